package anywheresoftware.b4a.objects.drawable;

public class ColorDrawable {
    public void Initialize(int p0, int p1) { throw new RuntimeException("stub"); }
    public void Initialize2(int p0, int p1, int p2, int p3) { throw new RuntimeException("stub"); }
    public android.graphics.drawable.Drawable getObject() { throw new RuntimeException("stub"); }
    public ColorDrawable() { }
}
