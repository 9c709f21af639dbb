package com.garvalix.khashie;

public class bitmapcreatoreffects {
    public void _initialize(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _negate(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper p0) { throw new RuntimeException("stub"); }
    public bitmapcreatoreffects() { }
}
