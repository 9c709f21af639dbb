/*
 * Runs a page reader on one activity. Each page image comes from assets as "pages/<n>.png" inside
 * a scroll view, and table amaken_hafs supplies, for each aya on a page, the x and y where it
 * ends. The lifecycle methods create a process-wide BA once and wait for the first layout, then
 * raise the globals, activity_create and activity_resume events that reach the underscore methods
 * below. Touch-up on the page panel becomes a swipe (timer-driven slide to the next or previous
 * page), a long press (toggles the side menu) or a tap (hit-tests rows and highlights an aya). The
 * current page, sura and aya live in setmoduel; statemanager persists them under the keys
 * LastPage1, LastSura1 and LastAya1 on pause and restores them on first creation.
 */
package com.garvalix.khashie;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive any single instance, so a recreated activity (for example after an
 * orientation change) sees the same BA, database handle and page state as the one before it.
 */
public class pageforread extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it, and onPause clears it unless dontPause
	 * is set. The underscore methods reach their views through it, so they assume it is non-null
	 * while they run.
	 */
	public static pageforread mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout, and reset to false in each onCreate so the
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as firsttime. It is true only for the first instance after the
	 * class loads; afterFirstLayout sets it to false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept afterwards; events and hooks for every
	 * instance go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout. onResume treats null here as "create is still
	 * pending".
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * False, so onCreate removes the window title.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the BA paused.
     */
    public static boolean dontPause;
    /**
     * Filled lazily on the first key event; null means activity_keypress has not been looked up
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
    /**
     * Returns the class itself, which StartActivity and the side menu take as the target for this
     * activity.
     */
    public static Class<?> getObject() {
		return pageforread.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and the hooks below act on this instance.
        mostCurrent = this;
		
        // Only the first instance in the process builds processBA, loads this class's subs into it
        // and records the display density for BALayout scaling.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.pageforread");
		   processBA.loadHtSubs(this.getClass());
		   
	        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pageforread).");
				p.finish();
			}
		}
        // The BA stays marked paused until afterFirstLayout or ResumeMessage clears it.
        processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to come before setContentView, so this call must stay
		// above it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// Drops the link to the previous instance's BA until afterFirstLayout stores a weak
		// reference to the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout does its work again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; it is also posted after 5 ms only when
        // startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A null mostCurrent means the activity paused before it was laid out, so polling
			// stops.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet; the check is posted
			// again rather than building views with zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixels stops the root from resizing after the
			// percent-based views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters: activityBA first, then process globals, then the globals event (which
	 * creates the view wrappers), then activity_create (which initializes them), then resume.
	 * Skipping or reordering any step leaves the fields that _activity_create uses set to null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Per-instance BA tied to the layout; each view wrapper that the underscore methods create
		// hangs off it.
		activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.pageforread");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
        // Shell mode raises SHELL on first creation and CREATE on every creation, then rebinds
        // _activity.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.pageforread", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process-level state is set up through the main class before the per-instance globals
        // event.
        initializeProcessGlobals();		
        // Raises globals, which _globals handles by creating fresh wrappers; _activity_create then
        // calls Initialize on them.
        initializeGlobals();
        
        BA.LogInfo("** Activity (pageforread) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later instances get firsttime false, so _activity_create skips opening the database and
		// restoring the saved position.
		isFirst = false;
		// activity_create can hand control to another instance; in that case this one must not
		// raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pageforread) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on API 11 and above so the options menu is rebuilt with any items
        // added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into menu entries, which is
	 * why afterFirstLayout invalidates the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists; a
            // reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu building completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)  {
				mi.setIcon(bmi.drawable);
            }
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lower-casing with BA.cul makes a click raise "<eventname>_click" whatever the case
			// of the item's event name.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick; any other item goes to the
    // default handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender, and always reports the click as
	 * consumed.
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
			else if (handleKeyDelayed(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress. A null or true result consumes the key; a false result on Back
	 * finishes the activity; a false result on any other key returns false. For example, a sub
	 * that returns false for Back closes the reader.
	 */
	private boolean handleKeyDelayed(int keyCode) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
		}
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
        return false;
	}

	/**
	 * Carries the key code into handleKeyDelayed; its return value is ignored because the key was
	 * already consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			handleKeyDelayed(kc);
		}
	}
     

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
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (pageforread) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pageforread) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here is what makes ResumeMessage and WaitForLayout skip work for
        // this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The weak link is cleared so that no later onCreate finishes an already destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        // Resume is raised from afterFirstLayout on first creation; here it is only posted once
        // activityBA exists.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }

        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and does nothing if that activity is no longer mostCurrent when
      * the message runs, for example when it paused again right away.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pageforread) Resume **");
		    if (mostCurrent != null)
    		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    	 
     }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
		    android.content.Intent data) {
			// The BA first delivers the result to whatever is waiting for it, and then the hook
			// runs.
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
	 /**
	  * Raises the globals event, which _globals handles.
	  */
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each permission's name goes out together with true when it was granted.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the main class by reflection; any failure is rethrown
     * unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Handle on qmain.db, created in _process_globals and opened in _activity_create on first
 * creation.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Horizontal travel, in pixels, beyond which a touch-up counts as a swipe; set to 50 dip in
 * _process_globals.
 */
public static int _movement_threshold = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _saimg = null;
/**
 * 10 ms timer whose ticks, raised under the prefix TmrAnimation, drive the page slide.
 */
public static anywheresoftware.b4a.objects.Timer _tmranimation = null;
public static int _mycursorpos = 0;
public static long _time0 = 0L;
/**
 * Press length in ms (400, set in _globals) beyond which a touch-up that did not move counts as a
 * long press.
 */
public static long _longclicktime = 0L;
public anywheresoftware.b4a.objects.PanelWrapper _spanel = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
/**
 * Page-space constants: _xstart and _xend are the left and right text margins, _ystart is the
 * first line's y, and _ystep is the line height, all in the 456 x 672 page units that the database
 * uses.
 */
public static double _xstart = 0;
public static double _xend = 0;
public static double _ystep = 0;
public static double _ystart = 0;
/**
 * Scale factors from page units to panel pixels, recomputed before each tap hit-test.
 */
public static double _xratio = 0;
public static double _yratio = 0;
/**
 * Tolerance used to decide that two y values are on the same line.
 */
public static int _calshift = 0;
/**
 * x where the current touch went down; compared on touch-up to detect a swipe.
 */
public static int _startx = 0;
/**
 * Up to three semi-transparent panels that _plotaya places over the page to mark the selected aya.
 */
public anywheresoftware.b4a.objects.PanelWrapper _dpanel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dpanel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dpanel3 = null;
/**
 * Two image views that take turns showing the page during a slide.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
/**
 * 1 or 2: which image view holds the page being shown or slid in; _tmranimation_tick stops on it.
 */
public static int _imgind = 0;
/**
 * "R" or "L": the direction both images move during the slide.
 */
public static String _imgdire = "";
/**
 * Pixels moved per timer tick: 10% of the screen width, so a slide takes ten ticks.
 */
public static double _jstep = 0;
/**
 * Page range for _swipe; _activity_create sets it to 1..604.
 */
public static int _startpage = 0;
public static int _endpage = 0;
public static double _nowplayduration = 0;
public static int _repatecounter = 0;
public static boolean _iplaynow = false;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _mywake = null;
/**
 * Sliding side menu, built in _creatmenu and toggled by a long press.
 */
public com.garvalix.khashie.animatedslidingmenu _mymenu = null;
public static boolean _firstplay = false;
public static boolean _playfirstaya = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
/**
 * Page panel size in landscape, derived from the page image's aspect ratio.
 */
public static int _qimgw = 0;
public static int _qimgh = 0;
public anywheresoftware.b4a.phone.Phone _myphoneo = null;
public b4a.example.dateutils _dateutils = null;
public com.garvalix.khashie.main _main = null;
public com.garvalix.khashie.showpage2 _showpage2 = null;
public com.garvalix.khashie.suralist2 _suralist2 = null;
public com.garvalix.khashie.starter _starter = null;
/**
 * Holds the shared _pageid, _suraid, _ayaid, _suraayano, _rotateme and _pagesource that this
 * activity reads and writes.
 */
public com.garvalix.khashie.setmoduel _setmoduel = null;
public com.garvalix.khashie.mp3reclist _mp3reclist = null;
public com.garvalix.khashie.playmp3 _playmp3 = null;
public com.garvalix.khashie.showponly _showponly = null;
public com.garvalix.khashie.saldir _saldir = null;
public com.garvalix.khashie.qibla3d _qibla3d = null;
public com.garvalix.khashie.addkatma _addkatma = null;
public com.garvalix.khashie.appset _appset = null;
public com.garvalix.khashie.charts _charts = null;
public com.garvalix.khashie.dbutils _dbutils = null;
public com.garvalix.khashie.downshow _downshow = null;
public com.garvalix.khashie.firebasemessaging _firebasemessaging = null;
public com.garvalix.khashie.fromto _fromto = null;
public com.garvalix.khashie.katma _katma = null;
public com.garvalix.khashie.kdayshow _kdayshow = null;
public com.garvalix.khashie.langmod _langmod = null;
public com.garvalix.khashie.maudiorecorder _maudiorecorder = null;
public com.garvalix.khashie.partlist _partlist = null;
public com.garvalix.khashie.playradio _playradio = null;
public com.garvalix.khashie.qibla _qibla = null;
public com.garvalix.khashie.quranradio _quranradio = null;
public com.garvalix.khashie.sendpush _sendpush = null;
public com.garvalix.khashie.showayainfo _showayainfo = null;
public com.garvalix.khashie.showayainfo1 _showayainfo1 = null;
public com.garvalix.khashie.showayat _showayat = null;
public com.garvalix.khashie.showbookmark _showbookmark = null;
public com.garvalix.khashie.showduaa _showduaa = null;
public com.garvalix.khashie.showpage _showpage = null;
public com.garvalix.khashie.showpagel _showpagel = null;
public com.garvalix.khashie.showrec _showrec = null;
public com.garvalix.khashie.showrmsg _showrmsg = null;
public com.garvalix.khashie.showsearch _showsearch = null;
public com.garvalix.khashie.showssubj _showssubj = null;
public com.garvalix.khashie.showstatic _showstatic = null;
public com.garvalix.khashie.statemanager _statemanager = null;
public com.garvalix.khashie.suralist _suralist = null;
public com.garvalix.khashie.surato _surato = null;
public com.garvalix.khashie.workservice _workservice = null;
public com.garvalix.khashie.httputils2service _httputils2service = null;
public com.garvalix.khashie.b4xcollections _b4xcollections = null;
public com.garvalix.khashie.xuiviewsutils _xuiviewsutils = null;
/**
 * Builds the page view: opens qmain.db, restores the last position, sizes the page panel for the
 * orientation, then loads the page and the side menu. The first two happen on the first creation only.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Only used in landscape to read the page image's size.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tbmp = null;
// The database is opened only once per process; the False argument means the file is not created
// if it is missing.
if (_firsttime) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Reinitialized on each creation with the current processBA; ticks go to _tmranimation_tick every
// 10 ms while enabled.
_tmranimation.Initialize(processBA,"TmrAnimation",(long)(10));
// Empty event names: the image views raise no events, and touches reach _spanel.
mostCurrent._img1.Initialize(mostCurrent.activityBA,"");
mostCurrent._img2.Initialize(mostCurrent.activityBA,"");
// Runs before _setmoduelState, so on first creation it uses whatever _pageid held before the
// restore.
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY aya"));
_mycursorpos = (int) (0);
_firstplay = anywheresoftware.b4a.keywords.Common.False;
_playfirstaya = anywheresoftware.b4a.keywords.Common.False;
// _swipe keeps the page within these bounds.
_startpage = (int) (1);
_endpage = (int) (604);
// Same-line tolerance in page units; it is reset to 5 further down as well.
_calshift = (int) (5);
// Must run before the panel is built and _loadayatimg is called, since both use the restored page
// and aya. Only the first creation restores: a later one is the reader reopened by LoadAyatImg with
// the place a picker set.
if (_firsttime) { 
_setmoduelState();};
// Starts with an inner height of 500; each branch below sets the real height.
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The event prefix SPanel routes touches to _spanel_touch.
mostCurrent._spanel.Initialize(mostCurrent.activityBA,"SPanel");
anywheresoftware.b4a.keywords.Common.LogImpl("670582305",BA.ObjectToString(mostCurrent._setmoduel._rotateme),0);
// _rotateme false is portrait: the page panel fills the screen and nothing scrolls.
if (mostCurrent._setmoduel._rotateme==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._scvmain.getPanel().RemoveAllViews();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(mostCurrent._spanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 }else {
mostCurrent._scvmain.getPanel().RemoveAllViews();
_tbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loaded only to read its width and height for the aspect ratio.
_tbmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png");
_qimgw = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
// Landscape: the page keeps its aspect ratio and scrolls vertically.
_qimgh = (int) (_qimgw*((double)_tbmp.getHeight()/(double)_tbmp.getWidth()));
mostCurrent._scvmain.getPanel().AddView((android.view.View)(mostCurrent._spanel.getObject()),(int) (0),(int) (0),_qimgw,_qimgh);
mostCurrent._scvmain.getPanel().setHeight(_qimgh);
 };
// Page coordinates in the database refer to a 456 x 672 page.
_xratio = mostCurrent._spanel.getWidth()/(double)456;
_yratio = mostCurrent._spanel.getHeight()/(double)672;
_xstart = 35;
_xend = 425;
_ystep = 40;
_ystart = 65;
_calshift = (int) (5);
_xratio = mostCurrent._spanel.getWidth()/(double)456;
_yratio = mostCurrent._spanel.getHeight()/(double)672;
_xstart = 35;
_xend = 425;
_ystep = 40;
_ystart = 65;
_calshift = (int) (5);
// _loadayatimg sizes its images from _spanel's width and height, so it must come after the panel
// is added and sized above.
_loadayatimg();
_creatmenu();
return "";
}
/**
 * Reads the three saved settings with a default of "1", parsing through double so stored values
 * like "12.0" still work. It then fetches the aya count, which needs _sql1 already open.
 */
private static void _setmoduelState() throws Exception{
mostCurrent._setmoduel._pageid = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastPage1",BA.NumberToString(1))));
mostCurrent._setmoduel._suraid = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastSura1",BA.NumberToString(1))));
mostCurrent._setmoduel._ayaid = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastAya1",BA.NumberToString(1))));
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
}
/**
 * Saves under the same keys that _setmoduelState reads, then releases the wake locks that
 * _activity_resume took.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastPage1",BA.NumberToString(mostCurrent._setmoduel._pageid));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastSura1",BA.NumberToString(mostCurrent._setmoduel._suraid));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastAya1",BA.NumberToString(mostCurrent._setmoduel._ayaid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._mywake.ReleaseKeepAlive();
mostCurrent._mywake.ReleasePartialLock();
return "";
}
/**
 * Keeps the screen on and holds a partial wake lock while the reader is in front.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._mywake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mywake.PartialLock(processBA);
return "";
}
/**
 * Points the shared state at the given sura and aya. It reloads the page image only when that aya
 * lies on a different page, then highlights it by its row id. _getsuraayano runs first so
 * _suraayano matches the new sura.
 */
public static String  _changesuraayaandplay(int _suraid1,int _ayaid1) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curr = null;
_curr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._setmoduel._suraid = _suraid1;
mostCurrent._setmoduel._ayaid = _ayaid1;
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
_curr.setObject(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(mostCurrent._setmoduel._suraid)+" AND aya="+BA.NumberToString(mostCurrent._setmoduel._ayaid)));
if (_curr.getRowCount()>0) { 
_curr.setPosition((int) (0));
// _loadayatimg finds the page itself from _suraid and _ayaid, so only the comparison needs this
// cursor.
if (mostCurrent._setmoduel._pageid!=_curr.GetInt("safha")) { 
_loadayatimg();};
 };
_curr.Close();
_showmyayaindex(_getayaindex(mostCurrent._setmoduel._suraid,mostCurrent._setmoduel._ayaid));
return "";
}
/**
 * Flips _rotateme and requests the matching orientation; _activity_create reads _rotateme to
 * choose the portrait or landscape layout.
 */
public static String  _changori() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("670778881","Chang:"+BA.ObjectToString(mostCurrent._setmoduel._rotateme),0);
if (mostCurrent._setmoduel._rotateme==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._rotateme = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._myphoneo.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
 }else {
mostCurrent._setmoduel._rotateme = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._myphoneo.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
 };
return "";
}
// Finds the aya whose text span on the current page contains the point (x, y) in page coordinates.
public static String  _checkpos(double _x,double _y) throws Exception{
int _firsty = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curr = null;
double _y0 = 0;
double _y2 = 0;
double _x0 = 0;
double _x2 = 0;
_firsty = 0;
_curr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_firsty = (int) (0);
_curr.setObject(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id"));
if (_curr.getRowCount()>0) { 
_curr.setPosition((int) (0));
// _firsty is the y of the first row, so row 0 gets _y0 equal to its own y. It always takes the
// single-line test, with x from the row's x up to _xend.
_firsty = _curr.GetInt("y");
 };
_curr.Close();
_curr.setObject(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id"));
{
final int step11 = 1;
final int limit11 = (int) (_curr.getRowCount()-1);
for (int _i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))) {
_curr.setPosition(_i);
_y0 = 0;
_y2 = 0;
_x0 = 0;
_x2 = 0;
if (_i==0) { 
_y2 = _curr.GetInt("y");
_x2 = _curr.GetInt("x");
_x0 = _xend;
_y0 = _firsty;
 }else {
// The aya starts where the previous one ends.
_curr.setPosition((int) (_curr.getPosition()-1));
_y0 = _curr.GetInt("y");
_x0 = _curr.GetInt("x");
_curr.setPosition(_i);
_y2 = _curr.GetInt("y");
_x2 = _curr.GetInt("x");
 };
// For example, with y0 = 65, y2 = 145 and _ystep = 40, the band is 45..165. A tap at y = 105 is
// near neither end line, so the middle-line branch matches for any x.
if (_y>=(_y0-_ystep/(double)2) && _y<=(_y2+_ystep/(double)2)) { 
// If the point is in the band but fails its x test, no branch returns and the loop moves on to the
// next row.
if (anywheresoftware.b4a.keywords.Common.Abs(_y0-_y2)<_calshift) { 
if ((_x>=_x2 && _x<=_x0)) { 
_showmyayaindex(_curr.GetInt("id"));
return "";
 };
 }else if((_y<=(_y0+_calshift)) && (_y>=(_y0-_calshift))){ 
if ((_x>=_xstart && _x<=_x0)) { 
_showmyayaindex(_curr.GetInt("id"));
return "";
 };
 }else if((_y<=(_y2+_calshift)) && (_y>=(_y2-_calshift))){ 
if ((_x>=_x2 && _x<=_xend)) { 
_showmyayaindex(_curr.GetInt("id"));
return "";
 };
 }else {
_showmyayaindex(_curr.GetInt("id"));
return "";
 };
 };
 }
};
return "";
}
// Same as checkpos, but (x, y) are panel coordinates and are compared against the scaled page positions.
public static String  _checkpos2(double _x,double _y) throws Exception{
int _firsty = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curr = null;
double _y0 = 0;
double _y2 = 0;
double _x0 = 0;
double _x2 = 0;
_firsty = 0;
_curr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_firsty = (int) (0);
_curr.setObject(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id"));
if (_curr.getRowCount()>0) { 
_curr.setPosition((int) (0));
_firsty = _curr.GetInt("y");
 };
_curr.Close();
_curr.setObject(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id"));
{
final int step11 = 1;
final int limit11 = (int) (_curr.getRowCount()-1);
for (int _i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))) {
_curr.setPosition(_i);
_y0 = 0;
_y2 = 0;
_x0 = 0;
_x2 = 0;
if (_i==0) { 
_y2 = _curr.GetInt("y");
_x2 = _curr.GetInt("x");
_x0 = _xend;
_y0 = _firsty;
 }else {
_curr.setPosition((int) (_curr.getPosition()-1));
_y0 = _curr.GetInt("y");
_x0 = _curr.GetInt("x");
_curr.setPosition(_i);
_y2 = _curr.GetInt("y");
_x2 = _curr.GetInt("x");
 };
// Every page bound is multiplied by the ratios because the tap comes in panel pixels.
if (_y>=(_yratio*(_y0)-_ystep/(double)2*_yratio) && _y<=(_yratio*(_y2)+_ystep/(double)2*_yratio)) { 
if (anywheresoftware.b4a.keywords.Common.Abs(_yratio*_y0-_yratio*_y2)<_calshift) { 
if ((_x>=_x2*_xratio && _x<=_x0*_xratio)) { 
_showmyayaindex(_curr.GetInt("id"));
_curr.Close();
return "";
 };
 }else if((_y<=(_yratio*_y0+_calshift)) && (_y>=(_yratio*_y0-_calshift))){ 
if ((_x>=_xstart*_xratio && _x<=_x0*_xratio)) { 
_showmyayaindex(_curr.GetInt("id"));
_curr.Close();
return "";
 };
 }else if((_y<=(_yratio*_y2+_calshift)) && (_y>=(_yratio*_y2-_calshift))){ 
if ((_x>=_x2*_xratio && _x<=_xend*_xratio)) { 
_showmyayaindex(_curr.GetInt("id"));
_curr.Close();
return "";
 };
 }else {
_showmyayaindex(_curr.GetInt("id"));
_curr.Close();
return "";
 };
 };
 }
};
// Reached when no row contains the tap; the highlight stays as it was.
_curr.Close();
return "";
}
/**
 * Builds the left-side menu ("L") at 60% of the screen width with the bk1.jpg background. Items
 * carry the ids 1 to 6 that _sidemenu_click switches on, and the labels pass through
 * _langmod._getlangtext.
 */
public static String  _creatmenu() throws Exception{
mostCurrent._mymenu._initialize(mostCurrent.activityBA,mostCurrent._activity,(Class)(pageforread.getObject()),"","SideMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.6),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg"));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m4.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"عرض السور"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (1));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/search.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الباحث"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mbookm.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"النقاط المرجعية"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (3));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/show1.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"عرض التفسير"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (4));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt9.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الاجزاء"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (5));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mreapte.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تغيير الاتجاة"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (6));
return "";
}
/**
 * Returns the row id for a sura and aya. It reads position 0 without checking the row count, so
 * the pair must exist in amaken_hafs.
 */
public static int  _getayaindex(int _sura2,int _aya2) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cuur2 = null;
int _id = 0;
_cuur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cuur2.setObject(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(_sura2)+" AND aya="+BA.NumberToString(_aya2)));
_cuur2.setPosition((int) (0));
_id = _cuur2.GetInt("id");
_cuur2.Close();
if (true) return _id;
return 0;
}
/**
 * Returns the text after the last dot: "a.b.png" gives "png". With no dot, lastIndexOf gives -1,
 * so the whole name comes back ("readme" gives "readme"). Any exception gives "" and is recorded
 * as the last exception.
 */
public static String  _getfileext(String _fname) throws Exception{
String _rtn = "";
_rtn = "";
try {
_rtn = _fname.substring((int) (_fname.lastIndexOf(".")+1));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
_rtn = "";
 };
if (true) return _rtn;
return "";
}
/**
 * Reads ayatno from SuraInfo for the sura code and falls back to 1 when no row matches.
 */
public static int  _getsuraayano(int _sura1) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _mycurr1 = null;
int _ayano = 0;
_mycurr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ayano = 0;
_ayano = (int) (1);
_mycurr1.setObject(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sura1)));
if (_mycurr1.getRowCount()>0) { 
_mycurr1.setPosition((int) (0));
_ayano = _mycurr1.GetInt("ayatno");
 };
_mycurr1.Close();
if (true) return _ayano;
return 0;
}
/**
 * Gives each new instance fresh wrappers and zeroed positional values; _activity_create fills in
 * the real values afterwards.
 */
public static String  _globals() throws Exception{
mostCurrent._saimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._spanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mycursorpos = 0;
_time0 = 0L;
_longclicktime = 0L;
_longclicktime = (long) (400);
_xstart = 0;
_xend = 0;
_ystep = 0;
_ystart = 0;
_xratio = 0;
_yratio = 0;
_calshift = 0;
_startx = 0;
mostCurrent._dpanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dpanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dpanel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgind = 0;
_imgdire = "";
_jstep = 0;
_startpage = 0;
_endpage = 0;
_nowplayduration = 0;
_repatecounter = 0;
_iplaynow = false;
mostCurrent._mywake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._mymenu = new com.garvalix.khashie.animatedslidingmenu();
_firstplay = false;
_playfirstaya = false;
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_qimgw = 0;
_qimgh = 0;
mostCurrent._myphoneo = new anywheresoftware.b4a.phone.Phone();
return "";
}
/**
 * Moves the view to the page holding the current sura and aya: it sets _pageid from the row, puts
 * the page image in img1 at the origin and parks img2 one panel width to the right. It then
 * highlights the aya and scrolls to the top, so the row for the current sura and aya must exist.
 */
public static String  _loadayatimg() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curr = null;
_curr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curr.setObject(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(mostCurrent._setmoduel._suraid)+" AND aya="+BA.NumberToString(mostCurrent._setmoduel._ayaid)));
_curr.setPosition((int) (0));
mostCurrent._setmoduel._pageid = _curr.GetInt("safha");
mostCurrent._img1.RemoveView();
mostCurrent._img2.RemoveView();
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._img1.getObject()),(int) (0),(int) (0),mostCurrent._spanel.getWidth(),mostCurrent._spanel.getHeight());
// The second image waits off-screen for the page slide animation.
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._img2.getObject()),(int) (mostCurrent._spanel.getWidth()),(int) (0),mostCurrent._spanel.getWidth(),mostCurrent._spanel.getHeight());
_imgind = (int) (1);
// Sending both images to the back keeps any highlight panels already on _spanel drawn above the
// page.
mostCurrent._img1.SendToBack();
mostCurrent._img2.SendToBack();
// One tenth of the screen width per tick: a slide that starts one width away reaches 0 after ten
// ticks.
_jstep = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.10;
_showmyayaindex(_curr.GetInt("id"));
_curr.Close();
// Scroll failures are recorded and otherwise ignored.
try {
mostCurrent._scvmain.ScrollToNow((int) (0));
 } 
       catch (Exception e22) {
			processBA.setLastException(e22); };
return "";
}
// Highlights an aya running from (x1, y0) to (x0, y1); spans over several lines get up to three panels.
public static String  _plotaya(int _x1,int _x0,int _y0,int _y1) throws Exception{
int _hh = 0;
// On the first call the panels were never added, so removal may fail; the error is recorded and
// ignored.
try {
mostCurrent._dpanel1.RemoveView();
mostCurrent._dpanel2.RemoveView();
mostCurrent._dpanel3.RemoveView();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
// Ends within 5 page units vertically count as one line: a single panel from x0 to x1, one line
// high.
if (_y0>=_y1-5 && _y0<=_y1+5) { 
mostCurrent._dpanel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel1.getObject()),(int) (_x0*_xratio),(int) ((_y1-_ystep/(double)2)*_yratio),(int) ((_x1-_x0)*_xratio),(int) (_ystep*_yratio));
mostCurrent._dpanel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
 }else {
mostCurrent._dpanel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel1.getObject()),(int) (_xstart*_xratio),(int) ((_y0-_ystep/(double)2)*_yratio),(int) ((_x1-_xstart)*_xratio),(int) (_ystep*_yratio));
mostCurrent._dpanel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
mostCurrent._dpanel2.Initialize(mostCurrent.activityBA,"");
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel2.getObject()),(int) (_x0*_xratio),(int) ((_y1-_ystep/(double)2)*_yratio),(int) ((_xend-_x0)*_xratio),(int) (_ystep*_yratio));
mostCurrent._dpanel2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
// Height of the full-width block between the start and end lines. For example, y0 = 65, y1 = 185
// and _ystep = 40 give 165 - 85 = 80, two lines; y1 = 105 gives 0, so only two panels appear.
_hh = (int) (_y1-_ystep/(double)2-(_y0+_ystep/(double)2));
if (_hh<0) { 
_hh = (int) (0);};
if (_hh>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("671565342","HH:"+BA.NumberToString(_hh)+":"+BA.NumberToString(_ystep),0);
mostCurrent._dpanel3.Initialize(mostCurrent.activityBA,"");
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel3.getObject()),(int) (_xstart*_xratio),(int) ((_y0+_ystep/(double)2)*_yratio),(int) ((_xend-_xstart)*_xratio),(int) (_hh*_yratio));
mostCurrent._dpanel3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
 };
 };
return "";
}
/**
 * Runs per process: creates the database handle and the timer, and turns 50 dip into pixels for
 * the swipe threshold.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_movement_threshold = 0;
_movement_threshold = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_tmranimation = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Called when a slide ends: the page's lowest-id row becomes the current sura and aya and is
 * highlighted, so the new page must have at least one row.
 */
public static String  _showfirstinpage() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curr = null;
_curr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curr.setObject(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id"));
_curr.setPosition((int) (0));
mostCurrent._setmoduel._suraid = _curr.GetInt("sura");
mostCurrent._setmoduel._ayaid = _curr.GetInt("aya");
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
_showmyayaindex(_curr.GetInt("id"));
_curr.Close();
try {
mostCurrent._scvmain.ScrollToNow((int) (0));
 } 
       catch (Exception e17) {
			processBA.setLastException(e17); };
return "";
}
/**
 * Highlights row id _ayaindex only when it is on the current page; otherwise nothing changes. When
 * it is found, it also updates the shared sura, aya and aya count.
 */
public static String  _showmyayaindex(int _ayaindex) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curr = null;
int _fromy = 0;
int _fromx = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curr2 = null;
_curr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_fromy = 0;
_curr2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_fromy = (int) (0);
_curr2.setObject(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" AND id="+BA.NumberToString(_ayaindex)));
if (_curr2.getRowCount()>0) { 
_curr2.setPosition((int) (0));
mostCurrent._setmoduel._suraid = _curr2.GetInt("sura");
mostCurrent._setmoduel._ayaid = _curr2.GetInt("aya");
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
anywheresoftware.b4a.keywords.Common.LogImpl("671499788","Aya:"+BA.NumberToString(_curr2.GetInt("aya")),0);
// The previous aya's end marks where this one starts.
_curr.setObject(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" AND id="+BA.NumberToString((_ayaindex-1))));
_fromy = 0;
_fromx = 0;
// When the previous id is not on this page (the page's first aya), the span starts at the
// top-right point (_xend, _ystart).
if (_curr.getRowCount()>0) { 
_curr.setPosition((int) (0));
_fromy = _curr.GetInt("y");
_fromx = _curr.GetInt("x");
 }else {
_fromx = (int) (_xend);
_fromy = (int) (_ystart);
 };
_curr.Close();
_plotaya(_fromx,_curr2.GetInt("x"),_fromy,_curr2.GetInt("y"));
};
_curr2.Close();
return "";
}
/**
 * switchObjectToInt maps the menu ids 1 to 6 to cases 0 to 5. Every screen it starts gets
 * _pagesource 2 first, and item 6 toggles the orientation.
 */
public static String  _sidemenu_click(Object _clickedobj) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _k = 0;
anywheresoftware.b4a.agraham.dialogs2.InputDialog _inputdialog = null;
int _answer = 0;
int _idd = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curr = null;
anywheresoftware.b4a.objects.collections.List _j = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
switch (BA.switchObjectToInt(_clickedobj,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
mostCurrent._setmoduel._pagesource = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._suralist.getObject()));
 break; }
case 1: {
mostCurrent._setmoduel._pagesource = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showsearch.getObject()));
 break; }
case 2: {
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"اضافة نقطة مرجعية")));
_mylist.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"عرض النقاط المرجعية")));
_k = anywheresoftware.b4a.keywords.Common.InputList(_mylist,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"خيارات النقاط الرجعية")),(int) (0),mostCurrent.activityBA);
// Cancel or a negative index (the list dismissed) ends without doing anything.
if (_k==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL || _k<0) { 
if (true) return "";};
if (_k==0) { 
_inputdialog = new anywheresoftware.b4a.agraham.dialogs2.InputDialog();
_answer = _inputdialog.Show(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"قم بكتابة عنوان النقطة المرجعية"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"اضافة نقطة مرجعية"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"اضافة"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الغاء"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_answer!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (true) return "";};
// A new bookmark id is one above the largest existing bid; for example, a largest bid of 7 gives
// 8.
_idd = 0;
_curr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curr.setObject(_sql1.ExecQuery("SELECT max(bid) FROM Bmark"));
if (_curr.getRowCount()==0) { 
_idd = (int) (1);
 }else {
_curr.setPosition((int) (0));
_idd = (int) (1+_curr.GetDouble2((int) (0)));
 };
_curr.Close();
_j = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_j.Initialize();
_j.Clear();
_m.Initialize();
// One map per row: id, typed title and the current sura and aya, inserted through dbutils as a
// single-element list.
_m.Put((Object)("bid"),(Object)(_idd));
_m.Put((Object)("btext"),(Object)(_inputdialog.getInput()));
_m.Put((Object)("bsura"),(Object)(mostCurrent._setmoduel._suraid));
_m.Put((Object)("baya"),(Object)(mostCurrent._setmoduel._ayaid));
_j.Add(_m.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,_sql1,"Bmark",_j);
 }else {
mostCurrent._setmoduel._pagesource = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showbookmark.getObject()));
 };
 break; }
case 3: {
mostCurrent._setmoduel._pagesource = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showayainfo.getObject()));
 break; }
case 4: {
mostCurrent._setmoduel._pagesource = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._partlist.getObject()));
 break; }
case 5: {
_changori();
 break; }
}
;
return "";
}
/**
 * Touch-down records the x and the time. On touch-up, more horizontal travel than
 * _movement_threshold is a swipe; otherwise a hold longer than _longclicktime toggles the menu;
 * anything else is a tap that is hit-tested.
 */
public static String  _spanel_touch(int _action,float _x,float _y) throws Exception{
// 0 = touch down, 1 = touch up
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
_startx = (int) (_x);
_time0 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("671041031","D Swip :"+BA.NumberToString((_x-_startx)),0);
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>_movement_threshold) { 
// For example, a threshold of 100 px, a touch-down at 500 and a touch-up at 380 give 120 > 100.
// Because x < startx, the swipe is backward and the page number goes down.
_swipe(_x<_startx);
 }else if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_time0>_longclicktime) { 
if (mostCurrent._mymenu._isopen==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mymenu._openmenu("Casino");
 }else {
mostCurrent._mymenu._closemenu();
 };
 }else {
// The ratios are recomputed because the panel size differs between the portrait and landscape
// layouts.
_xratio = mostCurrent._spanel.getWidth()/(double)456;
_yratio = mostCurrent._spanel.getHeight()/(double)672;
_checkpos2(_x,_y);
 };
 break; }
}
;
return "";
}
/**
 * Moves one page either way, kept within _startpage.._endpage (1..604). At either end the page
 * number is clamped and no slide starts.
 */
public static String  _swipe(boolean _backward) throws Exception{
// Backward loads the lower page into whichever image is not in front, puts it one screen width to
// the right and slides left ("L"). Forward puts it one width to the left and slides right ("R").
if (_backward) { 
mostCurrent._setmoduel._pageid = (int) (mostCurrent._setmoduel._pageid-1);
// At page 1 the number is clamped back, and no image or timer changes.
if (mostCurrent._setmoduel._pageid<_startpage) { 
mostCurrent._setmoduel._pageid = _startpage;
 }else {
if (_imgind==1) { 
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// _imgind switches to the incoming image so _tmranimation_tick knows which one has to reach x = 0.
_imgind = (int) (2);
mostCurrent._imgdire = "L";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_imgind = (int) (1);
mostCurrent._imgdire = "L";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
mostCurrent._setmoduel._pageid = (int) (mostCurrent._setmoduel._pageid+1);
// At the last page the number is clamped back, so a forward swipe does nothing.
if (mostCurrent._setmoduel._pageid>_endpage) { 
mostCurrent._setmoduel._pageid = _endpage;
 }else {
if (_imgind==1) { 
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img2.setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_imgind = (int) (2);
mostCurrent._imgdire = "R";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img1.setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_imgind = (int) (1);
mostCurrent._imgdire = "R";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
/**
 * Moves both images by _jstep on each tick, so the outgoing page leaves as the incoming one
 * arrives. When the incoming image (_imgind) reaches or passes 0, it is snapped to 0, the timer
 * stops and the page's first aya is highlighted. For example, starting at -1080 with _jstep 108,
 * this happens on the tenth tick.
 */
public static String  _tmranimation_tick() throws Exception{
if ((mostCurrent._imgdire).equals("R")) { 
mostCurrent._img2.setLeft((int) (mostCurrent._img2.getLeft()+_jstep));
mostCurrent._img1.setLeft((int) (mostCurrent._img1.getLeft()+_jstep));
if (_imgind==2 && mostCurrent._img2.getLeft()>=0) { 
mostCurrent._img2.setLeft((int) (0));
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showfirstinpage();
 };
if (_imgind==1 && mostCurrent._img1.getLeft()>=0) { 
mostCurrent._img1.setLeft((int) (0));
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showfirstinpage();
 };
 };
// The outgoing image ends one width off-screen; the next swipe moves it to the right start side
// anyway.
if ((mostCurrent._imgdire).equals("L")) { 
mostCurrent._img2.setLeft((int) (mostCurrent._img2.getLeft()-_jstep));
mostCurrent._img1.setLeft((int) (mostCurrent._img1.getLeft()-_jstep));
if (_imgind==2 && mostCurrent._img2.getLeft()<=0) { 
mostCurrent._img2.setLeft((int) (0));
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showfirstinpage();
 };
if (_imgind==1 && mostCurrent._img1.getLeft()<=0) { 
mostCurrent._img1.setLeft((int) (0));
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showfirstinpage();
 };
 };
return "";
}
}
