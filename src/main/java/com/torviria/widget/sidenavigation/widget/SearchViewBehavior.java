/*
 * An app bar behavior that adds two effects to the base one: an elastic over-pull that stretches
 * the bar below its resting height with damping, and a search view (or custom root) whose layout
 * height shrinks on upward scroll once the bar is fully collapsed and grows back on downward
 * scroll. layoutSearchView caches the bar, collapsing toolbar, toolbar and search holder the first
 * time it finds each, along with the resting and search heights. The nested scroll and fling
 * callbacks share flags such as settling, flinging, dragging, appBarScrolling and
 * pendingCollapseFling; touch down and cancel reset them. Motion after release goes to a
 * ReboundOverScroller2, which has this behavior as its listener. applyOffset moves the bottoms of
 * the bar, collapsing toolbar and search view together.
 */
package com.torviria.widget.sidenavigation.widget;

import app.fontscale.FontScaleUtils;

import app.layout2.SlideAppBarLayout;

import app.media.TypedHolder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.club.util.DimenUtils;

import collapsing.ExpandTitleHelper;

import com.torviria.widget.search.VSearchView;
import com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar.VivoAppBarLayout;
import com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar.VivoCollapsingToolbarLayout;
import com.vivo.dramevia.utils.ViewEventHandler;

import app.rebound.ReboundOverScroller2;
import app.rebound.ScrollListener;

public class SearchViewBehavior extends VivoAppBarLayout.Behavior implements ScrollListener {
    /**
     * Holds the search area: primary is read as a VSearchView and secondary as a VCustomViewRoot,
     * and the search view wins when both exist.
     */
    public TypedHolder searchViewHelper;
    public VivoAppBarLayout appBarLayout = null;
    public VivoCollapsingToolbarLayout collapsingToolbar = null;
    public int searchViewHeight = 0;
    /**
     * Resting app bar height from first layout; over-pull is always measured as bottom minus this
     * value.
     */
    public int appBarHeight = 0;
    public int screenHeight = 0;
    public int minFlingVelocity = 0;
    public int maxFlingVelocity = 0;
    public int maxFlingDistance = 0;
    public boolean searchViewScrolling = false;
    public boolean appBarScrolling = false;
    public int pendingScrollConsumed = 0;
    /**
     * Raw pull distance in px gathered since the over-pull began, before damping.
     */
    public int accumulatedScroll = 0;
    /**
     * Over-pull at the moment a touch caught a running scroller, so a new drag continues from
     * there instead of snapping to rest.
     */
    public int dragStartOffset = 0;
    public int flingVelocity = 0;
    public int targetOffset = 0;
    /**
     * True while a scroller fling started from a nested pre-fling runs; the nested scroll
     * callbacks swallow or ignore input while it is set.
     */
    public boolean settling = false;
    public boolean flinging = false;
    /**
     * Set by a fling toward the content top faster than 200 px/s that begins while the bar is not
     * over-pulled; it blocks over-pull and arms the bounce in onStopNestedScroll.
     */
    public boolean pendingCollapseFling = false;
    public boolean dragging = false;
    public boolean animatingFling = false;
    public VToolbar toolbar = null;
    public Context context = null;
    public ReboundOverScroller2 scroller = null;

    public SearchViewBehavior() {
    }

    public SearchViewBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.slideAppBarLayout = new SlideAppBarLayout();
        this.scroller = new ReboundOverScroller2(this.context, null);
        // The 250 dp cap limits the post-collapse bounce distance and sets the distance at which
        // the title scale reaches its maximum.
        this.maxFlingDistance = DimenUtils.dpToPx(this.context, 250.0f);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) this.context.getSystemService("window");
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        // Metrics stay zero when no window manager is available, and the damping divides by screen
        // height, so 2400 dp is used instead.
        if (displayMetrics.heightPixels == 0) {
            displayMetrics.heightPixels = DimenUtils.dpToPx(this.context, 2400.0f);
        }
        this.screenHeight = displayMetrics.heightPixels;
        this.minFlingVelocity = ViewConfiguration.get(this.context).getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = 15000;
    }

    /**
     * The damping divisor grows with the square of the pull as a fraction of screen height. With a
     * 2400 px screen, a pull of 600 gives 600 / (0.0625*4 + 1.5) = 342, and a pull of 2400 gives
     * 2400 / 5.5 = 436. Small pulls move at about two thirds speed, the sign of the input is kept,
     * and zero input or zero screen height yields 0.
     */
    public final int computeDampedOffset(float f) {
        if (f == 0.0f || this.screenHeight == 0.0f) {
            return 0;
        }
        return (int) (f / ((((float) Math.pow(Math.abs(f) / this.screenHeight, 2.0d)) * 4.0f) + 1.5f));
    }

    /**
     * Returns the search area's current layout height; WRAP_CONTENT (-2) maps to the captured full
     * height, and there is no holder or view the result is 0.
     */
    public final int getSearchViewHeight() {
        TypedHolder typedHolder = this.searchViewHelper;
        if (typedHolder != null) {
            View vSearchView = (VSearchView) typedHolder.primary;
            if (vSearchView != null || ((VCustomViewRoot) typedHolder.secondary) != null) {
                if (vSearchView == null) {
                    vSearchView = (VCustomViewRoot) typedHolder.secondary;
                }
                int i = vSearchView.getLayoutParams().height;
                if (i == -2) {
                    return this.searchViewHeight;
                }
                return i;
            }
        }
        return 0;
    }

    @Override
    public final void layoutSearchView(CoordinatorLayout coordinatorLayout, VivoAppBarLayout vivoAppBarLayout, int i) {
        super.layoutSearchView(coordinatorLayout, vivoAppBarLayout, i);
        if (this.appBarLayout == null) {
            this.appBarLayout = vivoAppBarLayout;
            this.appBarHeight = vivoAppBarLayout.getHeight();
            this.appBarLayout.setOnSearchViewOffsetChangedListener(new ViewEventHandler(7, this));
        }
        if (this.collapsingToolbar == null) {
            for (int i2 = 0; i2 < vivoAppBarLayout.getChildCount(); i2++) {
                if (vivoAppBarLayout.getChildAt(i2) instanceof VivoCollapsingToolbarLayout) {
                    this.collapsingToolbar = (VivoCollapsingToolbarLayout) vivoAppBarLayout.getChildAt(i2);
                    // The toolbar is the first child of the collapsing toolbar that is a
                    // VToolbarInter, cast to VToolbar.
                    if (this.toolbar == null) {
                        int i3 = 0;
                        while (true) {
                            if (i3 < this.collapsingToolbar.getChildCount()) {
                                if (this.collapsingToolbar.getChildAt(i3) instanceof VToolbarInter) {
                                    this.toolbar = (VToolbar) this.collapsingToolbar.getChildAt(i3);
                                    break;
                                }
                                i3++;
                            } else {
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
        if (this.searchViewHelper == null) {
            for (int i4 = 0; i4 < vivoAppBarLayout.getChildCount(); i4++) {
                TypedHolder typedHolder = null;
                // The search area is matched by simple class name, and the first matching child of
                // the app bar wins.
                if (TextUtils.equals(vivoAppBarLayout.getChildAt(i4).getClass().getSimpleName(), "VSearchView")) {
                    typedHolder = new TypedHolder(vivoAppBarLayout.getChildAt(i4));
                } else if (TextUtils.equals(vivoAppBarLayout.getChildAt(i4).getClass().getSimpleName(), "VCustomViewRoot")) {
                    typedHolder = new TypedHolder(vivoAppBarLayout.getChildAt(i4));
                }
                if (typedHolder != null) {
                    this.searchViewHelper = typedHolder;
                    break;
                }
            }
            TypedHolder typedHolder2 = this.searchViewHelper;
            if (typedHolder2 != null) {
                VCustomViewRoot vCustomViewRoot = (VCustomViewRoot) typedHolder2.secondary;
                VSearchView vSearchView = (VSearchView) typedHolder2.primary;
                if (vSearchView == null && vCustomViewRoot == null) {
                    return;
                }
                // The full height comes from the search view if present, otherwise from the custom
                // root, and is also handed to the app bar.
                int height = (vSearchView != null || vCustomViewRoot != null) ? vSearchView != null ? vSearchView.getHeight() : vCustomViewRoot.getHeight() : 0;
                this.searchViewHeight = height;
                this.appBarLayout.setSearchViewHeight(height);
            }
        }
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        // Returning true tells the CoordinatorLayout that this behavior has laid out the child.
        layoutSearchView(coordinatorLayout, (VivoAppBarLayout) view, i);
        return true;
    }

    @Override
    public final boolean onNestedFling(CoordinatorLayout coordinatorLayout, VivoAppBarLayout vivoAppBarLayout, View view, float f, float f2, boolean z) {
        // Velocity is clamped to ±15000 before it is stored or passed on.
        if (f2 > 0.0f && f2 > this.maxFlingVelocity) {
            f2 = this.maxFlingVelocity;
        } else if (f2 < 0.0f && f2 < (-this.maxFlingVelocity)) {
            f2 = -this.maxFlingVelocity;
        }
        if (!this.appBarScrolling && f2 < -200.0f) {
            this.pendingCollapseFling = true;
        }
        // The stored velocity decides whether onNestedScroll also feeds the base behavior and
        // whether a drag ends in a fling.
        this.flingVelocity = (int) f2;
        return super.onNestedFling(coordinatorLayout, vivoAppBarLayout, view, f, f2, z);
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, VivoAppBarLayout vivoAppBarLayout, View view, float f, float f2) {
        if (f2 > 0.0f && f2 > this.maxFlingVelocity) {
            f2 = this.maxFlingVelocity;
        } else if (f2 < 0.0f && f2 < (-this.maxFlingVelocity)) {
            f2 = -this.maxFlingVelocity;
        }
        // A flick faster than 1200 px/s toward the content bottom while stretched hands the return
        // to the scroller, starting from the current over-pull with the velocity reversed. A
        // running scroller is finished first and its flags cleared.
        if (this.appBarScrolling && f2 > 1200.0f && vivoAppBarLayout.getBottom() >= this.appBarHeight) {
            this.flingVelocity = 0;
            this.targetOffset = 0;
            if (this.scroller != null && !this.scroller.isFinished()) {
                this.scroller.finishScroll();
                this.appBarScrolling = false;
                this.animatingFling = false;
                this.settling = false;
            }
            this.scroller.resetState();
            this.scroller.fling(vivoAppBarLayout.getBottom() - this.appBarHeight, 0, (int) (-f2), 0, 0, 0, 1000, 0);
            this.scroller.setListener(this);
            this.flinging = true;
            // With settling set, later pre-scrolls are fully consumed and nested scrolls ignored
            // until a touch resets it.
            this.settling = true;
        }
        return super.onNestedPreFling(coordinatorLayout, vivoAppBarLayout, view, f, f2);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, VivoAppBarLayout vivoAppBarLayout, View view, int i, int i2, int[] iArr, int i3) {
        if (this.settling) {
            // While the scroller settles the bar, all dy is consumed so the content does not move
            // underneath it.
            iArr[1] = i2;
            return;
        }
        // Over-pull is disabled when the font scale is too large.
        boolean z2 = !FontScaleUtils.isFontTooLarge(this.context);
        // Pulling down past the resting height stretches the app bar with damping.
        if ((!this.animatingFling && !this.flinging && !this.pendingCollapseFling && i2 < 0 && vivoAppBarLayout.getBottom() >= this.appBarHeight && z2) || (i2 > 0 && vivoAppBarLayout.getBottom() > this.appBarHeight)) {
            // Both pull down at or below rest and push up while still stretched consume dy here.
            // For example, two steps of dy = -30 give an accumulated 60 and, on a 2400 px screen,
            // a damped offset of 39.
            iArr[1] = i2;
            this.accumulatedScroll += -i2;
            int computeDampedOffset = computeDampedOffset(this.accumulatedScroll);
            if (this.dragging) {
                computeDampedOffset += this.dragStartOffset;
            }
            this.targetOffset = computeDampedOffset;
            applyOffset(this.targetOffset);
            this.appBarScrolling = true;
            return;
        }
        this.appBarScrolling = false;
        // Once the bar is fully collapsed, upward scroll shrinks the search view instead of moving
        // content, and the flag stops onNestedScroll from growing it back in the same gesture.
        if (i2 > 0 && getSearchViewHeight() > 0 && (-getTopAndBottomOffset()) >= vivoAppBarLayout.getTotalScrollRange()) {
            iArr[1] = i2;
            adjustSearchViewHeight(i2);
            this.searchViewScrolling = true;
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, vivoAppBarLayout, view, i, i2, iArr, i3);
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, VivoAppBarLayout vivoAppBarLayout, View view, int i, int i2, int i3, int i4, int i5, int[] iArr) {
        if (this.settling) {
            return;
        }
        // The base behavior handles the scroll unless downward scroll is left unconsumed, the
        // search view is below full height, and it did not just shrink; in that case the negative
        // dy grows it.
        if (this.searchViewHelper == null || i4 >= 0 || getSearchViewHeight() >= this.searchViewHeight || this.searchViewScrolling) {
            this.searchViewScrolling = false;
            super.onNestedScroll(coordinatorLayout, vivoAppBarLayout, view, i, i2, i3, i4, i5, iArr);
            return;
        }
        adjustSearchViewHeight(i4);
        // A pending collapse fling of at least 1000 px/s also lets the base behavior expand the
        // bar in the same step.
        if (this.pendingCollapseFling && this.flingVelocity <= -1000) {
            super.onNestedScroll(coordinatorLayout, vivoAppBarLayout, view, i, i2, i3, i4, i5, iArr);
        }
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, VivoAppBarLayout vivoAppBarLayout, View view, int i) {
        if (this.settling) {
            return;
        }
        if (this.dragging) {
            // A drag that caught the scroller ends in a fling above the system minimum velocity,
            // or otherwise springs back from the current over-pull.
            if (this.flingVelocity > this.minFlingVelocity) {
                this.flingVelocity = 0;
                this.targetOffset = 0;
                if (this.scroller != null && !this.scroller.isFinished()) {
                    this.scroller.finishScroll();
                    this.appBarScrolling = false;
                    this.animatingFling = false;
                    this.settling = false;
                }
                this.scroller.resetState();
                this.scroller.fling(vivoAppBarLayout.getBottom() - this.appBarHeight, 0, -this.flingVelocity, 0, 0, 0, 1000, 0);
            } else {
                this.scroller.springBack(vivoAppBarLayout.getBottom() - this.appBarHeight);
            }
            this.scroller.setListener(this);
            super.onStopNestedScroll(coordinatorLayout, vivoAppBarLayout, view, i);
            return;
        }
        // The app bar's own scroller velocity is negated so that motion toward the top is
        // positive.
        int scrollerVel = (int) (-vivoAppBarLayout.getScrollerVel());
        if (scrollerVel > 0 && !this.appBarScrolling && this.pendingCollapseFling && getTopAndBottomOffset() >= 0) {
            if (getSearchViewHeight() != this.searchViewHeight) {
                // Adding the full height regrows the search view, clamped to full height.
                adjustSearchViewHeight(-this.searchViewHeight);
            }
            this.pendingCollapseFling = false;
            // Bounce distance rises linearly with velocity and is capped at maxFlingDistance. With
            // a 750 px cap and a velocity of 3000, it is 500 - 83 = 417, with a scaled velocity of
            // 3000 * 0.7 = 2100. Below 600 px/s both are zero and the method returns; the flag has
            // already been cleared.
            float min = Math.min(this.maxFlingDistance, ((this.maxFlingDistance / 4500.0f) * scrollerVel) - (this.maxFlingDistance / 9.0f)) * (scrollerVel < 600 ? 0.0f : 1.0f);
            int scaledVelocity = (int) (scrollerVel * (scrollerVel < 600 ? 0.0f : scrollerVel < 1500 ? 0.3f : scrollerVel < 3000 ? 0.5f : scrollerVel < 5000 ? 0.7f : 2.0f));
            if (min == 0.0f) {
                return;
            }
            this.scroller.fling(0, 0, scaledVelocity, 0, 0, 0, 0, (int) min);
            this.scroller.setListener(this);
            return;
        }
        // When the bar is still stretched and the search view is full, the scroller springs it
        // back.
        if (vivoAppBarLayout.getBottom() > this.appBarHeight && getSearchViewHeight() >= this.searchViewHeight) {
            this.scroller.springBack(this.targetOffset);
            this.scroller.setListener(this);
            return;
        }
        super.onStopNestedScroll(coordinatorLayout, vivoAppBarLayout, view, i);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        VivoAppBarLayout vivoAppBarLayout = (VivoAppBarLayout) view;
        // A touch between the toolbar and the app bar bottom leaves the scroll state alone.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN
                && (this.toolbar == null || !(motionEvent.getY() > this.toolbar.getBottom()) || !(motionEvent.getY() < vivoAppBarLayout.getBottom()))) {
            if (!this.scroller.isFinished()) {
                this.scroller.finishScroll();
                this.dragging = true;
                this.dragStartOffset = vivoAppBarLayout.getBottom() - this.appBarHeight;
                this.accumulatedScroll = 0;
            } else {
                this.dragging = false;
            }
            this.searchViewScrolling = false;
            this.pendingScrollConsumed = 0;
            this.flingVelocity = 0;
            this.settling = false;
            this.flinging = false;
            this.pendingCollapseFling = false;
            this.animatingFling = false;
            this.appBarScrolling = getTopAndBottomOffset() >= 0;
        }
        return super.onInterceptTouchEvent(coordinatorLayout, vivoAppBarLayout, motionEvent);
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Down (0) and cancel (3) reset the same flags as interception, but leave the scroller and
        // drag state untouched.
        if (actionMasked == 0 || actionMasked == 3) {
            this.searchViewScrolling = false;
            this.pendingScrollConsumed = 0;
            this.flingVelocity = 0;
            this.settling = false;
            this.flinging = false;
            this.pendingCollapseFling = false;
            this.animatingFling = false;
            this.appBarScrolling = getTopAndBottomOffset() >= 0;
        }
        return super.onTouchEvent(coordinatorLayout, view, motionEvent);
    }

    public final void applyOffset(int i) {
        // The bar bottom never goes above its resting height. A non-positive offset returns it to
        // rest and ends the drag state, so the next pull starts from zero.
        int max = Math.max((this.appBarHeight + i) - 0, this.appBarHeight - 0);
        if (max <= this.appBarHeight) {
            this.dragging = false;
            this.dragStartOffset = 0;
            this.accumulatedScroll = 0;
            this.appBarScrolling = false;
        }
        if (this.settling) {
            max = this.appBarHeight + Math.max(i, 0);
        }
        this.appBarLayout.setBottom(max);
        // The collapsing toolbar ends where the search view begins, so the search view always
        // fills the bottom searchViewHeight px of the stretched bar.
        this.collapsingToolbar.setBottom(max - this.searchViewHeight);
        TypedHolder typedHolder = this.searchViewHelper;
        if (typedHolder != null) {
            View view = (VCustomViewRoot) typedHolder.secondary;
            if (view != null || ((VSearchView) typedHolder.primary) != null) {
                View view2 = (VSearchView) typedHolder.primary;
                if (view2 != null) {
                    view = view2;
                }
                view.setTop(max - this.searchViewHeight);
                view.setBottom(max);
            }
        }
        if (FontScaleUtils.isFontTooLarge(this.context)) {
            return;
        }
        // Under a large font scale the rebound draw offset and title scaling are skipped, and only
        // the bounds move.
        this.collapsingToolbar.setReboundExpandDrawY(i);
        if (FontScaleUtils.isFontTooLarge(this.context)) {
            return;
        }
        // Grow the expanded title up to 1.05x while the app bar is over-pulled.
        VivoCollapsingToolbarLayout vivoCollapsingToolbarLayout = this.collapsingToolbar;
        ExpandTitleHelper titleHelper = vivoCollapsingToolbarLayout.titleHelper;
        if (titleHelper != null) {
            // Scale rises linearly from 1.0 at rest to 1.05 at maxFlingDistance; for example, an
            // offset of 375 with a 750 px cap gives 1.025. It is clamped to that range, and the
            // scaled flag is set only above 1.
            float scale = 0.049999952f / this.maxFlingDistance * i + 1.0f;
            titleHelper.reboundTitleScale = Math.max(Math.min(scale, 1.05f), 1.0f);
            titleHelper.reboundTitleScaled = scale > 1.0f;
        }
        vivoCollapsingToolbarLayout.invalidate();
    }

    /**
     * A positive amount shrinks and a negative one grows the search area. WRAP_CONTENT is first
     * replaced by the full height, and the result is clamped to 0..searchViewHeight. For example,
     * with a full height of 150, shrinking by 40 gives 110, and shrinking by 200 gives 0.
     */
    public final void adjustSearchViewHeight(int i) {
        if (this.searchViewHelper == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.searchViewHelper.getRootView().getLayoutParams();
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = this.searchViewHeight;
        }
        int i2 = layoutParams.height - i;
        layoutParams.height = i2;
        if (i2 < 0) {
            layoutParams.height = 0;
        }
        if (layoutParams.height > this.searchViewHeight) {
            layoutParams.height = this.searchViewHeight;
        }
        if (this.toolbar != null) {
            // The toolbar divider shows only when the search area has fully collapsed, and the
            // toolbar is redrawn only when that state flips.
            boolean dividerShown = layoutParams.height <= 0;
            if (this.toolbar.dividerShown != dividerShown) {
                this.toolbar.dividerShown = dividerShown;
                this.toolbar.invalidate();
            }
        }
        if (!FontScaleUtils.isFontTooLarge(this.context)) {
            this.collapsingToolbar.refreshTitle();
            this.collapsingToolbar.invalidate();
        }
        // Layout params are reassigned so the new height is applied.
        this.searchViewHelper.getRootView().setLayoutParams(layoutParams);
    }
}
