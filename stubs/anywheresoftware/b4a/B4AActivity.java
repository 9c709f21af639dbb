// Stand-in for the B4A runtime's B4AActivity: the interface of the activity modules (the runtime hands them menu items).
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
