package com.garvalix.khashie;

public class showrec {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public showrec() { }
}
