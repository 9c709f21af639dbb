package com.garvalix.khashie;

public class nb6 {
    public com.garvalix.khashie.nb6 _autocancel(boolean p0) { throw new RuntimeException("stub"); }
    public void _bigtextstyle(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.objects.NotificationWrapper _build(java.lang.Object p0, java.lang.Object p1, java.lang.String p2, java.lang.Object p3) { throw new RuntimeException("stub"); }
    public com.garvalix.khashie.nb6 _initialize(anywheresoftware.b4a.BA p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) { throw new RuntimeException("stub"); }
    public void _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper p0) { throw new RuntimeException("stub"); }
    public nb6() { }
}
