package com.garvalix.khashie;

public class main {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public main() { }
}
