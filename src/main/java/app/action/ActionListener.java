package app.action;

/**
 * Told when a list offers its empty-state action.
 */
public interface ActionListener {
    void onEmptyAction();
}
