// Stand-in for the B4A runtime's HorizontalScrollViewWrapper (wraps android.widget.HorizontalScrollView holding one BALayout panel).
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper {
    public HorizontalScrollViewWrapper() { }
    /** Creates the scroll view with an inner panel of the given width (px). */
    public void Initialize(BA ba, int innerWidth, String eventName) {
        HorizontalScrollView sv = new HorizontalScrollView(contextOf(ba));
        sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(innerWidth, FrameLayout.LayoutParams.MATCH_PARENT));
        innerInitialize(ba, sv, eventName);
    }
    @Override
    public HorizontalScrollView getObject() { return (HorizontalScrollView) view; }
    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject().getChildAt(0));
        return p;
    }
}
