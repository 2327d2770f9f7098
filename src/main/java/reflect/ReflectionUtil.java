package reflect;

import java.lang.reflect.Method;

/** Reflection helpers of the system font and symbol-icon code. */
public final class ReflectionUtil {
    private static Boolean overseas;

    private ReflectionUtil() {
    }

    /**
     * Finds a method declared by the object's class or one of its superclasses, whatever its
     * visibility. Throws NoSuchMethodException when no class in the chain declares it.
     */
    public static Method findMethod(Object target, String name, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(name + " in " + cls.getName());
    }

    /**
     * True on an overseas build of the system, as android.os.FtBuild.isOverSeas() tells. Without
     * that class (any other system) it is false; the answer is kept after the first lookup.
     */
    public static boolean isOverSeas() {
        if (overseas == null) {
            boolean value = false;
            try {
                value = (Boolean) Class.forName("android.os.FtBuild").getDeclaredMethod("isOverSeas").invoke(null);
            } catch (Exception ignored) {
                // not such a system
            }
            overseas = value;
        }
        return overseas;
    }
}
