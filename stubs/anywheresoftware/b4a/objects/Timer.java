package anywheresoftware.b4a.objects;

public class Timer {
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1, long p2) { throw new RuntimeException("stub"); }
    public void setEnabled(boolean p0) { throw new RuntimeException("stub"); }
    public Timer() { }
}
