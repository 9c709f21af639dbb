// Stand-in for the B4A runtime's EditTextWrapper (wraps android.widget.EditText).
package anywheresoftware.b4a.objects;

import android.widget.EditText;
import anywheresoftware.b4a.BA;

public class EditTextWrapper extends LabelWrapper {
    public EditTextWrapper() { }
    @Override
    public void Initialize(BA ba, String eventName) { innerInitialize(ba, new EditText(contextOf(ba)), eventName); }
    @Override
    public EditText getObject() { return (EditText) view; }
}
