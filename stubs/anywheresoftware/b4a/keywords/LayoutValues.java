// Stand-in for the B4A runtime's LayoutValues: the screen size in pixels.
package anywheresoftware.b4a.keywords;

/**
 * Holds only Width and Height, unlike B4A's LayoutValues, which also carries Scale.
 */
public class LayoutValues {
    public int Height;
    public int Width;
}
