/*
 * Draws a three-layer dial on a panel: a back image, a foreground image that can be turned, and a
 * gauge image laid over both, all read from the app's assets. _initialize must run first. It sets
 * up class state through innerInitialize, loads the bitmaps, places a new panel inside the
 * caller's panel, sizes three equal destination rectangles and draws the starting picture with no
 * rotation. After that, _changeall, _changerose and _changeval repaint all three layers on the
 * same canvas. Each turns a different layer by whole degrees and invalidates the panel so the new
 * picture shows.
 */
package com.garvalix.khashie;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class compass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table shared by every instance; it is filled from the class by reflection
     * the first time any instance initializes and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, so a repeated _initialize reuses it; the
        // globals below are still reset on every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garvalix.khashie.compass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which replaces the null fields with fresh wrapper
        // objects; _initialize relies on this happening before it touches the bitmaps and
        // rectangles.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garvalix.khashie.compass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _gpanel = null;
public int _maxval = 0;
public int _maxw = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmfore = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmback = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmgauge = null;
public int _x = 0;
public int _y = 0;
/**
 * Destination rectangles for the three layers; _initialize gives all of them the panel's full
 * size, so each image is stretched to fill the panel.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dback = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dfore = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dgauge = null;
/**
 * Canvas bound to _gpanel; every draw in this class paints onto that panel, and later draws cover
 * earlier ones.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _csvmain = null;
public int _angle = 0;
public int _pandip = 0;
public b4a.example.dateutils _dateutils = null;
public com.garvalix.khashie.main _main = null;
public com.garvalix.khashie.showpage2 _showpage2 = null;
public com.garvalix.khashie.suralist2 _suralist2 = null;
public com.garvalix.khashie.starter _starter = null;
public com.garvalix.khashie.setmoduel _setmoduel = null;
public com.garvalix.khashie.mp3reclist _mp3reclist = null;
public com.garvalix.khashie.playmp3 _playmp3 = null;
public com.garvalix.khashie.showponly _showponly = null;
public com.garvalix.khashie.saldir _saldir = null;
public com.garvalix.khashie.qibla3d _qibla3d = null;
public com.garvalix.khashie.addkatma _addkatma = null;
public com.garvalix.khashie.appset _appset = null;
public com.garvalix.khashie.charts _charts = null;
public com.garvalix.khashie.dbutils _dbutils = null;
public com.garvalix.khashie.downshow _downshow = null;
public com.garvalix.khashie.firebasemessaging _firebasemessaging = null;
public com.garvalix.khashie.fromto _fromto = null;
public com.garvalix.khashie.katma _katma = null;
public com.garvalix.khashie.kdayshow _kdayshow = null;
public com.garvalix.khashie.langmod _langmod = null;
public com.garvalix.khashie.maudiorecorder _maudiorecorder = null;
public com.garvalix.khashie.pageforread _pageforread = null;
public com.garvalix.khashie.partlist _partlist = null;
public com.garvalix.khashie.playradio _playradio = null;
public com.garvalix.khashie.qibla _qibla = null;
public com.garvalix.khashie.quranradio _quranradio = null;
public com.garvalix.khashie.sendpush _sendpush = null;
public com.garvalix.khashie.showayainfo _showayainfo = null;
public com.garvalix.khashie.showayainfo1 _showayainfo1 = null;
public com.garvalix.khashie.showayat _showayat = null;
public com.garvalix.khashie.showbookmark _showbookmark = null;
public com.garvalix.khashie.showduaa _showduaa = null;
public com.garvalix.khashie.showpage _showpage = null;
public com.garvalix.khashie.showpagel _showpagel = null;
public com.garvalix.khashie.showrec _showrec = null;
public com.garvalix.khashie.showrmsg _showrmsg = null;
public com.garvalix.khashie.showsearch _showsearch = null;
public com.garvalix.khashie.showssubj _showssubj = null;
public com.garvalix.khashie.showstatic _showstatic = null;
public com.garvalix.khashie.statemanager _statemanager = null;
public com.garvalix.khashie.suralist _suralist = null;
public com.garvalix.khashie.surato _surato = null;
public com.garvalix.khashie.workservice _workservice = null;
public com.garvalix.khashie.httputils2service _httputils2service = null;
public com.garvalix.khashie.b4xcollections _b4xcollections = null;
public com.garvalix.khashie.xuiviewsutils _xuiviewsutils = null;
/**
 * _val1 turns the back image and _val2 the foreground, both in degrees converted to float; for
 * example, _changeall(90, 45) gives a quarter turn to the back and an eighth of a turn to the
 * foreground.
 */
public String  _changeall(int _val1,int _val2) throws Exception{
 // Redraw the back image and the needle, each rotated by its own angle, then the gauge on top
_csvmain.DrawBitmapRotated((android.graphics.Bitmap)(_bmback.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dback.getObject()),(float) (_val1));
_csvmain.DrawBitmapRotated((android.graphics.Bitmap)(_bmfore.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dfore.getObject()),(float) (_val2));
_csvmain.DrawBitmap((android.graphics.Bitmap)(_bmgauge.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dgauge.getObject()));
// Invalidate makes the panel repaint; without it the new canvas contents may not appear until
// something else redraws the view.
_gpanel.Invalidate();
return "";
}
/**
 * The foreground is drawn unrotated here, so calling this after _changeval puts the needle back at
 * its 0-degree position.
 */
public String  _changerose(int _val1) throws Exception{
 // Only the back image is rotated
_csvmain.DrawBitmapRotated((android.graphics.Bitmap)(_bmback.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dback.getObject()),(float) (_val1));
_csvmain.DrawBitmap((android.graphics.Bitmap)(_bmfore.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dfore.getObject()));
_csvmain.DrawBitmap((android.graphics.Bitmap)(_bmgauge.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dgauge.getObject()));
_gpanel.Invalidate();
return "";
}
/**
 * The back image is drawn unrotated, so a rose turned earlier by _changerose or _changeall returns
 * to 0 degrees.
 */
public String  _changeval(int _val1) throws Exception{
 // Only the foreground (needle) image is rotated
_csvmain.DrawBitmap((android.graphics.Bitmap)(_bmback.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dback.getObject()));
_csvmain.DrawBitmapRotated((android.graphics.Bitmap)(_bmfore.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dfore.getObject()),(float) (_val1));
_csvmain.DrawBitmap((android.graphics.Bitmap)(_bmgauge.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dgauge.getObject()));
_gpanel.Invalidate();
return "";
}
public String  _class_globals() throws Exception{
_gpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_maxval = 0;
_maxw = 0;
_bmfore = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmgauge = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_x = 0;
_y = 0;
_dback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_dfore = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_dgauge = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_csvmain = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_angle = 0;
_pandip = 0;
return "";
}
/**
 * _top and _left arrive as strings and are parsed as doubles, then truncated, so "12.7" places the
 * panel 12 pixels in; text that does not parse throws NumberFormatException. The three file names
 * are looked up in the assets folder, and _maxvalue is stored in _maxval.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _dpanel,String _top,String _left,int _width,int _height,int _maxvalue,String _gaugefl,String _forefl,String _backfl) throws Exception{
innerInitialize(_ba);
_bmfore.Initialize(__c.File.getDirAssets(),_forefl);
_bmback.Initialize(__c.File.getDirAssets(),_backfl);
_bmgauge.Initialize(__c.File.getDirAssets(),_gaugefl);
_gpanel.Initialize(ba,"");
_dpanel.AddView((android.view.View)(_gpanel.getObject()),(int)(Double.parseDouble(_left)),(int)(Double.parseDouble(_top)),_width,_height);
_maxval = _maxvalue;
// The origin is 0,0 because the canvas works in _gpanel's own coordinates, not those of _dpanel; a
// width of 200 and a height of 150 give each rectangle (0, 0, 200, 150).
_x = (int) (0);
_y = (int) (0);
_dback.Initialize(_x,_y,_x+_width,_y+_height);
_dfore.Initialize(_x,_y,_x+_width,_y+_height);
_dgauge.Initialize(_x,_y,_x+_width,_y+_height);
// The canvas is tied to the new panel before any drawing. The three draws that follow use the same
// back, foreground, gauge order as the change methods, with the foreground at _angle, which is 0
// here.
_csvmain.Initialize((android.view.View)(_gpanel.getObject()));
_angle = (int) (0);
_csvmain.DrawBitmap((android.graphics.Bitmap)(_bmback.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dback.getObject()));
_csvmain.DrawBitmapRotated((android.graphics.Bitmap)(_bmfore.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dfore.getObject()),(float) (_angle));
_csvmain.DrawBitmap((android.graphics.Bitmap)(_bmgauge.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_dgauge.getObject()));
return "";
}
/**
 * Records the sender and then always reports SubNotFound, so no sub of this class is reached by
 * name through this delegate.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
