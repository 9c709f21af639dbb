package anywheresoftware.b4a.keywords;

public class Regex {
    public static boolean IsMatch(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public Regex() { }
}
