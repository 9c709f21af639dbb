/*
 * Shows one page image at a time out of pages 1 to 604 stored as assets under pages/, reads page,
 * sura and part details from the SQLite file qmain.db, and turns pages with horizontal swipes and
 * a timer-driven slide. The Android lifecycle methods in the first half create a process-wide BA
 * and a per-instance BA, wait for the first layout pass, and then raise named events such as
 * globals, activity_create and activity_resume, which the underscore-prefixed static subs in the
 * second half handle. _activity_create sizes the page panel for the orientation, builds the hidden
 * slide panels through _adjusttoppnl and draws the first page through _loadayatimg. Touch handlers
 * feed _swipe or _showslidepnl; _swipe loads the next page into whichever of the two image views
 * is not showing and enables _tmranimation, whose ticks move both views. Every sub shares static
 * fields, the instance reached through mostCurrent, and the page number setmoduel._mp3pageid,
 * which is also saved as the Mp3LastPage setting.
 */
package com.garvalix.khashie;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.TouchPanelCreator;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.gesturedetector.GestureDetectorForB4A;

import java.lang.ref.WeakReference;

/**
 * Android activity that forwards lifecycle, menu, key and permission callbacks to the BA runtime
 * as named events and then runs the page viewer subs defined further down.
 */
public class showponly extends Activity implements B4AActivity{
	/**
	 * Instance in front of the user. onCreate and onResume set it and onPause clears it unless
	 * dontPause is set. The static subs below reach their views only through it, so they must run
	 * while an instance is current.
	 */
	public static showponly mostCurrent;
	/**
	 * Set to true once WaitForLayout sees a nonzero layout width, and reset to false by each
	 * onCreate so that a new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed on as the
	 * firsttime argument, which is why _activity_create opens the database only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built by the first onCreate only. Later instances reuse it, so
	 * static state and subs survive activity recreation.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to this layout. It stays null until afterFirstLayout runs, and
	 * onResume relies on that to tell a pending create apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it when
     * it is a different object, so two instances do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists. It is looked up on the first key
     * press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public CanvasWrapper.BitmapWrapper _saimg = null;
	public B4XViewWrapper _spanel = null;
	public SQL.CursorWrapper _cursor1 = null;
	public static int _mycursorpos = 0;
	/**
	 * Time of the last ACTION_DOWN. On ACTION_UP it is compared with _longclicktime (400 ms, set
	 * in _globals), so only a short tap toggles the slide panels.
	 */
	public static long _time0 = 0L;
	public static long _longclicktime = 0L;
	/**
	 * Coordinates in the 456x672 page-image space, together with the scale factors to panel
	 * pixels. _activity_create chooses their values by image mode.
	 */
	public static double _xstart = 0;
	public static double _xend = 0;
	public static double _ystep = 0;
	public static double _ystart = 0;
	public static double _xratio = 0;
	public static double _yratio = 0;
	public static int _calshift = 0;
	/**
	 * X position of the last ACTION_DOWN. The horizontal distance from it to the release point
	 * decides whether a swipe happened.
	 */
	public static int _startx = 0;
	public PanelWrapper _dpanel1 = null;
	public PanelWrapper _dpanel2 = null;
	public PanelWrapper _dpanel3 = null;
	public ImageViewWrapper _img1 = null;
	public ImageViewWrapper _img2 = null;
	/**
	 * Tells which view holds the page that is showing or sliding in: 1 for _img1, 2 for _img2.
	 * _swipe loads into the other view and flips this value, and the tick uses it to know which
	 * view must stop at left 0.
	 */
	public static int _imgind = 0;
	/**
	 * Direction of the slide: "L" moves both views left on each tick and "R" moves them right.
	 * _swipe sets it.
	 */
	public static String _imgdire = "";
	/**
	 * Pixels moved per animation tick. It is 10% of the screen width, so a full slide takes about
	 * ten ticks.
	 */
	public static double _jstep = 0;
	public static int _startpage = 0;
	public static int _endpage = 0;
	public static int _howisplay = 0;
	public static String _soundpath = "";
	public Timer _waittimer = null;
	public static double _nowplayduration = 0;
	public static int _repatecounter = 0;
	public static boolean _iplaynow = false;
	public Phone.PhoneWakeState _mywake = null;
	public animatedslidingmenu _mymenu = null;
	public static boolean _firstplay = false;
	public static boolean _playfirstaya = false;
	/**
	 * Pixel size of the page panel. The height is derived from the width with a fixed aspect
	 * factor of 1.6, or 1.58 for cropped images.
	 */
	public static int _pagew = 0;
	public static int _pageh = 0;
	public static int _usedcolor = 0;
	/**
	 * Copied from the UseFullImg setting. When true, page images are cropped by the
	 * _nshiftx/_nshifty margins and the background is white instead of cream.
	 */
	public static boolean _usefullimg = false;
	/**
	 * Margin in source-image pixels that is cropped from each side in full-image mode. It is 0
	 * otherwise.
	 */
	public static int _nshiftx = 0;
	public static int _nshifty = 0;
	/**
	 * Height of the empty band above the centred page panel. The top info bar is built only when
	 * this band is at least 35dip high.
	 */
	public static int _topareah = 0;
	public static boolean _wehavetop = false;
	public PanelWrapper _pnltopinfo = null;
	public LabelWrapper _topinfolbl = null;
	public b4ximageview _topinfoimg = null;
	/**
	 * Page number shown by the top info bar last time. _checktoparea skips the rebuild when it
	 * equals the current page.
	 */
	public static int _lastpinfoid = 0;
	public static boolean _nightmode = false;
	public TypefaceWrapper _me_quran = null;
	public PanelWrapper _slidepnltop = null;
	public PanelWrapper _slidepnlbottom = null;
	/**
	 * True while the slide panels are on screen. _showslidepnl reads it to decide whether to hide
	 * or show them.
	 */
	public static boolean _slidepnlshow = false;
	public b4ximageview _topinfoimg1 = null;
	public LabelWrapper _topinfolbl1 = null;
	public ButtonWrapper _bttopmenu = null;
	public b4ximageview _b4ximageviewbm = null;
	public PanelWrapper _toppnlnigh = null;
	/**
	 * Heights of the top and bottom slide panels as fractions of the screen height: 15% and 20% in
	 * portrait, 25% and 30% in landscape.
	 */
	public static int _pnlht = 0;
	public static int _pnlhb = 0;
	public bitmapcreatoreffects _imgeffect = null;
	/**
	 * Process-wide database handle. _process_globals creates it and _activity_create opens it on
	 * the first create only, so later instances reuse the open connection.
	 */
	public static SQL _sql1 = null;
	public static boolean _wearepause = false;
	/**
	 * Minimum horizontal travel in pixels for a touch to count as a swipe. It is 20% of the width
	 * in portrait and 100dip in landscape.
	 */
	public static int _movement_threshold = 0;
	/**
	 * Page-slide timer that fires every 10 ms. _swipe enables it and the tick disables it once the
	 * incoming page reaches left 0.
	 */
	public static Timer _tmranimation = null;
	public ButtonWrapper _bpbttafeez = null;
	public ScrollViewWrapper _svmain = null;
	public GestureDetectorForB4A _gd = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public showpage2 _showpage2 = null;
	public suralist2 _suralist2 = null;
	public starter _starter = null;
	public statemanager _statemanager = null;
	public setmoduel _setmoduel = null;
	public mp3reclist _mp3reclist = null;
	public playmp3 _playmp3 = null;
	public saldir _saldir = null;
	public qibla3d _qibla3d = null;
	public addkatma _addkatma = null;
	public appset _appset = null;
	public charts _charts = null;
	public dbutils _dbutils = null;
	public downshow _downshow = null;
	public firebasemessaging _firebasemessaging = null;
	public fromto _fromto = null;
	public httputils2service _httputils2service = null;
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
	public showayainfo _showayainfo = null;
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
	public surato _surato = null;
	public workservice _workservice = null;
	public b4xcollections _b4xcollections = null;
	public xuiviewsutils _xuiviewsutils = null;
	public static int _lastpagetocheckid = 0;
	public static long _lastpagetochecktick = 0L;
	/**
	 * Chooses the panel type that receives touches. 0 gives an XUI panel with SPanel events; any
	 * other value gives a TouchPanel with TouchPanel events.
	 */
	public static int _touchmethod = 0;
	public static B4XViewWrapper.XUI _xui = null;
	/**
	 * Delegates process-global setup to the initializeProcessGlobals method of the package's main
	 * class, found by reflection. Any failure is rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} 
        catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Builds the window and content layout but raises no app events itself. Those wait until
 * WaitForLayout sees a measured layout.
 */
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	
    mostCurrent = this;
	// The first creation in the process loads the subs of this class and the display density. A
	// later creation only finishes a stale paused instance.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.showponly");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (showponly).");
			p.finish();
		}
	}
    // The process stays marked as paused until afterFirstLayout has raised create and resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	// The title feature and the window flags are set before setContentView, because Android
	// rejects requestFeature after content has been added.
	if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    // Drops the previous instance's BA from the shared context until afterFirstLayout installs a
    // new one.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The layout poll is scheduled here only when startFromActivity returns true. Otherwise wl is
    // passed to that helper.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	    BA.handler.postDelayed(wl, 5);

}
	/**
	 * Polls every 5 ms until the content layout has a width, then freezes its size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet. For example, the first run right
			// after onCreate usually reposts itself.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size so that the views added later are placed
			// against a fixed parent size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance BA and raises the startup events in the order globals,
	 * activity_create, activity_resume.
	 */
	private void afterFirstLayout() {
        // An instance that has already been replaced by a newer one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.showponly");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the counter that gives ids to views, so each instance numbers its views from the
        // start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL once per process and CREATE each time, and the
        // activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.showponly", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before globals, and globals before activity_create, because
        // _activity_create uses _sql1, _tmranimation and the view wrappers that those steps
        // create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showponly) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on every activity_create receives false, so the database is not opened again.
		isFirst = false;
		// activity_create may have led to another instance becoming current, so resume is raised
		// only if this one is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showponly) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and later, so that menu items added
        // during activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}
	/**
	 * Collects the menu items declared during activity_create. onCreateOptionsMenu turns them into
	 * real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	
    /**
     * A hook that returns true takes over the whole menu. Otherwise each collected item becomes an
     * entry, and false is returned when none were added.
     */
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. onOptionsItemSelected routes that button to it.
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
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuitem = menu.add(mi.title);
			if (mi.drawable != null)
				 menuitem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuitem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime culture, so a click on a menu item
			// raises <eventname>_click.
			menuitem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
			
		}
        
		return true;
	}   
 /**
  * The action bar home button raises activity_actionbarhomeclick. Every other item falls through
  * to the framework.
  */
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
    /**
     * Forwards focus changes only when a handler sub exists, which avoids raising an event nobody
     * receives.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventname>_click, with the item title as the sender, and always reports the click as
	 * handled.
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
    public static Class<?> getObject() {
		return showponly.class;
	}
	/**
	 * A hook that returns true consumes the key first. After that, keys go through
	 * activity_keypress if that sub exists, and to the framework otherwise.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, the back key is reported as consumed at once and the event runs on a
			// later handler pass, so any finish happens after this method has returned.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Any other key is handled at once. A false result lets the framework process the
				// key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns its result into consumed or not consumed, finishing the
	 * activity for an unconsumed back key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A missing result (null) counts as consumed, the same as true.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				// When the sub returns false for the back key, the activity is finished here
				// rather than by the framework.
				finish();
				return true;
			}
			return false;
			
		}
	}

    /**
     * Same scheme as onKeyDown for activity_keyup, with no special case for the back key.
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
	/**
	 * Stores the new intent so that later calls to getIntent return it, then lets hooks see it.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause, with isFinishing as the UserClosed flag, and marks the process paused
     * unless dontPause is set.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has built the wrapper has nothing to report.
        if (_activity == null)
            return;
		// A replaced instance must not pause the process that its successor owns.
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (showponly) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showponly) Pause event (activity is not paused). **");
        // Passes isFinishing as UserClosed. For example, a back-key finish gives true, while
        // leaving for another app gives false.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes a ResumeMessage that is still pending return early.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the stale-instance handle so that a later onCreate does not try to finish this
	 * instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. activity_resume is raised on a later handler pass, and
     * only when creation has already finished.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// During the first create, activityBA is still null, and afterFirstLayout raises
        	// resume itself instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume that fires only if the instance it was made for is still current when it
     * runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            showponly mc = mostCurrent;
			// A pause or a newer instance between posting and running cancels the resume.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showponly) Resume **");
            // Checked again after setActivityPaused, because that call can lead to mostCurrent
            // changing.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * Hands the result to the runtime for any pending callbacks, then tells hooks the request and
      * result codes.
      */
     @Override
	  protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
     /**
      * Raises globals, which _globals handles by resetting the per-instance fields and views.
      */
     private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // grantResults is indexed in step with permissions. For example, one granted and one
            // denied permission give the pairs (name1, true) and (name2, false).
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Raised through the runtime's cross-thread path, with each permission name and its
            // grant flag as arguments.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Sets up the page viewer: image mode, database, timer, page panel size and place for the current
 * orientation, optional top bar, coordinate ratios, slide panels, and finally the first page
 * image.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The setting is compared as a string with the string form of True, which is also the default, so
// a missing setting means full-image mode.
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"UseFullImg",BA.ObjectToString((Object)(anywheresoftware.b4a.keywords.Common.True)))).equals(BA.ObjectToString((Object)(anywheresoftware.b4a.keywords.Common.True)))) { 
_usefullimg = anywheresoftware.b4a.keywords.Common.True;
 }else {
_usefullimg = anywheresoftware.b4a.keywords.Common.False;
 };
// The database is opened only on the first create of the process, because _sql1 is static and
// stays open for later instances.
if (_firsttime) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Event prefix TmrAnimation with a 10 ms interval. _tmranimation_tick handles the ticks.
_tmranimation.Initialize(processBA,"TmrAnimation",(long) (10));
mostCurrent._img1.Initialize(mostCurrent.activityBA,"");
mostCurrent._img2.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgeffect._initialize(processBA);
mostCurrent._cursor1 = new SQL.CursorWrapper();
// Runs the page query for the current page and closes the cursor at once. No row is read here.
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(mostCurrent._cursor1, _sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(setmoduel._mp3pageid)+" ORDER BY aya"));
mostCurrent._cursor1.Close();
_mycursorpos = (int) (0);
_startpage = (int) (1);
_endpage = (int) (604);
_calshift = (int) (5);
_nightmode = anywheresoftware.b4a.keywords.Common.False;
// Page 0 means no page was chosen yet, so the last saved page is used, with page 1 as the default.
if (setmoduel._mp3pageid==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("643909144","load Def :"+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Mp3LastPage",BA.NumberToString(1)),0);
// The setting is stored as text, so it is parsed as a double and truncated. For example, "17"
// gives page 17.
setmoduel._mp3pageid = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Mp3LastPage",BA.NumberToString(1))));
 };
// Cream background RGB(254,250,236) for normal images and white for cropped ones.
// _toppnlnigh_click uses the same choice when night mode is turned off.
if (_usefullimg==anywheresoftware.b4a.keywords.Common.False) { 
_usedcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (250),(int) (236));
 }else {
_usedcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
mostCurrent._activity.setColor(_usedcolor);
// In portrait the whole page must fit on screen, so it is centred. In landscape it is full width
// inside a vertical scroll view.
if (_getneworientation()==1) { //portrait
_pagew = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
if (_usefullimg==anywheresoftware.b4a.keywords.Common.False) { 
_pageh = (int) (_pagew*1.6);
 }else {
_pageh = (int) (_pagew*1.58);
 };
// Shrinks the width by 5dip at a time until the height fits. For example, on a 1080x1600 screen at
// density 3, 1080x1728 is too tall, and six steps of 15 px give 990x1584.
while (_pageh>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) {
_pagew = (int) (_pagew-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
if (_usefullimg==anywheresoftware.b4a.keywords.Common.False) { 
_pageh = (int) (_pagew*1.6);
 }else {
_pageh = (int) (_pagew*1.58);
 };
 }
;
// Slide panel heights in portrait: 15% of the screen height for the top panel and 20% for the
// bottom one.
_pnlht = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.15);
_pnlhb = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.2);
// A panel left from an earlier create is detached before a new one is made.
if (mostCurrent._spanel.IsInitialized()) { 
mostCurrent._spanel.RemoveViewFromParent();};
// _touchmethod decides whether touches arrive at _spanel_touch or at _touchpanel_ontouchevent.
if (_touchmethod==0) { 
mostCurrent._spanel = _xui.CreatePanel(processBA,"SPanel");
 }else {
mostCurrent._spanel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new TouchPanelCreator().CreateTouchPanel(mostCurrent.activityBA,"TouchPanel").getObject());
 };
// Centres the panel on both axes. In the 1080x1600 example it sits at left 45 and top 8.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spanel.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_pagew)/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pageh)/(double)2),_pagew,_pageh);
mostCurrent._spanel.setColor(_usedcolor);
// The band above the centred panel, 8 px in that example, which is below 35dip, so no top bar is
// built.
_topareah = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pageh)/(double)2);
_lastpinfoid = (int) (0);
// A swipe in portrait needs more than 20% of the width. For example, 1080 px gives 216 px.
_movement_threshold = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.2);
 }else {
// In landscape the page keeps the full width and its height usually exceeds the screen. For
// example, 1920 wide gives 3072 tall inside the scroll view.
_pagew = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
if (_usefullimg==anywheresoftware.b4a.keywords.Common.False) { 
_pageh = (int) (_pagew*1.6);
 }else {
_pageh = (int) (_pagew*1.58);
 };
// The larger landscape fractions are 25% for the top panel and 30% for the bottom one.
_pnlht = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.25);
_pnlhb = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.3);
// The scroll view is created once per instance, and its inner panel is emptied before the new page
// panel is added.
if (mostCurrent._svmain.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._svmain.getPanel().RemoveAllViews();
if (_touchmethod==0) { 
mostCurrent._spanel = _xui.CreatePanel(processBA,"SPanel");
 }else {
mostCurrent._spanel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new TouchPanelCreator().CreateTouchPanel(mostCurrent.activityBA,"TouchPanel").getObject());
 };
// In landscape the gesture detector sends this panel's touches to _gesture_ontouch under the
// Gesture prefix.
mostCurrent._gd.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._spanel.getObject()),"Gesture");
mostCurrent._svmain.getPanel().AddView((android.view.View)(mostCurrent._spanel.getObject()),(int) (0),(int) (0),_pagew,_pageh);
// The inner scroll panel takes the page height so that the whole page can be scrolled.
mostCurrent._svmain.getPanel().setHeight(_pageh);
mostCurrent._spanel.setColor(_usedcolor);
// In landscape this band is usually negative. For example, (1080 - 3072) / 2 = -996, so no top bar
// is built.
_topareah = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pageh)/(double)2);
_lastpinfoid = (int) (0);
// A landscape swipe needs 100dip of horizontal travel.
_movement_threshold = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
 };
// Font from the assets, applied to the top and slide panel labels.
mostCurrent._me_quran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("droidnaskh-bold.ttf"));
// The top bar needs at least 35dip of free band: 2dip of margin plus a 30dip panel.
if (_topareah>=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))) { 
_wehavetop = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnltopinfo.Initialize(mostCurrent.activityBA,"");
// Full-width bar placed 2dip from the top, filled from the Topinfofrm layout, which supplies
// _topinfolbl and _topinfoimg.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltopinfo.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnltopinfo.LoadLayout("Topinfofrm",mostCurrent.activityBA);
mostCurrent._topinfolbl.setTypeface((android.graphics.Typeface)(mostCurrent._me_quran.getObject()));
 }else {
_wehavetop = anywheresoftware.b4a.keywords.Common.False;
 };
// Normal images map the whole 456x672 source. For example, a 990 px wide panel gives an x ratio of
// 990/456, about 2.17.
if (_usefullimg==anywheresoftware.b4a.keywords.Common.False) { 
_xratio = mostCurrent._spanel.getWidth()/(double)456;
_yratio = mostCurrent._spanel.getHeight()/(double)672;
_xstart = 35;
_xend = 425;
_ystep = 40;
_ystart = 65;
_calshift = (int) (5);
_nshiftx = (int) (0);
_nshifty = (int) (0);
 }else {
_nshiftx = (int) (40);
_nshifty = (int) (38);
// Cropped images lose 40 px on the left and right and 38 px at the top and bottom, leaving
// 376x596. For example, 990/376 gives about 2.63.
_xratio = mostCurrent._spanel.getWidth()/(double)(456-_nshiftx*2);
_yratio = mostCurrent._spanel.getHeight()/(double)(672-_nshifty*2);
_xstart = 1;
_xend = 456-_nshiftx*2;
_ystep = 40;
_ystart = 1;
_calshift = (int) (1);
 };
// The slide panels must exist before _loadayatimg, because _checktoparea refreshes them through
// _updateslidepnl.
_firstplay = anywheresoftware.b4a.keywords.Common.False;
_playfirstaya = anywheresoftware.b4a.keywords.Common.False;
_adjusttoppnl();
_loadayatimg();
return "";
}
/**
 * Returning False for every key means runDirectly does not consume it: back finishes the activity
 * and other keys go to the framework.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Nothing is saved on pause, because _loadayatimg and _swipe store the page on every load and
 * turn.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Rebuilds both slide panels just off screen and loads their layouts. It must run before
 * _updateslidepnl, which does nothing until the top panel is initialized.
 */
public static String  _adjusttoppnl() throws Exception{
if (mostCurrent._slidepnltop.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._slidepnltop.Initialize(mostCurrent.activityBA,"");};
if (mostCurrent._slidepnlbottom.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._slidepnlbottom.Initialize(mostCurrent.activityBA,"");};
// Emptying and detaching the panels first lets this sub run again without duplicating views.
mostCurrent._slidepnltop.RemoveAllViews();
mostCurrent._slidepnltop.RemoveView();
// Top panel placed exactly its own height above the screen, at y = -_pnlht.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._slidepnltop.getObject()),(int) (0),_pnlht*-1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_pnlht);
mostCurrent._slidepnltop.LoadLayout("SlidePnlTopfrm2",mostCurrent.activityBA);
mostCurrent._topinfolbl1.setTypeface((android.graphics.Typeface)(mostCurrent._me_quran.getObject()));
mostCurrent._slidepnlbottom.RemoveAllViews();
mostCurrent._slidepnlbottom.RemoveView();
// Bottom panel placed one panel height below the bottom edge, at y = 100%y + _pnlhb. _showslidepnl
// hides it there again.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._slidepnlbottom.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)+_pnlhb),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_pnlhb);
mostCurrent._slidepnlbottom.LoadLayout("SlidePnlBotfrm2",mostCurrent.activityBA);
// Night mode starts off, so the button shows the day icon. _toppnlnigh_click swaps the icon and
// the Tag.
mostCurrent._toppnlnigh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nonight.png").getObject()));
return "";
}
/**
 * Queues BtPlay_Click in the playmp3 module, then closes this screen.
 */
public static String  _bpbtplay_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(java.lang.Object)(mostCurrent._playmp3.getObject()),"BtPlay_Click");
mostCurrent._activity.Finish();
return "";
}
/**
 * Queues BtPause_Click in the playmp3 module, then closes this screen.
 */
public static String  _bpbtstop_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(java.lang.Object)(mostCurrent._playmp3.getObject()),"BtPause_Click");
mostCurrent._activity.Finish();
return "";
}
public static String  _bttopmenu_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Walks the ayas of a page in id order, finds the first one that has a row in Parts, and shows a
 * toast naming the part or hizb fraction that starts there. It stops after the first match.
 */
public static String  _checkjuzmessage(int _curpage) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _id_cr = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _title = "";
_id_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Page rows in id order, so the earliest marker on the page wins.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(_curpage)+" ORDER BY id"));
{
final int step5 = 1;
final int limit5 = (int) (_cur.getRowCount()-1);
for (int _i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_cur.setPosition(_i);
// Looks up a Parts row for this exact sura and aya. Ayas without a row are skipped.
_id_cr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM Parts WHERE Sura="+BA.NumberToString(_cur.GetInt("sura"))+" AND Aya="+BA.NumberToString(_cur.GetInt("aya"))));
if (_id_cr.getRowCount()>0) { 
_id_cr.setPosition((int) (0));
_title = "";
// A part starts where Hpart = 2*Part-1 and Qpart = 1. For example, Part 3 with Hpart 5 and Qpart 1
// gives the part title for part 3.
if (_id_cr.GetInt("Hpart")==_id_cr.GetInt("Part")+(_id_cr.GetInt("Part")-1) && _id_cr.GetInt("Qpart")==(int) (1)) { 
_title = "الجزء "+BA.NumberToString(_id_cr.GetInt("Part"));
 }else {
// Qpart 2, 3, 4 and 1 map to cases 0 to 3: quarter, half, three quarters and the start of the
// hizb. Any other Qpart leaves the title empty, and the toast is still shown.
switch (BA.switchObjectToInt(_id_cr.GetInt("Qpart"),(int) (2),(int) (3),(int) (4),(int) (1))) {
case 0: {
_title = "ربع الحزب "+BA.NumberToString(_id_cr.GetInt("Hpart"));
 break; }
case 1: {
_title = "نصف الحزب "+BA.NumberToString(_id_cr.GetInt("Hpart"));
 break; }
case 2: {
_title = "ثلاثة أرباع الحزب "+BA.NumberToString(_id_cr.GetInt("Hpart"));
 break; }
case 3: {
_title = "الحزب "+BA.NumberToString(_id_cr.GetInt("Hpart"));
 break; }
}
;
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_title),anywheresoftware.b4a.keywords.Common.False);
_id_cr.Close();
// Only one toast per page. The matched cursor was closed just before leaving the loop.
if (true) break;
 };
// Cursors of ayas without a match are closed on each pass.
_id_cr.Close();
 }
};
_cur.Close();
return "";
}
/**
 * Searches for the largest text size that fits: it grows the size from 12 to 25 and, at the first
 * size whose wrapped height reaches the label height, sets that size minus 2.
 */
public static String  _checkmyfontsize(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _maxheight = 0;
int _txtheight = 0;
int _i = 0;
try { 
_su = new anywheresoftware.b4a.objects.StringUtils();
_maxheight = _lbl.getHeight();
{
final int step5 = 1;
final int limit5 = (int) (25);
_i = (int) (12) ;
// For example, with a 60 px label, if size 18 first measures 62 px the label ends at size 16. If
// no size reaches 60 px, the label keeps 25.
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_lbl.setTextSize((float) (_i));
_txtheight = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
if (_txtheight>=_maxheight) { 
_lbl.setTextSize((float) (_i-2));
if (true) break;
 };
 }
};
 } 
       catch (Exception e14) {
			// A measuring failure is only recorded. The label keeps whatever size it had reached.
			processBA.setLastException(e14); };
return "";
}
/**
 * Refreshes the slide panel text, then, when the top bar exists and the page changed, rewrites its
 * label and swaps the sura name image for the day or night version.
 */
public static String  _checktoparea() throws Exception{
Map _mnfo = null;
String _pname = "";
String _hz = "";
String _sname = "";
String _snfo = "";
_updateslidepnl();
try { 
if (_wehavetop==anywheresoftware.b4a.keywords.Common.True && mostCurrent._pnltopinfo.IsInitialized()) { 
// _lastpinfoid is compared with the page before rebuilding.
if (_lastpinfoid!=setmoduel._mp3pageid) { 
_mnfo = new Map();
_mnfo = _getpageinfomap();
_pname = "";
_hz = "";
_sname = "";
_snfo = "";
_pname = BA.ObjectToString(_mnfo.Get((Object)("Parttxt")));
_hz = BA.ObjectToString(_mnfo.Get((Object)("Hpart")));
// Text is the part name, the word for hizb with its number, and the word for page with the page
// number.
_snfo = _pname+"  الحزب "+_hz+" صفحة "+BA.NumberToString(setmoduel._mp3pageid);
mostCurrent._topinfolbl.setText(BA.ObjectToCharSequence(_snfo));
_checkmyfontsize(mostCurrent._topinfolbl);
// Day mode uses black text and sname_<sura>.png; night mode uses white text and the _t variant of
// the image.
if (_nightmode==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._topinfolbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_sname = "suraimg/sname_"+BA.ObjectToString(_mnfo.Get((Object)("sura")))+".png";
 }else {
mostCurrent._topinfolbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_sname = "suraimg/sname_"+BA.ObjectToString(_mnfo.Get((Object)("sura")))+"_t.png";
 };
mostCurrent._topinfoimg._setbitmap((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.LoadBitmap(Common.File.getDirAssets(),_sname).getObject()));
 };
 }
;
 } 
       catch (Exception e43) {
			// A missing pageinfo row or a missing image is logged, and the bar keeps its old
			// content.
			processBA.setLastException(e43);
anywheresoftware.b4a.keywords.Common.LogImpl("644892180",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("644892181","Get To Info Error",0);
 };
return "";
}
/**
 * Loads the page image from the given folder and name and returns a cropped copy. It assumes a
 * 456x672 source. For example, margins 40 and 38 return the 376x596 area that starts at (40,38).
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _cropimg(String _df,String _fn) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _bw = null;
_bw = new B4XViewWrapper.B4XBitmapWrapper();
_bw = _xui.LoadBitmap(_df,_fn);
// cut the page margins away (nshiftx/nshifty on every side of the 456x672 image)
if (true) return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _bw.Crop(_nshiftx,_nshifty,(int) (456-_nshiftx*2),(int) (672-_nshifty*2)).getObject());
return null;
}
/**
 * Gesture detector callback used in landscape. A press records its start, and a release or cancel
 * after enough horizontal travel turns the page. A short tap toggles the slide panels.
 */
public static boolean  _gesture_ontouch(int _action,float _x,float _y,Object _motionevent) throws Exception{
// The switch maps DOWN, UP and CANCEL to cases 0, 1 and 2. Other actions, MOVE included, do
// nothing.
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_UP,MotionEvent.ACTION_CANCEL)) {
case 0: {
_startx = (int) (_x);
_time0 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("645678599",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(_x-_startx))+":"+BA.NumberToString(_movement_threshold),0);
// Moving left (x below the start) gives true, which means one page back. For example, with a 200
// px threshold, a start of 800 and an end of 550 is a 250 px travel and goes back.
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>_movement_threshold) { 
_swipe((_x<_startx ? anywheresoftware.b4a.keywords.Common.True : anywheresoftware.b4a.keywords.Common.False));}
else {
// A release within 400 ms that did not swipe counts as a tap. Longer presses do nothing.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_time0<=_longclicktime) { 
_showslidepnl();};
 };
 break; }
// A cancelled gesture still turns the page once the travel passes the threshold, but it never
// toggles the panels.
case 2: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>_movement_threshold) { 
_swipe((_x<_startx ? anywheresoftware.b4a.keywords.Common.True : anywheresoftware.b4a.keywords.Common.False));};
 break; }
}
;
// True reports the touch as handled to the detector.
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Returns the id column of the first amaken_hafs row that matches the sura and aya.
 */
public static int  _getayaindex(int _isura,int _iaya) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(_isura)+" AND aya="+BA.NumberToString(_iaya)));
_cur.setPosition((int) (0));
int _id = _cur.GetInt("id");
_cur.Close();
if (true) return _id;
return 0;
}
/**
 * Returns the text after the last dot. For example, "a.b.png" gives "png". A name without a dot
 * gives the whole name back, since lastIndexOf returns -1. A failure gives "".
 */
public static String  _getfileext(String _fn) throws Exception{
String _fe = "";
_fe = "";
try { 
_fe = _fn.substring((int) (_fn.lastIndexOf(".")+1));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
_fe = "";
 };
if (true) return _fe;
return "";
}
/**
 * A square screen counts as landscape, because only width < height gives 1.
 */
public static int  _getneworientation() throws Exception{
// 1 = portrait, 2 = landscape
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width<anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height) { 
anywheresoftware.b4a.keywords.Common.LogImpl("645613058","getNewOrientation = portrait",0);
if (true) return 1;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("645613061","getNewOrientation = landscape",0);
if (true) return 2;
 };
return 0;
}
/**
 * Builds the header string sura name, page and part by walking Parts as consecutive ranges: each
 * row starts a range that ends where the next row starts.
 */
public static String  _getpageinfo() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
int _sura = 0;
int _aya = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _scur = null;
String _sura_name = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
int _pos = 0;
int _part_no = 0;
int _pstart_sura = 0;
int _pstart_aya = 0;
int _pend_sura = 0;
int _pend_aya = 0;
String _ret_str = "";
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The first aya of the page, in id order, decides the sura and the part.
_curs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(setmoduel._mp3pageid)+" ORDER BY id"));
_curs.setPosition((int) (0));
_sura = _curs.GetInt("sura");
_aya = _curs.GetInt("aya");
_curs.Close();
// Sura name from the subject column of SuraInfo.
_scur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sura)));
_scur.setPosition((int) (0));
_sura_name = _scur.GetString("subject");
_scur.Close();
// Rows are ordered by Part, then Hpart, so consecutive rows bound consecutive ranges.
_cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM Parts ORDER BY Part,Hpart"));
{
final int step21 = 1;
final int limit21 = (int) (_cur2.getRowCount()-1);
for (_pos = (int) (0); (step21 > 0 && _pos <= limit21) || (step21 < 0 && _pos >= limit21); _pos = ((int)(0 + _pos + step21)) ) {
_cur2.setPosition(_pos);
_pstart_sura = (int) (_cur2.GetInt("Sura"));
_pstart_aya = (int) (_cur2.GetInt("Aya"));
// The last row has no successor, so its own start is used as the end as well.
if (_pos<_cur2.getRowCount()-1) { 
_cur2.setPosition((int) (_pos+1));
_pend_sura = (int) (_cur2.GetInt("Sura"));
_pend_aya = (int) (_cur2.GetInt("Aya"));
_cur2.setPosition(_pos);
 }else {
_pend_sura = (int) (_cur2.GetInt("Sura"));
_pend_aya = (int) (_cur2.GetInt("Aya"));
 };
// the last row always stands for part 30
if (_pos==_cur2.getRowCount()-1) { 
_part_no = (int) (30);
if (true) break;
 }else 
if (_pstart_sura==_pend_sura) { 
// A range inside one sura matches ayas from its start up to, but not including, the next start.
// For example, start 2:142 and next 2:203 contain 2:150 but not 2:203.
if (_sura==_pstart_sura) { 
if (_aya>=_pstart_aya && _aya<_pend_aya) { 
_part_no = (int) (_cur2.GetInt("Part"));
_cur2.GetInt("Hpart");
if (true) break;
 };
 };
 }else 
if (_sura>_pstart_sura && _sura<_pend_sura) { 
// A sura that lies wholly between the start sura and the end sura belongs to this range.
_part_no = (int) (_cur2.GetInt("Part"));
_cur2.GetInt("Hpart");
if (true) break;
 }else 
if (_sura==_pstart_sura && _aya>=_pstart_aya && _sura<_pend_sura) { 
// The start sura from the start aya onward belongs to this range when the range ends in a later
// sura.
_part_no = (int) (_cur2.GetInt("Part"));
_cur2.GetInt("Hpart");
if (true) break;
 }else 
if (_sura>_pstart_sura && _sura==_pend_sura && _aya<_pend_aya) { 
// The end sura before the next start aya belongs to this range.
_part_no = (int) (_cur2.GetInt("Part"));
_cur2.GetInt("Hpart");
if (true) break;
 };
 }
};
_cur2.Close();
_ret_str = "";
// With no Parts rows the loop never runs and the part stays 0.
_ret_str = "سورة "+_sura_name+" صفحة "+BA.NumberToString(setmoduel._mp3pageid);
_ret_str = _ret_str+" الجزء "+BA.NumberToString(_part_no);
if (true) return _ret_str;
return "";
}
/**
 * Reads the page details from the one pageinfo row for the current page. Callers read the sura,
 * Parttxt and Hpart keys.
 */
public static Map  _getpageinfomap() throws Exception{
Map _mnfo = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
_mnfo = new Map();
_mnfo.Initialize();
_mnfo.Clear();
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The current page number must have a pageinfo row, because row 0 is read without a count check.
_curs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM pageinfo WHERE page_no="+BA.NumberToString(setmoduel._mp3pageid)));
_curs.setPosition((int) (0));
_mnfo.Put((Object)("sura"),(Object)(_curs.GetInt("sura_id")));
// suratxt holds the sura id as text, not a sura name.
_mnfo.Put((Object)("suratxt"),(Object)(_curs.GetString("sura_id")));
_mnfo.Put((Object)("Part"),(Object)(_curs.GetInt("part_num")));
_mnfo.Put((Object)("Parttxt"),(Object)(_curs.GetString("part_name")));
_mnfo.Put((Object)("Hpart"),(Object)(_curs.GetInt("hizb_1")));
_curs.Close();
if (true) return _mnfo;
return null;
}
/**
 * Older form of _getpageinfomap that derives the part and hizb by walking the Parts ranges in the
 * same way as _getpageinfo, and also stores the first aya and the sura name.
 */
public static Map  _getpageinfomapold() throws Exception{
int _sura = 0;
int _aya = 0;
Map _mnfo = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _scur = null;
String _sura_name = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
int _pos = 0;
int _part_no = 0;
int _hz = 0;
int _pstart_sura = 0;
int _pstart_aya = 0;
int _pend_sura = 0;
int _pend_aya = 0;
_sura = 0;
_aya = 0;
_mnfo = new Map();
_mnfo.Initialize();
_mnfo.Clear();
_curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(setmoduel._mp3pageid)+" ORDER BY id"));
_curs.setPosition((int) (0));
_sura = _curs.GetInt("sura");
_aya = _curs.GetInt("aya");
anywheresoftware.b4a.keywords.Common.LogImpl("645350924",BA.NumberToString(setmoduel._mp3pageid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("645350925",BA.NumberToString(_sura)+":"+BA.NumberToString(_aya),0);
_mnfo.Put((Object)("sura"),(Object)(_sura));
_mnfo.Put((Object)("aya"),(Object)(_aya));
_curs.Close();
_scur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sura)));
_scur.setPosition((int) (0));
_sura_name = _scur.GetString("subject");
_scur.Close();
_mnfo.Put((Object)("suratxt"),(Object)(_sura_name));
// Both part and hizb start at 0 and keep that value only when Parts is empty.
_cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM Parts ORDER BY Part,Hpart"));
_part_no = 0;
_hz = 0;
{
final int step16 = 1;
final int limit16 = (int) (_cur2.getRowCount()-1);
for (_pos = (int) (0); (step16 > 0 && _pos <= limit16) || (step16 < 0 && _pos >= limit16); _pos = ((int)(0 + _pos + step16)) ) {
_cur2.setPosition(_pos);
_pstart_sura = (int) (_cur2.GetInt("Sura"));
_pstart_aya = (int) (_cur2.GetInt("Aya"));
if (_pos<_cur2.getRowCount()-1) { 
_cur2.setPosition((int) (_pos+1));
_pend_sura = (int) (_cur2.GetInt("Sura"));
_pend_aya = (int) (_cur2.GetInt("Aya"));
_cur2.setPosition(_pos);
 }else {
_pend_sura = (int) (_cur2.GetInt("Sura"));
_pend_aya = (int) (_cur2.GetInt("Aya"));
 };
// the last row always stands for part 30, hizb 60
if (_pos==_cur2.getRowCount()-1) { 
// Reached only when no earlier range matched, since every match breaks out of the loop first.
_part_no = (int) (30);
_hz = (int) (60);
if (true) break;
 };
// Same range tests as in _getpageinfo, but here the hizb is recorded together with the part.
if (_pstart_sura==_pend_sura) { 
if (_sura==_pstart_sura) { 
if (_aya>=_pstart_aya && _aya<_pend_aya) { 
anywheresoftware.b4a.keywords.Common.LogImpl("645350962","---"+BA.NumberToString(_pstart_aya)+":"+BA.NumberToString(_pend_aya),0);
_part_no = (int) (_cur2.GetInt("Part"));
_hz = (int) (_cur2.GetInt("Hpart"));
anywheresoftware.b4a.keywords.Common.LogImpl("645350965",BA.NumberToString(_part_no),0);
if (true) break;
 };
 };
 }else {
if (_sura>_pstart_sura && _sura<_pend_sura) { 
_part_no = (int) (_cur2.GetInt("Part"));
_hz = (int) (_cur2.GetInt("Hpart"));
if (true) break;
 }else {
if (_sura==_pstart_sura && _aya>=_pstart_aya && _sura<_pend_sura) { 
_part_no = (int) (_cur2.GetInt("Part"));
_hz = (int) (_cur2.GetInt("Hpart"));
if (true) break;
 }else {
if (_sura>_pstart_sura && _sura==_pend_sura && _aya<_pend_aya) { 
_part_no = (int) (_cur2.GetInt("Part"));
_hz = (int) (_cur2.GetInt("Hpart"));
if (true) break;
 };
 };
 };
 };
 }
};
_cur2.Close();
_mnfo.Put((Object)("Part"),(Object)(_part_no));
_mnfo.Put((Object)("Hpart"),(Object)(_hz));
if (true) return _mnfo;
return null;
}
/**
 * Returns the ayatno column of SuraInfo for the sura. An unknown sura gives 1.
 */
public static int  _getsuraayano(int _sura) throws Exception{
int _ano = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_ano = (int) (1);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sura)));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_ano = (int) (_cur.GetInt("ayatno"));
 };
_cur.Close();
if (true) return _ano;
return 0;
}
/**
 * Handles the globals event that afterFirstLayout raises before activity_create. It gives each new
 * instance fresh view wrappers and resets the per-instance values.
 */
public static String  _globals() throws Exception{
mostCurrent._saimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._spanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mycursorpos = (int) (0);
_time0 = (long) (0);
// Taps longer than 400 ms are ignored by the touch handlers.
_longclicktime = (long) (400);
_xstart = 0;
_xend = 0;
_ystep = 0;
_ystart = 0;
_xratio = 0;
_yratio = 0;
_calshift = (int) (0);
_startx = (int) (0);
mostCurrent._dpanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dpanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dpanel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgind = (int) (0);
mostCurrent._imgdire = "";
_jstep = 0;
// The page range set here is replaced by 1 and 604 in _activity_create.
_startpage = (int) (0);
_endpage = (int) (0);
_howisplay = (int) (0);
mostCurrent._soundpath = "";
mostCurrent._waittimer = new anywheresoftware.b4a.objects.Timer();
_nowplayduration = 0;
_repatecounter = (int) (0);
_iplaynow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mywake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._mymenu = new animatedslidingmenu();
_firstplay = anywheresoftware.b4a.keywords.Common.False;
_playfirstaya = anywheresoftware.b4a.keywords.Common.False;
_pagew = (int) (0);
_pageh = (int) (0);
_usedcolor = (int) (0);
_usefullimg = anywheresoftware.b4a.keywords.Common.False;
_nshiftx = (int) (0);
_nshifty = (int) (0);
_topareah = (int) (0);
mostCurrent._pnltopinfo = new anywheresoftware.b4a.objects.PanelWrapper();
_wehavetop = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._topinfolbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._topinfoimg = new b4ximageview();
_lastpinfoid = (int) (0);
_nightmode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._me_quran = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._slidepnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._slidepnlbottom = new anywheresoftware.b4a.objects.PanelWrapper();
_slidepnlshow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._topinfoimg1 = new b4ximageview();
mostCurrent._topinfolbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bttopmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b4ximageviewbm = new b4ximageview();
mostCurrent._toppnlnigh = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlht = 0;
_pnlhb = 0;
_nightmode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imgeffect = new bitmapcreatoreffects();
_wearepause = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bpbttafeez = new anywheresoftware.b4a.objects.ButtonWrapper();
_lastpagetocheckid = (int) (0);
_lastpagetochecktick = (long) (0);
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._gd = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_touchmethod = (int) (0); // 0 = panel touch events, otherwise a touch panel
return "";
}
/**
 * Saves the current page, rebuilds the two image views inside the page panel with the current page
 * in _img1, then refreshes the top area and shows the part or hizb toast.
 */
public static String  _loadayatimg() throws Exception{
// Saving here means the next create with page 0 reopens this page.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mp3LastPage",BA.NumberToString(setmoduel._mp3pageid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
// Both views are detached first, so calling this again, as the night toggle does, does not stack
// copies.
mostCurrent._img1.RemoveView();
mostCurrent._img2.RemoveView();
// Full-image mode loads the same asset but crops its margins through _cropimg.
if (_usefullimg==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(setmoduel._mp3pageid)+".png").getObject()));
 }else {
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(_cropimg(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(setmoduel._mp3pageid)+".png").getObject()));
 };
// Night mode inverts the loaded bitmap through the effects helper and replaces the original.
if (_nightmode) { 
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(mostCurrent._imgeffect._negate((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), mostCurrent._img1.getBitmap())).getObject()));};
mostCurrent._img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._img1.getObject()),(int) (0),(int) (0),mostCurrent._spanel.getWidth(),mostCurrent._spanel.getHeight());
// _img2 waits one panel width to the right, outside the visible area, until _swipe reuses it.
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._img2.getObject()),mostCurrent._spanel.getWidth(),(int) (0),mostCurrent._spanel.getWidth(),mostCurrent._spanel.getHeight());
// _img1 now holds the visible page, so the next _swipe loads into _img2.
_imgind = (int) (1);
mostCurrent._img1.SendToBack();
mostCurrent._img2.SendToBack();
// For example, a 1080 px screen gives 108 px per 10 ms tick, so a slide takes about 100 ms.
_jstep = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.1;
anywheresoftware.b4a.keywords.Common.LogImpl("644826648","LoadAyatImg:"+BA.NumberToString(setmoduel._mp3pageid),0);
_checktoparea();
_checkjuzmessage(setmoduel._mp3pageid);
return "";
}
/**
 * Same tap and swipe rules as _spanel_touch, with logging, for a view with the pnlContainerTouch
 * prefix. MOVE is only logged, and False is returned.
 */
public static boolean  _pnlcontainertouch_touch(Object _view,int _action,float _x,float _y,Object _motionevent) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("644367873","Touch:"+BA.NumberToString(_action),0);
anywheresoftware.b4a.keywords.Common.LogImpl("644367874",BA.ObjectToString(_motionevent),0);
switch (_action) {
case ActivityWrapper.ACTION_DOWN: {
_startx = (int) (_x);
_time0 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 break; }
case ActivityWrapper.ACTION_UP: {
anywheresoftware.b4a.keywords.Common.LogImpl("644367880",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(_x-_startx))+":"+BA.NumberToString(_movement_threshold),0);
// The direction rule is the same: moving left (x below the start) goes one page back.
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>_movement_threshold) { 
_swipe((_x<_startx));}
else {
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_time0<=_longclicktime) { 
_showslidepnl();};
 };
 break; }
case MotionEvent.ACTION_MOVE: {
anywheresoftware.b4a.keywords.Common.LogImpl("644367891","MOVE",0);
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Creates the objects that outlive activity instances: the database handle, the default swipe
 * threshold, the animation timer and the XUI helper.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_movement_threshold = 0;
// Default of 100dip. Portrait creation replaces it with 20% of the width.
_movement_threshold = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_tmranimation = new anywheresoftware.b4a.objects.Timer();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Toggles both slide panels with a 500 ms animation. Showing refreshes their content first, and
 * hiding moves them back to the off-screen positions used in _adjusttoppnl.
 */
public static String  _showslidepnl() throws Exception{
if (_slidepnlshow==anywheresoftware.b4a.keywords.Common.True) { 
_slidepnlshow = anywheresoftware.b4a.keywords.Common.False;
// Hides both panels: the top one at -_pnlht and the bottom one at 100%y + _pnlhb.
mostCurrent._slidepnltop.SetLayoutAnimated((int) (500),(int) (0),_pnlht*-1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_pnlht);
mostCurrent._slidepnlbottom.SetLayoutAnimated((int) (500),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)+_pnlhb),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_pnlhb);
}else {
// The text is refreshed before the panels slide in, so they show the current page.
_updateslidepnl();
_slidepnlshow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._slidepnltop.SetLayoutAnimated((int) (500),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_pnlht);
// Shows the panels. For example, on a 1920 px portrait screen the bottom panel is 384 px high and
// stops at y = 1536.
mostCurrent._slidepnlbottom.SetLayoutAnimated((int) (500),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pnlhb),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_pnlhb);
};
return "";
}
/**
 * Touch handler for the XUI panel (SPanel prefix) used when _touchmethod is 0. A press records its
 * start, and a release either swipes or, if quick, toggles the slide panels.
 */
public static String  _spanel_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_UP,MotionEvent.ACTION_MOVE)) {
case 0: {
_startx = (int) (_x);
_time0 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 break; }
case 1: {
// For example, a 216 px threshold with a start of 300 and an end of 600 is a 300 px move to the
// right, which gives false and goes one page forward.
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>_movement_threshold) { 
_swipe((_x<_startx));}
else {
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_time0<=_longclicktime) { 
_showslidepnl();};
 };
 break;
 }
default: {
 break; }
}
;
return "";
}
/**
 * Turns one page, staying within pages 1 to 604. It saves the new page, loads it into the hidden
 * image view on the side it enters from, starts the slide timer and refreshes the header and
 * toast.
 */
public static String  _swipe(boolean _dir) throws Exception{
// dir = true goes one page back, otherwise one page forward
if (_dir==anywheresoftware.b4a.keywords.Common.True) { 
// Page 1 is the lower bound, so a back swipe there does nothing, not even the toast.
if (setmoduel._mp3pageid==1) { 
if (true) return "";};
setmoduel._mp3pageid = setmoduel._mp3pageid-1;
// Each turn is saved at once, so the page survives the process being killed.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mp3LastPage",BA.NumberToString(setmoduel._mp3pageid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
// Loads into whichever view is not showing. With _img1 showing, _img2 receives the page and
// becomes the current view.
if (_imgind==1) { 
if (_usefullimg==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(setmoduel._mp3pageid)+".png").getObject()));
 }else {
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(_cropimg(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(setmoduel._mp3pageid)+".png").getObject()));
 };
if (_nightmode) { 
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(mostCurrent._imgeffect._negate((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), mostCurrent._img2.getBitmap())).getObject()));};
mostCurrent._img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// A page going back enters from the right at +100%x and slides left ("L").
mostCurrent._img2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_imgind = (int) (2);
// "L" makes each tick move both views left until the incoming one reaches left 0.
mostCurrent._imgdire = "L";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_usefullimg==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(setmoduel._mp3pageid)+".png").getObject()));
 }else {
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(_cropimg(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(setmoduel._mp3pageid)+".png").getObject()));
 };
if (_nightmode) { 
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(mostCurrent._imgeffect._negate((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), mostCurrent._img1.getBitmap())).getObject()));};
mostCurrent._img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_imgind = (int) (1);
mostCurrent._imgdire = "L";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// In landscape the scroll view jumps back to the top, so each new page starts at its beginning.
if (_getneworientation()==2) { 
mostCurrent._svmain.ScrollToNow((int) (0));
 };
_checktoparea();
 }else {
// Page 604 is the upper bound, so a forward swipe there does nothing.
if (setmoduel._mp3pageid==604) { 
if (true) return "";};
setmoduel._mp3pageid = setmoduel._mp3pageid+1;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mp3LastPage",BA.NumberToString(setmoduel._mp3pageid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
if (_imgind==1) { 
if (_usefullimg==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(setmoduel._mp3pageid)+".png").getObject()));
 }else {
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(_cropimg(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(setmoduel._mp3pageid)+".png").getObject()));
 };
if (_nightmode) { 
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(mostCurrent._imgeffect._negate((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), mostCurrent._img2.getBitmap())).getObject()));};
mostCurrent._img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// A page going forward enters from the left at -100%x and slides right ("R").
mostCurrent._img2.setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_imgind = (int) (2);
mostCurrent._imgdire = "R";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_usefullimg==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(setmoduel._mp3pageid)+".png").getObject()));
 }else {
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(_cropimg(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(setmoduel._mp3pageid)+".png").getObject()));
 };
if (_nightmode) { 
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(mostCurrent._imgeffect._negate((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), mostCurrent._img1.getBitmap())).getObject()));};
mostCurrent._img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img1.setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_imgind = (int) (1);
mostCurrent._imgdire = "R";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_getneworientation()==2) { 
mostCurrent._svmain.ScrollToNow((int) (0));
 };
_checktoparea();
};
// Runs for both directions, after the header refresh, so each turn may show the toast for the new
// page.
_checkjuzmessage(setmoduel._mp3pageid);
return "";
}
/**
 * Moves both views one _jstep per tick in the _imgdire direction and stops the timer when the
 * incoming view (_imgind) reaches or passes left 0, snapping it to exactly 0.
 */
public static String  _tmranimation_tick() throws Exception{
// For example, going forward on a 1080 px screen, the incoming view moves from -1080 by 108 per
// tick and reaches 0 after ten ticks, while the outgoing view ends at +1080.
if ((mostCurrent._imgdire).equals("R")) { 
mostCurrent._img2.setLeft((int) (mostCurrent._img2.getLeft()+_jstep));
mostCurrent._img1.setLeft((int) (mostCurrent._img1.getLeft()+_jstep));
if (_imgind==2) { 
// The int cast can leave a fractional step short or long, so the snap to 0 absorbs the overshoot.
if (mostCurrent._img2.getLeft()>=0) { 
mostCurrent._img2.setLeft((int) (0));
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_imgind==1) { 
if (mostCurrent._img1.getLeft()>=0) { 
mostCurrent._img1.setLeft((int) (0));
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
// Mirror of the "R" case, for pages that enter from the right.
if ((mostCurrent._imgdire).equals("L")) { 
mostCurrent._img2.setLeft((int) (mostCurrent._img2.getLeft()-_jstep));
mostCurrent._img1.setLeft((int) (mostCurrent._img1.getLeft()-_jstep));
if (_imgind==2) { 
if (mostCurrent._img2.getLeft()<=0) { 
mostCurrent._img2.setLeft((int) (0));
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_imgind==1) { 
if (mostCurrent._img1.getLeft()<=0) { 
mostCurrent._img1.setLeft((int) (0));
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
/**
 * Toggles night mode on the Tag of the button. Tag 1 switches to night with a black background and
 * inverted page; any other Tag switches back to day colours. Both paths reload the page image and
 * refresh the header.
 */
public static String  _toppnlnigh_click() throws Exception{
// The Tag is compared with the boxed integer 1, so it must hold an Integer for the night branch to
// run.
if (mostCurrent._toppnlnigh.getTag().equals((Object)(1))) { 
mostCurrent._toppnlnigh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nighton.png").getObject()));
mostCurrent._toppnlnigh.setTag((Object)(2));
// Night mode uses a black background, and _loadayatimg inverts the page bitmap to match.
_usedcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._activity.setColor(_usedcolor);
_nightmode = anywheresoftware.b4a.keywords.Common.True;
// The page is reloaded, not just recoloured, because the inversion happens while the bitmap is
// loaded.
_loadayatimg();
_checktoparea();
 }else {
mostCurrent._toppnlnigh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nonight.png").getObject()));
mostCurrent._toppnlnigh.setTag((Object)(1));
if (_usefullimg==anywheresoftware.b4a.keywords.Common.False) { 
_usedcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (250),(int) (236));
 }else {
_usedcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
mostCurrent._activity.setColor(_usedcolor);
_nightmode = anywheresoftware.b4a.keywords.Common.False;
_loadayatimg();
_checktoparea();
 };
return "";
}
/**
 * Touch handler for the TouchPanel used when _touchmethod is not 0, with the same tap and swipe
 * rules as _spanel_touch. It returns False.
 */
public static boolean  _touchpanel_ontouchevent(int _action,float _x,float _y,Object _motionevent) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("645744129","TouchPanel_OnTouchEvent",0);
anywheresoftware.b4a.keywords.Common.LogImpl("645744132",BA.NumberToString(_action),0);
anywheresoftware.b4a.keywords.Common.LogImpl("645744133",BA.NumberToString(0)+":"+BA.NumberToString(1)+":"+BA.NumberToString(2),0);
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_UP,MotionEvent.ACTION_MOVE)) {
case 0: {
_startx = (int) (_x);
_time0 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>_movement_threshold) { 
_swipe((_x<_startx));}
else {
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_time0<=_longclicktime) { 
_showslidepnl();};
 };
 break;
 }
default: {
 break; }
}
;
// False reports the touch as not handled.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Fills the top slide panel with the part name, hizb and page, sizes its label to fit and sets the
 * sura name image. It returns early until _adjusttoppnl has initialized the panel.
 */
public static String  _updateslidepnl() throws Exception{
Map _mnfo = null;
String _pname = "";
String _hz = "";
String _snfo = "";
String _sname = "";
// _checktoparea calls this before _adjusttoppnl has run during creation, so the uninitialized case
// must be allowed.
if (mostCurrent._slidepnltop.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_mnfo = new Map();
_mnfo = _getpageinfomap();
_pname = "";
_hz = "";
_sname = "";
_snfo = "";
_pname = BA.ObjectToString(_mnfo.Get((Object)("Parttxt")));
_hz = BA.ObjectToString(_mnfo.Get((Object)("Hpart")));
_snfo = _pname+"  الحزب "+_hz+" صفحة "+BA.NumberToString(setmoduel._mp3pageid);
mostCurrent._topinfolbl1.setText(BA.ObjectToCharSequence(_snfo));
_checkmyfontsize(mostCurrent._topinfolbl1);
// Both modes use white text and the _t image, because this label sits on the slide panel
// background rather than on the page.
if (_nightmode==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._topinfolbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_sname = "suraimg/sname_"+BA.ObjectToString(_mnfo.Get((Object)("sura")))+"_t.png";
 }else {
mostCurrent._topinfolbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_sname = "suraimg/sname_"+BA.ObjectToString(_mnfo.Get((Object)("sura")))+"_t.png";
 };
// The image comes from suraimg/sname_<sura>_t.png. A sura of 2, for example, loads sname_2_t.png.
mostCurrent._topinfoimg1._setbitmap((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.LoadBitmap(Common.File.getDirAssets(),_sname).getObject()));
return "";
}
}
