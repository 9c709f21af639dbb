package anywheresoftware.b4a.phone;

public class Phone {
    public void SetScreenOrientation(anywheresoftware.b4a.BA p0, int p1) { throw new RuntimeException("stub"); }
    public Phone() { }
    public static class PhoneWakeState {
        public void KeepAlive(anywheresoftware.b4a.BA p0, boolean p1) { throw new RuntimeException("stub"); }
        public void PartialLock(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
        public void ReleaseKeepAlive() { throw new RuntimeException("stub"); }
        public void ReleasePartialLock() { throw new RuntimeException("stub"); }
        public PhoneWakeState() { }
    }
}
