package com.garvalix.khashie;

/** The reader that LoadAyatImg reaches when _pagesource is 1: the same activity as showpage. */
public class showpage2 extends showpage {
}
