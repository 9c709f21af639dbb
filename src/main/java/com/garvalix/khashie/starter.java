package com.garvalix.khashie;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4j.object.JavaObject;

public class starter extends  android.app.Service{
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			Intent in = new Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.garvalix.khashie", "com.garvalix.khashie.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");

                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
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
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent intent) {  
        super.onTaskRemoved(intent);
        if (true)
            processBA.raiseEvent(null, "service_taskremoved");
            
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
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
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static com.garvalix.khashie.crashlytics _cl = null;
public static com.garvalix.khashie.fileprovider _provider = null;
public static Object _ccallback = null;
public static String _mapi_key = "";
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static String _mytokenid = "";
public static String _useremail = "";
public static String _useruid = "";
public static String _userdisplayname = "";
public static String _userphoto = "";
public b4a.example.dateutils _dateutils = null;
public com.garvalix.khashie.main _main = null;
public com.garvalix.khashie.showpage2 _showpage2 = null;
public com.garvalix.khashie.suralist2 _suralist2 = null;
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
public com.garvalix.khashie.suralist _suralist = null;
public com.garvalix.khashie.surato _surato = null;
public com.garvalix.khashie.workservice _workservice = null;
public com.garvalix.khashie.httputils2service _httputils2service = null;
public com.garvalix.khashie.b4xcollections _b4xcollections = null;
public com.garvalix.khashie.xuiviewsutils _xuiviewsutils = null;
public static String  _changelang(String _lang,String _country) throws Exception{
Common.LogImpl("639583745","ChangeLang",0);
new JavaObject().InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{new JavaObject().InitializeNewInstance("java.util.Locale.Builder",(Object[])(Common.Null)).RunMethodJO("setLanguage",new Object[]{(Object)(_lang)}).RunMethodJO("setRegion",new Object[]{(Object)(_country)}).RunMethod("build",(Object[])(Common.Null))});
return "";
}
public static String  _changelangn() throws Exception{
JavaObject _jlocal = null;
Common.LogImpl("639649282","ChangeLangN",0);
try { _jlocal = new JavaObject();
_jlocal.InitializeNewInstance("java.util.Locale",new Object[]{(Object)("ar")});
new JavaObject().InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{_jlocal.getObject()});
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("639649288",BA.ObjectToString(Common.LastException(processBA)),0);
Common.LogImpl("639649289","ChangeLangN Error",0);
 };
return "";
}
public static String  _displaydouble2(String _lang,String _country,double _doub) throws Exception{
JavaObject _jlocal = null;
JavaObject _numberformat = null;
_jlocal = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),new JavaObject().InitializeNewInstance("java.util.Locale.Builder",(Object[])(Common.Null)).RunMethodJO("setLanguage",new Object[]{(Object)(_lang)}).RunMethodJO("setRegion",new Object[]{(Object)(_country)}).RunMethod("build",(Object[])(Common.Null)));
// Number format following the conventions of the built locale
_numberformat = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),new JavaObject().InitializeStatic("java.text.NumberFormat").RunMethod("getNumberInstance",new Object[]{_jlocal.getObject()}));
return BA.ObjectToString(_numberformat.RunMethod("format",new Object[]{(Object)(_doub)}));
}
public static String  _jobdone(com.garvalix.khashie.httpjob _job) throws Exception{
if (_job._success) { 
Common.LogImpl("639976962",_job._getstring(),0);
switch (BA.switchObjectToInt(_job._tag,"M","D")) {
case 0: {
if (Common.SubExists(processBA,_ccallback,"Msg_Success")) { 
Common.CallSubNew(processBA,_ccallback,"Msg_Success");
 };
 break; }
case 1: {
Common.LogImpl("639976969","Message Send OK",0);
 break; }
default: {
 break; }
}
;
 }else {
Common.LogImpl("639976972","Push M Recive Error",0);
 };
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_cl = new com.garvalix.khashie.crashlytics();
_provider = new com.garvalix.khashie.fileprovider();
_ccallback = new Object();
_mapi_key = "";
_sql1 = new anywheresoftware.b4a.sql.SQL();
_mytokenid = "";
_useremail = "";
_useruid = "";
_userdisplayname = "";
_userphoto = "";
return "";
}
public static String  _senddailykatamnotfiy(String _notfarname) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs1 = null;
int _pl = 0;
if (!mostCurrent._statemanager._getsetting2(processBA,"SendPushMessage",BA.ObjectToString(false)).equals(BA.ObjectToString(false))) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db")) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
_rs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("Select * FROM pushlist ORDER BY id"));
if (_rs1.getRowCount()<1) { 
Common.LogImpl("639780360","No one to send notify for him",0);
_rs1.Close();
 }else {
{
final int step14 = 1;
final int limit14 = (int) (_rs1.getRowCount()-1);
for (_pl = (int) (0); (step14 > 0 && _pl <= limit14) || (step14 < 0 && _pl >= limit14); _pl = ((int)(0 + _pl + step14))) {
_rs1.setPosition(_pl);
// Topic names may not contain '@'
_sendmessaged(_rs1.GetString("gmail").replace("@","a"),"اشعار اتمام الورد من "+mostCurrent._statemanager._getsetting2(processBA,"SendName",""),_notfarname,"",((int)(1)));
 }
};
_rs1.Close();
 };
 };
 };
return "";
}
public static String  _sendmessage(Object _o,anywheresoftware.b4a.objects.collections.Map _d) throws Exception{
com.garvalix.khashie.httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.Map _data1 = null;
String _jsonstring = "";
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
_job1 = new com.garvalix.khashie.httpjob();
_ccallback = _o;
_job1._initialize(processBA,"fcm",starter.getObject());
_data1 = new anywheresoftware.b4a.objects.collections.Map();
_data1 = Common.createMap(new Object[]{(Object)("to"),(Object)("/topics/"+Common.SmartStringFormatter("",(Object)(_d.Get((Object)("Topic")))))});
_data1.Put((Object)("data"),(Object)(Common.createMap(new Object[]{(Object)("title"),_d.Get((Object)("Title")),(Object)("body"),_d.Get((Object)("Body"))}).getObject()));
_jsonstring = "";
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(_data1);
_jsonstring = _jsongenerator.ToString();
_job1._tag = "M";
_job1._poststring("https://fcm.googleapis.com/fcm/send",_jsonstring);
_job1._getrequest().SetContentType("application/json;charset=UTF-8");
_job1._getrequest().SetHeader("Authorization","key="+_mapi_key);
return "";
}
public static String  _sendmessaged(String _to,String _title,String _body,String _link,int _tag) throws Exception{
com.garvalix.khashie.httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.Map _data1 = null;
String _jsonstring = "";
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
_job1 = new com.garvalix.khashie.httpjob();
_job1._initialize(processBA,"fcm",starter.getObject());
_data1 = new anywheresoftware.b4a.objects.collections.Map();
_data1 = Common.createMap(new Object[]{(Object)("to"),(Object)("/topics/"+Common.SmartStringFormatter("",(Object)(_to)))});
_data1.Put((Object)("data"),(Object)(Common.createMap(new Object[]{(Object)("title"),(Object)(_title),(Object)("body"),_body,(Object)("Link"),(Object)(_link),(Object)("tag"),(Object)(_tag)}).getObject()));
_jsonstring = "";
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(_data1);
_jsonstring = _jsongenerator.ToString();
_job1._tag = "D";
_job1._poststring("https://fcm.googleapis.com/fcm/send",_jsonstring);
_job1._getrequest().SetContentType("application/json;charset=UTF-8");
_job1._getrequest().SetHeader("Authorization","key="+_mapi_key);
return "";
}
public static String  _service_create() throws Exception{
_provider._initialize(processBA);
try { JavaObject _context = new JavaObject();
_context.InitializeContext(processBA);
_cl._initialize(processBA,_context);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("639387143","Crashlytics Error:"+BA.ObjectToString(Common.LastException(processBA)),0);
 };
_mapi_key = "YOUR_FCM_SERVER_KEY";
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._firebasemessaging.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToMeOnlyStr",(Object)("general"));
String _useremail = mostCurrent._statemanager._getsetting2(processBA,"RecivePMEmail","");
if ((_useremail).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToMeOnlyStr",(Object)(_useremail.replace("@","a")));
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
