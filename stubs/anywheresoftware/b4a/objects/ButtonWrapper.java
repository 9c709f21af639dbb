// Stand-in for the B4A runtime's ButtonWrapper (wraps android.widget.Button).
package anywheresoftware.b4a.objects;

import android.widget.Button;
import anywheresoftware.b4a.BA;

public class ButtonWrapper extends LabelWrapper {
    public ButtonWrapper() { }
    @Override
    public void Initialize(BA ba, String eventName) { innerInitialize(ba, new Button(contextOf(ba)), eventName); }
    @Override
    public Button getObject() { return (Button) view; }
}
