package com.garvalix.khashie;

public class httpjob {
    public java.lang.String _errormessage;
    public java.lang.String _jobname;
    public boolean _success;
    public java.lang.String _tag;
    public void _download(java.lang.String p0) { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _getbitmap() { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _getinputstream() { throw new RuntimeException("stub"); }
    public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _getrequest() { throw new RuntimeException("stub"); }
    public java.lang.String _getstring() { throw new RuntimeException("stub"); }
    public void _initialize(anywheresoftware.b4a.BA p0, java.lang.String p1, java.lang.Class<?> p2) { throw new RuntimeException("stub"); }
    public void _poststring(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public void _release() { throw new RuntimeException("stub"); }
    public httpjob() { }
}
