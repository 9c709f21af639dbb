// Stand-in for the B4A runtime's B4XCanvas (draws into a bitmap shown as the target view's background).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import anywheresoftware.b4a.BA;

public class B4XCanvas {
    private View target;
    private Bitmap bitmap;
    private Canvas canvas;
    public B4XCanvas() { }

    /** Creates a canvas the size of the view (px); what is drawn shows as the view's background. */
    public void Initialize(B4XViewWrapper view) {
        target = view.getObject();
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
    }
    public B4XRect getTargetRect() { return new B4XRect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }

    private Paint paint(B4XViewWrapper.B4XFont font) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(font.typeface);
        p.setTextSize(font.size * target.getResources().getDisplayMetrics().scaledDensity);
        return p;
    }
    /** Bounds of the text relative to its baseline (top is negative). */
    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Rect r = new Rect();
        paint(font).getTextBounds(text, 0, text.length(), r);
        return new B4XRect(r.left, r.top, r.right, r.bottom);
    }
    /** Draws text with its baseline at y. */
    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
        Paint p = paint(font);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
        target.invalidate();
    }
    /** A copy of what has been drawn. */
    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        return b;
    }
    public void Release() { canvas = null; }

    /**
     * Exposes only Top, Height, CenterX and CenterY, unlike B4A's B4XRect, which also has Left,
     * Right, Bottom and Width.
     */
    public static class B4XRect {
        private final float left, top, right, bottom;
        public B4XRect() { this(0, 0, 0, 0); }
        public B4XRect(float left, float top, float right, float bottom) {
            this.left = left; this.top = top; this.right = right; this.bottom = bottom;
        }
        public float getTop() { return top; }
        public float getHeight() { return bottom - top; }
        public float getCenterX() { return (left + right) / 2; }
        public float getCenterY() { return (top + bottom) / 2; }
    }
}
