package bottomnav;

/**
 * The type VMenuViewLayout's operation listener accessors take; the layout keeps no such listener.
 */
public interface OperationListener {
}
