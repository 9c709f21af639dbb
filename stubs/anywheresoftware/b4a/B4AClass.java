package anywheresoftware.b4a;

public interface B4AClass {
    public static class ImplB4AClass implements anywheresoftware.b4a.B4AClass {
        public anywheresoftware.b4a.BA ba;
        public ImplB4AClass() { }
    }
}
