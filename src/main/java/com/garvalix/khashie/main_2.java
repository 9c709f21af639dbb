package com.garvalix.khashie;

/** The type of the modules' _main field: the same activity as main. */
public class main_2 extends main {
}
