package com.garvalix.khashie;

public class circularprogressbar {
    public circularprogressbar() { }
}
