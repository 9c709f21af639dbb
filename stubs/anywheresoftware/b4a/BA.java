package anywheresoftware.b4a;

public class BA {
    public android.app.Activity activity;
    public android.content.Context context;
    public static android.app.Application applicationContext;
    public static java.util.Locale cul;
    public static android.os.Handler handler;
    public java.util.HashMap<java.lang.String,java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.BA processBA;
    public static java.lang.ThreadLocal<java.lang.Object> senderHolder;
    public android.app.Service service;
    public anywheresoftware.b4a.BA.SharedProcessBA sharedProcessBA;
    public BA(android.content.Context p0, anywheresoftware.b4a.BALayout p1, anywheresoftware.b4a.BA p2, java.lang.String p3, java.lang.String p4) { }
    public BA(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.B4AClass p1, java.util.HashMap<java.lang.String,java.lang.reflect.Method> p2, java.lang.String p3) { }
    public static void LogInfo(java.lang.String p0) { throw new RuntimeException("stub"); }
    public static java.lang.String NumberToString(double p0) { throw new RuntimeException("stub"); }
    public static boolean ObjectToBoolean(java.lang.String p0) { throw new RuntimeException("stub"); }
    public static char ObjectToChar(java.lang.String p0) { throw new RuntimeException("stub"); }
    public static java.lang.CharSequence ObjectToCharSequence(java.lang.Object p0) { throw new RuntimeException("stub"); }
    public static double ObjectToNumber(java.lang.Object p0) { throw new RuntimeException("stub"); }
    public static java.lang.String ObjectToString(java.lang.Object p0) { throw new RuntimeException("stub"); }
    public static <T> T getEnumFromString(java.lang.Class<T> p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public static boolean isShellModeRuntimeCheck(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
    public void loadHtSubs(java.lang.Class<?> p0) { throw new RuntimeException("stub"); }
    public void onActivityResult(int p0, int p1, android.content.Intent p2) { throw new RuntimeException("stub"); }
    public java.lang.Object raiseEvent(java.lang.Object p0, java.lang.String p1, java.lang.Object... p2) { throw new RuntimeException("stub"); }
    public java.lang.Object raiseEvent2(java.lang.Object p0, boolean p1, java.lang.String p2, boolean p3, java.lang.Object... p4) { throw new RuntimeException("stub"); }
    public void raiseEventFromDifferentThread(java.lang.Object p0, java.lang.Object p1, int p2, java.lang.String p3, boolean p4, java.lang.Object[] p5) { throw new RuntimeException("stub"); }
    public void raiseEventFromUI(java.lang.CharSequence p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public boolean runHook(java.lang.String p0, java.lang.Object p1, java.lang.Object[] p2) { throw new RuntimeException("stub"); }
    public void setActivityPaused(boolean p0) { throw new RuntimeException("stub"); }
    public void setLastException(java.lang.Exception p0) { throw new RuntimeException("stub"); }
    public boolean subExists(java.lang.String p0) { throw new RuntimeException("stub"); }
    public static int switchObjectToInt(java.lang.Object p0, java.lang.Object... p1) { throw new RuntimeException("stub"); }
    public static interface IterableList {
        java.lang.Object Get(int p0);
        int getSize();
    }
    public static abstract class ResumableSub {
        public int catchState;
        public int state;
        public abstract void resume(anywheresoftware.b4a.BA p0, java.lang.Object[] p1) throws Exception;
        public ResumableSub() { }
    }
    public static class SharedProcessBA {
        public java.lang.ref.WeakReference<anywheresoftware.b4a.BA> activityBA;
        public SharedProcessBA() { }
    }
    public static interface SubDelegator {
        public static final java.lang.Object SubNotFound = new Object();
        java.lang.Object callSub(java.lang.String p0, java.lang.Object p1, java.lang.Object[] p2) throws Exception;
    }
}
