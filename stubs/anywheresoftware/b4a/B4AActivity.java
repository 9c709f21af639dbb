package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(anywheresoftware.b4a.B4AMenuItem p0);
}
