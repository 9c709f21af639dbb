package anywheresoftware.b4a.objects;

public class B4XViewWrapper {
    public void AddView(android.view.View p0, int p1, int p2, int p3, int p4) { throw new RuntimeException("stub"); }
    public boolean IsInitialized() { throw new RuntimeException("stub"); }
    public void RemoveViewFromParent() { throw new RuntimeException("stub"); }
    public int getHeight() { throw new RuntimeException("stub"); }
    public android.view.View getObject() { throw new RuntimeException("stub"); }
    public android.view.View getObjectOrNull() { throw new RuntimeException("stub"); }
    public int getTop() { throw new RuntimeException("stub"); }
    public int getWidth() { throw new RuntimeException("stub"); }
    public void setColor(int p0) { throw new RuntimeException("stub"); }
    public void setEnabled(boolean p0) { throw new RuntimeException("stub"); }
    public B4XViewWrapper() { }
    public static class B4XBitmapWrapper {
        public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper Crop(int p0, int p1, int p2, int p3) { throw new RuntimeException("stub"); }
        public android.graphics.Bitmap getObject() { throw new RuntimeException("stub"); }
        public B4XBitmapWrapper() { }
    }
    public static class B4XFont {
        public B4XFont() { }
    }
    public static class XUI {
        public int DialogResponse_Positive;
        public anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont CreateFont(android.graphics.Typeface p0, float p1) { throw new RuntimeException("stub"); }
        public anywheresoftware.b4a.objects.B4XViewWrapper CreatePanel(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
        public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper LoadBitmap(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
        public static java.lang.Object Msgbox2Async(anywheresoftware.b4a.BA p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper p6) { throw new RuntimeException("stub"); }
        public static void MsgboxAsync(anywheresoftware.b4a.BA p0, java.lang.CharSequence p1, java.lang.CharSequence p2) { throw new RuntimeException("stub"); }
        public XUI() { }
    }
}
