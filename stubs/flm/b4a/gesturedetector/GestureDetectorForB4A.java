// Stand-in for the GestureDetector library (raises <event>_onTouch for every touch on a view).
package flm.b4a.gesturedetector;

import anywheresoftware.b4a.BA;

public class GestureDetectorForB4A {
    public GestureDetectorForB4A() { }
    /** Every touch on the view raises <event>_onTouch (action, x, y, MotionEvent); a True result consumes it. */
    public void SetOnGestureListener(BA ba, android.view.View view, String eventName) {
        // Only _onTouch is raised here, unlike the GestureDetector library, which also raises
        // gesture events such as onFling and onScroll.
        final String ev = eventName.toLowerCase(java.util.Locale.ROOT) + "_ontouch";
        view.setOnTouchListener((v, e) -> Boolean.TRUE.equals(ba.raiseEvent(v, ev, e.getActionMasked(), e.getX(), e.getY(), e)));
    }
}
