// Stand-in for the B4XPlusMinus class module (a numeric value with - and + buttons, inside its base panel).
package com.garvalix.khashie;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class b4xplusminus {
    public B4XViewWrapper _mbase;
    private BA ba;
    private String eventName;
    private TextView valueLabel;
    private double start = 0, end = 100, interval = 1, value = 0;
    public b4xplusminus() { }

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
        return "";
    }
    /** Lays out [-] value [+] across the base panel; the value label takes the designer label's colour and size. */
    public String _designercreateview(Object base, LabelWrapper lbl, anywheresoftware.b4a.objects.collections.Map props) {
        _mbase = new B4XViewWrapper();
        _mbase.setObject(base);
        LinearLayout row = new LinearLayout(((View) base).getContext());
        row.addView(button("-", -1), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        valueLabel = new TextView(row.getContext());
        valueLabel.setGravity(Gravity.CENTER);
        if (lbl != null && lbl.IsInitialized()) {
            valueLabel.setTextColor(lbl.getObject().getTextColors());
            valueLabel.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, lbl.getObject().getTextSize());
        }
        row.addView(valueLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
        row.addView(button("+", 1), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        ((ViewGroup) base).addView(row, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        show();
        return "";
    }
    /** A tap moves the value one interval (within the range) and raises <event>_ValueChanged (value), unless the base is disabled. */
    private TextView button(String text, final int direction) {
        TextView b = new TextView(_mbase.getObject().getContext());
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setOnClickListener(v -> {
            if (!_mbase.getObject().isEnabled()) return;
            double next = Math.min(end, Math.max(start, value + direction * interval));
            if (next == value) return;
            value = next;
            show();
            ba.raiseEvent(this, eventName + "_valuechanged", _getselectedvalue());
        });
        return b;
    }
    private void show() {
        if (valueLabel != null)
            valueLabel.setText(value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value));
    }

    /** Values from start to end (inclusive) in steps of interval. */
    public String _setnumericrange(double start, double end, double interval) {
        this.start = start;
        this.end = end;
        this.interval = interval;
        _setselectedvalue(value);
        return "";
    }
    /** Sets the value (kept within the range) without raising ValueChanged. */
    public String _setselectedvalue(double v) {
        value = Math.min(end, Math.max(start, v));
        show();
        return "";
    }
    public String _setselectedvalue(int v) { return _setselectedvalue((double) v); }
    public Object _getselectedvalue() { return value; }
}
