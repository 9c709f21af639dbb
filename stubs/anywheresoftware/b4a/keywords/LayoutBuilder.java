package anywheresoftware.b4a.keywords;

public class LayoutBuilder {
    public static double getScreenSize() { throw new RuntimeException("stub"); }
    public static boolean isPortrait() { throw new RuntimeException("stub"); }
    public static void scaleAll(java.util.LinkedHashMap<java.lang.String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> p0) { throw new RuntimeException("stub"); }
    public static void setScaleRate(double p0) { throw new RuntimeException("stub"); }
    public static void loadLayout(java.lang.String p0, anywheresoftware.b4a.BA p1, android.view.ViewGroup p2) { throw new RuntimeException("stub"); }
    public LayoutBuilder() { }
    public static class ViewWrapperAndAnchor {
        public anywheresoftware.b4a.objects.ViewWrapper vw;
        public ViewWrapperAndAnchor() { }
    }
}
