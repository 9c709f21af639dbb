package com.garvalix.khashie;

public class b4ximageview {
    public void _setbitmap(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper p0) { throw new RuntimeException("stub"); }
    public b4ximageview() { }
}
