/*
 * Plays numbered audio tracks, either from a file saved in the app's internal storage or streamed
 * from a configured base address, and lets the user download the current track, switch tracks, set
 * the volume and choose repeat or auto-advance. The Android lifecycle methods forward into the B4A
 * runtime held in processBA, which raises the lowercase event subs further down (_activity_create,
 * _btplay_click and so on). Creation is deferred: onCreate installs an empty BALayout,
 * WaitForLayout polls until it has been measured, and afterFirstLayout then builds the activity
 * runtime, runs the globals and raises activity_create and activity_resume. The subs share static
 * state: mostCurrent, the two players, the timers, the SQL handle, _usedfilenow and _weusempnow,
 * which picks the player that play and pause act on. The current track id lives in
 * _setmoduel._mp3suraid and is persisted through _statemanager under "Mp3SuraId".
 */
package com.garvalix.khashie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem and drive this
 * activity; the static event subs below reach its views through mostCurrent.
 */
public class playmp3 extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground, set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set; most event subs dereference it to reach views and other modules.
	 */
	public static playmp3 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a size, so the deferred creation runs once;
	 * onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as
	 * FirstTime, so the static players, timers and database are initialized only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate only and reused by every later instance
	 * of this activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance that paused without finishing, so a new onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether activity_keypress exists; null means it has not been looked up yet,
     * and onKeyUpSubExist works the same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and sets the device scale; any later
		// instance instead finishes a remembered earlier instance, if one is still alive and is
		// not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.playmp3");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (playmp3).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout raises activity_resume and
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to any earlier activity runtime; afterFirstLayout installs the new one
        // only after the layout has been measured.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // WaitForLayout is handed to the starter helper, and it is posted here after 5 ms only
        // when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
    }
	private void afterFirstLayout() {
        // While the layout was being measured, a newer instance may have become mostCurrent; a
        // stale instance then builds nothing.
        if (this != mostCurrent)
			return;
		// The activity runtime is bound to this activity's layout, with processBA as its parent,
		// and the shared process runtime keeps only a weak reference to it.
		activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.playmp3");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before the layout and its views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
// In shell mode SHELL is raised only for the first instance, CREATE gets the runtimes, the wrapper
// and the density, and the activity wrapper is then reinitialized.
if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.playmp3", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main module through reflection, then "globals" runs
        // _globals, which creates the view wrappers that activity_create initializes and
        // positions; without it those fields would still be null.
        initializeProcessGlobals();		
        initializeGlobals();
            
        BA.LogInfo("** Activity (playmp3) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so only the first create of the process sees
		// FirstTime true.
		isFirst = false;
		// If another instance became current during activity_create, this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (playmp3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so it is rebuilt
        // from items added during create; any failure is only printed.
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
		// The list is created on first use; items keep their add order, which is the order
		// onCreateOptionsMenu shows them in.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists, so its click reaches onOptionsItemSelected.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation; with no registered items, false is
		// returned and no menu is shown.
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
                    // Items marked addToBar are passed to setShowAsAction through reflection, so
                    // older API levels are skipped and failures are only printed.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul to match sub names, so an item with event
			// name MnuGetSize raises mnugetsize_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick instead of going to the
    // framework.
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
       // Raised only when the sub exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu item gets its own listener carrying that item's lowercased event name.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and the event name gets "_click"
			// appended.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that stands for this module when other code such as HttpJob or the side
     * menu needs a module reference to call back into.
     */
    public static Class<?> getObject() {
		return playmp3.class;
	}
    /**
     * Returns true when the key was consumed and null when the framework default should run;
     * onKeyDown falls back to super only on null.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is reported as consumed at once and the activity_keypress
			// event is posted to run later on the handler.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the event synchronously; a false result falls through to null, so
				// the framework handles the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	/**
	 * Runs activity_keypress either later through run(), with the stored keyCode, or at once
	 * through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
				"activity_keypress", false, keyCode);
			// A null or true result counts as handled; false on Back finishes the activity, and
			// false on any other key returns false.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
        else
            return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key up follows the same pattern as key down, without the special Back handling: null or
		// true from activity_keyup consumes the event.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it rather than the intent that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no activity wrapper, so such a pause raises
        // nothing and skips the hook.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (playmp3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (playmp3) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed, and _activity_pause stops both
        // players only when it is true.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the runtime is marked paused and mostCurrent is cleared, so a
        // queued ResumeMessage or WaitForLayout for this instance then does nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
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
        	// Resume is posted rather than raised inline, and ResumeMessage checks again that this
        	// instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference, so a queued message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if the activity was paused, or another instance became
			// current, before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
	        processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (playmp3) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    // Defers the activity creation until the layout has been measured.
	static class WaitForLayout implements Runnable {
		/**
		 * The first check stops a second run once creation has started for the current instance.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The layout params are pinned to the measured size before the views are built inside
			// it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime dispatches the result first; the hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode, 
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // One permission result event is raised per requested permission, in request order.
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
        	o = new Object[] {permissions[i], true};
        else
        	o = new Object[] {permissions[i], false};
        // One event is raised per permission, as a name and granted flag; grantResults is read at
        // the same index as permissions.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Calls initializeProcessGlobals on the main module through reflection; any failure is rethrown
 * unchecked and so stops the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Streaming player for tracks loaded from the base address; it starts playing only when
 * mp_streamready fires.
 */
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _mp = null;
/**
 * Player for tracks saved locally; its progress is shown by timer1 ticks.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer1 = null;
public static anywheresoftware.b4a.objects.Timer _giftimer = null;
/**
 * One-second timer that updates the position bar while the local player runs; it is enabled only
 * on the local-file path.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Current track file name, the id zero-padded to three digits plus ".mp3", such as "007.mp3"; it
 * is used both as the local file name and as the stream path suffix.
 */
public static String _usedfilenow = "";
/**
 * True when the current track plays from a local file through _mediaplayer1, false when it streams
 * through _mp; play and pause use it to choose a player.
 */
public static boolean _weusempnow = false;
public static int _backgroundid = 0;
/**
 * Repeat flag, 0 or 1; the repeat and auto-advance click handlers each clear the other flag when
 * turning their own on.
 */
public static int _repind = 0;
/**
 * Auto-advance flag, 0 or 1; when set, a finished track moves on to the next id through
 * _btnext_click.
 */
public static int _conind = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btplay = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btpause = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btprvious = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btdownload = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnext = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldownload = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btcancel = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprogress = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _barposition = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblposition = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbt1 = null;
public com.garvalix.khashie.animatedslidingmenu _mymenu = null;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _repimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _conimg = null;
public anywheresoftware.b4a.objects.collections.List _listop = null;
public anywheresoftware.b4a.objects.collections.List _listdata = null;
public anywheresoftware.b4a.objects.LabelWrapper _reclbl = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to other modules; in this class only _setmoduel (track id, display name, paths),
 * _statemanager (persisted settings), _showponly and _mp3reclist are used.
 */
public com.garvalix.khashie.main _main = null;
public com.garvalix.khashie.showpage2 _showpage2 = null;
public com.garvalix.khashie.suralist2 _suralist2 = null;
public com.garvalix.khashie.starter _starter = null;
public com.garvalix.khashie.setmoduel _setmoduel = null;
public com.garvalix.khashie.mp3reclist _mp3reclist = null;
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
 * Builds the screen in code around the loaded layout, restores the track settings and starts
 * playback of the stored track before placing every view.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _btdim = 0;
int _imgw = 0;
String _sourcefile = "";
int _imgw1 = 0;
int _imgh = 0;
int _space = 0;
int _space1 = 0;
mostCurrent._activity.LoadLayout("Pmp3frm",mostCurrent.activityBA);
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nmk1.jpg").getObject()));
// On the first create of the process only, the players, two 1000 ms timers and the database,
// opened without the create flag, are initialized.
if (_firsttime) { 
_mp.Initialize(processBA,"mp");
_giftimer.Initialize(processBA,"GifTimer",(long) (1000));
_timer1.Initialize(processBA,"Timer1",(long) (1000));
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Each setting falls back to its default when it has not been stored yet; the strings read here
// drive the title and the stream and download paths.
mostCurrent._setmoduel._mp3shejname = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"QAShejName","\u0639\u0644\u064a \u0627\u0644\u062d\u0630\u064a\u0641\u064a");
mostCurrent._setmoduel._mp3wpath = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"QAWPath","http://server9.mp3quran.net/huthifi_qalon/");
mostCurrent._setmoduel._mp3downpath = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"QADownPath","http://server9.mp3quran.net/huthifi_qalon/");
mostCurrent._setmoduel._mp3savetitle = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"QASaveTitle","El Hudhafy");
// The save folder is the internal directory plus "/mp3/" plus the save title, and it is stored
// again under QASavePath on every create.
mostCurrent._setmoduel._mp3savepath = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/mp3/"+mostCurrent._setmoduel._mp3savetitle;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"QASavePath",mostCurrent._setmoduel._mp3savepath);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
// The id is stored as text and parsed as a double, so "2" and "2.0" both give 2; with nothing
// stored it defaults to 2.
mostCurrent._setmoduel._mp3suraid = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Mp3SuraId",BA.NumberToString(2))));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_getsuraname(mostCurrent._setmoduel._mp3suraid)+" - "+mostCurrent._setmoduel._mp3shejname));
_mediaplayer1.Initialize2(processBA,"MediaPlayer");
_checkdir();
// NumberFormat with three minimum integer digits pads the id, so 7 gives "007.mp3" and 114 gives
// "114.mp3".
_usedfilenow = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._mp3suraid,(int) (3),(int) (0))+".mp3";
// A locally saved file wins over streaming; _getfilename returns the name unchanged, since it has
// no slash.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641287710","Play From :"+_getfilename(_usedfilenow),0);
_weusempnow = anywheresoftware.b4a.keywords.Common.True;
// The seek bar value is scaled to a 0 to 1 volume rounded to two places, so 75 gives 0.75.
double _vol = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._seekbar1.getValue()/(double)100,(int) (2));
_mediaplayer1.Load(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow));
_mediaplayer1.setLooping(anywheresoftware.b4a.keywords.Common.False);
_mediaplayer1.SetVolume((float) (_vol),(float) (_vol));
_mediaplayer1.Play();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mp3SuraId",BA.NumberToString(mostCurrent._setmoduel._mp3suraid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 }else {
// On the streaming path only Load is called here; playback begins in _mp_streamready once the
// stream is ready.
_mp.Load(processBA,mostCurrent._setmoduel._mp3wpath+_usedfilenow);
_weusempnow = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("641287725","Play From :"+_usedfilenow,0);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mp3SuraId",BA.NumberToString(mostCurrent._setmoduel._mp3suraid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
mostCurrent._panel1.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._panel2.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pnlmenu.Initialize(mostCurrent.activityBA,"PnlMenu");
// Square icon size is 15% of the screen width, so a 1080 px screen gives 162 px.
_btdim = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.15);
// The menu icon sits at the right edge: left equals the width minus (5 dip plus the icon size), 2
// dip from the top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmenu.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_btdim)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_btdim,_btdim);
_setpanelbackimg(mostCurrent._pnlmenu,"icons/micon.png","icons/micon-p.png");
mostCurrent._pnlbt1.Initialize(mostCurrent.activityBA,"PnlBt1");
// The second icon is placed to the left of the menu icon with a 10 dip gap, so it must follow the
// menu icon's AddView.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbt1.getObject()),(int) (mostCurrent._pnlmenu.getLeft()-_btdim-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_btdim,_btdim);
_setpanelbackimg(mostCurrent._pnlbt1,"icons/koran.png","icons/koran-p.png");
mostCurrent._repimg.Initialize(mostCurrent.activityBA,"RepImg");
mostCurrent._conimg.Initialize(mostCurrent.activityBA,"ConImg");
mostCurrent._repimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/btn_repeat.png").getObject()));
mostCurrent._repimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_repind = (int) (0);
// The repeat icon sits at the left edge, and the auto-advance icon follows it at 6 dip plus one
// icon width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._repimg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_btdim,_btdim);
mostCurrent._conimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/btn_shuffle.png").getObject()));
mostCurrent._conimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_conind = (int) (0);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._conimg.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))+_btdim),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_btdim,_btdim);
_imgw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._img1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/t2.jpg").getObject()));
mostCurrent._img1.setWidth(_imgw);
// The banner spans the full width, with a height of 24% of the width, so 1080 px gives 259 px; it
// sits just below the menu icon.
mostCurrent._img1.setHeight((int) (_imgw*0.24));
mostCurrent._img1.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_imgw)/(double)2));
mostCurrent._img1.setTop((int) (mostCurrent._pnlmenu.getTop()+mostCurrent._pnlmenu.getHeight()));
_sourcefile = "suraimg/sname_"+BA.NumberToString(mostCurrent._setmoduel._mp3suraid)+".png";
mostCurrent._imageview1.Initialize(mostCurrent.activityBA,"");
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sourcefile).getObject()));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imageview1.RemoveView();
// The track title image is 40% of the banner width and 40% of that high, so 1080 px gives 432 by
// 172, centered inside the banner.
_imgw1 = (int) (_imgw*0.4);
_imgh = (int) (_imgw1*0.4);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imageview1.getObject()),(int) (mostCurrent._img1.getLeft()+(mostCurrent._img1.getWidth()-_imgw1)/(double)2),(int) (mostCurrent._img1.getTop()+(mostCurrent._img1.getHeight()-_imgh)/(double)2),_imgw1,_imgh);
mostCurrent._panel1.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._panel1.getWidth())/(double)2));
mostCurrent._panel1.setTop((int) (mostCurrent._img1.getTop()+mostCurrent._img1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Half the width left over after the five buttons and 10 dip becomes the left offset of the row;
// the buttons then follow each other with 2 dip gaps.
_space = (int) ((mostCurrent._panel1.getWidth()-mostCurrent._btplay.getWidth()-mostCurrent._btpause.getWidth()-mostCurrent._btprvious.getWidth()-mostCurrent._btdownload.getWidth()-mostCurrent._btnext.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)2);
mostCurrent._btprvious.setLeft(_space);
mostCurrent._btplay.setLeft((int) (mostCurrent._btprvious.getLeft()+mostCurrent._btprvious.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._btpause.setLeft((int) (mostCurrent._btplay.getLeft()+mostCurrent._btplay.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._btdownload.setLeft((int) (mostCurrent._btpause.getLeft()+mostCurrent._btpause.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._btnext.setLeft((int) (mostCurrent._btdownload.getLeft()+mostCurrent._btdownload.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._panel2.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._panel2.getWidth())/(double)2));
mostCurrent._panel2.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._panel1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._seekbar1.setWidth((int) (mostCurrent._panel2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._seekbar1.setLeft((int) ((mostCurrent._panel2.getWidth()-mostCurrent._seekbar1.getWidth())/(double)2));
// The volume bar covers 0 to 100 and starts at full volume, matching the 0 to 1 scale in
// _seekbar1_valuechanged.
mostCurrent._seekbar1.setMax((int) (100));
mostCurrent._seekbar1.setValue((int) (100));
mostCurrent._pnlprogress.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pnlprogress.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlprogress.getWidth())/(double)2));
mostCurrent._pnlprogress.setTop((int) (mostCurrent._panel2.getTop()+mostCurrent._panel2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The position bar and its label are centered as a pair inside the progress panel with a 5 dip
// gap.
_space1 = (int) ((mostCurrent._pnlprogress.getWidth()-mostCurrent._barposition.getWidth()-mostCurrent._lblposition.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))/(double)2);
mostCurrent._barposition.setLeft(_space1);
mostCurrent._lblposition.setLeft((int) (mostCurrent._barposition.getLeft()+mostCurrent._barposition.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The download panel starts hidden, stacked 5 dip below the progress panel, which in turn sits
// below panel2 and panel1.
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldownload.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pnldownload.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnldownload.getWidth())/(double)2));
mostCurrent._pnldownload.setTop((int) (mostCurrent._pnlprogress.getTop()+mostCurrent._pnlprogress.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._label1.setTextSize((float) (16));
mostCurrent._progressbar1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Alpha 150 makes panel1 a semi-transparent white.
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
_creatmenu();
mostCurrent._reclbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._reclbl.setText(BA.ObjectToCharSequence(mostCurrent._setmoduel._mp3shejname));
mostCurrent._reclbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._reclbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._reclbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._reclbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("droidnaskh-bold.ttf"));
mostCurrent._reclbl.BringToFront();
// The label strip runs full width and 40 dip high, with its top 50 dip above the bottom of the
// activity.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._reclbl.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Font fitting runs after AddView, so the label already has its 40 dip height to measure against.
_checkmyfontsize(mostCurrent._reclbl);
return "";
}
/**
 * Both players are stopped only when the user closes the activity; any failure is recorded with
 * setLastException rather than rethrown.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
try { 
_mp.Stop();
_mediaplayer1.Stop();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
 };
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The download runs as a resumable sub, so this handler returns as soon as the sub first waits on
 * a dialog or the HTTP job.
 */
public static void  _btdownload_click() throws Exception{
ResumableSub_BtDownload_Click rsub = new ResumableSub_BtDownload_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine: each case sets the next state before breaking, catchState names the case to jump
 * to on an exception (0 means rethrow), and state -1 ends the sub.
 */
public static class ResumableSub_BtDownload_Click extends BA.ResumableSub {
public ResumableSub_BtDownload_Click(com.garvalix.khashie.playmp3 parent) {
this.parent = parent;
}
com.garvalix.khashie.playmp3 parent;
int _res = 0;
String _msg = "";
com.garvalix.khashie.httpjob _j = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// An existing local copy leads to a confirmation dialog first; without one the flow goes straight
// to the delete attempt in state 10.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_res = (int) (0);
_msg = "";
_msg = "\u0647\u0630\u0627 \u0627\u0644\u0645\u0644\u0641 \u0642\u062f \u062a\u0645 \u062a\u062d\u0645\u064a\u0644\u0629 \u0645\u0633\u0628\u0642\u0627 \u0647\u0644 \u062a\u0631\u063a\u0628 \u0641\u0649 \u0627\u0639\u0627\u062f\u0629 \u062a\u062d\u0645\u064a\u0644\u0647";
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("\u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u0644\u0641"),"\u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u062a\u062d\u0645\u064a\u0644","\u0627\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062d\u0645\u064a\u0644","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msgboxicon.png").getObject()),mostCurrent.activityBA);
if (true) break;

case 4:
this.state = 9;
// Only CANCEL aborts, through the return in state 6; any other answer goes on to delete and
// download again.
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
if (true) return ;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 15;
// The delete in state 12 is guarded by catchState 14, so a missing file is only logged and the
// flow continues at 15.
this.catchState = 14;
this.state = 12;
 if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow));
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("643188235","cant delete file not found",0);
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062c\u0627\u0631\u064a \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u0644\u0641 \u0628\u0631\u062c\u0627\u0621 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631"));
_j = new com.garvalix.khashie.httpjob();
_j._initialize(processBA,"",playmp3.getObject());
_j._download(mostCurrent._setmoduel._mp3wpath+_usedfilenow);
// The sub returns here and is resumed in state 20 when the job's jobdone event fires, with the
// finished job as result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 20;
return;
case 20:
this.state = 16;
_j = (com.garvalix.khashie.httpjob) result[0];
if (true) break;

case 16:
this.state = 19;
// The body is written only on success, to the zero-padded id name in the save folder, which
// matches _usedfilenow.
if (_j._success) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The output is opened without append, so an existing file is overwritten.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._setmoduel._mp3savepath,anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._mp3suraid,(int) (3),(int) (0))+".mp3",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
 if (true) break;

case 19:
this.state = -1;
// The job is released and the progress dialog hidden whether or not the download succeeded.
_j._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

            }
        }
        catch (Exception e0) {
            // With catchState 0 the exception propagates; otherwise the loop jumps to the catch
            // case and the exception is recorded.
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
public static void  _jobdone(com.garvalix.khashie.httpjob _j) throws Exception{
}
/**
 * Moves to the next id and wraps after 114, so 114 gives 1 and 5 gives 6; ids below 1 leave
 * everything unchanged.
 */
public static String  _btnext_click() throws Exception{
String _sourcefile = "";
if (mostCurrent._setmoduel._mp3suraid>=1) { 
mostCurrent._setmoduel._mp3suraid = (int) (mostCurrent._setmoduel._mp3suraid+1);
if (mostCurrent._setmoduel._mp3suraid>114) { 
mostCurrent._setmoduel._mp3suraid = (int) (1);};
// Both players are stopped before either loads, so switching between local and streamed tracks
// leaves nothing playing.
_mediaplayer1.Stop();
_mp.Stop();
_usedfilenow = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._mp3suraid,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("642401801","Play From :"+_getfilename(_usedfilenow),0);
_weusempnow = anywheresoftware.b4a.keywords.Common.True;
double _vol = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._seekbar1.getValue()/(double)100,(int) (2));
_mediaplayer1.Load(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow));
_mediaplayer1.setLooping(anywheresoftware.b4a.keywords.Common.False);
_mediaplayer1.SetVolume((float) (_vol),(float) (_vol));
_mediaplayer1.Play();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_mp.Load(processBA,mostCurrent._setmoduel._mp3wpath+_usedfilenow);
_weusempnow = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("642401813","Play From :"+_usedfilenow,0);
 };
// The title, the persisted id and the title image are refreshed for the new id on either path.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_getsuraname(mostCurrent._setmoduel._mp3suraid)+" - "+mostCurrent._setmoduel._mp3shejname));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mp3SuraId",BA.NumberToString(mostCurrent._setmoduel._mp3suraid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_sourcefile = "suraimg/sname_"+BA.NumberToString(mostCurrent._setmoduel._mp3suraid)+".png";
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sourcefile).getObject()));
 };
return "";
}
/**
 * Acts only on the active player; the local path also stops the position timer.
 */
public static String  _btpause_click() throws Exception{
if (_weusempnow) { 
_mediaplayer1.Pause();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_mp.Pause();
 };
return "";
}
/**
 * Resumes the active player, and the toast is shown on every press on either path.
 */
public static String  _btplay_click() throws Exception{
if (_weusempnow) { 
_mediaplayer1.Play();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_mp.Play();
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0646 \u0641\u0636\u0644\u0643 \u0627\u0646\u062a\u0638\u0631 \u0642\u0644\u064a\u0644\u0627 \u062d\u062a\u0649 \u064a\u062a\u0645 \u0627\u0644\u0628\u062f\u0621 \u0641\u0649 \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0645\u0642\u0637\u0639 \u0627\u0644\u0635\u0648\u062a\u0649"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Moves to the previous id, so 2 gives 1; at id 1 nothing happens, with no wrap to 114 as in
 * _btnext_click.
 */
public static String  _btprvious_click() throws Exception{
String _sourcefile = "";
if (mostCurrent._setmoduel._mp3suraid!=1) { 
mostCurrent._setmoduel._mp3suraid = (int) (mostCurrent._setmoduel._mp3suraid-1);
_mediaplayer1.Stop();
_mp.Stop();
_usedfilenow = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._mp3suraid,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("642336265","Play From :"+_getfilename(_usedfilenow),0);
_weusempnow = anywheresoftware.b4a.keywords.Common.True;
double _vol = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._seekbar1.getValue()/(double)100,(int) (2));
_mediaplayer1.Load(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow));
_mediaplayer1.setLooping(anywheresoftware.b4a.keywords.Common.False);
_mediaplayer1.SetVolume((float) (_vol),(float) (_vol));
_mediaplayer1.Play();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_mp.Load(processBA,mostCurrent._setmoduel._mp3wpath+_usedfilenow);
_weusempnow = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("642336277","Play From :"+_usedfilenow,0);
 };
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_getsuraname(mostCurrent._setmoduel._mp3suraid)+" - "+mostCurrent._setmoduel._mp3shejname));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mp3SuraId",BA.NumberToString(mostCurrent._setmoduel._mp3suraid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_sourcefile = "suraimg/sname_"+BA.NumberToString(mostCurrent._setmoduel._mp3suraid)+".png";
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sourcefile).getObject()));
 };
return "";
}
public static String  _checkdir() throws Exception{
// When the save folder is missing it is created under the internal "/mp3/" directory by the save
// title, the same parts _activity_create uses to build the save path.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._mp3savepath,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/mp3/",mostCurrent._setmoduel._mp3savetitle);
 };
return "";
}
/**
 * Tries sizes 12 to 25 and, at the first size whose measured text height reaches the label height,
 * steps back by 2; if 18 is the first to reach it, the label ends at 16, and if none does it stays
 * at 25.
 */
public static String  _checkmyfontsize(anywheresoftware.b4a.objects.LabelWrapper _txt) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _desired = 0;
int _i = 0;
try { 
_su = new anywheresoftware.b4a.objects.StringUtils();
_desired = _txt.getHeight();
{
final int step4 = 1;
final int limit4 = (int) (25);
_i = (int) (12) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_txt.setTextSize((float) (_i));
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_txt.getText()))>=_desired) { 
_txt.setTextSize((float) (_i-2));
if (true) return "";
 };
 }
};
 } 
       catch (Exception e11) {
			processBA.setLastException(e11); };
return "";
}
public static String  _conimg_click() throws Exception{
// Turning auto-advance on also turns repeat off and resets its icon; turning it off leaves repeat
// untouched.
if (_conind==0) { 
_conind = (int) (1);
mostCurrent._conimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/btn_shuffle-p.png").getObject()));
_repind = (int) (0);
mostCurrent._repimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/btn_repeat.png").getObject()));
 }else {
_conind = (int) (0);
mostCurrent._conimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/btn_shuffle.png").getObject()));
 };
return "";
}
/**
 * Formats milliseconds as minutes and zero-padded seconds: 125400 ms rounds to 125 s, giving
 * "2:05".
 */
public static String  _converttotimeformat(int _ms) throws Exception{
int _time1 = 0;
int _s = 0;
int _m = 0;
_time1 = (int) (anywheresoftware.b4a.keywords.Common.Round(_ms/(double)1000));
_s = (int) (_time1%60);
_m = (int) (anywheresoftware.b4a.keywords.Common.Floor(_time1/(double)60));
if (true) return anywheresoftware.b4a.keywords.Common.NumberFormat(_m,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_s,(int) (2),(int) (0));
return "";
}
public static String  _creatmenu() throws Exception{
// The side menu is 80% of the screen width and raises SideMenu events; the item tags 1 and 2 are
// the values _sidemenu_click switches on.
mostCurrent._mymenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"","SideMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.8),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg"));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/koran.png"),"\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0633\u0648\u0631\u0629",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (1));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/m1.png"),"\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0642\u0627\u0631\u0626",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2));
return "";
}
/**
 * Deletes every file in the save folder; the first failure ends the loop and is logged, leaving
 * the rest in place.
 */
public static String  _delallfiles() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
String _mfn = "";
int _i = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_mfn = "";
try { 
_l = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._setmoduel._mp3savepath);
{
final int step4 = 1;
final int limit4 = (int) ((_l.getSize()-1));
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_mfn = BA.ObjectToString(_l.Get(_i));
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._setmoduel._mp3savepath,_mfn);
 }
};
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); 
anywheresoftware.b4a.keywords.Common.LogImpl("642795018","ClearTemp Error :"+mostCurrent._setmoduel._mp3savepath,0);
 };
return "";
}
/**
 * Sums the sizes of all files in the save folder in bytes; on an error the sum collected so far is
 * returned.
 */
public static double  _getallfilessize() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
String _mfn = "";
double _s = 0;
int _i = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_mfn = "";
_s = 0;
try { 
_l = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._setmoduel._mp3savepath);
{
final int step4 = 1;
final int limit4 = (int) ((_l.getSize()-1));
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_mfn = BA.ObjectToString(_l.Get(_i));
_s = _s+anywheresoftware.b4a.keywords.Common.File.Size(mostCurrent._setmoduel._mp3savepath,_mfn);
 }
};
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); 
anywheresoftware.b4a.keywords.Common.LogImpl("642860555","ClearTemp Error :"+mostCurrent._setmoduel._mp3savepath,0);
 };
if (true) return _s;
return 0;
}
public static String  _getfileext(String _filename) throws Exception{
try { 
// Text after the last dot: "007.mp3" gives "mp3", and a name with no dot is returned whole, since
// lastIndexOf gives -1.
if (true) return _filename.substring((int) (_filename.lastIndexOf(".")+1));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); };
if (true) return "";
return "";
}
public static String  _getfilename(String _filepath) throws Exception{
try { 
// Text after the last slash, so "a/b/007.mp3" gives "007.mp3" and a name with no slash is returned
// unchanged.
if (true) return _filepath.substring((int) (_filepath.lastIndexOf("/")+1));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); };
if (true) return "";
return "";
}
/**
 * Picks the largest unit below the next power of 1024 and rounds to two places: 1536 gives "1.5KB"
 * and 5242880 gives "5MB"; an exception gives "n/a".
 */
public static String  _getsize(double _size) throws Exception{
try { 
if (_size<1024) { 
if (true) return BA.NumberToString(_size)+" bytes";
 }else if(_size<anywheresoftware.b4a.keywords.Common.Power(1024,2)) { 
if (true) return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_size/(double)1024,(int) (2)))+"KB";
 }else if(_size<anywheresoftware.b4a.keywords.Common.Power(1024,3)) { 
if (true) return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_size/(double)anywheresoftware.b4a.keywords.Common.Power(1024,2),(int) (2)))+"MB";
 }else {
if (true) return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_size/(double)anywheresoftware.b4a.keywords.Common.Power(1024,3),(int) (2)))+"GB";
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); };
if (true) return "n/a";
return "";
}
/**
 * Reads the subject column of the first SuraInfo row whose Scode equals the id.
 */
public static String  _getsuraname(int _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _n = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_n = "";
_cur.setObject(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_id)));
_cur.setPosition((int) (0));
_n = _cur.GetString("subject");
_cur.Close();
if (true) return _n;
return "";
}
/**
 * Creates fresh view wrappers for each activity instance; it also resets the static _usedfilenow,
 * _weusempnow and the repeat and advance flags, so recreating the activity clears the play mode.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btplay = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btpause = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._btprvious = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btdownload = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnext = new anywheresoftware.b4a.objects.ButtonWrapper();
_usedfilenow = "";
mostCurrent._pnldownload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._btcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlprogress = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._barposition = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._lblposition = new anywheresoftware.b4a.objects.LabelWrapper();
_weusempnow = anywheresoftware.b4a.keywords.Common.False;
_backgroundid = (int) (0);
mostCurrent._img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbt1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mymenu = new com.garvalix.khashie.animatedslidingmenu();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_repind = (int) (0);
_conind = (int) (0);
mostCurrent._repimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._conimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._listop = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listdata = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._reclbl = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _gopage() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Finds the page of aya 1 in the current track id, stores it in _mp3pageid, then asks the
// showponly module to run LoadAyatImg once the current event has finished.
_cur.setObject(_sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(mostCurrent._setmoduel._mp3suraid)+" AND aya=1"));
_cur.setPosition((int) (0));
mostCurrent._setmoduel._mp3pageid = _cur.GetInt("safha");
_cur.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._showponly.getObject()),"LoadAyatImg");
return "";
}
/**
 * End of a local track: the position timer stops, then repeat replays the same id through
 * _playnow, or auto-advance moves on through _btnext_click.
 */
public static String  _mediaplayer_complete() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_repind==1) { 
_playnow();
 }else if(_conind==1) { 
_btnext_click();
 };
return "";
}
public static String  _mnuclearfiles_click() throws Exception{
int _res = 0;
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0627\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u0631\u063a\u0628\u0629 \u0641\u0649 \u0627\u0644\u063a\u0627\u0621 \u062c\u0645\u064a\u0639 \u0627\u0644\u0645\u0644\u0641\u0627\u062a \u0627\u0644\u062a\u0649 \u062a\u0645 \u062a\u062d\u0645\u0644\u064a\u0647\u0627 \u0645\u0633\u0628\u0642\u0627"),BA.ObjectToCharSequence("\u0627\u0644\u063a\u0627\u0621 \u0627\u0644\u0645\u0644\u0641\u0627\u062a"),"\u0627\u0644\u063a\u0627\u0621 \u0627\u0644\u0645\u0644\u0641\u0627\u062a","\u062e\u0631\u0648\u062c","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msgboxicon.png").getObject()),mostCurrent.activityBA);
if (_res!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_delallfiles();
 };
return "";
}
public static String  _mnugetsize_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u062d\u062c\u0645 \u0627\u0644\u0645\u0644\u0641\u0627\u062a \u0627\u0644\u0645\u062d\u0645\u0644\u0647 : "+_getsize(_getallfilessize())),BA.ObjectToCharSequence("\u062d\u062c\u0645 \u0627\u0644\u0645\u0644\u0641\u0627\u062a"),mostCurrent.activityBA);
return "";
}
public static String  _mnuloadall_click() throws Exception{
return "";
}
/**
 * Same end-of-track handling for the streaming player, which has no position timer to stop.
 */
public static String  _mp_complete() throws Exception{
if (_repind==1) { 
_playnow();
 }else if(_conind==1) { 
_btnext_click();
 };
return "";
}
/**
 * While streaming plays, the bar and label show the buffered percentage together with the stream
 * duration.
 */
public static String  _mp_streambuffer(int _progress) throws Exception{
if (_mp.IsPlaying()) { 
mostCurrent._barposition.setProgress(_progress);
mostCurrent._lblposition.setText(BA.ObjectToCharSequence(BA.NumberToString(_progress)+"% ("+_converttotimeformat(_mp.getDuration())+")"));
 };
return "";
}
public static String  _mp_streamerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("642074113","Error: "+_message+", "+BA.NumberToString(_code),0);
return "";
}
/**
 * Streamed tracks begin playing here, once the stream loaded by _mp.Load reports that it is ready.
 */
public static String  _mp_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("642008577","starts playing",0);
_mp.Play();
return "";
}
/**
 * Starts the current id after it was chosen from the list; unlike _playnow it also refreshes the
 * name label and sets the title last.
 */
public static String  _playhere() throws Exception{
String _sourcefile = "";
mostCurrent._reclbl.setText(BA.ObjectToCharSequence(mostCurrent._setmoduel._mp3shejname));
_usedfilenow = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._mp3suraid,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("641484292","Play From :"+_getfilename(_usedfilenow),0);
_weusempnow = anywheresoftware.b4a.keywords.Common.True;
double _vol = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._seekbar1.getValue()/(double)100,(int) (2));
_mediaplayer1.Load(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow));
_mediaplayer1.setLooping(anywheresoftware.b4a.keywords.Common.False);
_mediaplayer1.SetVolume((float) (_vol),(float) (_vol));
_mediaplayer1.Play();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mp3SuraId",BA.NumberToString(mostCurrent._setmoduel._mp3suraid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 }else {
_mp.Load(processBA,mostCurrent._setmoduel._mp3wpath+_usedfilenow);
_weusempnow = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("641484307","Play From :"+_usedfilenow,0);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mp3SuraId",BA.NumberToString(mostCurrent._setmoduel._mp3suraid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
_sourcefile = "suraimg/sname_"+BA.NumberToString(mostCurrent._setmoduel._mp3suraid)+".png";
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sourcefile).getObject()));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_getsuraname(mostCurrent._setmoduel._mp3suraid)+" - "+mostCurrent._setmoduel._mp3shejname));
return "";
}
/**
 * Replays the current id, used by repeat; it rebuilds _usedfilenow, picks the local or streaming
 * path and refreshes the title, the stored id and the title image.
 */
public static String  _playnow() throws Exception{
String _sourcefile = "";
_usedfilenow = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._mp3suraid,(int) (3),(int) (0))+".mp3";
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_getsuraname(mostCurrent._setmoduel._mp3suraid)+" - "+mostCurrent._setmoduel._mp3shejname));
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("643515908","Play From :"+_getfilename(_usedfilenow),0);
_weusempnow = anywheresoftware.b4a.keywords.Common.True;
double _vol = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._seekbar1.getValue()/(double)100,(int) (2));
_mediaplayer1.Load(mostCurrent._setmoduel._mp3savepath,_getfilename(_usedfilenow));
_mediaplayer1.setLooping(anywheresoftware.b4a.keywords.Common.False);
_mediaplayer1.SetVolume((float) (_vol),(float) (_vol));
_mediaplayer1.Play();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_mp.Load(processBA,mostCurrent._setmoduel._mp3wpath+_usedfilenow);
_weusempnow = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("643515921","Play From :"+_usedfilenow,0);
 };
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mp3SuraId",BA.NumberToString(mostCurrent._setmoduel._mp3suraid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_sourcefile = "suraimg/sname_"+BA.NumberToString(mostCurrent._setmoduel._mp3suraid)+".png";
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sourcefile).getObject()));
return "";
}
public static String  _pnlbt1_click() throws Exception{
_gopage();
return "";
}
public static String  _pnlmenu_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("643319297","PnlMenu_Click",0);
// Opens or closes the side menu depending on its _isopen flag.
if (mostCurrent._mymenu._isopen==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mymenu._openmenu("Casino");
 }else {
mostCurrent._mymenu._closemenu();
 };
return "";
}
/**
 * Creates the process-wide players, timers and SQL object; their Initialize calls happen in
 * _activity_create when FirstTime is true.
 */
public static String  _process_globals() throws Exception{
_mp = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_mediaplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_giftimer = new anywheresoftware.b4a.objects.Timer();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _repimg_click() throws Exception{
// Turning repeat on also turns auto-advance off and resets its icon, keeping at most one of the
// two flags set.
if (_repind==0) { 
_repind = (int) (1);
mostCurrent._repimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/btn_repeat-p.png").getObject()));
_conind = (int) (0);
mostCurrent._conimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/btn_shuffle.png").getObject()));
 }else {
_repind = (int) (0);
mostCurrent._repimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/btn_repeat.png").getObject()));
 };
return "";
}
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
float _vol = 0f;
// The same volume goes to both players whichever is active, so a value of 40 gives 0.4 on each.
_vol = (float) (anywheresoftware.b4a.keywords.Common.Round2(_value/(double)100,(int) (2)));
_mp.SetVolume(_vol,_vol);
_mediaplayer1.SetVolume(_vol,_vol);
return "";
}
public static String  _selectfromaya() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
int _index = 0;
// Lists every SuraInfo subject in query order; the chosen index is then mapped back to its Scode
// by a lookup on the subject text.
mostCurrent._listop = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listop.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(_sql1.ExecQuery("SELECT * FROM SuraInfo"));
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_cur.setPosition(_i);
mostCurrent._listop.Add((Object)(_cur.GetString("subject")));
 }
};
_cur.Close();
_index = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._listop,BA.ObjectToCharSequence("\u0642\u0645 \u0628\u0623\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u0648\u0631\u0629"),(int) (-1),mostCurrent.activityBA);
// A cancelled or negative choice returns without changing the track.
if (_index==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL || _index<0) { 
if (true) return "";};
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A duplicate subject resolves to the first matching row.
_cur.setObject(_sql1.ExecQuery2("SELECT * FROM SuraInfo WHERE subject=?",new String[] {BA.ObjectToString(mostCurrent._listop.Get(_index))}));
_cur.setPosition((int) (0));
mostCurrent._setmoduel._mp3suraid = _cur.GetInt("Scode");
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Mp3SuraId",BA.NumberToString(mostCurrent._setmoduel._mp3suraid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_cur.Close();
_playhere();
return "";
}
/**
 * The pressed state is added before the catch-all, since the first matching state is drawn.
 */
public static String  _setpanelbackimg(anywheresoftware.b4a.objects.PanelWrapper _pnl,String _img1,String _img2) throws Exception{
// img1 becomes the normal background and img2 the pressed one, both loaded from the assets.
anywheresoftware.b4a.objects.drawable.StateListDrawable _clr = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bn = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
_clr = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_bp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bn = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_img1);
_b2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_img2);
_bn.Initialize((android.graphics.Bitmap)(_b1.getObject()));
_bp.Initialize((android.graphics.Bitmap)(_b2.getObject()));
_clr.Initialize();
_clr.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_bp.getObject()));
_clr.AddCatchAllState((android.graphics.drawable.Drawable)(_bn.getObject()));
_pnl.setBackground((android.graphics.drawable.Drawable)(_clr.getObject()));
return "";
}
public static String  _sidemenu_click(Object _tag) throws Exception{
// switchObjectToInt gives the position of the matching value, so tag 1 selects case 0 (choose from
// the list) and tag 2 case 1; any other tag does nothing.
switch (BA.switchObjectToInt(_tag,(int) (1),(int) (2))) {
case 0: {
_selectfromaya();
 break; }
case 1: {
// Sets _mp3comefrom to 2 for the mp3reclist activity before starting it.
mostCurrent._setmoduel._mp3comefrom = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mp3reclist.getObject()));
 break; }
}
;
return "";
}
/**
 * Each tick the local player's position is shown as a percentage: 30000 ms of 120000 gives 25;
 * errors such as a zero duration are recorded and the tick is skipped.
 */
public static String  _timer1_tick() throws Exception{
double _pos = 0;
try { 
if (_mediaplayer1.IsPlaying()) { 
// The percentage is turned into text and back into a number before Round drops the fraction.
_pos = (double)(BA.ObjectToNumber(BA.NumberToString(_mediaplayer1.getPosition()/(double)_mediaplayer1.getDuration()*100)));
mostCurrent._barposition.setProgress((int) (anywheresoftware.b4a.keywords.Common.Round(_pos)));
mostCurrent._lblposition.setText(BA.ObjectToCharSequence(_converttotimeformat(_mediaplayer1.getPosition())+" ("+_converttotimeformat(_mediaplayer1.getDuration())+")"));
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
return "";
}
}
