package anywheresoftware.b4a.objects;

public class HorizontalScrollViewWrapper {
    public void Initialize(anywheresoftware.b4a.BA p0, int p1, java.lang.String p2) { throw new RuntimeException("stub"); }
    public void RemoveView() { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.objects.PanelWrapper getPanel() { throw new RuntimeException("stub"); }
    public HorizontalScrollViewWrapper() { }
}
