package com.garvalix.khashie;

public class fileprovider {
    public java.lang.String _sharedfolder;
    public java.lang.Object _getfileuri(java.lang.String p0) { throw new RuntimeException("stub"); }
    public void _initialize(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
    public void _setfileuriasintentdata(anywheresoftware.b4a.objects.IntentWrapper p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public fileprovider() { }
}
