// Stand-in for the B4A runtime's ColorDrawable (a solid android.graphics.drawable.GradientDrawable with rounded corners and optional border).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ColorDrawable {
    private Drawable drawable;
    public ColorDrawable() { }
    /** Solid colour with corner radius (px). */
    public void Initialize(int color, int cornerRadius) { Initialize2(color, cornerRadius, 0, 0); }
    /** Solid colour, corner radius, border width (px) and border colour. */
    public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(cornerRadius);
        if (borderWidth > 0) g.setStroke(borderWidth, borderColor);
        drawable = g;
    }
    public Drawable getObject() { return drawable; }
    public void setObject(Object o) { drawable = (Drawable) o; }
}
