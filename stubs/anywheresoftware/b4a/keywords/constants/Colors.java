// Stand-in for the B4A runtime's Colors constants (android.graphics.Color values).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int Blue = 0xFF0000FF;
    public static final int DarkGray = 0xFF444444;
    public static final int Gray = 0xFF888888;
    public static final int Red = 0xFFFF0000;
    public static final int Transparent = 0;
    public static final int White = 0xFFFFFFFF;

    public Colors() { }

    public static int ARGB(int alpha, int red, int green, int blue) { return Color.argb(alpha, red, green, blue); }

    public static int RGB(int red, int green, int blue) { return Color.rgb(red, green, blue); }
}
