package anywheresoftware.b4a.objects;

public class ActivityWrapper {
    public static int ACTION_DOWN;
    public static int ACTION_UP;
    public ActivityWrapper() { }
    public ActivityWrapper(anywheresoftware.b4a.BA p0, java.lang.String p1) { }
    public void AddMenuItem(java.lang.CharSequence p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public void AddMenuItem2(java.lang.CharSequence p0, java.lang.String p1, android.graphics.Bitmap p2) { throw new RuntimeException("stub"); }
    public void AddView(android.view.View p0, int p1, int p2, int p3, int p4) { throw new RuntimeException("stub"); }
    public void Finish() { throw new RuntimeException("stub"); }
    public void LoadLayout(java.lang.String p0, anywheresoftware.b4a.BA p1) { throw new RuntimeException("stub"); }
    public void SetBackgroundImageNew(android.graphics.Bitmap p0) { throw new RuntimeException("stub"); }
    public int getHeight() { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.BALayout getObject() { throw new RuntimeException("stub"); }
    public int getWidth() { throw new RuntimeException("stub"); }
    public void reinitializeForShell(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public void setColor(int p0) { throw new RuntimeException("stub"); }
    public void setTitle(java.lang.CharSequence p0) { throw new RuntimeException("stub"); }
}
