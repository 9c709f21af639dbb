/*
 * Declares a class whose only member is a public no-argument constructor.
 */
package com.garvalix.khashie;

public class playradio {
    public playradio() { }
}
