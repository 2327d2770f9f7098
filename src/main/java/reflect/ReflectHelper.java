package reflect;

import com.torviria.core.utils.TorviRiaLog;

import java.lang.reflect.Method;

/**
 * Reflective calls of the system's blur methods that a blur layout makes: a lookup that gives null
 * where the system lacks the method, a call that logs a failure, and whether the system blocks
 * blur source updates.
 */
public final class ReflectHelper {
    private static final String TAG = "ReflectHelper";

    private ReflectHelper() {
    }

    /** The method of cls or a superclass, or null where none declares it. */
    public static Method findMethod(Class<?> cls, String name, Class<?>[] parameterTypes) {
        try {
            return ReflectionUtil.findMethod(cls, name, parameterTypes);
        } catch (NoSuchMethodException e) {
            TorviRiaLog.logDebug(TAG, "findMethod " + name + ": " + e.getMessage());
            return null;
        }
    }

    /** Calls the method on target; null when it is missing or fails. */
    public static Object invokeMethod(Object target, String name, Class<?>[] parameterTypes, Object[] args) {
        Method method = findMethod(target.getClass(), name, parameterTypes);
        if (method == null) {
            return null;
        }
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Exception e) {
            TorviRiaLog.logDebug(TAG, "invokeMethod " + name + ": " + e);
            return null;
        }
    }

    /**
     * Whether the system refuses blur source updates. Only the vendor ROM's blur service can block
     * them, and a plain Android system has none, so nothing is blocked.
     */
    public static boolean isSourceUpdateBlocked() {
        return false;
    }
}
