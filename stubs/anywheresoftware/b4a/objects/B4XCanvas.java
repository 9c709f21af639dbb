package anywheresoftware.b4a.objects;

public class B4XCanvas {
    public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper CreateBitmap() { throw new RuntimeException("stub"); }
    public void DrawText(anywheresoftware.b4a.BA p0, java.lang.String p1, float p2, float p3, anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont p4, int p5, android.graphics.Paint.Align p6) { throw new RuntimeException("stub"); }
    public void Initialize(anywheresoftware.b4a.objects.B4XViewWrapper p0) { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.objects.B4XCanvas.B4XRect MeasureText(java.lang.String p0, anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont p1) { throw new RuntimeException("stub"); }
    public void Release() { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.objects.B4XCanvas.B4XRect getTargetRect() { throw new RuntimeException("stub"); }
    public B4XCanvas() { }
    public static class B4XRect {
        public float getCenterX() { throw new RuntimeException("stub"); }
        public float getCenterY() { throw new RuntimeException("stub"); }
        public float getHeight() { throw new RuntimeException("stub"); }
        public float getTop() { throw new RuntimeException("stub"); }
        public B4XRect() { }
    }
}
