package flm.b4a.gesturedetector;

public class GestureDetectorForB4A {
    public void SetOnGestureListener(anywheresoftware.b4a.BA p0, android.view.View p1, java.lang.String p2) { throw new RuntimeException("stub"); }
    public GestureDetectorForB4A() { }
}
