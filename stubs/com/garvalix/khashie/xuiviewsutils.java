// Stand-in for the XUI Views utilities library module; the app uses none of its members.
package com.garvalix.khashie;

public class xuiviewsutils {
    public xuiviewsutils() { }
}
