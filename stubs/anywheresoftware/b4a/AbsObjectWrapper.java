package anywheresoftware.b4a;

public class AbsObjectWrapper {
    public static <T> T ConvertToWrapper(T p0, java.lang.Object p1) { throw new RuntimeException("stub"); }
    public AbsObjectWrapper() { }
}
