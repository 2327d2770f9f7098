package drawable;

/**
 * The listener type that VToastView.setNeedSmallHeightListener takes. The toast keeps no such
 * listener (its setter does nothing), so the type has no member that anything calls.
 */
public interface SmallHeightListener {
}
