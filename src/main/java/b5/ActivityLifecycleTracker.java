package b5;

/**
 * Callback for touches outside a tips layout, taken by VTipsLayout.setOutSideTouchCallBack; nothing
 * calls a member on it, so it carries none.
 */
public interface ActivityLifecycleTracker {
}
