/*
 * Holds a shared ListenerHolder; getInstance creates a new one if the public field has been set to
 * null.
 */
package dialog.listener;

public abstract class InstanceHolder {
    public static ListenerHolder instance = new ListenerHolder();

    public static ListenerHolder getInstance() {
        if (instance == null) {
            instance = new ListenerHolder();
        }
        return instance;
    }
}
