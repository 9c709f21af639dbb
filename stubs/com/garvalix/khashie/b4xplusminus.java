package com.garvalix.khashie;

public class b4xplusminus {
    public anywheresoftware.b4a.objects.B4XViewWrapper _mbase;
    public java.lang.Object _getselectedvalue() { throw new RuntimeException("stub"); }
    public void _setnumericrange(double p0, double p1, double p2) { throw new RuntimeException("stub"); }
    public void _setselectedvalue(double p0) { throw new RuntimeException("stub"); }
    public void _setselectedvalue(int p0) { throw new RuntimeException("stub"); }
    public b4xplusminus() { }
}
