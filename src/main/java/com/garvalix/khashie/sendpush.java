/*
 * Runs as an Android service that hosts a B4A runtime context and can post a message to Firebase
 * Cloud Messaging over HTTP. The broadcast receiver forwards each broadcast into the service.
 * onCreate builds the shared processBA once per process, and onStartCommand routes each start
 * through handleStart, which raises service_start; that handler stops automatic foreground mode.
 * _sendmessage2 builds a JSON body and queues it on an httpjob whose target is this service, and
 * the finished job comes back to _jobdone. The static processBA and mostCurrent are shared between
 * the lifecycle methods and the static subs.
 */
package com.garvalix.khashie;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class sendpush extends Service {

	/**
	 * Restarts this service for each broadcast it receives; the original intent travels inside the
	 * service intent under the b4a_internal_intent extra, and is left out when the broadcast
	 * intent is null.
	 */
	public static class sendpush_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (sendpush) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, sendpush.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * The running instance, set in onCreate and cleared in onDestroy; _service_start reaches the
     * ServiceHelper through it, so that sub only works while an instance exists.
     */
    static sendpush mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return sendpush.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only while processBA is null, so later service instances reuse
        // the first context. It runs main's initializeProcessGlobals by reflection and loads the
        // sub table that handleStart consults; any reflection failure stops creation with a
        // RuntimeException.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.garvalix.khashie", "com.garvalix.khashie.sendpush");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper is made for every service instance, and processBA is pointed at this
        // instance even when the context was reused.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.sendpush", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create is raised here; otherwise the waiting
        // runnable in onStartCommand raises it later, just before the first start is handled.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (sendpush) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// The starter service is not ready yet: create and start once it is
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (sendpush) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the system kills the service, it is not restarted until a new start
		// request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Looks up service_start in the loaded sub table and passes the start intent wrapped in an
     * IntentWrapper only when that sub declares a parameter; when there is no such sub, nothing is
     * raised. Here _service_start takes one, so the first branch applies.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (sendpush) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
		BA.LogInfo("** Service (sendpush) Destroy **");
    	// service_destroy is raised before processBA.service and mostCurrent are cleared, so the
    	// handler can still reach this instance.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * References to the app's other modules; each is null, and none is read in this class.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
public katma _katma = null;
public kdayshow _kdayshow = null;
public langmod _langmod = null;
public maudiorecorder _maudiorecorder = null;
public pageforread _pageforread = null;
public partlist _partlist = null;
public playradio _playradio = null;
public qibla _qibla = null;
public quranradio _quranradio = null;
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
 * Handles jobs whose target is this service: it logs the response text only when the request
 * succeeded, and releases the job in both cases.
 */
public static String  _jobdone(httpjob _j) throws Exception{
if (_j._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("678839810",_j._getstring(),0);
 };
_j._release();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// Posts a notification with the given fields to the FCM "general" topic
public static String  _sendmessage2(String _title,String _body,String _link,String _imglink) throws Exception{
httpjob _job1 = null;
int _dtype = 0;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
anywheresoftware.b4a.objects.collections.Map _m3 = null;
_job1 = new httpjob();
// The job is named fcm and its target is this service, so its completion comes back to _jobdone.
_job1._initialize(processBA,"fcm",sendpush.getObject());
_dtype = (int) (1);
// 1: title and body, 2: plus link, 3: plus link and image link
if ((_link).equals("") && (_imglink).equals("")) { 
_dtype = (int) (1);};
if ((_link).equals("") == false && (_imglink).equals("")) { 
_dtype = (int) (2);};
if ((_link).equals("") == false && (_imglink).equals("") == false) { 
_dtype = (int) (3);};
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_m2 = new anywheresoftware.b4a.objects.collections.Map();
// For type 2 the body becomes {"to":"/topics/general","data":{"title":…,"body":…,"Link":…}}.
_m2 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("to"),(Object)("/topics/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","general"))});
switch (_dtype) {
case 1: {
_m3 = new anywheresoftware.b4a.objects.collections.Map();
_m3 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("title"),(Object)(_title),(Object)("body"),(Object)(_body)});
 break; }
case 2: {
_m3 = new anywheresoftware.b4a.objects.collections.Map();
_m3 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("title"),(Object)(_title),(Object)("body"),(Object)(_body),(Object)("Link"),(Object)(_link)});
 break; }
case 3: {
_m3 = new anywheresoftware.b4a.objects.collections.Map();
_m3 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("title"),(Object)(_title),(Object)("body"),(Object)(_body),(Object)("Link"),(Object)(_link),(Object)("imglink"),(Object)(_imglink)});
 break; }
}
;
anywheresoftware.b4a.keywords.Common.LogImpl("678774293",BA.NumberToString(_dtype),0);
// The nested map goes in as its underlying map, so the generator writes it as a JSON object inside
// the outer one.
_m2.Put((Object)("data"),(Object)(_m3.getObject()));
_jg.Initialize(_m2);
// The body is the generator's JSON text, taken after data was put into the outer map so that both
// keys are included.
_job1._poststring("https://fcm.googleapis.com/fcm/send",_jg.ToString());
_job1._getrequest().SetContentType("application/json");
_job1._getrequest().SetHeader("Authorization","key="+"");
return "";
}
public static String  _service_create() throws Exception{
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Stops automatic foreground mode on each start; depends on mostCurrent having been set by
// onCreate.
mostCurrent._service.StopAutomaticForeground();
return "";
}

}
