package bottomnav;

/**
 * The type VBottomNavigationView's setItemSelectedListener takes; the view keeps no such listener.
 */
public interface ItemListener {
}
