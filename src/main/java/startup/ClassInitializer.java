package startup;

/**
 * The class set-up that VLinearMenuView's static block calls once its DEFAULT_VALUE is set: it
 * records that the linear menu's static state is in place, so a second call changes nothing.
 */
public final class ClassInitializer {
    public static boolean initialized;

    private ClassInitializer() {
    }

    public static void initialize() {
        if (!initialized) {
            initialized = true;
        }
    }
}
