package com.garvalix.khashie;

public class showsearch {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public showsearch() { }
}
