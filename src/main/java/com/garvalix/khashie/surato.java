package com.garvalix.khashie;

public class surato {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public surato() { }
}
