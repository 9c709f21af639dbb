package anywheresoftware.b4a.objects.drawable;

public class CanvasWrapper {
    public void DrawBitmap(android.graphics.Bitmap p0, android.graphics.Rect p1, android.graphics.Rect p2) { throw new RuntimeException("stub"); }
    public void DrawBitmapRotated(android.graphics.Bitmap p0, android.graphics.Rect p1, android.graphics.Rect p2, float p3) { throw new RuntimeException("stub"); }
    public void DrawCircle(float p0, float p1, float p2, int p3, boolean p4, float p5) { throw new RuntimeException("stub"); }
    public void DrawText(anywheresoftware.b4a.BA p0, java.lang.String p1, float p2, float p3, android.graphics.Typeface p4, float p5, int p6, android.graphics.Paint.Align p7) { throw new RuntimeException("stub"); }
    public void Initialize(android.view.View p0) { throw new RuntimeException("stub"); }
    public void Initialize2(android.graphics.Bitmap p0) { throw new RuntimeException("stub"); }
    public CanvasWrapper() { }
    public static class BitmapWrapper {
        public void Initialize(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
        public void InitializeMutable(int p0, int p1) { throw new RuntimeException("stub"); }
        public void WriteToStream(java.io.OutputStream p0, int p1, android.graphics.Bitmap.CompressFormat p2) { throw new RuntimeException("stub"); }
        public int getHeight() { throw new RuntimeException("stub"); }
        public android.graphics.Bitmap getObject() { throw new RuntimeException("stub"); }
        public int getWidth() { throw new RuntimeException("stub"); }
        public BitmapWrapper() { }
    }
    public static class RectWrapper {
        public void Initialize(int p0, int p1, int p2, int p3) { throw new RuntimeException("stub"); }
        public android.graphics.Rect getObject() { throw new RuntimeException("stub"); }
        public RectWrapper() { }
    }
}
