package com.garvalix.khashie;

public class kdayshow {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public kdayshow() { }
}
