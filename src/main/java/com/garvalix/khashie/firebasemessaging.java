package com.garvalix.khashie;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Service that owns the Firebase messaging wrapper and turns each arriving message into a
 * notification.
 */
public class firebasemessaging extends Service {

	public static class firebasemessaging_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			// Without a received intent, the service starts with no forwarded extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}

	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static and built once per process, so a recreated service instance reuses
        // it and skips the global initialisation below.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.garvalix.khashie", "com.garvalix.khashie.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main's initializeProcessGlobals by reflection before any event is raised;
                // if it fails, service creation aborts with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Decides whether service_create is raised now; when it is not, the queued runnable in
        // onStartCommand raises it later.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);

    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The old start callback goes through the same path, with flags and startId passed as 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// A false return means the starter service is not ready yet, so start handling is queued
    	// until layout is available instead of running now.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			// the starter service is not ready yet: create and start once layout is available
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: once the process is killed, the system does not restart this service on its
		// own.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The service_start sub may be declared with or without a parameter; the intent
    		// wrapper is built and passed only when it takes one.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// service_destroy is raised before the service reference and mostCurrent are cleared, so
		// the sub still sees them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static String _messaginglink = "";
public static int _messaginglinkid = 0;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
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
 * The "fm_" prefix matches the event name given to _fm.Initialize, which routes arrived messages
 * to this sub.
 */
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("662062593","Message arrived",0);
_showadvanced(_message);
return "";
}
public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
_messaginglink = "";
_messaginglinkid = 0;
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _service_create() throws Exception{
try {
// An initialisation failure is only logged; the service keeps running with the wrapper as it is.
_fm.Initialize(processBA,"fm");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("661669380",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// let the Firebase wrapper handle the starting intent; nothing else to do afterwards
if (_startingintent.IsInitialized() && _fm.HandleIntent(_startingintent.getObject()))
;
return "";
}
public static String  _showadvanced(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
anywheresoftware.b4a.objects.collections.Map _myread = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json1 = null;
anywheresoftware.b4a.objects.collections.Map _mm = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
com.garvalix.khashie.nb6 _nb = null;
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/256.png");
_bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/24.png");
_myread = new anywheresoftware.b4a.objects.collections.Map();
_myread.Initialize();
_myread.Put((Object)("Target"),(Object)("PushM"));
_myread.Put((Object)("Link"),_message.GetData().Get((Object)("Link")));
_myread.Put((Object)("Tag"),_message.GetData().Get((Object)("tag")));
// The info text is the title and body joined by a newline, and it travels in the notification
// JSON.
_myread.Put((Object)("info"),(Object)(BA.ObjectToString(_message.GetData().Get((Object)("title")))+"\n"+BA.ObjectToString(_message.GetData().Get((Object)("body")))));
_json1 = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json1.Initialize(_myread);
// tag 1: store the pushed message in the local database (messages to "general" carry no tag)
if ((int)(BA.ObjectToNumber(_message.GetData().GetDefault((Object)("tag"),(Object)(0))))==1) { 
// If the database file is missing, the sub returns early, so no notification is shown for this
// message either.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db")==anywheresoftware.b4a.keywords.Common.False) {
if (true) return "";
 };
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
_mm = new anywheresoftware.b4a.objects.collections.Map();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Clear();
_mm.Initialize();
// tick holds the current time in milliseconds, and txt holds the title and body split by CRLF.
// Together they form one row for pmsglist.
_mm.Put((Object)("tick"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mm.Put((Object)("txt"),(Object)(BA.ObjectToString(_message.GetData().Get((Object)("title")))+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_message.GetData().Get((Object)("body")))));
_list1.Add((Object)(_mm.getObject()));
mostCurrent._dbutils._insertmaps(processBA,_sql1,"pmsglist",_list1);
_sql1.Close();
 };
_nb = new com.garvalix.khashie.nb6();
_nb._initialize(processBA,"default","\u062e\u0627\u0634\u063a","HIGH")._smallicon(_bitmap2);
_nb._bigtextstyle(_message.GetData().Get((Object)("title")),_message.GetData().Get((Object)("body")),_message.GetData().Get((Object)("body")));
// The notification id is fixed at 1, so each new message replaces the one still shown, and tapping
// it opens suralist2 with the JSON.
_nb._build(_message.GetData().Get((Object)("title")),_message.GetData().Get((Object)("body")),_json1.ToString(),(Object)(mostCurrent._suralist2.getObject())).Notify((int)(1));
return "";
}
public static String  _shownormal(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
try {
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
_notification.Initialize();
_notification.setIcon("icon");
_notification.setSound(anywheresoftware.b4a.keywords.Common.True);
_notification.setVibrate(anywheresoftware.b4a.keywords.Common.True);
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence(_message.GetData().Get((Object)("title"))),BA.ObjectToCharSequence(_message.GetData().Get((Object)("body"))),(Object)(mostCurrent._main.getObject()));
// Uses the same id 1 as _showadvanced, so a notification from either sub replaces one from the
// other.
_notification.Notify((int)(1));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("662193674",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _subscribetomeonly(int _lid) throws Exception{
String _strid = "";
// The topic name is the decimal form of the id, for example 42 becomes "42".
_strid = BA.NumberToString((_lid));
try {
_fm.SubscribeToTopic(_strid);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("661800453",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _subscribetomeonlystr(String _messageid) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("661865987","SubscribeTo :"+_messageid,0);
_fm.SubscribeToTopic(_messageid);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("661865990",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _subscribetotopics() throws Exception{
try {
// Initialises the wrapper again under the same "fm" event name that service_create uses.
_fm.Initialize(processBA,"fm");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("661734917",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
}
