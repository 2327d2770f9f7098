package linearmenu;

import java.util.List;

/**
 * A linear (bottom) menu of a window, as the toolbar's action menu finds it in the view tree
 * (VLinearMenuView): its current menu items.
 */
public interface VLinearMenuApi {
    List<Object> getMenuList();
}
