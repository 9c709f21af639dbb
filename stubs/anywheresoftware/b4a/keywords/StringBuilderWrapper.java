package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
    public void Append(java.lang.String p0) { throw new RuntimeException("stub"); }
    public void Initialize() { throw new RuntimeException("stub"); }
    public java.lang.String ToString() { throw new RuntimeException("stub"); }
    public StringBuilderWrapper() { }
}
