/*
 * Shows one aya of the Quran as a column of cards, with its text, word meanings, simplified tafsir
 * and translation, read from two SQLite databases. The cards sit under a five-button bar that
 * opens a sliding side menu, bookmarks the aya, steps to the previous or next aya, or plays its
 * audio from a local file or a stream. The lifecycle methods pass Android callbacks to a
 * process-wide BA runtime object, which raises named events such as activity_create that match the
 * lower-case underscore methods further down. onCreate waits for the first measured layout before
 * it builds the per-activity BA, runs the globals and raises create and resume. The static
 * mostCurrent, the sura and aya fields in setmoduel, and the parallel _dlbl1/_dlbl2 arrays are
 * state shared by the loading, rendering, navigation and sharing methods.
 */
package com.garvalix.khashie;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs2.InputDialog;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can hand it menu items through addMenuItem; most state is
 * static, so it outlives a single instance when the activity is recreated.
 */
public class showayainfo1 extends Activity implements B4AActivity{
	/**
	 * The instance currently in front: set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set. Every static sub below reaches views and module fields through it, so they
	 * assume it is non-null while they run.
	 */
	public static showayainfo1 mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout sees a laid-out view, so
	 * the layout poll stops and afterFirstLayout runs a single time per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed as FirstTime,
	 * which decides whether the databases get opened.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built on the first onCreate of the process and kept across
	 * recreations, so a non-null value tells onCreate that this is a recreated activity.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object, still null until afterFirstLayout builds it; onResume reads
     * that null as "create still pending" and skips its resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it stays null onCreateOptionsMenu reports no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Weak reference to an instance that was paused without finishing, so a later onCreate can
     * finish it and keep only one copy of this screen alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Database handle for qmain.db, which holds the Quran, SuraInfo, Parts and Bmark tables; it is
     * created in _process_globals and opened in _activity_create.
     */
    public static SQL _sql1 = null;
/**
 * Database handle for meanings.db, which holds the meanings, muyassar and english tables used for
 * the explanation cards.
 */
public static SQL _sql2 = null;
/**
 * Card titles by slot: 0 is the aya text, 1 word meanings, 2 tafsir, 3 translation. Slot i pairs
 * with _dlbl2[i].
 */
public static String[] _dlbl1 = null;
/**
 * Card bodies, same slots as _dlbl1. An empty string here makes _fillmylist skip the whole card.
 */
public static String[] _dlbl2 = null;
/**
 * Index of the last filled slot, not a count; loops go from 0 to this value inclusive.
 */
public static int _dlblcount = 0;
/**
 * Set by _mnuclipboard_click or _shareaya just before _sharedata. Any value other than the two it
 * tests makes _sharedata build the text and then drop it.
 */
public static int _sharetarget = 0;
/**
 * Pixel height of the button bar, computed in _activity_create before _addbutton uses it.
 */
public static int _btnh = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
public com.garvalix.khashie.animatedslidingmenu _mymenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _bpnl = null;
/**
 * Streaming player: Load only starts buffering, and playback begins in _mp_streamready.
 */
public anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _mp = null;
/**
 * Player for aya audio files that already exist under the audio path.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer1 = null;
/**
 * Of these module fields, the code here calls into only _setmoduel (shared sura, aya and audio
 * paths), _statemanager (saved settings), _langmod (interface text) and _dbutils (row insert).
 */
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
     * Runs in a fixed order: it sets up or reuses processBA, marks the activity paused, installs
     * an empty BALayout, then defers the real creation until the layout has a size, because the
     * sizing code in _activity_create needs screen dimensions.
     */
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
        // First creation in this process: it builds the process BA, loads the event subs of this
        // class by reflection and records the display density for dip conversions.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.showayainfo1");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showayainfo1).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout resumes it, so no activity events fire against a
        // screen that has no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // The old activity BA reference is cleared because the one for this instance is built only
        // after layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout run posted below does its work for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is scheduled 5 ms later only when the starter helper returns
        // true; otherwise nothing here posts it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. Then it pins the layout params
	 * to the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The activity may have paused (mostCurrent nulled) while polls were queued; the poll
			// then stops.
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
	/**
	 * Builds the per-activity BA and wrapper, runs the process and activity globals, then raises
	 * activity_create and activity_resume. Returns at once if another instance has become current
	 * meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.showayainfo1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell (debug) mode gets the SHELL and CREATE events and rebinds the activity wrapper
        // before the normal path continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.showayainfo1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create,
        // because _activity_create uses the SQL objects and views that these create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showayainfo1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later recreations pass false and skip reopening the
		// databases.
		isFirst = false;
		// activity_create can run long enough for onPause or a newer instance to replace
		// mostCurrent; resume is then skipped for this stale instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showayainfo1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu, by reflection on API 11 and above, so items
        // added during activity_create appear.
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
	/**
	 * A hook may build the menu itself and return true. Otherwise each B4AMenuItem becomes a
	 * platform item with its icon, and returning false with no items means no menu is shown.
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
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem cm = menu.add(mi.title);
			if (mi.drawable != null)
				cm.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged for the action bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(cm, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime culture so they match the lower-case
			// sub names, for example a name of Save raises save_click.
			cm.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * The action bar home button raises activity_actionbarhomeclick and consumes the selection; other
  * ids go to the platform.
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
/**
 * Always returns true, so the menu is shown whatever the hook does with it.
 */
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
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * The clicked item's title becomes the event sender, and returning true marks the click as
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
    /**
     * Class handed to the sliding menu in _creatmenu as the target of its events.
     */
    public static Class<?> getObject() {
		return showayainfo1.class;
	}
	/**
	 * Null means not looked up yet; each is resolved once, on the first key event, and then
	 * cached.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first. With an activity_keypress sub present, Back on API 18 and
	 * above is consumed at once and handled on a later message, and other keys are handled inline.
	 * Without the sub, every key goes to the platform.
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
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress. A true or null result consumes the key; false with Back finishes
	 * the activity; false with any other key lets the platform handle it.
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
	/**
	 * Same pattern as onKeyDown for activity_keyup, with no Back special case: a true or null
	 * result consumes the key.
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
		// Stores the new intent so getIntent returns it, not the one that first launched the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (showayainfo1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showayainfo1) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as UserClosed, which _activity_pause uses to release the
        // players.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// The weak reference is dropped so onCreate does not act on a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted, not raised inline, so the event runs after the platform finishes its
        // own resume work.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a dead activity alive, and fires
     * activity_resume only if that same instance is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			showayainfo1 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showayainfo1) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the runtime first, which delivers it to whatever started the request;
		// the hook only sees the request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and rebuilds the per-activity views and
		// arrays.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each permission's grant is sent as a boolean through the cross-thread event path.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Runs the process globals of the main module by reflection on the package name. Any failure
     * is rethrown unchecked, so creation stops rather than running with missing globals.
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
 * Builds the screen: background, databases on first run, players, saved audio settings, button
 * bar, scroll view and a valid starting position. It then loads the current aya and creates the
 * side menu, so content exists before the menu is layered on top.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg").getObject()));
// False means the database file is not created when it is missing. meanings.db is copied from the
// assets here too, as showayainfo does, since this screen can open first.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meanings.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data/meanings.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meanings.db");
 };
// Opened only on the first create in the process; the SQL handles are process globals and stay
// open across recreations, while meanings.db is copied before this point.
if (_firsttime) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meanings.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Both players are initialised on every create because _globals has just replaced them with new
// wrappers.
mostCurrent._mediaplayer1.Initialize2(processBA,"MediaPlayer");
mostCurrent._mp.Initialize(processBA,"mp");
// Starting inner height of 500 px; _fillmylist later sets the real height from the cards.
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int)(500));
// Local audio folder is the Quran path plus the saved AudioPath setting, with 28 as the default
// sub-folder; for example a base of /q gives /q/28.
mostCurrent._setmoduel._audiopath /*String*/  = mostCurrent._setmoduel._quranpath /*String*/ +"/"+mostCurrent._statemanager._getsetting2 /*String*/ (mostCurrent.activityBA,"AudioPath","28");
// Stream base is a fixed URL plus the saved reciter folder and a trailing slash, so a file name
// such as 001001.mp3 can be appended in the play-button case.
mostCurrent._setmoduel._soundsource /*String*/  = "http://quran.ksu.edu.sa/ayat/mp3/"+mostCurrent._statemanager._getsetting2 /*String*/ (mostCurrent.activityBA,"SoundSource","Hudhaify_64kbps")+"/";
mostCurrent._setmoduel._rectnamesource /*String*/  = mostCurrent._statemanager._getsetting2 /*String*/ (mostCurrent.activityBA,"RectName","الحذيفى جودة متوسطة");
 // button bar takes 10% of the screen height
_btnh = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.1);
// The bar is added before the scroll view, which is positioned from _btnh.
_addbutton();
// The scroll view starts 5 dip below the bar and fills the rest of the height. At 1920 px tall,
// _btnh 192 and density 2, it sits at top 202 and is 1708 px high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_btnh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_btnh-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// A sura or aya of zero or less means no position has been set, so the screen opens at sura 1, aya
// 1.
if (mostCurrent._setmoduel._suraid /*int*/ <=0) { 
mostCurrent._setmoduel._suraid /*int*/  = (int) (1);};
if (mostCurrent._setmoduel._ayaid /*int*/ <=0) { 
mostCurrent._setmoduel._ayaid /*int*/  = (int) (1);};
// The next-aya bound is the aya count of the sura shown, which no screen has set when this one opens
// first.
mostCurrent._setmoduel._suraayano /*int*/  = (int) (Double.parseDouble(_sql1.ExecQuerySingleResult2("SELECT ayatno FROM SuraInfo WHERE Scode=?",new String[]{BA.NumberToString(mostCurrent._setmoduel._suraid /*int*/ )})));
// Loading comes before the menu is created, so the cards exist before the sliding menu is layered
// over them.
_loaddata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
_creatmenu();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Leaving the screen releases both players, which also stops the aya still playing.
if (_userclosed) { 
mostCurrent._mediaplayer1.Release();
mostCurrent._mp.Release();
 };
return "";
}
/**
 * Resume needs no work, because the content is rebuilt in _activity_create.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds the top bar: a translucent white panel 2 dip from the top with five square image buttons
 * centred across it.
 */
public static String  _addbutton() throws Exception{
int _cnt = 0;
int _wid = 0;
int _mtop = 0;
int _mleft = 0;
int _gap = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
mostCurrent._bpnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._bpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bpnl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_btnh);
 // five square buttons separated by six equal gaps
_wid = (int) (mostCurrent._bpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Worked example, width 1080 and _btnh 192 at density 2: _wid = 192 - 4 = 188, and _mleft = (1080
// - 940) / 6 = 23 after truncation, so the buttons start at 23, 234, 445, 656 and 867.
_mtop = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mleft = (int) ((mostCurrent._bpnl.getWidth()-_wid*5)/(double)6);
_gap = _mleft;
{
final int step121 = 1;
final int limit121 = (int) (5);
_cnt = (int) (1) ;
for (;_cnt <= limit121 ;_cnt = _cnt + step121 ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"ButtonPnl");
// The tag 1 to 5 is what _buttonpnl_click switches on, so button order and tags must stay in step.
_p.setTag((Object)(_cnt));
mostCurrent._bpnl.AddView((android.view.View)(_p.getObject()),_mleft,_mtop,_wid,_wid);
// Each button uses assets button1/btN.png normally and button1/btN-p.png while pressed.
_setpanelback(_p,"button1/bt"+BA.NumberToString(_cnt)+".png","button1/bt"+BA.NumberToString(_cnt)+"-p.png");
_mleft = (int) (_mleft+_wid+_gap);
 }
};
return "";
}
/**
 * Finds the tapped button through Sender and acts on its tag; tags outside 1 to 5 do nothing.
 */
public static String  _buttonpnl_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _s = "";
int _result = 0;
int _bid = 0;
InputDialog _dialog = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_s = "";
_list1 = new anywheresoftware.b4a.objects.collections.List();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 // tags: 1 menu, 2 add bookmark, 3 previous aya, 4 next aya, 5 play aya
switch (BA.switchObjectToInt(_p.getTag(),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
// Opens the side menu when closed and closes it when open.
if (mostCurrent._mymenu._isopen /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mymenu._openmenu /*String*/ ("Default");
 }else {
mostCurrent._mymenu._closemenu /*String*/ ();
 };
 break; }
case 1: {
_dialog = new InputDialog();
// The dialog is modal: Show blocks until the user answers, and only the positive button saves a
// bookmark.
_result = _dialog.Show(mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"قم بكتابة عنوان النقطة المرجعية"),mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"اضافة نقطة مرجعية"),mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"اضافة"),mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"الغاء"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The new bookmark id is one more than the largest bid; if the query returns no row it is 1.
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT max(bid) FROM Bmark"));
if (_crs.getRowCount()==0) { 
_bid = (int) (1);}
else {
_crs.setPosition((int) (0));
_bid = (int) (_crs.GetDouble2((int) (0))+1);
 };
_crs.Close();
// dbutils inserts a list of maps, one per row, with the map keys used as Bmark column names.
_list1.Initialize();
_list1.Clear();
_map1.Initialize();
_map1.Put((Object)("bid"),(Object)(_bid));
_map1.Put((Object)("btext"),(Object)(_dialog.getInput()));
_map1.Put((Object)("bsura"),(Object)(mostCurrent._setmoduel._suraid /*int*/ ));
_map1.Put((Object)("baya"),(Object)(mostCurrent._setmoduel._ayaid /*int*/ ));
_list1.Add((Object)(_map1.getObject()));
mostCurrent._dbutils._insertmaps /*String*/ (mostCurrent.activityBA,_sql1,"Bmark",_list1);
 };
 break; }
case 2: {
// Going back from aya 1 moves to aya 1 of the previous sura, not its last aya. From 3:1 the result
// is 2:1, and from 1:1 it stays 1:1 because the sura is clamped. The aya bound is then reloaded
// for the new sura.
mostCurrent._setmoduel._ayaid /*int*/ = (int) (mostCurrent._setmoduel._ayaid /*int*/ -1);
if (mostCurrent._setmoduel._ayaid /*int*/ <1) { 
mostCurrent._setmoduel._suraid /*int*/  = (int) (mostCurrent._setmoduel._suraid /*int*/ -1);
if (mostCurrent._setmoduel._suraid /*int*/ <1) { 
mostCurrent._setmoduel._suraid /*int*/  = (int) (1);};
mostCurrent._setmoduel._ayaid /*int*/  = (int) (1);
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid /*int*/ )));
_crs.setPosition((int) (0));
mostCurrent._setmoduel._suraayano /*int*/  = _crs.GetInt("ayatno");
_crs.Close();
 };
_loaddata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
 break; }
case 3: {
// Going forward past the sura's aya count moves to aya 1 of the next sura. With suraayano 7, 1:7
// becomes 2:1 and the bound is reloaded from SuraInfo for sura 2.
mostCurrent._setmoduel._ayaid /*int*/ = (int) (mostCurrent._setmoduel._ayaid /*int*/ +1);
if (mostCurrent._setmoduel._ayaid /*int*/ >mostCurrent._setmoduel._suraayano /*int*/ ) { 
mostCurrent._setmoduel._suraid /*int*/  = (int) (mostCurrent._setmoduel._suraid /*int*/ +1);
// Sura numbers above 114 wrap back to 1.
if (mostCurrent._setmoduel._suraid /*int*/ >114) { 
mostCurrent._setmoduel._suraid /*int*/  = (int) (1);};
mostCurrent._setmoduel._ayaid /*int*/  = (int) (1);
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid /*int*/ )));
_crs.setPosition((int) (0));
mostCurrent._setmoduel._suraayano /*int*/  = _crs.GetInt("ayatno");
_crs.Close();
 };
_loaddata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
 break; }
case 4: {
 // local file first, otherwise stream from the sound source
_s = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._suraid /*int*/ ,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._ayaid /*int*/ ,(int) (3),(int) (0))+".mp3";
// The file name is the sura and aya each padded to three digits, so 2:255 gives 002255.mp3. Both
// players are stopped first so two ayat never play at once.
if (mostCurrent._mediaplayer1.IsPlaying()) { 
mostCurrent._mediaplayer1.Stop();};
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();};
// A local copy is played directly. Otherwise the stream player only loads, and _mp_streamready
// starts playback once it has buffered.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._audiopath /*String*/ ,_s)) { 
mostCurrent._mediaplayer1.Load(mostCurrent._setmoduel._audiopath /*String*/ ,_s);
mostCurrent._mediaplayer1.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mediaplayer1.Play();
 }else {
_s = mostCurrent._setmoduel._soundsource /*String*/ +_s;
mostCurrent._mp.Load(processBA,_s);
 };
 break; }
}
;
return "";
}
/**
 * The side menu is anchored left, 60% of the screen wide, with the background image. Item ids 1 to
 * 4 are the values _sidemenu_click switches on.
 */
public static String  _creatmenu() throws Exception{
mostCurrent._mymenu._initialize /*String*/ (mostCurrent.activityBA,mostCurrent._activity,showayainfo1.getObject(),"","SideMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.6),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg"));
mostCurrent._mymenu._additem /*String*/ (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png"),"الذهاب الى اية محددة",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (1));
mostCurrent._mymenu._additem /*String*/ (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m3.png"),"الذهاب الى جزء",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2));
mostCurrent._mymenu._additem /*String*/ (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mshare.png"),"شارك الاية",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (3));
mostCurrent._mymenu._additem /*String*/ (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mclipboard.png"),"نسخ للحافظة",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (4));
return "";
}
/**
 * Replaces the scroll contents with one card per slot 0 to _dlblcount whose body is not empty.
 * Each card is sized to its measured text and stacked below the previous one, 5 dip apart.
 */
public static String  _fillmylist() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblval = null;
double _h1 = 0;
int _top = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlview = null;
anywheresoftware.b4a.objects.StringUtils _et = null;
_pnlview = mostCurrent._scvmain.getPanel();
// Old cards are removed first, so moving to another aya replaces the list instead of adding to it.
mostCurrent._scvmain.getPanel().RemoveAllViews();
_pnlview.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_top = (int) (0);
{
final int step18 = 1;
final int limit18 = _dlblcount;
_i = (int) (0) ;
// The bound is inclusive, so _dlblcount 3 visits slots 0, 1, 2 and 3.
for (;_i <= limit18 ;_i = _i + step18 ) {
if ((mostCurrent._dlbl2[_i]).equals("") == false) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_et = new anywheresoftware.b4a.objects.StringUtils();
_p.Initialize(mostCurrent.activityBA,"Panel1");
_h1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
_p.setTag((Object)(_i));
// Starts at 90 dip tall; the height is replaced below once both labels are measured.
_pnlview.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_top,(int) (mostCurrent._scvmain.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (58),(int) (225),(int) (201),(int) (142)));
// A pressed-state background is applied to each card through _panelset.
_panelset(_p);
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblval = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._dlbl1[_i]));
_p.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbltitle.setTextSize((float) (16));
_lbltitle.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 // the first entry is the aya text itself, shown in the Quran font
if (_i==0) { 
_lbltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("me_quran.ttf"));
_lbltitle.setTextSize((float) (22));
 }else {
_lbltitle.setTextSize((float) (20));
 };
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lbltitle.setTag((Object)("Label1"));
// The title height is the measured wrapped text height, never below 40 dip; a one-line title at
// density 2 measuring 50 px becomes 80 px.
_h1 = _et.MeasureMultilineTextHeight((android.widget.TextView)(_lbltitle.getObject()),BA.ObjectToCharSequence(_lbltitle.getText()));
if (_h1<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_h1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));};
_lbltitle.setHeight((int) (_h1));
_lblval.Initialize(mostCurrent.activityBA,"");
// The value label sits 1 dip under the title, so its position depends on the title height just
// set.
_p.AddView((android.view.View)(_lblval.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_lbltitle.getTop()+_lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblval.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lblval.setText(BA.ObjectToCharSequence(mostCurrent._dlbl2[_i]));
_lblval.setTextSize((float) (18));
_lblval.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lblval.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_h1 = _et.MeasureMultilineTextHeight((android.widget.TextView)(_lblval.getObject()),BA.ObjectToCharSequence(_lblval.getText()));
if (_h1<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_h1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));};
_lblval.setHeight((int) (_h1));
// Card height is title plus value plus 10 dip. With title 80 and value 120 at density 2 the card
// is 220 px, and the next card's top moves by 230.
_p.setHeight((int) (_lbltitle.getHeight()+_lblval.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_top = (int) (_top+_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
 }
};
try {
// The scroll height is the running top, which has already moved past the last card, plus 5dip.
_pnlview.setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 } 
       catch (Exception e114) {
			// A failure while resizing the panel is stored as the last exception instead of
			// stopping the rendering.
			processBA.setLastException(e114);
 }
;
return "";
}
/**
 * Runs on every activity creation through the globals event. It re-creates the views and players
 * and resets the arrays to ten empty slots, of which _loaddata fills only 0 to 3.
 */
public static String  _globals() throws Exception{
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._dlbl1 = new String[(int) (10)];
java.util.Arrays.fill(mostCurrent._dlbl1,"");
mostCurrent._dlbl2 = new String[(int) (10)];
java.util.Arrays.fill(mostCurrent._dlbl2,"");
_dlblcount = (int) (0);
mostCurrent._mymenu = new com.garvalix.khashie.animatedslidingmenu();
_sharetarget = (int) (0);
mostCurrent._bpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_btnh = 0;
mostCurrent._mp = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
mostCurrent._mediaplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Fills slots 0 to 3 from the two databases for one sura and aya, sets _dlblcount to 3 and
 * re-renders. It reads the first matching row of the Quran, muyassar and english queries.
 */
public static String  _loaddata(int _sura,int _aya) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs1 = null;
int _i = 0;
String _s = "";
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM Quran WHERE Sura="+BA.NumberToString(_sura)+" AND Aya="+BA.NumberToString(_aya)));
_crs.setPosition((int) (0));
mostCurrent._dlbl1[(int) (0)] = _crs.GetString("Quran");
// Slot 0's body is a caption built from the sura name in the row and the aya number, using
// translated label words.
mostCurrent._dlbl2[(int) (0)] = mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"سورة")+" "+_crs.GetString("SuraName")+" "+mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"الاية رقم")+" "+BA.NumberToString(_crs.GetInt("Aya"));
_crs.Close();
_crs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM meanings WHERE suraId="+BA.NumberToString(_sura)+" AND ayaNum="+BA.NumberToString(_aya)));
_s = "";
 // one "word : meaning" line per row
{
final int step9 = 1;
// Each meaning row adds one line. Two rows give "w1 : m1\nw2 : m2"; with no rows the loop is
// skipped and the body stays empty, so _fillmylist leaves that card out.
final int limit9 = (int) (_crs1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_crs1.setPosition(_i);
if ((_s).equals("")) { 
_s = _crs1.GetString("word")+" : "+_crs1.GetString("meaning");
 }else {
_s = _s+"\n"+_crs1.GetString("word")+" : "+_crs1.GetString("meaning");
 };
 }
};
mostCurrent._dlbl1[(int) (1)] = mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"معانى الكلمات");
mostCurrent._dlbl2[(int) (1)] = _s;
_crs1.Close();
// Slot 2 is filled from the muyassar table of the meanings database.
_crs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM muyassar WHERE sura="+BA.NumberToString(_sura)+" AND aya="+BA.NumberToString(_aya)));
_crs1.setPosition((int) (0));
mostCurrent._dlbl1[(int) (2)] = mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"التفسير الميسر");
mostCurrent._dlbl2[(int) (2)] = _crs1.GetString("text");
_crs1.Close();
// Slot 3 is filled from the english table of the meanings database.
_crs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM english WHERE sura="+BA.NumberToString(_sura)+" AND aya="+BA.NumberToString(_aya)));
_crs1.setPosition((int) (0));
mostCurrent._dlbl1[(int) (3)] = mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"الترجمة");
mostCurrent._dlbl2[(int) (3)] = _crs1.GetString("text");
_crs1.Close();
// Marks slot 3 as the last one filled, then renders, so the cards always match the arrays just
// written.
_dlblcount = (int) (3);
_fillmylist();
return "";
}
/**
 * Choosing 1 before the call makes _sharedata copy the aya's text to the clipboard.
 */
public static String  _mnuclipboard_click() throws Exception{
_sharetarget = (int) (1);
_sharedata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
return "";
}
/**
 * Lists every sura by its subject text and asks for an aya number within that sura's range. A
 * valid choice becomes the new position and is loaded; an out-of-range number only shows an error.
 */
public static String  _mnuselectfromaya_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _lsub = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
int _index = 0;
InputDialog.NumberDialog _inp = null;
int _result = 0;
int _n = 0;
_lsub = new anywheresoftware.b4a.objects.collections.List();
_lsub.Initialize();
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM SuraInfo"));
{
final int step3 = 1;
final int limit3 = (int) (_crs.getRowCount()-1);
_n = (int) (0) ;
for (;_n <= limit3 ;_n = _n + step3 ) {
_crs.setPosition(_n);
_lsub.Add((Object)(_crs.GetString("subject")));
 }
};
_crs.Close();
_index = anywheresoftware.b4a.keywords.Common.InputList(_lsub,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"قم بأختيار السورة")),(int) (-1),mostCurrent.activityBA);
// InputList returns the chosen index, or CANCEL when dismissed; the extra check also rejects any
// negative index.
if (_index!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _index>=0) { 
// The chosen sura is found again by its subject text, so two suras with the same subject would
// resolve to the first match.
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("SELECT * FROM SuraInfo WHERE subject=?",new String[] {BA.ObjectToString(_lsub.Get(_index))}));
_crs.setPosition((int) (0));
_inp = new InputDialog.NumberDialog();
// The number of digits allowed equals the digits in the aya count, for example 286 gives 3.
_inp.setDigits(BA.NumberToString(_crs.GetInt("ayatno")).length());
_inp.setNumber((int) (1));
_inp.setDecimal((int) (0));
_inp.setShowSign(anywheresoftware.b4a.keywords.Common.False);
_result = _inp.Show(mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"ادخل رقم الاية")+" -> 1 :"+BA.NumberToString(_crs.GetInt("ayatno")),mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"الذهاب الى الاية"),mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"خروج"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png").getObject()));
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Zero or a number above the aya count shows an error and keeps the current position.
if (_inp.getNumber()<1 || _inp.getNumber()>_crs.GetInt("ayatno")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"رقم الاية غير صالح عدد ايات السورة")+" "+BA.NumberToString(_crs.GetInt("ayatno"))),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"خطأ فى رقم الاية")),mostCurrent.activityBA);
 }else {
mostCurrent._setmoduel._suraid /*int*/  = _crs.GetInt("Scode");
mostCurrent._setmoduel._ayaid /*int*/  = _inp.getNumber();
// The aya count is stored with the position so the next and previous buttons use the new sura's
// bound.
mostCurrent._setmoduel._suraayano /*int*/  = _crs.GetInt("ayatno");
_loaddata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
 };
 };
_crs.Close();
 };
return "";
}
/**
 * Lists the Parts rows in part order and moves to the start sura and aya of the one picked, then
 * refreshes the aya bound from SuraInfo.
 */
public static String  _mnuselectjuz_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _lsub = null;
anywheresoftware.b4a.objects.collections.List _lcod = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
int _index = 0;
int _n = 0;
String _s = "";
_lsub = new anywheresoftware.b4a.objects.collections.List();
_lcod = new anywheresoftware.b4a.objects.collections.List();
_lsub.Initialize();
_lcod.Initialize();
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM Parts ORDER BY Part"));
{
final int step4 = 1;
final int limit4 = (int) (_crs.getRowCount()-1);
_n = (int) (0) ;
for (;_n <= limit4 ;_n = _n + step4 ) {
_crs.setPosition(_n);
_s = "الجزء:"+BA.NumberToString(_crs.GetInt("Part"))+" الحزب:"+BA.NumberToString(_crs.GetInt("Hpart"))+" الربع:"+BA.NumberToString(_crs.GetInt("Qpart"));
// _lsub and _lcod are built in step, so a list index picks the Pcode of the same row.
_lsub.Add((Object)(_s+" "+_crs.GetString("StartAya")));
_lcod.Add((Object)(_crs.GetInt("Pcode")));
 }
};
_crs.Close();
_index = anywheresoftware.b4a.keywords.Common.InputList(_lsub,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext /*String*/ (mostCurrent.activityBA,"قم بأختيار الجزء")),(int) (-1),mostCurrent.activityBA);
if (_index!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _index>=0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("682837523",BA.ObjectToString(_lcod.Get(_index)),0);
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM Parts WHERE Pcode="+BA.ObjectToString(_lcod.Get(_index))));
_crs.setPosition((int) (0));
// The start sura and aya come from the chosen Parts row.
mostCurrent._setmoduel._suraid /*int*/  = _crs.GetInt("Sura");
mostCurrent._setmoduel._ayaid /*int*/  = _crs.GetInt("Aya");
_crs.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("682837529",BA.NumberToString(mostCurrent._setmoduel._suraid /*int*/ )+":"+BA.NumberToString(mostCurrent._setmoduel._ayaid /*int*/ ),0);
// SuraInfo is queried again so suraayano matches the new sura before loading.
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid /*int*/ )));
_crs.setPosition((int) (0));
mostCurrent._setmoduel._suraayano /*int*/  = _crs.GetInt("ayatno");
_crs.Close();
_loaddata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
 };
return "";
}
public static String  _mnushare_click() throws Exception{
_shareaya();
return "";
}
/**
 * Raised once the stream has buffered after the Load in the play-button case.
 */
public static String  _mp_streamready() throws Exception{
mostCurrent._mp.Play();
return "";
}
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
return "";
}
/**
 * Gives a card rounded corners of radius 10 dip: dark grey while pressed, and a mostly opaque
 * white otherwise.
 */
public static String  _panelset(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _state1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c2 = null;
_state1 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (250),(int) (100),(int) (100),(int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_c2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_state1.Initialize();
_state1.AddState(_state1.State_Pressed,(android.graphics.drawable.Drawable)(_c1.getObject()));
_state1.AddCatchAllState((android.graphics.drawable.Drawable)(_c2.getObject()));
_p.setBackground((android.graphics.drawable.Drawable)(_state1.getObject()));
return "";
}
/**
 * Creates the two SQL objects once per process; they are opened in _activity_create when FirstTime
 * is true.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Builds a two-state background from two asset images: the second image while pressed, the first
 * at all other times.
 */
public static String  _setpanelback(anywheresoftware.b4a.objects.PanelWrapper _p,String _normalimg,String _presedimg) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _state1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bnormal = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bpressed = null;
_state1 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bnormal = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bpressed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bnormal.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_normalimg);
_bpressed.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_presedimg);
_d.Initialize((android.graphics.Bitmap)(_bnormal.getObject()));
_d1.Initialize((android.graphics.Bitmap)(_bpressed.getObject()));
_state1.Initialize();
_state1.AddState(_state1.State_Pressed,(android.graphics.drawable.Drawable)(_d1.getObject()));
_state1.AddCatchAllState((android.graphics.drawable.Drawable)(_d.getObject()));
_p.setBackground((android.graphics.drawable.Drawable)(_state1.getObject()));
return "";
}
public static String  _shareaya() throws Exception{
// Choosing 2 before the call makes _sharedata hand the text to another app instead of the
// clipboard.
_sharetarget = (int) (2);
_sharedata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
return "";
}
/**
 * Joins slots 0 to _dlblcount as title, body and separator lines, then sends the text to the
 * clipboard or a share intent by _sharetarget. The sura and aya parameters are not read; the text
 * comes from the slots already loaded.
 */
public static String  _sharedata(int _sura,int _aya) throws Exception{
int _i = 0;
String _s = "";
b4a.util.BClipboard _bclipboard = null;
_i = 0;
_s = "";
{
final int step3 = 1;
// _dlblcount is the last filled slot, so with _dlblcount at 3 slots 0 to 3 are joined into the
// shared text, each followed by a dashed separator line.
final int limit3 = _dlblcount;
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if ((_s).equals("")) { 
_s = mostCurrent._dlbl1[_i]+"\n"+mostCurrent._dlbl2[_i]+"\n----------------";
 }else {
_s = _s+"\n"+mostCurrent._dlbl1[_i]+"\n"+mostCurrent._dlbl2[_i]+"\n----------------";
 };
 }
};
 // 1 = copy to clipboard, 2 = share intent
if (_sharetarget==1) { 
// The clipboard is cleared before the new text is set, and a long toast confirms the copy.
_bclipboard = new b4a.util.BClipboard();
_bclipboard.clrText(mostCurrent.activityBA);
_bclipboard.setText(mostCurrent.activityBA,_s);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم نسخ التفسير الى الحافظة"),anywheresoftware.b4a.keywords.Common.True);
 }else if(_sharetarget==2) { 
_sharemytext(_s);
 };
return "";
}
/**
 * Starts a plain-text ACTION_SEND intent with the message as EXTRA_TEXT, so the system offers the
 * apps that can receive shared text.
 */
public static String  _sharemytext(String _msg) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_msg));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Routes side-menu item ids from _creatmenu: 1 go to aya, 2 go to part, 3 share, 4 copy to
 * clipboard; other values are ignored.
 */
public static String  _sidemenu_click(Object _btn) throws Exception{
switch (BA.switchObjectToInt(_btn,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
_mnuselectfromaya_click();
 break; }
case 1: {
_mnuselectjuz_click();
 break; }
case 2: {
_mnushare_click();
 break; }
case 3: {
_mnuclipboard_click();
 break; }
}
;
return "";
}
public static String  _updatefavbutton() throws Exception{
return "";
}
}
