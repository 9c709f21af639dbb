package com.garvalix.khashie;

public class statemanager {
    public static java.lang.String _getsetting2(anywheresoftware.b4a.BA p0, java.lang.String p1, java.lang.String p2) { throw new RuntimeException("stub"); }
    public static void _savesettings(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
    public static void _setsetting(anywheresoftware.b4a.BA p0, java.lang.String p1, java.lang.String p2) { throw new RuntimeException("stub"); }
    public statemanager() { }
}
