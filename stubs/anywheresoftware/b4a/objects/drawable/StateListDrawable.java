// Stand-in for the B4A runtime's StateListDrawable (wraps android.graphics.drawable.StateListDrawable).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

public class StateListDrawable {
    public static int State_Pressed = android.R.attr.state_pressed;
    private android.graphics.drawable.StateListDrawable drawable;
    public StateListDrawable() { }
    public void Initialize() { drawable = new android.graphics.drawable.StateListDrawable(); }
    /** Drawable for the given state (an android.R.attr.state_* value). States are matched in the order they are added. */
    public void AddState(int state, Drawable d) { drawable.addState(new int[] { state }, d); }
    /** Drawable for every other state; add it last. */
    public void AddCatchAllState(Drawable d) { drawable.addState(new int[0], d); }
    public android.graphics.drawable.StateListDrawable getObject() { return drawable; }
    public void setObject(Object o) { drawable = (android.graphics.drawable.StateListDrawable) o; }
}
