// Stand-in for the B4A runtime's AbsObjectWrapper: puts a native object into a wrapper.
package anywheresoftware.b4a;

public class AbsObjectWrapper {
    public static <T> T ConvertToWrapper(T wrapper, Object obj) {
        try {
            wrapper.getClass().getMethod("setObject", Object.class).invoke(wrapper, obj);
        } catch (Exception e) {
            throw BA.rethrow(e);
        }
        return wrapper;
    }
}
