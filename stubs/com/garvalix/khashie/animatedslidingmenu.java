// Stand-in for the AnimatedSlidingMenu class module (a side menu that slides over the activity).
package com.garvalix.khashie;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class animatedslidingmenu {
    public boolean _isopen;
    private BA ba;
    private String eventName;
    private BALayout overlay;
    private View menu;
    private LinearLayout items;
    private int width, gap, rowHeight;
    private boolean fromLeft;
    public animatedslidingmenu() { }

    /**
     * Builds the hidden menu over the whole activity: a panel of the given width (px) on the left ("L") or right side,
     * with the background bitmap (or the colour if the bitmap is not initialized). gap (px) pads the items.
     * A tap on an item closes the menu and raises <eventName>_Click (item value) through ba.
     */
    public String _initialize(BA ba, ActivityWrapper activity, Class<?> module, String unused, String eventName, String side,
            int gap, int width, int color, CanvasWrapper.BitmapWrapper background) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
        this.width = width;
        this.gap = gap;
        this.fromLeft = !"R".equalsIgnoreCase(side);
        Context ctx = ViewWrapper.contextOf(ba);
        rowHeight = (int) (48 * ctx.getResources().getDisplayMetrics().density);
        overlay = new BALayout(ctx);
        overlay.setBackground(new ColorDrawable(0x66000000));
        overlay.setVisibility(View.GONE);
        overlay.setOnClickListener(v -> _closemenu());
        ScrollView sv = new ScrollView(ctx);
        sv.setBackground(background != null && background.getObject() != null
                ? new BitmapDrawable(ctx.getResources(), background.getObject()) : new ColorDrawable(color));
        sv.setClickable(true);
        items = new LinearLayout(ctx);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setPadding(0, gap, 0, gap);
        sv.addView(items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        menu = sv;
        int w = activity.getWidth(), h = activity.getHeight();
        overlay.addView(menu, new BALayout.LayoutParams(fromLeft ? 0 : w - width, 0, width, h));
        activity.AddView(overlay, 0, 0, w, h);
        return "";
    }

    /** Adds a row with icon and text; value is passed to the Click event. */
    public String _additem(CanvasWrapper.BitmapWrapper icon, String text, int textColor, int backColor, int value) {
        Context ctx = items.getContext();
        LinearLayout row = new LinearLayout(ctx);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(gap, 0, gap, 0);
        row.setBackground(new ColorDrawable(backColor));
        ImageView iv = new ImageView(ctx);
        iv.setImageBitmap(icon.getObject());
        row.addView(iv, new LinearLayout.LayoutParams(rowHeight - gap, rowHeight - gap));
        TextView tv = new TextView(ctx);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setTextSize(16);
        tv.setPadding(gap, 0, gap, 0);
        row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.setOnClickListener(x -> {
            _closemenu();
            ba.raiseEvent(this, eventName + "_click", value);
        });
        items.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        return "";
    }

    /** Slides the menu in (every style slides). */
    public String _openmenu(String style) {
        if (_isopen) return "";
        _isopen = true;
        overlay.bringToFront();
        overlay.setVisibility(View.VISIBLE);
        menu.setTranslationX(fromLeft ? -width : width);
        menu.animate().translationX(0).setDuration(300);
        return "";
    }
    /** Slides the menu out and hides it. */
    public String _closemenu() {
        if (!_isopen) return "";
        _isopen = false;
        menu.animate().translationX(fromLeft ? -width : width).setDuration(300)
                .withEndAction(() -> { if (!_isopen) overlay.setVisibility(View.GONE); });
        return "";
    }
}
