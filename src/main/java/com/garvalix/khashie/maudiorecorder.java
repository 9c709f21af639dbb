package com.garvalix.khashie;

public class maudiorecorder {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public maudiorecorder() { }
}
