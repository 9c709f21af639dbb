/*
 * A recording screen whose four buttons share static state: _recording, the MediaRecorder in
 * recorder, and _player decide what each click may do, and _showstate redraws the label after
 * every change. Temp.wav in setmoduel._rasavepath links the subs: _btrec_click writes it,
 * _btplay_click plays it, and _btsave_click copies it and inserts its AudioData row through _sql1.
 * The lifecycle code matches the home screen's, except that process globals are started through
 * main by reflection. Because the database, player and flag are static, they outlive the activity
 * object, while the label and buttons are rebuilt on each create.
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
 * Records a memorisation take with the microphone to <rasavepath>/Temp.wav, plays it back, and
 * saves it under a name: the file is copied to its own name and an AudioData(atext, afname) row
 * lists it. The readers play the last take, pick a saved one and delete them all.
 */
public class maudiorecorder extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; _hasmic uses it
	 * as the activity that asks for the permission.
	 */
	public static maudiorecorder mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Cleared after the first activity_create, so _sql1 and _player are initialized once per
	 * process.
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
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Null only on the first create of this screen in the process.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.maudiorecorder");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (maudiorecorder).");
                p.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old instance's activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; the 5 ms post here happens only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // Retries every 5 ms until the root has been laid out with a nonzero width.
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
        // An instance that lost its place while waiting builds nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.maudiorecorder");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.maudiorecorder", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Routes to main's guarded method, so the process globals of all modules run once,
        // whichever screen starts the process.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (maudiorecorder) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as _firsttime, so the one-time database and player setup in
        // _activity_create runs only for the first create.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If mostCurrent changed during activity_create, this instance is not resumed.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (maudiorecorder) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            // Reflection call; a failure only prints a stack trace.
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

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
        // A hook returning true has built the menu itself; with no items, false is returned and no
        // menu is shown.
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
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Menu clicks raise the lower-cased event name plus "_click".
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

public static void initializeProcessGlobals() {
             try {
                // Reflection keeps this class from calling main directly; any failure is rethrown
                // unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return maudiorecorder.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The sub lookup is done once and cached for later key events.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18, Back is consumed at once and handled in a later message, which may
            // finish the activity.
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
            // Null or true consumes the key; false on Back finishes the screen, which in turn
            // raises activity_pause and stops a recording in progress.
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
            // Null or true from activity_keyup consumes the key.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event); 
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is paused before afterFirstLayout has created _activity.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (maudiorecorder) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (maudiorecorder) Pause event (activity is not paused). **");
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
        	// Posted, so the resume event runs after onResume returns, and only if this instance
        	// is still current.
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (maudiorecorder) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // Hooks receive only the request and result codes.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // After the request made in _hasmic, the outcome is raised as activity_permissionresult
        // per permission. The user then taps record again, and _hasmic checks the permission
        // afresh.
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
 * Static, so the open database, the player and the recording flag survive when the activity object
 * is rebuilt.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
public static boolean _recording = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblstate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btrec = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btstop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btplay = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btsave = null;
public static String  _process_globals() throws Exception{
// Only allocated here; _activity_create on the first create opens the database and initializes the
// player.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_recording = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _globals() throws Exception{
// The label is recreated for each instance, since a view belongs to one activity.
mostCurrent._lblstate = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// Opened without creation, on the copy that the home screen placed in the internal folder.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
// "Player" is the event prefix for the player's events.
_player.Initialize2(processBA,"Player");
 };
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("تسجيل الحفظ"));
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg").getObject()));
mostCurrent._lblstate.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblstate.setTextSize((float) (20));
mostCurrent._lblstate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblstate.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// The label fills 20 to 70 dip from the top, and the buttons start below it at index 1.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblstate.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._btrec = _addbutton("تسجيل","BtRec",1);
mostCurrent._btstop = _addbutton("ايقاف","BtStop",2);
mostCurrent._btplay = _addbutton("تشغيل","BtPlay",3);
mostCurrent._btsave = _addbutton("حفظ","BtSave",4);
// Shows the right state at once, including after a rebuild where a recording or a Temp.wav may
// already exist.
_showstate();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Leaving the screen ends a recording, so Temp.wav is complete.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_recording) { 
// Goes through the same stop path as the button, so the flag and the label stay consistent.
_btstop_click();};
return "";
}
public static anywheresoftware.b4a.objects.ButtonWrapper  _addbutton(String _text,String _eventname,int _index) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,_eventname);
_b.setText(BA.ObjectToCharSequence(_text));
// The top is 20 plus index × 60 dip with a height of 50, so index 1 starts at 80 dip and index 4
// at 260, each 10 dip below the one above.
mostCurrent._activity.AddView((android.view.View)(_b.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20+_index*60)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return _b;
}
public static String  _showstate() throws Exception{
// Recording takes priority; otherwise the label says whether a Temp.wav is present.
if (_recording) { 
mostCurrent._lblstate.setText(BA.ObjectToCharSequence("جاري التسجيل"));}
else if(anywheresoftware.b4a.keywords.Common.File.Exists(setmoduel._rasavepath,"Temp.wav")) { 
mostCurrent._lblstate.setText(BA.ObjectToCharSequence("يوجد مقطع مسجل"));}
else {
mostCurrent._lblstate.setText(BA.ObjectToCharSequence("لا يوجد مقطع مسجل"));};
return "";
}
/**
 * Starts the microphone; without the permission it is asked for first and the user taps again.
 */
public static String  _btrec_click() throws Exception{
if (_recording) { 
// A second tap while recording is ignored, so no second recorder replaces the running one.
if (true) return "";};
if (_hasmic()==anywheresoftware.b4a.keywords.Common.False) { 
// _hasmic has already sent the permission request when it returns false; this toast asks the user
// to allow it and tap again.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اسمح للتطبيق باستخدام الميكروفون ثم اضغط تسجيل"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";};
// Playback is stopped first, so the player and the microphone do not run at the same time.
_player.Stop();
// Temp.wav is overwritten on each take, so only the latest take is kept until it is saved.
startRecorder(setmoduel._rasavepath+"/Temp.wav");
// Set only after startRecorder returns; if prepare or start throws, the flag stays false and the
// stop path is never armed.
_recording = anywheresoftware.b4a.keywords.Common.True;
_showstate();
return "";
}
public static String  _btstop_click() throws Exception{
// While recording, this stops and releases the recorder; otherwise it stops any playback.
if (_recording) { 
stopRecorder();
_recording = anywheresoftware.b4a.keywords.Common.False;
 }else {
_player.Stop();};
_showstate();
return "";
}
public static String  _btplay_click() throws Exception{
if (_recording) { 
// Playing is refused while the file is still being written.
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.File.Exists(setmoduel._rasavepath,"Temp.wav")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لاتوجد مقاطع محفوظة"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";};
// Loaded on each tap, so a take recorded since the last play is the one heard.
_player.Load(setmoduel._rasavepath,"Temp.wav");
_player.setLooping(anywheresoftware.b4a.keywords.Common.False);
_player.Play();
return "";
}
/**
 * Keeps the last take under a name: a copy "R<ticks>.wav" and its AudioData row.
 */
public static String  _btsave_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs2.InputDialog _dlg = null;
String _fname = "";
anywheresoftware.b4a.objects.collections.List _args = null;
// Saving is refused while recording or when there is no take yet.
if (_recording || anywheresoftware.b4a.keywords.Common.File.Exists(setmoduel._rasavepath,"Temp.wav")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لاتوجد مقاطع محفوظة"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";};
_dlg = new anywheresoftware.b4a.agraham.dialogs2.InputDialog();
// Anything other than the positive button, such as cancel or dismiss, leaves without saving.
if (_dlg.Show("اكتب اسما للمقطع","حفظ المقطع","حفظ","الغاء","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (true) return "";};
// A name that is blank after trimming is rejected; the trimmed text is what gets stored.
if ((_dlg.getInput().trim()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لابد من كتابة اسم للمقطع"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";};
// The current ticks make the name, so a value of 123456 gives "R123456.wav"; saving the same take
// again makes another copy and another row.
_fname = "R"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".wav";
// The file is copied before the row is inserted, and Temp.wav stays in place for further playback
// or saving.
anywheresoftware.b4a.keywords.Common.File.Copy(setmoduel._rasavepath,"Temp.wav",setmoduel._rasavepath,_fname);
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
// Parameters bind in order: the trimmed name goes to atext and the file name to afname.
_args.Add((Object)(_dlg.getInput().trim()));
_args.Add((Object)(_fname));
_sql1.ExecNonQuery2("INSERT INTO AudioData (atext, afname) VALUES (?, ?)",_args);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ المقطع"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
//inline Java: the microphone through android.media.MediaRecorder
private static android.media.MediaRecorder recorder;

/**
 * Returns true only when RECORD_AUDIO is already granted. Otherwise it sends the request with
 * request code 1 and returns false at once, without waiting for the answer.
 */
private static boolean _hasmic() {
    Activity a = mostCurrent;
    if (a.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
        return true;
    a.requestPermissions(new String[] {android.Manifest.permission.RECORD_AUDIO}, 1);
    return false;
}

/**
 * MediaRecorder requires this order: source, then output format, then encoder, then output file,
 * then prepare before start. prepare may throw IOException, which reaches _btrec_click before the
 * flag is set.
 */
private static void startRecorder(String path) throws java.io.IOException {
    recorder = new android.media.MediaRecorder();
    recorder.setAudioSource(android.media.MediaRecorder.AudioSource.MIC);
    recorder.setOutputFormat(android.media.MediaRecorder.OutputFormat.THREE_GPP);
    recorder.setAudioEncoder(android.media.MediaRecorder.AudioEncoder.AMR_NB);
    recorder.setOutputFile(path);
    recorder.prepare();
    recorder.start();
}

/**
 * Only _btstop_click calls this, and only while _recording is true. The recorder is released and
 * cleared, so the next take builds a new one.
 */
private static void stopRecorder() {
    recorder.stop();
    recorder.release();
    recorder = null;
}
}
