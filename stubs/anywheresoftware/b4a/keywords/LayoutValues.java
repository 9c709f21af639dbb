package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Height;
    public int Width;
    public LayoutValues() { }
}
