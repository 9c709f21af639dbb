package anywheresoftware.b4a;

public class BALayout extends android.view.View {
    public BALayout(android.app.Activity p0) { super(p0); }
    public static void setDeviceScale(float p0) { throw new RuntimeException("stub"); }
}
