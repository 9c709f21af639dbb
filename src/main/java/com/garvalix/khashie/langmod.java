package com.garvalix.khashie;

public class langmod {
    public static java.lang.String _langcolname;
    public static int _langid;
    public static java.lang.String _getlangtext(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public langmod() { }
}
