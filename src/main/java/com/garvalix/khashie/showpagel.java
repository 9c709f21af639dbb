package com.garvalix.khashie;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs2.InputDialog;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Page view with tap-to-highlight and aya-by-aya recitation. The event subs are static and reach
 * the live instance through mostCurrent, which onPause clears unless dontPause is set.
 */
public class showpagel extends Activity implements B4AActivity{
	public static showpagel mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeyDownSubExist = null;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// The first creation in the process builds the process-wide BA. Later creations instead
		// finish an instance that onPause left alive in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.showpagel");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showpagel).");
				p.finish();
			}
		}        
        // The activity counts as paused until the first layout pass has run activity_create and
        // the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the shared reference to the old activity BA until afterFirstLayout installs the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
	 * measured size and runs the create sequence once. It stops when the flag is already set or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.showpagel");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.showpagel", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then this activity's globals, then
        // activity_create, which uses the SQL object and the wrappers these create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showpagel) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or finished this one, so resume is
		// raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showpagel) Resume **");
        // onResume skipped the resume event because activityBA was still null, so it is raised
        // here.
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so items added in activity_create appear. The method is looked
        // up by reflection and used only on API 11 and above.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
		// Returning false shows no menu when no items were added.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased so they match subs such as _mnuplaynow_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   

 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return showpagel.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// subExists is asked once and then cached for this instance.
		if (onKeyDownSubExist == null)
			onKeyDownSubExist = processBA.subExists("activity_keypress");
		if (onKeyDownSubExist) {
			// On API 18 and above, Back is deferred: the key is consumed now and activity_keypress
			// runs later from the handler. If the sub returns false, that deferred run finishes
			// the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled, the same as true.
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
		// Keeps getIntent() in step with the latest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until the first layout has completed, so a create that never finished
        // raises no pause event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause, the pause event is raised but the activity stays current and unpaused.
        if (!dontPause) 
            BA.LogInfo("** Activity (showpagel) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showpagel) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted so it runs after onResume returns, and only if this
        	// instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips when the activity was paused again or replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showpagel) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // 0 is PackageManager.PERMISSION_GRANTED. One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Calls main.initializeProcessGlobals by reflection. Any failure aborts creation with a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static int _movement_threshold = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _saimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _spanel = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public static int _mycursorpos = 0;
public static long _time0 = 0L;
public static long _longclicktime = 0L;
public static double _xstart = 0;
public static double _xend = 0;
public static double _ystep = 0;
public static double _ystart = 0;
public static double _xratio = 0;
public static double _yratio = 0;
public static int _calshift = 0;
public static int _startx = 0;
public anywheresoftware.b4a.objects.PanelWrapper _dpanel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dpanel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dpanel3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
/**
 * 1 when img1 is the page on screen, 2 when img2 is.
 */
public static int _imgind = 0;
/**
 * "L" or "R", the direction of the slide in progress.
 */
public static String _imgdire = "";
public static double _jstep = 0;
public static int _startpage = 0;
public static int _endpage = 0;
public static anywheresoftware.b4a.objects.Timer _tmranimation = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public static String _soundpath = "";
public static double _nowplayduration = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _myaudio = null;
/**
 * Remaining replays of the current aya.
 */
public static int _repatecounter = 0;
/**
 * Set when an aya file starts. It is cleared only by the stop actions, _stopplayme and the end of
 * a range.
 */
public static boolean _iplaynow = false;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _mywake = null;
public static boolean _firstplay = false;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _introplayer1 = null;
public static boolean _playfirstaya = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
public static int _qimgw = 0;
public static int _qimgh = 0;
public b4a.example.dateutils _dateutils = null;
public com.garvalix.khashie.main _main = null;
public com.garvalix.khashie.showpage2 _showpage2 = null;
public com.garvalix.khashie.suralist2 _suralist2 = null;
public com.garvalix.khashie.starter _starter = null;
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
public com.garvalix.khashie.pageforread _pageforread = null;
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
public anywheresoftware.b4a.objects.Timer _waittimer = null;
public com.garvalix.khashie.animatedslidingmenu _mymenu = null;
public com.garvalix.khashie.xuiviewsutils _xuiviewsutils = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pageimg = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _first = null;
// Opens qmain.db in the internal files folder without creating it. Every query in this activity
// goes through this connection.
if (_firsttime) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
 };
// A 10 ms interval. The timer stays disabled until a swipe enables it.
_tmranimation.Initialize(processBA,"TmrAnimation",(long) (10));
mostCurrent._img1.Initialize(mostCurrent.activityBA,"");
mostCurrent._img2.Initialize(mostCurrent.activityBA,"");
mostCurrent._mp.Initialize2(processBA,"mp");
mostCurrent._myaudio.Initialize2(processBA,"MyAudio");
_chechpath();
mostCurrent._soundpath = "sound/";
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY aya")));
mostCurrent._cursor1.Close();
_mycursorpos = (int) (0);
mostCurrent._introplayer1.Initialize2(processBA,"IntroPlayer1");
_firstplay = anywheresoftware.b4a.keywords.Common.False;
_playfirstaya = anywheresoftware.b4a.keywords.Common.False;
// Swipes clamp pageid to this range.
_startpage = (int) (582);
_endpage = (int) (604);
_calshift = (int) (5);
// restore the last position when no page was chosen
if (mostCurrent._setmoduel._pageid==0) { 
// Settings are stored as strings, parsed as double and truncated to int. "1" is the default when a
// key is missing.
mostCurrent._setmoduel._pageid = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastPage",BA.NumberToString(1))));
mostCurrent._setmoduel._suraid = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastSura",BA.NumberToString(1))));
mostCurrent._setmoduel._ayaid = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastAya",BA.NumberToString(1))));
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
 };
// The reader covers pages 582..604 only: a place outside them starts at the first aya of page 582.
if (mostCurrent._setmoduel._pageid<_startpage || mostCurrent._setmoduel._pageid>_endpage) { 
_first = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_first.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM amaken_hafs WHERE safha=? ORDER BY id",new String[]{BA.NumberToString(_startpage)})));
_first.setPosition((int) (0));
mostCurrent._setmoduel._pageid = _startpage;
mostCurrent._setmoduel._suraid = _first.GetInt("sura");
mostCurrent._setmoduel._ayaid = _first.GetInt("aya");
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
_first.Close();
 };
// The inner height of 500 is replaced below by the page image height.
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spanel.Initialize(mostCurrent.activityBA,"SPanel");
_pageimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pageimg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png");
_qimgw = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
// keep the page image aspect ratio
_qimgh = (int) (_pageimg.getHeight()/(double)_pageimg.getWidth()*_qimgw);
mostCurrent._scvmain.getPanel().AddView((android.view.View)(mostCurrent._spanel.getObject()),(int) (0),(int) (0),_qimgw,_qimgh);
mostCurrent._scvmain.getPanel().setHeight(_qimgh);
// aya coordinates in the database refer to a 456x672 page
_xratio = mostCurrent._spanel.getWidth()/(double)456;
_yratio = mostCurrent._spanel.getHeight()/(double)672;
// Page units: _xstart and _xend are the left and right edges of a full line, _ystep is the line
// height, and _ystart is the y used when an aya has no predecessor on the page.
_xstart = 35;
_xend = 425;
_ystep = 40;
_ystart = 65;
_calshift = (int) (5);
_loadayatimg();
// Each menu event name reaches the matching _mnu..._click sub through the lowercased menu click
// listener.
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0633\u062a\u0643\u0645\u0627\u0644")),"mnuPlayNow",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mplay.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0649")),"mnuPlayTo",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt2-m-m.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u062d\u0641\u064a\u0638")),"mnuPlayPart",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt3-m-m.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0648\u0642\u0641 \u0645\u0624\u0642\u062a")),"mnuPlayPause",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt4-m.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0648\u0642\u0641")),"mnuPlayStop",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt5-m.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0639\u0631\u0636 \u0627\u0644\u0633\u0648\u0631")),"mnuShowSura",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m4.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0628\u0627\u062d\u062b")),"mnuShowSearchF",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/search.png").getObject()));
_creatmenu();
return "";
}
/**
 * Saves the position so that a later create with pageid 0 resumes here. It also releases both wake
 * locks taken in _activity_resume, so they are held only while the activity is visible.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastPage",BA.NumberToString(mostCurrent._setmoduel._pageid));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastSura",BA.NumberToString(mostCurrent._setmoduel._suraid));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastAya",BA.NumberToString(mostCurrent._setmoduel._ayaid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._mywake.ReleaseKeepAlive();
mostCurrent._mywake.ReleasePartialLock();
return "";
}
public static String  _activity_resume() throws Exception{
// KeepAlive(True) keeps the screen on and bright; PartialLock keeps the CPU running.
mostCurrent._mywake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mywake.PartialLock(processBA);
return "";
}
/**
 * Jumps to the given sura and aya, reloads the page image when the aya is on another page,
 * highlights it and starts playback.
 */
public static String  _changesuraayaandplay(int _surac,int _ayac) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
mostCurrent._setmoduel._suraid = _surac;
mostCurrent._setmoduel._ayaid = _ayac;
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(mostCurrent._setmoduel._suraid)+" AND aya="+BA.NumberToString(mostCurrent._setmoduel._ayaid))));
if (_c1.getRowCount()>0) { 
_c1.setPosition((int) (0));
if (mostCurrent._setmoduel._pageid!=_c1.GetInt("safha")) { 
_loadayatimg();
 };
 };
_c1.Close();
_showmyayaindex(_getayaindex(mostCurrent._setmoduel._suraid,mostCurrent._setmoduel._ayaid));
_playaya();
return "";
}
/**
 * Creates Quranmedia/Raudio under the external app folder when it is missing, and stores that path
 * as the recording folder.
 */
public static String  _chechpath() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._rp.GetSafeDirDefaultExternal("khashie")+"/Quranmedia/Raudio","")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(mostCurrent._starter._rp.GetSafeDirDefaultExternal("khashie"),"Quranmedia/Raudio");
 };
mostCurrent._setmoduel._rasavepath = mostCurrent._starter._rp.GetSafeDirDefaultExternal("khashie")+"/Quranmedia/Raudio";
return "";
}
/**
 * Advances one aya. After the last aya of a sura it wraps to aya 1 of the next sura, and after
 * sura 114 back to sura 1. The aya count of the new sura comes from SuraInfo; when no row is
 * found, the previous count is kept.
 */
public static String  _checkaya() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
mostCurrent._setmoduel._ayaid = (int) (mostCurrent._setmoduel._ayaid+1);
if (mostCurrent._setmoduel._ayaid>mostCurrent._setmoduel._suraayano) { 
mostCurrent._setmoduel._suraid = (int) (mostCurrent._setmoduel._suraid+1);
if (mostCurrent._setmoduel._suraid>114) { 
mostCurrent._setmoduel._suraid = (int) (1);};
mostCurrent._setmoduel._ayaid = (int) (1);
// Clearing this makes _playaya play the intro before aya 1 of the new sura.
_playfirstaya = anywheresoftware.b4a.keywords.Common.False;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid))));
if (_c1.getRowCount()>0) { 
_c1.setPosition((int) (0));
mostCurrent._setmoduel._suraayano = _c1.GetInt("ayatno");
 };
_c1.Close();
 };
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(mostCurrent._setmoduel._suraid)+" AND aya="+BA.NumberToString(mostCurrent._setmoduel._ayaid))));
if (_c1.getRowCount()>0) { 
_c1.setPosition((int) (0));
// Only a change of page reloads the image. _loadayatimg reads the page back from the current sura
// and aya.
if (mostCurrent._setmoduel._pageid!=_c1.GetInt("safha")) { 
_loadayatimg();
 };
 };
_c1.Close();
_playaya();
return "";
}
/**
 * Builds a new sliding menu on every call and closes the side menu first. Item ids 1..4 reach
 * _mymenu2_click as cases 0..3.
 */
public static String  _checkmyaudio() throws Exception{
com.garvalix.khashie.animatedslidingmenu _am = null;
_am = new com.garvalix.khashie.animatedslidingmenu();
_am._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"","myMenu2","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.8),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg"));
_am._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mic-icon.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062d\u0641\u0638"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (1));
_am._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mplay.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0634\u063a\u064a\u0644 \u0627\u062e\u0631 \u0645\u0642\u0637\u0639"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2));
_am._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/selectm.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0642\u0637\u0639 \u0645\u062d\u0641\u0648\u0638"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (3));
_am._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/deleteb.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0645\u0633\u062d \u062c\u0645\u064a\u0639 \u0627\u0644\u0645\u0642\u0627\u0637\u0639"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (4));
mostCurrent._mymenu._closemenu();
_am._openmenu("Casino");
return "";
}
/**
 * Offers the same four actions as _mymenu2_click through a list dialog. A negative result means
 * the dialog was cancelled.
 */
public static String  _checkmyaudio2() throws Exception{
anywheresoftware.b4a.objects.collections.List _cmainlst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c3 = null;
int _i = 0;
int _k = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c2 = null;
_cmainlst = new anywheresoftware.b4a.objects.collections.List();
_c3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cmainlst.Initialize();
_cmainlst.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062d\u0641\u0638")));
_cmainlst.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0634\u063a\u064a\u0644 \u0627\u062e\u0631 \u0645\u0642\u0637\u0639")));
_cmainlst.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0642\u0637\u0639 \u0645\u062d\u0641\u0648\u0638")));
_cmainlst.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0645\u0633\u062d \u062c\u0645\u064a\u0639 \u0627\u0644\u0645\u0642\u0627\u0637\u0639")));
_k = anywheresoftware.b4a.keywords.Common.InputList(_cmainlst,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u062a\u0633\u062c\u064a\u0644")),(int) (0),mostCurrent.activityBA);
if (_k<0) { 
if (true) return "";};
switch (BA.switchObjectToInt(_k,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._maudiorecorder.getObject()));
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._rasavepath,"Temp.wav")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0644\u0627\u062a\u0648\u062c\u062f \u0645\u0642\u0627\u0637\u0639 \u0645\u062d\u0641\u0648\u0638\u0629")),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
mostCurrent._myaudio.Load(mostCurrent._setmoduel._rasavepath,"Temp.wav");
mostCurrent._myaudio.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myaudio.Play();
 break; }
case 2: {
_cmainlst.Initialize();
_cmainlst.Clear();
_c3.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM AudioData")));
if (_c3.getRowCount()<1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0644\u0627\u062a\u0648\u062c\u062f \u0645\u0642\u0627\u0637\u0639 \u0645\u062d\u0641\u0648\u0638\u0629")),anywheresoftware.b4a.keywords.Common.True);
_c3.Close();
if (true) return "";
 };
{
final int step59 = 1;
final int limit59 = (int) (_c3.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit59 ;_i = _i + step59 ) {
_c3.setPosition(_i);
_cmainlst.Add((Object)(_c3.GetString("atext")));
 }
};
_c3.Close();
_k = anywheresoftware.b4a.keywords.Common.InputList(_cmainlst,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0642\u0645 \u0628\u0623\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0645\u0642\u0637\u0639")),(int) (0),mostCurrent.activityBA);
if (_k<0) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("688211494",BA.ObjectToString(_cmainlst.Get(_k)),0);
// The lookup uses the displayed text, so two recordings with the same text both open the first
// matching row.
_c2.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM AudioData WHERE atext=?",new String[]{BA.ObjectToString(_cmainlst.Get(_k))})));
if (_c2.getRowCount()<1) { 
_c2.Close();
if (true) return "";};
_c2.setPosition((int) (0));
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._rasavepath,_c2.GetString("afname"))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0647\u0630\u0627 \u0627\u0644\u0645\u0642\u0637\u0639 \u062a\u0645 \u062d\u0630\u0641\u0629")),anywheresoftware.b4a.keywords.Common.True);
_c2.Close();
if (true) return "";
 };
mostCurrent._myaudio.Load(mostCurrent._setmoduel._rasavepath,_c2.GetString("afname"));
mostCurrent._myaudio.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myaudio.Play();
_c2.Close();
 break; }
case 3: {
_k = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0647\u0644 \u062a\u0631\u064a\u062f \u0645\u0633\u062d \u062c\u0645\u064a\u0639 \u0627\u0644\u0645\u0642\u0627\u0637\u0639 \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629")),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0645\u0633\u062d")),"OK","CANCEL","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msgboxicon1.png").getObject()),mostCurrent.activityBA);
// -1 is DialogResponse.POSITIVE.
if (_k==-1) { 
_sql1.ExecNonQuery("DELETE FROM AudioData");
 }else {
if (true) break;
 };
_cmainlst = new anywheresoftware.b4a.objects.collections.List();
try { 
_cmainlst = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._setmoduel._rasavepath);
{
final int step72 = 1;
final int limit72 = (int) (_cmainlst.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit72 ;_k = _k + step72 ) {
// The extension test is case-sensitive: only a lower-case "wav" matches.
if (_getfileext(BA.ObjectToString(_cmainlst.Get(_k))).equals("wav")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._setmoduel._rasavepath,BA.ObjectToString(_cmainlst.Get(_k)));
 };
 }
};
 } 
       catch (Exception e88) {
			processBA.setLastException(e88);
anywheresoftware.b4a.keywords.Common.LogImpl("688211525","ClearTemp Error :"+mostCurrent._setmoduel._rasavepath,0);
 };
 break; }
}
;
return "";
}
/**
 * Returns true when the range has ended: after restarting it, or with no repeats left after
 * stopping the player and clearing both playing flags. It returns false in every other case.
 * The end test is the same sura as tosura with ayaid at or past toaya. Each
 * restart uses up one unit of partrepate.
 */
public static boolean  _checkparts() throws Exception{
if (mostCurrent._setmoduel._suraid==mostCurrent._setmoduel._tosura && mostCurrent._setmoduel._ayaid>=mostCurrent._setmoduel._toaya) { 
if (mostCurrent._setmoduel._partrepate>0) { 
mostCurrent._setmoduel._partrepate = (int) (mostCurrent._setmoduel._partrepate-1);
_changesuraayaandplay(mostCurrent._setmoduel._fromsura,mostCurrent._setmoduel._fromaya);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._setmoduel._playpartnow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mp.Stop();
_iplaynow = anywheresoftware.b4a.keywords.Common.False;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Returns true and shows a toast while _iplaynow is set. Callers go on only when it returns false.
 */
public static boolean  _checkplay() throws Exception{
if (_iplaynow==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0627\u0628\u062f \u0645\u0646 \u0627\u064a\u0642\u0627\u0641 \u0627\u0644\u062a\u0644\u0627\u0648\u0629 \u0642\u0628\u0644 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0647\u0630\u0629 \u0627\u0644\u062e\u0627\u0635\u064a\u0629"),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Same hit test as _checkpos2, but unscaled: x and y must already be in page units of the 456 by
 * 672 page.
 */
public static String  _checkpos(double _x,double _y) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor3 = null;
int _i = 0;
double _ytmp1 = 0;
double _ytmp2 = 0;
double _xend1 = 0;
double _xstart1 = 0;
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id")));
if (_cursor2.getRowCount()>0) { 
_cursor2.setPosition((int) (0));
_ytmp1 = (double) (_cursor2.GetInt("y"));
 };
_cursor2.Close();
_cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor3.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id")));
// each aya spans from the end of the previous aya (ytmp1, xend1) to its own end (ytmp2, xstart1)
{
final int step628 = 1;
final int limit628 = (int) (_cursor3.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit628 ;_i = _i + step628 ) {
_cursor3.setPosition(_i);
// The first row falls back to _xend as the right edge, and ytmp1 keeps the y read by the first
// query.
if (_i==0) { 
_xend1 = _xend;
_ytmp2 = (double) (_cursor3.GetInt("y"));
_xstart1 = (double) (_cursor3.GetInt("x"));
 }else {
_cursor3.setPosition((int) (_cursor3.getPosition()-1));
_ytmp1 = (double) (_cursor3.GetInt("y"));
_xend1 = (double) (_cursor3.GetInt("x"));
_cursor3.setPosition(_i);
_ytmp2 = (double) (_cursor3.GetInt("y"));
_xstart1 = (double) (_cursor3.GetInt("x"));
 };
if (_y>=_ytmp1-_ystep/(double)2 && _y<=_ystep/(double)2+_ytmp2) { 
if (anywheresoftware.b4a.keywords.Common.Abs(_ytmp1-_ytmp2)<_calshift) { 
if (_x>=_xstart1 && _x<=_xend1) { 
_showmyayaindex(_cursor3.GetInt("id"));
_cursor3.Close();
if (true) return "";
 };
 }else if(_y<=_calshift+_ytmp1 && _y>=_ytmp1-_calshift) { 
if (_x>=_xstart && _x<=_xend1) { 
_showmyayaindex(_cursor3.GetInt("id"));
_cursor3.Close();
if (true) return "";
 };
 }else if(_y<=_calshift+_ytmp2 && _y>=_ytmp2-_calshift) { 
if (_x>=_xstart1 && _x<=_xend) { 
_showmyayaindex(_cursor3.GetInt("id"));
_cursor3.Close();
if (true) return "";
 };
 }else {
_showmyayaindex(_cursor3.GetInt("id"));
_cursor3.Close();
if (true) return "";
 };
 };
 }
};
_cursor3.Close();
return "";
}
/**
 * Finds the aya under a tap, in panel pixels. Rows are scanned in id order and the first match
 * wins. Each aya runs from the previous aya's end point to its own stored (x, y). On one line, the
 * hit span goes from its own x to the previous x. Over several lines, the first line spans _xstart
 * to the previous x and the last line spans its own x to _xend; any line between matches anywhere.
 * The vertical band reaches half a line above the first line and half a line below the last. With
 * _yratio 2.0 and _ystep 40, that is 40 pixels each way.
 */
public static String  _checkpos2(double _x,double _y) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor3 = null;
int _i = 0;
double _ytmp1 = 0;
double _ytmp2 = 0;
double _xend1 = 0;
double _xstart1 = 0;
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id")));
if (_cursor2.getRowCount()>0) { 
_cursor2.setPosition((int) (0));
_ytmp1 = (double) (_cursor2.GetInt("y"));
 };
_cursor2.Close();
_cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor3.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id")));
// same hit test as checkpos, with page coordinates scaled to the panel size
{
final int step695 = 1;
final int limit695 = (int) (_cursor3.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit695 ;_i = _i + step695 ) {
_cursor3.setPosition(_i);
// The first row has no previous aya. ytmp1 still holds its own y from the first query, and the
// right edge falls back to _xend.
if (_i==0) { 
_xend1 = _xend;
_ytmp2 = (double) (_cursor3.GetInt("y"));
_xstart1 = (double) (_cursor3.GetInt("x"));
 }else {
_cursor3.setPosition((int) (_cursor3.getPosition()-1));
_ytmp1 = (double) (_cursor3.GetInt("y"));
_xend1 = (double) (_cursor3.GetInt("x"));
_cursor3.setPosition(_i);
_ytmp2 = (double) (_cursor3.GetInt("y"));
_xstart1 = (double) (_cursor3.GetInt("x"));
 };
if (_y>=_yratio*_ytmp1-_ystep/(double)2*_yratio && _y<=_yratio*_ytmp2+_ystep/(double)2*_yratio) { 
// _calshift is compared with scaled values here, so the same-line tolerance is 5 panel pixels, not
// 5 page units.
if (anywheresoftware.b4a.keywords.Common.Abs(_yratio*_ytmp1-_yratio*_ytmp2)<_calshift) { 
if (_x>=_xstart1*_xratio && _x<=_xend1*_xratio) { 
_showmyayaindex(_cursor3.GetInt("id"));
_cursor3.Close();
if (true) return "";
 };
 }else if(_y<=_yratio*_ytmp1+_calshift && _y>=_ytmp1*_yratio-_calshift) { 
if (_x>=_xstart*_xratio && _x<=_xend1*_xratio) { 
_showmyayaindex(_cursor3.GetInt("id"));
_cursor3.Close();
if (true) return "";
 };
 }else if(_y<=_yratio*_ytmp2+_calshift && _y>=_yratio*_ytmp2-_calshift) { 
if (_x>=_xratio*_xstart1 && _x<=_xend*_xratio) { 
_showmyayaindex(_cursor3.GetInt("id"));
_cursor3.Close();
if (true) return "";
 };
 }else {
_showmyayaindex(_cursor3.GetInt("id"));
_cursor3.Close();
if (true) return "";
 };
 };
 }
};
_cursor3.Close();
return "";
}
public static String  _creatmenu() throws Exception{
mostCurrent._mymenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"","SideMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.6),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg"));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mplay.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0633\u062a\u0643\u0645\u0627\u0644"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (1));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt2.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0649"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt4.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0648\u0642\u0641 \u0645\u0624\u0642\u062a"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (3));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt5.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0648\u0642\u0641"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (4));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt3.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u062d\u0641\u064a\u0638"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (5));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m4.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0639\u0631\u0636 \u0627\u0644\u0633\u0648\u0631"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (6));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/search.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0628\u0627\u062d\u062b"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (7));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mbookm.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0646\u0642\u0627\u0637 \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (8));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/show1.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0639\u0631\u0636 \u0627\u0644\u062a\u0641\u0633\u064a\u0631"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (9));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mic-icon.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0633\u062c\u064a\u0644"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (10));
return "";
}
/**
 * Expects a matching row. An empty result makes GetInt throw.
 */
public static int  _getayaindex(int _suraidm,int _ayaidm) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _id = 0;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(_suraidm)+" AND aya="+BA.NumberToString(_ayaidm))));
_c1.setPosition((int) (0));
_id = _c1.GetInt("id");
_c1.Close();
if (true) return _id;
return 0;
}
/**
 * Returns the text after the last dot, so "a.b.wav" gives "wav". A name without a dot comes back
 * whole, because lastIndexOf returns -1. A null name ends in the catch and gives "".
 */
public static String  _getfileext(String _filename) throws Exception{
String _rtext = "";
try { 
_rtext = "";
_rtext = _filename.substring((int) (_filename.lastIndexOf(".")+1));
if (true) return _rtext;
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
if (true) return "";
 };
return "";
}
/**
 * Returns 1 when the sura is missing from SuraInfo.
 */
public static int  _getsuraayano(int _surac) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _ayatno = 0;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_surac))));
if (_c1.getRowCount()>0) { 
_c1.setPosition((int) (0));
_ayatno = _c1.GetInt("ayatno");
_c1.Close();
if (true) return _ayatno;
 }else {
_c1.Close();
if (true) return (int) (1);
 };
return 0;
}
/**
 * Per-activity state, reset on every creation. _longclicktime of 400 ms separates a tap from a
 * long press.
 */
public static String  _globals() throws Exception{
mostCurrent._saimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._spanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mycursorpos = 0;
_time0 = 0L;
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
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._myaudio = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._introplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_soundpath = "";
mostCurrent._waittimer = new anywheresoftware.b4a.objects.Timer();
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
return "";
}
public static String  _introplayer1_complete() throws Exception{
// checkaya moves to the next aya, so step back to replay the current one
mostCurrent._setmoduel._ayaid = (int) (mostCurrent._setmoduel._ayaid-1);
// With ayaid lowered by one, _checkaya lands on the same aya again. For aya 1 it goes to 0 and
// back to 1 without changing the sura.
_checkaya();
return "";
}
/**
 * Loads the page image for the current sura and aya and resets the two-image slider. img1 fills
 * the panel, img2 waits one panel width to the right, and _imgind 1 marks img1 as showing. The aya
 * must exist in amaken_hafs, or GetInt throws on the empty cursor.
 */
public static String  _loadayatimg() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(mostCurrent._setmoduel._suraid)+" AND aya="+BA.NumberToString(mostCurrent._setmoduel._ayaid))));
_c1.setPosition((int) (0));
mostCurrent._setmoduel._pageid = _c1.GetInt("safha");
mostCurrent._img1.RemoveView();
mostCurrent._img2.RemoveView();
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
// 119 is Gravity.FILL (0x77), which stretches the bitmap over the whole view.
mostCurrent._img1.setGravity((int) (119));
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._img1.getObject()),(int) (0),(int) (0),mostCurrent._spanel.getWidth(),mostCurrent._spanel.getHeight());
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._img2.getObject()),mostCurrent._spanel.getWidth(),(int) (0),mostCurrent._spanel.getWidth(),mostCurrent._spanel.getHeight());
_imgind = (int) (1);
mostCurrent._img1.SendToBack();
mostCurrent._img2.SendToBack();
_jstep = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.1;
_showmyayaindex(_c1.GetInt("id"));
_c1.Close();
return "";
}
public static String  _mnuplaynow_click() throws Exception{
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();};
_playaya();
return "";
}
public static String  _mnuplaypart_click() throws Exception{
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fromto.getObject()));};
return "";
}
/**
 * Pausing leaves _iplaynow set, so features guarded by _checkplay stay blocked while paused.
 */
public static String  _mnuplaypause_click() throws Exception{
mostCurrent._mp.Pause();
return "";
}
public static String  _mnuplaystop_click() throws Exception{
mostCurrent._mp.Stop();
_iplaynow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._setmoduel._playpartnow = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _mnuplayto_click() throws Exception{
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._selectstate = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._surato.getObject()));};
return "";
}
public static String  _mnushowbookmark_click() throws Exception{
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showbookmark.getObject()));};
return "";
}
public static String  _mnushowsearchf_click() throws Exception{
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showsearch.getObject()));};
return "";
}
public static String  _mnushowsura_click() throws Exception{
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._suralist.getObject()));};
return "";
}
/**
 * Runs when an aya file finishes. Outside range mode it always advances. In range mode _checkparts
 * first decides whether the range is over; then a pause, a repeat or the next aya follows.
 */
public static String  _mp_complete() throws Exception{
String _fname = "";
// The duration is in milliseconds and comes from the file that just finished, so the pause scales
// with the aya length.
_nowplayduration = mostCurrent._mp.getDuration()*1;
if (mostCurrent._setmoduel._playpartnow) { 
if (_checkparts()==anywheresoftware.b4a.keywords.Common.False) { 
// pause between ayas as a multiple of the aya duration
if (mostCurrent._setmoduel._ayawait>0) { 
// ayawait 1, 2 and 3 select 0.5x, 1x and 1.5x of the duration. A 4000 ms aya with ayawait 3 waits
// 6000 ms. The repeat or advance then happens in _waittimer_tick instead of here.
switch (BA.switchObjectToInt(mostCurrent._setmoduel._ayawait,(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._waittimer.Initialize(processBA,"WaitTimer",(long) (_nowplayduration*0.5));
 break; }
case 1: {
mostCurrent._waittimer.Initialize(processBA,"WaitTimer",(long) (_nowplayduration));
 break; }
case 2: {
mostCurrent._waittimer.Initialize(processBA,"WaitTimer",(long) (_nowplayduration*1.5));
 break; }
}
;
mostCurrent._waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_repatecounter>0) { 
_repatecounter = (int) (_repatecounter-1);
_fname = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._suraid,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._ayaid,(int) (3),(int) (0))+".mp3";
mostCurrent._mp.Stop();
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._soundpath+_fname);
mostCurrent._mp.Play();
_iplaynow = anywheresoftware.b4a.keywords.Common.True;
 }else {
_checkaya();
 };
 };
 }else {
_checkaya();
 };
return "";
}
public static String  _mymenu2_click(Object _c) throws Exception{
anywheresoftware.b4a.objects.collections.List _cmainlst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c3 = null;
int _i = 0;
int _k = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c2 = null;
_cmainlst = new anywheresoftware.b4a.objects.collections.List();
_c3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Item ids 1..4 from _checkmyaudio arrive here as cases 0..3.
switch (BA.switchObjectToInt(_c,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._maudiorecorder.getObject()));
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._rasavepath,"Temp.wav")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0644\u0627\u062a\u0648\u062c\u062f \u0645\u0642\u0627\u0637\u0639 \u0645\u062d\u0641\u0648\u0638\u0629")),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
mostCurrent._myaudio.Load(mostCurrent._setmoduel._rasavepath,"Temp.wav");
mostCurrent._myaudio.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myaudio.Play();
 break; }
case 2: {
_cmainlst.Initialize();
_cmainlst.Clear();
_c3.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM AudioData")));
if (_c3.getRowCount()<1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0644\u0627\u062a\u0648\u062c\u062f \u0645\u0642\u0627\u0637\u0639 \u0645\u062d\u0641\u0648\u0638\u0629")),anywheresoftware.b4a.keywords.Common.True);
_c3.Close();
if (true) return "";
 };
{
final int step51 = 1;
final int limit51 = (int) (_c3.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit51 ;_i = _i + step51 ) {
_c3.setPosition(_i);
_cmainlst.Add((Object)(_c3.GetString("atext")));
 }
};
_c3.Close();
_k = anywheresoftware.b4a.keywords.Common.InputList(_cmainlst,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0642\u0645 \u0628\u0623\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0645\u0642\u0637\u0639")),(int) (0),mostCurrent.activityBA);
if (_k<0) { 
if (true) return "";};
_c2.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM AudioData WHERE atext=?",new String[]{BA.ObjectToString(_cmainlst.Get(_k))})));
if (_c2.getRowCount()<1) { 
_c2.Close();
if (true) return "";};
_c2.setPosition((int) (0));
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._rasavepath,_c2.GetString("afname"))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0647\u0630\u0627 \u0627\u0644\u0645\u0642\u0637\u0639 \u062a\u0645 \u062d\u0630\u0641\u0629")),anywheresoftware.b4a.keywords.Common.True);
_c2.Close();
if (true) return "";
 };
mostCurrent._myaudio.Load(mostCurrent._setmoduel._rasavepath,_c2.GetString("afname"));
mostCurrent._myaudio.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myaudio.Play();
_c2.Close();
 break; }
case 3: {
_k = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0647\u0644 \u062a\u0631\u064a\u062f \u0645\u0633\u062d \u062c\u0645\u064a\u0639 \u0627\u0644\u0645\u0642\u0627\u0637\u0639 \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629")),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0645\u0633\u062d")),"OK","CANCEL","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msgboxicon1.png").getObject()),mostCurrent.activityBA);
if (_k==-1) { 
_sql1.ExecNonQuery("DELETE FROM AudioData");
 }else {
if (true) break;
 };
_cmainlst = new anywheresoftware.b4a.objects.collections.List();
try { 
_cmainlst = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._setmoduel._rasavepath);
{
final int step86 = 1;
final int limit86 = (int) (_cmainlst.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit86 ;_k = _k + step86 ) {
if (_getfileext(BA.ObjectToString(_cmainlst.Get(_k))).equals("wav")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._setmoduel._rasavepath,BA.ObjectToString(_cmainlst.Get(_k)));
 };
 }
};
 } 
       catch (Exception e91) {
			processBA.setLastException(e91);
anywheresoftware.b4a.keywords.Common.LogImpl("688342588","ClearTemp Error :"+mostCurrent._setmoduel._rasavepath,0);
 };
 break; }
}
;
return "";
}
public static String  _outsideplay() throws Exception{
_playaya();
return "";
}
/**
 * Entry point for playing the current sura and aya. The intro and the aya file never start in the
 * same call. After the intro, _introplayer1_complete steps ayaid back by one and _checkaya steps
 * it forward again, so this method runs a second time for the same aya. Example: starting at aya 5
 * with _firstplay false plays the intro, then ayaid goes 4 and back to 5, and the second call
 * plays the aya file.
 */
public static String  _playaya() throws Exception{
String _fname = "";
// the bismillah intro is played before the first aya of a sura and before starting mid-sura
if (_firstplay==anywheresoftware.b4a.keywords.Common.False && mostCurrent._setmoduel._ayaid!=1) { 
_firstplay = anywheresoftware.b4a.keywords.Common.True;
_playfirst();
if (true) return "";
 };
// For aya 1 the intro plays once per sura. _checkaya clears _playfirstaya when entering a new
// sura. Setting it here makes the call after the intro take the else branch.
if (mostCurrent._setmoduel._ayaid==1 && _playfirstaya==anywheresoftware.b4a.keywords.Common.False) { 
_playfirstaya = anywheresoftware.b4a.keywords.Common.True;
_playfirst();
 }else {
// The file name is the sura and the aya, each padded to three digits. Sura 2, aya 255 gives
// "002255.mp3", loaded from the "sound/" assets folder.
_fname = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._suraid,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._ayaid,(int) (3),(int) (0))+".mp3";
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._soundpath+_fname);
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.False);
_showmyayaindex(_getayaindex(mostCurrent._setmoduel._suraid,mostCurrent._setmoduel._ayaid));
// The repeat count is reloaded for every newly started aya. _mp_complete and _waittimer_tick count
// it down while replaying the same file.
_repatecounter = mostCurrent._setmoduel._ayarepate;
mostCurrent._mp.Play();
_iplaynow = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _playfirst() throws Exception{
mostCurrent._introplayer1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bismillah.mp3");
mostCurrent._introplayer1.setLooping(anywheresoftware.b4a.keywords.Common.False);
_firstplay = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._introplayer1.Play();
return "";
}
/**
 * Draws the highlight. lastx/lasty is where the previous aya ends and currentx/currenty where this
 * aya ends, all in page units scaled by _xratio and _yratio. On one line the highlight runs from
 * currentx to lastx. Each row is _ystep tall and centered on the stored y.
 */
public static String  _plotaya(int _lastx,int _currentx,int _lasty,int _currenty) throws Exception{
int _k = 0;
// The panels may never have been added. A failed removal is recorded and otherwise ignored.
try { 
mostCurrent._dpanel1.RemoveView();
mostCurrent._dpanel2.RemoveView();
mostCurrent._dpanel3.RemoveView();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); };
// aya on a single line
if (_lasty>=_currenty-5 && _lasty<=_currenty+5) { 
mostCurrent._dpanel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel1.getObject()),(int) (_currentx*_xratio),(int) ((_currenty-_ystep/(double)2)*_yratio),(int) ((_lastx-_currentx)*_xratio),(int) (_ystep*_yratio));
mostCurrent._dpanel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (0)));
_scrollme();
 }else {
mostCurrent._dpanel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel1.getObject()),(int) (_xstart*_xratio),(int) ((_lasty-_ystep/(double)2)*_yratio),(int) ((_lastx-_xstart)*_xratio),(int) (_ystep*_yratio));
mostCurrent._dpanel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (0)));
mostCurrent._dpanel2.Initialize(mostCurrent.activityBA,"");
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel2.getObject()),(int) (_currentx*_xratio),(int) ((_currenty-_ystep/(double)2)*_yratio),(int) ((_xend-_currentx)*_xratio),(int) (_ystep*_yratio));
mostCurrent._dpanel2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (0)));
// full lines between the first and last line of the aya
_k = (int) (_currenty-_ystep/(double)2-(_lasty+_ystep/(double)2));
// Example: lasty 105, currenty 225 and _ystep 40 give 225 - 20 - (105 + 20) = 80, which is two
// full lines. Adjacent lines give zero or less, and no middle panel is added.
if (_k<0) { 
_k = (int) (0);};
if (_k>0) { 
mostCurrent._dpanel3.Initialize(mostCurrent.activityBA,"");
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel3.getObject()),(int) (_xstart*_xratio),(int) ((_lasty+_ystep/(double)2)*_yratio),(int) ((_xend-_xstart)*_xratio),(int) (_k*_yratio));
mostCurrent._dpanel3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (0)));
 };
_scrollme();
 };
return "";
}
/**
 * Process-level state, kept across activity recreation. The swipe threshold is 100 dip, for
 * example 300 px at density 3.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_movement_threshold = 0;
_movement_threshold = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_tmranimation = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Scrolls to the top of the first highlight panel, lets queued UI messages run, then scrolls
 * again. Any error is recorded and ignored.
 */
public static String  _scrollme() throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("690439683",BA.NumberToString(mostCurrent._scvmain.getScrollPosition())+":"+BA.NumberToString(mostCurrent._dpanel1.getLeft()),0);
mostCurrent._scvmain.setScrollPosition(mostCurrent._dpanel1.getTop());
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._scvmain.setScrollPosition(mostCurrent._dpanel1.getTop());
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
return "";
}
/**
 * Takes the first aya on the current page by id, makes it the current sura and aya, and scrolls to
 * the top. The page must have rows in amaken_hafs.
 */
public static String  _showfirstinpage() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id")));
_c1.setPosition((int) (0));
mostCurrent._setmoduel._suraid = _c1.GetInt("sura");
mostCurrent._setmoduel._ayaid = _c1.GetInt("aya");
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
_showmyayaindex(_c1.GetInt("id"));
_c1.Close();
mostCurrent._scvmain.ScrollToNow((int) (0));
return "";
}
/**
 * Highlights the aya with this id only when it lies on the current page; otherwise nothing
 * changes, not even sura or aya. When it does, the sura, aya and aya count in setmoduel follow it,
 * so later playback starts there.
 */
public static String  _showmyayaindex(int _index) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c2 = null;
int _lastx = 0;
int _lasty = 0;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" AND id="+BA.NumberToString(_index)+"")));
if (_c1.getRowCount()>0) { 
_c1.setPosition((int) (0));
mostCurrent._setmoduel._suraid = _c1.GetInt("sura");
mostCurrent._setmoduel._ayaid = _c1.GetInt("aya");
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
// the previous aya's end marks where this aya starts
_c2.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" AND id="+BA.NumberToString(_index-1))));
if (_c2.getRowCount()>0) { 
_c2.setPosition((int) (0));
_lastx = _c2.GetInt("x");
_lasty = _c2.GetInt("y");
 }else {
_lastx = (int) (_xend);
_lasty = (int) (_ystart);
 };
_c2.Close();
_plotaya(_lastx,_c1.GetInt("x"),_lasty,_c1.GetInt("y"));
 };
_c1.Close();
return "";
}
/**
 * Side menu ids 1..10 arrive as cases 0..9, in the order _creatmenu adds them. Case 0 stops both
 * players before restarting the current aya.
 */
public static String  _sidemenu_click(Object _c) throws Exception{
anywheresoftware.b4a.objects.collections.List _cmainlst = null;
int _k = 0;
InputDialog _inputtemplate1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c2 = null;
anywheresoftware.b4a.objects.collections.List _mnl = null;
anywheresoftware.b4a.objects.collections.Map _mym = null;
switch (BA.switchObjectToInt(_c,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10))) {
case 0: {
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();};
if (mostCurrent._myaudio.IsPlaying()) { 
mostCurrent._myaudio.Stop();};
_playaya();
 break; }
case 1: {
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._selectstate = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._surato.getObject()));};
 break; }
case 2: {
mostCurrent._mp.Pause();
if (mostCurrent._myaudio.IsPlaying()) { 
mostCurrent._myaudio.Stop();};
 break; }
case 3: {
mostCurrent._mp.Stop();
if (mostCurrent._myaudio.IsPlaying()) { 
mostCurrent._myaudio.Stop();};
_iplaynow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._setmoduel._playpartnow = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 4: {
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fromto.getObject()));};
 break; }
case 5: {
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._suralist.getObject()));};
 break; }
case 6: {
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showsearch.getObject()));};
 break; }
case 7: {
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
_cmainlst = new anywheresoftware.b4a.objects.collections.List();
_cmainlst.Initialize();
_cmainlst.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0636\u0627\u0641\u0629 \u0646\u0642\u0637\u0629 \u0645\u0631\u062c\u0639\u064a\u0629")));
_cmainlst.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0639\u0631\u0636 \u0627\u0644\u0646\u0642\u0627\u0637 \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629")));
_k = anywheresoftware.b4a.keywords.Common.InputList(_cmainlst,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0646\u0642\u0627\u0637 \u0627\u0644\u0631\u062c\u0639\u064a\u0629")),(int) (0),mostCurrent.activityBA);
if (_k<0) { 
if (true) return "";};
// Index 0 adds a bookmark; index 1 opens the bookmark list.
if (_k==0) { 
_inputtemplate1 = new InputDialog();
_k = _inputtemplate1.Show(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0642\u0645 \u0628\u0643\u062a\u0627\u0628\u0629 \u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0646\u0642\u0637\u0629 \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0636\u0627\u0641\u0629 \u0646\u0642\u0637\u0629 \u0645\u0631\u062c\u0639\u064a\u0629"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0636\u0627\u0641\u0629"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u063a\u0627\u0621"),"",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_k==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_c2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// An aggregate without GROUP BY returns exactly one row, even when Bmark is empty; that row then
// holds NULL.
_c2.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT max(bid) FROM Bmark")));
if (_c2.getRowCount()==0) { 
_k = (int) (1);}
else {
_c2.setPosition((int) (0));
_k = (int) (_c2.GetDouble2((int) (0))+1);
 };
_c2.Close();
_mnl = new anywheresoftware.b4a.objects.collections.List();
_mym = new anywheresoftware.b4a.objects.collections.Map();
_mnl.Initialize();
_mnl.Clear();
_mym.Initialize();
_mym.Put((Object)("bid"),(Object)(_k));
// Each bookmark stores its title with the current sura and aya, under the next bid.
_mym.Put((Object)("btext"),(Object)(_inputtemplate1.getInput()));
_mym.Put((Object)("bsura"),(Object)(mostCurrent._setmoduel._suraid));
_mym.Put((Object)("baya"),(Object)(mostCurrent._setmoduel._ayaid));
_mnl.Add((Object)(_mym.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,_sql1,"Bmark",_mnl);
 };
 }else {
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showbookmark.getObject()));
 };
 };
 break; }
case 8: {
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showayainfo.getObject()));
 break; }
case 9: {
_checkmyaudio();
 break; }
}
;
return "";
}
/**
 * Handles touch on the page panel. Only horizontal distance decides a swipe. A vertical drag below
 * the threshold still counts as a tap or a long press, timed from down to up.
 */
public static String  _spanel_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_UP)) {
case 0: {
_startx = (int) (_x);
_time0 = DateTime.getNow();
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("689849863","ACTION_UP : "+BA.NumberToString((_x-_startx)),0);
// horizontal swipe changes the page, a long press toggles the side menu, a tap selects an aya
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>_movement_threshold) { 
if (_iplaynow==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0645\u0643\u0646 \u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0635\u0641\u062d\u0627\u062a \u0627\u062b\u0646\u0627\u0621 \u0627\u0644\u062a\u0644\u0627\u0648\u0629"),anywheresoftware.b4a.keywords.Common.False);}
else {
// A finger moving left (x decreasing) goes to the previous page.
if (_x<_startx) { 
_swipe(anywheresoftware.b4a.keywords.Common.True);}
else {
_swipe(anywheresoftware.b4a.keywords.Common.False);};
 };
 }else {
if (DateTime.getNow()-_time0>_longclicktime) { 
if (mostCurrent._mymenu._isopen==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mymenu._openmenu("Casino");}
else {
mostCurrent._mymenu._closemenu();};
 }else {
// The ratios are recomputed from the current panel size before each hit test.
_xratio = mostCurrent._spanel.getWidth()/(double)456;
_yratio = mostCurrent._spanel.getHeight()/(double)672;
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
_checkpos2(_x,_y);};
 };
 };
 break; }
}
;
return "";
}
public static String  _stopplayme() throws Exception{
mostCurrent._mp.Stop();
_iplaynow = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * When lr is true it steps back one page, otherwise forward, clamped to _startpage.._endpage
 * (582..604). At a limit the page stays and nothing animates. The new page goes into the image
 * that is not showing, placed one screen width to the right for "L" or to the left for "R". The
 * animation timer then slides both images until that image reaches 0. _imgind names the image that
 * ends up showing.
 */
public static String  _swipe(boolean _lr) throws Exception{
if (_lr) { 
mostCurrent._setmoduel._pageid = (int) (mostCurrent._setmoduel._pageid-1);
if (mostCurrent._setmoduel._pageid<_startpage) { 
mostCurrent._setmoduel._pageid = _startpage;}
else
{ 
if (_imgind==1) { 
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img2.setGravity((int) (119));
mostCurrent._img2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_imgind = (int) (2);
_imgdire = "L";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img1.setGravity((int) (119));
mostCurrent._img1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_imgind = (int) (1);
_imgdire = "L";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
mostCurrent._setmoduel._pageid = (int) (mostCurrent._setmoduel._pageid+1);
if (mostCurrent._setmoduel._pageid>_endpage) { 
mostCurrent._setmoduel._pageid = _endpage;}
else
{ 
if (_imgind==1) { 
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img2.setGravity((int) (119));
mostCurrent._img2.setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_imgind = (int) (2);
_imgdire = "R";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img1.setGravity((int) (119));
mostCurrent._img1.setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_imgind = (int) (1);
_imgdire = "R";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
/**
 * Each tick moves both images by _jstep, which is 10% of the screen width. A width of 1080 gives
 * 108 px per tick, about ten ticks of 10 ms per slide. The incoming image is snapped to 0 because
 * the last step can overshoot. Then the first aya of the new page is highlighted.
 */
public static String  _tmranimation_tick() throws Exception{
if ((_imgdire).equals("R")) { 
mostCurrent._img2.setLeft((int) (mostCurrent._img2.getLeft()+_jstep));
mostCurrent._img1.setLeft((int) (mostCurrent._img1.getLeft()+_jstep));
if (_imgind==2 && mostCurrent._img2.getLeft()>=0) { 
mostCurrent._img2.setLeft((int) (0));_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);_showfirstinpage();};
if (_imgind==1 && mostCurrent._img1.getLeft()>=0) { 
mostCurrent._img1.setLeft((int) (0));_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);_showfirstinpage();};
 };
if ((_imgdire).equals("L")) { 
mostCurrent._img2.setLeft((int) (mostCurrent._img2.getLeft()-_jstep));
mostCurrent._img1.setLeft((int) (mostCurrent._img1.getLeft()-_jstep));
if (_imgind==2 && mostCurrent._img2.getLeft()<=0) { 
mostCurrent._img2.setLeft((int) (0));_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);_showfirstinpage();};
if (_imgind==1 && mostCurrent._img1.getLeft()<=0) { 
mostCurrent._img1.setLeft((int) (0));_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);_showfirstinpage();};
 };
return "";
}
public static String  _waittimer_tick() throws Exception{
String _fname = "";
// The timer is disabled first so each pause fires only once.
mostCurrent._waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_repatecounter>0) { 
_repatecounter = (int) (_repatecounter-1);
_fname = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._suraid,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._ayaid,(int) (3),(int) (0))+".mp3";
mostCurrent._mp.Stop();
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._soundpath+_fname);
mostCurrent._mp.Play();
_iplaynow = anywheresoftware.b4a.keywords.Common.True;
 }else {
_checkaya();
 };
return "";
}
}
