package com.garvalix.khashie;

public class httputils2service {
    public httputils2service() { }
}
