/*
 * Connects a Crashlytics crash-reporting instance to the Fabric runtime by reflection through
 * JavaObject, then passes log lines and key/value pairs to that instance. _initialize must be
 * called first with an Android context. It runs innerInitialize so that _class_globals creates the
 * _cl wrapper, fills _cl with a new Crashlytics object, registers it with a Fabric builder and
 * hands the built Fabric object to Fabric.with. _clog and _setkey then call instance methods on
 * that same _cl, so they depend on this setup having run.
 */
package com.garvalix.khashie;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class crashlytics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table shared by every instance, loaded by reflection only on the first
     * initialization.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garvalix.khashie.crashlytics");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs _class_globals either directly by reflection in shell mode or as an event; either
        // way _cl becomes a new empty JavaObject, so a repeated _initialize starts from an empty
        // wrapper.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garvalix.khashie.crashlytics.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the Crashlytics object created in _initialize; _clog and _setkey both call methods on it.
 */
public anywheresoftware.b4j.object.JavaObject _cl = null;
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
public com.garvalix.khashie.suralist _suralist = null;
public com.garvalix.khashie.surato _surato = null;
public com.garvalix.khashie.workservice _workservice = null;
public com.garvalix.khashie.httputils2service _httputils2service = null;
public com.garvalix.khashie.b4xcollections _b4xcollections = null;
public com.garvalix.khashie.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_cl = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Calls the instance method log on _cl with the message as its single String argument.
 */
public String  _clog(String _mlog) throws Exception{
_cl.RunMethod("log",new Object[]{(Object)(_mlog)});
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _ctx) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _bldr = null;
anywheresoftware.b4j.object.JavaObject _fabric = null;
anywheresoftware.b4j.object.JavaObject _fabric1 = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_bldr = new anywheresoftware.b4j.object.JavaObject();
_fabric = new anywheresoftware.b4j.object.JavaObject();
_fabric1 = new anywheresoftware.b4j.object.JavaObject();
// A null argument array calls the constructor with no arguments.
_cl.InitializeNewInstance("com.crashlytics.android.Crashlytics",(Object[])(__c.Null));
 // Register the Crashlytics kit with Fabric through reflection
_jo.InitializeArray("io.fabric.sdk.android.Kit",new Object[]{(Object)(_cl.getObject())});
// The builder is constructed from the object inside _ctx, so the caller must pass a JavaObject
// that wraps a Context.
_bldr.InitializeNewInstance("io.fabric.sdk.android.Fabric.Builder",new Object[]{(Object)(_ctx.getObject())});
// kits returns the builder, which is kept in _bldr so that build is called on the configured
// object.
_bldr = _bldr.RunMethodJO("kits",new Object[]{(Object)(_jo.getObject())});
// build returns a plain object; ConvertToWrapper puts it in a JavaObject so it can be passed to
// the static call below.
_fabric1 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_bldr.RunMethod("build",(Object[])(__c.Null)));
// Static initialization lets with be called on the Fabric class itself rather than on an instance.
_fabric.InitializeStatic("io.fabric.sdk.android.Fabric");
_fabric.RunMethod("with",new Object[]{(Object)(_fabric1.getObject())});
return "";
}
/**
 * Stores the value under the key by calling setString on the same instance, passing both strings
 * as given.
 */
public String  _setkey(String _mkey,String _mvalu) throws Exception{
_cl.RunMethod("setString",new Object[]{(Object)(_mkey),(Object)(_mvalu)});
return "";
}
/**
 * Records the sender and then always returns SubNotFound, so no sub of this class is found by name
 * through this delegate.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
