package anywheresoftware.b4a.objects;

public class CompoundButtonWrapper {
    public CompoundButtonWrapper() { }
    public static class CheckBoxWrapper {
        public boolean getChecked() { throw new RuntimeException("stub"); }
        public void setChecked(boolean p0) { throw new RuntimeException("stub"); }
        public CheckBoxWrapper() { }
    }
    public static class RadioButtonWrapper {
        public boolean getChecked() { throw new RuntimeException("stub"); }
        public void setChecked(boolean p0) { throw new RuntimeException("stub"); }
        public RadioButtonWrapper() { }
    }
}
