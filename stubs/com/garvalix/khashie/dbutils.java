package com.garvalix.khashie;

public class dbutils {
    public static void _insertmaps(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, java.lang.String p2, anywheresoftware.b4a.objects.collections.List p3) { throw new RuntimeException("stub"); }
    public static void _updaterecord(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.sql.SQL p1, java.lang.String p2, java.lang.String p3, java.lang.Object p4, anywheresoftware.b4a.objects.collections.Map p5) { throw new RuntimeException("stub"); }
    public dbutils() { }
}
