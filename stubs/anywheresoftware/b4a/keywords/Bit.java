package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int p0, int p1) { throw new RuntimeException("stub"); }
    public static int ParseInt(java.lang.String p0, int p1) { throw new RuntimeException("stub"); }
    public Bit() { }
}
