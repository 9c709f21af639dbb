package com.garvalix.khashie;

public class showpage2 {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public showpage2() { }
}
