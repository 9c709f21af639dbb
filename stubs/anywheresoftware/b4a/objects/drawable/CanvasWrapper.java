// Stand-in for the B4A runtime's CanvasWrapper (android.graphics.Canvas on a bitmap or a view's background), with BitmapWrapper and RectWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    private Canvas canvas;
    private View target;
    public CanvasWrapper() { }

    /** Draws on a new bitmap the size of the view, set as the view's background (the old background is drawn into it first). */
    public void Initialize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : view.getWidth();
        int h = lp != null && lp.height > 0 ? lp.height : view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        if (view.getBackground() != null) {
            view.getBackground().setBounds(0, 0, w, h);
            view.getBackground().draw(canvas);
        }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
        target = view;
    }
    /** Draws on the given mutable bitmap. */
    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
        target = null;
    }
    private void drawn() {
        if (target != null) target.invalidate();
    }
    /** Draws the src part (null = whole) of the bitmap into dest. */
    public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
        canvas.drawBitmap(bitmap, src, dest, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        drawn();
    }
    /** Like DrawBitmap, rotated by degrees around the centre of dest. */
    public void DrawBitmapRotated(Bitmap bitmap, Rect src, Rect dest, float degrees) {
        canvas.save();
        canvas.rotate(degrees, dest.exactCenterX(), dest.exactCenterY());
        DrawBitmap(bitmap, src, dest);
        canvas.restore();
    }
    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        canvas.drawCircle(x, y, radius, p);
        drawn();
    }
    /** Draws text with its baseline at y; size in sp. */
    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float size, int color, Paint.Align align) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(size * anywheresoftware.b4a.objects.ViewWrapper.contextOf(ba).getResources().getDisplayMetrics().scaledDensity);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
        drawn();
    }

    public static class BitmapWrapper {
        private Bitmap bitmap;
        public BitmapWrapper() { }
        /** Loads a bitmap from dir/fileName; the assets marker dir reads the asset with the name in lower case. */
        public void Initialize(String dir, String fileName) {
            try (InputStream in = "AssetsDir".equals(dir)
                    ? BA.applicationContext.getAssets().open(fileName.toLowerCase(java.util.Locale.ROOT))
                    : new java.io.FileInputStream(new java.io.File(dir, fileName))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            if (bitmap == null) throw new RuntimeException("Error loading bitmap: " + fileName);
        }
        public void InitializeMutable(int width, int height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        public void WriteToStream(java.io.OutputStream out, int quality, Bitmap.CompressFormat format) {
            bitmap.compress(format, quality, out);
        }
        public int getWidth() { return bitmap.getWidth(); }
        public int getHeight() { return bitmap.getHeight(); }
        public Bitmap getObject() { return bitmap; }
        public void setObject(Object o) { bitmap = (Bitmap) o; }
    }

    public static class RectWrapper {
        private Rect rect;
        public RectWrapper() { }
        public void Initialize(int left, int top, int right, int bottom) { rect = new Rect(left, top, right, bottom); }
        public Rect getObject() { return rect; }
        public void setObject(Object o) { rect = (Rect) o; }
    }
}
