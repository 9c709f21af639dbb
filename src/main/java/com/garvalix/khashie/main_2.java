package com.garvalix.khashie;

public class main_2 {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public main_2() { }
}
