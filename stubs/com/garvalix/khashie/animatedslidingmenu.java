package com.garvalix.khashie;

public class animatedslidingmenu {
    public boolean _isopen;
    public void _additem(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper p0, java.lang.String p1, int p2, int p3, int p4) { throw new RuntimeException("stub"); }
    public void _closemenu() { throw new RuntimeException("stub"); }
    public void _initialize(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.ActivityWrapper p1, java.lang.Class<?> p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, int p6, int p7, int p8, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper p9) { throw new RuntimeException("stub"); }
    public void _openmenu(java.lang.String p0) { throw new RuntimeException("stub"); }
    public animatedslidingmenu() { }
}
