package anywheresoftware.b4a.keywords;

public class B4AApplication {
    public java.lang.String getPackageName() { throw new RuntimeException("stub"); }
    public B4AApplication() { }
}
