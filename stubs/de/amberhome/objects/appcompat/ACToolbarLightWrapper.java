// Stand-in for the AppCompat library's ACToolbarLightWrapper (wraps android.widget.Toolbar).
package de.amberhome.objects.appcompat;

import android.widget.Toolbar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper {
    public ACToolbarLightWrapper() { }
    /** Creates the toolbar; tapping the navigation icon raises <event>_NavigationItemClick. */
    public void Initialize(BA ba, String eventName) {
        Toolbar tb = new Toolbar(contextOf(ba));
        innerInitialize(ba, tb, eventName);
        final String ev = this.eventName + "_navigationitemclick";
        tb.setNavigationOnClickListener(v -> ba.raiseEvent(tb, ev));
    }
    @Override
    public Toolbar getObject() { return (Toolbar) view; }
    /** Routes taps on the toolbar's menu items to <event>_MenuItemClick (ACMenuItemWrapper); the toolbar's
     *  menu serves as the activity's options menu, built (onCreateOptionsMenu) once the create has run. */
    public void InitMenuListener() {
        final String ev = eventName + "_menuitemclick";
        final android.app.Activity act = ba.findActivity();
        BA.handler.post(() -> act.onCreateOptionsMenu(getObject().getMenu()));
        getObject().setOnMenuItemClickListener(item -> {
            ACMenuItemWrapper w = new ACMenuItemWrapper();
            w.setObject(item);
            ba.raiseEvent(getObject(), ev, w);
            return true;
        });
    }
    public ACMenuWrapper getMenu() { return new ACMenuWrapper(getObject().getMenu()); }
    public void setTitle(CharSequence title) { getObject().setTitle(title); }
    public void setNavigationIconDrawable(android.graphics.drawable.Drawable icon) { getObject().setNavigationIcon(icon); }
}
