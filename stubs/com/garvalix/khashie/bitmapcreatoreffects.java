// Stand-in for the BitmapCreatorEffects class module (pixel effects on bitmaps).
package com.garvalix.khashie;

import android.graphics.Bitmap;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreatoreffects {
    public bitmapcreatoreffects() { }
    public String _initialize(BA ba) { return ""; }
    /** A new bitmap with every pixel's colour inverted (alpha kept). */
    public B4XViewWrapper.B4XBitmapWrapper _negate(B4XViewWrapper.B4XBitmapWrapper bitmap) {
        Bitmap src = bitmap.getObject();
        int w = src.getWidth(), h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) pixels[i] ^= 0x00FFFFFF;
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        B4XViewWrapper.B4XBitmapWrapper result = new B4XViewWrapper.B4XBitmapWrapper();
        result.setObject(out);
        return result;
    }
}
