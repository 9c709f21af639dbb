// Stand-in for the B4XImageView class module (an image fitted inside its base panel).
package com.garvalix.khashie;

import android.view.ViewGroup;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class b4ximageview {
    public B4XViewWrapper _mbase;
    private ImageView image;
    public b4ximageview() { }

    public String _initialize(BA ba, Object callback, String eventName) { return ""; }
    public String _designercreateview(Object base, LabelWrapper lbl, anywheresoftware.b4a.objects.collections.Map props) {
        _mbase = new B4XViewWrapper();
        _mbase.setObject(base);
        image = new ImageView(((ViewGroup) base).getContext());
        // FIT_CENTER is fixed here; the real B4XImageView takes its resize mode from props, so its
        // other modes are not imitated.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ((ViewGroup) base).addView(image, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }
    /** Shows the bitmap fitted (keeping its ratio) and centred. */
    public String _setbitmap(B4XViewWrapper.B4XBitmapWrapper bitmap) {
        image.setImageBitmap(bitmap.getObject());
        return "";
    }
}
