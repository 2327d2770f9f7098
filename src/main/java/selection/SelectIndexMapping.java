package selection;

/**
 * The index mapping type that VNavigationView.setNavigationIndexMapping takes. The view only logs
 * whether one was given and keeps none, so the type has no member that anything calls.
 */
public interface SelectIndexMapping {
}
