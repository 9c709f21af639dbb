// Stand-in for the B4A runtime's Bit keywords (bitwise helpers).
package anywheresoftware.b4a.keywords;

public class Bit {
    public Bit() { }

    public static int Or(int a, int b) { return a | b; }

    public static int ParseInt(String text, int radix) { return Integer.parseInt(text, radix); }
}
