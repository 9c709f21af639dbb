// Stand-in for the B4A runtime's Application keyword object.
package anywheresoftware.b4a.keywords;

public class B4AApplication {
    public String getPackageName() {
        return anywheresoftware.b4a.BA.applicationContext.getPackageName();
    }
}
