// Stand-in for the AppCompat library's ACMenuItemWrapper (wraps android.view.MenuItem).
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

public class ACMenuItemWrapper {
    public static int SHOW_AS_ACTION_ALWAYS = MenuItem.SHOW_AS_ACTION_ALWAYS;
    private MenuItem item;
    public ACMenuItemWrapper() { }
    public MenuItem getObject() { return item; }
    public void setObject(Object o) { item = (MenuItem) o; }
    public CharSequence getTitle() { return item.getTitle(); }
    public void setIcon(android.graphics.drawable.Drawable icon) { item.setIcon(icon); }
    public void setShowAsAction(int flags) { item.setShowAsAction(flags); }
}
