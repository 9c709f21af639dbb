package b4a.util;

public class BClipboard {
    public void clrText(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
    public void setText(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public BClipboard() { }
}
