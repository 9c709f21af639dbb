// Stand-in for the B4X class module httpjob (OkHttpUtils2 HttpJob): one GET/POST whose end raises JobDone(job) on its target.
package com.garvalix.khashie;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File.InputStreamWrapper;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest;

public class httpjob {
    public String _jobname = "";
    public boolean _success;
    public String _errormessage = "";
    public Object _tag;
    private BA ba;
    private Object target;
    private OkHttpRequest req = new OkHttpRequest();
    private File body;

    public httpjob() { }

    /** target: a module class (getObject()) or a class-module instance; it receives JobDone(job). */
    public void _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        this._jobname = name;
        this.target = target;
    }

    public void _download(String url) {
        req = new OkHttpRequest();
        req.url = url;
        httputils2service.submit(this, req);
    }

    public void _poststring(String url, String text) {
        req = new OkHttpRequest();
        req.method = "POST";
        req.url = url;
        req.body = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        httputils2service.submit(this, req);
    }

    /** The request of the last _download/_poststring; headers set on it before it is sent are applied. */
    public OkHttpRequest _getrequest() {
        return req;
    }

    public String _getstring() throws java.io.IOException {
        return new String(java.nio.file.Files.readAllBytes(body.toPath()), java.nio.charset.StandardCharsets.UTF_8);
    }

    public CanvasWrapper.BitmapWrapper _getbitmap() {
        return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), android.graphics.BitmapFactory.decodeFile(body.getPath()));
    }

    public InputStreamWrapper _getinputstream() throws java.io.IOException {
        return AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), new java.io.FileInputStream(body));
    }

    public void _release() {
        if (body != null) body.delete();
        body = null;
    }

    /** Called by httputils2service on the main looper when the request has ended. */
    void complete(boolean success, String error, File file) {
        _success = success;
        _errormessage = error;
        if (success) body = file;
        else if (file != null) file.delete();
        BA t = targetBA();
        // a paused activity gets JobDone once it resumes
        Runnable call = () -> t.raiseEvent2(this, true, "jobdone", false, this);
        if (t.isActivityModule() && t.isActivityPaused()) t.addDelayedCall(call);
        else call.run();
    }

    /** The target's BA: a module's static processBA, or a class-module instance's ba; else the BA given to _initialize. */
    private BA targetBA() {
        try {
            Object b = null;
            if (target instanceof Class) b = ((Class<?>) target).getField("processBA").get(null);
            else if (target != null) b = target.getClass().getField("ba").get(target);
            if (b instanceof BA) return (BA) b;
        } catch (ReflectiveOperationException e) {
            // no such field: use the job's own BA
        }
        return ba;
    }
}
