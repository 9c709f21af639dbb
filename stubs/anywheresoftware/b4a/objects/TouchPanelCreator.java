package anywheresoftware.b4a.objects;

public class TouchPanelCreator {
    public anywheresoftware.b4a.objects.PanelWrapper CreateTouchPanel(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public TouchPanelCreator() { }
}
