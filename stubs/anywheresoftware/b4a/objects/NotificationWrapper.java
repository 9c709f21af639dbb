package anywheresoftware.b4a.objects;

public class NotificationWrapper {
    public void Initialize() { throw new RuntimeException("stub"); }
    public void Notify(int p0) { throw new RuntimeException("stub"); }
    public void SetInfoNew(anywheresoftware.b4a.BA p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.Object p3) { throw new RuntimeException("stub"); }
    public void setIcon(java.lang.String p0) { throw new RuntimeException("stub"); }
    public void setSound(boolean p0) { throw new RuntimeException("stub"); }
    public void setVibrate(boolean p0) { throw new RuntimeException("stub"); }
    public NotificationWrapper() { }
}
