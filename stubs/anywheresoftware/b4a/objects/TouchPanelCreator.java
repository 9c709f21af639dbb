// Stand-in for the B4A TouchPanelCreator library (a panel that passes every touch to <event>_OnTouchEvent).
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class TouchPanelCreator {
    public TouchPanelCreator() { }
    /** The panel raises <event>_OnTouchEvent (action, x, y, MotionEvent); the sub's boolean result says whether the touch is consumed. */
    public PanelWrapper CreateTouchPanel(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(java.util.Locale.ROOT) + "_ontouchevent";
        BALayout panel = new BALayout(ViewWrapper.contextOf(ba)) {
            @Override
            public boolean onTouchEvent(MotionEvent e) {
                return Boolean.TRUE.equals(ba.raiseEvent(this, ev, e.getActionMasked(), e.getX(), e.getY(), e));
            }
        };
        PanelWrapper p = new PanelWrapper();
        p.setObject(panel);
        return p;
    }
}
