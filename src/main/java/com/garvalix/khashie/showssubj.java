package com.garvalix.khashie;

public class showssubj {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public showssubj() { }
}
