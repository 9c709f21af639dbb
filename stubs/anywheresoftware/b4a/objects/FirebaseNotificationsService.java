package anywheresoftware.b4a.objects;

public class FirebaseNotificationsService {
    public FirebaseNotificationsService() { }
    public static class FirebaseMessageWrapper {
        public boolean HandleIntent(java.lang.Object p0) { throw new RuntimeException("stub"); }
        public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
        public void SubscribeToTopic(java.lang.String p0) { throw new RuntimeException("stub"); }
        public FirebaseMessageWrapper() { }
    }
    public static class RemoteMessageWrapper {
        public anywheresoftware.b4a.objects.collections.Map GetData() { throw new RuntimeException("stub"); }
        public RemoteMessageWrapper() { }
    }
}
