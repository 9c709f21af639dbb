package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static int CENTER_HORIZONTAL;
    public static int CENTER_VERTICAL;
    public static int FILL;
    public Gravity() { }
}
