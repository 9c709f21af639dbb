// Stand-in for the B4A runtime's BA: a module's context, its sub table and the event dispatcher.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Application applicationContext;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Locale cul = Locale.US;
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public Activity activity;
    public Service service;
    public Context context;
    public BALayout vg;
    public BA processBA;
    public SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public final String className;
    /** The class-module instance whose subs this BA calls; null for the static subs of a module. */
    public Object target;
    Exception lastException;
    boolean paused = true;
    final ArrayList<Object[]> waiters = new ArrayList<Object[]>();
    final ArrayList<Runnable> delayed = new ArrayList<Runnable>();

    /** A module's BA: (context, the activity's layout or null, the process BA or null, package, class). */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        if (applicationContext == null || context instanceof Activity || context instanceof Service)
            applicationContext = (Application) context.getApplicationContext();
        if (handler.getLooper() != Looper.getMainLooper())
            handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        if (context instanceof Activity)
            activity = (Activity) context;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            try {
                anywheresoftware.b4a.keywords.Common.takePendingCalls(Class.forName(className), this);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        else
            sharedProcessBA = processBA.sharedProcessBA;
        anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
    }

    /** A class module's BA: (the creator's BA, the instance, the cached sub table, class). */
    public BA(BA ba, B4AClass instance, HashMap<String, Method> htSubs, String className) {
        this.context = ba.context;
        this.activity = ba.activity;
        this.processBA = ba.processBA != null ? ba.processBA : ba;
        this.sharedProcessBA = ba.sharedProcessBA;
        this.htSubs = htSubs;
        this.target = instance;
        this.className = className;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    BA subsBA() {
        return htSubs == null && processBA != null ? processBA : this;
    }

    public boolean subExists(String sub) {
        BA b = subsBA();
        return b.htSubs != null && b.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Resumes a sub waiting for the event, else calls the sub of that name if it exists; a paused activity gets only events allowed during pause. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        BA b = subsBA();
        String name = event.toLowerCase(cul);
        if (b.paused && !allowDuringPause && b.target == null && b.isActivityModule()) {
            LogInfo("ignoring event: " + name);
            return null;
        }
        BA w = b.processBA != null ? b.processBA : b;
        for (Object[] waiter : w.waiters) {
            if (waiter[0].equals(name) && (waiter[1] == null || waiter[1] == sender)) {
                w.waiters.remove(waiter);
                try {
                    ((ResumableSub) waiter[3]).resume((BA) waiter[2], params);
                } catch (Exception e) {
                    throw rethrow(e);
                }
                return null;
            }
        }
        Method m = b.htSubs == null ? null : b.htSubs.get(name);
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + name + " was not found.");
            return null;
        }
        senderHolder.set(sender);
        try {
            return m.invoke(b.target, convertArgs(m.getParameterTypes(), params));
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public boolean isActivityModule() {
        try {
            return Activity.class.isAssignableFrom(Class.forName(className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static RuntimeException rethrow(Throwable e) {
        while (e instanceof InvocationTargetException && e.getCause() != null)
            e = e.getCause();
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    /** Wraps raw objects in the wrapper types that the sub declares, and fills missing arguments. */
    static Object[] convertArgs(Class<?>[] types, Object[] params) {
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object p = params != null && i < params.length ? params[i] : null;
            Class<?> t = types[i];
            if (p != null && !t.isPrimitive() && !t.isInstance(p)) {
                try {
                    Object w = t.getConstructor().newInstance();
                    t.getMethod("setObject", Object.class).invoke(w, p);
                    p = w;
                } catch (Exception e) {
                    throw rethrow(e);
                }
            } else if (p instanceof Number && t.isPrimitive()) {
                Number n = (Number) p;
                if (t == int.class) p = n.intValue();
                else if (t == long.class) p = n.longValue();
                else if (t == float.class) p = n.floatValue();
                else if (t == double.class) p = n.doubleValue();
                else if (t == short.class) p = n.shortValue();
                else if (t == byte.class) p = n.byteValue();
            } else if (p == null && t.isPrimitive()) {
                p = t == boolean.class ? (Object) false : t == char.class ? (Object) (char) 0 : convertArgs(new Class<?>[] {t}, new Object[] {0})[0];
            }
            args[i] = p;
        }
        return args;
    }

    /** Raises the event later on the main thread, with the menu item's title as sender. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean throwErrorIfMissing, final Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    /** Registers a suspended sub to be resumed by the event (from this sender, or any when null). */
    public void waitFor(String event, ResumableSub rs, Object sender) {
        BA b = processBA != null ? processBA : this;
        b.waiters.add(new Object[] {event.toLowerCase(cul), sender, this, rs});
    }

    /** Calls the module's hook method of that name (e.g. _onCreateOptionsMenu) on the component; true = handled. */
    public boolean runHook(String hook, Object target, Object[] args) {
        Method m = htSubs == null ? null : htSubs.get(hook);
        if (m == null)
            return false;
        try {
            Object r = m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : target, args == null ? new Object[0] : args);
            return Boolean.TRUE.equals(r);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /** Resuming runs the calls that CallSubDelayed kept for this module while it was not running. */
    public void setActivityPaused(boolean value) {
        paused = value;
        if (!value && !delayed.isEmpty()) {
            for (Runnable r : delayed)
                handler.post(r);
            delayed.clear();
        }
    }

    public boolean isActivityPaused() {
        return paused;
    }

    /** Keeps a call for this module until it runs (an activity resumes or a service is created). */
    public void addDelayedCall(Runnable r) {
        delayed.add(r);
    }

    public void setLastException(Exception e) {
        lastException = e;
        Log.e("B4A", "", e);
    }

    public Exception getLastException() {
        return lastException;
    }

    /**
     * This stub's body is empty, so activity results are dropped. The B4A runtime passes them on
     * to the object that started the activity for a result.
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    /** The activity that shows this module's dialogs: its own, or the current one of its process. */
    public Activity findActivity() {
        if (activity != null)
            return activity;
        BA a = sharedProcessBA != null && sharedProcessBA.activityBA != null ? sharedProcessBA.activityBA.get() : null;
        return a == null ? null : a.activity;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    /**
     * This stub always returns false. The B4A runtime reports here whether the app runs under its
     * shell-mode debugger.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return new java.math.BigDecimal(Double.toString(d)).toPlainString();
    }

    public static boolean ObjectToBoolean(String s) {
        return Boolean.parseBoolean(s.trim());
    }

    public static char ObjectToChar(String s) {
        return s.charAt(0);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Boolean)
            return (Boolean) o ? 1 : 0;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** Index of the first value equal to the test value (numbers by value, others by equals), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test != null && v != null && String.valueOf(test).equals(String.valueOf(v))) {
                return i;
            }
        }
        return -1;
    }

    public static interface IterableList {
        Object Get(int index);
        int getSize();
    }

    public abstract static class ResumableSub {
        public int catchState;
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public static class SharedProcessBA {
        public java.lang.ref.WeakReference<BA> activityBA;
    }

    public static interface SubDelegator {
        public static final Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
}
