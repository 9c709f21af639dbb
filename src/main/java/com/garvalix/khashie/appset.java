package com.garvalix.khashie;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs2.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Settings screen. The static fields (mostCurrent, processBA, isFirst, afterFirstLayout, _sql1)
 * live for the whole process and survive a recreated instance. The view wrappers belong to the
 * instance and are rebuilt on every create.
 */
public class appset extends AppCompatActivity implements B4AActivity{
	/**
	 * Points at the instance in front. onPause clears it unless dontPause is set, so the static
	 * subs below, which all go through it, must only run while the screen is resumed.
	 */
	public static appset mostCurrent;
	/**
	 * Weak so a paused instance can still be collected. onCreate uses it to finish a stale
	 * instance when a new one starts.
	 */
	public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static B4XViewWrapper.XUI _xui = null;
public static SQL _sql1 = null;
public Common __c = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public ACActionBar _toolbarhelper = null;
public PanelWrapper _pnlcon = null;
public ScrollViewWrapper _sv1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbborderno = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbborderyes = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbopenatstart = null;
public LabelWrapper _label1 = null;
public LabelWrapper _lbltime = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbremindok = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbautoprcheck = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbgotolast = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbsendpush = null;
public ButtonWrapper _btsalahset = null;
public salah _mysalah = null;
public ButtonWrapper _btaddper = null;
public customlistview _customlistview1 = null;
public EditTextWrapper _edittext1 = null;
public ButtonWrapper _btactivate = null;
public LabelWrapper _lblpush = null;
public ButtonWrapper _btactivateauto = null;
public ProgressBarWrapper _pbspinner = null;
public FirebaseAuthWrapper _auth = null;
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
public showpage _showpage = null;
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
 * Cached lookups. Null means not checked yet, so subExists runs at most once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
 /**
  * Calls the initialiser of the class named package + ".main" by reflection. Any failure,
  * including a missing class or method, is rethrown unchecked and stops the create.
  */
 public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
    
       @Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, because WaitForLayout and afterFirstLayout compare against mostCurrent before
        // doing anything.
        mostCurrent = this;
		// processBA is built once per process, and the device density is captured only at that
		// moment.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.appset");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (appset).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised Activity_Create and Activity_Resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each instance. Without this, the poll for a recreated screen would return at
		// once and Activity_Create would never run.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static boolean afterFirstLayout;
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the current size into the
	 * layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A second queued run after the first success does nothing.
			if (afterFirstLayout)
				return;
			// The screen was paused in between. The poll stops and is not rescheduled.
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
	 * Builds the per-instance BA, then raises globals, Activity_Create and Activity_Resume in that
	 * order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.appset");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.appset", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        // _globals must run before activity_create, because Activity_Create loads layout "1" into
        // the wrappers it creates.
        initializeGlobals();
        
        BA.LogInfo("** Activity (appset) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Only the first create in the process gets firsttime = true.
		isFirst = false;
		// Activity_Create may have handed over to another instance. In that case no resume is
		// raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (appset) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu now that Activity_Create may have added items. Reflection
        // keeps the call usable on older API levels.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	@Override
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
        // A hook that returns true owns the menu, and the items from addMenuItem are skipped.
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
            // The event name is lower-cased with BA.cul, so an item named "Save" raises
            // "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // The code treats this id as the action-bar home button. It raises
        // activity_actionbarhomeclick and consumes the click.
        if (item.getItemId() == 16908332) {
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
	 * Raises "<eventName>_click" with the item title as the sender. It always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    public static Class<?> getObject() {
		return appset.class;
	}
    /**
     * Returns true when the key is consumed. On API 18+, Back is posted to the handler and
     * reported as consumed at once. Activity_KeyPress then decides on the next loop turn.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. Only an explicit false on Back finishes the
			// screen. _activity_keypress returns true for Back, so closing goes through _savenow.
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
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // Same rule as key press: null or true consumes the key-up.
            if (res == null || res == true) {
                return true;
            }
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (onKeyUpHandler(keyCode, event))
			return true;
		else
			return super.onKeyUp(keyCode, event);
	}
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaced so that later getIntent calls see the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Paused before afterFirstLayout ran, so no pause event is raised.
        if (_activity == null)
            return;
        // An older instance pausing after a newer one became current.
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (appset) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (appset) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, BA still sees the screen as resumed and mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resume is raised on the next loop turn, and only if the instance that scheduled it is still
     * current. A pause or a newer instance in between drops it.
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
            BA.LogInfo("** Activity (appset) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// BA delivers the result to whoever started the request, then the hooks run.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, in order. A grant result of 0 raises true and any other
        // value raises false. The two arrays are read with the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads layout "1", which must provide actoolbarlight1, then wires the toolbar. qmain.db is opened
 * with the create flag false, so it must already exist in the internal folder and hold pushlist.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
BitmapDrawable _bdh = null;
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
_bdh = new BitmapDrawable();
_bdh.Initialize((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"icons/set1.png").getObject()));
mostCurrent._actoolbarlight1.setNavigationIconDrawable(_bdh.getObject());
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("ضبط التطبيق"));
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// _sql1 is process-wide, so it is opened on the first create only.
if (_firsttime) { 
_sql1.Initialize(File.getDirInternal(),"qmain.db",Common.False);
 };
mostCurrent._mysalah._initialize(mostCurrent.activityBA,mostCurrent._activity.getObject(),mostCurrent._activity,"MySalah");
mostCurrent._auth.Initialize(processBA,"Auth");
_adjustlayout();
return "";
}
/**
 * Clears the menu passed in, then adds "save" to the toolbar's own menu. The title "save" is what
 * _actoolbarlight1_menuitemclick matches, so the two must change together.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
Common.LogImpl("651118081","Activity_CreateMenu",0);
_menu.Clear();
mostCurrent._actoolbarlight1.getMenu().Add((int) (0),(int) (0),BA.ObjectToCharSequence("save"),Common.LoadBitmap(File.getDirAssets(),"icons/ok.png").getObject()).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Back is always consumed, so the screen closes only through _savenow, which validates and stores
 * first. Every other key returns false.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
if (true) return Common.True;
 break; }
default: {
 break; }
}
;
if (true) return Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
Common.LogImpl("651249153","Clicked: "+_item.getTitle(),0);
// Dispatches on the item title, and only "save" does anything.
switch (BA.switchObjectToInt(_item.getTitle(),"save")) {
case 0: {
_savenow();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * The up icon also saves, so both toolbar exits store the settings.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_savenow();
return "";
}
/**
 * Builds the scrollable form below the toolbar. _sv1 is detached before being added, so a repeated
 * call does not add it twice.
 */
public static String  _adjustlayout() throws Exception{
long _deftime = 0L;
long _remindtime = 0L;
ColorDrawable _bdh = null;
if (mostCurrent._sv1.IsInitialized()==Common.False) { 
mostCurrent._sv1.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (50)));
 };
mostCurrent._sv1.RemoveView();
// Height is 100%y minus the toolbar height, e.g. 1920 − 168 = 1752 px.
mostCurrent._activity.AddView(mostCurrent._sv1.getObject(),(int) (0),mostCurrent._actoolbarlight1.getHeight(),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbarlight1.getHeight()));
mostCurrent._sv1.getPanel().setColor(Colors.Transparent);
mostCurrent._sv1.getPanel().LoadLayout("Setfrm1",mostCurrent.activityBA);
// Panel height is the list's top + its height + 10dip, e.g. 900 + 300 + 10 = 1210 px at density 1.
mostCurrent._sv1.getPanel().setHeight((int) (mostCurrent._customlistview1._asview().getTop()+mostCurrent._customlistview1._asview().getHeight()+Common.DipToCurrent((int) (10))));
// Settings are stored as strings. The radio buttons are set as a pair, so exactly one is checked.
if (mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"UseFullImg",BA.ObjectToString(Common.True)).equals(BA.ObjectToString(Common.True))) { 
mostCurrent._rbborderno.setChecked(Common.True);
mostCurrent._rbborderyes.setChecked(Common.False);
 }else {
mostCurrent._rbborderno.setChecked(Common.False);
mostCurrent._rbborderyes.setChecked(Common.True);
 };
// A missing key falls back to its own default. ShowReminder defaults to on, and the other
// checkboxes default to off.
mostCurrent._cbopenatstart.setChecked(BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"OpenMAtStart",BA.ObjectToString(Common.False))));
mostCurrent._cbremindok.setChecked(BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ShowReminder",BA.ObjectToString(Common.True))));
mostCurrent._cbautoprcheck.setChecked(BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"AutoPageCheck",BA.ObjectToString(Common.False))));
mostCurrent._cbgotolast.setChecked(BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"GOToLast",BA.ObjectToString(Common.False))));
mostCurrent._cbsendpush.setChecked(BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SendPushMessage",BA.ObjectToString(Common.False))));
mostCurrent._setmoduel._checkmyfontsize(mostCurrent.activityBA,mostCurrent._label1);
// Changes the process-wide time format, not just this screen. DateTime.Time below and TimeParse in
// the time picker both depend on it, e.g. "10:00 AM".
DateTime.setTimeFormat("h:mm a");
// default reminder time is 10:00 today
_deftime = mostCurrent._dateutils._setdateandtime(mostCurrent.activityBA,DateTime.GetYear(DateTime.getNow()),DateTime.GetMonth(DateTime.getNow()),DateTime.GetDayOfMonth(DateTime.getNow()),10,0,0);
// The stored ticks are text. The cast drops any fraction, and the stored date part is ignored when
// displayed.
_remindtime = (long) Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RemindTime",BA.NumberToString(_deftime)));
// If formatting fails, the current time is shown instead and the stored value is left unchanged.
try {
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(DateTime.Time(_remindtime)));
 } 
       catch (Exception e46) {
			processBA.setLastException(e46);
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(DateTime.Time(DateTime.getNow())));
 };
mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,mostCurrent._lbltime);
_bdh = new ColorDrawable();
// Arguments are fill colour, 10dip corner radius, 5dip border and border colour. Each button gets
// its own drawable.
_bdh.Initialize2(Colors.RGB((int) (0),(int) (128),(int) (0)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5)),Colors.RGB((int) (0),(int) (128),(int) (0)));
mostCurrent._btsalahset.setBackground(_bdh.getObject());
mostCurrent._btsalahset.setTextColor(Colors.White);
_bdh = new ColorDrawable();
_bdh.Initialize2(Colors.RGB((int) (0),(int) (128),(int) (0)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5)),Colors.RGB((int) (0),(int) (128),(int) (0)));
mostCurrent._btaddper.setBackground(_bdh.getObject());
mostCurrent._btaddper.setTextColor(Colors.White);
_bdh = new ColorDrawable();
_bdh.Initialize2(Colors.RGB((int) (0),(int) (128),(int) (0)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5)),Colors.RGB((int) (0),(int) (128),(int) (0)));
mostCurrent._btactivate.setBackground(_bdh.getObject());
mostCurrent._btactivate.setTextColor(Colors.White);
_bdh = new ColorDrawable();
_bdh.Initialize2(Colors.RGB((int) (0),(int) (128),(int) (0)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5)),Colors.RGB((int) (0),(int) (128),(int) (0)));
mostCurrent._btactivateauto.setBackground(_bdh.getObject());
mostCurrent._btactivateauto.setTextColor(Colors.White);
_bdh = new ColorDrawable();
_bdh.Initialize2(Colors.White,Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (2)),Colors.DarkGray);
mostCurrent._edittext1.setBackground(_bdh.getObject());
mostCurrent._edittext1.setTextColor(Colors.Black);
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SendName","")));
// An empty RecivePMEmail means notifications are not set up. The key spelling must match what
// _btactivate_click and _userinfoready write.
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RecivePMEmail","")).equals("") == false) { 
mostCurrent._lblpush.setText(BA.ObjectToCharSequence("استلام الاشعارات مفعل ("+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RecivePMEmail","")+")"));
 }else {
mostCurrent._lblpush.setText(BA.ObjectToCharSequence("نظام استلام الاشعارات غير مفعل"));
 };
mostCurrent._pbspinner.Initialize(mostCurrent.activityBA,"");
mostCurrent._pbspinner.setIndeterminate(Common.True);
mostCurrent._pbspinner.setVisible(Common.False);
// Centres a 60dip square spinner. On 1080×1920 at density 3 it sits at (540−90, 960−90) = (450,
// 870). It stays hidden until Google sign-in starts.
mostCurrent._activity.AddView(mostCurrent._pbspinner.getObject(),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (30))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (30))),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (60)));
mostCurrent._pbspinner.BringToFront();
_fillview();
return "";
}
/**
 * Sign-in completed by Auth. It hides the spinner and stores the address through _userinfoready.
 */
public static String  _auth_signedin(FirebaseAuthWrapper.FirebaseUserWrapper _currentuser) throws Exception{
_userinfoready(_currentuser);
return "";
}
public static String  _auth_tokenavailable(FirebaseAuthWrapper.FirebaseUserWrapper _currentuser,boolean _refresh,String _token) throws Exception{
return "";
}
public static String  _btactivate_click() throws Exception{
InputDialog _dlg = null;
String _m1 = "";
String _t1 = "";
int _ret = 0;
_dlg = new InputDialog();
_m1 = "قم بأدخال البريد الاليكتروني لاستلام الاشعارات علية"+"\n"+"يجب ان يكون البريد الاليكتروني علي جيميل"+" Gmail"+Common.CRLF+"يجب كتابتة بشكل صحيح ومطابق مع تسجيل الشخص الذي سيقوم بارسال الاشعار عليك";
_t1 = "البريد الاليكتروني";
_dlg.setInput("");
_dlg.setInputType(1);
_ret = _dlg.Show(_m1,_t1,"موافق","الغاء","",mostCurrent.activityBA,(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"box1.png").getObject()));
if (_ret==DialogResponse.POSITIVE) { 
if ((_dlg.getInput()).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("لايمكن ترك هذا البيان فارغا حاول مرة اخري"),Common.False);
 }else {
_m1 = _dlg.getInput();
if (_emailaddresscheck(_m1)==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("تم كتابة البريد الاليكتروني بشكل غير صحيح حاول مرة اخري"),Common.True);
 }else if (_m1.toLowerCase().endsWith("@gmail.com")==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("لابد من استخدام بريد علي جيميل"),Common.True);
 }else {
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"RecivePMEmail",_m1);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._lblpush.setText(BA.ObjectToCharSequence("استلام الاشعارات مفعل ("+_m1+")"));
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToMeOnlyStr",(Object)(_m1.replace("@","a")));
 };
 };
 };
return "";
}
/**
 * Reuses an already signed-in user. Otherwise it shows the spinner and starts Google sign-in,
 * whose result arrives in _auth_signedin.
 */
public static String  _btactivateauto_click() throws Exception{
if (mostCurrent._auth.getCurrentUser().IsInitialized()) { 
Common.LogImpl("650593794","already signed it",0);
_userinfoready(mostCurrent._auth.getCurrentUser());
 }else {
if (mostCurrent._pbspinner.IsInitialized()) { 
mostCurrent._pbspinner.setVisible(Common.True);};
Common.LogImpl("650593798","SignInWithGoogle",0);
mostCurrent._auth.SignInWithGoogle(processBA);
 };
return "";
}
/**
 * Two prompts: a display name, then a Gmail address. An empty answer or a cancel at either step
 * stops the flow. Otherwise one {gmail, title} row is inserted into pushlist and the list is
 * reloaded.
 */
public static String  _btaddper_click() throws Exception{
InputDialog _dlg = null;
String _m1 = "";
String _t1 = "";
int _ret = 0;
SQL.CursorWrapper _cur = null;
List _l = null;
Map _m = null;
_dlg = new InputDialog();
_dlg.setInput("");
_dlg.setInputType(1);
_ret = _dlg.Show("قم بأدخال الاسم المراد ارسال الاشعار الية","الاسم","موافق","الغاء","",mostCurrent.activityBA,(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"box1.png").getObject()));
if (_ret==DialogResponse.POSITIVE) { 
if ((_dlg.getInput()).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("لايمكن ترك هذا البيان فارغا حاول مرة اخري"),Common.False);
 }else {
_t1 = _dlg.getInput();
_m1 = "قم بأدخال البريد الاليكتروني للشخص المراد ارسال اشعار له"+"\n"+"يجب ان يكون البريد الاليكتروني علي جيميل"+" Gmail"+Common.CRLF+"يجب كتابتة بشكل صحيح حتي تصل الرسالة";
_dlg.setInput("");
_dlg.setInputType(1);
_ret = _dlg.Show(_m1,"البريد الاليكتروني","موافق","الغاء","",mostCurrent.activityBA,(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"box1.png").getObject()));
if (_ret==DialogResponse.POSITIVE) { 
if ((_dlg.getInput()).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("لايمكن ترك هذا البيان فارغا حاول مرة اخري"),Common.False);
 }else {
_m1 = _dlg.getInput();
if (_emailaddresscheck(_m1)==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("تم كتابة البريد الاليكتروني بشكل غير صحيح حاول مرة اخري"),Common.True);
 }else {
Common.LogImpl("650790437",_m1.toLowerCase(),0);
Common.LogImpl("650790438",BA.ObjectToString(_m1.toLowerCase().endsWith("@gmail.com")),0);
Common.LogImpl("650790439",BA.ObjectToString(_m1.toLowerCase().contains("@gmail.com")),0);
if (_m1.toLowerCase().endsWith("@gmail.com")==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("لابد من استخدام بريد علي جيميل"),Common.True);
 }else {
// the address passed the e-mail pattern check, so it holds no quotes
_cur = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("Select * FROM pushlist WHERE gmail='"+_m1+"'")));
// The match is exact, so the same address in different letter case counts as new. The cursor is
// closed on both branches.
if (_cur.getRowCount()>0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("تم اضافة هذا البريد مسبقا"),Common.True);
_cur.Close();
 }else {
_cur.Close();
_l = new List();
_m = new Map();
_l.Initialize();
_l.Clear();
_m.Initialize();
_m.Put((Object)("gmail"),(Object)(_m1));
_m.Put((Object)("title"),(Object)(_t1));
_l.Add((Object)(_m.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,_sql1,"pushlist",_l);
_fillview();
 };
 };
 };
 };
 };
 };
 };
return "";
}
public static String  _btsalahset_click() throws Exception{
mostCurrent._mysalah._showcity();
return "";
}
public static void  _customlistview1_itemclick(int _index,Object _value) throws Exception{
// Runs until the first Wait For, then continues when the message box answer arrives.
ResumableSub_CustomListView1_ItemClick rsub = new ResumableSub_CustomListView1_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
/**
 * States: 1 skips the placeholder, 6 asks for confirmation and waits, 11 reads the answer, 9
 * deletes the row and reloads, and -1 ends.
 */
public static class ResumableSub_CustomListView1_ItemClick extends BA.ResumableSub {
public ResumableSub_CustomListView1_ItemClick(appset parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
appset parent;
int _index;
Object _value;
String _msg1 = "";
String _tit1 = "";
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// the placeholder row has the value 0
if (_value.equals((Object)(0))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
_msg1 = "";
_tit1 = "";
_msg1 = "هل تريد مسح هذا البيان";
_msg1 = _msg1+"\n"+mostCurrent._setmoduel._katmainfo;
_tit1 = "مسح البيان";
_sf = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence(_msg1),BA.ObjectToCharSequence(_tit1),"مسح","خروج","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
Common.WaitFor("msgbox_result",processBA,this,_sf);
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 10;
// -1 is the positive answer
if (_result==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// _value is the row id that _fillview attached to the item, so only that row is deleted.
_sql1.ExecNonQuery("DELETE FROM pushlist WHERE id="+BA.ObjectToString(_value));
_fillview();
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _customlistview1_itemlongclick(int _index,Object _value) throws Exception{
// A long click behaves the same as a click: confirm, then delete.
ResumableSub_CustomListView1_ItemLongClick rsub = new ResumableSub_CustomListView1_ItemLongClick(null,_index,_value);
rsub.resume(processBA, null);
}
public static class ResumableSub_CustomListView1_ItemLongClick extends BA.ResumableSub {
public ResumableSub_CustomListView1_ItemLongClick(appset parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
appset parent;
int _index;
Object _value;
String _msg1 = "";
String _tit1 = "";
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// the placeholder row has the value 0
if (_value.equals((Object)(0))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
_msg1 = "";
_tit1 = "";
_msg1 = "هل تريد مسح هذا البيان";
_msg1 = _msg1+"\n"+mostCurrent._setmoduel._katmainfo;
_tit1 = "مسح البيان";
_sf = B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence(_msg1),BA.ObjectToCharSequence(_tit1),"مسح","خروج","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
Common.WaitFor("msgbox_result",processBA,this,_sf);
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 10;
// -1 is the positive answer
if (_result==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_sql1.ExecNonQuery("DELETE FROM pushlist WHERE id="+BA.ObjectToString(_value));
_fillview();
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static boolean  _emailaddresscheck(String _str1) throws Exception{
if (true) return Regex.IsMatch("^[a-zA-Z][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$",_str1);
return false;
}
/**
 * Reloads the whole list from pushlist in id order. Each item shows "title (gmail)" and carries
 * the row id. An empty table gets a single placeholder item with value 0.
 */
public static String  _fillview() throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
mostCurrent._customlistview1._clear();
_cur = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("Select * FROM pushlist ORDER BY id")));
if (_cur.getRowCount()<1) { 
mostCurrent._customlistview1._addtextitem("لم يتم اضافة اي اشخاص",(int) (0));
_cur.Close();
 }else {
{
final int step8 = 1;
final int limit8 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
// Inclusive loop, so 3 rows give positions 0, 1 and 2.
for (;_i <= limit8 ;_i = _i + step8 ) {
_cur.setPosition(_i);
mostCurrent._customlistview1._addtextitem(_cur.GetString("title")+" ("+_cur.GetString("gmail")+")",_cur.GetInt("id"));
 }
};
_cur.Close();
 };
return "";
}
public static String  _firebasesignedfail() throws Exception{
Common.LogImpl("651838977","FirebaseSignedFail",0);
return "";
}
public static String  _firebasesignedin(FirebaseAuthWrapper.FirebaseUserWrapper _firebaseuser) throws Exception{
Common.LogImpl("651773441","SignedIn: "+_firebaseuser.getDisplayName(),0);
Common.LogImpl("651773442","email: "+_firebaseuser.getEmail(),0);
Common.LogImpl("651773443","ID: "+_firebaseuser.getUid(),0);
return "";
}
/**
 * Runs on every create, before Activity_Create. Each wrapper is new and unusable until LoadLayout
 * or Initialize binds it.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._pnlcon = new PanelWrapper();
mostCurrent._sv1 = new ScrollViewWrapper();
mostCurrent._rbborderno = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbborderyes = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._cbopenatstart = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._lbltime = new LabelWrapper();
mostCurrent._cbremindok = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbautoprcheck = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbgotolast = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbsendpush = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btsalahset = new ButtonWrapper();
mostCurrent._mysalah = new salah();
mostCurrent._btaddper = new ButtonWrapper();
mostCurrent._customlistview1 = new customlistview();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._btactivate = new ButtonWrapper();
mostCurrent._lblpush = new LabelWrapper();
mostCurrent._btactivateauto = new ButtonWrapper();
mostCurrent._pbspinner = new ProgressBarWrapper();
mostCurrent._auth = new FirebaseAuthWrapper();
return "";
}
public static void  _lbltime_click() throws Exception{
// Shows the reminder time picker and saves the chosen time.
ResumableSub_lblTime_Click rsub = new ResumableSub_lblTime_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lblTime_Click extends BA.ResumableSub {
public ResumableSub_lblTime_Click(appset parent) {
this.parent = parent;
}
appset parent;
CanvasWrapper.BitmapWrapper _bmp = null;
InputDialog.TimeDialog _td = null;
String _m1 = "";
String _t1 = "";
Object _fda = null;
int _ret = 0;
long _rtime = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(File.getDirAssets(),"bookmlist.png");
_td = new InputDialog.TimeDialog();
// Seeds the picker with the stored time. If none is stored, it uses "10:00 AM", parsed with the
// "h:mm a" format that _adjustlayout set.
_td.setTimeTicks((long) Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RemindTime",BA.NumberToString(DateTime.TimeParse("10:00 AM")))));
_td.setIs24Hours(Common.False);
_m1 = "";
_t1 = "";
_m1 = "قم بتحديد الوقت المفضل للتذكير بالورد اليومي";
_t1 = "التذكير بالورد اليومي";
_fda = _td.ShowAsync(_m1,_t1,"Yes","No","",mostCurrent.activityBA,(Bitmap)(_bmp.getObject()),Common.True);
Common.WaitFor("dialog_result",processBA,this,_fda);
// State 5 receives the answer, and state 1 then checks it.
this.state = 5;
return;
case 5:
this.state = 1;
_ret = (Integer) result[0];
;
Common.LogImpl("650987021",BA.NumberToString(_ret)+" : "+BA.NumberToString(_td.getHour())+":"+BA.NumberToString(_td.getMinute()),0);
Common.LogImpl("650987022",DateTime.Time(_td.getTimeTicks()),0);
if (true) break;

case 1:
this.state = 4;
if (_ret==DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Only a positive answer stores the time. The ticks are saved as text and read back by
// _adjustlayout and by this sub.
_rtime = _td.getTimeTicks();
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(DateTime.Time(_rtime)));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"RemindTime",BA.NumberToString(_rtime));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void  _dialog_result(int _result) throws Exception{
}
/**
 * Process-level objects. _sql1 is shared by every instance and initialised in _activity_create.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_sql1 = new SQL();
return "";
}
public static String  _savenow() throws Exception{
// With sending enabled, a sender name is required. Otherwise nothing is stored and the screen
// stays open.
if (mostCurrent._cbsendpush.getChecked()==Common.True && (mostCurrent._edittext1.getText()).equals("")) { 
B4XViewWrapper.XUI.MsgboxAsync(processBA,BA.ObjectToCharSequence("لقد قمت بتفعيل ارسال الاشعارات لابد من ادخال الاسم المستخدم في الارسال"),BA.ObjectToCharSequence("التحقق"));
 }else {
// UseFullImg is true when "no border" is chosen, matching how _adjustlayout reads it.
if (mostCurrent._rbborderno.getChecked()==Common.True) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"UseFullImg",BA.ObjectToString(Common.True));
 }else {
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"UseFullImg",BA.ObjectToString(Common.False));
 };
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"OpenMAtStart",BA.ObjectToString(mostCurrent._cbopenatstart.getChecked()));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"AutoPageCheck",BA.ObjectToString(mostCurrent._cbautoprcheck.getChecked()));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"GOToLast",BA.ObjectToString(mostCurrent._cbgotolast.getChecked()));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"SendPushMessage",BA.ObjectToString(mostCurrent._cbsendpush.getChecked()));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"SendName",mostCurrent._edittext1.getText());
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"ShowReminder",BA.ObjectToString(mostCurrent._cbremindok.getChecked()));
// Starts the reminder service or cancels its schedule to match the checkbox.
if (mostCurrent._cbremindok.getChecked()) { 
Common.StartService(processBA,(Object)(mostCurrent._workservice.getObject()));
 }else {
Common.CancelScheduledService(processBA,(Object)(mostCurrent._workservice.getObject()));
 };
// Settings are set one by one but persisted only here, once, and then the screen closes.
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Shared end of both sign-in paths. It hides the spinner, stores the account email as the
 * receiving address, and subscribes to the same derived topic as _btactivate_click.
 */
public static String  _userinfoready(FirebaseAuthWrapper.FirebaseUserWrapper _currentuser) throws Exception{
if (mostCurrent._pbspinner.IsInitialized()) { 
mostCurrent._pbspinner.setVisible(Common.False);};
Common.LogImpl("650659330","SignedIn: "+_currentuser.getDisplayName(),0);
Common.LogImpl("650659331","email: "+_currentuser.getEmail(),0);
Common.LogImpl("650659332","ID: "+_currentuser.getUid(),0);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"RecivePMEmail",_currentuser.getEmail());
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._lblpush.setText(BA.ObjectToCharSequence("استلام الاشعارات مفعل ("+_currentuser.getEmail()+")"));
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToMeOnlyStr",(Object)(_currentuser.getEmail().replace("@","a")));
return "";
}

    /**
     * Raises activity_createmenu with the menu wrapped. It returns true only when that sub exists.
     */
    public boolean _onCreateOptionsMenu(Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu",
                false, new ACMenuWrapper(menu));
            return true;
        } else {
            return false;
        }
    }
}
