// Stand-in for the B4A runtime's JavaObject (reflection: constructors, static and instance methods, arrays).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.BA;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Unlike B4A's JavaObject, this stub has no GetField, SetField or CreateEvent, so fields and
 * listeners are reachable only through methods.
 */
public class JavaObject {
    private static final HashMap<Class<?>, Class<?>> BOXES = new HashMap<>();
    static {
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(double.class, Double.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(char.class, Character.class);
    }

    private Object object;

    public JavaObject() { }

    public void setObject(Object o) { object = o; }
    public Object getObject() { return object; }
    public boolean IsInitialized() { return object != null; }

    /** Binds to the class itself, for static methods. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        object = classForName(className);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        for (int pass = 0; pass < 2; pass++) {
            for (Constructor<?> c : classForName(className).getConstructors()) {
                Object[] converted = convertArgs(c.getParameterTypes(), args, pass == 1);
                if (converted == null) continue;
                try {
                    object = c.newInstance(converted);
                } catch (InvocationTargetException e) {
                    throw unwrap(e);
                }
                return this;
            }
        }
        throw new NoSuchMethodException("No matching constructor of " + className);
    }

    /** The Activity, Service or Application this BA belongs to. */
    public void InitializeContext(BA ba) {
        object = ba.activity != null ? ba.activity : ba.service != null ? ba.service : BA.applicationContext;
    }

    public void InitializeArray(String className, Object[] values) throws ClassNotFoundException {
        object = Array.newInstance(classForName(className), values.length);
        for (int i = 0; i < values.length; i++) Array.set(object, i, values[i]);
    }

    /** Calls the public method of that name whose parameters accept args (numbers are converted if needed). */
    public Object RunMethod(String name, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        boolean isStatic = object instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) object : object.getClass();
        for (int pass = 0; pass < 2; pass++) {
            for (Method m : cls.getMethods()) {
                if (!m.getName().equals(name) || Modifier.isStatic(m.getModifiers()) != isStatic) continue;
                Object[] converted = convertArgs(m.getParameterTypes(), args, pass == 1);
                if (converted == null) continue;
                try {
                    m.setAccessible(true);
                } catch (RuntimeException notOpen) {
                    // public method of a public type: callable without it
                }
                try {
                    return m.invoke(isStatic ? null : object, converted);
                } catch (InvocationTargetException e) {
                    throw unwrap(e);
                }
            }
        }
        throw new NoSuchMethodException("No matching method " + name + " in " + cls.getName());
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject result = new JavaObject();
        result.setObject(RunMethod(name, args));
        return result;
    }

    /** Loads a class; nested classes may be written with '.' ("java.util.Locale.Builder"). */
    private static Class<?> classForName(String name) throws ClassNotFoundException {
        String candidate = name;
        while (true) {
            try {
                return Class.forName(candidate);
            } catch (ClassNotFoundException e) {
                int dot = candidate.lastIndexOf('.');
                if (dot < 0) throw new ClassNotFoundException(name);
                candidate = candidate.substring(0, dot) + "$" + candidate.substring(dot + 1);
            }
        }
    }

    /** args ready for the parameter types, or null if they do not fit (numbers convert only when lenient). */
    private static Object[] convertArgs(Class<?>[] types, Object[] args, boolean lenient) {
        if (types.length != args.length) return null;
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            Class<?> boxed = t.isPrimitive() ? BOXES.get(t) : t;
            if (a == null) {
                if (t.isPrimitive()) return null;
                out[i] = null;
            } else if (boxed.isInstance(a)) {
                out[i] = a;
            } else if (lenient && a instanceof Number && Number.class.isAssignableFrom(boxed)) {
                Number n = (Number) a;
                if (boxed == Integer.class) out[i] = n.intValue();
                else if (boxed == Long.class) out[i] = n.longValue();
                else if (boxed == Double.class) out[i] = n.doubleValue();
                else if (boxed == Float.class) out[i] = n.floatValue();
                else if (boxed == Short.class) out[i] = n.shortValue();
                else if (boxed == Byte.class) out[i] = n.byteValue();
                else return null;
            } else {
                return null;
            }
        }
        return out;
    }

    private static Exception unwrap(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof Exception) return (Exception) cause;
        if (cause instanceof Error) throw (Error) cause;
        return e;
    }
}
