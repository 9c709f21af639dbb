// Stand-in for the B4A runtime's ScrollViewWrapper (wraps android.widget.ScrollView holding one BALayout panel).
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper {
    public ScrollViewWrapper() { }
    /** Creates the scroll view with an inner panel of the given height (px). */
    public void Initialize(BA ba, int innerHeight) {
        ScrollView sv = new ScrollView(contextOf(ba));
        sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
        innerInitialize(ba, sv, "");
    }
    @Override
    public ScrollView getObject() { return (ScrollView) view; }
    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject().getChildAt(0));
        return p;
    }
    public int getScrollPosition() { return getObject().getScrollY(); }
    public void setScrollPosition(int y) { getObject().smoothScrollTo(0, y); }
    public void ScrollToNow(int y) { getObject().scrollTo(0, y); }
}
