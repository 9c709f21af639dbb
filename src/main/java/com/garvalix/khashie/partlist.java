package com.garvalix.khashie;

public class partlist {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public partlist() { }
}
