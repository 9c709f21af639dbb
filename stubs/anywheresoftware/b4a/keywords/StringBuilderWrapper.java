// Stand-in for the B4A runtime's StringBuilderWrapper (wraps java.lang.StringBuilder).
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
    private StringBuilder sb;

    public StringBuilderWrapper() { }

    public void setObject(Object o) { sb = (StringBuilder) o; }
    public StringBuilder getObject() { return sb; }
    public boolean IsInitialized() { return sb != null; }

    public void Initialize() { sb = new StringBuilder(); }

    public StringBuilderWrapper Append(String text) {
        sb.append(text);
        return this;
    }

    public String ToString() { return sb.toString(); }
}
