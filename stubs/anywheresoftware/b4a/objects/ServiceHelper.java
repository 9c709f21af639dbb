package anywheresoftware.b4a.objects;

public class ServiceHelper {
    public ServiceHelper(android.app.Service p0) { }
    public void StopAutomaticForeground() { throw new RuntimeException("stub"); }
    public static void init() { throw new RuntimeException("stub"); }
    public static class StarterHelper {
        public static void addWaitForLayout(java.lang.Runnable p0) { throw new RuntimeException("stub"); }
        public static anywheresoftware.b4a.objects.IntentWrapper handleStartIntent(android.content.Intent p0, anywheresoftware.b4a.objects.ServiceHelper p1, anywheresoftware.b4a.BA p2) { throw new RuntimeException("stub"); }
        public static boolean onStartCommand(anywheresoftware.b4a.BA p0, java.lang.Runnable p1) { throw new RuntimeException("stub"); }
        public static void removeWaitForLayout() { throw new RuntimeException("stub"); }
        public static void runWaitForLayouts() { throw new RuntimeException("stub"); }
        public static boolean startFromActivity(android.app.Activity p0, anywheresoftware.b4a.BA p1, java.lang.Runnable p2, boolean p3) { throw new RuntimeException("stub"); }
        public static boolean startFromServiceCreate(anywheresoftware.b4a.BA p0, boolean p1) { throw new RuntimeException("stub"); }
        public static void startServiceFromReceiver(android.content.Context p0, android.content.Intent p1, boolean p2, java.lang.Class<?> p3) { throw new RuntimeException("stub"); }
        public StarterHelper() { }
    }
}
