package anywheresoftware.b4a.objects;

public class StringUtils {
    public int MeasureMultilineTextHeight(android.widget.TextView p0, java.lang.CharSequence p1) { throw new RuntimeException("stub"); }
    public StringUtils() { }
}
