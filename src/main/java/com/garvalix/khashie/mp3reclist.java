/*
 * Shows a scrollable list of reciters read from an asset file, and stores the one the user taps as
 * the MP3 player's reciter settings. The lifecycle code builds one process-wide BA, waits until
 * the layout has a measured size, then builds the activity BA and raises globals, activity_create
 * and activity_resume in that order. _activity_create reads mp3rec.txt into _reclist and adds one
 * label per line to _scvrec, tagging each label with its row index. _reclbl_click uses that tag to
 * read the row back, updates setmoduel's fields and the stored settings, then hands control to
 * playmp3 and finishes. The static mostCurrent is shared state that every delayed runnable checks
 * before touching the activity.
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
 * Reciter list for the MP3 player. The rows come from the asset mp3rec.txt, one reciter a line as
 * "name|folder URL|save title"; an empty name is playmp3's default reciter. Choosing one writes
 * QAShejName, QAWPath, QADownPath and QASaveTitle and plays the current sura with that reciter.
 */
public class mp3reclist extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * subs such as _globals and _reclbl_click reach the views and activityBA only through it, so
	 * they must run while an instance is current.
	 */
	public static mp3reclist mostCurrent;
	/**
	 * Reset to false on every onCreate. WaitForLayout sets it once the layout has a non-zero width
	 * and returns at once afterwards, so a second queued run cannot build the activity twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed as the FirstTime
	 * argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weakly holds an instance that was paused without finishing. A later onCreate finishes it so
     * only one mp3reclist stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so only the first instance in the process builds it. Later
        // instances reuse it and instead finish any leftover previous instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.mp3reclist");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mp3reclist).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout completes, so events raised before
        // then see it as not yet running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the activity BA of an earlier instance; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns false, the starter helper keeps wl and runs it itself
        // later, so the layout wait only begins then.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the layout has been measured, then pins the layout params to the
     * measured size so the percentage-sized views keep those dimensions. For example, a layout
     * still 0 wide re-posts itself; one measured at 1080x1920 gets its params fixed to those
     * values and then calls afterFirstLayout.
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
     * The order matters: the activity BA and ActivityWrapper must exist before globals runs,
     * because _globals and _activity_create use mostCurrent's views and activityBA. The second
     * mostCurrent check skips the resume step if another instance became current during
     * activity_create.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.mp3reclist");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events come before globals, and the activity wrapper
        // is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.mp3reclist", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (mp3reclist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mp3reclist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection because it exists only from API 11.
        // It rebuilds the menu from items the script added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items collect here while the script runs and become real menu entries only in
     * onCreateOptionsMenu.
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
            // The action bar home button is enabled only when the script handles
            // activity_actionbarhomeclick. Reflection is used because ActionBar exists only from
            // API 11, and failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items flagged addToBar are asked to show in the action bar, again through
                    // reflection for older API levels.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A click raises the lowercased event name followed by _click, with the item title as
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home button is handled here; the other items go through their own
        // click listeners.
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
 * Calls main's initializeProcessGlobals, found by reflection from the package name. Any failure is
 * rethrown unchecked, which stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return mp3reclist.class;
	}
	/**
	 * These cache whether the script defines activity_keypress or activity_keyup. Null means not
	 * yet checked; the check runs on the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up, the back key is reported as handled at once and the script event
            // is posted to run later. Other keys are raised directly and fall back to default
            // handling when the script returns False.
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
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result or True counts as consumed. False on the back key finishes the
            // activity here, because the key was already reported as handled when the event was
            // posted.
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
            // As with key presses, a null result or True consumes the key-up.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event); 
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is done if creation never reached afterFirstLayout, or if another instance is
        // already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mp3reclist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mp3reclist) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent, which makes queued ResumeMessage and WaitForLayout
        // runs return without acting.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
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
        // Resume is posted, not raised here, so it runs after onResume returns. ResumeMessage
        // drops it if another instance became current in the meantime.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed instance alive.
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
            BA.LogInfo("** Activity (mp3reclist) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA receives the full result first; the hook gets only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when granted. The
        // two arrays are read in parallel by index.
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
 * Scroll view holding one label per reciter line; the label's tag indexes _reclist.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvrec = null;
public anywheresoftware.b4a.objects.collections.List _reclist = null;
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs from initializeGlobals before activity_create, so each new instance gets fresh view and
 * list objects.
 */
public static String  _globals() throws Exception{
mostCurrent._scvrec = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._reclist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String[] _row = null;
int _i = 0;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("اختيار القارئ"));
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nmk1.jpg").getObject()));
// Each list item is one line of the asset file. The row count sets the scroll panel height at 60
// dip per row, so 12 lines give a 720 dip panel.
mostCurrent._reclist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mp3rec.txt");
mostCurrent._scvrec.Initialize(mostCurrent.activityBA,(int) (mostCurrent._reclist.getSize()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvrec.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
for (_i = 0; _i <= mostCurrent._reclist.getSize()-1; _i++) {
// The pipe is escaped because Regex.Split takes a regular expression. Field 0 is the name, and
// field 1 is the folder URL compared below.
_row = anywheresoftware.b4a.keywords.Regex.Split("\\|",BA.ObjectToString(mostCurrent._reclist.Get(_i)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"RecLbl");
_lbl.setText(BA.ObjectToCharSequence(_recname(_row[0])));
// The tag is the row index, which _reclbl_click uses to read the same line back from _reclist.
_lbl.setTag((Object)(_i));
_lbl.setTextSize((float) (20));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// the reciter playing now is shown in blue
if ((_row[1]).equals(setmoduel._mp3wpath)) { 
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);}
else {
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
// Row i sits at i*60 dip, 10 dip from the left, at full width less 20 dip and 55 dip tall, leaving
// a 5 dip gap before the next row.
mostCurrent._scvrec.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
 }
;
return "";
}
/**
 * An empty name in the list is playmp3's default reciter, under the same name playmp3 uses.
 */
public static String  _recname(String _name) throws Exception{
// Only an exactly empty field is replaced; any other name is returned as given.
if ((_name).equals("")) { 
if (true) return "\u0639\u0644\u064a \u0627\u0644\u062d\u0630\u064a\u0641\u064a";};
if (true) return _name;
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Saves the chosen reciter. Coming from playmp3 (mp3comefrom 2) the sura playing now is stopped
 * and played again with the new reciter through playmp3's PlayHere; otherwise playmp3 is started.
 */
public static String  _reclbl_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String[] _row = null;
// Every label raises the same RecLbl event, so Sender identifies which label was tapped.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_row = anywheresoftware.b4a.keywords.Regex.Split("\\|",BA.ObjectToString(mostCurrent._reclist.Get((int)(BA.ObjectToNumber(_lbl.getTag())))));
// The name goes through _recname so an empty field stores the same default name that the list
// displays.
setmoduel._mp3shejname = _recname(_row[0]);
setmoduel._mp3wpath = _row[1];
// The download path gets the same folder URL as the playing path.
setmoduel._mp3downpath = _row[1];
setmoduel._mp3savetitle = _row[2];
// The save path is the internal dir, then /mp3/, then the save title; for title X it is the
// internal dir plus /mp3/X. MakeDir creates that folder on the next line.
setmoduel._mp3savepath = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/mp3/"+setmoduel._mp3savetitle;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/mp3/",setmoduel._mp3savetitle);
// All five values are set first and then written out by one savesettings call.
statemanager._setsetting(mostCurrent.activityBA,"QAShejName",setmoduel._mp3shejname);
statemanager._setsetting(mostCurrent.activityBA,"QAWPath",setmoduel._mp3wpath);
statemanager._setsetting(mostCurrent.activityBA,"QADownPath",setmoduel._mp3downpath);
statemanager._setsetting(mostCurrent.activityBA,"QASaveTitle",setmoduel._mp3savetitle);
statemanager._setsetting(mostCurrent.activityBA,"QASavePath",setmoduel._mp3savepath);
statemanager._savesettings(mostCurrent.activityBA);
// Both players are stopped before PlayHere so the old reciter stops. CallSubDelayed queues
// PlayHere rather than running it inside this click.
if (setmoduel._mp3comefrom==2) { 
playmp3._mp.Stop();
playmp3._mediaplayer1.Stop();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(playmp3.getObject()),"PlayHere");}
else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(playmp3.getObject()));};
// The list closes in both branches, once the next step has been queued or started.
mostCurrent._activity.Finish();
return "";
}
}
