/*
 * Android lifecycle callbacks are bridged to the event subs at the bottom through a process-wide
 * BA. onCreate builds that BA once, then polls until the root layout has a size; afterFirstLayout
 * then raises globals, activity_create and activity_resume in that order. Later resumes are posted
 * through ResumeMessage, and onPause, onKeyDown and the menu callbacks forward to the same BA.
 * Static state, namely mostCurrent, isFirst, previousOne and processGlobalsRun, lets stale or
 * duplicate instances step aside. _activity_create does the one-time setup, follows a notification
 * tag, and lays out seven buttons whose click subs set setmoduel fields before starting other
 * screens.
 */
package com.garvalix.khashie;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Home screen and start of the program: runs every module's process globals once, copies qmain.db to the
 * internal folder on the first start, and opens the screens that no other module starts.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance that events and module code act on. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set, so posted runnables compare against it to ignore an
	 * instance that is no longer current.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the first layout has been handled; each onCreate resets it, so a
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as
	 * _firsttime, which keeps the one-time block in _activity_create to a single run per process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals. The other activities reach it by reflection, so this one
     * flag covers every module.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process against the application context and shared by every instance;
	 * activityBA is rebuilt for each instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Held weakly so it does not keep an old activity alive. onPause sets it when the activity is
     * not finishing, and the next onCreate finishes that instance so two copies do not stay open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Null only on the first create in the process. The display density is stored here once
        // for dip conversions.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            // On a later create, an earlier instance that paused without finishing is closed here.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout or a ResumeMessage clears it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old instance's activity BA, so modules cannot reach it until afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper; the 5 ms post here happens only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            // Ends the polling once a run has completed, so a second posted copy does nothing.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means no layout pass has run yet, so it retries every 5 ms until the
            // root has a size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the root's layout params to the size the first pass measured, before any view
            // is added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current while this one waited; only the current one
        // builds its BA.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before this activity's globals, and both run before activity_create,
        // because the create sub uses fields these set up.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Later re-creations pass false, so copying the database and starting the reminder service
        // are not repeated.
        isFirst = false;
        // If mostCurrent changed while activity_create ran, this instance is not resumed.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that menu items added during
        // create get shown; a failure only prints a stack trace.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items before the menu exists; onCreateOptionsMenu turns them into real MenuItems.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; the lookup is done by reflection and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items, false is returned and Android shows no menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul, so an item named "Save" raises save_click
            // with the item title as the sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is consumed here and raised as activity_actionbarhomeclick; other items go
        // to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are forwarded only when a sub exists to take them.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

/**
 * Runs the process globals of every module once per process, in the project's module order.
 */
public static void initializeProcessGlobals() {
    // The flag is set before the calls, so a module that calls back in during its own process
    // globals does not start the sequence again.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        // Each module's statics are filled in this fixed order, so a module's process
		        // globals can only rely on modules listed above it.
		        b4a.example.dateutils._process_globals();
		main._process_globals();
		suralist2._process_globals();
		starter._process_globals();
		setmoduel._process_globals();
		mp3reclist._process_globals();
		playmp3._process_globals();
		showponly._process_globals();
		addkatma._process_globals();
		appset._process_globals();
		downshow._process_globals();
		firebasemessaging._process_globals();
		fromto._process_globals();
		katma._process_globals();
		kdayshow._process_globals();
		langmod._process_globals();
		maudiorecorder._process_globals();
		pageforread._process_globals();
		qibla._process_globals();
		sendpush._process_globals();
		showayainfo._process_globals();
		showayainfo1._process_globals();
		showpage._process_globals();
		showpagel._process_globals();
		showrec._process_globals();
		suralist._process_globals();
		surato._process_globals();
		workservice._process_globals();
		httputils2service._process_globals();
		
        } catch (Exception e) {
			// Any exception from a module's globals is rethrown unchecked, which ends the create
			// that triggered it.
			throw new RuntimeException(e);
		}
    }
}
/**
 * Other modules pass this class to StartActivity and CallSubDelayed to target this screen.
 */
public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Looked up once on the first key event and then reused.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the key first; if one returns true, no sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18, Back is consumed at once and activity_keypress runs in a later message,
            // which may then finish the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys raise activity_keypress at once; a key the sub does not consume falls
                // through to the default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. A false result on Back finishes the activity
            // here, so a handler that returns false lets Back close the screen.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // activity_keyup follows the same rule: null or true consumes the key.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event); 
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so getIntent returns the newest one from here on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during start-up raises
        // nothing.
        if (_activity == null)
            return;
        // A stale instance whose place has been taken raises no pause.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(): true when Back or finish() ends the screen, false when
        // another screen covers it.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept so that the next onCreate can finish this instance.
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
        	// Posted instead of raised directly, so activity_resume runs after onResume returns.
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
			// Dropped when another instance became current, or this one paused, before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // Hooks receive only the request and result codes; the data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// The globals event fills this instance's view fields before activity_create uses them.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with true only for
        // PERMISSION_GRANTED; for example, a denied microphone request raises the permission name
        // with false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The seven button fields are set by _activity_create through _addbutton; their event names map to
 * the _click subs below.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btreader = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btpageforread = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btjuz30 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btayainfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btkatma = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btmp3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btsettings = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Runs only on the first create of the process, since isFirst is then cleared.
if (_firsttime) { 
// The other modules open qmain.db read/write from the internal folder and none copies it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qmain.db")) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qmain.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db");
 };
// Both paths sit under the app's safe external folder. The Raudio folder is created here because
// maudiorecorder writes Temp.wav and the saved takes into _rasavepath.
setmoduel._quranpath = starter._rp.GetSafeDirDefaultExternal("khashie")+"/Quranmedia/Qaudio";
anywheresoftware.b4a.keywords.Common.File.MakeDir(starter._rp.GetSafeDirDefaultExternal("khashie"),"Quranmedia/Raudio");
setmoduel._rasavepath = starter._rp.GetSafeDirDefaultExternal("khashie")+"/Quranmedia/Raudio";
// The default "0" means no start time has been stored yet. The first start stores DateTime.Now in
// ticks and saves it, and later starts keep that value.
if ((statemanager._getsetting2(processBA,"AppStartTick","0")).equals("0")) { 
statemanager._setsetting(processBA,"AppStartTick",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
statemanager._savesettings(processBA);
 };
// The daily reminders run only once workservice is started; appset starts it only when saved.
if ((statemanager._getsetting2(processBA,"ShowReminder","true")).equals("true")) { 
// A missing ShowReminder setting counts as true, so a fresh install starts the service.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(workservice.getObject()));
 };
 };
// A tap on the Friday reminder opens the reader at Al-Kahf (sura 18), on the not-read reminder at the last page.
anywheresoftware.b4a.objects.IntentWrapper _in = mostCurrent._activity.GetStartingIntent();
// Checked on every create, not only the first, so a notification tap that recreates the screen
// still leads to the reader.
if (_in.HasExtra("Notification_Tag")) { 
anywheresoftware.b4a.objects.collections.JSONParser _jp = new anywheresoftware.b4a.objects.collections.JSONParser();
// The extra is a JSON object whose Target key selects the page, for example {"Target":"Friday"}.
_jp.Initialize(BA.ObjectToString(_in.GetExtra("Notification_Tag")));
String _target = BA.ObjectToString(_jp.NextObject().Get((Object)("Target")));
if ((_target).equals("Friday")) { 
anywheresoftware.b4a.sql.SQL _sq = new anywheresoftware.b4a.sql.SQL();
// Opened without creating the file, since it was copied from assets on the first start.
_sq.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
// Parsed as a double and then cast, so a result of "302" or "302.0" both give page 302.
setmoduel._pageid = (int)(Double.parseDouble(_sq.ExecQuerySingleResult("SELECT safha FROM amaken_hafs WHERE sura=18 AND aya=1")));
 }else if ((_target).equals("Message")) { 
// The saved LastPage is used, or page 1 when none has been stored.
setmoduel._pageid = (int)(Double.parseDouble(statemanager._getsetting2(processBA,"LastPage","1")));
 };
// Any other Target leaves _pageid unchanged and opens nothing.
if ((_target).equals("Friday") || (_target).equals("Message")) { 
setmoduel._pagesource = (int) (1);
// CallSubDelayed queues the call, so LoadAyatImg runs after this create has finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(showpage2.getObject()),"LoadAyatImg");
 };
 };
// Indexes 0 to 6 stack the buttons from top to bottom in this order.
mostCurrent._btreader = _addbutton("المصحف","BtReader",0);
mostCurrent._btpageforread = _addbutton("القراءة","BtPageForRead",1);
mostCurrent._btjuz30 = _addbutton("جزء عم","BtJuz30",2);
mostCurrent._btayainfo = _addbutton("معلومات الآية","BtAyaInfo",3);
mostCurrent._btkatma = _addbutton("الختمات","BtKatma",4);
mostCurrent._btmp3 = _addbutton("الاستماع","BtMp3",5);
mostCurrent._btsettings = _addbutton("الاعدادات","BtSettings",6);
return "";
}
public static anywheresoftware.b4a.objects.ButtonWrapper  _addbutton(String _text,String _eventname,int _index) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,_eventname);
_b.setText(BA.ObjectToCharSequence(_text));
// Each button is 20 dip from the left and 100%x minus 40 dip wide, which leaves 20 dip on each
// side. Its top is 10 plus index × 56 dip and its height is 48, which leaves an 8 dip gap; index 6
// gives a top of 346 dip.
mostCurrent._activity.AddView((android.view.View)(_b.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10+_index*56)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
return _b;
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _btreader_click() throws Exception{
// The reader screens read _pagesource: 1 is set before showpage here, and _btpageforread_click
// sets 2 before pageforread.
setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(showpage.getObject()));
return "";
}
public static String  _btpageforread_click() throws Exception{
setmoduel._pagesource = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(pageforread.getObject()));
return "";
}
public static String  _btjuz30_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(showpagel.getObject()));
return "";
}
public static String  _btayainfo_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(showayainfo1.getObject()));
return "";
}
public static String  _btkatma_click() throws Exception{
// katma opens today's portion in the reader that _pagesource names.
setmoduel._pagesource = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(katma.getObject()));
return "";
}
public static String  _btmp3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(playmp3.getObject()));
return "";
}
public static String  _btsettings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(appset.getObject()));
return "";
}
}
