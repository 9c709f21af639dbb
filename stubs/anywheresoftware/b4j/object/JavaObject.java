package anywheresoftware.b4j.object;

public class JavaObject {
    public void InitializeArray(java.lang.String p0, java.lang.Object[] p1) { throw new RuntimeException("stub"); }
    public void InitializeContext(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
    public anywheresoftware.b4j.object.JavaObject InitializeNewInstance(java.lang.String p0, java.lang.Object[] p1) { throw new RuntimeException("stub"); }
    public anywheresoftware.b4j.object.JavaObject InitializeStatic(java.lang.String p0) { throw new RuntimeException("stub"); }
    public java.lang.Object RunMethod(java.lang.String p0, java.lang.Object[] p1) { throw new RuntimeException("stub"); }
    public anywheresoftware.b4j.object.JavaObject RunMethodJO(java.lang.String p0, java.lang.Object[] p1) { throw new RuntimeException("stub"); }
    public java.lang.Object getObject() { throw new RuntimeException("stub"); }
    public JavaObject() { }
}
