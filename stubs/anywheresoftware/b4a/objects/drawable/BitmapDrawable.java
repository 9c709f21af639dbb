// Stand-in for the B4A runtime's BitmapDrawable (wraps android.graphics.drawable.BitmapDrawable).
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.BA;

/**
 * This stub has no Gravity property, unlike B4A's BitmapDrawable.
 */
public class BitmapDrawable {
    private android.graphics.drawable.BitmapDrawable drawable;
    public BitmapDrawable() { }
    public void Initialize(android.graphics.Bitmap bitmap) {
        drawable = new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), bitmap);
    }
    public android.graphics.drawable.BitmapDrawable getObject() { return drawable; }
    public void setObject(Object o) { drawable = (android.graphics.drawable.BitmapDrawable) o; }
}
