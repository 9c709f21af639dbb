/*
 * Memorisation-range screen built entirely in code: seven labelled number boxes and a start
 * button, with the entered range checked against the SuraInfo table in qmain.db before it is
 * handed to the reader. The Android lifecycle methods forward every step to the static processBA,
 * which raises globals, activity_create, activity_resume and activity_pause into the
 * underscore-prefixed methods. _activity_create lays out the rows through _addfield. The button's
 * BtStart click reaches _btstart_click, which reads the boxes through _num and checks both ends
 * with _validaya. Shared state lives in static fields (mostCurrent, processBA, _sql1) that outlive
 * any one instance.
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
 * Memorisation: a range of ayat from one sura and aya to another, how often each aya is repeated,
 * the pause between ayat (0 none, 1 half the aya's length, 2 its length, 3 one and a half) and how
 * often the whole range is repeated. Start writes the setmoduel fields the readers read and plays
 * the range in the reader that opened this screen through ChangeSuraAyaAndPlay.
 */
public class fromto extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The static runnables and event methods reach views through it.
	 */
	public static fromto mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Every onCreate resets it, so a
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run. _activity_create receives it
	 * and opens the database only on that first run.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. The first onCreate creates it and every later instance of
	 * this screen reuses it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout. It stays null until afterFirstLayout runs, and
	 * onResume relies on that to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected by addMenuItem; null means no menu will be shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to the last instance that paused without finishing, so the next onCreate can
     * finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * alone.
     */
    public static boolean dontPause;

    /**
     * Sets up the shared dispatcher on first use, or finishes a leftover paused instance. It then
     * installs an empty BALayout and waits for it to be measured, because _addfield sizes every
     * view from the screen width.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.fromto");
            processBA.loadHtSubs(this.getClass());
            // The density is recorded only when processBA is first made, and DipToCurrent
            // conversions use it from then on.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fromto).");
                p.finish();
            }
        }
        // The screen stays marked paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared activity link is cleared here and set again by afterFirstLayout once
        // activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is handed to the starter helper as well; the 5 ms wait is posted here
        // only when that helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Re-posts itself every 5 ms until the layout has a non-zero width. It then pins the layout
     * params to the measured size and runs afterFirstLayout exactly once. It stops early if a wait
     * already finished or no instance is current.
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

    /**
     * Builds the per-instance dispatcher and wrapper, runs the process globals and then this
     * screen's globals, raises activity_create with isFirst, and then raises the first
     * activity_resume. The second mostCurrent check stops the resume if another instance took over
     * while create was running.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.fromto");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View id numbering restarts for the views _activity_create is about to add.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.fromto", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (fromto) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fromto) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 or later; a
        // failure is printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the list on the first item. onCreateOptionsMenu reads the list whenever it builds
     * the menu.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Turns on the action-bar home button only when an activity_actionbarhomeclick handler exists,
     * and lets a hook take over the menu. Otherwise it adds each collected item, puts those marked
     * addToBar in the bar (show-as-action value 1), and gives each a listener named after its
     * lower-cased event name.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
        // With no collected items, returning false tells Android not to show a menu.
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
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises "<eventName>_click" with the item title as sender and always consumes the click.
     */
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
 * Loads the package's main class by name and runs its initializeProcessGlobals. Any failure,
 * including a missing class, is rethrown unchecked and aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return fromto.class;
	}
	/**
	 * Cached answers from subExists, null until the first key event asks.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook sees the key first. If an activity_keypress handler exists, Back on API 18 or later
	 * is posted to run later and is always consumed here, while other keys go to the handler at
	 * once. Without a handler, Android handles the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
        @Override
        public void run() {
            runDirectly(kc);
        }
        /**
         * The handler's answer decides the outcome: null or true consumes the key, and false with
         * Back finishes this screen. False with any other key returns false, so onKeyDown passes
         * that key to Android.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	/**
	 * Key release follows the same rule: a null or true answer from activity_keyup consumes it,
	 * and false passes it on.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event); 
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The newest intent replaces the old one, so later getIntent calls see it.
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
            BA.LogInfo("** Activity (fromto) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (fromto) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the screen stays current and unpaused even though activity_pause was
        // raised.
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
		// Destroy always drops previousOne, leaving nothing for a later onCreate to finish.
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
     * Delivers the posted resume only if the same instance is still current when it runs, so a
     * screen paused again in between gets no resume.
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
            BA.LogInfo("** Activity (fromto) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA receives the result first; any hook then gets only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, pairing the permission name with
     * whether it was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
 * Database handle shared by all instances. It is static, so once _activity_create opens it, it
 * stays available when the screen is recreated.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * The number boxes are filled by _activity_create through _addfield and read back by
 * _btstart_click.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _txtfromsura = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtfromaya = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttosura = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttoaya = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtayarep = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtwait = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpartrep = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btstart = null;
/**
 * Only creates the SQL wrapper; _activity_create opens the file.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Only the button is created here, because _addfield makes a new wrapper for each number box
 * itself.
 */
public static String  _globals() throws Exception{
mostCurrent._btstart = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Opens qmain.db from internal storage on the first create only, then sets the title and
 * background. It adds rows at indexes 0 to 6 and puts the start button where an eighth row would
 * sit (10+7*55 = 395 dip down), 20 dip in from each side and 50 dip tall.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("تحفيظ"));
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg").getObject()));
// the range starts at the reader's aya; one aya, no repeats and no pause until changed
mostCurrent._txtfromsura = _addfield("من سورة",setmoduel._suraid,0);
mostCurrent._txtfromaya = _addfield("من الآية",setmoduel._ayaid,1);
mostCurrent._txttosura = _addfield("الى سورة",setmoduel._suraid,2);
mostCurrent._txttoaya = _addfield("الى الآية",setmoduel._ayaid,3);
// The last three rows start at 0, which _btstart_click accepts for both repeat counts and the
// pause.
mostCurrent._txtayarep = _addfield("تكرار كل آية",0,4);
mostCurrent._txtwait = _addfield("الانتظار بين الآيات (0 - 3)",0,5);
mostCurrent._txtpartrep = _addfield("تكرار المقطع",0,6);
// The event prefix BtStart routes the button's click to _btstart_click.
mostCurrent._btstart.Initialize(mostCurrent.activityBA,"BtStart");
mostCurrent._btstart.setText(BA.ObjectToCharSequence("ابدأ التحفيظ"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btstart.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10+7*55)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * A row: the label on the right, the number box on the left.
 */
public static anywheresoftware.b4a.objects.EditTextWrapper  _addfield(String _title,int _value,int _index) throws Exception{
// Row n sits 10+n*55 dip from the top and is 50 dip tall, leaving 5 dip between rows; for index 2
// that is 120 dip.
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.EditTextWrapper _txt = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_title));
_lbl.setTextSize((float) (18));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The label spans from 45% of the width to 10 dip short of the right edge.
mostCurrent._activity.AddView((android.view.View)(_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10+_index*55)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_txt.Initialize(mostCurrent.activityBA,"");
// The starting value is shown as text, and _num parses it back.
_txt.setText(BA.ObjectToCharSequence(BA.NumberToString(_value)));
// The box starts 10 dip from the left and is 45% of the width minus 20 dip wide, so it ends 10 dip
// before the label begins.
mostCurrent._activity.AddView((android.view.View)(_txt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10+_index*55)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
if (true) return _txt;
return null;
}
/**
 * The box's whole number, or -1 when it holds none.
 */
public static int  _num(anywheresoftware.b4a.objects.EditTextWrapper _txt) throws Exception{
// Text that IsNumber rejects gives -1, which every caller treats as invalid. A number is parsed as
// a double and cut toward zero, so "3.7" gives 3 and "-2" gives -2.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_txt.getText())==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return (int) (-1);};
if (true) return (int)(Double.parseDouble(_txt.getText()));
return 0;
}
/**
 * True when the sura exists and the aya is one of its ayat.
 */
public static boolean  _validaya(int _sura,int _aya) throws Exception{
// Looks up the sura's ayatno in SuraInfo by Scode. If no row is found the answer stays false;
// otherwise the aya must lie between 1 and ayatno. For example, with ayatno 7, ayat 1 to 7 pass
// and 0 or 8 fail. The cursor is closed on both paths.
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
boolean _ok = false;
_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cc.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT ayatno FROM SuraInfo WHERE Scode=?",new String[]{BA.NumberToString(_sura)})));
_ok = anywheresoftware.b4a.keywords.Common.False;
if (_cc.getRowCount()>0) { 
_cc.setPosition((int) (0));
_ok = _aya>=1 && _aya<=_cc.GetInt("ayatno");
 };
_cc.Close();
if (true) return _ok;
return false;
}
public static String  _btstart_click() throws Exception{
// Runs the checks in order: both ends exist, the end is not before the start, and the repeat
// counts and pause are in range. It shows a toast and returns at the first failure. Only a fully
// valid form writes setmoduel and leaves the screen.
int _fs = 0;
int _fa = 0;
int _ts = 0;
int _ta = 0;
_fs = _num(mostCurrent._txtfromsura);
_fa = _num(mostCurrent._txtfromaya);
_ts = _num(mostCurrent._txttosura);
_ta = _num(mostCurrent._txttoaya);
if (_validaya(_fs,_fa)==anywheresoftware.b4a.keywords.Common.False || _validaya(_ts,_ta)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("رقم السورة او الآية غير صحيح"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";};
// the end must not come before the start
if (_ts*1000+_ta<_fs*1000+_fa) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نهاية المقطع قبل بدايته"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";};
// Repeat counts may be any value from 0 up, and the pause must be 0 to 3. A box holding no number
// reads -1 and fails here.
if (_num(mostCurrent._txtayarep)<0 || _num(mostCurrent._txtpartrep)<0 || _num(mostCurrent._txtwait)<0 || _num(mostCurrent._txtwait)>3) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عدد التكرار او مدة الانتظار غير صحيح"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";};
// All range and play settings, including _playpartnow, are written before the reader is called.
setmoduel._fromsura = _fs;
setmoduel._fromaya = _fa;
setmoduel._tosura = _ts;
setmoduel._toaya = _ta;
setmoduel._ayarepate = _num(mostCurrent._txtayarep);
setmoduel._ayawait = _num(mostCurrent._txtwait);
setmoduel._partrepate = _num(mostCurrent._txtpartrep);
setmoduel._playpartnow = anywheresoftware.b4a.keywords.Common.True;
// CallSubDelayed3 runs ChangeSuraAyaAndPlay on the object surato._reader() returns, passing the
// start sura and aya, once that target can take the call. This screen then finishes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,surato._reader(),"ChangeSuraAyaAndPlay",(Object)(_fs),(Object)(_fa));
mostCurrent._activity.Finish();
return "";
}
}
