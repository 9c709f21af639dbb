package anywheresoftware.b4a.objects;

public class FirebaseAuthWrapper {
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public void SignInWithGoogle(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper getCurrentUser() { throw new RuntimeException("stub"); }
    public FirebaseAuthWrapper() { }
    public static class FirebaseUserWrapper {
        public boolean IsInitialized() { throw new RuntimeException("stub"); }
        public java.lang.String getDisplayName() { throw new RuntimeException("stub"); }
        public java.lang.String getEmail() { throw new RuntimeException("stub"); }
        public java.lang.String getUid() { throw new RuntimeException("stub"); }
        public FirebaseUserWrapper() { }
    }
}
