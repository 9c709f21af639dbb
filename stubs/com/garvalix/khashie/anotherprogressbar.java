package com.garvalix.khashie;

public class anotherprogressbar {
    public anywheresoftware.b4a.objects.B4XViewWrapper _mbase;
    public void _setvalue(int p0) { throw new RuntimeException("stub"); }
    public anotherprogressbar() { }
}
