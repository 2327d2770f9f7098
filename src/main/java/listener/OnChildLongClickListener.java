package listener;

/**
 * The listener type that VNavigationView.setOnChildLongClickListener takes. The navigation view keeps no such listener
 * (its setter only checks for custom content or does nothing), so the type has no member that
 * anything calls.
 */
public interface OnChildLongClickListener {
}
