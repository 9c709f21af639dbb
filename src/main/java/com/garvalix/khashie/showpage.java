/*
 * Shows one page image of a 604-page mushaf at a time in a centered panel: swipes turn pages,
 * short taps highlight an aya, and long presses open a side menu. Tap hit-testing and highlighting
 * use per-aya end coordinates from the amaken_hafs table, given on a 456x672 grid and scaled to
 * the panel. Recitation runs as a chain. _playaya starts one aya's audio from a local file or a
 * stream. The player's completion event calls _firstcheck, which handles range repeats, pauses and
 * per-aya repeats. _checkaya then advances the aya, loads a new page if needed and calls _playaya
 * again. Position and playback state live in static fields and in the setmoduel module's fields,
 * and are saved to settings on pause.
 */
package com.garvalix.khashie;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * Every B4A event sub below is static and reaches views through mostCurrent, so the subs only work
 * while an instance is current.
 */
public class showpage extends Activity implements B4AActivity {
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; all static
	 * subs dereference it.
	 */
	public static showpage mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout; it stops afterFirstLayout
	 * from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, so the database is opened once per
	 * process; it becomes false after the first create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds the last paused instance that was not finishing; a later onCreate finishes it so that
     * two instances do not coexist. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the activity paused or
     * clear mostCurrent.
     */
    public static boolean dontPause;

/**
 * Cached result of the sub lookup: null means not yet checked, and it is filled on the first key
 * event.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide database handle, opened in _activity_create only on the first creation and shared
 * by every query in this class.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Minimum horizontal drag, in pixels, that _spanel_touch treats as a page swipe; _process_globals
 * sets it to 100 dip.
 */
public static int _movement_threshold = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _saimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _spanel = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public static int _mycursorpos = 0;
public static anywheresoftware.b4a.objects.Timer _tmranimation = null;
public static long _time0 = 0L;
/**
 * Press duration in milliseconds above which a non-swipe touch counts as a long press; _globals
 * sets it to 400.
 */
public static long _longclicktime = 0L;
/**
 * The x and y geometry fields use the 456x672 page-image grid, while _xratio and _yratio convert
 * that grid to panel pixels.
 */
public static double _xstart = 0;
public static double _xend = 0;
public static double _ystep = 0;
public static double _ystart = 0;
public static double _xratio = 0;
public static double _yratio = 0;
/**
 * Tolerance used to decide that two y values lie on the same text line. It is in grid units in
 * _checkpos, but _checkpos2 compares it against scaled pixel distances.
 */
public static int _calshift = 0;
public static int _startx = 0;
public anywheresoftware.b4a.objects.PanelWrapper _dpanel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dpanel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dpanel3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
/**
 * Records which image view (1 or 2) holds, or is sliding in with, the current page; _swipe loads
 * the next page into the other one.
 */
public static int _imgind = 0;
/**
 * Direction of the running slide: "L" moves both images left, "R" moves them right.
 */
public static String _imgdire = "";
/**
 * Pixels moved per animation tick, set to 10% of the screen width in _loadayatimg.
 */
public static double _jstep = 0;
public static int _startpage = 0;
public static int _endpage = 0;
public anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _mp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer1 = null;
/**
 * 1 when the current aya plays from a local file through _mediaplayer1, and 2 when it streams
 * through _mp.
 */
public static int _howisplay = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _myaudio = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _introplayer1 = null;
public static String _soundpath = "";
public static double _nowplayduration = 0;
/**
 * Extra plays left for the current aya. _playaya loads it from ayarepate, and it is only consumed
 * in range mode, by _firstcheck or _waittimer_tick.
 */
public static int _repatecounter = 0;
public anywheresoftware.b4a.objects.Timer _waittimer = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _mywake = null;
/**
 * Set when aya audio is loaded. It blocks page swipes and, through _checkplay, most menu actions;
 * only stop actions and _checkparts clear it.
 */
public static boolean _iplaynow = false;
public animatedslidingmenu _mymenu = null;
/**
 * _firstplay and _playfirstaya gate the bismillah intro in _playaya, so it plays once per session
 * start and once per new sura.
 */
public static boolean _firstplay = false;
public static boolean _playfirstaya = false;
/**
 * Page panel size in pixels, computed in _activity_create to fit the screen.
 */
public static int _pagew = 0;
public static int _pageh = 0;
public static int _usedcolor = 0;
public salah _mysalah = null;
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
public showayainfo _showayainfo = null;
public showayainfo1 _showayainfo1 = null;
public showayat _showayat = null;
public showbookmark _showbookmark = null;
public showduaa _showduaa = null;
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

 /**
  * Reflectively runs main's initializeProcessGlobals; any failure is rethrown as a
  * RuntimeException, which aborts activity setup.
  */
 public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return showpage.class;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.showpage");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showpage).");
                p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView; Android throws if a window feature is
		// requested after content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the reference to the old activity BA until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout check is posted here only when startFromActivity returns true; otherwise this
        // method schedules nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a nonzero width. It then fixes the layout
	 * params to the measured size and calls afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so sizes read now would be
			// wrong.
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
	/**
	 * Runs the B4A startup sequence in a fixed order: activity BA and wrapper, process globals,
	 * this activity's globals, activity_create, then activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.showpage");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering for the new instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.showpage", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals creates the wrapper objects that _activity_create calls Initialize on; raising
        // create first would hit null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showpage) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because running activity_create can change mostCurrent, for example when
		// onPause clears it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showpage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create appear; the method
        // is looked up reflectively and any error is only printed.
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
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passes 1 to setShowAsAction, which is MenuItem.SHOW_AS_ACTION_IF_ROOM,
				        // so the item sits in the bar only when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased so that, for example, "mnuPlayNow" raises
			// mnuplaynow_click and reaches _mnuplaynow_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A tap on the action-bar home icon is routed to activity_actionbarhomeclick and consumed.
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
     * The focus event is raised only when a handler sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item's title as the sender, and always consumes the
	 * click.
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
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress sub. A true or null result consumes the key; a false result finishes the
	 * activity for Back, and for other keys lets the caller fall back to default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
            BA.LogInfo("** Activity (showpage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showpage) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (showpage) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and resets this instance's wrapper fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per requested permission, with a flag that is true when the
 * matching grant result is PERMISSION_GRANTED; it indexes both arrays by the same position.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // Each permission raises its own event.
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Sets up this page screen. It opens the database on the first run and initializes players and
 * timers. It restores the last position when no page is selected, then sizes and centers the page
 * panel and loads the current page. Last, it adds the options-menu items and builds the side menu.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// The last argument is the create-if-necessary flag, so qmain.db must already exist in the
// internal directory.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The 10 ms interval drives the page-slide animation in _tmranimation_tick.
_tmranimation.Initialize(processBA,"TmrAnimation",(long) (10));
mostCurrent._img1.Initialize(mostCurrent.activityBA,"");
mostCurrent._img2.Initialize(mostCurrent.activityBA,"");
mostCurrent._mp.Initialize(processBA,"mp");
mostCurrent._myaudio.Initialize2(processBA,"MyAudio");
mostCurrent._mediaplayer1.Initialize2(processBA,"MediaPlayer");
mostCurrent._mysalah._initialize(mostCurrent.activityBA,mostCurrent._activity.getObject(),mostCurrent._activity,"MySalah");
mostCurrent._soundpath = "sound/";
// Local aya files are looked up in a folder named by the AudioPath setting under the Quran path,
// defaulting to "28".
mostCurrent._setmoduel._audiopath = mostCurrent._setmoduel._quranpath+"/"+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"AudioPath","28");
// Stream base address: a fixed prefix, the SoundSource setting and a trailing slash; _playaya
// appends the six-digit file name to it.
mostCurrent._setmoduel._soundsource = "http://quran.ksu.edu.sa/ayat/mp3/"+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SoundSource","Hudhaify_64kbps")+"/";
mostCurrent._setmoduel._rectnamesource = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RectName","الحذيفى جودة متوسطة");
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY aya")));
mostCurrent._cursor1.Close();
_mycursorpos = (int) (0);
mostCurrent._introplayer1.Initialize2(processBA,"IntroPlayer1");
_firstplay = anywheresoftware.b4a.keywords.Common.False;
_playfirstaya = anywheresoftware.b4a.keywords.Common.False;
// These bounds match the limits checked in _swipe: page 1 cannot go back and page 604 cannot go
// forward.
_startpage = (int) (1);
_endpage = (int) (604);
_calshift = (int) (5);
// no page selected yet: restore the last read position
if (mostCurrent._setmoduel._pageid==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("684934689","load Def :"+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastPage",BA.NumberToString(1)),0);
// Saved values are parsed with Double.parseDouble and truncated, so "12" and "12.0" both give 12;
// a non-numeric value throws.
mostCurrent._setmoduel._pageid = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastPage",BA.NumberToString(1))));
mostCurrent._setmoduel._suraid = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastSura",BA.NumberToString(1))));
mostCurrent._setmoduel._ayaid = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastAya",BA.NumberToString(1))));
// _checkaya needs the sura's aya count to know when to move to the next sura.
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
 };
_usedcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (250),(int) (236));
mostCurrent._activity.setColor(_usedcolor);
// Starts with full screen width and a 1.65 ratio. If that is too tall, the loop narrows by 5 dip
// per step using a 1.47 ratio. Example at density 3 on a 1080x1500 screen: 1080x1782 is too tall,
// so 1065x1565, 1050x1543 and 1035x1521 follow, and 1020x1499 fits and ends the loop.
_pagew = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_pageh = (int) (_pagew*1.65);
// shrink the page until it fits the screen height
while (_pageh>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) {
_pagew = (int) (_pagew-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_pageh = (int) (_pagew*1.47);
 }
;
mostCurrent._spanel.Initialize(mostCurrent.activityBA,"SPanel");
// Centers the panel: left is (screen width - page width) / 2, and top is computed the same way
// from the heights.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spanel.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_pagew)/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pageh)/(double)2),_pagew,_pageh);
mostCurrent._spanel.setColor(_usedcolor);
// page coordinates in the database are based on a 456x672 image
_xratio = mostCurrent._spanel.getWidth()/(double)456;
_yratio = mostCurrent._spanel.getHeight()/(double)672;
// Grid constants: text runs from x 35 to x 425, lines are 40 units high, and the first line is
// centered at y 65.
_xstart = 35;
_xend = 425;
_ystep = 40;
_ystart = 65;
_calshift = (int) (5);
// Needs the panel already added and sized, because the page images are placed using its width and
// height.
_loadayatimg();
// The event names become lowercased _click subs, so "mnuPlayNow" is handled by _mnuplaynow_click.
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"استكمال")),"mnuPlayNow",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mplay.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تشغيل الى")),"mnuPlayTo",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt2-m-m.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تحفيظ")),"mnuPlayPart",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt3-m-m.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"توقف مؤقت")),"mnuPlayPause",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt4-m.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"توقف")),"mnuPlayStop",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt5-m.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"عرض السور")),"mnuShowSura",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m4.png").getObject()));
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الباحث")),"mnuShowSearchF",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/search.png").getObject()));
// Language settings are read inside _creatmenu before the side-menu labels are translated.
_creatmenu();
return "";
}
/**
 * Saves page, sura and aya on every pause, not only when the user closes the screen. It also
 * releases the wake locks taken in _activity_resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastPage",BA.NumberToString(mostCurrent._setmoduel._pageid));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastSura",BA.NumberToString(mostCurrent._setmoduel._suraid));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastAya",BA.NumberToString(mostCurrent._setmoduel._ayaid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._mywake.ReleaseKeepAlive();
mostCurrent._mywake.ReleasePartialLock();
// The khatma portion's reading ends: katma marks it read if all its pages were read today.
if (_userclosed && mostCurrent._setmoduel._readkataminprogress) { 
mostCurrent._setmoduel._readkataminprogress = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(katma.getObject()),"CheckPReadAuto");
 };
return "";
}
/**
 * While a khatma portion is being read, records the page shown in pageprog.
 */
public static String  _recordpage() throws Exception{
if (mostCurrent._setmoduel._readkataminprogress) { 
// Called from _loadayatimg and _swipe on each page change, so a page revisited while reading adds
// another row with a new time.
_sql1.ExecNonQuery2("INSERT INTO pageprog (pageno, readtick) VALUES (?, ?)",(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), java.util.Arrays.asList(new Object[]{(Object)(mostCurrent._setmoduel._pageid),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow())}))));
 };
return "";
}
/**
 * Keeps the screen on and holds a partial wake lock while this screen is visible; _activity_pause
 * releases both.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._mywake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mywake.PartialLock(processBA);
return "";
}
/**
 * Jumps to the given sura and aya. The page image reloads only when the aya lies on another page;
 * the aya is then highlighted and played. _checkparts uses it to restart a range.
 */
public static String  _changesuraayaandplay(int _sid,int _aid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._setmoduel._suraid = _sid;
mostCurrent._setmoduel._ayaid = _aid;
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(mostCurrent._setmoduel._suraid)+" AND aya="+BA.NumberToString(mostCurrent._setmoduel._ayaid))));
if (_cc.getRowCount()>0) { 
_cc.setPosition((int) (0));
// Skipping the reload for the same page keeps the current images and avoids another pageprog row.
if (mostCurrent._setmoduel._pageid!=_cc.GetInt("safha")) { 
mostCurrent._setmoduel._pageid = _cc.GetInt("safha");
_loadayatimg();
 };
 };
_cc.Close();
_showmyayaindex(_getayaindex(mostCurrent._setmoduel._suraid,mostCurrent._setmoduel._ayaid));
_playaya();
return "";
}
/**
 * Advances playback by one aya, wrapping to the next sura and from sura 114 back to sura 1. It
 * loads the page holding the new aya when that differs from the current page, then plays. Example:
 * sura 2 aya 286 of 286 becomes sura 3 aya 1.
 */
public static String  _checkaya() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._setmoduel._ayaid = (int) (mostCurrent._setmoduel._ayaid+1);
// past the last aya: move on to the next sura (wrapping after 114)
if (mostCurrent._setmoduel._ayaid>mostCurrent._setmoduel._suraayano) { 
mostCurrent._setmoduel._suraid = (int) (mostCurrent._setmoduel._suraid+1);
if (mostCurrent._setmoduel._suraid>114) { 
mostCurrent._setmoduel._suraid = (int) (1);};
mostCurrent._setmoduel._ayaid = (int) (1);
// Clearing the flag lets _playaya play the bismillah intro again before aya 1 of the new sura.
_playfirstaya = anywheresoftware.b4a.keywords.Common.False;
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid))));
if (_cc.getRowCount()>0) { 
_cc.setPosition((int) (0));
// If SuraInfo has no row for the sura, _suraayano keeps the previous sura's count.
mostCurrent._setmoduel._suraayano = _cc.GetInt("ayatno");
 };
_cc.Close();
 };
// The safha column of this aya's row gives the page it is printed on.
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(mostCurrent._setmoduel._suraid)+" AND aya="+BA.NumberToString(mostCurrent._setmoduel._ayaid))));
if (_cc.getRowCount()>0) { 
_cc.setPosition((int) (0));
if (mostCurrent._setmoduel._pageid!=_cc.GetInt("safha")) { 
mostCurrent._setmoduel._pageid = _cc.GetInt("safha");
_loadayatimg();
 };
 };
_cc.Close();
_playaya();
return "";
}
/**
 * Builds a new recording menu on each call and closes the side menu before opening it. Item values
 * 1 to 4 are delivered to _mymenu2_click through the "myMenu2" event name.
 */
public static String  _checkmyaudio() throws Exception{
animatedslidingmenu _am = null;
_am = new animatedslidingmenu();
_am._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"","myMenu2","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.8),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg"));
_am._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mic-icon.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تسجيل الحفظ"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (1));
_am._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mplay.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تشغيل اخر مقطع"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2));
_am._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/selectm.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"اختيار مقطع محفوظ"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (3));
_am._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/deleteb.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"مسح جميع المقاطع"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (4));
mostCurrent._mymenu._closemenu();
_am._openmenu("Casino");
return "";
}
/**
 * Offers the same four recording actions as a modal list. The list index runs from 0 to 3 here,
 * whereas _mymenu2_click receives item values 1 to 4.
 */
public static String  _checkmyaudio2() throws Exception{
anywheresoftware.b4a.objects.collections.List _items = null;
int _j = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _audiodata = null;
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
String _s = "";
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
_items.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تسجيل الحفظ")));
_items.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تشغيل اخر مقطع")));
_items.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"اختيار مقطع محفوظ")));
_items.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"مسح جميع المقاطع")));
_j = anywheresoftware.b4a.keywords.Common.InputList(_items,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"خيارات التسجيل")),(int) (0),mostCurrent.activityBA);
if (_j==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
if (true) return "";};
switch (_j) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._maudiorecorder.getObject()));
 break; }
case 1: {
// Option 1 replays the last recording, stored as Temp.wav in the recordings folder.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._rasavepath,"Temp.wav")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"لاتوجد مقاطع محفوظة")),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._myaudio.Load(mostCurrent._setmoduel._rasavepath,"Temp.wav");
mostCurrent._myaudio.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myaudio.Play();
 };
 break; }
case 2: {
// Option 2 lists saved clips by caption. The chosen caption is looked up again with a bound
// parameter, and when captions repeat the first matching row is used.
_items.Initialize();
_items.Clear();
_audiodata = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_audiodata.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM AudioData")));
if (_audiodata.getRowCount()<1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"لاتوجد مقاطع محفوظة")),anywheresoftware.b4a.keywords.Common.True);
_audiodata.Close();
 }else {
{
final int step34 = 1;
final int limit34 = (int) (_audiodata.getRowCount()-1);
for (_i = (int) (0); (step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34); _i = ((int)(0 + _i + step34)) ) {
_audiodata.setPosition(_i);
_items.Add((Object)(_audiodata.GetString("atext")));
 }
};
_audiodata.Close();
_j = anywheresoftware.b4a.keywords.Common.InputList(_items,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"قم بأختيار المقطع")),(int) (0),mostCurrent.activityBA);
// A negative index is rejected along with cancel, so _items.Get is never called with it.
if (_j==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL || _j<0) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("685131302",BA.ObjectToString(_items.Get(_j)),0);
_audiodata = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_audiodata.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM AudioData WHERE atext=?",new String[]{BA.ObjectToString(_items.Get(_j))})));
if (_audiodata.getRowCount()<1) { 
_audiodata.Close();
if (true) return "";
 };
_audiodata.setPosition((int) (0));
// A catalogued clip whose file has been deleted only shows a toast.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._rasavepath,_audiodata.GetString("afname"))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"هذا المقطع تم حذفة")),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._myaudio.Load(mostCurrent._setmoduel._rasavepath,_audiodata.GetString("afname"));
mostCurrent._myaudio.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myaudio.Play();
 };
_audiodata.Close();
 };
 break; }
case 3: {
// After confirmation it empties the AudioData table and then deletes the .wav files. An exception
// while listing or deleting is logged and stops the loop, so later files stay on disk.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"هل تريد مسح جميع المقاطع المحفوظة")),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"مسح")),"OK","CANCEL","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msgboxicon1.png").getObject()),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sql1.ExecNonQuery("DELETE FROM AudioData");
_files = new anywheresoftware.b4a.objects.collections.List();
try { 
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._setmoduel._rasavepath);
{
final int step81 = 1;
final int limit81 = (int) (_files.getSize()-1);
for (_i = (int) (0); (step81 > 0 && _i <= limit81) || (step81 < 0 && _i >= limit81); _i = ((int)(0 + _i + step81)) ) {
_s = BA.ObjectToString(_files.Get(_i));
// Only an exact lowercase "wav" extension matches, so a file ending in ".WAV" is kept.
if ((_getfileext(_s)).equals("wav")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._setmoduel._rasavepath,_s);};
 }
};
 } 
       catch (Exception e89) {
			processBA.setLastException(e89);
anywheresoftware.b4a.keywords.Common.LogImpl("685131333","ClearTemp Error :"+mostCurrent._setmoduel._rasavepath,0);
 };
 };
 break; }
}
;
return "";
}
/**
 * Returns True at the end of the selected range, once it is restarted or playback stopped. A _partrepate
 * of 2 plays the range three times before stopping.
 */
public static boolean  _checkparts() throws Exception{
boolean _checkp = false;
_checkp = anywheresoftware.b4a.keywords.Common.False;
// end of the selected range: repeat it or stop
if (mostCurrent._setmoduel._suraid==mostCurrent._setmoduel._tosura && mostCurrent._setmoduel._ayaid>=mostCurrent._setmoduel._toaya) { 
if (mostCurrent._setmoduel._partrepate>0) { 
mostCurrent._setmoduel._partrepate = (int) (mostCurrent._setmoduel._partrepate-1);
_changesuraayaandplay(mostCurrent._setmoduel._fromsura,mostCurrent._setmoduel._fromaya);
_checkp = anywheresoftware.b4a.keywords.Common.True;
 }else {
// The range is finished: range mode is turned off and _iplaynow is cleared, which unblocks swipes
// and menus.
mostCurrent._setmoduel._playpartnow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mp.Stop();
_iplaynow = anywheresoftware.b4a.keywords.Common.False;
_checkp = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return _checkp;
return false;
}
/**
 * Returns true, after a toast, while recitation is marked as playing, and false otherwise. Callers
 * go ahead with their action only on false.
 */
public static boolean  _checkplay() throws Exception{
boolean _playing = false;
_playing = anywheresoftware.b4a.keywords.Common.True;
if (_iplaynow==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لابد من ايقاف التلاوة قبل استخدام هذة الخاصية"),anywheresoftware.b4a.keywords.Common.False);}
else {
_playing = anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return _playing;
return false;
}
/**
 * Hit-tests a tap given in unscaled grid units against the current page's ayat in id order. Each
 * aya runs from the previous aya's end marker to its own, and the text runs right to left. The
 * first aya found whose area contains the point is highlighted; when none matches, nothing
 * changes.
 */
public static String  _checkpos(double _x,double _y) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
double _xx = 0;
double _yx = 0;
double _xxx = 0;
double _yxx = 0;
int _i = 0;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_xx = 0;
_yx = 0;
_xxx = 0;
_yxx = 0;
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id")));
if (_cc.getRowCount()>0) { 
_cc.setPosition((int) (0));
_yx = _cc.GetInt("y");
 };
_cc.Close();
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id")));
{
final int step7 = 1;
final int limit7 = (int) (_cc.getRowCount()-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_cc.setPosition(_i);
// xx/yx: end of the previous aya, xxx/yxx: end of this aya
if (_i==0) { 
_xx = _xend;
_yx = _cc.GetInt("y");
_xxx = _cc.GetInt("x");
_yxx = _yx;
 }else {
_xx = _xxx;
_yx = _yxx;
_cc.setPosition(_i);
_xxx = _cc.GetInt("x");
_yxx = _cc.GetInt("y");
 };
// The tap must fall between half a line above the start line and half a line below the end line.
if (((_y>=_yx-_ystep/(double)2) && (_y<=_ystep/(double)2+_yxx))) { 
// Start and end on the same line: the aya covers x from its own end marker right to the previous
// aya's end.
if (anywheresoftware.b4a.keywords.Common.Abs(_yx-_yxx)<_calshift) { 
if (_x>=_xxx && _x<=_xx) { 
_showmyayaindex(_cc.GetInt("id"));
_cc.Close();
if (true) return "";
 };
 }else 
{if (_y<=_yx+_calshift && _y>=_yx-_calshift) { 
if (_x>=_xstart && _x<=_xx) { 
_showmyayaindex(_cc.GetInt("id"));
_cc.Close();
if (true) return "";
 };
 }else 
{if (_y<=_yxx+_calshift && _y>=_yxx-_calshift) { 
if (_x>=_xxx && _x<=_xend) { 
_showmyayaindex(_cc.GetInt("id"));
_cc.Close();
if (true) return "";
 };
 }else {
_showmyayaindex(_cc.GetInt("id"));
_cc.Close();
if (true) return "";
 }}}
;
 };
 }
};
_cc.Close();
return "";
}
/**
 * Works like _checkpos but takes the tap in panel pixels, scaling the grid coordinates by _xratio
 * and _yratio. _calshift is not scaled, so its tolerance here is 5 pixels.
 */
public static String  _checkpos2(double _x,double _y) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
double _xx = 0;
double _yx = 0;
double _xxx = 0;
double _yxx = 0;
int _i = 0;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_xx = 0;
_yx = 0;
_xxx = 0;
_yxx = 0;
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id")));
if (_cc.getRowCount()>0) { 
_cc.setPosition((int) (0));
_yx = _cc.GetInt("y");
 };
_cc.Close();
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id")));
{
final int step7 = 1;
final int limit7 = (int) (_cc.getRowCount()-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_cc.setPosition(_i);
// same as CheckPos, but scaled to the displayed page size
if (_i==0) { 
_xx = _xend;
_yx = _cc.GetInt("y");
_xxx = _cc.GetInt("x");
_yxx = _yx;
 }else {
_xx = _xxx;
_yx = _yxx;
_cc.setPosition(_i);
_xxx = _cc.GetInt("x");
_yxx = _cc.GetInt("y");
 };
if (((_y>=_yratio*_yx-_ystep/(double)2*_yratio) && (_y<=_yratio*_yxx+_ystep/(double)2*_yratio))) { 
if (anywheresoftware.b4a.keywords.Common.Abs(_yratio*_yx-_yratio*_yxx)<_calshift) { 
if (_x>=_xxx*_xratio && _x<=_xx*_xratio) { 
_showmyayaindex(_cc.GetInt("id"));
_cc.Close();
if (true) return "";
 };
 }else 
{if (_y<=_yratio*_yx+_calshift && _y>=_yx*_yratio-_calshift) { 
if (_x>=_xstart*_xratio && _x<=_xx*_xratio) { 
_showmyayaindex(_cc.GetInt("id"));
_cc.Close();
if (true) return "";
 };
 }else 
{if (_y<=_yratio*_yxx+_calshift && _y>=_yratio*_yxx-_calshift) { 
if (_x>=_xxx*_xratio && _x<=_xend*_xratio) { 
_showmyayaindex(_cc.GetInt("id"));
_cc.Close();
if (true) return "";
 };
 }else {
_showmyayaindex(_cc.GetInt("id"));
_cc.Close();
if (true) return "";
 }}}
;
 };
 }
};
_cc.Close();
return "";
}
/**
 * Reads the language id and column name from settings before building the labels, so _getlangtext
 * uses the saved language. The menu is 60% of the screen wide, and item values 1 to 17 arrive in
 * _sidemenu_click as switch cases 0 to 16.
 */
public static String  _creatmenu() throws Exception{
mostCurrent._langmod._langid = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LanguageID","1")));
mostCurrent._langmod._langcolname = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Language","arabic");
mostCurrent._mymenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"","SideMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.6),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg"));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m4.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"عرض السور"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (1));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt9.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الاجزاء"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/search.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الباحث"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (3));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/show1.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"عرض التفسير"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (4));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mplay.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تشغيل التلاوة"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (5));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt2.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تشغيل الى"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (6));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt4.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"توقف مؤقت"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (7));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt5.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"توقف"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (8));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/bt3.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تحفيظ"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (9));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mbookm.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"النقاط المرجعية"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (10));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mic-icon.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تسجيل"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (11));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m1.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"اختيار القارئ"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (12));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m5.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"صفحة التحميل"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (13));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mtree.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الباحث الموضوعى"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (14));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"salahclass/p1.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"توقيتات الصلاة"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (15));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"salahclass/p2.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الصلاة القادمة"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (16));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"salahclass/p3.png"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"ضبط توقيتات الصلاة"),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (17));
return "";
}
/**
 * Runs when either aya player completes. Outside range mode it goes straight to the next aya. In
 * range mode, when _checkparts has not handled the range end, it either starts a pause before the
 * next step or replays the aya while repeats remain.
 */
public static String  _firstcheck() throws Exception{
String _rname = "";
String _url = "";
// The pause length is taken from the stream player's duration.
_nowplayduration = mostCurrent._mp.getDuration();
if (mostCurrent._setmoduel._playpartnow) { 
// A return of True means the range end was handled (restarted or stopped), so nothing more
// happens.
if (_checkparts()==anywheresoftware.b4a.keywords.Common.False) { 
// pause between ayat: 0.5x, 1x or 1.5x the recitation length
if (mostCurrent._setmoduel._ayawait>0) { 
switch (BA.switchObjectToInt(mostCurrent._setmoduel._ayawait,(int) (1),(int) (2),(int) (3))) {
case 0:
// Example: a 6000 ms aya gives a 3000 ms pause for _ayawait 1, 6000 ms for 2 and 9000 ms for 3.
// The repeat-or-advance step then runs in _waittimer_tick.
mostCurrent._waittimer.Initialize(processBA,"WaitTimer",(long) (_nowplayduration*0.5));
 break;
case 1:
mostCurrent._waittimer.Initialize(processBA,"WaitTimer",(long) (_nowplayduration));
 break;
case 2:
mostCurrent._waittimer.Initialize(processBA,"WaitTimer",(long) (_nowplayduration*1.5));
 break;
}
;
mostCurrent._waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Each replay uses up one repeat, so an _ayarepate of 2 plays the aya three times in total before
// _checkaya advances.
if (_repatecounter>0) { 
_repatecounter = (int) (_repatecounter-1);
// The file name is a 3-digit sura number plus a 3-digit aya number, so sura 2 aya 255 becomes
// "002255.mp3".
_rname = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._suraid,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._ayaid,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._audiopath,_rname)) { 
mostCurrent._mediaplayer1.Load(mostCurrent._setmoduel._audiopath,_rname);
mostCurrent._mediaplayer1.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mediaplayer1.Play();
anywheresoftware.b4a.keywords.Common.LogImpl("687293985","Play Local",0);
_howisplay = (int) (1);
_iplaynow = anywheresoftware.b4a.keywords.Common.True;
 }else {
_url = mostCurrent._setmoduel._soundsource+_rname;
mostCurrent._mp.Load(processBA,_url);
anywheresoftware.b4a.keywords.Common.LogImpl("687293993","Play Stream :"+_url,0);
_howisplay = (int) (2);
_iplaynow = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
_checkaya();
 };
 };
 };
 }else {
_checkaya();
 };
return "";
}
/**
 * Returns the amaken_hafs row id for a sura and aya. The code reads the first row without checking
 * that one exists.
 */
public static int  _getayaindex(int _sura,int _aya) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
int _id = 0;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(_sura)+" AND aya="+BA.NumberToString(_aya))));
_cc.setPosition((int) (0));
_id = _cc.GetInt("id");
_cc.Close();
if (true) return _id;
return 0;
}
/**
 * Returns the text after the last dot, so "a.b.wav" gives "wav". A name without a dot is returned
 * whole, because lastIndexOf gives -1 and substring starts at 0.
 */
public static String  _getfileext(String _txt) throws Exception{
String _a = "";
try { 
_a = "";
_a = _txt.substring((int) (_txt.lastIndexOf(".")+1));
if (true) return _a;
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
if (true) return "";
 };
return "";
}
/**
 * Builds the bookmark caption from the current page: the name of the sura holding the page's first
 * aya, the page number and the part number. The part stays 0 when no Parts row matches.
 */
public static String  _getpageinfo() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc2 = null;
String _suraname = "";
int _sid = 0;
int _said = 0;
String _mydata = "";
int _i = 0;
int _ssura = 0;
int _saya = 0;
int _esura = 0;
int _eaya = 0;
int _part = 0;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cc2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_suraname = "";
_sid = 0;
_said = 0;
_mydata = "";
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id")));
_cc.setPosition((int) (0));
_sid = _cc.GetInt("sura");
_said = _cc.GetInt("aya");
_cc.Close();
_cc2.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sid))));
_cc2.setPosition((int) (0));
_suraname = _cc2.GetString("subject");
_cc2.Close();
_mydata = "سورة "+_suraname;
_mydata = _mydata+" صفحة "+BA.NumberToString(mostCurrent._setmoduel._pageid);
_cc2.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM Parts ORDER BY Part")));
_ssura = 0;
_saya = 0;
_esura = 0;
_eaya = 0;
// find the part (juz) whose range contains the first aya of the page
{
final int step22 = 1;
final int limit22 = (int) (_cc2.getRowCount()-1);
for (_i = (int) (0); (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
_cc2.setPosition(_i);
_ssura = _cc2.GetInt("Sura");
_saya = _cc2.GetInt("Aya");
if (_i<_cc2.getRowCount()-1) { 
_cc2.setPosition((int) (_i+1));
_esura = _cc2.GetInt("Sura");
_eaya = _cc2.GetInt("Aya");
 }else {
// The last Parts row has no successor, so its start doubles as the end; the last-row clause below
// accepts any aya from that start onward.
_esura = _cc2.GetInt("Sura");
_eaya = _cc2.GetInt("Aya");
 };
// (sura, aya) pairs: the quarter starts at or before the aya, and the next one (if any) after it
if ((_sid>_ssura || (_sid==_ssura && _said>=_saya)) && (_i==_cc2.getRowCount()-1 || _sid<_esura || (_sid==_esura && _said<_eaya))) { 
_cc2.setPosition(_i);
_part = _cc2.GetInt("Part");
if (true) break;
 };
 }
};
_cc2.Close();
_mydata = _mydata+" الجزء "+BA.NumberToString(_part);
if (true) return _mydata;
return "";
}
/**
 * Returns the aya count of a sura from SuraInfo, or 1 when the sura has no row.
 */
public static int  _getsuraayano(int _sid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
int _retval = 0;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_retval = (int) (1);
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sid))));
if (_cc.getRowCount()>0) { 
_cc.setPosition((int) (0));
_retval = _cc.GetInt("ayatno");
 };
_cc.Close();
if (true) return _retval;
return 0;
}
/**
 * Runs through the globals event before every _activity_create. It gives each instance new
 * wrappers, players, timers and menus, and resets the geometry and playback flags.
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
mostCurrent._imgdire = "";
_jstep = 0;
_startpage = 0;
_endpage = 0;
mostCurrent._mp = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
mostCurrent._mediaplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_howisplay = 0;
mostCurrent._myaudio = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._introplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._soundpath = "";
mostCurrent._waittimer = new anywheresoftware.b4a.objects.Timer();
_nowplayduration = 0;
_repatecounter = 0;
_iplaynow = false;
mostCurrent._mywake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._mymenu = new animatedslidingmenu();
_firstplay = false;
_playfirstaya = false;
_pagew = 0;
_pageh = 0;
_usedcolor = 0;
mostCurrent._mysalah = new salah();
return "";
}
public static String  _introplayer1_complete() throws Exception{
// CheckAya advances the aya again, so step back first
mostCurrent._setmoduel._ayaid = (int) (mostCurrent._setmoduel._ayaid-1);
// Example: after the intro before aya 1, _ayaid drops to 0 and _checkaya raises it back to 1,
// which is not past the sura's count, so aya 1 then plays.
_checkaya();
return "";
}
/**
 * Shows the current page from its initial state. It removes any highlight, confirms the page from
 * the table, saves it as LastPage and records the visit in pageprog. It then puts img1 (holding
 * the page) at the panel origin and img2 one panel width to the right, ready for _swipe.
 */
public static String  _loadayatimg() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
try { 
if (mostCurrent._dpanel1.IsInitialized()) { 
mostCurrent._dpanel1.RemoveView();};
if (mostCurrent._dpanel2.IsInitialized()) { 
mostCurrent._dpanel2.RemoveView();};
if (mostCurrent._dpanel3.IsInitialized()) { 
mostCurrent._dpanel3.RemoveView();};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("685917702","Remove E",0);
 };
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid))));
_cc.setPosition((int) (0));
// The page id is read from the returned row, so the code expects the page to have at least one aya
// row.
mostCurrent._setmoduel._pageid = _cc.GetInt("safha");
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastPage",BA.NumberToString(mostCurrent._setmoduel._pageid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_recordpage();
// Detaching both views first keeps re-adding them from adding the same view twice.
mostCurrent._img1.RemoveView();
mostCurrent._img2.RemoveView();
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._img1.getObject()),(int) (0),(int) (0),mostCurrent._spanel.getWidth(),mostCurrent._spanel.getHeight());
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._img2.getObject()),mostCurrent._spanel.getWidth(),(int) (0),mostCurrent._spanel.getWidth(),mostCurrent._spanel.getHeight());
_imgind = (int) (1);
// Sending the images to the back keeps the highlight panels that _plotaya adds later drawn above
// the page.
mostCurrent._img1.SendToBack();
mostCurrent._img2.SendToBack();
// Example: a 1080 px wide screen gives 108 px per tick, so a slide ends in about 10 ticks of the
// 10 ms timer.
_jstep = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.1;
_cc.Close();
return "";
}
/**
 * Completion of a locally played aya continues the chain in the same way as the stream player.
 */
public static String  _mediaplayer_complete() throws Exception{
_firstcheck();
return "";
}
/**
 * Restarts recitation at the current aya without the _checkplay guard, stopping whatever aya audio
 * is already playing.
 */
public static String  _mnuplaynow_click() throws Exception{
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();};
if (mostCurrent._mediaplayer1.IsPlaying()) { 
mostCurrent._mediaplayer1.Stop();};
_playaya();
return "";
}
public static String  _mnuplaypart_click() throws Exception{
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fromto.getObject()));};
return "";
}
/**
 * Pausing leaves _iplaynow set, so swipes and guarded menu actions stay blocked while paused.
 */
public static String  _mnuplaypause_click() throws Exception{
mostCurrent._mp.Pause();
mostCurrent._mediaplayer1.Pause();
return "";
}
/**
 * Stops both aya players, clears the playing flag and leaves range mode; the recording player is
 * not touched here.
 */
public static String  _mnuplaystop_click() throws Exception{
mostCurrent._mp.Stop();
mostCurrent._mediaplayer1.Stop();
_iplaynow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._setmoduel._playpartnow = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * _selectstate is set to 0 before the range-selection screen opens.
 */
public static String  _mnuplayto_click() throws Exception{
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._selectstate = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._surato.getObject()));
 };
return "";
}
/**
 * These screens are opened with _pagesource set to 1, and only when nothing is playing.
 */
public static String  _mnushowbookmark_click() throws Exception{
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showbookmark.getObject()));
 };
return "";
}
public static String  _mnushowsearchf_click() throws Exception{
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showsearch.getObject()));
 };
return "";
}
public static String  _mnushowsura_click() throws Exception{
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._suralist.getObject()));
 };
return "";
}
/**
 * Completion of a streamed aya continues the chain through _firstcheck.
 */
public static String  _mp_complete() throws Exception{
_firstcheck();
return "";
}
public static String  _mp_streambuffer(int _percentage) throws Exception{
int _outof100 = 0;
if (mostCurrent._mp.IsPlaying()) { 
_outof100 = (int) ((_percentage/(double)mostCurrent._mp.getDuration())*100);
};
return "";
}
/**
 * The error is only logged; _firstcheck is not called here, so the chain does not move on from
 * this event.
 */
public static String  _mp_streamerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("687359489","Error: "+_message+", "+BA.NumberToString(_code),0);
return "";
}
/**
 * Playback of a streamed aya starts only when buffering reports ready, not when _mp.Load returns.
 */
public static String  _mp_streamready() throws Exception{
mostCurrent._mp.Play();
return "";
}
/**
 * Handles the recording menu built by _checkmyaudio. Item values 1 to 4 become cases 0 to 3, with
 * the same actions as _checkmyaudio2.
 */
public static String  _mymenu2_click(Object _item) throws Exception{
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
int _j = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _audiodata = null;
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
String _s = "";
_items = new anywheresoftware.b4a.objects.collections.List();
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
switch (BA.switchObjectToInt(_item,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._maudiorecorder.getObject()));
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._rasavepath,"Temp.wav")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"لاتوجد مقاطع محفوظة")),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._myaudio.Load(mostCurrent._setmoduel._rasavepath,"Temp.wav");
mostCurrent._myaudio.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myaudio.Play();
 };
 break; }
case 2: {
_items.Initialize();
_items.Clear();
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM AudioData")));
if (_cc.getRowCount()<1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"لاتوجد مقاطع محفوظة")),anywheresoftware.b4a.keywords.Common.True);
_cc.Close();
 }else {
{
final int step23 = 1;
final int limit23 = (int) (_cc.getRowCount()-1);
for (_i = (int) (0); (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
_cc.setPosition(_i);
_items.Add((Object)(_cc.GetString("atext")));
 }
};
_cc.Close();
_j = anywheresoftware.b4a.keywords.Common.InputList(_items,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"قم بأختيار المقطع")),(int) (0),mostCurrent.activityBA);
if (_j==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL || _j<0) { 
if (true) return "";};
_audiodata = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_audiodata.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM AudioData WHERE atext=?",new String[]{BA.ObjectToString(_items.Get(_j))})));
if (_audiodata.getRowCount()<1) { 
_audiodata.Close();
if (true) return "";
 };
_audiodata.setPosition((int) (0));
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._rasavepath,_audiodata.GetString("afname"))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"هذا المقطع تم حذفة")),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._myaudio.Load(mostCurrent._setmoduel._rasavepath,_audiodata.GetString("afname"));
mostCurrent._myaudio.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myaudio.Play();
 };
_audiodata.Close();
 };
 break; }
case 3: {
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"هل تريد مسح جميع المقاطع المحفوظة")),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"مسح")),"OK","CANCEL","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msgboxicon1.png").getObject()),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sql1.ExecNonQuery("DELETE FROM AudioData");
_files = new anywheresoftware.b4a.objects.collections.List();
try { 
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._setmoduel._rasavepath);
{
final int step99 = 1;
final int limit99 = (int) (_files.getSize()-1);
for (_i = (int) (0); (step99 > 0 && _i <= limit99) || (step99 < 0 && _i >= limit99); _i = ((int)(0 + _i + step99)) ) {
_s = BA.ObjectToString(_files.Get(_i));
if ((_getfileext(_s)).equals("wav")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._setmoduel._rasavepath,_s);};
 }
};
 } 
       catch (Exception e89) {
			processBA.setLastException(e89);
anywheresoftware.b4a.keywords.Common.LogImpl("685262396","ClearTemp Error :"+mostCurrent._setmoduel._rasavepath,0);
 };
 };
 break; }
}
;
return "";
}
/**
 * Lets other modules start recitation at the current sura and aya.
 */
public static String  _outsideplay() throws Exception{
_playaya();
return "";
}
public static String  _playaya() throws Exception{
String _rname = "";
String _url = "";
// play the bismillah intro before the first aya when enabled
if (mostCurrent._setmoduel._playbismillah) { 
if (_firstplay==anywheresoftware.b4a.keywords.Common.False) { 
// Intro at session start, only when starting mid-sura outside sura 1. Example: starting at sura 2
// aya 5 plays the intro and returns. The intro's completion steps back to aya 4, and _checkaya
// moves on to aya 5, which this time is played.
if (mostCurrent._setmoduel._ayaid!=1 && mostCurrent._setmoduel._suraid!=1) { 
_firstplay = anywheresoftware.b4a.keywords.Common.True;
_playfirst();
if (true) return "";
 };
 };
// Intro before aya 1 of any sura except 1, once per sura. Example: at sura 3 aya 1 the intro plays
// and sets _playfirstaya. After the step back and forward, aya 1 plays because the flag is now
// set.
if (mostCurrent._setmoduel._ayaid==1 && _playfirstaya==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._setmoduel._suraid!=1) { 
_playfirstaya = anywheresoftware.b4a.keywords.Common.True;
_playfirst();
if (true) return "";
 };
 };
 };
// local file if downloaded, otherwise stream it
_rname = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._suraid,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._ayaid,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._audiopath,_rname)) { 
mostCurrent._mediaplayer1.Load(mostCurrent._setmoduel._audiopath,_rname);
mostCurrent._mediaplayer1.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mediaplayer1.Play();
anywheresoftware.b4a.keywords.Common.LogImpl("686900760","Play Local : "+mostCurrent._setmoduel._audiopath+"/"+_rname,0);
_howisplay = (int) (1);
_iplaynow = anywheresoftware.b4a.keywords.Common.True;
 }else {
_url = mostCurrent._setmoduel._soundsource+_rname;
mostCurrent._mp.Load(processBA,_url);
anywheresoftware.b4a.keywords.Common.LogImpl("686900768","Play Stream :"+_url,0);
_howisplay = (int) (2);
_iplaynow = anywheresoftware.b4a.keywords.Common.True;
 };
// The aya is highlighted only if it lies on the current page, and the repeat count is reloaded for
// each new aya.
_showmyayaindex(_getayaindex(mostCurrent._setmoduel._suraid,mostCurrent._setmoduel._ayaid));
_repatecounter = mostCurrent._setmoduel._ayarepate;
return "";
}
/**
 * Plays the bundled bismillah clip. Its completion event, _introplayer1_complete, resumes the aya
 * chain.
 */
public static String  _playfirst() throws Exception{
mostCurrent._introplayer1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bismillah.mp3");
mostCurrent._introplayer1.setLooping(anywheresoftware.b4a.keywords.Common.False);
_firstplay = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._introplayer1.Play();
return "";
}
/**
 * Highlights one aya on the page. The parameters are the previous aya's end (where this aya
 * starts) and this aya's own end marker. Grid coordinates are converted to pixels with _xratio and
 * _yratio, and the fill is a translucent green with alpha 100.
 */
public static String  _plotaya(int _xx,int _xxx,int _yx,int _yxx) throws Exception{
int _color = 0;
int _hh = 0;
_color = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (193),(int) (238),(int) (120));
try { 
if (mostCurrent._dpanel1.IsInitialized()) { 
mostCurrent._dpanel1.RemoveView();};
if (mostCurrent._dpanel2.IsInitialized()) { 
mostCurrent._dpanel2.RemoveView();};
if (mostCurrent._dpanel3.IsInitialized()) { 
mostCurrent._dpanel3.RemoveView();};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("686638600","Remove E",0);
 };
// On pages 1 and 2 the old highlight is removed and no new one is drawn.
if (mostCurrent._setmoduel._pageid==1 || mostCurrent._setmoduel._pageid==2) { 
if (true) return "";
 };
// aya on a single line: one highlight panel
if (_yx>=_yxx-5 && _yx<=_yxx+5) { 
if (mostCurrent._dpanel1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dpanel1.Initialize(mostCurrent.activityBA,"");};
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel1.getObject()),(int) (_xxx*_xratio),(int) ((_yxx-_ystep/(double)2)*_yratio),(int) ((_xx-_xxx)*_xratio),(int) (_ystep*_yratio));
mostCurrent._dpanel1.setColor(_color);
 }else {
// first line, last line and the full lines in between
if (mostCurrent._dpanel1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dpanel1.Initialize(mostCurrent.activityBA,"");};
// The first line is filled from the left margin to the start point, and the last line from the end
// marker to the right margin.
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel1.getObject()),(int) (_xstart*_xratio),(int) ((_yx-_ystep/(double)2)*_yratio),(int) ((_xx-_xstart)*_xratio),(int) (_ystep*_yratio));
mostCurrent._dpanel1.setColor(_color);
if (mostCurrent._dpanel2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dpanel2.Initialize(mostCurrent.activityBA,"");};
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel2.getObject()),(int) (_xxx*_xratio),(int) ((_yxx-_ystep/(double)2)*_yratio),(int) ((_xend-_xxx)*_xratio),(int) (_ystep*_yratio));
mostCurrent._dpanel2.setColor(_color);
_hh = (int) ((_yxx-_ystep/(double)2)-(_yx+_ystep/(double)2));
if (_hh<0) { 
_hh = (int) (0);};
if (_hh>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("686638626","HH:"+BA.NumberToString(_hh)+":"+BA.NumberToString(_ystep),0);
if (mostCurrent._dpanel3.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dpanel3.Initialize(mostCurrent.activityBA,"");};
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._dpanel3.getObject()),(int) (_xstart*_xratio),(int) ((_yx+_ystep/(double)2)*_yratio),(int) ((_xend-_xstart)*_xratio),(int) (_hh*_yratio));
mostCurrent._dpanel3.setColor(_color);
 };
 };
return "";
}
/**
 * Runs once per process: it creates the database and animation-timer objects and converts the 100
 * dip swipe threshold to pixels.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_movement_threshold = 0;
_movement_threshold = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_tmranimation = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Moves the current position to the first aya of the page, by id; it runs when a slide animation
 * ends so that playback and bookmarks follow the visible page.
 */
public static String  _showfirstinpage() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" ORDER BY id")));
_cc.setPosition((int) (0));
mostCurrent._setmoduel._suraid = _cc.GetInt("sura");
mostCurrent._setmoduel._ayaid = _cc.GetInt("aya");
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
_cc.Close();
return "";
}
/**
 * Selects and highlights the aya with the given id, but only if that id lies on the current page;
 * otherwise nothing changes. It sets the current sura, aya and aya count from the row, then draws
 * from the previous row's end marker to this one.
 */
public static String  _showmyayaindex(int _index) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc2 = null;
int _xx = 0;
int _xxx = 0;
int _yx = 0;
int _yxx = 0;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cc2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" AND id="+BA.NumberToString(_index))));
if (_cc.getRowCount()>0) { 
_cc.setPosition((int) (0));
mostCurrent._setmoduel._suraid = _cc.GetInt("sura");
mostCurrent._setmoduel._ayaid = _cc.GetInt("aya");
mostCurrent._setmoduel._suraayano = _getsuraayano(mostCurrent._setmoduel._suraid);
anywheresoftware.b4a.keywords.Common.LogImpl("686573069","Aya:"+BA.NumberToString(_cc.GetInt("aya")),0);
// the aya starts where the previous one ends (or at the top of the page)
_cc2.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE safha="+BA.NumberToString(mostCurrent._setmoduel._pageid)+" AND id="+BA.NumberToString((_index-1)))));
_xx = 0;
_xxx = 0;
_yx = 0;
_yxx = 0;
if (_cc2.getRowCount()>0) { 
_cc2.setPosition((int) (0));
_xxx = _cc2.GetInt("x");
_yxx = _cc2.GetInt("y");
 }else {
_xxx = (int) (_xend);
_yxx = (int) (_ystart);
 };
_cc2.Close();
_xx = _cc.GetInt("x");
_yx = _cc.GetInt("y");
_plotaya(_xxx,_xx,_yxx,_yx);
 };
_cc.Close();
return "";
}
/**
 * Runs inside a resumable object because the bookmark option has to wait for an asynchronous list
 * choice.
 */
public static void  _sidemenu_click(Object _selecteditem) throws Exception{
ResumableSub_SideMenu_Click rsub = new ResumableSub_SideMenu_Click(null,_selecteditem);
rsub.resume(processBA, null);
}
/**
 * State 0 dispatches the chosen side-menu item, state 1 continues after the bookmark list returns,
 * and -1 means finished.
 */
public static class ResumableSub_SideMenu_Click extends BA.ResumableSub {
public ResumableSub_SideMenu_Click(showpage parent,Object _selecteditem) {
this.parent = parent;
this._selecteditem = _selecteditem;
}
showpage parent;
Object _selecteditem;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _listop = null;
int _index = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _getidcursor = null;
int _lastid = 0;
anywheresoftware.b4a.objects.collections.List _listofmaps = null;
anywheresoftware.b4a.objects.collections.Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
switch (state) {
case 0: {
state = -1;
// Item values 1 to 18 become switch cases 0 to 17, so case 0 handles item 1.
switch (BA.switchObjectToInt(_selecteditem,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18))) {
case 0: {
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._suralist.getObject()));
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._partlist.getObject()));
 break; }
case 2: {
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showsearch.getObject()));
 };
 break; }
case 3: {
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showayainfo.getObject()));
 break; }
case 4: {
// Item 5 stops all three players and restarts the current aya without the _checkplay guard.
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();};
if (mostCurrent._myaudio.IsPlaying()) { 
mostCurrent._myaudio.Stop();};
if (mostCurrent._mediaplayer1.IsPlaying()) { 
mostCurrent._mediaplayer1.Stop();};
_playaya();
 break; }
case 5: {
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setmoduel._selectstate = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._surato.getObject()));
 };
 break; }
case 6: {
// Item 7 pauses the aya players but stops a playing recording outright.
mostCurrent._mp.Pause();
mostCurrent._mediaplayer1.Pause();
if (mostCurrent._myaudio.IsPlaying()) { 
mostCurrent._myaudio.Stop();};
 break; }
case 7: {
mostCurrent._mp.Stop();
if (mostCurrent._mediaplayer1.IsPlaying()) { 
mostCurrent._mediaplayer1.Stop();};
if (mostCurrent._myaudio.IsPlaying()) { 
mostCurrent._myaudio.Stop();};
_iplaynow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._setmoduel._playpartnow = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 8: {
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fromto.getObject()));};
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.LogImpl("685065766","-----"+BA.ObjectToString(_checkplay()),0);
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
_result = 0;
_listop = new anywheresoftware.b4a.objects.collections.List();
_listop.Initialize();
_listop.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"اضافة نقطة مرجعية")));
_listop.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"عرض النقاط المرجعية")));
anywheresoftware.b4a.keywords.Common.InputListAsync(_listop,BA.ObjectToCharSequence("خيارات النقاط الرجعية"),(int) (0),processBA,anywheresoftware.b4a.keywords.Common.False);
// WaitFor registers this object for the inputlist_result event. Setting state to 1 afterwards
// makes the later resume enter the result branch.
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
// continues in state 1 once the list result arrives
state = 1;
 };
 break; }
case 10: {
_checkmyaudio();
 break; }
case 11: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showrec.getObject()));
 break; }
case 12: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._downshow.getObject()));
 break; }
case 13: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showssubj.getObject()));
 break; }
case 14: {
mostCurrent._mysalah._showsalah(mostCurrent._activity);
 break; }
case 15: {
mostCurrent._mysalah._checkforsalah(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 16: {
mostCurrent._mysalah._showcity();
 break; }
case 17: {
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showpagel.getObject()));
 };
 break; }
}
;
 break; }
case 1: {
state = -1;
// The chosen index comes from the event's first argument; a cancel ends the sub.
_index = (Integer) result[0];
if (_index==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
if (true) return;};
// Option 0 inserts a bookmark for the current sura and aya with id max(bid) + 1, so a maximum of 7
// gives 8. The caption comes from _getpageinfo.
if (_index==0) { 
_getidcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lastid = (int) (0);
_getidcursor.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT max(bid) FROM Bmark")));
if (_getidcursor.getRowCount()==0) { 
_lastid = (int) (1);
 }else {
_getidcursor.setPosition((int) (0));
_lastid = (int) (_getidcursor.GetDouble2((int) (0))+1);
 };
_getidcursor.Close();
_listofmaps = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_listofmaps.Initialize();
_listofmaps.Clear();
_m.Initialize();
_m.Put((Object)("bid"),(Object)(_lastid));
_m.Put((Object)("btext"),(Object)(_getpageinfo()));
_m.Put((Object)("bsura"),(Object)(mostCurrent._setmoduel._suraid));
_m.Put((Object)("baya"),(Object)(mostCurrent._setmoduel._ayaid));
_listofmaps.Add(_m.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,_sql1,"Bmark",_listofmaps);
 }else {
mostCurrent._setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showbookmark.getObject()));
 };
 break; }
}
}
}
/**
 * The list result for the bookmark options is consumed in state 1 of ResumableSub_SideMenu_Click.
 */
public static void  _inputlist_result(int _index) throws Exception{
}
/**
 * Touch down stores the start x and time. On release, a horizontal move beyond _movement_threshold
 * turns the page, unless recitation is playing. A shorter move is a long press (toggle the side
 * menu) or a tap (select an aya when nothing plays). Example: at density 3 the threshold is 300
 * px, so a drag from 800 to 400 swipes with st true, one page back.
 */
public static String  _spanel_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
_startx = (int) (_x);
_time0 = anywheresoftware.b4a.keywords.DateTime.getNow();
 break; }
case 1: {
// horizontal drag: turn the page
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>_movement_threshold) { 
if (_iplaynow) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لايمكن تغيير الصفحات اثناء التلاوة"),anywheresoftware.b4a.keywords.Common.False);}
else {
_swipe(_x<_startx);
 };
 }else 
{// long press: toggle the side menu, short tap: select the aya
if ((anywheresoftware.b4a.keywords.DateTime.getNow()-_time0>_longclicktime)) { 
if (mostCurrent._mymenu._isopen==anywheresoftware.b4a.keywords.Common.False ) { 
mostCurrent._mymenu._openmenu("Casino");}
else {
mostCurrent._mymenu._closemenu();};
 }else {
// The ratios are recomputed from the panel's current size, so hit-testing matches the displayed
// page.
_xratio = mostCurrent._spanel.getWidth()/(double)456;
_yratio = mostCurrent._spanel.getHeight()/(double)672;
if (_checkplay()==anywheresoftware.b4a.keywords.Common.False) { 
_checkpos2(_x,_y);};
 }};
 break; }
}
;
return "";
}
/**
 * Stops both aya players and clears the playing flag without leaving range mode.
 */
public static String  _stopplayme() throws Exception{
mostCurrent._mp.Stop();
mostCurrent._mediaplayer1.Stop();
_iplaynow = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Removes the highlight, then moves one page back when st is true (except on page 1) or forward
 * otherwise (except on page 604). The new page is saved and recorded, and its image goes into the
 * hidden view. That view is placed one screen width off to the side, and the slide timer starts.
 * At either bound only the highlight removal happens.
 */
public static String  _swipe(boolean _st) throws Exception{
try { 
if (mostCurrent._dpanel1.IsInitialized()) { 
mostCurrent._dpanel1.RemoveView();};
if (mostCurrent._dpanel2.IsInitialized()) { 
mostCurrent._dpanel2.RemoveView();};
if (mostCurrent._dpanel3.IsInitialized()) { 
mostCurrent._dpanel3.RemoveView();};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("686179847","Remove E",0);
 };
// load the new page into the hidden image view and slide it in
if (_st==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._setmoduel._pageid!=1) { 
mostCurrent._setmoduel._pageid = (int) (mostCurrent._setmoduel._pageid-1);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastPage",BA.NumberToString(mostCurrent._setmoduel._pageid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_recordpage();
if (_imgind==1) { 
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// For "L" the incoming image starts at the right screen edge and slides left; the "R" branches
// start it at minus the screen width.
mostCurrent._img2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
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
if (mostCurrent._setmoduel._pageid!=604) { 
mostCurrent._setmoduel._pageid = (int) (mostCurrent._setmoduel._pageid+1);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastPage",BA.NumberToString(mostCurrent._setmoduel._pageid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_recordpage();
if (_imgind==1) { 
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img2.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
_imgind = (int) (2);
mostCurrent._imgdire = "R";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(mostCurrent._setmoduel._pageid)+".png").getObject()));
mostCurrent._img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img1.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
_imgind = (int) (1);
mostCurrent._imgdire = "R";
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
/**
 * Moves both images _jstep pixels per tick in the chosen direction. When the incoming image
 * reaches or passes 0, it is clamped to 0, the timer stops and the position moves to the page's
 * first aya. The outgoing image is left off screen.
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
/**
 * The timer is disabled first so that each pause fires only once. A remaining repeat replays the
 * same aya; otherwise the chain advances to the next aya.
 */
public static String  _waittimer_tick() throws Exception{
String _rname = "";
String _url = "";
mostCurrent._waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_repatecounter>0) { 
_repatecounter = (int) (_repatecounter-1);
_rname = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._suraid,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._ayaid,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._audiopath,_rname)) { 
mostCurrent._mediaplayer1.Load(mostCurrent._setmoduel._audiopath,_rname);
mostCurrent._mediaplayer1.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mediaplayer1.Play();
anywheresoftware.b4a.keywords.Common.LogImpl("687687186","Play Local",0);
_howisplay = (int) (1);
_iplaynow = anywheresoftware.b4a.keywords.Common.True;
 }else {
_url = mostCurrent._setmoduel._soundsource+_rname;
mostCurrent._mp.Load(processBA,_url);
anywheresoftware.b4a.keywords.Common.LogImpl("687687194","Play Stream :"+_url,0);
_howisplay = (int) (2);
_iplaynow = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
_checkaya();
 };
return "";
}
}
