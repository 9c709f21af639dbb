/*
 * Lists every row of the SuraInfo table in a scroll view, showing each sura's downloaded
 * percentage and a check image, and downloads the missing per-aya MP3 files of the current reciter
 * one file at a time. Downloading is a callback chain: _startdownload calls _loadaya, which either
 * skips a file already on disk or starts an HTTP job whose _jobdone saves the stream and calls
 * _startdownload again. Static fields hold the position in that chain and are shared by every
 * handler. The lifecycle methods create the BA runtime objects, wait for the first layout, then
 * raise activity_create and activity_resume by name.
 */
package com.garvalix.khashie;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class downshow extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance whose events are currently dispatched. It is set in onCreate and onResume, and
	 * cleared in onPause unless dontPause is set. Every static sub below reaches its views through
	 * it, so those subs assume an instance exists.
	 */
	public static downshow mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero layout width. It is reset on every onCreate, so
	 * each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after that event. Only the
	 * first creation in the process gets true, and that is when _activity_create opens the
	 * database.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Weak reference to an instance that was paused without finishing. A later onCreate finishes
	 * it if it still exists, so at most one older instance survives a re-creation. It is cleared
	 * in onDestroy.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but leaves the process marked active and
	 * keeps mostCurrent.
	 */
	public static boolean dontPause;
    public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;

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
            // The home button is enabled by reflection only when the activity_actionbarhomeclick
            // sub exists; onOptionsItemSelected then raises that event for android.R.id.home. A
            // failure here is printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		 // Reached only when no hook took over. With no collected items, false is returned and no
		 // menu is shown.
		 if (menuItems == null)
			return false;
		 for (B4AMenuItem bmi : menuItems) {
			 android.view.MenuItem mi = menu.add(bmi.title);
			 if (bmi.drawable != null)
				 mi.setIcon(bmi.drawable);
			 // For items flagged addToBar, setShowAsAction is called by reflection with 1, the
			 // platform's SHOW_AS_ACTION_IF_ROOM value.
			 if (android.os.Build.VERSION.SDK_INT >= 11) {
				 try {
                     if (bmi.addToBar) {
				            java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				            m.invoke(mi, 1);
                     }
				 } catch (Exception e) {
					 e.printStackTrace();
				 }
			 }
			 // The lower-cased event name makes the item that _activity_create adds as mnuGetAll
			 // raise mnugetall_click, which is handled by _mnugetall_click.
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
	    // The hook's result is ignored and true is returned, so the prepared menu is always shown.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. It raises the item's event from the UI thread with the item
	 * title as sender.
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
	  * Returns the class that _loadaya passes to each HTTP job as its target.
	  */
	 public static Class<?> getObject() {
		return downshow.class;
	 }
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		 // A hook returning true consumes the key before any sub is consulted.
		 if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			 return true;
		// Whether activity_keypress exists is looked up once per instance and cached in
		// onKeySubExist.
		if (onKeySubExist == null)
			 onKeySubExist = processBA.subExists("activity_keypress");
		 if (onKeySubExist) {
			 // On API 18 and above, the back key is answered with true at once and the keypress
			 // sub runs later through BA.handler. Other keys run the sub synchronously and fall
			 // through to the default handling when it returns false.
			 if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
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
	 private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The sub's Boolean result decides what happens. Null or true means the key was
			// handled. False for the back key finishes the activity, so _activity_keypress, which
			// returns false, lets back close the screen. For other keys, false passes the key on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
		 // Whether activity_keyup exists is looked up once and cached, as for key down.
		 if (onKeyUpSubExist == null)
			 onKeyUpSubExist = processBA.subExists("activity_keyup");
		 if (onKeyUpSubExist) {
			 // Same rule as key down: a null or true result consumes the key.
			 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			 if (res == null || res == true)
				return true;
		 }
		return super.onKeyUp(keyCode, event);
	}
	 @Override
	 public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent for the hook and for any later reads.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
     }
	@Override 
	 public void onPause() {
		super.onPause();
        // No pause work is done before afterFirstLayout has created _activity, or for an instance
        // that is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (downshow) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (downshow) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and clears mostCurrent. Static subs called
        // after that find mostCurrent null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        // mostCurrent is set before the resume message is posted, so ResumeMessage can compare
        // against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is deferred to the handler. If another instance becomes current or
        	// this one pauses before the message runs, ResumeMessage drops it.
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
			// Proceeds only if the instance it was built for is still mostCurrent. The weak
			// reference does not keep a finished instance alive.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (downshow) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to the runtime first. The hook receives only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	 /**
	  * Raises the globals sub, _globals here, which creates new view wrappers and resets the
	  * static download state for this instance.
	  */
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // The loop assumes both arrays have the same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each permission raises activity_permissionresult with its name and whether it was
            // granted, from a call made for another thread.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown unchecked, so creation stops there.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // mostCurrent is set first, so WaitForLayout and afterFirstLayout act on this instance.
        mostCurrent = this;
		// processBA is static, so it is built only for the first instance in the process, together
		// with the sub table and the device scale. Later instances instead finish a previous
		// instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.downshow");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (downshow).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // The shared reference to the activity BA stays null until afterFirstLayout sets the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, WaitForLayout is posted after 5 ms. When it returns
        // false, nothing is posted from here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes its current size
	 * into its layout parameters and runs afterFirstLayout once. For example, a first check that
	 * sees width 0 reposts itself, and a later one that sees 1080 by 1920 pins those values.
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
	 * Ignored for an instance that is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA wraps the now-measured layout, and a weak reference to it is shared
		// through processBA.
		activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.downshow");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting ViewWrapper.lastId restarts id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the create data is passed through the SHELL and CREATE events and the
        // activity wrapper is re-initialized. SHELL is raised only for the first instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.downshow", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the per-instance globals, and both run before
        // activity_create, so _activity_create finds _sql1 and the view wrappers already
        // constructed.
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (downshow) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs. If this instance is no longer
		// current, resume is not raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (downshow) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is invalidated by reflection so that it is rebuilt
        // with the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	 
	 /**
	  * Raises activity_createmenu with the menu wrapped, and returns false when that sub does not
	  * exist. Here that sub is _activity_createmenu.
	  */
	 public boolean _onCreateOptionsMenu(android.view.Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
    }
    else {
        return false;
    }
    
	return true;
}

	/**
	 * Process-wide runtime object. The first onCreate creates it, and every instance and every
	 * static sub uses it.
	 */
	public static BA processBA;
    BALayout layout;
    BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Database connection shared by all subs. It is constructed in _process_globals and opened on
 * qmain.db in the internal folder on the first activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmbtrue = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmbfalse = null;
/**
 * A single cursor field reused by several subs. Each opens it with a query, reads row 0 and closes
 * it, so a sub must be done with it before calling another sub that reopens it, as _condownload
 * does around _checkifd.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _downloadcursor = null;
/**
 * Sura code of the download in progress. _condownload moves it upward from 0 towards 114, and
 * _panel1_click sets it directly.
 */
public static int _dsuraid = 0;
/**
 * Next aya number to fetch, starting at 1. It advances after each saved or already present file.
 */
public static int _dayaid = 0;
/**
 * Aya count of the current sura. _startdownload ends the sura once _dayaid exceeds it.
 */
public static int _dayano = 0;
/**
 * File name of the aya being fetched, set by _loadaya and read by _jobdone as the name to save
 * under.
 */
public static String _dayasoundfile = "";
public static String _suraname = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlload = null;
public anywheresoftware.b4a.objects.LabelWrapper _plabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _plabel2 = null;
/**
 * Set by the stop button and cleared when a download starts. While it is true, _startdownload does
 * nothing.
 */
public static boolean _stopdownload = false;
/**
 * True in download-all mode, so finishing one sura continues with _condownload instead of ending.
 */
public static boolean _alldownload = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmask = null;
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
 * Runs for activity_create. The toolbar is used right after LoadLayout without its own Initialize
 * call, so it comes from layout 1. The sub configures the toolbar, builds the download source and
 * target folder from stored settings, and then fills the list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("صفحة التحميل"));
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._pnlload.Initialize(mostCurrent.activityBA,"");
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"القارئ")+" "+mostCurrent._setmoduel._rectname));
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg").getObject()));
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
// The scroll view sits under the toolbar and fills the rest of the screen. With a 1920 px screen
// and a 168 px toolbar, its height is 1920 - 168 = 1752 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),mostCurrent._actoolbarlight1.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbarlight1.getHeight()));
if (_firsttime) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("القارئ الحالى "+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RectName","الحذيفى جودة متوسطة")));
// The source ends with the SoundSource setting and a slash, so _loadaya can append a bare file
// name. The local folder is the Quran path plus the AudioPath setting.
mostCurrent._setmoduel._downsoundsource = "http://quran.ksu.edu.sa/ayat/mp3/"+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SoundSource","Hudhaify_64kbps")+"/";
mostCurrent._setmoduel._downaudiopath = mostCurrent._setmoduel._quranpath +"/"+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"AudioPath","28");
// Nothing else creates the reciter's folder; _jobdone writes into it.
anywheresoftware.b4a.keywords.Common.File.MakeDir(mostCurrent._setmoduel._quranpath,mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"AudioPath","28"));
// The list is built only after _downaudiopath is set, because it counts the files already in that
// folder.
_fillscrollview("SELECT * FROM SuraInfo ORDER BY SCode");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تحميل الكل")),"mnuGetAll");
return "";
}
/**
 * Clears the menu and adds LoadAll with an icon, always shown. _actoolbarlight1_menuitemclick
 * matches this title.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
de.amberhome.objects.appcompat.ACMenuItemWrapper _menuitem = null;
anywheresoftware.b4a.keywords.Common.LogImpl("659834369","Activity_CreateMenu",0);
_menu.Clear();
_menuitem = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
// the item goes to the toolbar's own menu
_menuitem = mostCurrent._actoolbarlight1.getMenu().Add((int) (2),(int) (0),BA.ObjectToCharSequence("LoadAll"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/downloading.png").getObject()));
_menuitem.setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Returns false for every key, including back. runDirectly then finishes the activity for back and
 * gives default handling to the others.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
 break; }
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("659899905","Clicked: "+_item.getTitle(),0);
// Items are matched by title. Only LoadAll is handled, and it starts the confirm-then-download-all
// flow.
switch (BA.switchObjectToInt(_item.getTitle(),"LoadAll")) {
case 0: {
_mnugetall_click();
 break; }
}
;
return "";
}
/**
 * The toolbar's navigation button closes the screen.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The stop button sets the flag checked by _startdownload. A job already started still reaches
 * _jobdone and saves its file, but the chain ends at the next _startdownload. The panel and mask
 * are removed and the row of _dsuraid gets its percentage refreshed.
 */
public static String  _bt1_click() throws Exception{
_stopdownload = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnlload.RemoveAllViews();
mostCurrent._pnlload.RemoveView();
mostCurrent._pnlmask.RemoveView();
_updatemark();
return "";
}
/**
 * Decides whether download-all should fetch a sura. An unchecked row gives false. Otherwise the
 * existing aya files are counted against ayatno: for 7 ayas with all 7 files present the result is
 * false, and with 5 present it is true.
 */
public static boolean  _checkifd(int _sura) throws Exception{
int _rcnt = 0;
int _retva = 0;
String _fn = "";
_retva = (int) (0);
// only suras still checked are considered
if (_getcheckmark(_sura)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._downloadcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+anywheresoftware.b4a.BA.NumberToString(_sura))));
mostCurrent._downloadcursor.setPosition((int) (0));
_rcnt = mostCurrent._downloadcursor.GetInt("ayatno");
for (int _y = 1; _y <= _rcnt; _y++) {
// Both parts are padded to at least three digits with no fraction, so sura 2, aya 5 gives
// 002005.mp3.
_fn = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._downloadcursor.GetInt("Scode"),(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(_y,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._downaudiopath,_fn)) { 
_retva = (int) (_retva+1);
 };
 }
// true while some files of the sura are still missing
if (_retva==mostCurrent._downloadcursor.GetInt("ayatno")) { 
mostCurrent._downloadcursor.Close();
return anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._downloadcursor.Close();
return anywheresoftware.b4a.keywords.Common.True;
 }
}
/**
 * Toggles the tapped check image between the two bitmaps and keeps its Boolean tag in step,
 * because _getcheckmark reads the tag and not the bitmap.
 */
public static String  _checkimg_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _aew = null;
_aew = new anywheresoftware.b4a.objects.ImageViewWrapper();
_aew = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_aew.getTag()).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_aew.setBitmap((android.graphics.Bitmap)(mostCurrent._bmbfalse.getObject()));
_aew.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
 }else {
_aew.setBitmap((android.graphics.Bitmap)(mostCurrent._bmbtrue.getObject()));
_aew.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
 };
return "";
}
public static String  _condownload() throws Exception{
// _dsuraid holds the last sura handled, so the search starts at the next one. Download-all sets it
// to 0 so that the first search checks sura 1.
_dsuraid = (int) (_dsuraid+1);
// Suras are numbered 1 to 114. Past 114 there is no work left and only the mask is removed.
if (_dsuraid<=114) { 
// find the next checked sura that still has missing files
do {
if (_checkifd(_dsuraid)) {
// The chosen sura's row supplies its aya count and name, and the aya position restarts at 1 before
// the progress panel is built and the chain is started. The return leaves the loop, and the next
// call comes from _startdownload after this sura ends.
mostCurrent._downloadcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+anywheresoftware.b4a.BA.NumberToString(_dsuraid))));
mostCurrent._downloadcursor.setPosition((int) (0));
_dsuraid = mostCurrent._downloadcursor.GetInt("Scode");
_dayaid = (int) (1);
_dayano = mostCurrent._downloadcursor.GetInt("ayatno");
_suraname = mostCurrent._downloadcursor.GetString("subject");
mostCurrent._downloadcursor.Close();
_stopdownload = anywheresoftware.b4a.keywords.Common.False;
_loadpanel();
_startdownload();
return "";
}
_dsuraid = (int) (_dsuraid+1);
} while (_dsuraid<=114);
// Reached when no later sura is both checked and missing files.
_removemask();
 }else {
_removemask();
 };
return "";
}
/**
 * Rebuilds the scroll view contents with one Panel1 row per query result. Each row is tagged with
 * its sura code and holds a title label, a percentage label tagged PPPLabel2, and a check image
 * that raises CheckImg events. Rows stack downward from 10 dip with 5 dip gaps.
 */
public static String  _fillscrollview(String _sqlstring) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _data = null;
int _maxwidth = 0;
int _maxtop = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv1 = null;
anywheresoftware.b4a.objects.LabelWrapper _suritl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
double _ls = 0;
int _rcnt = 0;
String _fn = "";
int _retva = 0;
mostCurrent._bmbtrue.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checktrue.png");
mostCurrent._bmbfalse.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkfalse.png");
_data = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery(_sqlstring)));
// _maxwidth is 15% of the screen width and serves as both the check image's side and the minimum
// row height. At 1080 px wide it is 162 px.
_maxwidth = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))*0.15);
_maxtop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_p1 = mostCurrent._scvmain.getPanel();
_p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_p1.RemoveAllViews();
final int limit = (int) (_data.getRowCount()-1);
for (int _i = 0; _i <= limit; _i++) {
_data.setPosition(_i);
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
_p2.Initialize(mostCurrent.activityBA,"Panel1");
// The tag is the sura code as an Integer. _getcheckmark and _updatemark find rows by it, and the
// click handlers build their queries from it.
_p2.setTag((Object)(_data.GetInt("Scode")));
_p1.AddView((android.view.View)(_p2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_maxtop,(int) (mostCurrent._scvmain.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (58),(int) (225),(int) (201),(int) (142)));
_setpanelback(_p2);
_suritl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_suritl.Initialize(mostCurrent.activityBA,"");
_suritl.setText(BA.ObjectToCharSequence(_data.GetString("subject")));
_p2.AddView((android.view.View)(_suritl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p2.getWidth()-_maxwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_suritl.setTextSize((float) (20));
_suritl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("shorooq_n1.ttf"));
// The measured text height is raised to at least 40 dip, so a one-line title still gets a 40 dip
// label.
_ls = _stringutils1.MeasureMultilineTextHeight((android.widget.TextView)(_suritl.getObject()),BA.ObjectToCharSequence(_suritl.getText()));
_suritl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_suritl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_suritl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_suritl.setTag((Object)("Label1"));
if (_ls<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_ls = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));};
_suritl.setHeight((int) (_ls));
_rcnt = (int) (0);
final int ayatLimit = _data.GetInt("ayatno");
for (int _y = 1; _y <= ayatLimit; _y++) {
_fn = anywheresoftware.b4a.keywords.Common.NumberFormat(_data.GetInt("Scode"),(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(_y,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._downaudiopath,_fn)) { 
_rcnt = (int) (_rcnt+1);
 };
 }
// downloaded percentage of the sura
_retva = (int) (anywheresoftware.b4a.keywords.Common.Round((int) ((double) _rcnt/_data.GetInt("ayatno")*100.0)));
_lbl1.Initialize(mostCurrent.activityBA,"");
_lbl1.setText(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"نسبة التحميل")+" "+anywheresoftware.b4a.BA.NumberToString(_retva)+" %"));
_p2.AddView((android.view.View)(_lbl1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_suritl.getTop()+_suritl.getHeight()),(int) (_p2.getWidth()-_maxwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbl1.setTextSize((float) (18));
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("shorooq_n1.ttf"));
_ls = _stringutils1.MeasureMultilineTextHeight((android.widget.TextView)(_lbl1.getObject()),BA.ObjectToCharSequence(_lbl1.getText()));
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lbl1.setTag((Object)("PPPLabel2"));
if (_ls<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_ls = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));};
_lbl1.setHeight((int) (_ls));
// Row height is the two labels plus 10 dip, or _maxwidth if that is larger. At density 3, two 40
// dip labels give 270 px, which is more than 162 px, so the row is 270 px tall.
if (_suritl.getHeight()+_lbl1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))<_maxwidth) {
_p2.setHeight(_maxwidth);
} else {
_p2.setHeight((int) (_suritl.getHeight()+_lbl1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
}
_imgv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv1.Initialize(mostCurrent.activityBA,"CheckImg");
_imgv1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The image sits _maxwidth plus 10 dip from the right edge and is centred vertically: (270 - 162)
// / 2 = 54 px from the top in the example above.
_p2.AddView((android.view.View)(_imgv1.getObject()),(int) (_p2.getWidth()-_maxwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) ((_p2.getHeight()-_maxwidth)/(double)2),_maxwidth,_maxwidth);
// complete suras start unchecked
if (_retva==100) { 
_imgv1.setBitmap((android.graphics.Bitmap)(mostCurrent._bmbfalse.getObject()));
_imgv1.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
}else {
_imgv1.setBitmap((android.graphics.Bitmap)(mostCurrent._bmbtrue.getObject()));
_imgv1.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
 };
// _maxtop moves past this row plus a 5 dip gap, ready for the next row.
_maxtop = (int) (_p2.getHeight()+_maxtop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }
_data.Close();
// The scroll panel height is the final _maxtop plus the last row's height plus 45 dip.
_p1.setHeight((int) (_p2.getHeight()+_maxtop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))));
return "";
}
/**
 * Scans the scroll panel for the row whose tag equals the sura code and returns whether the tag of
 * its first ImageView is True. A sura without a row returns false, so download-all skips it.
 */
public static boolean  _getcheckmark(int _sura) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _i1 = null;
final int limit2 = (int) (mostCurrent._scvmain.getPanel().getNumberOfViews()-1);
for (int _x1 = 0; _x1 <= limit2; _x1++) {
if (mostCurrent._scvmain.getPanel().GetView(_x1).getObjectOrNull() instanceof android.view.ViewGroup) {
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scvmain.getPanel().GetView(_x1).getObject()));
// The int argument is boxed to Integer, so equals matches the Integer tag set in _fillscrollview.
if ((_p2.getTag()).equals((Object)(_sura))) { 
final int limit6 = (int) (_p2.getNumberOfViews()-1);
for (int _x2 = 0; _x2 <= limit6; _x2++) {
if (_p2.GetView(_x2).getObjectOrNull() instanceof android.widget.ImageView) {
_i1 = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_p2.GetView(_x2).getObject()));
return (_i1.getTag()).equals((Object)(anywheresoftware.b4a.keywords.Common.True));
 };
 }
 };
 };
 }
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Creates fresh wrappers for this instance and zeroes the shared download position and flags.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._bmbtrue = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmbfalse = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._downloadcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_dsuraid = 0;
_dayaid = 0;
_dayano = 0;
_dayasoundfile = "";
_suraname = "";
mostCurrent._pnlload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._plabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._plabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
_stopdownload = false;
_alldownload = false;
mostCurrent._pnlmask = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Receives the finished HTTP job. On success, the body is written to _dayasoundfile in the reciter
 * folder, replacing any existing file since append is false, and the chain moves on to the next
 * aya. On failure, the error is logged and the mask is removed, which ends the chain.
 */
public static String  _jobdone(com.garvalix.khashie.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.keywords.Common.LogImpl("660817409","JobDone :"+BA.ObjectToString(_job._success),(int) (0));
try {
if (_job._success) { 
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("660817413","Save :"+mostCurrent._setmoduel._downaudiopath +":"+_dayasoundfile,(int) (0));
// The name comes from the static _dayasoundfile set by _loadaya, so it matches this job only while
// a single job is pending at a time.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._setmoduel._downaudiopath,_dayasoundfile,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_dayaid = (int) (_dayaid+1);
_startdownload();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("660817420","Error downloading image: "+_job._jobname +"\n"+_job._errormessage,(int) (0));
_removemask();
 };
// Releases the job whether or not it succeeded. An exception thrown earlier in the try skips this
// call, so the catch closes the file, releases the job and stops the chain as a failed download does.
_job._release();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (_out!=null && _out.IsInitialized()) { 
_out.Close();};
_job._release();
_removemask();
 };
return "";
}
/**
 * Names the current aya's file and downloads it unless it already exists. An existing file
 * advances _dayaid and re-enters _startdownload directly, so a run of present files is skipped
 * without any network call.
 */
public static String  _loadaya() throws Exception{
String _file = "";
com.garvalix.khashie.httpjob _job = null;
_dayasoundfile = anywheresoftware.b4a.keywords.Common.NumberFormat(_dsuraid,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(_dayaid,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._downaudiopath,_dayasoundfile)) { 
_dayaid = (int) (_dayaid+1);
_startdownload();
 }else {
_file = mostCurrent._setmoduel._downsoundsource +_dayasoundfile;
anywheresoftware.b4a.keywords.Common.LogImpl("660751881",_file,(int) (0));
_job = new com.garvalix.khashie.httpjob();
// Passes this class as the job's target.
_job._initialize(processBA,_file,downshow.getObject());
_job._download(_file);
 };
return "";
}
/**
 * Builds the progress UI: a full-screen PnlMask view under a centred panel holding the sura name,
 * a progress line updated by _startdownload, and a stop button that raises Bt1 events. Views are
 * removed first, so each call replaces the previous panel instead of stacking a new one on it.
 */
public static String  _loadpanel() throws Exception{
double _ls = 0;
anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
int _fw = 0;
int _lt = 0;
_stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._pnlload.RemoveAllViews();
mostCurrent._pnlload.RemoveView();
mostCurrent._pnlload.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img1/k4.png").getObject()));
// The mask is initialized once and reused. RemoveView detaches it before it is added again.
if (mostCurrent._pnlmask.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlmask.Initialize(mostCurrent.activityBA,"PnlMask");};
mostCurrent._pnlmask.RemoveView();
// full-screen mask blocks the list while downloading
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmask.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The panel is 80% of the screen width and centred. At 1080 px, _fw is 864 and _lt is (1080 - 864)
// / 2 = 108.
_fw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.8);
_lt = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_fw)/(double)2);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlload.getObject()),_lt,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),_fw,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._plabel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._plabel1.setText(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تحميل سورة")+" "+_suraname));
mostCurrent._pnlload.AddView((android.view.View)(mostCurrent._plabel1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pnlload.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._plabel1.setTextSize((float) (20));
mostCurrent._plabel1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("shorooq_n1.ttf"));
_ls = _stringutils1.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._plabel1.getObject()),BA.ObjectToCharSequence(mostCurrent._plabel1.getText()));
mostCurrent._plabel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._plabel1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._plabel1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._plabel1.setTag((Object)("PLabel1"));
if (_ls<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_ls = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));};
mostCurrent._plabel1.setHeight((int) (_ls));
mostCurrent._plabel2.Initialize(mostCurrent.activityBA,"");
mostCurrent._plabel2.setText(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"بدء التحميل")));
mostCurrent._pnlload.AddView((android.view.View)(mostCurrent._plabel2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._plabel1.getTop()+mostCurrent._plabel1.getHeight()),(int) (mostCurrent._pnlload.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._plabel2.setTextSize((float) (18));
mostCurrent._plabel2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("shorooq_n1.ttf"));
_ls = _stringutils1.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._plabel2.getObject()),BA.ObjectToCharSequence(mostCurrent._plabel2.getText()));
mostCurrent._plabel2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._plabel2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._plabel2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._plabel2.setTag((Object)("PLabel2"));
if (_ls<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_ls = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));};
mostCurrent._plabel2.setHeight((int) (_ls));
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt.Initialize(mostCurrent.activityBA,"Bt1");
// The button is half the panel wide and offset by a quarter of the panel width, which centres it:
// 432 px wide at 216 px in an 864 px panel.
mostCurrent._pnlload.AddView((android.view.View)(_bt.getObject()),(int) ((mostCurrent._pnlload.getWidth()*0.5)/(double)2),(int) (mostCurrent._plabel2.getTop()+mostCurrent._plabel2.getHeight()),(int) (mostCurrent._pnlload.getWidth()*0.5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_bt.setText(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"ايقاف التحميل")));
mostCurrent._pnlload.setHeight((int) (_bt.getTop()+_bt.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The panel height is the last child's bottom plus 10 dip, and the panel is then centred
// vertically on the screen.
mostCurrent._pnlload.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnlload.getHeight())/(double)2));
return "";
}
public static void  _mnugetall_click() throws Exception{
// Starts the resumable sub with no parent. It shows an async dialog and continues when
// msgbox_result arrives.
new ResumableSub_mnuGetAll_Click(null).resume(processBA, null);
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * State machine. State 0 shows the dialog and waits, 5 takes the button result, 1 checks it, 3
 * ends on any non-positive answer, and 4 starts download-all. Pressing the first button yields
 * Positive, so states 5, 1 and 4 run and _condownload begins at sura 1.
 */
public static class ResumableSub_mnuGetAll_Click extends BA.ResumableSub {
public ResumableSub_mnuGetAll_Click(com.garvalix.khashie.downshow parent) {
this.parent = parent;
}
com.garvalix.khashie.downshow parent;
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
_msg1 = "";
_tit1 = "";
_msg1 = "هل ترغب في تحميل كل ملفات القارئ الحالي";
_tit1 = "تحميل الكل";
_sf = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence(_msg1),BA.ObjectToCharSequence(_tit1),"تحميل الكل","العاء","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
// Returning here suspends the sub. resume is called again with the dialog result in result[0], and
// state 5 reads it.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result!=_xui.DialogResponse_Positive) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
this.state = -1;
// With _dsuraid at 0, the first increment in _condownload picks sura 1. _alldownload makes
// _startdownload go on to the next sura after each one ends.
_dsuraid = (int) (0);
_alldownload = anywheresoftware.b4a.keywords.Common.True;
_condownload();
break;

            }
        }
    }
}
/**
 * Tapping a row downloads only that sura. If every aya file exists, a message says so. Otherwise
 * the position is set to aya 1 and _alldownload is cleared, so the chain stops after this sura.
 */
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _k1 = null;
int _retval = 0;
String _fn = "";
_k1 = new anywheresoftware.b4a.objects.PanelWrapper();
_k1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._downloadcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+anywheresoftware.b4a.BA.ObjectToString(_k1.getTag()))));
mostCurrent._downloadcursor.setPosition((int) (0));
_retval = (int) (0);
final int limit5 = mostCurrent._downloadcursor.GetInt("ayatno");
for (int _y = 1; _y <= limit5; _y++) {
_fn = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._downloadcursor.GetInt("Scode"),(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(_y,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._downaudiopath,_fn)) { 
_retval = (int) (_retval+1);
 };
 }
if (_retval==mostCurrent._downloadcursor.GetInt("ayatno")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"جميع ملفات هذة السورة محملة")),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تحميل")),mostCurrent.activityBA);
 }else {
_dsuraid = mostCurrent._downloadcursor.GetInt("Scode");
_dayaid = (int) (1);
_dayano = mostCurrent._downloadcursor.GetInt("ayatno");
_suraname = mostCurrent._downloadcursor.GetString("subject");
_stopdownload = anywheresoftware.b4a.keywords.Common.False;
_alldownload = anywheresoftware.b4a.keywords.Common.False;
_loadpanel();
_startdownload();
 };
return "";
}
/**
 * Long-pressing a row asks, in a blocking dialog, whether to delete the sura's files. Any answer
 * other than CANCEL deletes every existing aya file of that sura. _dsuraid and _dayano are set
 * first because _updatemark reads them to refresh this row, which then shows 0 %.
 */
public static String  _panel1_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _k1 = null;
int _res = 0;
String _fn = "";
_k1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._downloadcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+anywheresoftware.b4a.BA.ObjectToString(_k1.getTag()))));
mostCurrent._downloadcursor.setPosition((int) (0));
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"هل انت متأكد من مسح جميع ملفات هذة السورة")),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"مسح الملفات")),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"مسح الملفات"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تجاهل"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"box1.png").getObject()),mostCurrent.activityBA);
if (_res!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
final int limit5 = mostCurrent._downloadcursor.GetInt("ayatno");
for (int _y = 1; _y <= limit5; _y++) {
_fn = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._downloadcursor.GetInt("Scode"),(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(_y,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._downaudiopath,_fn)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._setmoduel._downaudiopath,_fn);
 };
 }
_dsuraid = mostCurrent._downloadcursor.GetInt("Scode");
_dayano = mostCurrent._downloadcursor.GetInt("ayatno");
_updatemark();
 };
return "";
}
/**
 * Handles click events from the mask panel with no action.
 */
public static String  _pnlmask_click() throws Exception{
return "";
}
/**
 * Runs once per process before any instance's globals. It only constructs the SQL and XUI objects;
 * the database is opened later in _activity_create.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Detaches the mask if it was ever initialized. Any exception is recorded and logged rather than
 * rethrown, so callers continue.
 */
public static String  _removemask() throws Exception{
try {
if (mostCurrent._pnlmask.IsInitialized()) { 
mostCurrent._pnlmask.RemoveView();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("660555268",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Gives a row a state-list background with 10 dip rounded corners: grey at alpha 220 while
 * pressed, white at alpha 200 otherwise. It replaces the color set just before the call in
 * _fillscrollview.
 */
public static String  _setpanelback(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),(int) (100),(int) (100),(int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_cd2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_sld.Initialize();
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_cd1.getObject()));
_sld.AddCatchAllState((android.graphics.drawable.Drawable)(_cd2.getObject()));
_p.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
return "";
}
/**
 * Drives the chain while the stop flag is clear. Once _dayaid passes _dayano, the sura is
 * finished; otherwise the progress line shows the aya number and count and the current aya is
 * loaded. For a 7-aya sura, _dayaid 8 ends it; download-all then moves on through _condownload,
 * while a single-sura download only removes the mask.
 */
public static String  _startdownload() throws Exception{
if (_stopdownload==anywheresoftware.b4a.keywords.Common.False) { 
if (_dayaid>_dayano) { 
mostCurrent._pnlload.RemoveAllViews();
mostCurrent._pnlload.RemoveView();
_updatemark();
if (_alldownload==anywheresoftware.b4a.keywords.Common.True) { 
_condownload();
 }else {
_removemask();
 };
}else {
mostCurrent._plabel2.setText(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"تحميل")+" "+anywheresoftware.b4a.BA.NumberToString(_dayaid)+" "+mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"من")+" "+anywheresoftware.b4a.BA.NumberToString(_dayano)));
_loadaya();
 };
 };
return "";
}
/**
 * Recomputes the percentage label of the row whose tag equals _dsuraid, counting files for ayas 1
 * to _dayano, so both statics must describe that sura when it is called. The inner break stops
 * after the PPPLabel2 label, but the scan over the other rows continues.
 */
public static String  _updatemark() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.LabelWrapper _al1 = null;
int _al1total = 0;
int _al1rcnt = 0;
String _fn = "";
int _retva = 0;
final int limit1 = (int) (mostCurrent._scvmain.getPanel().getNumberOfViews()-1);
for (int _x1 = 0; _x1 <= limit1; _x1++) {
anywheresoftware.b4a.keywords.Common.LogImpl("661079554",BA.NumberToString(_x1),(int) (0));
if (mostCurrent._scvmain.getPanel().GetView(_x1).getObjectOrNull() instanceof android.view.ViewGroup) {
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scvmain.getPanel().GetView(_x1).getObject()));
if ((_p2.getTag()).equals((Object)(_dsuraid))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("661079560","---",(int) (0));
final int limit6 = (int) (_p2.getNumberOfViews()-1);
for (int _x2 = 0; _x2 <= limit6; _x2++) {
// Labels are found by TextView type plus their string tag, so only the PPPLabel2 label is
// rewritten and the title label is left alone.
if (_p2.GetView(_x2).getObjectOrNull() instanceof android.widget.TextView) {
_al1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p2.GetView(_x2).getObject()));
if ((_al1.getTag()).equals((Object)("PPPLabel2"))) { 
_al1total = _dayano;
_al1rcnt = 0;
for (int _y = 1; _y <= _al1total; _y++) {
_fn = anywheresoftware.b4a.keywords.Common.NumberFormat(_dsuraid,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(_y,(int) (3),(int) (0))+".mp3";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._setmoduel._downaudiopath,_fn)) { 
_al1rcnt = (int) (_al1rcnt+1);
 };
 }
// Same rounding as in _fillscrollview: 5 of 7 files gives 71.43, truncated to 71 %.
_retva = (int) (anywheresoftware.b4a.keywords.Common.Round((int) ((double) _al1rcnt/_dayano*100.0)));
_al1.setText(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"نسبة التحميل")+" "+anywheresoftware.b4a.BA.NumberToString(_retva)+" %"));
break;
 };
 };
 }
 };
 };
 }
return "";
}
}
