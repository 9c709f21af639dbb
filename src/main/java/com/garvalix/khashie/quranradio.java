/*
 * Declares a class whose only member is a public no-argument constructor.
 */
package com.garvalix.khashie;

public class quranradio {
    public quranradio() { }
}
