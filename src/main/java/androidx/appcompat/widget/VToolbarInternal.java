/*
 * Builds the single horizontal row a VToolbar shows, making each child lazily through its getter
 * with ToolbarLayoutParams of type 0 and keeping it GONE until a setter gives it content.
 * onMeasure measures the start views and the menu first, adding their widths into a running total,
 * then measures the titles and any other child against what remains. onLayout packs the start
 * views from the left padding and the menu from the right, then stacks the middle views between
 * them, centred vertically. The menu item click listener and the list of views parked during an
 * expansion are kept on the row, so they outlast the order in which views are created.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.view.VToolbarLogoView;
import androidx.appcompat.widget.view.VToolbarMultiNavigationView;
import androidx.appcompat.widget.view.VToolbarNavigationView;
import androidx.appcompat.widget.view.VToolbarSubTitleView;
import androidx.appcompat.widget.view.VToolbarTitleView;

import com.bumptech.glide.c_2;
import com.torviria.widget.toolbar.VToolbar;

import java.util.ArrayList;
import java.util.List;

import menu.ActionViewHost;
import responsive.grid.ResponsiveState;
import widget.MenuItemImpl;

/**
 * The row inside a VToolbar: the navigation button, the second navigation button and the logo at
 * the start, the action menu at the end, and between them the title with the subtitle under it
 * (or a custom title layout). Each view is made the first time it is asked for, once the row sits
 * in its VToolbar, and stays hidden until it has something to show. A menu item expanded in the
 * row puts its action view between the start views and the menu, and the title views step aside
 * until it collapses.
 */
public class VToolbarInternal extends ViewGroup implements ActionViewHost {
    /** The window's responsive state when the row was made. */
    public ResponsiveState responsiveState;
    /** The title text auto-sizes. */
    public boolean titleAutoSizeEnabled = true;

    /**
     * Each child field stays null until its getter first runs; the two navigation getters and the
     * logo getter also need a VToolbar parent, so before the row is added they keep returning
     * null.
     */
    public VToolbarNavigationView navButtonView;
    public VToolbarMultiNavigationView multiNavButtonView;
    public VToolbarLogoView logoView;
    public VToolbarTitleView titleTextView;
    public VToolbarSubTitleView subtitleTextView;
    public View customTitleLayout;
    public VActionMenuViewInternal menuLayout;
    /**
     * Kept here so that getMenuLayout can pass it to a menu layout created after
     * setMenuItemClickListener was called.
     */
    public OnMenuItemClickListener menuItemClickListener;
    /**
     * Filled by onItemExpanded and re-added then emptied by collapseItem; getHiddenViews hands out
     * this same list.
     */
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    public VToolbarInternal(Context context) {
        this(context, null);
    }

    public VToolbarInternal(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.responsiveState = c_2.getResponsiveState(context);
    }

    /** The VToolbar this row sits in, or null before it is added. */
    public VToolbar getVToolbar() {
        ViewParent parent = getParent();
        return parent instanceof VToolbar ? (VToolbar) parent : null;
    }

    /** The ROM version the toolbar styles itself for (the VToolbar's, or the device's). */
    public float getRomVersion() {
        VToolbar toolbar = getVToolbar();
        return toolbar != null ? toolbar.romVersion : com.bumptech.glide.d_2.getMergedRomVersion(getContext());
    }

    /** The title margin level of the toolbar (see VToolbarUtils.getDimensionByLevel). */
    public int getTitleMarginDimenType() {
        VToolbar toolbar = getVToolbar();
        return toolbar == null ? 0 : toolbar.titleMarginDimenType;
    }

    private void addRowView(View view, int gravity) {
        // Type 0 marks the row's own views, apart from XML children (type 1, from the AttributeSet
        // constructor) and an expanded action view (type 2).
        ToolbarLayoutParams lp = new ToolbarLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = gravity;
        lp.viewType = 0;
        addView(view, lp);
    }

    public VToolbarNavigationView getNavButtonView() {
        if (navButtonView == null && getVToolbar() != null) {
            navButtonView = new VToolbarNavigationView(getContext(), getVToolbar());
            navButtonView.setVisibility(View.GONE);
            addRowView(navButtonView, Gravity.START);
        }
        return navButtonView;
    }

    public VToolbarMultiNavigationView getMultiNavButtonView() {
        if (multiNavButtonView == null && getVToolbar() != null) {
            multiNavButtonView = new VToolbarMultiNavigationView(getContext(), getVToolbar());
            multiNavButtonView.setVisibility(View.GONE);
            addRowView(multiNavButtonView, Gravity.START);
        }
        return multiNavButtonView;
    }

    public VToolbarLogoView getLogoView() {
        if (logoView == null && getVToolbar() != null) {
            logoView = new VToolbarLogoView(getContext(), getVToolbar());
            logoView.setVisibility(View.GONE);
            addRowView(logoView, Gravity.START);
        }
        return logoView;
    }

    public VToolbarTitleView getTitleTextView() {
        if (titleTextView == null) {
            titleTextView = new VToolbarTitleView(getContext(), 0);
            // The toolbar is read once here and may be null when the title is asked for before the
            // row is added; nothing in this class sets it later.
            titleTextView.toolbar = getVToolbar();
            titleTextView.setSingleLine(true);
            titleTextView.setEllipsize(TextUtils.TruncateAt.END);
            titleTextView.setVisibility(View.GONE);
            // No gravity is needed, because onLayout never reads lp.gravity and places the middle
            // views by their order in its array.
            addRowView(titleTextView, Gravity.NO_GRAVITY);
        }
        return titleTextView;
    }

    public VToolbarSubTitleView getSubtitleTextView() {
        if (subtitleTextView == null) {
            subtitleTextView = new VToolbarSubTitleView(getContext(), 0);
            subtitleTextView.setSingleLine(true);
            subtitleTextView.setEllipsize(TextUtils.TruncateAt.END);
            subtitleTextView.setVisibility(View.GONE);
            addRowView(subtitleTextView, Gravity.NO_GRAVITY);
        }
        return subtitleTextView;
    }

    /** The custom title layout, or null when the row shows its own title. */
    public View getCustomTitleLayout() {
        return customTitleLayout;
    }

    public VActionMenuViewInternal getMenuLayout() {
        if (menuLayout == null) {
            // getVToolbar() may still be null here, unlike the start-view getters, which wait for
            // the parent.
            menuLayout = new VActionMenuViewInternal(getContext(), getVToolbar(), this);
            menuLayout.setOnMenuItemClickListener(menuItemClickListener);
            addRowView(menuLayout, Gravity.END);
        }
        return menuLayout;
    }

    public void setTitle(CharSequence title) {
        VToolbarTitleView view = getTitleTextView();
        view.setText(title);
        // Null or empty text hides the view, so shown() makes measuring and layout skip it.
        view.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setSubtitle(CharSequence subtitle) {
        VToolbarSubTitleView view = getSubtitleTextView();
        view.setText(subtitle);
        view.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

    /** Shows the navigation button with the icon resource, or hides it for 0. */
    public void setNavigationIcon(int iconRes) {
        VToolbarNavigationView view = getNavButtonView();
        // Before the row sits in a VToolbar there is no button, and the icon request is dropped,
        // not kept for later.
        if (view == null) {
            return;
        }
        view.setNavigationIcon(iconRes);
        view.setVisibility(iconRes == 0 ? View.GONE : View.VISIBLE);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        VToolbarNavigationView view = getNavButtonView();
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
        // Only a menu that already exists is updated; one created later picks the listener up from
        // the field.
        if (menuLayout != null) {
            menuLayout.setOnMenuItemClickListener(listener);
        }
    }

    @Override
    public List<View> getHiddenViews() {
        return hiddenViews;
    }

    /** The item's action view takes the title's place; the title views are parked until collapse. */
    @Override
    public void onItemExpanded(MenuItemImpl item) {
        View actionView = item == null ? null : item.actionView;
        if (actionView == null) {
            return;
        }
        // A view still attached to another parent is detached first, because ViewGroup.addView
        // throws when the child already has a parent.
        if (actionView.getParent() instanceof ViewGroup && actionView.getParent() != this) {
            ((ViewGroup) actionView.getParent()).removeView(actionView);
        }
        // If the action view is already this row's child, it is not added a second time.
        if (actionView.getParent() == null) {
            ToolbarLayoutParams lp = new ToolbarLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.START;
            lp.viewType = 2;
            addView(actionView, lp);
        }
        View[] titles = {titleTextView, subtitleTextView, customTitleLayout, logoView};
        for (View view : titles) {
            // Only views currently attached are parked, so a second expansion finds them detached
            // and does not add them to hiddenViews twice.
            if (view != null && view.getParent() == this) {
                removeView(view);
                hiddenViews.add(view);
            }
        }
        requestLayout();
    }

    @Override
    public void collapseItem(MenuItemImpl item) {
        // An action view that is null or held by another parent is left where it is.
        if (item != null && item.actionView != null && item.actionView.getParent() == this) {
            removeView(item.actionView);
        }
        // Parked views go back at the end of the child list; the order does not matter, since
        // measuring and layout reach the row's own views through fixed arrays.
        for (View view : hiddenViews) {
            if (view.getParent() == null) {
                addView(view);
            }
        }
        hiddenViews.clear();
        requestLayout();
    }

    /** A child that is none of the row's own views (an expanded action view). */
    private boolean isOther(View view) {
        // Children from XML count here as well as an action view, so they are measured and placed
        // in the middle space too.
        return view != navButtonView && view != multiNavButtonView && view != logoView && view != menuLayout
                && view != titleTextView && view != subtitleTextView && view != customTitleLayout;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ToolbarLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ToolbarLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new ToolbarLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof ToolbarLayoutParams;
    }

    /**
     * A view counts only when it exists, is this row's child (not parked in hiddenViews) and is
     * not GONE.
     */
    private boolean shown(View view) {
        return view != null && view.getParent() == this && view.getVisibility() != View.GONE;
    }

    private int measuredWidthWithMargins(View view) {
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    /**
     * The start views and the menu take their own width; the titles share what is left.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: width 1080, no padding, a navigation button 144 wide and a menu 200 wide give
        // used 344, so the titles are measured with 344 taken from the parent's width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int used = getPaddingLeft() + getPaddingRight();
        int height = 0;
        View[] sides = {navButtonView, multiNavButtonView, logoView, menuLayout};
        for (View view : sides) {
            if (shown(view)) {
                measureChildWithMargins(view, widthMeasureSpec, used, heightMeasureSpec, 0);
                used += measuredWidthWithMargins(view);
                height = Math.max(height, view.getMeasuredHeight());
            }
        }
        // Title heights add up because the views are stacked; other children take the maximum
        // because they share one area.
        int titlesHeight = 0;
        View[] middle = {titleTextView, subtitleTextView, customTitleLayout};
        for (View view : middle) {
            if (shown(view)) {
                measureChildWithMargins(view, widthMeasureSpec, used, heightMeasureSpec, 0);
                titlesHeight += view.getMeasuredHeight();
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE && isOther(child)) {
                measureChildWithMargins(child, widthMeasureSpec, used, heightMeasureSpec, 0);
                titlesHeight = Math.max(titlesHeight, child.getMeasuredHeight());
            }
        }
        // Example: a tallest side view of 144 and a title of 60 over a subtitle of 40 (total 100)
        // give 144 plus the vertical padding.
        height = Math.max(height, titlesHeight) + getPaddingTop() + getPaddingBottom();
        // Math.max(width, used) makes the row ask for at least the side views' total; resolveSize
        // then caps that by the spec, as its mode allows.
        setMeasuredDimension(resolveSize(Math.max(width, used), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        int start = getPaddingLeft();
        int end = (r - l) - getPaddingRight();
        View[] startViews = {navButtonView, multiNavButtonView, logoView};
        for (View view : startViews) {
            if (shown(view)) {
                MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
                start += lp.leftMargin;
                // Each start view is centred vertically: a row 168 high with a view 144 high gives
                // top 12.
                int top = (height - view.getMeasuredHeight()) / 2;
                view.layout(start, top, start + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                start += view.getMeasuredWidth() + lp.rightMargin;
            }
        }
        if (shown(menuLayout)) {
            MarginLayoutParams lp = (MarginLayoutParams) menuLayout.getLayoutParams();
            // The menu is placed from the right edge inwards; its left margin is taken off
            // afterwards, so end marks where the middle space stops.
            end -= lp.rightMargin;
            int top = (height - menuLayout.getMeasuredHeight()) / 2;
            menuLayout.layout(end - menuLayout.getMeasuredWidth(), top, end, top + menuLayout.getMeasuredHeight());
            end -= menuLayout.getMeasuredWidth() + lp.leftMargin;
        }
        int titlesHeight = 0;
        // The stacking order here puts the custom title above the title and the title above the
        // subtitle, which differs from the order onMeasure uses.
        View[] middle = {customTitleLayout, titleTextView, subtitleTextView};
        for (View view : middle) {
            if (shown(view)) {
                titlesHeight += view.getMeasuredHeight();
            }
        }
        int top = (height - titlesHeight) / 2;
        for (View view : middle) {
            if (shown(view)) {
                // The right edge is clipped to end, so a wide title cannot overlap the menu: start
                // 144, end 880 and a width of 900 give right 880.
                int right = Math.min(end, start + view.getMeasuredWidth());
                view.layout(start, top, right, top + view.getMeasuredHeight());
                top += view.getMeasuredHeight();
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE && isOther(child)) {
                int childTop = (height - child.getMeasuredHeight()) / 2;
                // Every other child starts at the same start edge, so it overlaps the title views
                // when both are shown.
                child.layout(start, childTop, Math.min(end, start + child.getMeasuredWidth()), childTop + child.getMeasuredHeight());
            }
        }
    }
}
