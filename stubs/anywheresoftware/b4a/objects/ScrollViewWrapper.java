package anywheresoftware.b4a.objects;

public class ScrollViewWrapper {
    public void Initialize(anywheresoftware.b4a.BA p0, int p1) { throw new RuntimeException("stub"); }
    public boolean IsInitialized() { throw new RuntimeException("stub"); }
    public void RemoveView() { throw new RuntimeException("stub"); }
    public void ScrollToNow(int p0) { throw new RuntimeException("stub"); }
    public void SetBackgroundImageNew(android.graphics.Bitmap p0) { throw new RuntimeException("stub"); }
    public android.widget.ScrollView getObject() { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.objects.PanelWrapper getPanel() { throw new RuntimeException("stub"); }
    public int getScrollPosition() { throw new RuntimeException("stub"); }
    public int getWidth() { throw new RuntimeException("stub"); }
    public void setColor(int p0) { throw new RuntimeException("stub"); }
    public void setScrollPosition(int p0) { throw new RuntimeException("stub"); }
    public ScrollViewWrapper() { }
}
