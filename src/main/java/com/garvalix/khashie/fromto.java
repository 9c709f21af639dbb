package com.garvalix.khashie;

public class fromto {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public fromto() { }
}
