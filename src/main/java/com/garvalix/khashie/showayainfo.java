/*
 * Displays one aya, chosen by the sura and aya numbers held in setmoduel, as HTML in a WebView:
 * its text, its location line, its word meanings and the selected tafsir. Below a strip of five
 * image buttons, it also offers a sliding side menu and options-menu items. The activity lifecycle
 * methods build a process-wide BA and, once the layout has a measured size, an activity BA. They
 * then raise activity_create and activity_resume, which the static underscore methods handle
 * through mostCurrent. On create, bundled databases are copied to internal storage, the main,
 * meanings and list databases are opened, and the last saved position is rendered by _loaddata.
 * Buttons and menus move the position, toggle a bookmark row, stream an audio clip, download an
 * image shown rotated in an overlay, or share, copy and print the text.
 */
package com.garvalix.khashie;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

public class showayainfo extends Activity implements B4AActivity{
	/**
	 * The instance that the static event handlers read their views from. It is set in onCreate and
	 * onResume, and cleared in onPause unless dontPause is set, so handlers act on whichever
	 * instance is current.
	 */
	public static showayainfo mostCurrent;
	/**
	 * Static, so it outlives instances. onCreate resets it to false and WaitForLayout sets it once
	 * the layout is measured, which keeps afterFirstLayout from running twice for one instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed to
	 * that event as its FirstTime argument and then set to false for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by every later instance.
	 * Process-level events and hooks are raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one such stale instance is kept alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Lazily cached answer to whether an activity_keypress handler exists. Null means it has not
     * been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
/**
 * Process-wide connections. _sql2 is qmain.db (tables Quran, SuraInfo, Bmark, Parts, Reciter,
 * amaken_hafs), _sql1 is meanings.db and _sqllist is qlist.db; all three are opened once by
 * ResumableSub_CopyDataBase. _sql3 is reopened on the chosen tafsir file for each load, and
 * _sqltemp opens qlist.db only inside _mnuselecttaf.
 */
public static SQL _sql1 = null;
public static SQL _sql2 = null;
public static SQL _sql3 = null;
public static SQL _sqltemp = null;
public static SQL _sqllist = null;
/**
 * Parallel ten-slot label arrays, of which slots 0 to 2 are used. _dlbl1 holds headings and _dlbl2
 * holds bodies: slot 0 is the aya text and its location line, 1 is word meanings, 2 is tafsir.
 * Both _loaddata and _sharedata overwrite them.
 */
public static String[] _dlbl1 = null;
public static String[] _dlbl2 = null;
public static int _dlblcount = 0;
public MediaPlayerStreamWrapper _mp = null;
/**
 * Image file name in the form sura_aya.png. It serves both as the internal-cache file name and as
 * the tail of the download URL.
 */
public static String _ayafile = "";
public static String _ayaurl = "";
public PanelWrapper _ayapnl = null;
public ScrollViewWrapper _scvmain = null;
public HorizontalScrollViewWrapper _scvaya = null;
public PanelWrapper _bpnl = null;
/**
 * Height of the top button strip in pixels, set in _activity_create to a tenth of the screen
 * height.
 */
public static int _btnh = 0;
public WebViewWrapper _web1 = null;
/**
 * True while the aya image overlay is attached. The Back handler reads it to decide between
 * closing the overlay and closing the activity.
 */
public static boolean _otmnshownow = false;
public static String _sharetext = "";
/**
 * Read only by _sharedata. _mnuclipboard_click and _shareaya set it immediately before calling
 * that method.
 */
public static int _sharetarget = 0;
public animatedslidingmenu _mymenu = null;
public ImageViewWrapper _ayaimg = null;
public PanelWrapper _ayaimgpnl = null;
/**
 * _listop holds the labels shown in a list dialog, and _listdata holds the id at the same index,
 * so a chosen index picks both.
 */
public List _listop = null;
public List _listdata = null;
public PdfDocumentWrapper.Printer _printer = null;
public dateutils _dateutils = null;
public main _main = null;
public showpage2 _showpage2 = null;
public suralist2 _suralist2 = null;
public starter _starter = null;
public setmoduel _setmoduel = null;
public mp3reclist _mp3reclist = null;
public playmp3 _playmp3 = null;
public showponly _showponly = null;
public saldir _saldir = null;
public qibla3d _qibla3d = null;
public addkatma _addkatma = null;
public appset _appset = null;
public charts _charts = null;
public dbutils _dbutils = null;
public downshow _downshow = null;
public firebasemessaging _firebasemessaging = null;
public fromto _fromto = null;
public katma _katma = null;
public kdayshow _kdayshow = null;
public langmod _langmod = null;
public maudiorecorder _maudiorecorder = null;
public pageforread _pageforread = null;
public partlist _partlist = null;
public playradio _playradio = null;
public qibla _qibla = null;
public quranradio _quranradio = null;
public sendpush _sendpush = null;
public showayainfo1 _showayainfo1 = null;
public showayat _showayat = null;
public showbookmark _showbookmark = null;
public showduaa _showduaa = null;
public showpage _showpage = null;
public showpagel _showpagel = null;
public showrec _showrec = null;
public showrmsg _showrmsg = null;
public showsearch _showsearch = null;
public showssubj _showssubj = null;
public showstatic _showstatic = null;
public statemanager _statemanager = null;
public suralist _suralist = null;
public surato _surato = null;
public workservice _workservice = null;
public httputils2service _httputils2service = null;
public b4xcollections _b4xcollections = null;
public xuiviewsutils _xuiviewsutils = null;
public WebViewExtras _wextra = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first instance in the process gets here. It loads the handler table for this
        // class and records the display density used for dip conversions.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.showayainfo");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
        }
        else if (previousOne != null) {
			// The earlier instance is held weakly, so it may already be collected; it is finished
			// only when it is alive and is not this instance.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showayainfo).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) 
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared reference to an older activity BA; afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static, so a previous instance may have left it true; without the reset,
		// WaitForLayout would return at once and nothing would be created.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When this call returns true, the layout wait starts here after 5 ms; otherwise this
        // method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout
	 * parameters to the measured size and runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means the layout has not been measured yet, so the check is simply posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root size in pixels so that later percentage-based positions use a stable
			// size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and the activity wrapper, initializes process globals and then
	 * instance globals, and raises activity_create followed by activity_resume. Globals must come
	 * first, because _activity_create uses the wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.showayainfo");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.showayainfo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showayainfo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create: if another instance has become current in the
		// meantime, this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showayainfo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and above, so that the items
        // added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
                

    }

	/**
	 * Items are appended in call order, and duplicates are kept.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when no items were added, which shows no menu. Each item's event name is
	 * lowercased, so an item registered as mnuShare raises mnushare_click and reaches
	 * _mnushare_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar go to the action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is turned into the activity_actionbarhomeclick event, and the
    // click is consumed.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender, and reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that the side menu and httpjob use as their event target, so their
     * callbacks land on the static methods of this class.
     */
    public static Class<?> getObject() {
		return showayainfo.class;
	}
	/**
	 * A hook may consume the key first. On API 18 and above, Back is answered true at once and its
	 * handler runs later from the message queue; other keys are handled synchronously and fall
	 * through to the platform only when not handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity, and a false result for any other key is reported as unhandled.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	/**
	 * Same pattern as onKeyDown, using the cached check for an activity_keyup handler; a null or
	 * true result consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has created _activity, or for an instance that is no
     * longer current. Otherwise it dismisses open message boxes and raises activity_pause, with
     * isFinishing passed as UserClosed.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (showayainfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showayainfo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Clearing mostCurrent makes later static handlers see no current instance until
            // onResume sets it again.
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before posting, so that the ResumeMessage check below matches this instance.
        mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from the message queue after the platform resume completes. It is
     * skipped if the instance was collected or is no longer current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			Activity a = activity.get();
			if (a == null || a != mostCurrent)
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showayainfo) Resume **");
		    if (a != mostCurrent)
                    return;
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Passes the result to the BA so that pending callbacks can receive it, then runs the hook
		// with the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, handled by _globals, which recreates the per-instance view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // permissions and grantResults are read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission; a granted one is passed on as True.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls the static initializeProcessGlobals of the main class found by reflection. Any failure,
 * including a missing class or method, is rethrown as a RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw  new RuntimeException(e);
            }
    }

/**
 * Sets the background, initializes the views and media player, places the WebView under the button
 * strip, builds the buttons, starts the database step and registers menus. _addbutton must run
 * before _copydatabase, because _loaddata calls _updatebutton, which searches the strip's child
 * panels.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg").getObject()));
mostCurrent._web1.Initialize(mostCurrent.activityBA,"Web1");
mostCurrent._mp.Initialize(processBA,"mp");
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._scvaya.Initialize(mostCurrent.activityBA,(int) (500),"scvAya");
mostCurrent._printer.Initialize(mostCurrent.activityBA,"");
// A tenth of the screen height: on a 1920 px tall screen, _btnh is 192.
_btnh = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.1);
// The WebView starts 5 dip below the strip and fills the rest of the height. At density 3 on that
// screen, top = 192 + 15 = 207 and height = 1920 - 207 = 1713.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._web1.getObject()),(int) (0),(int) (_btnh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(_btnh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))));
_addbutton();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جاري التحقق من البيانات برجاء الانتظار"),anywheresoftware.b4a.keywords.Common.False);
// Runs only until the Sleep inside ResumableSub_CopyDataBase and returns. Opening the databases
// and rendering the aya happen after activity_create has returned.
_copydatabase();
// Event prefixes are lowercased when the click event is raised, so mnuSelectFromaya reaches
// _mnuselectfromaya_click and mnuSelectJuz reaches _mnuselectjuz_click.
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الذهاب الى اية محددة")),"mnuSelectFromaya",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الذهاب الى جزء")),"mnuSelectJuz",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m3.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"شارك الاية")),"mnuShare",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mshare.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"نسخ للحافظة")),"mnuClipboard",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mclipboard.png").getObject()));
_creatmenu();
return "";
}
/**
 * Only Back is examined. For any other key switchObjectToInt gives -1 and False is returned, which
 * runDirectly treats as unhandled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// While the aya image overlay is showing, Back closes it, as a tap on it does, and is consumed, so
// the activity stays open.
if (_otmnshownow==anywheresoftware.b4a.keywords.Common.True) { 
_otmnshownow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ayaimgpnl.RemoveAllViews();
mostCurrent._ayaimgpnl.RemoveView();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// False for Back, with no overlay showing, makes runDirectly finish the activity.
return anywheresoftware.b4a.keywords.Common.False;
 }
 }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Adds the strip panel across the top, 2 dip down and _btnh high, and fills it with five square
 * click panels tagged 1 to 5. Each panel gets a normal image and a pressed image.
 */
public static String  _addbutton() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _bw = 0;
int _b = 0;
int _bspase = 0;
int _bh = 0;
int _x = 0;
int _y = 0;
int _i = 0;
mostCurrent._bpnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._bpnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button1/bg4.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bpnl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_btnh);
_bw = (int) ((mostCurrent._bpnl.getWidth()));
// The button side is the strip height minus 2 dip. With width 1080, _btnh 192 and density 3: side
// = 186, spacing = (1080 - 930) / 6 = 25, and the buttons start at x = 25, 236, 447, 658 and 869.
_b = (int) (mostCurrent._bpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_bh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// five square buttons with equal spacing between and around them
_bspase = (int) ((_bw-(_b*5))/(double)6);
_x = _bspase;
_y = _bh;
_i = 0;
{
final int step15 = 1;
final int limit15 = (int) (5);
_i = (int) (1) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15))  ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"ButtonPnl");
// The integer tag is what ResumableSub_ButtonPnl_Click switches on, and _updatebutton looks for
// tag 2.
_p.setTag((Object)(_i));
mostCurrent._bpnl.AddView((android.view.View)(_p.getObject()),_x,_y,_b,_b);
// Images are read from the assets as button1/btN.png for normal and button1/btN-p.png for pressed,
// where N is the tag.
_setpanelback(_p,"button1/bt"+BA.NumberToString(_i)+".png","button1/bt"+BA.NumberToString(_i)+"-p.png");
_x = (int) (_x+_b+_bspase);
 }
};
return "";
}
/**
 * Handles taps on the overlay panel, which was initialized with the AyaImg prefix. It detaches the
 * image and the panel and clears the flag, so Back closes the activity again.
 */
public static String  _ayaimg_click() throws Exception{
mostCurrent._ayaimgpnl.RemoveAllViews();
mostCurrent._ayaimgpnl.RemoveView();
_otmnshownow = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * parent is null. Every member used through it is static, and Java resolves static access through
 * the declared type without dereferencing, so the state machine runs without an instance.
 */
public static void  _buttonpnl_click() throws Exception{
ResumableSub_ButtonPnl_Click rsub = new ResumableSub_ButtonPnl_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the strip buttons. State 1 dispatches on the sender's tag: 1 toggles the side
 * menu, 2 toggles the bookmark, 3 and 4 step back and forward, 5 streams audio and 6 downloads the
 * aya image. State 56 ends, and state 57 resumes after the asynchronous delete.
 */
public static class ResumableSub_ButtonPnl_Click extends BA.ResumableSub {
public ResumableSub_ButtonPnl_Click(showayainfo parent) {
this.parent = parent;
}
showayainfo parent;
anywheresoftware.b4a.objects.PanelWrapper _send = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _checkcur = null;
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.CursorWrapper _getidcursor = null;
int _lastid = 0;
anywheresoftware.b4a.objects.collections.List _listofmaps = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
String _ayasoundfile = "";
String _ayastream = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_send = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the panel whose click raised the event.
_send = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
break;

case 1:
this.state = 56;
// switchObjectToInt returns the position of the matching value, so tag 1 gives 0 and tag 6 gives
// 5. Any other tag gives -1, leaves the state at 56 and ends.
switch (BA.switchObjectToInt(_send.getTag(),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
this.state = 3;
break; }
case 1: {
this.state = 11;
break; }
case 2: {
this.state = 29;
break; }
case 3: {
this.state = 41;
break; }
case 4: {
this.state = 53;
break; }
case 5: {
this.state = 55;
break; }
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
// Opens the menu when closed and closes it when open, judged by its _isopen flag.
if (parent.mostCurrent._mymenu._isopen==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
parent.mostCurrent._mymenu._openmenu("Default");
break;

case 8:
this.state = 9;
parent.mostCurrent._mymenu._closemenu();
break;

case 9:
this.state = 56;
break;

case 11:
this.state = 12;
_checkcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// An existing Bmark row for the current sura and aya means this click removes the bookmark; no row
// means it adds one.
_checkcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._sql2.ExecQuery("SELECT * FROM Bmark WHERE bsura="+BA.NumberToString(parent.mostCurrent._setmoduel._suraid)+" AND baya="+BA.NumberToString(parent.mostCurrent._setmoduel._ayaid)));
break;

case 12:
this.state = 21;
if (_checkcur.getRowCount()>0) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
_checkcur.Close();
// The delete is queued as a batch and run asynchronously under the SQL event prefix. The sender
// filter returned by the batch ties the WaitFor to this batch's completion event.
parent._sql2.AddNonQueryToBatch("DELETE FROM Bmark WHERE bsura="+BA.NumberToString(parent.mostCurrent._setmoduel._suraid)+" AND baya="+BA.NumberToString(parent.mostCurrent._setmoduel._ayaid),(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
_senderfilter = parent._sql2.ExecNonQueryBatch(processBA,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", processBA, this, _senderfilter);
this.state = 57;
// Returning suspends the state machine. When sql_nonquerycomplete fires, resume re-enters at state
// 57 with the success flag in result[0].
return;
case 57:
this.state = 15;
_success = (Boolean) result[0];
break;

case 15:
this.state = 20;
if (_success) { 
this.state = 17;
}else {
this.state = 19;
}
break;

case 17:
this.state = 20;
// Shows the unpressed bookmark image.
parent._updatebutton(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم ازالة الاية من المفضلة"),anywheresoftware.b4a.keywords.Common.False);
break;

case 19:
this.state = 20;
// On failure only a log line is written, and the button image is left unchanged.
anywheresoftware.b4a.keywords.Common.LogImpl("679888407","delte error",0);
break;

case 20:
// the bookmark was removed, nothing is added
this.state = 21;
return;

case 21:
this.state = 22;
// Only the add path reaches this point, so the check cursor is closed here rather than in state
// 14.
_checkcur.Close();
_getidcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lastid = (int) (0);
_getidcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._sql2.ExecQuery("SELECT max(bid) FROM Bmark"));
break;

case 22:
this.state = 27;
if (_getidcursor.getRowCount()==0) { 
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
this.state = 27;
// A table with no rows starts ids at 1.
_lastid = (int) (1);
break;

case 26:
this.state = 27;
_getidcursor.setPosition((int) (0));
// The new id is one more than the largest bid: with a largest bid of 7, the inserted row gets 8.
_lastid = (int) (_getidcursor.GetDouble2((int) (0))+1);
break;

case 27:
this.state = 56;
_getidcursor.Close();
_listofmaps = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_listofmaps.Initialize();
_listofmaps.Clear();
_m.Initialize();
_m.Put((Object)("bid"),(Object)(_lastid));
// The row stores a readable label built from the sura name and aya number, plus the numeric sura
// and aya used by the lookups above.
_m.Put((Object)("btext"),(Object)("سورة "+parent._getsuraname(parent.mostCurrent._setmoduel._suraid)+" أية رقم "+BA.NumberToString(parent.mostCurrent._setmoduel._ayaid)));
_m.Put((Object)("bsura"),(Object)(parent.mostCurrent._setmoduel._suraid));
_m.Put((Object)("baya"),(Object)(parent.mostCurrent._setmoduel._ayaid));
_listofmaps.Add((Object)(_m.getObject()));
// Inserts the single map through dbutils, confirms with a toast and shows the pressed bookmark
// image.
parent.mostCurrent._dbutils._insertmaps(parent.mostCurrent.activityBA,parent._sql2,"Bmark",_listofmaps);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم اضافة الاية للمفضلة"),anywheresoftware.b4a.keywords.Common.False);
parent._updatebutton(anywheresoftware.b4a.keywords.Common.True);
break;

case 29:
this.state = 30;
// Steps back one aya. From sura 5 aya 1, the aya becomes 0, the sura becomes 4, the aya is reset
// to 1 and _suraayano is reread for sura 4. From sura 1 aya 1, the sura drops to 0 and is clamped
// back to 1, so the position stays at sura 1 aya 1.
parent.mostCurrent._setmoduel._ayaid = (int) (parent.mostCurrent._setmoduel._ayaid-1);
break;

case 30:
this.state = 39;
if (parent.mostCurrent._setmoduel._ayaid<1) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
parent.mostCurrent._setmoduel._suraid = (int) (parent.mostCurrent._setmoduel._suraid-1);
break;

case 33:
this.state = 38;
if (parent.mostCurrent._setmoduel._suraid<1) { 
this.state = 35;
}
break;

case 35:
this.state = 38;
parent.mostCurrent._setmoduel._suraid = (int) (1);
break;

case 38:
this.state = 39;
parent.mostCurrent._setmoduel._ayaid = (int) (1);
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._sql2.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(parent.mostCurrent._setmoduel._suraid)));
_cursor2.setPosition((int) (0));
parent.mostCurrent._setmoduel._suraayano = _cursor2.GetInt("ayatno");
_cursor2.Close();
break;

case 39:
this.state = 56;
// Renders the new position; _loaddata also saves it as LastSura and LastAya.
parent._loaddata(parent.mostCurrent._setmoduel._suraid,parent.mostCurrent._setmoduel._ayaid);
break;

case 41:
this.state = 42;
// Steps forward. Passing _suraayano moves to aya 1 of the next sura, and sura 114 wraps to sura 1,
// so the last aya of sura 114 leads to sura 1 aya 1. _suraayano is then reread for the new sura.
parent.mostCurrent._setmoduel._ayaid = (int) (parent.mostCurrent._setmoduel._ayaid+1);
break;

case 42:
this.state = 51;
if (parent.mostCurrent._setmoduel._ayaid>parent.mostCurrent._setmoduel._suraayano) { 
this.state = 44;
}
break;

case 44:
this.state = 45;
parent.mostCurrent._setmoduel._suraid = (int) (parent.mostCurrent._setmoduel._suraid+1);
break;

case 45:
this.state = 50;
if (parent.mostCurrent._setmoduel._suraid>114) { 
this.state = 47;
}
break;

case 47:
this.state = 50;
parent.mostCurrent._setmoduel._suraid = (int) (1);
break;

case 50:
this.state = 51;
parent.mostCurrent._setmoduel._ayaid = (int) (1);
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._sql2.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(parent.mostCurrent._setmoduel._suraid)));
_cursor2.setPosition((int) (0));
parent.mostCurrent._setmoduel._suraayano = _cursor2.GetInt("ayatno");
_cursor2.Close();
break;

case 51:
this.state = 56;
parent._loaddata(parent.mostCurrent._setmoduel._suraid,parent.mostCurrent._setmoduel._ayaid);
break;

case 53:
this.state = 56;
// The stream base is a fixed host path followed by the SoundSource setting, and the RectName
// setting is refreshed alongside it.
parent.mostCurrent._setmoduel._soundsource = "http://quran.ksu.edu.sa/ayat/mp3/"+parent.mostCurrent._statemanager._getsetting2(parent.mostCurrent.activityBA,"SoundSource","Hudhaify_64kbps")+"/";
parent.mostCurrent._setmoduel._rectnamesource = parent.mostCurrent._statemanager._getsetting2(parent.mostCurrent.activityBA,"RectName","الحذيفى جودة متوسطة");
_ayasoundfile = "";
// NumberFormat pads each number to three digits with no decimals, so sura 2 aya 255 gives
// 002255.mp3.
_ayasoundfile = anywheresoftware.b4a.keywords.Common.NumberFormat(parent.mostCurrent._setmoduel._suraid,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(parent.mostCurrent._setmoduel._ayaid,(int) (3),(int) (0))+".mp3";
_ayastream = "";
_ayastream = parent.mostCurrent._setmoduel._soundsource+_ayasoundfile;
// Loading is asynchronous. _mp_streamready hides the progress dialog shown next and starts
// playback.
parent.mostCurrent._mp.Load(processBA,_ayastream);
anywheresoftware.b4a.keywords.Common.LogImpl("679888471",_ayastream,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._langmod._getlangtext(parent.mostCurrent.activityBA,"جارى تشغيل المقطع الصوتي يرجى الانتظار")));
break;

case 55:
this.state = 56;
parent._mnushowothmani_click();
break;

case 56:
this.state = -1;
break;

            }
        }
    }
}
/**
 * The WaitFor in ResumableSub_ButtonPnl_Click receives this event's success argument in result[0].
 */
public static void  _sql_nonquerycomplete(boolean _success) throws Exception{
}
public static void  _copydatabase() throws Exception{
ResumableSub_CopyDataBase rsub = new ResumableSub_CopyDataBase(null);
rsub.resume(processBA, null);
}
/**
 * State 0 copies each missing database from the assets to internal storage and sleeps 100 ms.
 * State 50 opens the main, meanings and list databases, restores the saved position and renders
 * it.
 */
public static class ResumableSub_CopyDataBase extends BA.ResumableSub {
public ResumableSub_CopyDataBase(showayainfo parent) {
this.parent = parent;
}
showayainfo parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// copy every bundled database from the assets on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meanings.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/meanings.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meanings.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"result.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/result.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"result.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"elshar.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/elshar.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"elshar.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"jalalayn.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/jalalayn.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"jalalayn.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baghawy.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/baghawy.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baghawy.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"e3rab.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/e3rab.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"e3rab.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"indonesian.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/indonesian.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"indonesian.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"katheer.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/katheer.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"katheer.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qortoby.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/qortoby.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qortoby.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"russian.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/russian.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"russian.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sa3dy.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/sa3dy.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sa3dy.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tabary.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/tabary.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tabary.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tafheem.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/tafheem.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tafheem.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tanweer.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/tanweer.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tanweer.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"waseet.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/waseet.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"waseet.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qlist.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/qlist.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qlist.db");
 };
// Sleep hands control back to the caller, so activity_create finishes and the rest runs from the
// message loop about 100 ms later.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 50;
return;
case 50:
this.state = -1;
// qmain.db is not among the files copied above, so it has to be in the internal folder already. It
// is opened with create set to False. The databases belong to the process, so a later create keeps
// the connections already open.
if (parent._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
parent._sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
parent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meanings.db",anywheresoftware.b4a.keywords.Common.False);
parent._sqllist.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qlist.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Settings are stored as strings and parsed through double before truncation, so "12" becomes 12;
// a missing key uses the default "1".
parent.mostCurrent._setmoduel._pageid = (int) (Double.parseDouble(parent.mostCurrent._statemanager._getsetting2(parent.mostCurrent.activityBA,"LastPage",BA.NumberToString(1))));
parent.mostCurrent._setmoduel._suraid = (int) (Double.parseDouble(parent.mostCurrent._statemanager._getsetting2(parent.mostCurrent.activityBA,"LastSura",BA.NumberToString(1))));
parent.mostCurrent._setmoduel._ayaid = (int) (Double.parseDouble(parent.mostCurrent._statemanager._getsetting2(parent.mostCurrent.activityBA,"LastAya",BA.NumberToString(1))));
// Counts the ayat of the restored sura, which the forward step in ResumableSub_ButtonPnl_Click
// compares against.
parent.mostCurrent._setmoduel._suraayano = parent._getsuraayano(parent.mostCurrent._setmoduel._suraid);
parent._loadayadata();
break;

            }
        }
    }
}
/**
 * Builds the left-side sliding menu, 60% of the screen width (648 px on a 1080 px screen), with
 * items tagged 1 to 8. Clicks go to _sidemenu_click through the SideMenu prefix, with this class
 * as target.
 */
public static String  _creatmenu() throws Exception{
mostCurrent._mymenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"","SideMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.6),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg"));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/ticon.png"),"تغيير التفسير",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (1));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/search.png"),"الباحث",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m1.png"),"تغيير القارئ",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (3));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png"),"الذهاب الى اية محددة",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (4));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m3.png"),"الذهاب الى جزء",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (5));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mshare.png"),"شارك التفسير",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (6));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mclipboard.png"),"نسخ للحافظة",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (7));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/printer.png"),"طباعة",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (8));
return "";
}
/**
 * Reads ayatno from SuraInfo, or returns 1 when no row matches, for example for sura 0.
 */
public static int  _getsuraayano(int _sura) throws Exception{
int _suraayano = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_suraayano = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sura)));
if (_cursor.getRowCount()>0) { 
_cursor.setPosition((int) (0));
_suraayano = _cursor.GetInt("ayatno");
 }else {
_suraayano = (int) (1);
 };
_cursor.Close();
return _suraayano;
}
/**
 * Expects a SuraInfo row for the given sura, because the cursor is positioned at row 0 without a
 * row-count check.
 */
public static String  _getsuraname(int _sura) throws Exception{
String _suraname = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_suraname = "";
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sura)));
_cursor.setPosition((int) (0));
_suraname = _cursor.GetString("subject");
_cursor.Close();
return _suraname;
}
/**
 * Runs for every new instance, before activity_create. It recreates the view and helper wrappers
 * on mostCurrent and fills the label arrays with empty strings, so concatenations in the load and
 * share methods never meet null.
 */
public static String  _globals() throws Exception{
_dlbl1 = new String[(int) (10)];
java.util.Arrays.fill(_dlbl1,"");
_dlbl2 = new String[(int) (10)];
java.util.Arrays.fill(_dlbl2,"");
_dlblcount = 0;
mostCurrent._mp = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_ayafile = "";
_ayaurl = "";
mostCurrent._ayapnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scvaya = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._bpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_btnh = 0;
mostCurrent._web1 = new anywheresoftware.b4a.objects.WebViewWrapper();
_otmnshownow = anywheresoftware.b4a.keywords.Common.False;
_sharetext = "";
// 1 = clipboard, 2 = share
_sharetarget = (int) (0);
mostCurrent._mymenu = new animatedslidingmenu();
mostCurrent._ayaimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ayaimgpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listop = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listdata = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._wextra = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
mostCurrent._printer = new anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer();
return "";
}
/**
 * Called through httpjob with this class as target. On success it writes the downloaded bitmap as
 * PNG at quality 100 to the internal cache under _ayafile, replacing any earlier file, and shows
 * the overlay. On failure the error is only logged. The job is released in both cases.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("679691780","Job.Success",0);
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp1 = _job._getbitmap();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_ayafile,anywheresoftware.b4a.keywords.Common.False);
_bmp1.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
_showaya();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("679691793","Error downloading image: "+_job._jobname+anywheresoftware.b4a.keywords.Common.CRLF+_job._errormessage,0);
 };
_job._release();
return "";
}
public static String  _loadayadata() throws Exception{
_loaddata(mostCurrent._setmoduel._suraid,mostCurrent._setmoduel._ayaid);
return "";
}
/**
 * Builds the page HTML for one sura and aya from three sources: the Quran row in _sql2, meaning
 * rows in _sql1, and the tafsir chosen in qlist.db. It loads the HTML into the WebView, saves the
 * position and syncs the bookmark button. The progress dialog shown at the start is hidden by
 * _web1_pagefinished.
 */
public static String  _loaddata(int _suraid,int _ayaid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _meancursor = null;
String _result = "";
int _i = 0;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _tdatabase = "";
String _tname = "";
String _ttable = "";
int _lang = 0;
int _tid = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
String _tdata = "";
String _tempwebtext = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _checkcur = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("جارى تحميل الصفحة يرجة الانتظار"));
// Expects a matching Quran row, because the cursor is positioned at row 0 without a count check.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM Quran WHERE Sura="+BA.NumberToString(_suraid)+" AND Aya="+BA.NumberToString(_ayaid)));
_cursor.setPosition((int) (0));
_dlbl1[(int) (0)] = _cursor.GetString("Quran");
_dlbl2[(int) (0)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"سورة")+" "+_cursor.GetString("SuraName")+" "+mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الاية رقم")+" "+BA.NumberToString(_cursor.GetInt("Aya"));
_cursor.Close();
_meancursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM meanings WHERE suraId="+BA.NumberToString(_suraid)+" AND ayaNum="+BA.NumberToString(_ayaid)));
_result = "";
{
final int step10 = 1;
// Meaning rows are joined as "word : meaning" lines separated by CRLF; two rows give "w1 : m1",
// CRLF, "w2 : m2". With no rows the result stays empty, and the meanings section is left out of
// the page below.
final int limit10 = (int) (_meancursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
_meancursor.setPosition(_i);
if ((_result).equals("")) { 
_result = _meancursor.GetString("word")+" : "+_meancursor.GetString("meaning");
 }else {
_result = _result+anywheresoftware.b4a.keywords.Common.CRLF+_meancursor.GetString("word")+" : "+_meancursor.GetString("meaning");
 };
 }
};
_dlbl1[(int) (1)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"معانى الكلمات");
_dlbl2[(int) (1)] = _result;
_meancursor.Close();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// The tafsir id comes from the Tid setting, defaulting to "4". Its tlist row names the database
// file, display name, table and language.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_rs, _sqllist.ExecQuery("SELECT * FROM tlist WHERE id="+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Tid",BA.NumberToString(4))));
_rs.NextRow();
_tdatabase = _rs.GetString("tdatabase");
_tname = _rs.GetString("tname");
_ttable = _rs.GetString("ttable");
// lang is stored as text and parsed to an int for the layout choice below.
_lang = (int) (Double.parseDouble(_rs.GetString("lang")));
_tid = _rs.GetInt("id");
_rs.Close();
// _sql3 is opened again on every load, because each tafsir lives in its own database file under
// the internal folder. It is closed once the tafsir rows are read.
_sql3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_tdatabase,anywheresoftware.b4a.keywords.Common.False);
// The table name is taken from the tlist row and the sura and aya are numeric, so the query text
// is fully formed here.
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql3.ExecQuery("SELECT * FROM "+_ttable+" WHERE sura="+BA.NumberToString(_suraid)+" AND aya="+BA.NumberToString(_ayaid)));
_tdata = "";
// tafsir ids 11 and 13 keep translation and tafsir in separate columns
if (_tid==11 || _tid==13) { 
// Only the first matching row is used for these ids, as translation, CRLF, then tafsir.
_cursor1.setPosition((int) (0));
_tdata = _cursor1.GetString("translation")+anywheresoftware.b4a.keywords.Common.CRLF+_cursor1.GetString("tafsir");
 }else {
{
final int step40 = 1;
final int limit40 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
// Other tafsirs may have several rows per aya; their text columns are joined with CRLF.
for (;(step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40) ;_i = ((int)(0 + _i + step40))  ) {
_cursor1.setPosition(_i);
if ((_tdata).equals("")) { 
_tdata = _cursor1.GetString("text");
 }else {
_tdata = _tdata+anywheresoftware.b4a.keywords.Common.CRLF+_cursor1.GetString("text");
 };
 }
};
 };
_cursor1.Close();
_sql3.Close();
_dlbl1[(int) (2)] = "تفسير "+_tname;
_dlbl2[(int) (2)] = _tdata;
// A long dash line is appended after the tafsir body.
_dlbl2[(int) (2)] = _dlbl2[(int) (2)]+"------------------------------------------------------------------------------------------------------------------------";
_tempwebtext = "";
// css.txt from the assets is placed before the body as the page prefix.
_tempwebtext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"css.txt");
// lang 1 is Arabic
if (_lang==1) { 
if ((_dlbl2[(int) (1)]).equals("") == false) { 
// Sections are joined with hr and br tags: aya text, location line, meanings when present, then
// tafsir. For lang 1 the tafsir body is wrapped in a left-aligned div; other languages get it
// unwrapped.
mostCurrent._web1.LoadHtml(_tempwebtext+_dlbl1[(int) (0)]+"<hr>"+_dlbl2[(int) (0)]+"<hr>"+_dlbl1[(int) (1)]+"<br/>"+_dlbl2[(int) (1)]+"<hr>"+_dlbl1[(int) (2)]+"<br/><div align='left'>"+_dlbl2[(int) (2)]+"</div>");
 }else {
mostCurrent._web1.LoadHtml(_tempwebtext+_dlbl1[(int) (0)]+"<hr>"+_dlbl2[(int) (0)]+"<hr>"+_dlbl1[(int) (2)]+"<br/><br/><div align='left'>"+_dlbl2[(int) (2)]+"</div>");
 };
 }else {
if ((_dlbl2[(int) (1)]).equals("") == false) { 
mostCurrent._web1.LoadHtml(_tempwebtext+_dlbl1[(int) (0)]+"<hr>"+_dlbl2[(int) (0)]+"<hr>"+_dlbl1[(int) (1)]+"<br/>"+_dlbl2[(int) (1)]+"<hr>"+_dlbl1[(int) (2)]+"<br/>"+_dlbl2[(int) (2)]);
 }else {
mostCurrent._web1.LoadHtml(_tempwebtext+_dlbl1[(int) (0)]+"<hr>"+_dlbl2[(int) (0)]+"<hr>"+_dlbl1[(int) (2)]+"<br/>"+_dlbl2[(int) (2)]);
 };
 };
// Scrolls the WebView back to the top; the true argument asks for the very top rather than one
// page up.
mostCurrent._wextra.pageUp((android.webkit.WebView)(mostCurrent._web1.getObject()),anywheresoftware.b4a.keywords.Common.True);
// Saving LastSura and LastAya lets ResumableSub_CopyDataBase reopen the same aya on the next
// create.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastSura",BA.NumberToString(_suraid));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastAya",BA.NumberToString(_ayaid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_checkcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The bookmark button shows its pressed image only when a Bmark row exists for this position.
_checkcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM Bmark WHERE bsura="+BA.NumberToString(_suraid)+" AND baya="+BA.NumberToString(_ayaid)));
if (_checkcur.getRowCount()>0) { 
_updatebutton(anywheresoftware.b4a.keywords.Common.True);
 }else {
_updatebutton(anywheresoftware.b4a.keywords.Common.False);
 };
_checkcur.Close();
return "";
}
/**
 * Lists the CompleteAya text of every Quran row with fav = 1 in a modal list, and jumps to the
 * chosen one. The choice is looked up again by its text, so when two rows share a text the first
 * match is used. With no such rows, only a toast is shown.
 */
public static String  _menushowfav_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
int _choice = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
mostCurrent._listop = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listop.Initialize();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM Quran WHERE fav=1"));
if (_cursor.getRowCount()<1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لاتوجد مفضلة"),anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int step5 = 1;
final int limit5 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_cursor.setPosition(_i);
mostCurrent._listop.Add((Object)(_cursor.GetString("CompleteAya")));
 }
};
_choice = 0;
_choice = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._listop,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"قم بأختيار الاية")),-1,mostCurrent.activityBA);
// The >= 0 test rejects cancel and every other negative dialog response.
if (_choice!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _choice>=0) { 
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery2("SELECT * FROM Quran WHERE fav=1 AND CompleteAya=?",new String[]{BA.ObjectToString(mostCurrent._listop.Get(_choice))}));
_cursor1.setPosition((int) (0));
mostCurrent._setmoduel._suraid = _cursor1.GetInt("Sura");
mostCurrent._setmoduel._ayaid = _cursor1.GetInt("Aya");
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid)));
_cursor2.setPosition((int) (0));
mostCurrent._setmoduel._suraayano = _cursor2.GetInt("ayatno");
_cursor2.Close();
_loadayadata();
 };
 };
return "";
}
public static String  _mnuchangrec_click() throws Exception{
_showreclist();
return "";
}
public static String  _mnuclipboard_click() throws Exception{
_sharetarget = (int) (1);
_sharedata(mostCurrent._setmoduel._suraid,mostCurrent._setmoduel._ayaid);
return "";
}
/**
 * Two-step jump. A modal list of sura names comes first; the chosen name is looked up again in
 * SuraInfo, and a number dialog then asks for the aya. The dialog's digit count follows the sura's
 * ayat count: 286 ayat allow three digits.
 */
public static String  _mnuselectfromaya_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
int _choice = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _inputresult = 0;
anywheresoftware.b4a.agraham.dialogs2.InputDialog.NumberDialog _np = null;
mostCurrent._listop = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listop.Initialize();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM SuraInfo"));
{
final int step4 = 1;
final int limit4 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_cursor.setPosition(_i);
mostCurrent._listop.Add((Object)(_cursor.GetString("subject")));
 }
};
_choice = 0;
_choice = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._listop,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"قم بأختيار السورة")),-1,mostCurrent.activityBA);
if (_choice!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _choice>=0) { 
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery2("SELECT * FROM SuraInfo WHERE subject=?",new String[]{BA.ObjectToString(mostCurrent._listop.Get(_choice))}));
_cursor1.setPosition((int) (0));
_inputresult = 0;
_np = new anywheresoftware.b4a.agraham.dialogs2.InputDialog.NumberDialog();
_np.setDigits(BA.NumberToString(_cursor1.GetInt("ayatno")).length());
_np.setNumber((int) (1));
_np.setDecimal((int) (0));
_np.setShowSign(anywheresoftware.b4a.keywords.Common.False);
_inputresult = _np.Show(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"ادخل رقم الاية")+" -> 1 :"+BA.NumberToString(_cursor1.GetInt("ayatno")),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الذهاب الى الاية"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"خروج"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png").getObject()));
if (_inputresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Accepts only 1 to ayatno. An out-of-range number shows a message with the sura's count, and the
// position is unchanged.
if (_np.getNumber()>=1 && _np.getNumber()<=_cursor1.GetInt("ayatno")) { 
mostCurrent._setmoduel._suraid = _cursor1.GetInt("Scode");
mostCurrent._setmoduel._ayaid = _np.getNumber();
mostCurrent._setmoduel._suraayano = _cursor1.GetInt("ayatno");
_loadayadata();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"رقم الاية غير صالح عدد ايات السورة")+" "+BA.NumberToString(_cursor1.GetInt("ayatno"))),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"خطأ فى رقم الاية")),mostCurrent.activityBA);
 };
 };
 };
return "";
}
/**
 * Lists the rows of Parts in Part order, labelled with Part, Hpart, Qpart and StartAya. _listdata
 * keeps each row's Pcode at the same index; the chosen Pcode gives the Sura and Aya to load, and
 * _suraayano is refreshed for that sura.
 */
public static String  _mnuselectjuz_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
String _lbl1 = "";
int _choice = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
mostCurrent._listop = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listdata = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listop.Initialize();
mostCurrent._listdata.Initialize();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM Parts ORDER BY Part"));
{
final int step5 = 1;
final int limit5 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_cursor.setPosition(_i);
_lbl1 = "الجزء:"+BA.NumberToString(_cursor.GetInt("Part"))+" الحزب:"+BA.NumberToString(_cursor.GetInt("Hpart"))+" الربع:"+BA.NumberToString(_cursor.GetInt("Qpart"));
_lbl1 = _lbl1+" "+_cursor.GetString("StartAya");
mostCurrent._listop.Add((Object)(_lbl1));
mostCurrent._listdata.Add((Object)(_cursor.GetInt("Pcode")));
 }
};
_choice = 0;
_choice = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._listop,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"قم بأختيار الجزء")),-1,mostCurrent.activityBA);
if (_choice!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _choice>=0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("681133587",BA.ObjectToString(mostCurrent._listdata.Get(_choice)),0);
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM Parts WHERE Pcode="+BA.ObjectToString(mostCurrent._listdata.Get(_choice))));
_cursor1.setPosition((int) (0));
mostCurrent._setmoduel._suraid = _cursor1.GetInt("Sura");
mostCurrent._setmoduel._ayaid = _cursor1.GetInt("Aya");
anywheresoftware.b4a.keywords.Common.LogImpl("681133593",BA.NumberToString(mostCurrent._setmoduel._suraid)+":"+BA.NumberToString(mostCurrent._setmoduel._ayaid),0);
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid)));
_cursor2.setPosition((int) (0));
mostCurrent._setmoduel._suraayano = _cursor2.GetInt("ayatno");
_cursor2.Close();
_loadayadata();
 };
return "";
}
/**
 * Lets the user pick the default tafsir from qlist.db through a separate _sqltemp connection,
 * opened and closed within this method. The current choice is preselected by matching the saved
 * Tdata name; IndexOf gives -1 when it is missing, which preselects nothing.
 */
public static String  _mnuselecttaf() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _tlistcursor = null;
int _i = 0;
String _tname = "";
int _getcid = 0;
int _choice = 0;
mostCurrent._listop.Initialize();
mostCurrent._listdata.Initialize();
mostCurrent._listop.Clear();
mostCurrent._listdata.Clear();
_tlistcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqltemp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qlist.db",anywheresoftware.b4a.keywords.Common.False);
_tlistcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sqltemp.ExecQuery("SELECT * FROM tlist ORDER BY id"));
{
final int step6 = 1;
final int limit6 = (int) (_tlistcursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_tlistcursor.setPosition(_i);
_tname = _tlistcursor.GetString("tname");
mostCurrent._listop.Add((Object)(_tname));
_getcid = _tlistcursor.GetInt("id");
mostCurrent._listdata.Add((Object)(_getcid));
 }
};
_tlistcursor.Close();
_sqltemp.Close();
_choice = 0;
_choice = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._listop,BA.ObjectToCharSequence("قم بأختيار التفسير الافتراضى الاختيار الحالي "+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Tdata","ابن كثير")),mostCurrent._listop.IndexOf((Object)(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Tdata","ابن كثير"))),mostCurrent.activityBA);
if (_choice!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _choice>=0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("679364118",BA.ObjectToString(mostCurrent._listdata.Get(_choice))+":"+BA.ObjectToString(mostCurrent._listop.Get(_choice)),0);
// Tid holds the id read by _loaddata and _sharedata, and Tdata holds the display name used for
// preselection; both are saved before the aya is reloaded.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Tid",BA.ObjectToString(mostCurrent._listdata.Get(_choice)));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Tdata",BA.ObjectToString(mostCurrent._listop.Get(_choice)));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_loadayadata();
 };
return "";
}
public static String  _mnushare_click() throws Exception{
_shareaya();
return "";
}
/**
 * Builds the image name as sura_aya.png (sura 2 aya 255 gives 2_255.png) and starts an httpjob
 * download of it from a fixed host path. _jobdone receives the result. The progress dialog is
 * cancelable and is hidden in _jobdone.
 */
public static String  _mnushowothmani_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _pageno = 0;
httpjob _job = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(mostCurrent._setmoduel._suraid)+" AND aya="+BA.NumberToString(mostCurrent._setmoduel._ayaid)));
_cursor.setPosition((int) (0));
_pageno = (int) (Double.parseDouble(_cursor.GetString("safha")));
_ayafile = BA.NumberToString(mostCurrent._setmoduel._suraid)+"_"+BA.NumberToString(mostCurrent._setmoduel._ayaid)+".png";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("جارى تحميل الاية يرجى الانتظار"),anywheresoftware.b4a.keywords.Common.True);
_ayaurl = "http://www.everyayah.com/data/quranpngs/"+_ayafile;
anywheresoftware.b4a.keywords.Common.LogImpl("679626258",_ayaurl,0);
_job = new httpjob();
_job._initialize(processBA,_ayaurl,getObject());
_job._download(_ayaurl);
return "";
}
public static String  _mp_complete() throws Exception{
return "";
}
/**
 * Raised once the stream loaded by the audio button is ready. It hides the loading dialog and
 * starts playback.
 */
public static String  _mp_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mp.Play();
return "";
}
/**
 * Plays the current aya's audio only when the sender's tag equals 0; for other tags nothing
 * happens.
 */
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _send = null;
String _ayasoundfile = "";
String _ayastream = "";
_send = new anywheresoftware.b4a.objects.PanelWrapper();
_send = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_send.getTag()).equals((Object)(0))) { 
mostCurrent._setmoduel._soundsource = "http://quran.ksu.edu.sa/ayat/mp3/"+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SoundSource","Hudhaify_64kbps")+"/";
mostCurrent._setmoduel._rectnamesource = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RectName","الحذيفى جودة متوسطة");
_ayasoundfile = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._suraid,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._ayaid,(int) (3),(int) (0))+".mp3";
_ayastream = mostCurrent._setmoduel._soundsource+_ayasoundfile;
mostCurrent._mp.Load(processBA,_ayastream);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"جارى تشغيل المقطع الصوتي يرجى الانتظار")));
 };
return "";
}
/**
 * Gives a panel a rounded background with a 10 dip radius: semi-opaque gray while pressed and
 * mostly opaque white otherwise.
 */
public static String  _panelset(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdp = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdn = null;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_cdp = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdn = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdp.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (250),(int) (100),(int) (100),(int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_cdn.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_sld.Initialize();
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cdp.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_cdn.getObject()));
_p.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
/**
 * Prints the WebView's current page under the job name Print. Any exception is stored, logged and
 * reported with a long toast instead of propagating.
 */
public static String  _printme() throws Exception{
try {
mostCurrent._printer.PrintWebView("Print",(android.webkit.WebView)(mostCurrent._web1.getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("679298564",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطأ في الطباعة"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Runs once per process. It only creates the SQL objects; ResumableSub_CopyDataBase, _loaddata,
 * _sharedata and _mnuselecttaf open them.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_sql3 = new anywheresoftware.b4a.sql.SQL();
_sqltemp = new anywheresoftware.b4a.sql.SQL();
_sqllist = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Returns a new bitmap rotated by angle degrees about the origin, with filtering on. At 270 the
 * width and height swap, so a 1000 x 200 image becomes 200 x 1000.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _rotateimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,float _angle) throws Exception{
anywheresoftware.b4j.object.JavaObject _matrix = null;
anywheresoftware.b4j.object.JavaObject _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _out = null;
_matrix = new anywheresoftware.b4j.object.JavaObject();
_matrix.InitializeNewInstance("android.graphics.Matrix",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_matrix.RunMethod("postRotate",new Object[]{(Object)(_angle)});
_b = new anywheresoftware.b4j.object.JavaObject();
_b.InitializeStatic("android.graphics.Bitmap");
_out = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_out = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_b.RunMethod("createBitmap",new Object[]{(Object)(_bmp.getObject()),(Object)(0),(Object)(0),(Object)(_bmp.getWidth()),(Object)(_bmp.getHeight()),_matrix.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.True)})));
return _out;
}
/**
 * The pressed state must be added before the catch-all state, because a state list uses the first
 * entry that matches; in the other order the pressed image would never show.
 */
public static String  _setpanelback(anywheresoftware.b4a.objects.PanelWrapper _p,String _fnormal,String _fpress) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdn = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _inb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ipin = null;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_bdp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bdn = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_inb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ipin = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_inb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fnormal);
_ipin.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fpress);
_bdn.Initialize((android.graphics.Bitmap)(_inb.getObject()));
_bdp.Initialize((android.graphics.Bitmap)(_ipin.getObject()));
_sld.Initialize();
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_bdp.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_bdn.getObject()));
_p.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
public static String  _shareaya() throws Exception{
_sharetarget = (int) (2);
_sharedata(mostCurrent._setmoduel._suraid,mostCurrent._setmoduel._ayaid);
return "";
}
/**
 * Builds the same three sections as _loaddata, but as plain text separated by CRLF. Every tafsir
 * row's text column is joined here, with no special case for ids 11 and 13. An empty tafsir is
 * replaced by a fixed message. It overwrites the shared label arrays, but the WebView keeps what
 * _loaddata rendered.
 */
public static String  _sharedata(int _suraid,int _ayaid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _meancursor = null;
String _result = "";
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String _tdatabase = "";
String _tname = "";
String _ttable = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _tafsircursor = null;
String _tdata = "";
String _sharetxt = "";
b4a.util.BClipboard _clp = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_meancursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM Quran WHERE Sura="+BA.NumberToString(_suraid)+" AND Aya="+BA.NumberToString(_ayaid)));
_cursor.setPosition((int) (0));
_dlbl1[(int) (0)] = _cursor.GetString("Quran");
_dlbl2[(int) (0)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"سورة")+" "+_cursor.GetString("SuraName")+" "+mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الاية رقم")+" "+BA.NumberToString(_cursor.GetInt("Aya"));
_cursor.Close();
_meancursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM meanings WHERE suraId="+BA.NumberToString(_suraid)+" AND ayaNum="+BA.NumberToString(_ayaid)));
_result = "";
{
final int step10 = 1;
final int limit10 = (int) (_meancursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
_meancursor.setPosition(_i);
if ((_result).equals("")) { 
_result = _meancursor.GetString("word")+" : "+_meancursor.GetString("meaning");
 }else {
_result = _result+anywheresoftware.b4a.keywords.Common.CRLF+_meancursor.GetString("word")+" : "+_meancursor.GetString("meaning");
 };
 }
};
_dlbl1[(int) (1)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"معانى الكلمات");
_dlbl2[(int) (1)] = _result;
_meancursor.Close();
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_rs, _sqllist.ExecQuery("SELECT * FROM tlist WHERE id="+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Tid",BA.NumberToString(4))));
_rs.setPosition((int) (0));
_tdatabase = _rs.GetString("tdatabase");
_tname = _rs.GetString("tname");
_ttable = _rs.GetString("ttable");
_rs.Close();
_sql3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_tdatabase,anywheresoftware.b4a.keywords.Common.False);
_tafsircursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql3.ExecQuery("SELECT * FROM "+_ttable+" WHERE sura="+BA.NumberToString(_suraid)+" AND aya="+BA.NumberToString(_ayaid)));
_tdata = "";
{
final int step31 = 1;
final int limit31 = (int) (_tafsircursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31) ;_i = ((int)(0 + _i + step31))  ) {
_tafsircursor.setPosition(_i);
if ((_tdata).equals("")) { 
_tdata = _tafsircursor.GetString("text");
 }else {
_tdata = _tdata+anywheresoftware.b4a.keywords.Common.CRLF+_tafsircursor.GetString("text");
 };
 }
};
_tafsircursor.Close();
_sql3.Close();
_dlbl1[(int) (2)] = "تفسير "+_tname;
if ((_tdata).equals("") == false) { 
_dlbl2[(int) (2)] = _tdata;
 }else {
_dlbl2[(int) (2)] = "التفسير غير متاح لهذة الاية";
 };
_sharetxt = _dlbl1[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+_dlbl2[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+_dlbl1[(int) (1)]+anywheresoftware.b4a.keywords.Common.CRLF+_dlbl2[(int) (1)]+anywheresoftware.b4a.keywords.Common.CRLF+_dlbl1[(int) (2)]+anywheresoftware.b4a.keywords.Common.CRLF+_dlbl2[(int) (2)];
// Target 1 replaces the clipboard text and target 2 opens a share intent; any other value builds
// the text and does nothing with it.
if (_sharetarget==1) { 
_clp = new b4a.util.BClipboard();
_clp.clrText(mostCurrent.activityBA);
_clp.setText(mostCurrent.activityBA,_sharetxt);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم نسخ التفسير الى الحافظة"),anywheresoftware.b4a.keywords.Common.True);
 }else if(_sharetarget==2) { 
_sharemytext(_sharetxt);
 };
return "";
}
/**
 * Sends the text with a SEND intent of type text/plain, carrying it in the standard EXTRA_TEXT
 * extra.
 */
public static String  _sharemytext(String _txt) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.MAIN","");
_in.setAction("android.intent.action.SEND");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_txt));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Loads the cached image, rotates it by 270 degrees and shows it in a full-screen, nearly opaque
 * white overlay. The panel and image view are initialized only once and reused.
 */
public static String  _showaya() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _inb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _outb = null;
int _ph = 0;
int _fw = 0;
_inb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_outb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_inb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_ayafile);
_outb = _rotateimage(_inb,(float) (270));
if (mostCurrent._ayaimgpnl.IsInitialized()) { 
 }else {
mostCurrent._ayaimgpnl.Initialize(mostCurrent.activityBA,"AyaImg");
 };
if (mostCurrent._ayaimg.IsInitialized()) { 
 }else {
mostCurrent._ayaimg.Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._ayaimgpnl.RemoveAllViews();
// A view can have only one parent, so the panel is detached before being added to the activity
// again.
mostCurrent._ayaimgpnl.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ayaimgpnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._ayaimgpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (240),(int) (255),(int) (255),(int) (255)));
// the image is rotated, so it fills the full height and its width follows the aspect ratio
_ph = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
// With a screen of 1080 x 1920 and an image of 1000 x 200 before rotation: ph = 1920, fw = 1920 ×
// 200 / 1000 = 384, and the image is centred at left (1080 - 384) / 2 = 348, top 0.
_fw = (int) ((_ph*(_inb.getHeight()/(double)_inb.getWidth())));
mostCurrent._ayaimgpnl.AddView((android.view.View)(mostCurrent._ayaimg.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_fw)/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_ph)/(double)2),_fw,_ph);
mostCurrent._ayaimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._ayaimg.setBitmap((android.graphics.Bitmap)(_outb.getObject()));
// Set last, so Back closes the overlay only once it is fully shown.
_otmnshownow = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static void  _showreclist() throws Exception{
ResumableSub_ShowRecList rsub = new ResumableSub_ShowRecList(null);
rsub.resume(processBA, null);
}
/**
 * Loop states 27, 3, 4, 6, 9 and 28 walk the Reciter rows, collecting Arabic names and their IDs
 * and noting the row whose ID matches the AudioPath setting (default "28"). State 10 shows the
 * list and waits for the choice. On a choice, it updates the audio path, stream base and reciter
 * name in setmoduel and saves AudioPath, SoundSource and RectName.
 */
public static class ResumableSub_ShowRecList extends BA.ResumableSub {
public ResumableSub_ShowRecList(showayainfo parent) {
this.parent = parent;
}
showayainfo parent;
int limit1;
int step1;
anywheresoftware.b4a.objects.collections.List _options = null;
anywheresoftware.b4a.objects.collections.List _optionsids = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorw1 = null;
int _daudiopath = 0;
int _sindex1 = 0;
int _i = 0;
String _msg1 = "";
int _index = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorw2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_options = new anywheresoftware.b4a.objects.collections.List();
_optionsids = new anywheresoftware.b4a.objects.collections.List();
_options.Initialize();
_options.Clear();
_optionsids.Initialize();
_optionsids.Clear();
_cursorw1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_daudiopath = (int) (0);
_sindex1 = (int) (0);
_daudiopath = (int) (Double.parseDouble(parent.mostCurrent._statemanager._getsetting2(parent.mostCurrent.activityBA,"AudioPath","28")));
_cursorw1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._sql2.ExecQuery("SELECT * FROM Reciter"));
break;

case 1:
this.state = 10;
step1 = 1;
limit1 = (int) (_cursorw1.getRowCount()-1);
_i = (int) (0) ;
this.state = 27;
break;

case 27:
this.state = 10;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 3;
break;

case 28:
this.state = 27;
_i = ((int)(0 + _i + step1)) ;
break;

case 3:
this.state = 4;
_cursorw1.setPosition(_i);
_options.Add((Object)(_cursorw1.GetString("Arabic")));
_optionsids.Add((Object)(_cursorw1.GetInt("ID")));
break;

case 4:
// preselect the reciter that is currently in use
this.state = 9;
if (_daudiopath==_cursorw1.GetInt("ID")) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
_sindex1 = _i;
break;

case 9:
this.state = 28;
break;

case 10:
this.state = 11;
_msg1 = "";
_msg1 = "قم بأختيار القارئ القارئ الحالي "+parent.mostCurrent._statemanager._getsetting2(parent.mostCurrent.activityBA,"RectName","الحذيفى جودة متوسطة");
// The list preselects the current reciter and can be cancelled; the choice arrives as the
// inputlist_result event.
anywheresoftware.b4a.keywords.Common.InputListAsync(_options,BA.ObjectToCharSequence(_msg1),_sindex1,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 29;
return;
case 29:
this.state = 11;
// result[0] is the chosen index, or a DialogResponse value when the list is cancelled.
_index = (Integer) result[0];
break;

case 11:
this.state = 26;
if (_index!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.LogImpl("679560726","Selected : "+BA.ObjectToString(_options.Get(_index)),0);
_cursorw2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursorw2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._sql2.ExecQuery("SELECT * FROM Reciter WHERE ID="+BA.ObjectToString(_optionsids.Get(_index))));
_cursorw2.setPosition((int) (0));
// The local audio path is quranpath followed by the reciter ID, and the stream base is a fixed
// host path followed by the row's Link.
parent.mostCurrent._setmoduel._audiopath = parent.mostCurrent._setmoduel._quranpath+"/"+BA.NumberToString(_cursorw2.GetInt("ID"));
parent.mostCurrent._setmoduel._soundsource = "http://quran.ksu.edu.sa/ayat/mp3/"+_cursorw2.GetString("Link")+"/";
break;

case 14:
this.state = 19;
// Language id 1 takes the reciter's name from the Arabic column; other languages use English, both
// in memory and in the saved RectName.
if (parent.mostCurrent._langmod._langid==1) { 
this.state = 16;
}else {
this.state = 18;
}
break;

case 16:
this.state = 19;
parent.mostCurrent._setmoduel._rectnamesource = _cursorw2.GetString("Arabic");
break;

case 18:
this.state = 19;
parent.mostCurrent._setmoduel._rectnamesource = _cursorw2.GetString("English");
break;

case 19:
this.state = 20;
parent.mostCurrent._statemanager._setsetting(parent.mostCurrent.activityBA,"AudioPath",BA.NumberToString(_cursorw2.GetInt("ID")));
parent.mostCurrent._statemanager._setsetting(parent.mostCurrent.activityBA,"SoundSource",_cursorw2.GetString("Link"));
break;

case 20:
this.state = 25;
if (parent.mostCurrent._langmod._langid==1) { 
this.state = 22;
}else {
this.state = 24;
}
break;

case 22:
this.state = 25;
parent.mostCurrent._statemanager._setsetting(parent.mostCurrent.activityBA,"RectName",_cursorw2.GetString("Arabic"));
break;

case 24:
this.state = 25;
parent.mostCurrent._statemanager._setsetting(parent.mostCurrent.activityBA,"RectName",_cursorw2.GetString("English"));
break;

case 25:
this.state = 26;
parent.mostCurrent._statemanager._savesettings(parent.mostCurrent.activityBA);
_cursorw2.Close();
break;

case 26:
this.state = -1;
_cursorw1.Close();
break;

            }
        }
    }
}
public static void  _inputlist_result(int _index) throws Exception{
}
/**
 * Side-menu items are tagged 1 to 8, which switchObjectToInt maps to cases 0 to 7: tafsir choice,
 * search, reciter, go to aya, go to part, share, clipboard and print.
 */
public static String  _sidemenu_click(Object _tag) throws Exception{
switch (BA.switchObjectToInt(_tag,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0: {
_mnuselecttaf();
 break; }
case 1: {
// _pagesource is set to 2 before the search activity starts.
mostCurrent._setmoduel._pagesource = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showsearch.getObject()));
 break; }
case 2: {
_mnuchangrec_click();
 break; }
case 3: {
_mnuselectfromaya_click();
 break; }
case 4: {
_mnuselectjuz_click();
 break; }
case 5: {
_mnushare_click();
 break; }
case 6: {
_mnuclipboard_click();
 break; }
case 7: {
_printme();
 break; }
}
;
return "";
}
/**
 * Walks every view under the button strip and changes only panels tagged 2. True sets the pressed
 * bookmark image and false the normal one. This replaces the state-list background from
 * _setpanelback with a single image.
 */
public static String  _updatebutton(boolean _display) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group4 = mostCurrent._bpnl.GetAllViewsRecursive();
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(group4.Get(index4)));
if (_v.getObjectOrNull() instanceof ViewGroup) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject()));
// button 2 is the bookmark button
if (_p.getTag().equals((Object)(2))) { 
if (_display==anywheresoftware.b4a.keywords.Common.True) { 
_p.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button1/bt2-p.png").getObject()));
 }else {
_p.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button1/bt2.png").getObject()));
 };
 };
 };
 }
};
return "";
}
/**
 * Hides the progress dialog shown by _loaddata once the HTML has loaded, and forces the WebView to
 * redraw.
 */
public static String  _web1_pagefinished(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._web1.Invalidate();
return "";
}
}
