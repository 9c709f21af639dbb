// Stand-in for the B4A runtime's TypefaceWrapper (wraps android.graphics.Typeface; fonts load from the assets).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.BA;
import java.util.Locale;

public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    private Typeface typeface;

    public TypefaceWrapper() { }

    public void setObject(Object o) { typeface = (Typeface) o; }
    public Typeface getObject() { return typeface; }
    public boolean IsInitialized() { return typeface != null; }

    /** The font file of that name (lower-cased) in the assets. */
    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName.toLowerCase(Locale.ROOT));
    }
}
