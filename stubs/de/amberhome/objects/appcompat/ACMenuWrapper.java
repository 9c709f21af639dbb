// Stand-in for the AppCompat library's ACMenuWrapper (wraps android.view.Menu).
package de.amberhome.objects.appcompat;

import android.graphics.Bitmap;
import android.view.Menu;
import android.view.MenuItem;
import anywheresoftware.b4a.BA;

public class ACMenuWrapper {
    private Menu menu;
    public ACMenuWrapper(Menu menu) { this.menu = menu; }
    public Menu getObject() { return menu; }
    public void setObject(Object o) { menu = (Menu) o; }
    /** Adds an item (id, order, title, icon or null) and returns it. */
    public ACMenuItemWrapper Add(int itemId, int order, CharSequence title, Bitmap icon) {
        MenuItem item = menu.add(Menu.NONE, itemId, order, title);
        if (icon != null) item.setIcon(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), icon));
        return wrap(item);
    }
    public ACMenuItemWrapper GetItem(int index) { return wrap(menu.getItem(index)); }
    public int Size() { return menu.size(); }
    public void Clear() { menu.clear(); }
    private static ACMenuItemWrapper wrap(MenuItem item) {
        ACMenuItemWrapper w = new ACMenuItemWrapper();
        w.setObject(item);
        return w;
    }
}
