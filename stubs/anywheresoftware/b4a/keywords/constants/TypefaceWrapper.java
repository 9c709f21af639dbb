package anywheresoftware.b4a.keywords.constants;

public class TypefaceWrapper {
    public static android.graphics.Typeface DEFAULT_BOLD;
    public static android.graphics.Typeface LoadFromAssets(java.lang.String p0) { throw new RuntimeException("stub"); }
    public android.graphics.Typeface getObject() { throw new RuntimeException("stub"); }
    public TypefaceWrapper() { }
}
