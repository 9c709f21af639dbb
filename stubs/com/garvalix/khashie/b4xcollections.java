package com.garvalix.khashie;

public class b4xcollections {
    public b4xcollections() { }
}
