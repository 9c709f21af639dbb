package com.garvalix.khashie;

public class suralist2 {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public suralist2() { }
}
