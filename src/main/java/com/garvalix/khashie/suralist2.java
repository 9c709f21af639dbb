package com.garvalix.khashie;

public class suralist2 {
    public static java.lang.Object getObject() { return suralist2.class; }
    public suralist2() { }
}
