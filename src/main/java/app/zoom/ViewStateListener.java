package app.zoom;

/**
 * The view-state role of the multi-role delegate app.delegate.TypedDelegate. No caller reaches
 * the delegate through this type; its view callbacks are the ones of {@link ViewListener}.
 */
public interface ViewStateListener {
}
