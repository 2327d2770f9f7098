package com.torviria.widget.vcoordinatorlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.torviria.widget.vcoordinatorlayout.resources.HeaderBehavior;

import com.torviria.widget.toolbar.VToolbar;

import java.util.ArrayList;

import grid.breakpoint.GridOp;
import overscroll.OverscrollEffect;
import responsive.grid.ResponsiveState;
import java.util.List;

/**
 * The collapsing header of a {@link VCoordinatorLayout}: a vertical bar whose children collapse,
 * each down to its minimum height, while the content below scrolls up. Its {@link Behavior}
 * moves it by the nested scrolls of that content and keeps {@link #currentOffset}: 0 when
 * expanded, minus {@link #getTotalScrollRange()} when collapsed.
 */
public class VAppBarLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior {

    /** Told of each change of the bar's offset. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(VAppBarLayout appBarLayout, int verticalOffset);
    }

    public int currentOffset;
    public boolean syncWithScrollingChild;
    public boolean materialBlurEnabled;
    public boolean liftOnScrollEnabled;
    public boolean lifted;
    public boolean isPageState;
    public boolean lastAnimate;
    public boolean snapExpandedCollapsedEnable;
    public int breakPointHeightType = -1;
    /** The bar's overscroll effect, made on first use by VCoordinatorLayout.getAppBarOverscroll. */
    public OverscrollEffect appbarLayoutOverscroll;
    /** The grid breakpoint last reported by the collapsing layout inside. */
    public GridOp gridOp;
    public int uiKeepCollapsed;
    public Drawable statusBarForeground;
    public final Rect windowStatusInsetRect = new Rect();
    public final List<OnOffsetChangedListener> offsetListeners = new ArrayList<>();
    private Behavior<VAppBarLayout> behavior;
    private boolean expandedState = true;
    private boolean pendingExpand;
    private boolean pendingAnimate;
    private boolean pendingCollapse;

    public VAppBarLayout(Context context) {
        this(context, null);
    }

    public VAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public CoordinatorLayout.Behavior<?> getBehavior() {
        if (behavior == null) {
            behavior = new Behavior<>();
        }
        return behavior;
    }

    /** The behavior that moves this bar, the one in its layout params when it has one. */
    public Behavior getVAppbarBehavior() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior<?> b = ((CoordinatorLayout.LayoutParams) lp).getBehavior();
            if (b instanceof Behavior) {
                return (Behavior) b;
            }
        }
        return null;
    }

    /** The window's responsive state (device type, window status) as it is now. */
    public ResponsiveState getResponsiveState() {
        return com.bumptech.glide.c_2.getResponsiveState(getContext());
    }

    /** The collapsing layout among the children that holds the toolbar; see ensureToolbar. */
    public VCollapsingToolbarLayoutBase toolbarContainer;

    /** Finds the collapsing layout child once. */
    public void ensureToolbar() {
        if (toolbarContainer != null && toolbarContainer.getParent() == this) {
            return;
        }
        toolbarContainer = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof VCollapsingToolbarLayoutBase) {
                toolbarContainer = (VCollapsingToolbarLayoutBase) getChildAt(i);
                return;
            }
        }
    }

    public VToolbar getVToolbar() {
        ensureToolbar();
        return toolbarContainer != null ? toolbarContainer.getVToolbar() : null;
    }

    /** How far a search view moves up to cover the bar: the part that stays when collapsed. */
    public int getCollaspedDistanceForVSearchView() {
        return getMeasuredHeight() - getTotalScrollRange();
    }

    public List<Integer> getActiveActionViewEndItemIds() {
        VToolbar toolbar = getVToolbar();
        return toolbar != null ? toolbar.getActiveActionViewEndItemIds() : new ArrayList<>();
    }

    public View getVToolbarMenuLayout() {
        VToolbar toolbar = getVToolbar();
        return toolbar != null ? toolbar.getMenuLayout() : null;
    }

    /** The start padding of the toolbar's menu items. */
    public int getVToolBarMoreIconMenuPadding() {
        VToolbar toolbar = getVToolbar();
        return toolbar != null ? app.share2.ToolbarStyleUtils.getActionPaddingRect(toolbar).left : 0;
    }

    public int[] getVToolBarSearchIconWidthHeight() {
        VToolbar toolbar = getVToolbar();
        return toolbar != null ? toolbar.getVToolBarSearchIconWidthHeight() : new int[2];
    }

    public VCoordinatorLayout getVCoordinatorLayout() {
        return getParent() instanceof VCoordinatorLayout ? (VCoordinatorLayout) getParent() : null;
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !offsetListeners.contains(listener)) {
            offsetListeners.add(listener);
        }
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        offsetListeners.remove(listener);
    }

    void dispatchOffsetUpdates(int offset) {
        currentOffset = offset;
        expandedState = offset == 0;
        for (int i = offsetListeners.size() - 1; i >= 0; i--) {
            offsetListeners.get(i).onOffsetChanged(this, offset);
        }
    }

    /** How far the bar collapses: its height less the minimum heights its children keep. */
    public int getTotalScrollRange() {
        int range = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    - Math.min(child.getMeasuredHeight(), ViewCompat.getMinimumHeight(child));
        }
        return Math.max(0, range - windowStatusInsetRect.top);
    }

    /** The part of the range the bar takes back before the content scrolls down; none enters early. */
    public int getDownNestedPreScrollRange() {
        return 0;
    }

    public int getStatusBarInsetTop() {
        return windowStatusInsetRect.top;
    }

    public boolean isExpandedState() {
        return expandedState;
    }

    public void setExpanded(boolean expanded) {
        setExpanded(-1, expanded, ViewCompat.isLaidOut(this), true);
    }

    /**
     * Expands or collapses the bar, animated or at once. Before the first layout the change waits
     * for it; {@code force} moves the bar even when it is already in that state.
     */
    public void setExpanded(int source, boolean expanded, boolean animate, boolean force) {
        lastAnimate = animate;
        if (!force && expanded == expandedState) {
            return;
        }
        Behavior b = getVAppbarBehavior();
        if (b == null || !ViewCompat.isLaidOut(this) || !(getParent() instanceof CoordinatorLayout)) {
            pendingExpand = expanded;
            pendingCollapse = !expanded;
            pendingAnimate = animate;
            expandedState = expanded;
            requestLayout();
            return;
        }
        b.moveTo((CoordinatorLayout) getParent(), this, expanded ? 0 : -getTotalScrollRange(), animate);
    }

    /** State 1 expands the bar, any other state collapses it. */
    public void setExpandedState(int state, boolean animate, boolean force, boolean notify) {
        setExpanded(-1, state == 1, animate, force);
    }

    /** Keeps the bar collapsed (uiKeepCollapsed 1) or lets it expand again (0). */
    public void keepCollapsed(boolean keep) {
        uiKeepCollapsed = keep ? 1 : 0;
        if (keep) {
            setExpanded(-1, false, false, true);
        }
    }

    public int getUIKeepCollapsed() {
        return uiKeepCollapsed;
    }

    public void setLiftOnScroll(boolean liftOnScroll) {
        this.liftOnScrollEnabled = liftOnScroll;
    }

    public void setSnapExpandedCollapsedEnable(boolean enable) {
        this.snapExpandedCollapsedEnable = enable;
    }

    /** Whether the bar should look lifted: the scrolling content has moved off its top. */
    public boolean resolveState(View scrollingChild) {
        return scrollingChild != null && (scrollingChild.canScrollVertically(-1) || scrollingChild.getScrollY() > 0);
    }

    /** Sets the lifted look; returns whether it changed. */
    public boolean applyState(boolean lift) {
        if (lifted == lift) {
            return false;
        }
        lifted = lift;
        refreshDrawableState();
        return true;
    }

    public void setContentLayoutTranslationAlpha(float alpha) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            getChildAt(i).setAlpha(alpha);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingCollapse && !expandedState && getParent() instanceof CoordinatorLayout) {
            Behavior behavior = getVAppbarBehavior();
            if (behavior != null && behavior.getTopAndBottomOffset() != -getTotalScrollRange()) {
                post(() -> behavior.moveTo((CoordinatorLayout) getParent(), this, -getTotalScrollRange(), pendingAnimate));
            }
        }
        pendingExpand = false;
        pendingCollapse = false;
    }

    /** Moves the bar with the nested scrolls of the content it heads. */
    public static class Behavior<T extends VAppBarLayout> extends HeaderBehavior<T> {

        /** How far the bar has moved past its plain offset, which the scrolling sibling adds. */
        public int offsetDelta;
        private boolean scrolling;
        private ValueAnimator offsetAnimator;

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public boolean isScrolling() {
            return scrolling || (offsetAnimator != null && offsetAnimator.isRunning());
        }

        @Override
        public int getTopBottomOffsetForScrollingSibling() {
            return getTopAndBottomOffset() + offsetDelta;
        }

        /** Moves the header to {@code newOffset} within [minOffset, maxOffset]; returns what that consumed. */
        public int setHeaderTopBottomOffset(CoordinatorLayout parent, VAppBarLayout header, int newOffset,
                                            int minOffset, int maxOffset) {
            int current = getTopBottomOffsetForScrollingSibling();
            int consumed = 0;
            if (minOffset != 0 && current >= minOffset && current <= maxOffset) {
                int clamped = Math.max(minOffset, Math.min(maxOffset, newOffset));
                if (current != clamped) {
                    setTopAndBottomOffset(clamped);
                    offsetDelta = 0;
                    consumed = current - clamped;
                    header.dispatchOffsetUpdates(clamped);
                }
            }
            return consumed;
        }

        /** Set once a delayed action of this behavior has run. */
        public boolean delayedFlag;

        void moveTo(CoordinatorLayout parent, VAppBarLayout header, int offset, boolean animate) {
            moveTo(parent, header, offset, animate, 250);
        }

        /**
         * Animates the header to {@code offset}: a fling's velocity (pixels per second) sets the
         * duration, else the distance as a share of the header's height does.
         */
        public void animateOffsetTo(CoordinatorLayout parent, VAppBarLayout header, int offset, float velocity, int flags) {
            int distance = Math.abs(getTopBottomOffsetForScrollingSibling() - offset);
            float v = Math.abs(velocity);
            long duration = v > 0 ? 3L * Math.round(1000 * (distance / v))
                    : (long) ((1 + distance / (float) Math.max(1, header.getHeight())) * 150);
            moveTo(parent, header, offset, true, Math.min(600L, duration));
        }

        /** A spring that moved the header has stopped: state 1 leaves it expanded, any other collapsed. */
        public void onSpringAnimationEnd(int state, VAppBarLayout header) {
            scrolling = false;
            header.dispatchOffsetUpdates(getTopBottomOffsetForScrollingSibling());
            header.expandedState = state == 1;
        }

        void moveTo(CoordinatorLayout parent, VAppBarLayout header, int offset, boolean animate, long duration) {
            if (offsetAnimator != null) {
                offsetAnimator.cancel();
            }
            int from = getTopBottomOffsetForScrollingSibling();
            int min = -header.getTotalScrollRange();
            if (!animate || from == offset) {
                setHeaderTopBottomOffset(parent, header, offset, min, 0);
                return;
            }
            offsetAnimator = ValueAnimator.ofInt(from, offset);
            offsetAnimator.setDuration(duration);
            offsetAnimator.addUpdateListener(a ->
                    setHeaderTopBottomOffset(parent, header, (Integer) a.getAnimatedValue(), min, 0));
            offsetAnimator.start();
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild,
                                           View target, int nestedScrollAxes, int type) {
            return onStartNestedScroll(parent, (VAppBarLayout) child, directTargetChild, target, nestedScrollAxes, type);
        }

        public boolean onStartNestedScroll(CoordinatorLayout parent, VAppBarLayout header, View directTargetChild,
                                           View target, int nestedScrollAxes, int type) {
            boolean started = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0
                    && header.getTotalScrollRange() != 0 && header.getUIKeepCollapsed() == 0;
            if (started && offsetAnimator != null) {
                offsetAnimator.cancel();
            }
            scrolling = started;
            return started;
        }

        public void onNestedPreScroll(CoordinatorLayout parent, VAppBarLayout child, View target,
                                      int dx, int dy, int[] consumed, int type) {
            if (dy != 0) {
                int min;
                int max;
                if (dy < 0) {
                    min = -child.getTotalScrollRange();
                    max = min + child.getDownNestedPreScrollRange();
                } else {
                    min = -child.getTotalScrollRange();
                    max = 0;
                }
                if (min != max) {
                    consumed[1] = consumeScroll(parent, child, dy, min, max, 0);
                }
            }
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout parent, View child, View target,
                                      int dx, int dy, int[] consumed, int type) {
            onNestedPreScroll(parent, (VAppBarLayout) child, target, dx, dy, consumed, type);
        }

        public void onNestedScroll(CoordinatorLayout parent, VAppBarLayout child, View target, int dxConsumed,
                                   int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
            if (dyUnconsumed < 0) {
                consumed[1] = consumeScroll(parent, child, dyUnconsumed, -child.getTotalScrollRange(), 0, 0);
            }
        }

        @Override
        public void onNestedScroll(CoordinatorLayout parent, View child, View target, int dxConsumed,
                                   int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
            onNestedScroll(parent, (VAppBarLayout) child, target, dxConsumed, dyConsumed, dxUnconsumed,
                    dyUnconsumed, type, consumed);
        }

        public void onStopNestedScroll(CoordinatorLayout parent, VAppBarLayout child, View target, int type) {
            scrolling = false;
            if (child.snapExpandedCollapsedEnable && type == ViewCompat.TYPE_TOUCH) {
                int range = child.getTotalScrollRange();
                int offset = getTopBottomOffsetForScrollingSibling();
                if (offset != 0 && offset != -range) {
                    moveTo(parent, child, offset < -range / 2 ? -range : 0, true);
                }
            }
        }

        @Override
        public void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
            super.onStopNestedScroll(parent, child, target, type);
            onStopNestedScroll(parent, (VAppBarLayout) child, target, type);
        }

        @Override
        public boolean onNestedFling(CoordinatorLayout parent, View child, View target,
                                     float velocityX, float velocityY, boolean consumed) {
            return false;
        }

        @Override
        public boolean onNestedPreFling(CoordinatorLayout parent, View child, View target,
                                        float velocityX, float velocityY) {
            return false;
        }
    }
}
