// Stand-in for the B4A runtime's PanelWrapper (wraps a BALayout, an android.view.ViewGroup).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper {
    public PanelWrapper() { }
    /** Creates the panel; it raises <event>_Click, _LongClick and _Touch (action, x, y) when the module has those subs. */
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, new BALayout(contextOf(ba)), eventName);
        final String ev = this.eventName + "_touch";
        view.setOnTouchListener((v, e) -> {
            if (!ba.subExists(ev)) return false;
            ba.raiseEvent(v, ev, e.getActionMasked(), e.getX(), e.getY());
            return true;
        });
    }
    @Override
    public ViewGroup getObject() { return (ViewGroup) view; }
    public void setObject(ViewGroup group) { view = group; }
    public void AddView(View v, int left, int top, int width, int height) {
        getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
    }
    public void LoadLayout(String name, BA ba) {
        anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(name, ba, getObject());
    }
    public int getNumberOfViews() { return getObject().getChildCount(); }
    public ViewWrapper GetView(int index) {
        ViewWrapper w = new ViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }
    /** All descendant views, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> views = new ArrayList<>();
        addDescendants(getObject(), views);
        return new BA.IterableList() {
            public Object Get(int index) { return views.get(index); }
            public int getSize() { return views.size(); }
        };
    }
    private static void addDescendants(ViewGroup group, ArrayList<View> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            views.add(child);
            if (child instanceof ViewGroup) addDescendants((ViewGroup) child, views);
        }
    }
    public void RemoveAllViews() { getObject().removeAllViews(); }
}
