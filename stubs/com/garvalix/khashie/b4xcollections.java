// Stand-in for the B4XCollections library module; the app uses none of its members.
package com.garvalix.khashie;

public class b4xcollections {
    public b4xcollections() { }
}
