// Stand-in for the AnotherProgressBar class module (a horizontal 0..100 progress bar inside its base panel).
package com.garvalix.khashie;

import android.view.ViewGroup;
import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class anotherprogressbar {
    public B4XViewWrapper _mbase;
    private ProgressBar bar;
    public anotherprogressbar() { }

    public String _initialize(BA ba, Object callback, String eventName) { return ""; }
    public String _designercreateview(Object base, LabelWrapper lbl, anywheresoftware.b4a.objects.collections.Map props) {
        _mbase = new B4XViewWrapper();
        _mbase.setObject(base);
        bar = new ProgressBar(((ViewGroup) base).getContext(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        ((ViewGroup) base).addView(bar, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }
    /** Value 0..100. */
    public String _setvalue(int value) {
        // The bar jumps straight to the value and designer props are ignored; the real
        // AnotherProgressBar animates the change.
        bar.setProgress(value);
        return "";
    }
}
