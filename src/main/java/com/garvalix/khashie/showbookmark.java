package com.garvalix.khashie;

public class showbookmark {
    public static java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public showbookmark() { }
}
