package anywheresoftware.b4a.objects;

public class PanelWrapper {
    public void AddView(android.view.View p0, int p1, int p2, int p3, int p4) { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.BA.IterableList GetAllViewsRecursive() { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.objects.ViewWrapper GetView(int p0) { throw new RuntimeException("stub"); }
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public void Invalidate() { throw new RuntimeException("stub"); }
    public boolean IsInitialized() { throw new RuntimeException("stub"); }
    public void LoadLayout(java.lang.String p0, anywheresoftware.b4a.BA p1) { throw new RuntimeException("stub"); }
    public void RemoveAllViews() { throw new RuntimeException("stub"); }
    public void RemoveView() { throw new RuntimeException("stub"); }
    public void SetBackgroundImageNew(android.graphics.Bitmap p0) { throw new RuntimeException("stub"); }
    public void SetLayoutAnimated(int p0, int p1, int p2, int p3, int p4) { throw new RuntimeException("stub"); }
    public int getHeight() { throw new RuntimeException("stub"); }
    public int getLeft() { throw new RuntimeException("stub"); }
    public int getNumberOfViews() { throw new RuntimeException("stub"); }
    public android.view.ViewGroup getObject() { throw new RuntimeException("stub"); }
    public java.lang.Object getTag() { throw new RuntimeException("stub"); }
    public int getTop() { throw new RuntimeException("stub"); }
    public int getWidth() { throw new RuntimeException("stub"); }
    public void setBackground(android.graphics.drawable.Drawable p0) { throw new RuntimeException("stub"); }
    public void setColor(int p0) { throw new RuntimeException("stub"); }
    public void setHeight(int p0) { throw new RuntimeException("stub"); }
    public void setLeft(int p0) { throw new RuntimeException("stub"); }
    public void setObject(android.view.ViewGroup p0) { throw new RuntimeException("stub"); }
    public void setTag(java.lang.Object p0) { throw new RuntimeException("stub"); }
    public void setTop(int p0) { throw new RuntimeException("stub"); }
    public void setVisible(boolean p0) { throw new RuntimeException("stub"); }
    public void setWidth(int p0) { throw new RuntimeException("stub"); }
    public PanelWrapper() { }
}
