/*
 * Implements MenuItem on top of a VMenuItemView, which initView creates against the toolbar's menu
 * layout. Once that view exists, title, icon, enabled and visibility state live mostly in it;
 * before that, most getters fall back to stored fields or to null, false or 0. Changes to
 * showAsAction, the action view or visibility make the VActionMenuViewInternal refresh its
 * presenter or store menus, so initView has to run before those setters. Title and icon are tied
 * through a UI mode that setUiMode passes to the view. expandActionView and collapseActionView
 * hand the action view to the menu presenter and record the expanded item on the menu view.
 */
package widget;

import com.vivo.club.R;
import vdialog.ComponentHost;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.CollapsibleActionView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.VActionMenuViewInternal;
import androidx.appcompat.widget.VToolbarInternal;
import androidx.appcompat.widget.ActionMenuLayoutParams;
import androidx.appcompat.widget.view.VMenuItemView;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.ViewUtils;
import com.vivo.account.AccountHelper;

import menu.ActionViewHost;
import app.share2.ResourceDispatcher;
import app.share2.ToolbarStyleUtils;

public final class MenuItemImpl implements MenuItem {
    /**
     * Set to true by expandActionView; while it is true, a second expand returns false and
     * collapseActionView goes past its early return.
     */
    public boolean actionViewExpanded;
    /**
     * Null until initView runs; the getters that read it return null, false or 0.0f while it is
     * null.
     */
    public VMenuItemView menuItemView;
    public final Context context;
    public CharSequence contentDescription;
    public final int groupId;
    public boolean checkable;
    public boolean checked;
    /**
     * -1 means no resource icon; setIconResource stores the id, while setIconDrawable and nav-icon
     * UI modes reset it to -1.
     */
    public int iconResId;
    /**
     * Both setIcon overloads pass the stored flag back in, so the last flag given to
     * setIconResource or setIconDrawable carries over to later setIcon calls.
     */
    public boolean iconLocked;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public Intent intent;
    public int itemId;
    public int order;
    public CharSequence titleText;
    /**
     * Last value passed to applyVisibility, kept to tell whether a call really changes visibility.
     */
    public int visibility;
    /**
     * Bit flags: setActionView checks bit 1 and may add 33, and expandActionView checks bits 8 and
     * 32 to pick the host it notifies.
     */
    public int showAsAction;
    public android.view.View actionView;
    public MenuItem.OnActionExpandListener actionExpandListener;
    /**
     * Taken from the toolbar in initView; setActionView and setShowAsAction call it directly, so
     * they need initView to have run.
     */
    public VActionMenuViewInternal menuView;
    public VToolbarInternal toolbar;
    /** 1 marks an item of the store (overflow) menu. */
    public int showType;

    /**
     * Starts with no icon resource (-1), showAsAction 2, visible and not expanded; groupId stays 0
     * for the item's lifetime.
     */
    public MenuItemImpl(Context context) {
        this.iconTintList = null;
        this.iconTintMode = null;
        this.groupId = 0;
        this.intent = null;
        this.iconResId = -1;
        this.actionViewExpanded = false;
        this.showAsAction = 2;
        this.visibility = View.VISIBLE;
        this.context = context;
    }

    /**
     * The early return makes repeated calls keep the first view and its id, order and title.
     */
    public final void initView(VToolbarInternal toolbar) {
        if (this.menuItemView != null) {
            return;
        }
        this.menuView = toolbar.getMenuLayout();
        this.menuItemView = new VMenuItemView(this.context, toolbar, this);
        // Fixed order and id replace any values set before the view existed.
        this.order = 65535;
        this.itemId = 65521;
        this.menuItemView.setTag(R.id.torviria_toolbar_menu_item_base_rom14_0, this);
        // Clears both the stored title and the view text, and passes null through setTitle's
        // UI-mode check.
        setTitle(null);
        // The view gets itemId only when it has no id yet (-1) and itemId is positive, which the
        // fixed 65521 is.
        if ((this.menuItemView != null) && (this.menuItemView.getId() == -1) && (this.itemId > 0)) {
            this.menuItemView.setId(this.itemId);
        }
    }

    public final android.view.ActionProvider getActionProvider() { return null; }
    public final android.view.View getActionView() { return this.actionView; }
    public final char getAlphabeticShortcut() { return 0; }
    public final CharSequence getContentDescription() { return this.contentDescription; }
    public final int getGroupId() { return this.groupId; }
    public final Drawable getIcon() {
        if (this.menuItemView == null) return null;
        return this.menuItemView.getIcon();
    }
    public final ColorStateList getIconTintList() { return this.iconTintList; }
    public final PorterDuff.Mode getIconTintMode() { return this.iconTintMode; }
    public final Intent getIntent() { return this.intent; }
    public final int getItemId() { return this.itemId; }
    public final android.view.ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    public final char getNumericShortcut() { return 0; }
    public final int getOrder() { return this.order; }
    public final android.view.SubMenu getSubMenu() { return null; }
    public final CharSequence getTitle() {
        // The view's text wins over titleText once the view exists, so text set on the view
        // directly is what callers see.
        if (this.menuItemView != null) return this.menuItemView.getText();
        return this.titleText;
    }
    public final CharSequence getTitleCondensed() { return null; }
    public final CharSequence getTooltipText() { return null; }
    public final boolean hasSubMenu() { return false; }
    public final boolean isActionViewExpanded() { return this.actionViewExpanded; }
    public final boolean isCheckable() { return this.checkable; }
    public final boolean isChecked() { return this.checked; }
    public final boolean isEnabled() {
        // Before initView the item reports itself as disabled and hidden.
        if (this.menuItemView != null) return ViewUtils.isViewInteractive((View)this.menuItemView);
        return false;
    }
    public final boolean isVisible() {
        if (this.menuItemView != null) return ViewUtils.isVisible((View)this.menuItemView);
        return false;
    }
    /**
     * The menu view becomes the click listener of the item view.
     */
    public final void attachMenuView(VActionMenuViewInternal menuView) { ViewUtils.setOnClickListener((View)this.menuItemView, menuView); }
    public final android.view.MenuItem setActionProvider(android.view.ActionProvider actionProvider) { return this; }
    public final MenuItem setActionView(int resId) {
        Context context = this.context;
        // A throwaway LinearLayout is passed as parent only so the inflater builds layout params
        // for the root; with attachToRoot false the view is not added to it.
        this.setActionView(LayoutInflater.from(context).inflate(resId, new LinearLayout(context), false));
        return this;
    }
    public final MenuItem setActionView(View view) {
        this.actionView = view;
        // When bit 1 is clear, 33 adds bits 1 and 32: showAsAction 2 becomes 35. When bit 1 is
        // already set, the flags stay as they are.
        if (!AccountHelper.hasFlag(this.showAsAction, 1)) showAsAction |= 33;
        this.menuView.refreshMenuPresenter();
        return this;
    }
    public final android.view.MenuItem setAlphabeticShortcut(char c) { return this; }
    public final android.view.MenuItem setCheckable(boolean checkable) { this.checkable = checkable; return this; }
    public final android.view.MenuItem setChecked(boolean checked) { this.checked = checked; return this; }
    public final android.view.MenuItem setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        ViewUtils.setContentDescription((View)this.menuItemView, contentDescription);
        return this;
    }
    public final android.view.MenuItem setEnabled(boolean enabled) { ViewUtils.setViewEnabled((View)this.menuItemView, enabled); return this; }
    public final MenuItem setIcon(int resId) {
        this.iconResId = resId;
        // Stores the id first, then loads the icon with the current iconLocked value.
        this.setIconResource(resId, iconLocked);
        return this;
    }
    public final MenuItem setIcon(Drawable icon) {
        this.setIconDrawable(icon, iconLocked);
        return this;
    }
    public final MenuItem setIconTintList(ColorStateList colorStateList) {
        this.iconTintList = colorStateList;
        // A tint list given without a mode gets SRC_IN as its mode, which is then kept for later
        // calls.
        if (this.iconTintMode == null) this.iconTintMode = PorterDuff.Mode.SRC_IN;
        PorterDuff.Mode iconTintMode = this.iconTintMode;
        this.iconTintList = colorStateList;
        this.iconTintMode = iconTintMode;
        if (this.menuItemView != null) this.menuItemView.getIcon();
        if (this.menuItemView != null) this.menuItemView.applyIconTint(colorStateList, this.iconTintMode);
        return this;
    }
    public final android.view.MenuItem setIconTintMode(PorterDuff.Mode mode) {
        // Reapplies the current tint list, which may still be null, with the new mode.
        ColorStateList iconTintList = this.iconTintList;
        this.iconTintMode = mode;
        if (this.menuItemView != null) this.menuItemView.getIcon();
        if (this.menuItemView != null) this.menuItemView.applyIconTint(iconTintList, this.iconTintMode);
        return this;
    }
    public final android.view.MenuItem setIntent(Intent intent) { this.intent = intent; return this; }
    public final android.view.MenuItem setNumericShortcut(char c) { return this; }
    public final android.view.MenuItem setOnActionExpandListener(OnActionExpandListener onActionExpandListener) { this.actionExpandListener = onActionExpandListener; return this; }
    public final android.view.MenuItem setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) { return this; }
    public final android.view.MenuItem setShortcut(char c, char n) { return this; }
    public final void setShowAsAction(int showAsAction) {
        // Unchanged values return before the menu view is refreshed, so repeated calls do not
        // trigger it.
        if (this.showAsAction == showAsAction) return;
        this.showAsAction = showAsAction;
        this.menuView.refreshMenuPresenter();
    }
    public final android.view.MenuItem setShowAsActionFlags(int showAsAction) {
        this.setShowAsAction(showAsAction);
        return this;
    }
    public final MenuItem setTitle(int resolid) {
        // The resource id is turned into text with the item's context and then goes through the
        // same UI-mode check as a plain title.
        this.setTitle(c_2.getString(resolid, this.context));
        return this;
    }
    public final MenuItem setTitle(CharSequence title) {
        VMenuItemView imageView = this.menuItemView;
        // -1 stands for "no view yet" and is what the nav-icon check gets before initView.
        int mode = -1;
        if (imageView != null) {
            mode = imageView.getCurMenuViewUIMode();
        }
        if (!ToolbarStyleUtils.isNavIconType(mode,false) && !AccountHelper.isBlank(String.valueOf(title))) {
            // setUiMode runs before titleText is stored, so if mode 4 clears the title in
            // setUiMode, the new title written below still survives.
            setUiMode(4);
        }
        this.titleText = title;
        TextView textView = this.menuItemView;
        if (textView != null) {
            textView.setText(title);
        }
        return this;
    }
    public final android.view.MenuItem setTitleCondensed(CharSequence charSequence) { return this; }
    public final android.view.MenuItem setTooltipText(CharSequence charSequence) { return this; }
    public final MenuItem setVisible(boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so a hidden item takes no space in the menu
        // layout.
        this.applyVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public final float getViewAlpha() {
        if (this.menuItemView != null) {
            return this.menuItemView.getAlpha();
        }
        // Reports 0 (fully transparent) while no view exists.
        return 0.0f;
    }
    /**
     * Switches to UI mode 0 only for a usable icon. It is skipped while the current mode is a
     * nav-icon type, and for null, a blank string, or an Integer that c_2.isValidResId rejects.
     */
    public final void applyIconValue(Object icon) {
        VMenuItemView menuItemView1 = this.menuItemView;
        int curMenuViewUIMode = -1;
        if (menuItemView1 != null) {
            curMenuViewUIMode = menuItemView1.getCurMenuViewUIMode();
        }
        if (ToolbarStyleUtils.isNavIconType(curMenuViewUIMode,true)) {
            return;
        } else if (icon == null) {
            return;
        } else if (icon instanceof String && AccountHelper.isBlank((String) icon)) {
            return;
        } else if (icon instanceof Integer && !c_2.isValidResId(AccountHelper.asInt(-1, icon))) {
            return;
        }
        setUiMode(0);
    }

    /**
     * applyIconValue runs before the id is stored, so if it calls setUiMode and that resets
     * iconResId to -1, the id set on the next line still wins.
     */
    public final void setIconResource(int resId, boolean iconLocked) {
        this.iconLocked = iconLocked;
        // The int is boxed to an Integer, so applyIconValue checks it with c_2.isValidResId; for
        // example, an id that check rejects leaves the UI mode unchanged, but the icon is still
        // loaded below.
        applyIconValue(resId);
        iconResId = resId;
        if (this.menuItemView != null) {
            // A running animated icon is stopped before it is replaced, so it does not keep
            // running after it leaves the view.
            if (this.menuItemView.icon instanceof Animatable) {
                Animatable icon = (Animatable) this.menuItemView.icon;
                if (icon.isRunning()) {
                    icon.stop();
                }
            }
            this.menuItemView.setIcon(ResourceDispatcher.getInstance().loadIconDrawable(resId, context));
        }
    }

    public final void setIconDrawable(Drawable drawable, boolean iconLocked) {
        this.iconLocked = iconLocked;
        applyIconValue(drawable);
        // A drawable has no resource id, so the stored id is reset to -1.
        iconResId = -1;
        if (this.menuItemView != null) {
            if (this.menuItemView.icon instanceof Animatable) {
                Animatable icon = (Animatable) this.menuItemView.icon;
                if (icon.isRunning()) {
                    icon.stop();
                }
            }
            this.menuItemView.setIcon(drawable);
        }
    }

    /**
     * A mode for which isNavIconType(i, false) is true drops the icon resource id. Otherwise, if
     * isNavIconType(i, true) is true, the title is cleared in both the field and the view. The
     * view receives the mode in every case.
     */
    public final void setUiMode(int i) {
        if (ToolbarStyleUtils.isNavIconType(i,false)) {
            this.iconResId = -1;
        } else if (ToolbarStyleUtils.isNavIconType(i,true)) {
            this.titleText = null;
            if (this.menuItemView != null) {
                this.menuItemView.setText(null);
            }
        }
        if (this.menuItemView != null) {
            this.menuItemView.setCurMenuViewUIMode(i);
        }
    }

    public final void applyVisibility(int visible) {
        // The parent is asked for layout on every call, but the stored menus are refreshed only
        // when the value actually changes.
        ViewUtils.setVisibilityIfChanged(visible, (View) this.menuItemView);
        if (this.menuItemView != null && this.menuItemView.getParent() != null) {
            this.menuItemView.getParent().requestLayout();
        }
        if (this.visibility != visible) {
            this.visibility = visible;
            if (this.menuView != null) {
                this.menuView.refreshStoreMenus();
            }
        }
    }
    public final void centerTitle() {
        if (this.menuItemView != null) {
            this.menuItemView.setGravity(Gravity.CENTER);
        }
    }

    public final int getIconResId() { return this.iconResId; }
    public final int getShowAsAction() { return this.showAsAction; }
    public final View getMenuItemView() { return this.menuItemView; }
    /** The showAsAction bits under the name the menu view reads them by. */
    public final int getShowFlags() { return this.showAsAction; }
    public final View getItemView() { return this.menuItemView; }
    public final void setMenuMode(int mode) { setUiMode(mode); }
    public final void setClickListener(VActionMenuViewInternal menuView) { attachMenuView(menuView); }
    /** Stored for init(), which creates the view against it. */
    public final void attachToolbar(VToolbarInternal toolbar) { this.toolbar = toolbar; }
    /**
     * Uses the toolbar stored by attachToolbar, so attachToolbar has to come first for a view to
     * be created.
     */
    public final void init() { initView(this.toolbar); }

    public final boolean collapseActionView() {
        // With no action view, or one that is not expanded, there is nothing to collapse, and the
        // call reports success.
        if (this.actionView == null) return true;
        if (!this.actionViewExpanded) return true;
        // The listener can veto the collapse by returning false; the item then stays expanded.
        if (this.actionExpandListener != null && !this.actionExpandListener.onMenuItemActionCollapse(this)) return false;
        VActionMenuViewInternal menuView = this.menuView;
        boolean result;
        // Only the item that expandActionView stored in menuView.expandedMenuItem can be collapsed; any other
        // item gets false.
        if (menuView.expandedMenuItem != this) {
            result = false;
        } else {
            // The updating flag is set only if it is not already set, and pendingUpdate is
            // cleared. resetUpdatingFlag closes this bracket after the presenter releases the
            // view.
            if (!menuView.updatingMenu) {
                menuView.updatingMenu = true;
                menuView.pendingUpdate = false;
            }
            ((ComponentHost) menuView.getMenuPresenter()).releaseView(this);
            menuView.resetUpdatingFlag();
            menuView.expandedMenuItem = null;
            result = true;
        }
        return result;
    }

    /**
     * Returns false when there is no action view, when it is already expanded, or when the
     * listener vetoes; otherwise it wraps the whole handoff in the menu view's updating bracket.
     */
    public final boolean expandActionView() {
        if (this.actionView != null) {
            if (this.actionViewExpanded) return false;
            if (this.actionExpandListener != null && !this.actionExpandListener.onMenuItemActionExpand(this)) return false;
            VActionMenuViewInternal menuView = this.menuView;
            if (!menuView.updatingMenu) {
                menuView.updatingMenu = true;
                menuView.pendingUpdate = false;
            }
            ComponentHost menuPresenter = (ComponentHost) menuView.getMenuPresenter();
            // The presenter's session points at this item while it is expanded.
            menuPresenter.session = this;
            actionViewExpanded = true;
            ViewGroup.LayoutParams layoutParams = menuItemView.getLayoutParams();
            // The item's own view is marked as hidden while its action view is expanded, and the
            // presenter refresh below picks this up.
            if (layoutParams instanceof ActionMenuLayoutParams) {
                ((ActionMenuLayoutParams) layoutParams).hiddenWhileExpanded = true;
            }
            menuView.refreshMenuPresenter();
            VMenuItemView menuItemView = this.menuItemView;
            View view = this.actionView;
            // Record the action view's original parent, position and layout params.
            ComponentHost holder = (ComponentHost) menuPresenter.state;
            // The view held by the previous expansion is passed to ViewUtils.setTagValue with null
            // under tag 2131363517. Then every holder field is reset, so nothing from the previous
            // expansion is kept.
            View previousView = (View) holder.payloads;
            ViewUtils.setTagValue(null, 2131363517, previousView);
            holder.context = null;
            holder.payloads = null;
            holder.state = null;
            holder.session = null;
            holder.handle = -1;
            if (view != null) {
                // The holder keeps the item view, the action view, its layout params, its parent
                // and its index in that parent. The action view is tagged with the item view under
                // 2131363517.
                holder.context = menuItemView;
                holder.payloads = view;
                view.setTag(2131363517, menuItemView);
                holder.session = view.getLayoutParams();
                ViewParent parent = view.getParent();
                holder.state = parent;
                if (parent instanceof ViewGroup) {
                    // handle stays -1 when the parent is missing or not a ViewGroup.
                    holder.handle = ((ViewGroup) parent).indexOfChild(view);
                }
            }
            // The toolbar's VToolbar is tagged with the action view under 2131363518.
            ViewUtils.setTagValue(((VToolbarInternal) menuPresenter.context).getVToolbar(), 2131363518, this.actionView);
            ActionViewHost actionViewHost = null;
            // Bit 8 takes precedence over bit 32, and with neither bit set no host is notified.
            // For example, showAsAction 35 (bits 1, 2 and 32) has no bit 8, so the menu view held
            // in the presenter's payloads gets onItemExpanded.
            if (AccountHelper.hasFlag(showAsAction, 8)) {
                actionViewHost = (VToolbarInternal) menuPresenter.context;
            } else if (AccountHelper.hasFlag(showAsAction, 32)) {
                actionViewHost = (VActionMenuViewInternal) menuPresenter.payloads;
            }
            if (actionViewHost != null) {
                actionViewHost.onItemExpanded(this);
            }
            View view1 = this.actionView;
            // Action views that implement CollapsibleActionView are told they are expanded after
            // the host has been notified.
            if (view1 instanceof CollapsibleActionView) {
                ((CollapsibleActionView) view1).onActionViewExpanded();
            }
            menuView.resetUpdatingFlag();
            // collapseActionView succeeds only for the item stored here.
            menuView.expandedMenuItem = this;
            return true;
        }
        return false;
    }
}
