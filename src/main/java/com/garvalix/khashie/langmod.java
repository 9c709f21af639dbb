/*
 * Holds the UI language id and its column name, set once by the process globals, and hands texts
 * back unchanged; getObject always throws because this module has no instance to return.
 */
package com.garvalix.khashie;

import anywheresoftware.b4a.BA;

/**
 * UI language. Language 1 is Arabic, the language the texts are written in, so they are returned as
 * given; no other language's texts ship with the app.
 */
public class langmod {
private static langmod mostCurrent = new langmod();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static int _langid = 0;
public static String _langcolname = "";
public static String  _process_globals() throws Exception{
_langid = (int) (1);
_langcolname = "arabic";
return "";
}
public static String  _getlangtext(BA _ba,String _txt) throws Exception{
return _txt;
}
}
