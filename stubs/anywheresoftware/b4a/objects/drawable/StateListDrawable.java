package anywheresoftware.b4a.objects.drawable;

public class StateListDrawable {
    public static int State_Pressed;
    public void AddCatchAllState(android.graphics.drawable.Drawable p0) { throw new RuntimeException("stub"); }
    public void AddState(int p0, android.graphics.drawable.Drawable p1) { throw new RuntimeException("stub"); }
    public void Initialize() { throw new RuntimeException("stub"); }
    public android.graphics.drawable.StateListDrawable getObject() { throw new RuntimeException("stub"); }
    public StateListDrawable() { }
}
