package bottomnav;

/**
 * The type VBottomNavigationView's getHoverMananger returns; the view keeps no hover manager.
 */
public interface HoverManager {
}
