package anywheresoftware.b4a.objects.drawable;

public class BitmapDrawable {
    public void Initialize(android.graphics.Bitmap p0) { throw new RuntimeException("stub"); }
    public android.graphics.drawable.BitmapDrawable getObject() { throw new RuntimeException("stub"); }
    public BitmapDrawable() { }
}
