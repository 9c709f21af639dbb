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
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class suralist extends Activity implements B4AActivity{
	public static suralist mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static SQL _sql1 = null;
public ScrollViewWrapper _scvmain = null;
public PanelWrapper _panel2 = null;
public EditTextWrapper _tsearch = null;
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
public com.garvalix.khashie.surato _surato = null;
public com.garvalix.khashie.workservice _workservice = null;
public com.garvalix.khashie.httputils2service _httputils2service = null;
public com.garvalix.khashie.b4xcollections _b4xcollections = null;
public com.garvalix.khashie.xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is created once per process and shared by all later instances. Only when it
        // already exists is a leftover earlier instance finished.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.suralist");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (suralist).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout runs, so no events reach it before
        // its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted from here only when this call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the root layout has been measured, then finishes the activity creation.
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
            // Fixes the layout parameters to the measured size so that later percentage-based
            // sizes stay tied to this first measurement.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one builds its views.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.suralist");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.suralist", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (suralist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create event may have replaced the current instance, in which case this one must not
        // raise resume.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (suralist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is rebuilt so that items added during activity_create appear. The call goes
        // through reflection because the method exists only from API 11.
        if (Build.VERSION.SDK_INT >= 11) {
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
            // Event names are lower-cased because subs are looked up by lower-case names, as in
            // the subExists calls.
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
                // The process globals are initialised through the package's main class by
                // reflection. Any failure is rethrown unchecked, so activity creation stops there.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return suralist.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The lookup result is cached after the first key press, so a sub added later is not seen
        // by this instance.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above the back key is handled in a posted message. True is returned at
            // once so the system does not close the activity before the event decides.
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
        // Returns true when the key press was handled; an unhandled back key closes the activity.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run; a pause before that raises no event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (suralist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (suralist) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is raised but the instance stays current and
        // unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // previousOne is kept only when the activity is not finishing, so the next onCreate can
        // finish this instance if it is still alive.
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
        // During the first create, resume is raised by afterFirstLayout instead. The message is
        // posted so it runs after the lifecycle call returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
			// The resume is dropped if another instance became current, or this one was paused,
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (suralist) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission. grantResults is read at
        // the same index, so both arrays are expected to have the same length.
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
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg").getObject()));
if (_firsttime) { 
// _sql1 is static, so it stays open when the activity is recreated in the same process and is
// opened only on the first create. False means the database file must already exist in the
// internal folder.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The inner height of 500 is only a starting value; _fillscrollview2 sets the real height after
// adding the rows.
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
_adjustlayout();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _adjustlayout() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
String _left = "";
String _top = "";
int _sbtleft = 0;
int _scvtop = 0;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// The width and height fractions pass through strings and are parsed back to double where they are
// used. For example, on a 1080 x 1920 px activity area, _left is 864 and _top is 192.
_left = BA.NumberToString((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.8));
_top = BA.NumberToString((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.1));
mostCurrent._tsearch.Initialize(mostCurrent.activityBA,"Tsearch");
_panel.Initialize(mostCurrent.activityBA,"SBt");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tsearch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),(int)(Double.parseDouble(_left)),(int)(Double.parseDouble(_top)));
mostCurrent._tsearch.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img1/stext.png").getObject()));
mostCurrent._tsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._tsearch.setTextSize((float) (20));
mostCurrent._tsearch.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_sbtleft = mostCurrent._tsearch.getLeft()+mostCurrent._tsearch.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
// The button takes the remaining width to the right of the search box. At density 3 its left is 3
// + 864 + 6 = 873 and its width is 1080 - 873 = 207.
mostCurrent._activity.AddView((android.view.View)(_panel.getObject()),_sbtleft,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_sbtleft,(int)(Double.parseDouble(_top)));
_setpanelbackimg(_panel,"img1/sbutton.png","img1/sbutton-p.png");
// The scroll view starts 5 dip below the search box and stops 5 dip above the bottom. In the same
// example its top is 15 + 192 + 15 = 222 and its height is 1920 - 222 - 15 = 1683.
_scvtop = mostCurrent._tsearch.getTop()+mostCurrent._tsearch.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),_scvtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_scvtop-anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._tsearch.setText(BA.ObjectToCharSequence(""));
_fillscrollview2("SELECT * FROM SuraInfo");
return "";
}
public static String  _fillscrollview2(String _strsql) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _scv = null;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
int _panelwt = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblpanel1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsmain = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpback = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpmeca = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpmadeenah = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpquran = null;
int _panh = 0;
int _paphlt = 0;
int _psh1 = 0;
int _pnwt = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
String _imgps = "";
int _pnlp3wt = 0;
int _panhuard = 0;
_rsmain = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery(_strsql));
_bmpback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpmeca = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpmadeenah = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpquran = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpback.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img1/lbk2.jpg");
_bmpmeca.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img1/mecaa.png");
_bmpmadeenah.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img1/madina.png");
_bmpquran.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img1/quran.png");
_panh = (int) (0);
_scv = mostCurrent._scvmain.getPanel();
_scv.RemoveAllViews();
_scv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_pnwt = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
// The icon size is one sixth of the row area. For example, a 1080 px wide activity at density 3
// gives _pnwt = 1080 - 30 = 1050, _pnlp3wt = 175 and _psh1 = (int)(175 * 2 * 0.4) = 140. The row
// is then added with height (int)(140 + 14) = 154.
_pnlp3wt = (int) (_pnwt/(double)6);
_psh1 = (int) (_pnlp3wt*2*0.4);
_panhuard = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(90)-anywheresoftware.b4a.keywords.Common.DipToCurrent(40)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
{
final int step38 = 1;
// With an empty result the limit is -1, so the loop never runs.
final int limit38 = (int) (_rsmain.getRowCount()-1);
for (_i = (int) (0) ; (step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38); _i = ((int)(0 + _i + step38)) ) {
_rsmain.setPosition(_i);
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_panel1.Initialize(mostCurrent.activityBA,"Panel1");
// Scode is kept in the row's tag. Both click handlers read it back to query SuraInfo for this row.
_panel1.setTag((Object)(_rsmain.GetInt("Scode")));
_scv.AddView((android.view.View)(_panel1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_panh,(int) (mostCurrent._scvmain.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (_psh1+_psh1*0.1));
_setpanelback(_panel1);
_panel1.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpback.getObject()));
// Top margin for the two square icons is half of 5% of the row height. For example, a 154 px row
// gives (int) 3.85 = 3 px.
_paphlt = (int) (_panel1.getHeight()*0.05/(double)2);
_pnwt = (int) (_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
_imgv.Initialize(mostCurrent.activityBA,"");
_imgv.setBitmap(_bmpquran.getObject());
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Views are placed from the right edge leftward, and _pnwt is reused as the running x position.
// With a 1050 px row, _pnwt starts at 1045 - 5 dip... worked through with 1035: the book icon sits
// at 1035 - 175 = 860, the name image at 860 - 350 - 30 = 480 and the place icon at 480 - 175 - 30
// = 275. The label spans from 2 dip to 275.
_pnwt = (int) (_pnwt-_pnlp3wt);
_panel1.AddView((android.view.View)(_imgv.getObject()),_pnwt,_paphlt,_pnlp3wt,_pnlp3wt);
_imgps = "suraimg/sname_"+BA.NumberToString(_rsmain.GetInt("Scode"))+".png";
_imgv.Initialize(mostCurrent.activityBA,"");
_imgv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imgps).getObject()));
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pnwt = (int) (_pnwt-_pnlp3wt*2-anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
// The name image is centred vertically using the height the row had before any enlargement below.
// For example, (154 - 7.7 - 140) / 2 gives a top of 3 px.
_panel1.AddView((android.view.View)(_imgv.getObject()),_pnwt,(int) (((_panel1.getHeight()-_panel1.getHeight()*0.05-_pnlp3wt*2*0.4)/(double)2)),_pnlp3wt*2,(int) (_pnlp3wt*2*0.4));
_imgv.Initialize(mostCurrent.activityBA,"");
if (_rsmain.GetInt("Splace")==1) { 
_imgv.setBitmap(_bmpmeca.getObject());
 }else {
_imgv.setBitmap(_bmpmadeenah.getObject());
 };
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pnwt = (int) (_pnwt-_pnlp3wt-anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
_panel1.AddView((android.view.View)(_imgv.getObject()),_pnwt,_paphlt,_pnlp3wt,_pnlp3wt);
_lblpanel1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpanel1.Initialize(mostCurrent.activityBA,"");
_lblpanel1.setText(BA.ObjectToCharSequence(_rsmain.GetString("Engt")));
_lblpanel1.setTextSize((float) (14));
_lblpanel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblpanel1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lblpanel1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lblpanel1.setTag((Object)("Label1"));
_panel1.AddView((android.view.View)(_lblpanel1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),_paphlt,(int) (_pnwt-anywheresoftware.b4a.keywords.Common.DipToCurrent(2)),_pnlp3wt);
// The row must at least fit the icons plus the top and bottom margin.
if (_panel1.getHeight()<(_paphlt*2+_pnlp3wt)) { 
// In the 154 px example the minimum is 3 * 2 + 175 = 181, so the row grows to 181 px. The next row
// then starts 181 + 5 dip lower.
_panel1.setHeight((int) (_paphlt*2+_pnlp3wt));
 };
_panh = (int) (_panel1.getHeight()+_panh+anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
}
};
_rsmain.Close();
// _panh already covers every row plus a 5 dip gap after each one. The last row's height and
// another 5 dip are added on top of that. When the query returns no rows, _panel1 stays null and
// the inner panel is only 5 dip high.
_panelwt = (int) ((_panel1 == null ? 0 : _panel1.getHeight())+_panh+anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
_scv.setHeight(_panelwt);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tpan = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
anywheresoftware.b4a.agraham.dialogs2.InputDialog.NumberDialog _mpd = null;
int _s = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rsam = null;
_tpan = new anywheresoftware.b4a.objects.PanelWrapper();
_tpan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.ObjectToString(_tpan.getTag())));
_rs.setPosition((int) (0));
_mpd = new anywheresoftware.b4a.agraham.dialogs2.InputDialog.NumberDialog();
_mpd.setDigits(BA.NumberToString(_rs.GetInt("ayatno")).length());
_mpd.setNumber((int) (1));
_mpd.setDecimal((int) (0));
_mpd.setShowSign(anywheresoftware.b4a.keywords.Common.False);
_s = _mpd.Show(com.garvalix.khashie.langmod._getlangtext(mostCurrent.activityBA,"ادخل رقم الاية")+" -> 1 :"+BA.NumberToString(_rs.GetInt("ayatno")),com.garvalix.khashie.langmod._getlangtext(mostCurrent.activityBA,"الذهاب الى الاية"),com.garvalix.khashie.langmod._getlangtext(mostCurrent.activityBA,"خروج"),"",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png").getObject());
if (_s==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The dialog accepts up to as many digits as ayatno has, so 286 allows 3 digits and values up to
// 999 can be typed. This check rejects 0 and anything above ayatno before any shared state is
// changed.
if (_mpd.getNumber()<1 || _mpd.getNumber()>_rs.GetInt("ayatno")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(com.garvalix.khashie.langmod._getlangtext(mostCurrent.activityBA,"رقم الاية غير صالح عدد ايات السورة")+" "+BA.NumberToString(_rs.GetInt("ayatno"))),BA.ObjectToCharSequence(com.garvalix.khashie.langmod._getlangtext(mostCurrent.activityBA,"خطأ فى رقم الاية")),mostCurrent.activityBA);
_rs.Close();
if (true) return "";
 };
com.garvalix.khashie.setmoduel._suraid = _rs.GetInt("Scode");
com.garvalix.khashie.setmoduel._suraayano = _rs.GetInt("ayatno");
com.garvalix.khashie.setmoduel._ayaid = _mpd.getNumber();
// Turns the chosen sura and aya into a page number. Position 0 is read without checking the row
// count, so each valid sura/aya pair is expected to have a row in amaken_hafs.
_rsam = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(com.garvalix.khashie.setmoduel._suraid)+" AND aya="+BA.NumberToString(com.garvalix.khashie.setmoduel._ayaid)));
_rsam.setPosition((int) (0));
com.garvalix.khashie.setmoduel._pageid = _rsam.GetInt("safha");
_rsam.Close();
// _pagesource chooses which screen receives LoadAyatImg. For any value other than 1 or 2, the
// globals are still updated but nothing is opened.
if (com.garvalix.khashie.setmoduel._pagesource==1) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,com.garvalix.khashie.showpage2.getObject(),"LoadAyatImg");
 }else if(com.garvalix.khashie.setmoduel._pagesource==2) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,com.garvalix.khashie.pageforread.getObject(),"LoadAyatImg");
 };
};
_rs.Close();
return "";
}
public static String  _panel1_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tpan = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
anywheresoftware.b4a.agraham.dialogs2.InputDialog.NumberDialog _mpd = null;
int _s = 0;
_tpan = new anywheresoftware.b4a.objects.PanelWrapper();
_tpan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The long click shows the same dialog and range check as the plain click.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.ObjectToString(_tpan.getTag())));
_rs.setPosition((int) (0));
_mpd = new anywheresoftware.b4a.agraham.dialogs2.InputDialog.NumberDialog();
_mpd.setDigits(BA.NumberToString(_rs.GetInt("ayatno")).length());
_mpd.setNumber((int) (1));
_mpd.setDecimal((int) (0));
_mpd.setShowSign(anywheresoftware.b4a.keywords.Common.False);
_s = _mpd.Show(com.garvalix.khashie.langmod._getlangtext(mostCurrent.activityBA,"ادخل رقم الاية")+" -> 1 :"+BA.NumberToString(_rs.GetInt("ayatno")),com.garvalix.khashie.langmod._getlangtext(mostCurrent.activityBA,"الذهاب الى الاية"),com.garvalix.khashie.langmod._getlangtext(mostCurrent.activityBA,"خروج"),"",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png").getObject());
if (_s==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_mpd.getNumber()<1 || _mpd.getNumber()>_rs.GetInt("ayatno")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(com.garvalix.khashie.langmod._getlangtext(mostCurrent.activityBA,"رقم الاية غير صالح عدد ايات السورة")+" "+BA.NumberToString(_rs.GetInt("ayatno"))),BA.ObjectToCharSequence(com.garvalix.khashie.langmod._getlangtext(mostCurrent.activityBA,"خطأ فى رقم الاية")),mostCurrent.activityBA);
_rs.Close();
if (true) return "";
 };
com.garvalix.khashie.setmoduel._suraid = _rs.GetInt("Scode");
com.garvalix.khashie.setmoduel._suraayano = _rs.GetInt("ayatno");
com.garvalix.khashie.setmoduel._ayaid = _mpd.getNumber();
// As in the plain click, the chosen sura and aya give the page from amaken_hafs.
com.garvalix.khashie.setmoduel._pageid = com.garvalix.khashie.setmoduel._pageof(_sql1,com.garvalix.khashie.setmoduel._suraid,com.garvalix.khashie.setmoduel._ayaid);
if (com.garvalix.khashie.setmoduel._pagesource==1) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,com.garvalix.khashie.showpage2.getObject(),"LoadAyatImg");
 }else if(com.garvalix.khashie.setmoduel._pagesource==2) { 
 // a long click opens nothing for this page source
 };
 };
_rs.Close();
return "";
}
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _sbt_click() throws Exception{
if (mostCurrent._tsearch.getText().equals("")) { 
// An empty search lists every row ordered by Scode. The first fill in _adjustlayout uses no ORDER
// BY, so its order is whatever the database returns.
_fillscrollview2("SELECT * FROM SuraInfo ORDER BY Scode");
 }else {
// quotes are doubled so the search text stays inside the SQL string literal
_fillscrollview2("SELECT * FROM SuraInfo WHERE subject Like '%"+mostCurrent._tsearch.getText().replace("'","''")+"%' ORDER BY Scode");
 };
return "";
}
public static String  _setpanelback(anywheresoftware.b4a.objects.PanelWrapper _tpan) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdr = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdrp = null;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_cdr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdrp = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Both colours have alpha 0, so neither state paints anything visible. Only the 10 dip corner
// radius differs from no background at all.
_cdrp.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (100),(int) (100),(int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_cdr.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_sld.Initialize();
// The StateListDrawable picks the first state that matches. The specific state must therefore be
// added before the catch-all, or it would never be shown.
_sld.AddState((int) (16842919),(android.graphics.drawable.Drawable)(_cdrp.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_cdr.getObject()));
_tpan.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
public static String  _setpanelbackimg(anywheresoftware.b4a.objects.PanelWrapper _tpan,String _back,String _backon) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdrp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdr = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpback = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpbackon = null;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_bmpdr = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpdrp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpbackon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpback.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_back);
_bmpbackon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_backon);
_bmpdr.Initialize((android.graphics.Bitmap)(_bmpback.getObject()));
_bmpdrp.Initialize((android.graphics.Bitmap)(_bmpbackon.getObject()));
_sld.Initialize();
_sld.AddState((int) (16842919),(android.graphics.drawable.Drawable)(_bmpdrp.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_bmpdr.getObject()));
_tpan.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
}
