package presenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.VActionMenuViewInternal;
import androidx.appcompat.widget.ActionMenuLayoutParams;
import androidx.appcompat.widget.VActionMenuPresenter;

import widget.MenuItemImpl;

/**
 * The presenter of a toolbar's action menu: the item it is showing (currentItem), the action menu
 * (menuView) and the toolbar row (toolbarView) it works on. addItemView puts an item's view into
 * the action menu at the place its order gives.
 */
public class VActionMenuPresenterForPanel implements VActionMenuPresenter {
    public Object currentItem;
    public Object menuView;
    public Object toolbarView;

    public void addItemView(MenuItemImpl item) {
        VActionMenuViewInternal menu = (VActionMenuViewInternal) menuView;
        View itemView = item == null ? null : item.menuItemView;
        if (menu == null || itemView == null) {
            return;
        }
        ActionMenuLayoutParams lp = new ActionMenuLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.viewType = 1;
        lp.menuItem = item;
        menu.addViewSorted(itemView, item.order, lp);
    }
}
