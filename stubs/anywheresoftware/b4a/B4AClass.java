// Stand-in for the B4A runtime's B4AClass: the type of class modules, and ImplB4AClass holding their BA.
package anywheresoftware.b4a;

public interface B4AClass {
    public static class ImplB4AClass implements anywheresoftware.b4a.B4AClass {
        public anywheresoftware.b4a.BA ba;
        public ImplB4AClass() { }
    }
}
