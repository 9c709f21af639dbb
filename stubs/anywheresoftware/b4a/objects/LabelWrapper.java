// Stand-in for the B4A runtime's LabelWrapper (wraps android.widget.TextView; base of the text view wrappers).
package anywheresoftware.b4a.objects;

import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper {
    public LabelWrapper() { }
    public void Initialize(BA ba, String eventName) { innerInitialize(ba, new TextView(contextOf(ba)), eventName); }
    @Override
    public TextView getObject() { return (TextView) view; }
    public String getText() { return getObject().getText().toString(); }
    public void setText(CharSequence text) { getObject().setText(text); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    /** Text size in sp. */
    public void setTextSize(float size) { getObject().setTextSize(size); }
    public void setTypeface(android.graphics.Typeface typeface) { getObject().setTypeface(typeface); }
    public void setGravity(int gravity) { getObject().setGravity(gravity); }
}
