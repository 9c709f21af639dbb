// Stand-in for the CircularProgressBar class module (a progress ring inside its base panel; the app sets no value, so it shows the empty ring).
package com.garvalix.khashie;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class circularprogressbar {
    public B4XViewWrapper _mbase;
    public circularprogressbar() { }

    public String _initialize(BA ba, Object callback, String eventName) { return ""; }
    public String _designercreateview(Object base, LabelWrapper lbl, anywheresoftware.b4a.objects.collections.Map props) {
        _mbase = new B4XViewWrapper();
        _mbase.setObject(base);
        View ring = new View(((ViewGroup) base).getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setStyle(Paint.Style.STROKE);
                float stroke = Math.min(getWidth(), getHeight()) / 10f;
                p.setStrokeWidth(stroke);
                RectF r = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
                p.setColor(Color.LTGRAY);
                // Only an empty ring in fixed light grey is drawn; the real CircularProgressBar
                // draws an arc for its value, coloured from props.
                canvas.drawOval(r, p);
            }
        };
        ((ViewGroup) base).addView(ring, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }
}
