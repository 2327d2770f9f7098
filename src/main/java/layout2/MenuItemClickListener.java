package layout2;

/**
 * The listener type that VNavigationView.setOnMenuItemClickListener takes. The navigation view
 * keeps no such listener (its setter does nothing), so the type has no member that anything calls.
 */
public interface MenuItemClickListener {
}
