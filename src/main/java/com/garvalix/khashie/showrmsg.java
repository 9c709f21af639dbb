/*
 * An empty public class holding no state, with only a no-argument constructor.
 */
package com.garvalix.khashie;

public class showrmsg {
    public showrmsg() { }
}
