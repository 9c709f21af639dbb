// Stand-in for the B4A runtime's B4AMenuItem: an options-menu item that an activity module adds.
package anywheresoftware.b4a;

public class B4AMenuItem {
    public boolean addToBar;
    public android.graphics.drawable.Drawable drawable;
    public java.lang.String eventName;
    public java.lang.CharSequence title;
    public B4AMenuItem() { }
}
