/*
 * A horizontal toolbar strip that holds menu item views, expands and collapses an inline action
 * view, and moves items that do not fit into a "store" list shown in an overflow popup. When an
 * action view expands, children marked hiddenWhileExpanded are parked in hiddenViews, and
 * collapseItem puts them back. createStoreMenuItem, refreshStoreMenus and removeStoreMenuItems
 * move items between the children, storeViews and the popup, comparing the visible count with
 * toolbar.getMaxShowMenuCount(). A click runs onClick, then canCollapseActiveActionView, then
 * showPopupMenuItemPopwindow, then the item listener. refreshMenuPresenter and resetUpdatingFlag
 * share the updatingMenu and pendingUpdate flags, which turn a nested refresh into one replay.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.view.VMenuItemView;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.search.VSearchViewApi;
import com.torviria.widget.toolbar.R;
import com.torviria.widget.toolbar.VToolbar;
import com.torviria.widget.vlinearmenu.VLinearMenuView;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import linearmenu.VLinearMenuApi;
import menu.ActionViewHost;
import app.share2.SymbolIconRegistry;
import app.share2.ToolbarStyleUtils;
import app.popup.DropDownListItem;
import app.popup.VListPopupWindow;
import presenter.VActionMenuPresenterForPanel;
import responsive.grid.ResponsiveState;
import app.ui.text.UiUtils2;
import widget.MenuItemImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class VActionMenuViewInternal extends LinearLayout
        implements View.OnClickListener, ActionViewHost {
    private static final String TAG = "VActionMenuViewInternal";

    /**
     * Children taken out by onItemExpanded and given back by collapseItem. Through getHiddenViews,
     * isHideInActionMenuView also searches this list for a menu item view.
     */
    public final ArrayList hiddenViews = new ArrayList();
    /**
     * Set while refreshMenuPresenter runs. A nested call then only sets pendingUpdate, and
     * resetUpdatingFlag replays it once.
     */
    public boolean updatingMenu = false;
    public boolean pendingUpdate = false;

    /**
     * refreshMenuPresenter casts this to VActionMenuPresenterForPanel, so a refresh needs a
     * presenter of that type to be set first.
     */
    public VActionMenuPresenter menuPresenter;
    public final VToolbar toolbar;
    public final VToolbarInternal toolbarInternal;
    public AdapterView.OnItemClickListener popupItemClickListener;
    /**
     * Created lazily by createStoreMenuItem once the store menu is enabled and the bar overflows
     * or the new item has id 65521. showPopupMenuItemPopwindow does nothing while it is null.
     */
    public VListPopupWindow overflowPopup;
    public MenuItemImpl expandedMenuItem;
    public OnMenuItemClickListener onMenuItemClickListener;

    /**
     * Items moved out of the bar, in bar order, because new items are put at the front when taken
     * from the end. showPopupMenuItemPopwindow lists them, and removeAllViews clears them.
     */
    public final ArrayList storeViews = new ArrayList();
    /**
     * Only read here. When it is non-empty it becomes the base item list of the popup, and
     * refreshStoreMenus keeps the store button while it holds anything.
     */
    public final ArrayList pendingRemovedViews = new ArrayList();
    /**
     * Replaced by the linear menu's list when updateVLinearMenu hides that menu. onMenuItemClick
     * walks it for items with showType 1.
     */
    public List menuList = new ArrayList();

    public VActionMenuViewInternal(Context context, VToolbar toolbar, VToolbarInternal internal) {
        super(context, null, -1, -1);
        toolbarInternal = internal;
        this.toolbar = toolbar;
        setGravity(Gravity.CENTER_VERTICAL);
        ViewUtils.disableClipping(this);
        setId(R.id.origin_toolbar_actionmenu_impl);
    }

    /**
     * Returns false to swallow a click while a search view action view is busy. If the search is
     * open, the click only resets it. With no active action view, or one that is not a search
     * view, the click goes on.
     */
    public final boolean canCollapseActiveActionView() {
        View activeView = getCurActiveActionView();
        if (activeView == null) {
            return true;
        }
        if (activeView instanceof VSearchViewApi) {
            VSearchViewApi searchView = (VSearchViewApi)activeView;
            if (searchView.isTransitioning()) {
                return false;
            } else if (searchView.isSearchOpen()) {
                searchView.resetSearchState();
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public List<View> getHiddenViews() {
        return hiddenViews;
    }

    @Override
    public final void onItemExpanded(MenuItemImpl dataItem) {
        // The action view takes the slot of the item's own menu item view. It is marked viewType 2
        // so that the removal loop below, getCurActiveActionView and getActiveActionViewEndItemIds
        // can find it.
        View actionView = dataItem.actionView;
        ActionMenuLayoutParams lp = getExpandedActionViewLayoutParams();
        lp.menuItem = dataItem;
        actionView.setLayoutParams(lp);
        VMenuItemView menuItemView = dataItem.menuItemView;
        ViewUtils.addViewSafely(this, actionView, indexOfChild(menuItemView), lp);
        // Walks backwards so removeViewAt does not shift the children still to be checked.
        // hiddenViews therefore receives them in reverse child order. The expanded action view
        // itself (viewType == 2) is never removed.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            ActionMenuLayoutParams childLp = (ActionMenuLayoutParams) child.getLayoutParams();
            if (childLp.viewType != 2 && childLp.hiddenWhileExpanded) {
                removeViewAt(i);
                hiddenViews.add(child);
            }
        }
        requestLayout();
    }

    @Override
    public final void collapseItem(MenuItemImpl dataItem) {
        View view = dataItem.actionView;
        int index = indexOfChild(view);
        // The index is read before removal, so the hidden views go back into the slot the action
        // view held. If the view was not a child, the index is -1 and addView appends them at the
        // end.
        ViewUtils.removeViewFromParent(this, view);
        ArrayList hiddenViews = this.hiddenViews;
        // Every hidden view goes back at that one index. Each later list entry is inserted in
        // front of the earlier ones, which restores the original child order, and the list is
        // cleared so a later expansion starts empty.
        for (int i = 0; i < hiddenViews.size(); i++) {
            addView((View)hiddenViews.get(i), index);
        }
        hiddenViews.clear();
        requestLayout();
    }

    /**
     * Scans from the last child backwards and inserts after the nearest child whose item order is
     * not larger. Children without item data are stepped over. For example, with orders 10, 20, 30
     * and a new order of 25: 30 is larger, 20 is not, so the index is 2 and the view goes between
     * 20 and 30. An equal order goes after the existing item. If no child qualifies,
     * getChildAt(-1) returns null and the index falls to 0, which also covers an empty layout.
     */
    public final void addViewSorted(View view, int order, ActionMenuLayoutParams params) {
        int index = getChildCount();
        int position = index;
        while (true) {
            if (position >= 0) {
                View child = getChildAt(position - 1);
                if (child != null) {
                    // 65535 appends at the end
                    if (order == 65535) {
                        break;
                    }
                    MenuItemImpl itemData = ToolbarStyleUtils.getViewMenuItemData(child);
                    if (itemData == null || itemData.order > order) {
                        position--;
                        continue;
                    }
                    index = position;
                    break;
                }
            }
            index = 0;
            break;
        }
        addView(view, index, params);
    }

    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // While the toolbar sets forceChildInvalidate, each drawn child requests another redraw,
        // so children keep repainting frame after frame.
        if (toolbar.forceChildInvalidate) {
            child.invalidate();
        }
        return ret;
    }

    /**
     * Uses expandedMenuItem or, if that is null, the first child item that has an action view that
     * is not expanded and whose show flags pass both AccountHelper.hasFlag checks (1 and 32). A
     * distance below 4 collapses it: 3 collapses, 4 expands. Expanding can also set the action
     * view's end margin from the distance.
     */
    public final void expandOrCollapseActionView(int distance) {
        MenuItemImpl item = this.expandedMenuItem;
        if (item == null) {
            List<MenuItemImpl> allMenuItem = this.getCurrentMenuItems();
            for (int i = 0; i < com.bumptech.glide.d_2.sizeOrZero(allMenuItem); i++) {
                MenuItemImpl menuItem = (MenuItemImpl) com.bumptech.glide.d_2.getOrNull(i, allMenuItem);
                if (menuItem != null && menuItem.getActionView() != null && !menuItem.isActionViewExpanded()) {
                    int show = menuItem.getShowFlags();
                    if (AccountHelper.hasFlag(show, 1)
                            && AccountHelper.hasFlag(show, 32)) {
                        item = menuItem;
                        break;
                    }
                }
            }
        }
        if (item == null) {
            return;
        }
        if (distance < 4) {
            item.collapseActionView();
        } else {
            item.expandActionView();
            if (AppUtils.hasFlag(item.getShowFlags())) {
                View view = item.getActionView();
                int rightPadding = AppUtils.getPaddingForType(distance, mContext);
                ViewUtils.setMarginEndValue(rightPadding, view);
            }
        }
    }

    /**
     * Builds a fresh item wired to this view's click handler, with viewType 1 layout params. By
     * default it is appended at the end. With the store menu enabled and the bar full, it may
     * instead displace the last visible item into storeViews, or go into storeViews itself without
     * becoming a child.
     */
    public final MenuItemImpl createStoreMenuItem() {
        MenuItemImpl newStoreMenuItem = new MenuItemImpl(getContext());
        newStoreMenuItem.attachToolbar(toolbarInternal);
        newStoreMenuItem.init();
        newStoreMenuItem.setMenuMode(0);
        String title = ToolbarStyleUtils.getDefaultTitleText(mContext);
        if (AccountHelper.isNotBlank(title)) {
            ViewUtils.setContentDescription(newStoreMenuItem.getItemView(), title);
        }
        newStoreMenuItem.setClickListener(this);
        if (com.bumptech.glide.d_2.isCompatibleRom(getContext())
                && newStoreMenuItem.getItemId() != 3873) {
            ViewUtils.enableTouchFeedback(newStoreMenuItem.getItemView());
        }
        ActionMenuLayoutParams lp = new ActionMenuLayoutParams(LayoutParams.WRAP_CONTENT);
        lp.menuItem = newStoreMenuItem;
        lp.viewType = 1;
        // If the font version check fails, only a log is written and the store logic is skipped.
        // The item is still appended below.
        if (!UiUtils2.isFontVersionOk()) {
            TorviRiaLog.logErrorMessage(TAG, "Not Office_6_0,Storage menu is not supported.");
        } else if (toolbar.storeMenuEnabled) {
            int childCount = this.getChildCount();
            // Counts the new item too. With a maximum of 3 and 3 children, 3 < 4 makes the bar
            // over its limit.
            boolean overMaxCount = toolbar.getMaxShowMenuCount() < (childCount + 1);
            boolean hasAddStore = newStoreMenuItem.itemId == 65521;
//            当前Item数量超过时或者当前Item是更多菜单时
            if ((overMaxCount || hasAddStore) && overflowPopup == null) {
                overflowPopup = new VListPopupWindow(getContext());
                overflowPopup.choiceMode = 0;
                overflowPopup.pinnedToAnchor = true;
                overflowPopup.keepListTopOrBottom = true;
                int[] ids = {2131167924, 2131167926};
                // Both popup offsets are read as dimension resources in the popup's own context.
                Context popupContext = overflowPopup.context;
                overflowPopup.setHorizontalOffset(com.bumptech.glide.c_2.getDimensionPixelSize(ids[0], popupContext));
                overflowPopup.setVerticalOffset(com.bumptech.glide.c_2.getDimensionPixelSize(ids[1], popupContext));
            }
            if (overMaxCount) {
                MenuItemImpl lastMenu = getLastMenu();
                if (lastMenu != null) {
                    // A new item with id 65521 pushes out the last visible item unless that item
                    // also has id 65521, then falls through and is appended at the end.
                    if (hasAddStore && lastMenu.itemId != 65521) {
                        removeMenuItemView(lastMenu.itemId);
                        storeViews.add(lastMenu);
                    } else if (!isSpecialMenuItem(newStoreMenuItem)) {
                        if (lastMenu.itemId != 65521) {
                            if (!isSpecialMenuItem(lastMenu)) {
                                removeMenuItemView(lastMenu.itemId);
                                storeViews.add(lastMenu);
                            }
                            toolbar.ensureStoreMenu();
                        }
                        storeViews.add(newStoreMenuItem);
                        return newStoreMenuItem;
                    }
                }
            }
        }
        addViewSorted(newStoreMenuItem.getItemView(), 65535, lp);
        return newStoreMenuItem;
    }

    @Override
    public final ActionMenuLayoutParams generateDefaultLayoutParams() {
        ActionMenuLayoutParams params;
        if (this.getOrientation() == LinearLayout.VERTICAL) {
            params = new ActionMenuLayoutParams(LayoutParams.MATCH_PARENT);
        } else  {
            params = new ActionMenuLayoutParams(LayoutParams.WRAP_CONTENT);
        }
        return params;
    }

    /**
     * viewType 2 is the marker every expanded-action-view lookup in this class checks for.
     */
    private ActionMenuLayoutParams getExpandedActionViewLayoutParams() {
        ActionMenuLayoutParams params = generateDefaultLayoutParams();
        params.viewType = 2;
        return params;
    }

    /**
     * Collects item ids of the children after the first viewType 2 child. For children A, X
     * (expanded), B, C it returns the ids of B and C. Children with other params types are
     * skipped, and an id that cannot be resolved is recorded as -1.
     */
    public List<Integer> getActiveActionViewEndItemIds() {
        ArrayList<Integer> res = new ArrayList<>();
        int index = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = ViewUtils.findChildViewAt(this, i);
            if (child != null && child.getLayoutParams() instanceof ActionMenuLayoutParams) {
                ActionMenuLayoutParams childLp = (ActionMenuLayoutParams)child.getLayoutParams();
                if (childLp.viewType == 2) {
                    if (index < 0) {
                        index = i;
                    }
                } else if (index >= 0) {
                    int childId = getChildMenuItemIdSafe(child);
                    res.add(childId);
                }
            }
        }
        return res;
    }

    public View getCurActiveActionView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = ViewUtils.findChildViewAt(this, i);
            if (child == null || !(child.getLayoutParams() instanceof ActionMenuLayoutParams)) {
                continue;
            }
            ActionMenuLayoutParams childLp = (ActionMenuLayoutParams)child.getLayoutParams();
            if (childLp.viewType == 2) {
                return child;
            }
        }
        return null;
    }

    /**
     * Adds one entry per child, nulls included, so the size always equals getChildCount().
     */
    public List<MenuItemImpl> getCurrentMenuItems() {
        ArrayList<MenuItemImpl> menuViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            MenuItemImpl data = ToolbarStyleUtils.getViewMenuItemData(view);
            menuViews.add(data);
        }
        return menuViews;
    }

    /**
     * Child items come first, then hidden views, so the result covers the bar as it would look
     * collapsed.
     */
    public List<MenuItemImpl> getAllMenuItem() {
        ArrayList<MenuItemImpl> menuItems = new ArrayList<>();
        List<MenuItemImpl> currentItems = getCurrentMenuItems();
        com.bumptech.glide.d_2.addAll(menuItems, currentItems);
        List<MenuItemImpl> hideItems = getHideMenuItem();
        com.bumptech.glide.d_2.addAll(menuItems, hideItems);
        return menuItems;
    }

    public VActionMenuPresenter getMenuPresenter() {
        return menuPresenter;
    }

    public List<MenuItemImpl> getHideMenuItem() {
        ArrayList<MenuItemImpl> menuViews = new ArrayList<>();
        for (int i = 0; i < com.bumptech.glide.d_2.sizeOrZero(hiddenViews); i++) {
            View view = (View)com.bumptech.glide.d_2.getOrNull(i, hiddenViews);
            MenuItemImpl data = ToolbarStyleUtils.getViewMenuItemData(view);
            menuViews.add(data);
        }
        return menuViews;
    }

    /**
     * Returns a list, not a count. Null entries are kept, so callers' size() also counts children
     * that have no item data.
     */
    private List<MenuItemImpl> getVisibleMenuCount() {
        List<MenuItemImpl> menuItems = getAllMenuItem();
        ArrayList<MenuItemImpl> visibleItems = new ArrayList<>();
        for (MenuItemImpl menuItem: menuItems) {
            if (menuItem == null || menuItem.isVisible()) {
                visibleItems.add(menuItem);
            }
        }
        return visibleItems;
    }

    public List<MenuItemImpl> getStoreViews() {
        return storeViews;
    }

    /**
     * Last child, scanning from the end, whose item is visible, or null when there is none. The
     * store logic treats it as the item to displace.
     */
    private MenuItemImpl getLastMenu() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            MenuItemImpl data = ToolbarStyleUtils.getViewMenuItemData(view);
            if (data != null && data.isVisible()) {
                return data;
            }
        }
        return null;
    }

    /**
     * These three ids are never moved into storeViews. refreshStoreMenus stops its scan when it
     * reaches one.
     */
    public static boolean isSpecialMenuItem(MenuItemImpl itemData) {
        int id = itemData.itemId;
        return id == 65521 ||
                id == 3873 || id == 3889;
    }

    public final void refreshMenuPresenter() {
//        重入拦截
        if (updatingMenu) {
            pendingUpdate = true;
            return;
        } else {
            updatingMenu = true;
            pendingUpdate = false;
        }
        // A null menuPresenter throws here. The current item is added only when it is neither a
        // child nor parked in a hidden list, which prevents a duplicate view.
        VActionMenuPresenterForPanel presenter = (VActionMenuPresenterForPanel) getMenuPresenter();
        if ((MenuItemImpl) presenter.currentItem != null) {
            boolean isInExisted = false;
            if ((VActionMenuViewInternal) presenter.menuView != null) {
                isInExisted = isMenuItemExisted(presenter) || isHideInActionMenuView(presenter);
            }
            if (!isInExisted) {
                presenter.addItemView((MenuItemImpl) presenter.currentItem);
            }
        }
        resetUpdatingFlag();
    }

    /**
     * Compares by reference. Item data comes from a VMenuItemView or from the child's item tag.
     */
    private static boolean isMenuItemExisted(VActionMenuPresenterForPanel presenter) {
        VActionMenuViewInternal menuView = (VActionMenuViewInternal) presenter.menuView;
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View child = menuView.getChildAt(i);
            MenuItem itemData;
            if (child instanceof VMenuItemView) {
                itemData = ((VMenuItemView) child).getItemData();
            } else {
                Object tag = ViewUtils.getTagValue(R.id.vigour_action_menu_item, child);
                itemData = tag instanceof MenuItem ? (MenuItem) tag : null;
            }
            if (itemData == (MenuItemImpl) presenter.currentItem) {
                return true;
            }
        }
        return false;
    }

    /**
     * Show flag 8 is checked before 32. Flag 8 searches the toolbar's hidden views and flag 32
     * searches this view's. With neither flag, the item counts as not hidden.
     */
    private static boolean isHideInActionMenuView(VActionMenuPresenterForPanel presenter) {
        MenuItemImpl item = (MenuItemImpl) presenter.currentItem;
        ActionViewHost hiddenHost = null;
        if (item != null) {
            int flags = item.getShowFlags();
            if (AccountHelper.hasFlag(flags, 8)) {
                hiddenHost = (VToolbarInternal) presenter.toolbarView;
            } else if (AccountHelper.hasFlag(flags, 32)) {
                hiddenHost = (VActionMenuViewInternal) presenter.menuView;
            }
        }
        if (hiddenHost == null) {
            return false;
        }
        List hiddenViews = hiddenHost.getHiddenViews();
        for (int i = 0; i < com.bumptech.glide.d_2.sizeOrZero(hiddenViews); i++) {
            View view = (View) com.bumptech.glide.d_2.getOrNull(i, hiddenViews);
            if (view != null && view == ((MenuItemImpl) presenter.currentItem).menuItemView) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeAllViews() {
        // Stored items are dropped together with the children, so a rebuilt bar starts with an
        // empty store list.
        storeViews.clear();
        super.removeAllViews();
    }

    /**
     * Needs both the store icon resource and id 65521. An item with id 65521 and another icon does
     * not count.
     */
    public final boolean isStoreMenuItem(MenuItemImpl menuItem) {
        return menuItem != null && menuItem.getIconResId() == SymbolIconRegistry.getIconResId(mContext,
                3923,
                14.0F)
                && menuItem.getItemId() == 65521;
    }

    /**
     * handlerMenuCount is the number of visible items minus the maximum. A positive value pushes
     * items out to storeViews, a negative one pulls them back, and zero only drops a store button
     * that has nothing left to show. lastMenu and isLastStore are read once at the start, and
     * later steps rely on them after the children change.
     */
    public final void refreshStoreMenus() {
        MenuItemImpl lastMenu = getLastMenu();
        boolean isPendingEmpty = com.bumptech.glide.d_2.isNullOrEmpty(pendingRemovedViews);
        boolean isLastStore = isStoreMenuItem(lastMenu);
        int menuCount = getVisibleMenuCount().size();
        int handlerMenuCount = menuCount - toolbar.getMaxShowMenuCount();
        if (getChildCount() == 0) {
            return;
        }
        if (handlerMenuCount == 0) {
            if (com.bumptech.glide.d_2.isNullOrEmpty(storeViews) && isPendingEmpty && isLastStore) {
                removeMenuItemView(lastMenu.itemId);
            }
            return;
        }
        TorviRiaLog.logInfoMessage(TAG,
                "refreshStoreMenus: MaxShowMenuCount = " + toolbar.getMaxShowMenuCount() + ", VisibleMenuCount = "
                + getVisibleMenuCount() + ", handlerMenuCount = " + handlerMenuCount);
        // Room is free. Stored items go back in storeViews order, each sorted by its own order.
        // For example, with a maximum of 3, a bar holding A and the store button, and storeViews
        // [B, C]: B returns, the count reaches 3 with one item left, so the button is removed and
        // C returns on the next pass, emptying the list.
        if (handlerMenuCount < 0) {
//            空间展开时
            Iterator iterator = storeViews.iterator();
            while (iterator.hasNext()) {
                MenuItemImpl item = (MenuItemImpl) iterator.next();
                iterator.remove();
                // Checked after the current item is taken out, so it is true when this item was
                // the last one stored.
                boolean isStoreListEmpty = com.bumptech.glide.d_2.isNullOrEmpty(storeViews);
                item.setIcon(item.getIcon());
                ActionMenuLayoutParams lp = new ActionMenuLayoutParams(LayoutParams.WRAP_CONTENT);
                lp.menuItem = item;
                lp.viewType = 1;
                addViewSorted(item.menuItemView, item.order, lp);
                if (isPendingEmpty && isStoreListEmpty && isLastStore) {
                    removeMenuItemView(lastMenu.itemId);
                    break;
                }
                if (getVisibleMenuCount().size() - toolbar.getMaxShowMenuCount() != 0) {
                    continue;
                }
                if (!isPendingEmpty || !isLastStore || storeViews.size() != 1) {
                    break;
                }
                removeMenuItemView(lastMenu.itemId);
            }
            return;
        }
        // Overfull. The loop walks visible items from the end, and visibleMenus shrinks with each
        // removal. For example, with a maximum of 3 and A to E all ordinary, E and D are stored.
        // When the size reaches 3, C is stored as well, because the store button needs a slot, and
        // ensureStoreMenu is called. storeViews ends as [C, D, E].
        List<MenuItemImpl> visibleMenus = this.getVisibleMenuCount();
        Collections.reverse(visibleMenus);
        Iterator<MenuItemImpl> iterator = visibleMenus.iterator();
        while (iterator.hasNext()) {
            MenuItemImpl item = iterator.next();
            if (item == null) {
                continue;
            }
            if (visibleMenus.size() == toolbar.getMaxShowMenuCount()) {
                MenuItemImpl currentLast = getLastMenu();
                if (currentLast.itemId != 65521) {
                    if (!isSpecialMenuItem(currentLast)) {
                        iterator.remove();
                        removeMenuItemView(item.itemId);
                        storeViews.add(0, item);
                    }
                    toolbar.ensureStoreMenu();
                }
                break;
            }
            // The store button is passed over, and a special item ends the scan so nothing in
            // front of it is moved.
            if (item.itemId == 65521) {
                continue;
            }
            if (isSpecialMenuItem(item)) {
                break;
            }
            iterator.remove();
            removeMenuItemView(item.itemId);
            storeViews.add(0, item);
        }
    }

    /**
     * Does nothing when no item with that id is found or it has no menu item view.
     */
    public final void removeMenuItemView(int id) {
        MenuItemImpl storeItem = ToolbarStyleUtils.findMenuItemById(this,
                id);
        VMenuItemView menuView = storeItem == null ? null : storeItem.menuItemView;
        if (menuView == null) {
            return;
        }
        removeView(menuView);
    }

    /**
     * Only items with showType 1 are handled. Each one is taken off the bar and out of the given
     * list, so the list must support Iterator.remove.
     */
    public final void removeStoreMenuItems(List list)  {
        if (com.bumptech.glide.d_2.isNullOrEmpty(list)) {
            return;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            MenuItemImpl item = (MenuItemImpl) iterator.next();
            if (item == null || item.showType != 1) {
                continue;
            }
            removeMenuItemView(item.itemId);
            iterator.remove();
            VListPopupWindow popup = overflowPopup;
            if (popup != null) {
//                更多菜单中需要移除存储命令的Item
                int id = item.itemId;
                ArrayList popupItems = new ArrayList<>();
                com.bumptech.glide.d_2.addAll(popupItems, popup.items);
                DropDownListItem target = null;
                // Searches a copy of the popup items and keeps the last matching entry, so only
                // one entry per item is removed.
                for (int i = 0; i < popupItems.size(); i++) {
                    DropDownListItem listItem = (DropDownListItem) com.bumptech.glide.d_2.getOrNull(i, popupItems);
                    if (listItem != null && listItem.itemId == id) {
                        target = listItem;
                    }
                }
                if (target == null) {
                    continue;
                }
                popup.items.remove(target);
                popup.refreshItems();
            }
        }
    }

    public void setMenuPresenter(VActionMenuPresenter presenter) {
        this.menuPresenter = presenter;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    public void setOverflowReserved(boolean reserve) {
    }

    public void setPopupWindowItemClickListener(AdapterView.OnItemClickListener listener) {
        popupItemClickListener = listener;
    }

    /**
     * Does nothing unless the font version check passes.
     */
    public final void updateActionViewState(int type) {
        if (!UiUtils2.isFontVersionOk()) {
            return;
        }

        expandOrCollapseActionView(type);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.d(TAG, "QX_test onMeasure: ChildCount = " + getChildCount());
    }

    /**
     * Only a click on item 65521, with the popup created and the store menu enabled, opens the
     * popup. Returning false lets onClick run the normal item click.
     */
    private boolean showPopupMenuItemPopwindow(MenuItemImpl itemData) {
        if (itemData.itemId != 65521
                || overflowPopup == null
                || !toolbar.storeMenuEnabled) {
            return false;
        }
        VMenuItemView view = itemData.menuItemView;
        TorviRiaLog.logErrorMessage(TAG, "QX_test showPopupMenuItemPopwindow: mStoreViews = " + storeViews.size());
        // With nothing stored and nothing pending, no popup is shown and the store item's own
        // click handling runs instead.
        if (com.bumptech.glide.d_2.isNullOrEmpty(storeViews) && com.bumptech.glide.d_2.isNullOrEmpty(pendingRemovedViews)) {
            return false;
        }

        ArrayList<DropDownListItem> items = new ArrayList<>();
        // Stored items become popup entries. The title is copied only when it is non-empty, and
        // uiMode is -1 for an item that has no view.
        for (int i = 0; i < storeViews.size(); i++) {
            DropDownListItem info = new DropDownListItem();
            MenuItemImpl impl = (MenuItemImpl)storeViews.get(i);
            if (impl == null) {
                continue;
            }
            if (!TextUtils.isEmpty(impl.titleText)) {
                info.title = impl.titleText.toString();
            }
            info.itemId = impl.itemId;
            info.leftIcon = impl.getIcon();
            VMenuItemView vMenuItemView = impl.menuItemView;
            info.uiMode = vMenuItemView == null ? -1 : vMenuItemView.getCurMenuViewUIMode();
            info.itemEnable = impl.isEnabled();
            items.add(info);
        }
        // Pending entries come first and stored entries are appended after them. With 2 pending
        // and 3 stored, the popup holds 5 entries, the one at index 2 gets a divider, and
        // appendedCount grows by 3.
        if (!com.bumptech.glide.d_2.isNullOrEmpty(pendingRemovedViews)) {
            overflowPopup.setItems(pendingRemovedViews);
            VListPopupWindow popup = overflowPopup;
            if (!items.isEmpty()) {
                ArrayList<DropDownListItem> addItems = new ArrayList<>(items.size());
                addItems.addAll(items);
                ArrayList popupItems = popup.items;
                if (popupItems != null && !addItems.isEmpty()) {
                    int oldSize = popupItems.size();
                    for (int i = 0; i < addItems.size(); i++) {
                        DropDownListItem addItem = addItems.get(i);
                        if (addItem != null) {
                            popupItems.add(addItem);
                        }
                    }
                    // only the first batch of appended items marks its first entry
                    if (popup.appendedCount == 0 && popupItems.size() > oldSize) {
                        DropDownListItem first = (DropDownListItem) com.bumptech.glide.d_2.getOrNull(
                                popupItems.size() - addItems.size(), popup.items);
                        if (first != null) {
                            first.showDivider = true;
                        }
                    }
                    popup.appendedCount = addItems.size() + popup.appendedCount;
                    popup.refreshItems();
                }
            }
        } else {
            overflowPopup.setItems(items);
        }

        overflowPopup.setAnchorView(view);
        ((ListPopupWindow) overflowPopup).setOnItemClickListener(new OverflowItemClickListener(this, items));
        overflowPopup.show();
        return true;
    }

    /**
     * Returns -1 for null or for a view that is not a direct child. The item tag is checked before
     * the layout params.
     */
    private int getChildMenuItemIdSafe(View v) {
        if (v == null || v.getParent() != this) {
            return -1;
        }
        Object obj = ViewUtils.getTagValueOrDefault(null, R.id.vigour_action_menu_item, v);
        if (obj instanceof MenuItemImpl) {
            MenuItemImpl itemData = (MenuItemImpl)obj;
            return itemData.itemId;
        } else if (v.getLayoutParams() instanceof ActionMenuLayoutParams) {
            ActionMenuLayoutParams lp = (ActionMenuLayoutParams)v.getLayoutParams();
            if (lp.menuItem != null) {
                return lp.menuItem.itemId;
            }
        }
        return -1;
    }

    @Override
    public final void onClick(View v) {
        MenuItemImpl item = ToolbarStyleUtils.getViewMenuItemData(v);
        if (item == null) {
            return;
        }
        if (!canCollapseActiveActionView()) {
            return;
        }

        if (showPopupMenuItemPopwindow(item)) {
            return;
        }
        onMenuItemClick(item);
    }

    private void onMenuItemClick(MenuItemImpl itemImpl) {
        // Items with showType 1 first pass every entry of menuList, the list saved by
        // updateVLinearMenu, to droppedCall.
        if (itemImpl.showType == 1) {
            Iterator iterator = menuList.iterator();
            while (iterator.hasNext()) {
                androidx.activity.result.d_2.droppedCall(iterator.next());
            }
        }
        if (onMenuItemClickListener == null) {
            return;
        }

        onMenuItemClickListener.onMenuItemClick(itemImpl);
    }

    @Override
    public final LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML children get viewType = 0 and hiddenWhileExpanded = false, so an expansion never
        // hides them.
        ActionMenuLayoutParams lp = new ActionMenuLayoutParams(getContext(), attrs);
        lp.viewType = 0;
        lp.hiddenWhileExpanded = false;
        return lp;
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Other code casts child params to ActionMenuLayoutParams without checking, so only that type is accepted.
        return p instanceof ActionMenuLayoutParams;
    }

    /**
     * A negative distance, a failed font check or a disabled store menu makes this a no-op.
     * Otherwise the popup is dismissed and showType 1 items are cleared from both the bar and
     * storeViews before refreshStoreMenus rebalances, so stale entries are not counted.
     */
    public final void updateVLinearMenu(int distance) {
        if (!UiUtils2.isFontVersionOk()) {
            return;
        }
        if (!toolbar.storeMenuEnabled) {
            return;
        }
        if (distance < 0) {
            return;
        }
        ListPopupWindow popupWindow = overflowPopup;
        if (popupWindow != null && popupWindow.isShowing()) {
            overflowPopup.dismissPopup();
        }
        removeStoreMenuItems(getCurrentMenuItems());
        removeStoreMenuItems(storeViews);
        refreshStoreMenus();
        VLinearMenuApi vLinearMenuView = toolbar.getVLinearMenuView();
        if (vLinearMenuView == null) {
            return;
        }
        ResponsiveState responsiveState = toolbar.getResponsiveState();
        boolean foldEdge = false;
        boolean tabletAndFork = false;
        // The linear menu is hidden for device types 1 or 4 with window type 16, for device type 2
        // with window type 1 or 16, or whenever the distance is 8 or more. For example, device
        // type 2, window type 1 and distance 3 give GONE.
        if (responsiveState.deviceType == 1 || responsiveState.deviceType == 4) {
            if (responsiveState.windowType == 16) {
                tabletAndFork = true;
            }
        }
        if (responsiveState.deviceType == 2) {
            if (responsiveState.windowType == 1
                        || responsiveState.windowType == 16) {
                foldEdge = true;
            }
        }
        boolean hideLinearMenu = distance >= 8 || foldEdge || tabletAndFork;
        int show = hideLinearMenu ? View.GONE : View.VISIBLE;

        // The linear menu API object must be a VLinearMenuView, or this cast throws.
        View view = (VLinearMenuView) vLinearMenuView;
        if (UiUtils2.isFontVersionOk()) {
            view.setVisibility(show);
        }
        // When the menu is hidden, its list is kept in menuList so that later clicks on showType 1
        // items can reach it.
        if (hideLinearMenu) {
            List items = vLinearMenuView.getMenuList();
            for (Object item : items) {
                androidx.activity.result.d_2.droppedCall(item);
            }
            menuList = items;
        }
    }

    /**
     * Any number of refresh requests that arrive during one update cause exactly one more
     * refreshMenuPresenter call. That call sets the flag again before this frame returns.
     */
    public final void resetUpdatingFlag() {
        updatingMenu = false;
        if (!pendingUpdate) {
            return;
        }
        pendingUpdate = false;
        refreshMenuPresenter();
    }
}
