package com.garvalix.khashie;

public class mp3reclist {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public mp3reclist() { }
}
