package com.garvalix.khashie;

public class xuiviewsutils {
    public xuiviewsutils() { }
}
