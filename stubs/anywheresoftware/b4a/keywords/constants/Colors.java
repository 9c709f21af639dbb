package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static int Black;
    public static int Blue;
    public static int DarkGray;
    public static int Gray;
    public static int Red;
    public static int Transparent;
    public static int White;
    public static int ARGB(int p0, int p1, int p2, int p3) { throw new RuntimeException("stub"); }
    public static int RGB(int p0, int p1, int p2) { throw new RuntimeException("stub"); }
    public Colors() { }
}
