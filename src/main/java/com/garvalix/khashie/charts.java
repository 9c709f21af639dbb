/*
 * Empty public class with only a no-argument constructor; it holds no state and does nothing.
 */
package com.garvalix.khashie;

public class charts {
    public charts() { }
}
