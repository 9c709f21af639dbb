package anywheresoftware.b4a.objects;

public class IntentWrapper {
    public static java.lang.String ACTION_SEND;
    public void Initialize(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public boolean IsInitialized() { throw new RuntimeException("stub"); }
    public void PutExtra(java.lang.String p0, java.lang.Object p1) { throw new RuntimeException("stub"); }
    public void SetComponent(java.lang.String p0) { throw new RuntimeException("stub"); }
    public void SetPackage(java.lang.String p0) { throw new RuntimeException("stub"); }
    public void SetType(java.lang.String p0) { throw new RuntimeException("stub"); }
    public android.content.Intent getObject() { throw new RuntimeException("stub"); }
    public void setAction(java.lang.String p0) { throw new RuntimeException("stub"); }
    public void setFlags(int p0) { throw new RuntimeException("stub"); }
    public IntentWrapper() { }
}
