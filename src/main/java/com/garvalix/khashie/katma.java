package com.garvalix.khashie;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class katma extends AppCompatActivity  implements B4AActivity{
	public static katma mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static B4XViewWrapper.XUI _xui = null;
public static SQL _sql1 = null;
public static int _startsura = 0;
public static int _startaya = 0;
public static int _endsura = 0;
public static int _endaya = 0;
public static int _startp = 0;
public static int _endpage = 0;
public static int _katmadayid = 0;
public static String _katmainfo = "";
public Common __c = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public ACActionBar _toolbarhelper = null;
public PanelWrapper _pnlcon = null;
public TypefaceWrapper _usefont = null;
public ButtonWrapper _btnext = null;
public ButtonWrapper _btread = null;
public circularprogressbar _circularprogressbar1 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label10 = null;
public LabelWrapper _label11 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public LabelWrapper _label9 = null;
public PanelWrapper _panel1 = null;
public b4ximageview _b4ximageview1 = null;
public anotherprogressbar _anotherprogressbar1 = null;
public ScrollViewWrapper _svmain = null;
public LabelWrapper _lbltotal = null;
public b4ximageview _b4ximageview2 = null;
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
  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                mostCurrent = this;
		// Only the first instance in the process creates processBA and sets the display scale.
		// Later instances reuse it and finish any older live instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.katma");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (katma).");
				p.finish();
			}
		}
		// Stays paused until afterFirstLayout; events fired before then are not sent to this
		// activity.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait starts only after the starter service is ready. Otherwise the service
        // helper resumes it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending. The stale
        // instance then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.katma");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.katma", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then this activity's view fields, then
        // activity_create, which uses both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (katma) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so only the very first create in the process
		// sees true.
		isFirst = false;
		// Checked again because activity_create can start another activity or pause this one, and
		// that changes mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (katma) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection after create, so items added in
        // activity_create are shown.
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
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when the app handles activity_actionbarhomeclick.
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul to match the sub lookup.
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
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return katma.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The existence check is cached; null means the sub has not been looked up yet.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 back is posted and consumed at once, so the event sub runs outside the
			// key dispatch.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result means the sub handled the key. A false result on back finishes the
		 * activity; false on any other key lets the system handle it.
		 */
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
		// Replaces the stored intent so getIntent returns the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before the first layout has no activity objects yet and is ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised but this instance stays current and
        // unpaused.
        if (!dontPause)
            BA.LogInfo("** Activity (katma) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (katma) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * Raises activity_resume only if the instance that posted it is still the current one. The
     * weak reference lets a finished activity be collected.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            katma current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (katma) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later create does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During create the resume event comes from afterFirstLayout instead, so posting here
        // would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes; the data intent goes to processBA.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One event per permission. A grant result of 0 is PackageManager.PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
public static void initializeProcessGlobals() {
    try {
        // Process globals are owned by the package's main class. Any reflection failure is
        // rethrown unchecked.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static String _activity_create(boolean _firsttime) throws Exception{
BitmapDrawable _img4 = null;
// The layout must load first: it binds the toolbar and other view fields used below.
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
_img4 = new BitmapDrawable();
_img4.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/quran4.png").getObject()));
// Opens qmain.db in the internal folder with create set to False, so the file must already exist.
if (_firsttime) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The font is loaded before AdjustLayout because CheckKatmaData applies it to the labels.
mostCurrent._usefont = (TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), (android.graphics.Typeface)(TypefaceWrapper.LoadFromAssets("droidnaskh-bold.ttf"))));
mostCurrent._actoolbarlight1.setNavigationIconDrawable((android.graphics.drawable.Drawable)(_img4.getObject()));
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("ختمات"));
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// Places the scroll view and fills it from the database.
_adjustlayout();
return "";
}
/**
 * The titles given here are the keys matched in ACToolBarLight1_MenuItemClick. Renaming one breaks
 * its action.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("664159745","Activity_CreateMenu",0);
_menu.Clear();
mostCurrent._actoolbarlight1.getMenu().Add((int) (2),(int) (0),BA.ObjectToCharSequence("Prev"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/prev.png").getObject())).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
mostCurrent._actoolbarlight1.getMenu().Add((int) (1),(int) (0),BA.ObjectToCharSequence("Next"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/next.png").getObject())).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
mostCurrent._actoolbarlight1.getMenu().Add((int) (3),(int) (0),BA.ObjectToCharSequence("Share"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/share.png").getObject())).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
mostCurrent._actoolbarlight1.getMenu().Add((int) (4),(int) (0),BA.ObjectToCharSequence("ADD"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/plus.png").getObject())).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Always returns False. HandleKeyDelayed then treats the back key as unhandled and finishes the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
anywheresoftware.b4a.objects.collections.Map _m5 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("664290817","Clicked: "+_item.getTitle(),0);
// Dispatch is by title text, so these strings must match the titles added in Activity_CreateMenu.
switch (BA.switchObjectToInt(_item.getTitle(),"ADD","Share","Next","Prev")) {
case 0: {
_addnewktma();
 break; }
case 1: {
_sharektma();
 break; }
// Next: shows the coming days of the latest plan (show type 2). It does so only if some day is
// still unread.
case 2: {
anywheresoftware.b4a.keywords.Common.LogImpl("664290824","WobbleMenu1_Tab5Click",0);
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur2, (android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadata ORDER BY id DESC LIMIT 1"))));
if (_cur2.getRowCount()>0) { 
_cur2.setPosition((int) (0));
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = _getstatic(_cur2.GetInt("id"));
if ((double)(BA.ObjectToNumber(_m1.Get((Object)("PNotRead"))))>0) { 
mostCurrent._setmoduel._katmadayshowtype = (int) (2);
mostCurrent._setmoduel._katmadayshowid = _cur2.GetInt("id");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._kdayshow.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لاتوجد اوراد قادمة للعرض"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
_cur2.Close();
 break; }
// Prev: shows the days already read (show type 1). It does so only if at least one day is read.
case 3: {
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur1, (android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadata ORDER BY id DESC LIMIT 1"))));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_m5 = new anywheresoftware.b4a.objects.collections.Map();
_m5 = _getstatic(_cur1.GetInt("id"));
if ((double)(BA.ObjectToNumber(_m5.Get((Object)("PRead"))))>0) { 
mostCurrent._setmoduel._katmadayshowtype = (int) (1);
mostCurrent._setmoduel._katmadayshowid = _cur1.GetInt("id");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._kdayshow.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لاتوجد اوراد سابقة للعرض"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
_cur1.Close();
 break; }
}
;
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Draws the icon scaled into a 32 dip square. A red 8 dip dot with the number goes in the top
 * right only when the number is above 0. At density 2 the bitmap is 64 x 64 px and the dot centre
 * is (48, 16) with radius 16.
 */
public static CanvasWrapper.BitmapWrapper  _addbadgetoicon(CanvasWrapper.BitmapWrapper _icon,int _number) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_canvas.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),(int) (_b.getWidth()),(int) (_b.getHeight()));
_canvas.DrawBitmap((android.graphics.Bitmap)(_icon.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
if (_number>0) { 
_canvas.DrawCircle((float) (_b.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_canvas.DrawText(mostCurrent.activityBA,BA.NumberToString(_number),(float) (_b.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (12),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
if (true) return _b;
return null;
}
public static void  _addnewktma() throws Exception{
// parent is passed as null. Every member reached through parent in the resumable subs is static,
// so Java resolves it by type and never dereferences the null.
ResumableSub_AddNewKtma rsub = new ResumableSub_AddNewKtma(null);
rsub.resume(processBA, null);
}
/**
 * Empty. It exists so WaitFor has an event to match; the waiting sub receives the result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Lets the user start a new plan. If a katmadata row with kstatus=0 already exists, the user must
 * confirm first. Any other answer closes the cursor and stops.
 */
public static class ResumableSub_AddNewKtma extends BA.ResumableSub {
public ResumableSub_AddNewKtma(katma parent) {
this.parent = parent;
}
katma parent;
anywheresoftware.b4a.sql.SQL.CursorWrapper _checkcur = null;
String _msg1 = "";
String _tit1 = "";
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is a jump target. state is set before break to choose the next case, and -1 ends
    // the sub. A return just after WaitFor suspends the sub until resume is called again with the
    // awaited values in result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_checkcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_checkcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_checkcur, (android.database.Cursor)(parent._sql1.ExecQuery("SELECT * FROM katmadata WHERE kstatus=0"))));
if (true) break;

case 1:
state = 8;
if (_checkcur.getRowCount()>0) { 
state = 3;
}if (true) break;

case 3:
state = 4;
_msg1 = "";
_tit1 = "";
_msg1 = "هناك ختمة سابقة لم يتم انهاءها هل ترغب في انشاء ختمة جديدة والغاء السابقة";
_tit1 = "انشاء ختمة";
_sf = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence(_msg1),BA.ObjectToCharSequence(_tit1),"انشاء ختمة جديدة","العاء","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
state = 9;
return;
// Reached on the second resume; result[0] holds the dialog button the user pressed.
case 9:
state = 4;
_result = (int) result[0];
;
if (true) break;

case 4:
state = 7;
if (_result!=parent._xui.DialogResponse_Positive) { 
state = 6;
}if (true) break;

case 6:
state = 7;
_checkcur.Close();
if (true) return ;
 if (true) break;

case 7:
state = 8;
;
 if (true) break;

case 8:
state = -1;
;
_checkcur.Close();
// This activity finishes after handing over to addkatma. It rebuilds its view from the database on
// its next create.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._addkatma.getObject()));
parent.mostCurrent._activity.Finish();
if (true) break;

            }
        }
    }
}
/**
 * Puts the scroll view under the toolbar: height = 100%y - toolbar height. For example, an 800 px
 * screen with a 112 px toolbar gives top 112 and height 688.
 */
public static String  _adjustlayout() throws Exception{
if (mostCurrent._svmain.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
// Removed first because a view can have only one parent, so adding it again to the activity would
// throw.
mostCurrent._svmain.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),mostCurrent._actoolbarlight1.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbarlight1.getHeight()));
_checkkatmadata();
return "";
}
public static String  _astabmenu1_tabclick(int _tab) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("665404929",BA.NumberToString(_tab),0);
return "";
}
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _bitmaptobitmapdrawable(CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_b.getObject()));
if (true) return _bd;
return null;
}
public static void  _btnext_click() throws Exception{
ResumableSub_BtNext_Click rsub = new ResumableSub_BtNext_Click(null);
rsub.resume(processBA, null);
}
/**
 * Marks the oldest unread day of the latest plan as read. It confirms with the user first, and it
 * refuses when the plan is already finished.
 */
public static class ResumableSub_BtNext_Click extends BA.ResumableSub {
public ResumableSub_BtNext_Click(katma parent) {
this.parent = parent;
}
katma parent;
String _msg1 = "";
String _tit1 = "";
Object _sf = null;
int _result = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _checkcur = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _daycur = null;
Object _senderfilter = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 4;
// _startp and _endpage are zeroed by CheckKatmaData when the plan has no unread days left, so 0
// here means "finished".
if (parent._startp==0 || parent._endpage==0) { 
state = 3;
}if (true) break;

case 3:
state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لقد أتممت هذة الختمة من فضلك قم بأنشاء ختمة جديدة"),anywheresoftware.b4a.keywords.Common.True);
if (true) return ;
 if (true) break;

case 4:
state = 5;
_msg1 = "";
_tit1 = "";
_msg1 = "هل انت متأكد من انك قمت بأتمام هذا الورد";
_tit1 = "تأكيد أتمام الورد";
_sf = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence(_msg1),BA.ObjectToCharSequence(_tit1),"الحمد لله","رجوع","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
state = 25;
return;
case 25:
state = 5;
_result = (int) result[0];
;
if (true) break;

case 5:
state = 8;
if (_result!=parent._xui.DialogResponse_Positive) { 
state = 7;
}if (true) break;

case 7:
state = 8;
if (true) return ;
 if (true) break;

case 8:
state = 9;
;
_checkcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_checkcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_checkcur, (android.database.Cursor)(parent._sql1.ExecQuery("Select * FROM katmadata ORDER BY id DESC LIMIT 1"))));
if (true) break;

case 9:
state = 14;
if (_checkcur.getRowCount()<1) { 
state = 11;
}if (true) break;

case 11:
state = 14;
if (true) return ;
 if (true) break;

case 14:
state = 15;
_checkcur.setPosition((int) (0));
_daycur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// ORDER BY id with row 0 picks the earliest pending day of this plan. kindex links a day row to
// its plan's id.
_daycur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_daycur, (android.database.Cursor)(parent._sql1.ExecQuery("Select * FROM katmadays WHERE status=0 AND kindex="+BA.NumberToString(_checkcur.GetInt("id"))+" ORDER BY id"))));
if (true) break;

case 15:
state = 24;
if (_daycur.getRowCount()>0) { 
state = 17;
}else {
state = 23;
}if (true) break;

case 17:
state = 18;
_daycur.setPosition((int) (0));
// readtick stores the current time in ticks (ms). The update runs as a batch so the UI thread is
// not blocked.
parent._sql1.AddNonQueryToBatch("UPDATE katmadays SET status=1,readtick="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" WHERE id="+BA.NumberToString(_daycur.GetInt("id")),(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
_senderfilter = parent._sql1.ExecNonQueryBatch(processBA,"SQL");
// Suspends until the batch completes. result[0] is the success flag from sql_nonquerycomplete.
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", processBA, this, _senderfilter);
state = 26;
return;
case 26:
state = 18;
_success = (boolean) result[0];
;
if (true) break;

case 18:
state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
state = 20;
}if (true) break;

// On failure both cursors are closed and the screen is not refreshed.
case 20:
state = 21;
anywheresoftware.b4a.keywords.Common.LogImpl("663897626","Delet Error",0);
_daycur.Close();
_checkcur.Close();
if (true) return ;
 if (true) break;

case 21:
state = 24;
// The notification text is the range summary built by CheckKatmaData for the day just marked.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(parent.mostCurrent._starter.getObject()),"SendDailyKatamNotfiy",(Object)(_katmainfo));
_daycur.Close();
_checkcur.Close();
// Runs after the cursors are closed. It stamps the plan finished if this was its last unread day.
_checkktmafinish();
 if (true) break;

case 23:
state = 24;
_daycur.Close();
_checkcur.Close();
// With no unread day left, the finish check still runs so the plan's kstatus and kendtic get set.
_checkktmafinish();
 if (true) break;

case 24:
state = -1;
;
// Every branch that does not return early reaches this line, so the screen always reflects the new
// counts.
_checkkatmadata();
if (true) break;

            }
        }
    }
}
/**
 * Empty. It exists so WaitFor has an event to match; the waiting sub receives the success flag.
 */
public static void  _sql_nonquerycomplete(boolean _success) throws Exception{
}
/**
 * Hands the current range to setmoduel, then queues LoadAyatImg on the reader matching
 * setmoduel._pagesource (1 or 2). Any other value queues nothing, but the activity still closes.
 */
public static String  _btread_click() throws Exception{
if (_startp==0 || _endpage==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لقد أتممت هذة الختمة من فضلك قم بأنشاء ختمة جديدة"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._setmoduel._readkataminprogress = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._setmoduel._katmapstart = _startp;
mostCurrent._setmoduel._katmapend = _endpage;
mostCurrent._setmoduel._katmainfo = _katmainfo;
mostCurrent._setmoduel._katamadayid = _katmadayid;
mostCurrent._setmoduel._pageid = _startp;
if (mostCurrent._setmoduel._pagesource==1) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._showpage2.getObject()),"LoadAyatImg");
 }else if(mostCurrent._setmoduel._pagesource==2) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._pageforread.getObject()),"LoadAyatImg");
 };
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * True only when every page from setmoduel._katmapstart to _katmapend has a pageprog row read
 * today. A range with start greater than end has no pages and returns true.
 */
public static boolean  _checkkatmaautomatic() throws Exception{
long _st = 0L;
long _tc = 0L;
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _m1 = null;
// Formatting now as a date and parsing it back drops the time, giving today's midnight in ticks.
_st = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Last millisecond of the same day: midnight + 86,400,000 - 1 = midnight + 86,399,999.
_tc = (long) (_st+(24*60*60*1000)-1);
{
final int step3 = 1;
final int limit3 = mostCurrent._setmoduel._katmapend;
_i = mostCurrent._setmoduel._katmapstart ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_m1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_m1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_m1, (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM pageprog WHERE pageno="+BA.NumberToString(_i)+" AND readtick >= "+BA.NumberToString(_st)+" AND readtick <= "+BA.NumberToString(_tc)))));
// One unread page is enough to fail the whole range.
if (_m1.getRowCount()<1) { 
_m1.Close();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
_m1.Close();
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static void  _checkkatmadata() throws Exception{
ResumableSub_CheckKatmaData rsub = new ResumableSub_CheckKatmaData(null);
rsub.resume(processBA, null);
}
/**
 * Rebuilds the whole screen from the latest plan. It also sets the static range fields that the
 * read, next and share actions rely on.
 */
public static class ResumableSub_CheckKatmaData extends BA.ResumableSub {
public ResumableSub_CheckKatmaData(katma parent) {
this.parent = parent;
}
katma parent;
anywheresoftware.b4a.sql.SQL.CursorWrapper _checkcur = null;
String _msg1 = "";
String _tit1 = "";
Object _sf = null;
int _result = 0;
int _h1 = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _daycur = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _check1 = null;
String _imgfn1 = "";
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _checkcur2 = null;
int _tkatma = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_checkcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_checkcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_checkcur, (android.database.Cursor)(parent._sql1.ExecQuery("Select * FROM katmadata ORDER BY id DESC LIMIT 1"))));
if (true) break;

case 1:
state = 8;
// No plan at all: the user must create one or the activity closes. The activity never shows an
// empty plan screen.
if (_checkcur.getRowCount()<1) { 
state = 3;
}if (true) break;

case 3:
state = 4;
_msg1 = "";
_tit1 = "";
_msg1 = "لايوجد ختمات مسجلة هل ترغب في انشاء واحدة";
_tit1 = "انشاء ختمة";
_sf = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence(_msg1),BA.ObjectToCharSequence(_tit1),"انشاء ختمة جديدة","خروج","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
state = 45;
return;
case 45:
state = 4;
_result = (int) result[0];
;
if (true) break;

case 4:
state = 7;
if (_result!=parent._xui.DialogResponse_Positive) { 
state = 6;
}if (true) break;

case 6:
state = 7;
_checkcur.Close();
parent.mostCurrent._activity.Finish();
if (true) return ;
 if (true) break;

case 7:
state = 8;
;
_checkcur.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._addkatma.getObject()));
parent.mostCurrent._activity.Finish();
if (true) return ;
 if (true) break;

case 8:
state = 9;
_checkcur.setPosition((int) (0));
// Old views are removed before the layout is loaded again, because this sub runs after every Next
// action.
parent.mostCurrent._svmain.getPanel().RemoveAllViews();
parent.mostCurrent._svmain.getPanel().LoadLayout("Katmafrm1",mostCurrent.activityBA);
parent.mostCurrent._svmain.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img1/k4.png").getObject()));
parent.mostCurrent._pnlcon.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The scroll panel takes the height of the loaded container so the whole form can scroll.
parent.mostCurrent._svmain.getPanel().setHeight(parent.mostCurrent._pnlcon.getHeight());
parent.mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_h1 = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(parent.mostCurrent._anotherprogressbar1._mbase.getTop()+parent.mostCurrent._anotherprogressbar1._mbase.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
if (true) break;

case 9:
state = 14;
if (_h1>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))) { 
state = 11;
}if (true) break;

case 11:
state = 14;
_h1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75));
 if (true) break;

case 14:
state = 15;
parent.mostCurrent._label1.setTypeface((android.graphics.Typeface)(parent.mostCurrent._usefont.getObject()));
parent.mostCurrent._label3.setTypeface((android.graphics.Typeface)(parent.mostCurrent._usefont.getObject()));
parent.mostCurrent._label4.setTypeface((android.graphics.Typeface)(parent.mostCurrent._usefont.getObject()));
parent.mostCurrent._label5.setTypeface((android.graphics.Typeface)(parent.mostCurrent._usefont.getObject()));
parent.mostCurrent._label6.setTypeface((android.graphics.Typeface)(parent.mostCurrent._usefont.getObject()));
parent.mostCurrent._label7.setTypeface((android.graphics.Typeface)(parent.mostCurrent._usefont.getObject()));
parent.mostCurrent._label8.setTypeface((android.graphics.Typeface)(parent.mostCurrent._usefont.getObject()));
parent.mostCurrent._label9.setTypeface((android.graphics.Typeface)(parent.mostCurrent._usefont.getObject()));
parent.mostCurrent._label10.setTypeface((android.graphics.Typeface)(parent.mostCurrent._usefont.getObject()));
parent.mostCurrent._label11.setTypeface((android.graphics.Typeface)(parent.mostCurrent._usefont.getObject()));
parent.mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (0)));
parent.mostCurrent._btread.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
parent.mostCurrent._btread.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._btnext.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
parent.mostCurrent._btnext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_daycur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_daycur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_daycur, (android.database.Cursor)(parent._sql1.ExecQuery("Select * FROM katmadays WHERE status=0 AND kindex="+BA.NumberToString(_checkcur.GetInt("id"))+" ORDER BY id"))));
anywheresoftware.b4a.keywords.Common.LogImpl("664028751",BA.NumberToString(_daycur.getRowCount()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("664028752",BA.NumberToString(_checkcur.GetInt("id")),0);
if (true) break;

case 15:
state = 26;
if (_daycur.getRowCount()>0) { 
state = 17;
}else {
state = 25;
}if (true) break;

case 17:
state = 18;
_daycur.setPosition((int) (0));
// Everything shown below comes from the first pending day of this plan.
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence("من قوله تعالي"));
_check1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_check1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_check1, (android.database.Cursor)(parent._sql1.ExecQuery("Select * FROM Parts WHERE Sura="+BA.NumberToString(_daycur.GetInt("stsura"))+" AND Aya="+BA.NumberToString(_daycur.GetInt("staya"))))));
// Assumes Parts has a row for the day's start sura and ayah. An empty cursor would fail on the
// read below.
_check1.setPosition((int) (0));
_imgfn1 = "";
// The image file name is the Part number, e.g. Part 5 gives "part_names/5.png".
_imgfn1 = "part_names/"+BA.NumberToString(_check1.GetInt("Part"))+".png";
parent.mostCurrent._b4ximageview1._setbitmap((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imgfn1).getObject()))));
parent.mostCurrent._label3.setText(BA.ObjectToCharSequence(_check1.GetString("StartAya")));
_check1.Close();
parent.mostCurrent._label4.setText(BA.ObjectToCharSequence("سورة "+_getsuraname(_daycur.GetInt("stsura"))+" أية "+BA.NumberToString(_daycur.GetInt("staya"))));
parent.mostCurrent._label5.setText(BA.ObjectToCharSequence("صفحة "+BA.NumberToString(_getsafha(_daycur.GetInt("stsura"),_daycur.GetInt("staya")))));
if (true) break;

case 18:
state = 23;
// An endsura of 0 marks a day that runs to the end of the plan. The labels then show the end text
// instead of a place.
if (_daycur.GetInt("endsura")>0) { 
state = 20;
}else {
state = 22;
}if (true) break;

case 20:
state = 23;
parent.mostCurrent._label7.setText(BA.ObjectToCharSequence("سورة "+_getsuraname(_daycur.GetInt("endsura"))+" أية "+BA.NumberToString(_daycur.GetInt("endaya"))));
parent.mostCurrent._label6.setText(BA.ObjectToCharSequence("صفحة "+BA.NumberToString(_getsafha(_daycur.GetInt("endsura"),_daycur.GetInt("endaya")))));
 if (true) break;

case 22:
state = 23;
parent.mostCurrent._label7.setText(BA.ObjectToCharSequence("نهاية الختمة"));
parent.mostCurrent._label6.setText(BA.ObjectToCharSequence("نهاية الختمة"));
 if (true) break;

case 23:
state = 26;
parent._startsura = _daycur.GetInt("stsura");
parent._startaya = _daycur.GetInt("staya");
parent._endsura = _daycur.GetInt("endsura");
parent._endaya = _daycur.GetInt("endaya");
// These fields are read by the read, next and share actions. They must be set before the user can
// press any of them.
parent._startp = _getsafha(_daycur.GetInt("stsura"),_daycur.GetInt("staya"));
parent._endpage = _getsafha(_daycur.GetInt("endsura"),_daycur.GetInt("endaya"));
// The summary reuses the label texts just set, so it must come after the label assignments above.
parent._katmainfo = ("من "+parent.mostCurrent._label4.getText()+" "+parent.mostCurrent._label5.getText()+" الي "+parent.mostCurrent._label7.getText()+" "+parent.mostCurrent._label6.getText());
parent._katmadayid = _daycur.GetInt("id");
parent.mostCurrent._label8.setText(BA.ObjectToCharSequence("الختمة الحالية"));
parent.mostCurrent._label9.setText(BA.ObjectToCharSequence(""));
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = _getstatic(_checkcur.GetInt("id"));
// Progress is read days over planned days as a percent. For example, 6 read of 30 days gives
// 6/30*100 = 20. A kdays of 0 gives Infinity, which the int cast turns into Integer.MAX_VALUE.
parent.mostCurrent._anotherprogressbar1._setvalue((int) (BA.ObjectToNumber(_m1.Get((Object)("PRead")))/(double)_checkcur.GetInt("kdays")*100));
parent.mostCurrent._label10.setText(BA.ObjectToCharSequence("الاوراد السابقة:"+BA.ObjectToString(_m1.Get((Object)("PRead")))));
parent.mostCurrent._label11.setText(BA.ObjectToCharSequence("الاوراد القادمة:"+BA.ObjectToString(_m1.Get((Object)("PNotRead")))));
parent.mostCurrent._label9.setText(BA.ObjectToCharSequence(_checkkatmadelay()));
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label1);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label3);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label4);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label5);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label6);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label7);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label8);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label9);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label10);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label11);
 if (true) break;

case 25:
state = 26;
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._label3.setText(BA.ObjectToCharSequence("بارك الله فيك لقد اتممت تلك الختمة"));
// Start and end times are shown as raw tick numbers, not formatted dates.
parent.mostCurrent._label4.setText(BA.ObjectToCharSequence("وقت البداية "+BA.NumberToString(_checkcur.GetLong("ksttick"))));
parent.mostCurrent._label7.setText(BA.ObjectToCharSequence("وقت النهاية "+BA.NumberToString(_checkcur.GetLong("kendtic"))));
parent.mostCurrent._label5.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._label6.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._label8.setText(BA.ObjectToCharSequence("الختمة الحالية"));
parent.mostCurrent._label9.setText(BA.ObjectToCharSequence(""));
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = _getstatic(_checkcur.GetInt("id"));
parent.mostCurrent._anotherprogressbar1._setvalue((int) (BA.ObjectToNumber(_m1.Get((Object)("PRead")))/(double)_checkcur.GetInt("kdays")*100));
// Zero start and end pages are the "finished" marker checked by BtRead_Click and BtNext_Click.
parent._startp = (int) (0);
parent._endpage = (int) (0);
parent.mostCurrent._label9.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._label10.setText(BA.ObjectToCharSequence("الاوراد السابقة:"+BA.ObjectToString(_m1.Get((Object)("PRead")))));
parent.mostCurrent._label11.setText(BA.ObjectToCharSequence("الاوراد القادمة:"+BA.ObjectToString(_m1.Get((Object)("PNotRead")))));
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label1);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label3);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label4);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label5);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label6);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label7);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label8);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label9);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label10);
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._label11);
 if (true) break;

case 26:
state = 27;
_daycur.Close();
_checkcur.Close();
parent.mostCurrent._b4ximageview2._setbitmap((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/quran.png").getObject()))));
_checkcur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tkatma = (int) (0);
// COUNT(*) returns one row even when no plan is finished. The 0 branch below then comes from the
// count value.
_checkcur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_checkcur2, (android.database.Cursor)(parent._sql1.ExecQuery("Select COUNT(*) FROM katmadata WHERE kstatus=1"))));
if (true) break;

case 27:
state = 32;
if (_checkcur2.getRowCount()>0) { 
state = 29;
}else {
state = 31;
}if (true) break;

case 29:
state = 32;
_checkcur2.setPosition((int) (0));
_tkatma = _checkcur2.GetInt2((int) (0));
 if (true) break;

case 31:
state = 32;
_tkatma = (int) (0);
 if (true) break;

case 32:
state = 33;
anywheresoftware.b4a.keywords.Common.LogImpl("664028872","-----:"+BA.NumberToString(_tkatma),0);
if (true) break;

case 33:
state = 44;
if (_tkatma==0) { 
state = 35;
}else {
state = 37;
}if (true) break;

case 35:
state = 44;
parent.mostCurrent._lbltotal.setText(BA.ObjectToCharSequence("لم تتم أي ختمة حتي الان"));
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._lbltotal);
 if (true) break;

case 37:
state = 38;
_msg1 = "";
_checkcur2.Close();
// Ordered by id, so row 0 is the earliest finished plan. Its start date is shown as "since".
_checkcur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(parent._sql1.ExecQuery("Select ksttick FROM katmadata WHERE kstatus=1 ORDER BY id"))));
if (true) break;

case 38:
state = 43;
if (_checkcur2.getRowCount()>0) { 
state = 40;
}else {
state = 42;
}if (true) break;

case 40:
state = 43;
_checkcur2.setPosition((int) (0));
// DateTime.DateFormat is process-wide, so every later DateTime.Date call in the app uses
// dd/MM/yyyy.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_msg1 = "عدد الختمات "+BA.NumberToString(_tkatma)+" ختمة بداية من "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_checkcur2.GetLong("ksttick"));
 if (true) break;

case 42:
state = 43;
_msg1 = "عدد الختمات "+BA.NumberToString(_tkatma)+" ختمة";
 if (true) break;

case 43:
state = 44;
parent.mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(_msg1));
parent.mostCurrent._setmoduel._checkmyfontsizes(mostCurrent.activityBA,parent.mostCurrent._lbltotal);
 if (true) break;

case 44:
state = -1;
;
_checkcur2.Close();
if (true) break;

            }
        }
    }
}
/**
 * Returns how many days the latest plan is behind, or "" when it is on time or no plan exists. For
 * example, started 10 days ago with 7 days read gives 10 - 7 = 3.
 */
public static String  _checkkatmadelay() throws Exception{
String _msg1 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _checkcur2 = null;
long _st = 0L;
dateutils._period _d1 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
_msg1 = "";
_checkcur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_checkcur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_checkcur2, (android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadata ORDER BY id DESC LIMIT 1"))));
if (_checkcur2.getRowCount()<1) { 
_checkcur2.Close();
if (true) return _msg1;
 }else {
_checkcur2.setPosition((int) (0));
_st = _checkcur2.GetLong("ksttick");
_d1 = new dateutils._period();
_d1 = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_st,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = _getstatic(_checkcur2.GetInt("id"));
// Whole days since the plan's ksttick are compared with the number of read days; fewer read days
// means late.
if ((double)(BA.ObjectToNumber(_m1.Get((Object)("PRead"))))<_d1.Days) { 
_msg1 = "أنت متأخر "+BA.NumberToString((_d1.Days-(double)(BA.ObjectToNumber(_m1.Get((Object)("PRead"))))))+" يوم";
_checkcur2.Close();
 }else {
_checkcur2.Close();
_msg1 = "";
 };
 };
if (true) return _msg1;
return "";
}
/**
 * Marks the latest plan finished (kstatus 1 and kendtic now) once none of its days has status 0.
 * It then queues a notification through the starter service.
 */
public static String  _checkktmafinish() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _checkcur = null;
int _id = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cm2 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
_checkcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_checkcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_checkcur, (android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadata ORDER BY id DESC LIMIT 1"))));
if (_checkcur.getRowCount()>=1) { 
_checkcur.setPosition((int) (0));
_id = _checkcur.GetInt("id");
_checkcur.Close();
_cm2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cm2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cm2, (android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadays WHERE status=0 AND kindex="+BA.NumberToString(_id)+" ORDER BY id"))));
if (_cm2.getRowCount()>0) { 
_cm2.Close();
 }else {
_cm2.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("663963153","Finish Karma Data",0);
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
_m1.Put((Object)("id"),(Object)(_id));
// The two fields are written by two separate updates keyed on the same id map.
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"katmadata","kstatus",(Object)(1),_m1);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"katmadata","kendtic",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_m1);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._starter.getObject()),"SendDailyKatamNotfiy",(Object)("لقد تم اتمام هذة الختمة"));
 };
 };
return "";
}
public static void  _checkpreadauto() throws Exception{
ResumableSub_CheckPReadAuto rsub = new ResumableSub_CheckPReadAuto(null);
rsub.resume(processBA, null);
}
/**
 * With the AutoPageCheck setting on, marks the day stored in setmoduel as read once all its pages
 * were read today. It then closes this activity.
 */
public static class ResumableSub_CheckPReadAuto extends BA.ResumableSub {
public ResumableSub_CheckPReadAuto(katma parent) {
this.parent = parent;
}
katma parent;
Object _senderfilter = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 6;
// The setting is stored as text, so it is compared with the string form of False. A missing
// setting defaults to off.
if (parent.mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"AutoPageCheck",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
state = 3;
}if (true) break;

case 3:
state = 6;
if (true) return ;
 if (true) break;

case 6:
state = 7;
if (true) break;

case 7:
state = 16;
if (_checkkatmaautomatic()) { 
state = 9;
}if (true) break;

case 9:
state = 10;
// The id comes from setmoduel._katamadayid, set by BtRead_Click, not from this screen's own
// fields.
parent._sql1.AddNonQueryToBatch("UPDATE katmadays SET status=1,readtick="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" WHERE id="+BA.NumberToString(parent.mostCurrent._setmoduel._katamadayid),(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
_senderfilter = parent._sql1.ExecNonQueryBatch(processBA,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", processBA, this, _senderfilter);
state = 17;
return;
case 17:
state = 10;
_success = (boolean) result[0];
;
if (true) break;

case 10:
state = 15;
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
state = 12;
}else {
state = 14;
}if (true) break;

case 12:
state = 15;
anywheresoftware.b4a.keywords.Common.LogImpl("665273863","Delet Error",0);
 if (true) break;

case 14:
state = 15;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 15:
state = 16;
;
 if (true) break;

case 16:
state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * The text is the range summary, a dashed separator line, then the ayat from GetQText.
 */
public static String  _copyqtxttoclip() throws Exception{
String _msg1 = "";
b4a.util.BClipboard _clipboard = null;
_msg1 = _katmainfo+"\n----------------------\n"+_getqtext(_startsura,_startaya,_endsura,_endaya);
_clipboard = new b4a.util.BClipboard();
_clipboard.clrText(mostCurrent.activityBA);
_clipboard.setText(mostCurrent.activityBA,_msg1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم نسخ الورد الي الحافظة"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("663635463","Copy to Clipboard",0);
return "";
}
/**
 * Builds a content URI for a file in the folder. The authority is the package name + ".provider"
 * and must match the provider declared in the manifest.
 */
public static Object  _createfileprovideruri(String _folder,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _fp = null;
anywheresoftware.b4j.object.JavaObject _ctx = null;
anywheresoftware.b4a.keywords.B4AApplication _b4a = null;
_fp = new anywheresoftware.b4j.object.JavaObject();
_ctx = new anywheresoftware.b4j.object.JavaObject();
_ctx.InitializeContext(processBA);
_fp.InitializeStatic("androidx.core.content.FileProvider");
anywheresoftware.b4j.object.JavaObject _f = new anywheresoftware.b4j.object.JavaObject();
_f.InitializeNewInstance("java.io.File",new Object[] {(Object)(_folder),(Object)(_filename)});
_b4a = anywheresoftware.b4a.keywords.Common.Application;
return _fp.RunMethod("getUriForFile",new Object[] {_ctx.getObject(),_b4a.getPackageName()+".provider",_f.getObject()});
}
/**
 * Renders text centred in a 32 dip square and returns it as a drawable. The shared static _xui is
 * replaced by a new instance here.
 */
public static BitmapDrawable  _fonttodrawable(TypefaceWrapper _font,String _text,float _height,int _color) throws Exception{
PanelWrapper _p = null;
B4XCanvas _c = null;
B4XViewWrapper.B4XFont _bf = null;
B4XCanvas.B4XRect _r = null;
int _textcenter = 0;
B4XViewWrapper.B4XBitmapWrapper _b = null;
BitmapDrawable _d = null;
_xui = new B4XViewWrapper.XUI();
_p = new PanelWrapper();
_p = (PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_xui.CreatePanel(processBA,"").getObject())));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new B4XCanvas();
_c.Initialize((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.getObject())));
_bf = _xui.CreateFont((android.graphics.Typeface)(_font.getObject()),_height);
_r = _c.MeasureText(_text,_bf);
// Baseline = centre - half text height - text top; top is negative above the baseline. For
// example, centre 32, height 20 and top -16 give 32 - 10 + 16 = 38.
_textcenter = (int) (_c.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop());
_c.DrawText(processBA,_text,_c.getTargetRect().getCenterX(),_textcenter,_bf,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_b = _c.CreateBitmap();
_d = new BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(_b.getObject()));
// The canvas is released after the bitmap is taken, so the drawable keeps its own bitmap.
_c.Release();
if (true) return _d;
return null;
}
/**
 * Finds a toolbar item by title. When none matches, it returns a wrapper around null, not a Java
 * null.
 */
public static ACMenuItemWrapper  _getmenuitem(String _title) throws Exception{
int _i = 0;
ACMenuItemWrapper _mi = null;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._actoolbarlight1.getMenu().Size()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_mi = mostCurrent._actoolbarlight1.getMenu().GetItem(_i);
if ((_mi.getTitle()).equals(_title)) { 
if (true) return _mi;
 };
 }
};
if (true) return (ACMenuItemWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ACMenuItemWrapper(), (android.view.MenuItem)(anywheresoftware.b4a.keywords.Common.Null)));
return null;
}
/**
 * 1 for portrait (width < height) and 2 otherwise, so a square screen counts as landscape.
 */
public static int  _getneworientation() throws Exception{
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width<anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height) { 
anywheresoftware.b4a.keywords.Common.LogImpl("665208322","getNewOrientation = portrait",0);
if (true) return (int) (1);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("665208325","getNewOrientation = landscape",0);
if (true) return (int) (2);
 };
return 0;
}
/**
 * Builds plain text for the ayat from (fromsura, fromaya) to (tosura, toaya). If tosura is below
 * fromsura, the loop never runs and "" is returned. For example, 2:250 to 3:10 takes sura 2 from
 * ayah 250 to its last ayah, then sura 3 from ayah 1 to 10. An end sura of 0 (a plan's last day)
 * is the end of the Quran.
 */
public static String  _getqtext(int _fromsura,int _fromaya,int _tosura,int _toaya) throws Exception{
if (_tosura==0) { _tosura = 114; _toaya = _getsuraayano(_tosura); }
String _qtext = "";
int _sura = 0;
int _aya1 = 0;
int _aya2 = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _ayat = "";
int _row = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _partcur = null;
{
final int step1 = 1;
final int limit1 = _tosura;
_sura = _fromsura ;
for (;_sura <= limit1 ;_sura = _sura + step1 ) {
// Only the first sura starts mid-way; later suras start at ayah 1.
if (_sura==_fromsura) { 
_aya1 = _fromaya;
 }else {
_aya1 = (int) (1);
 };
// last ayah of the range inside this sura
if (_sura==_tosura) { 
_aya2 = _toaya;
 }else {
_aya2 = _getsuraayano(_sura);
 };
// _aya1 is 1 for every sura after the first, so every sura in the range gets a name header.
if (_sura==_fromsura || _aya1==1) { 
// The first header has no leading newline, so the text does not begin with a blank line.
if ((_qtext).equals("")) { 
_qtext = "سورة "+_getsuraname(_sura);
// The escaped line is added under every header except when the range starts at sura 1, ayah 1.
if (anywheresoftware.b4a.keywords.Common.Not(_sura==1 && _aya1==1)) { 
_qtext = _qtext+"\n\u0628\u0650\u0633\u06e1\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
 };
 }else {
_qtext = _qtext+"\n"+"سورة "+_getsuraname(_sura);
if (anywheresoftware.b4a.keywords.Common.Not(_sura==1 && _aya1==1)) { 
_qtext = _qtext+"\n\u0628\u0650\u0633\u06e1\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
 };
 };
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM arabic_text WHERE sura="+BA.NumberToString(_sura)+" AND ayah >= "+BA.NumberToString(_aya1)+" AND ayah <= "+BA.NumberToString(_aya2)+" ORDER BY ayah"))));
_ayat = "";
{
final int step2 = 1;
final int limit2 = (int) (_cur.getRowCount()-1);
_row = (int) (0) ;
for (;_row <= limit2 ;_row = _row + step2 ) {
_cur.setPosition(_row);
// Each ayah is followed by its number in parentheses. Ayat are joined with spaces into one line
// per sura.
_ayat = _ayat+_cur.GetString("text")+" ("+BA.NumberToString(_cur.GetInt("ayah"))+") ";
// mark ayat where a new part starts
_partcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_partcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_partcur, (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM Parts WHERE Sura="+BA.NumberToString(_cur.GetInt("sura"))+" AND Aya="+BA.NumberToString(_cur.GetInt("ayah"))))));
if (_partcur.getRowCount()>0) { 
// The asterisk follows the ayah number it belongs to.
_ayat = _ayat+"*";
 };
_partcur.Close();
 }
};
_cur.Close();
_qtext = _qtext+"\n"+_ayat;
 }
};
if (true) return _qtext;
return "";
}
/**
 * Looks up the page for a sura and ayah in amaken_hafs. Sura 0 (the last day's end) is the end of
 * the Quran, page 604.
 */
public static int  _getsafha(int _sura,int _aya) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _safha = 0;
if (_sura==0) return 604;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, (android.database.Cursor)(_sql1.ExecQuery("Select * FROM amaken_hafs WHERE sura="+BA.NumberToString(_sura)+" AND aya="+BA.NumberToString(_aya)))));
_cur.setPosition((int) (0));
_safha = _cur.GetInt("safha");
_cur.Close();
if (true) return _safha;
return 0;
}
/**
 * Counts one plan's days: status 0 goes under "PNotRead" and status 1 under "PRead". Other status
 * values fall in neither, and an unknown kindex gives 0 and 0.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getstatic(int _kindex) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _pnotread = 0;
int _pread = 0;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, (android.database.Cursor)(_sql1.ExecQuery("Select COUNT(*) FROM katmadays WHERE status=0 AND kindex="+BA.NumberToString(_kindex)))));
_cur.setPosition((int) (0));
_pnotread = _cur.GetInt2((int) (0));
_cur.Close();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery("Select COUNT(*) FROM katmadays WHERE status=1 AND kindex="+BA.NumberToString(_kindex)))));
_cur.setPosition((int) (0));
_pread = _cur.GetInt2((int) (0));
_cur.Close();
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
_m1.Put((Object)("PNotRead"),(Object)(_pnotread));
_m1.Put((Object)("PRead"),(Object)(_pread));
if (true) return _m1;
return null;
}
/**
 * Number of ayat in a sura, from SuraInfo keyed by Scode. A row for the sura must exist.
 */
public static int  _getsuraayano(int _sura) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _ayatno = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sura)))));
_cur.setPosition((int) (0));
_ayatno = _cur.GetInt("ayatno");
_cur.Close();
if (true) return _ayatno;
return 0;
}
/**
 * Sura name from the subject column of SuraInfo. A row for the sura must exist.
 */
public static String  _getsuraname(int _sura) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _name = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur, (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sura)))));
_cur.setPosition((int) (0));
_name = _cur.GetString("subject");
_cur.Close();
if (true) return _name;
return "";
}
/**
 * Resets this screen's view fields and range fields each time the activity is created.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._pnlcon = new PanelWrapper();
mostCurrent._usefont = new TypefaceWrapper();
mostCurrent._btnext = new ButtonWrapper();
mostCurrent._btread = new ButtonWrapper();
mostCurrent._circularprogressbar1 = new circularprogressbar();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label10 = new LabelWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._b4ximageview1 = new b4ximageview();
mostCurrent._anotherprogressbar1 = new anotherprogressbar();
_startsura = 0;
_startaya = 0;
_endsura = 0;
_endaya = 0;
_startp = 0;
_endpage = 0;
_katmadayid = 0;
_katmainfo = "";
mostCurrent._svmain = new ScrollViewWrapper();
mostCurrent._lbltotal = new LabelWrapper();
mostCurrent._b4ximageview2 = new b4ximageview();
return "";
}
/**
 * Runs once per process. _sql1 is only created here; Activity_Create opens it.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static void  _sharektma() throws Exception{
ResumableSub_ShareKtma rsub = new ResumableSub_ShareKtma(null);
rsub.resume(processBA, null);
}
public static void  _inputlist_result(int _index) throws Exception{
}
/**
 * Offers five share choices, indexes 0 to 4. The preselected index comes from the RecpOption
 * setting, default 0.
 */
public static class ResumableSub_ShareKtma extends BA.ResumableSub {
public ResumableSub_ShareKtma(katma parent) {
this.parent = parent;
}
katma parent;
anywheresoftware.b4a.objects.collections.List _options = null;
String _msg1 = "";
int _index = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_options = new anywheresoftware.b4a.objects.collections.List();
_options.Initialize();
_options.Add((Object)("مشاركة الورد بصور المصحف"));
_options.Add((Object)("نسخ الورد نصيا للحافظة"));
_options.Add((Object)("نسخ معلومات الورد فقط"));
_options.Add((Object)("مشاركة الورد نصيا"));
_options.Add((Object)("مشاركة الورد نصيا كملف نصي"));
_msg1 = "قم بالاختيار";
anywheresoftware.b4a.keywords.Common.InputListAsync(_options,BA.ObjectToCharSequence(_msg1),(int)(Double.parseDouble(parent.mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RecpOption",BA.NumberToString(0)))),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
state = 19;
return;
case 19:
state = 1;
_index = (int) result[0];
;
if (true) break;

case 1:
state = 18;
// Cancelling the list skips every share action.
if (_index!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 17;
switch (BA.switchObjectToInt(_index,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
state = 6;
if (true) break;
}
case 1: {
state = 8;
if (true) break;
}
case 2: {
state = 10;
if (true) break;
}
case 3: {
state = 12;
if (true) break;
}
case 4: {
state = 14;
if (true) break;
}
case 5: {
state = 16;
if (true) break;
}
}
if (true) break;

case 6:
state = 17;
_sharepagesimg2();
 if (true) break;

case 8:
state = 17;
_copyqtxttoclip();
 if (true) break;

case 10:
state = 17;
_sharektxtonly();
 if (true) break;

case 12:
state = 17;
_shareqtxt();
 if (true) break;

case 14:
state = 17;
_shareqtxtasfile();
 if (true) break;

case 16:
state = 17;
_test();
 if (true) break;

case 17:
state = 18;
;
 if (true) break;

case 18:
state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Shares only the range summary, without ayah text.
 */
public static String  _sharektxtonly() throws Exception{
String _msg1 = "";
anywheresoftware.b4a.objects.IntentWrapper _msgin = new anywheresoftware.b4a.objects.IntentWrapper();
_msg1 = (""+_katmainfo+"");
_msgin = new anywheresoftware.b4a.objects.IntentWrapper();
_msgin.Initialize("android.intent.action.MAIN","");
_msgin.setAction("android.intent.action.SEND");
_msgin.SetType("text/plain");
_msgin.PutExtra("android.intent.extra.TEXT",(Object)(_msg1));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_msgin.getObject()));
return "";
}
public static String  _sharepagesimg() throws Exception{
BA.IterableList group3;
int index3;
int groupLen3;
String _id = "";
int _ixx = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
group3 = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._starter._provider._sharedfolder);
index3 = 0;
groupLen3 = group3.getSize();
for (; index3 < groupLen3; index3++) {
_id = BA.ObjectToString(group3.Get(index3));
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._provider._sharedfolder,_id);
 }
;
{
final int step7 = 1;
final int limit7 = _endpage;
_ixx = _startp ;
for (;_ixx <= limit7 ;_ixx = _ixx + step7 ) {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(_ixx)+".png",mostCurrent._starter._provider._sharedfolder,BA.NumberToString(_ixx)+".png");
 }
};
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","");
mostCurrent._starter._provider._setfileuriasintentdata(_i,"invoice.pdf");
_i.SetComponent("android/com.android.internal.app.ResolverActivity");
_i.SetType("application/pdf");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Empties the shared folder, then copies three page images, _startp to _startp+2 (page 100 gives
 * 100, 101 and 102). It sends them in one SEND_MULTIPLE intent.
 */
public static String  _sharepagesimg2() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
anywheresoftware.b4a.objects.collections.List _array1 = null;
int _ix1 = 0;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _bu3 = null;
anywheresoftware.b4j.object.JavaObject colintent = null;
try {
final BA.IterableList group3;
int index3;
int groupLen3;
group3 = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._starter._provider._sharedfolder);
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
String _id = BA.ObjectToString(group3.Get(index3));
index3++;
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._provider._sharedfolder,_id);
 }
;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND_MULTIPLE","");
_i.SetType("image/png");
_array1 = new anywheresoftware.b4a.objects.collections.List();
_array1.Initialize();
{
final int step9 = 1;
final int limit9 = (int) (_startp+2);
_ix1 = _startp ;
for (;_ix1 <= limit9 ;_ix1 = _ix1 + step9 ) {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pages/"+BA.NumberToString(_ix1)+".png",mostCurrent._starter._provider._sharedfolder,BA.NumberToString(_ix1)+".png");
_bu3 = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_bu3 = (anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper(), (android.net.Uri)(_createfileprovideruri(mostCurrent._starter._provider._sharedfolder,BA.NumberToString(_ix1)+".png"))));
_array1.Add((Object)(_bu3.getObject()));
 }
};
colintent = new anywheresoftware.b4j.object.JavaObject();
colintent = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(colintent, _i.getObject());
colintent.RunMethod("putParcelableArrayListExtra",new Object[]{(Object)("android.intent.extra.STREAM"),(Object)(_array1.getObject())});
// Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the content URIs.
_i.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			// Errors are stored and logged only; the user sees nothing.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("663307807",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _shareqtxt() throws Exception{
ResumableSub_ShareQtxt rsub = new ResumableSub_ShareQtxt(null);
rsub.resume(processBA, null);
}
/**
 * Warns that a long text may be cut by the receiving app. It shares only if the user chooses to
 * continue.
 */
public static class ResumableSub_ShareQtxt extends BA.ResumableSub {
public ResumableSub_ShareQtxt(katma parent) {
this.parent = parent;
}
katma parent;
String _msg1 = "";
String _tit1 = "";
Object _sf = null;
int _result = 0;
String _sendmsg1 = "";
anywheresoftware.b4a.objects.IntentWrapper _sendintent = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_msg1 = "";
_tit1 = "";
_msg1 = "في حالة ان الحجم النصي للورد كبير قد يقوم تطبيق المشاؤكة بأستقطاع جزء من النص يمكن في هذة الحالة نسخ النص الي الحافظة والمشاركة بشكل يدوي من داخل تطبيق المشاركة نفسة";
_tit1 = "مشاركة الورد";
_sf = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence(_msg1),BA.ObjectToCharSequence(_tit1),"الاستمرار","رجوع","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
state = 5;
return;
case 5:
state = 1;
_result = (int) result[0];
;
if (true) break;

case 1:
state = 4;
if (_result!=parent._xui.DialogResponse_Positive) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) return ;
 if (true) break;

case 4:
state = -1;
;
_sendmsg1 = "";
_sendmsg1 = _katmainfo+"\n----------------------\n"+_getqtext(_startsura,_startaya,_endsura,_endaya);
_sendintent = new anywheresoftware.b4a.objects.IntentWrapper();
_sendintent.Initialize("android.intent.action.MAIN","");
_sendintent.setAction("android.intent.action.SEND");
_sendintent.SetType("text/plain");
_sendintent.PutExtra("android.intent.extra.TEXT",(Object)(_sendmsg1));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_sendintent.getObject()));
if (true) break;

            }
        }
    }
}
/**
 * Writes the full text to a file, replacing any older copy. It shares the file as the stream and
 * the range summary as the text.
 */
public static String  _shareqtxtasfile() throws Exception{
String _msg1 = "";
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_msg1 = _katmainfo+"\n----------------------\n"+_getqtext(_startsura,_startaya,_endsura,_endaya);
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._provider._sharedfolder,"الورد اليومي.txt")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._provider._sharedfolder,"الورد اليومي.txt");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._starter._provider._sharedfolder,"الورد اليومي.txt",_msg1);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",(Object)(_katmainfo));
_i.PutExtra("android.intent.extra.STREAM",(Object)(mostCurrent._starter._provider._getfileuri("الورد اليومي.txt")));
// Flag 1 grants the receiver read access to the file URI.
_i.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _test() throws Exception{
String _msg1 = "";
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_msg1 = _katmainfo+"\n----------------------\n"+_getqtext(_startsura,_startaya,_endsura,_endaya);
new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper().Parse(("whatsapp://send?text="+_msg1+""));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",("https://wa.me/?text="+_msg1+""));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _updateicon(String _item1,CanvasWrapper.BitmapWrapper _bmp) throws Exception{
ACMenuItemWrapper _mi = null;
_mi = new ACMenuItemWrapper();
_mi = _getmenuitem(_item1);
_mi.setIcon((android.graphics.drawable.Drawable)(_bitmaptobitmapdrawable(_bmp).getObject()));
return "";
}
public static String  _whatsappsend(String _jid,String _textsend) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MAIN","");
_i.PutExtra("jid",(Object)(_jid+"@s.whatsapp.net"));
_i.setAction("android.intent.action.SEND");
_i.SetPackage("com.whatsapp");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",(Object)(_textsend));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _wobblemenu1_tab1click() throws Exception{
_addnewktma();
return "";
}
public static String  _wobblemenu1_tab2click() throws Exception{
_sharektma();
return "";
}
public static String  _wobblemenu1_tab3click() throws Exception{
_btread_click();
return "";
}
/**
 * Same as the Prev toolbar action; keep the two in step.
 */
public static String  _wobblemenu1_tab4click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
anywheresoftware.b4a.objects.collections.Map _m5 = null;
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur1, (android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadata ORDER BY id DESC LIMIT 1"))));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_m5 = new anywheresoftware.b4a.objects.collections.Map();
_m5 = _getstatic(_cur1.GetInt("id"));
if ((double)(BA.ObjectToNumber(_m5.Get((Object)("PRead"))))>0) { 
mostCurrent._setmoduel._katmadayshowtype = (int) (1);
mostCurrent._setmoduel._katmadayshowid = _cur1.GetInt("id");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._kdayshow.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لاتوجد اوراد سابقة للعرض"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
_cur1.Close();
return "";
}
/**
 * Same as the Next toolbar action; keep the two in step.
 */
public static String  _wobblemenu1_tab5click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("665732609","WobbleMenu1_Tab5Click",0);
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cur2, (android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadata ORDER BY id DESC LIMIT 1"))));
if (_cur2.getRowCount()>0) { 
_cur2.setPosition((int) (0));
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = _getstatic(_cur2.GetInt("id"));
if ((double)(BA.ObjectToNumber(_m1.Get((Object)("PNotRead"))))>0) { 
mostCurrent._setmoduel._katmadayshowtype = (int) (2);
mostCurrent._setmoduel._katmadayshowid = _cur2.GetInt("id");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._kdayshow.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لاتوجد اوراد قادمة للعرض"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
_cur2.Close();
return "";
}

static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		// Stops when the first layout was already handled or no instance is current. The flag
		// keeps a second posted copy from running afterFirstLayout twice.
		if (afterFirstLayout || mostCurrent == null)
        return;
		// The root layout has no size until Android lays it out, so this polls every 5 ms until
		// the width is non-zero.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the root layout at its first measured size, so later size changes do not resize
		// it.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
  /**
   * The menu is wrapped so activity_createmenu can use the AppCompat menu API. Without that sub
   * the menu is not shown.
   */
  public boolean _onCreateOptionsMenu(android.view.Menu menu) {
      if (processBA.subExists("activity_createmenu"))
              processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
      else
              return false;
      return true;

	}
	

}
