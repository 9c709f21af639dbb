package anywheresoftware.b4a.objects;

public class RuntimePermissions {
    public java.lang.String GetSafeDirDefaultExternal(java.lang.String p0) { throw new RuntimeException("stub"); }
    public RuntimePermissions() { }
}
