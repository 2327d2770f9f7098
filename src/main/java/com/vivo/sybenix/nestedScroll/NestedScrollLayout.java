/*
 * Wraps one scrolling child (a RecyclerView, NestedScrollView or ViewPager2, else the first child)
 * and, as a nested-scrolling parent, moves it past its edges with damping, then springs it back
 * with a rebound over-scroller. Unconsumed nested scroll from the child reaches onNestedScroll,
 * which calls applyDamping and then translateContent to update moveDistance and the child's
 * translation. onNestedPreScroll takes that displacement back first when the child scrolls the
 * other way. When the nested scroll stops, or a fling reaches an edge in computeScroll,
 * onStopNestedScroll or springBack starts the over-scroller, and computeScroll applies its
 * position each frame while isOverScrolling holds. Through nestedHelper the layout also acts as a
 * nested-scrolling child, passing scrolls and flings on to its ancestors, while dispatchTouchEvent
 * decides when ancestors may intercept; onFinishInflate or onViewAdded must run first, since they
 * set contentView and create overScroller.
 */
package com.vivo.sybenix.nestedScroll;

import app.viewutils.ViewUtils;

import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import nested.NestedScrollState;

import attrs.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.activity.result.LogFormatter;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.PagerSnapHelperAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DownloadTaskStore;
import androidx.viewpager2.widget.ViewPager2;

import app.scroll.effect.ScrollEffectHelper;

import spring.SpringConfig;

import app.rebound.ReboundOverScroller2;
import app.rebound.ReboundOverScroller;

import app.conversion.ui.ConverDetailScrollListener;

import dynamics.PagerSpring;

import app.scroll.effect.NestedScrollListener;
import app.scroll.effect.NestedScrollStateListener;

import snap.FlingSnapHelper;

import sybenix.SpringLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Axis-dependent code reads getOrientation() on each call: VERTICAL works on translationY and the
 * top/bottom distances, and most other branches treat any other value as horizontal, using
 * translationX and the left/right distances.
 */
public class NestedScrollLayout extends LinearLayout implements NestedScrollingParent {

    public static final int DEFAULT_ZERO = 0;
    private static final String TAG = "NestedScrollLayout";
    /**
     * Default for scrollFactor. applyDamping multiplies the damped delta by it, so at -1 an
     * unconsumed scroll of +30 shifts the content by -30, against the scroll direction.
     */
    private static final float INVALID_FACTOR_FOR_ORIGIN_SIZE = -1.0f;
    /**
     * Passed to springBack. They only decide whether startSpringY (DOWN, UP) or startSpringX
     * (RIGHT, LEFT) runs on the non-pager path.
     */
    private static final int ORIENTATION_DOWN = 0;
    private static final int ORIENTATION_UP = 1;
    private static final int ORIENTATION_RIGHT = 2;
    private static final int ORIENTATION_LEFT = 3;
    public float scrollFactor = INVALID_FACTOR_FOR_ORIGIN_SIZE;
    /**
     * Created in onFinishInflate when null. onStartNestedScroll, startFling, springBack and
     * onStopNestedScroll dereference it without a null check.
     */
    public ReboundOverScroller2 overScroller;
    /**
     * The child whose translation this layout drives; it is reassigned by onFinishInflate each
     * time a child is added.
     */
    public View contentView;
    public View targetView;

    /**
     * Set by springBack and onStopNestedScroll, and cleared by computeScroll once the scroller
     * reports finished. While it is set, computeScroll copies the scroller position straight into
     * the translation, and onNestedPreFling swallows flings.
     */
    public boolean isOverScrolling = false;
    public boolean topOverScrollEnabled = true;
    public boolean bottomOverScrollEnabled = true;
    public boolean leftOverScrollEnabled = true;
    public boolean rightOverScrollEnabled = true;
    /**
     * Largest allowed translation per edge, in pixels, and 0 when that edge is disabled. The sign
     * of the move picks which one applyDamping divides by, and translateContent rejects any
     * distance beyond the larger of the pair.
     */
    public int topOverScrollDistance;
    public int bottomOverScrollDistance;
    public int rightOverScrollDistance;
    public int leftOverScrollDistance;
    /**
     * A positive value replaces the screen-size default for its edge; zero or a negative value
     * leaves the default in place.
     */
    public int userMaxPullDownDistance;
    public int userMaxPullUpDistance;
    public int userMaxPullLeftDistance;
    public int userMaxPullRightDistance;

    /**
     * Raw screen coordinates taken at ACTION_DOWN. Because they are raw, moving the content or
     * this view does not shift the reference point used for move diffs.
     */
    public float downX = 0;
    public float downY = 0;
    /**
     * Together with moveEventCount, limits the intercept decision in dispatchTouchEvent to the
     * first three ACTION_MOVE events of a gesture.
     */
    public boolean moveConsumed = false;
    /**
     * Current translation applied to contentView along the layout axis, 0 at rest and positive
     * when moved down or right. consumePreScroll, applyDamping and onNestedPreFling all base their
     * decisions on it.
     */
    public float moveDistance;
    public int moveEventCount = 0;
    public boolean touchEnabled = true;
    public boolean disallowIntercept = false;
    /**
     * When true, applyDamping blocks ancestor interception whenever it receives a nonzero delta,
     * and onStopNestedScroll releases that block.
     */
    public boolean dynamicDisallowIntercept = true;
    /**
     * Set on ACTION_DOWN. A move along the layout axis clears it after aborting a running spring
     * once, and while it is set each move marks pendingNestedScroll.
     */
    public boolean isDragging = false;

    public float velocityMultiplier = 1.0f;

    /**
     * Damping divisor used by applyDamping: zoom * p^pow + fix * (p + 1)^factorPow, where p =
     * |moveDistance| / edge distance, so resistance grows as the content is pulled further.
     */
    public float dampCoeffZoom = 2.5f;
    public float dampCoeffPow = 1f;
    public float dampCoeffFix = 1f;
    public float dampCoeffFactorPow = 1.2f;

    /**
     * Last scroller position seen by computeScroll. startFling resets it to 0 so that the first
     * frame's delta is measured from the fling origin.
     */
    public int verticalScrollOffset;
    public int horizontalScrollOffset;
    public int scrollChildIndex = -1;//定义滑动的子View的序号，考虑到第一个子View不一定是滑动的子View

    public final int[] windowOffset = new int[2];

    /**
     * Set when onFinishInflate finds a ViewPager2, or by setIsViewPager. It sends springBack down
     * the startScrollBack path, lets computeScroll abort at rest, and gates the spring config.
     */
    public boolean isViewPager = false;

    /**
     * When false, onNestedScroll still forwards to ancestors but no longer translates the content.
     */
    public boolean enableOverDrag = true;

    /**
     * Used only to build the static cubicConfig, and only when isViewPager is set.
     */
    public float springFriction = 30.0f;
    public float springTension = 250f;
    /**
     * -1 means not applied. springBack copies only positive values into the scroller, and
     * onStartNestedScroll resets the scroller's thresholds to -1.
     */
    public int displacementThreshold = -1;
    public int velocityThreshold = -1;

    /**
     * When true, springBack first moves the content to the negated fling delta, so the spring
     * starts from a visible offset.
     */
    public boolean isDisplacement = true;
    /**
     * Read once per instance from a system property, with "1.0" as the default string.
     * Float.parseFloat throws NumberFormatException if the property holds a non-numeric value.
     */
    public float edgeReboundVelocityFactor = Float
            .parseFloat(ViewUtils.getSystemProperty("test_scroll_config_edge_rebound_factor",
                    String.valueOf(1.0f)));

    /**
     * allowedListenOutOfChild enables detection in onTouchEvent. outOfChildTouch marks a gesture
     * that started outside the first child; dispatchTouchEvent then drags the content directly and
     * springs it back on up or cancel.
     */
    public boolean allowedListenOutOfChild = false;
    public boolean outOfChildTouch = false;
    /**
     * Its axes field holds the current nested-scroll axes and is reset to 0 in onStopNestedScroll.
     */
    public final NestedScrollState nestedScrollState;
    /**
     * Makes this layout a nested-scrolling child of its own ancestors. It dispatches only while
     * nestedChildEnabled is set.
     */
    public final NestedScrollingChildHelper nestedHelper;
    /**
     * Filled by the helper's dispatch calls with how far ancestors moved this view in the window.
     * onNestedScroll adds it to the unconsumed delta, and nestedConsumed receives what ancestors
     * took during pre-scroll.
     */
    public final int[] parentOffsetInWindow = new int[2];
    public final int[] nestedConsumed = new int[2];
    /**
     * Extra ancestors that are told about intercept changes along with getParent(); null entries
     * are skipped.
     */
    public final ArrayList<ViewParent> parentList = new ArrayList<ViewParent>();
    public boolean nestedChildEnabled = false;
    /**
     * True from the first move of a drag until up or cancel. It only gates forwarding a positive,
     * non-retracting pre-scroll to ancestors when nestedChildEnabled is set.
     */
    public boolean pendingNestedScroll = false;

    /**
     * Gaps between the content's edges and this layout's edges, plus the content's own padding,
     * recomputed on every onLayout.
     */
    public int childLeftPadding = 0;
    public int childRightPadding = 0;
    public int childTopPadding = 0;
    public int childBottomPadding = 0;

    /**
     * Reset to 0 on ACTION_DOWN and subtracted from the frame delta when computeScroll hands a
     * fling to springBack.
     */
    public int horizontalOverScrollOffset = 0;
    public int verticalOverScrollOffset = 0;

    /**
     * Held weakly so this layout does not keep the helper alive; hasFlingSnapHelper turns false
     * once the helper is collected.
     */
    public WeakReference<FlingSnapHelper> flingSnapHelperRef;
    /**
     * springBack casts this to PagerSnapHelperAdapter to read its spring velocity when isViewPager
     * is set.
     */
    public DownloadTaskStore pagerSnapHelper;
    /**
     * When true, moves across the layout axis during a spring are swallowed rather than dispatched
     * to children.
     */
    public boolean consumeMoveEvent = true;

    /**
     * Together with isViewPager, lets computeScroll stop the spring once the pager can scroll both
     * ways along the axis.
     */
    public boolean pageScrollStateChangeEnd = false;

    public NestedScrollLayout(Context context, AttributeSet attrs) {
        // Passes defStyleAttr 0, so only the XML attributes and the theme style apply.
        super(context, attrs, 0);
        int index;
        // getIndexCount and getIndex walk only the attributes actually set in XML, so any
        // attribute left unset keeps the field's initial value.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.styleable, 0, 0);
        try {
            int cnt = a.getIndexCount();
            for (int i = 0; i < cnt; ++i) {
                index = a.getIndex(i);
                if (index == 0) {
                    boolean disallowIntercept = a.getBoolean(index, false);
                    setDisallowIntercept(disallowIntercept);
                } else if (index == 2) {
                    boolean touchEnable = a.getBoolean(index, true);
                    setTouchEnable(touchEnable);
                } else if (index == 1) {
                    // This runs before nestedHelper is assigned further down, which is why
                    // setNestedChildEnable checks for null; the last statement of the constructor
                    // applies the value to the helper.
                    boolean nestedScrollEnable = a.getBoolean(index, false);
                    setNestedChildEnable(nestedScrollEnable);
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a getter throws.
            a.recycle();
        }
        nestedScrollState = new NestedScrollState();
        nestedHelper = new NestedScrollingChildHelper(this);
        // The view-level flag is always switched on, while the helper that actually dispatches to
        // ancestors follows nestedChildEnabled.
        setNestedScrollingEnabled(true);
        nestedHelper.setNestedScrollingEnabled(nestedChildEnabled);
    }

    /**
     * Finishes the scroller only while it is running. isOverScrolling is not cleared here;
     * computeScroll clears it when it next sees the finished scroller.
     */
    public final void abortOverScroll() {
        if (overScroller != null && !overScroller.isFinished()) {
            SpringLog.verbose(TAG, "abortAnimation");
            overScroller.finishScroll();
        }
    }

    public final boolean hasFlingSnapHelper() {
        // False both when no helper was ever set and when the referenced helper has been
        // collected.
        return flingSnapHelperRef != null && flingSnapHelperRef.get() != null;
    }

    /**
     * Only the velocity on the layout axis is used. With the bounds at Integer.MIN_VALUE and
     * Integer.MAX_VALUE the fling runs until it slows down, and computeScroll decides when an edge
     * is reached. invalidate() schedules the first computeScroll.
     */
    public final void startFling(float velocityX, float velocityY) {
        if (getOrientation() == VERTICAL) {
            verticalScrollOffset = 0;
            overScroller.fling(0, 0, (int) velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0);
        } else {
            horizontalScrollOffset = 0;
            overScroller.fling(0, (int) velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0, 0);
        }
        invalidate();
    }

    @Override
    public final void computeScroll() {
        // computeScrollOffset advances the scroller only when it exists and is still running,
        // thanks to short-circuit evaluation; a false result from it also counts as finished.
        boolean isFinish = (overScroller == null || overScroller.isFinished() || !overScroller
                .computeScrollOffset());
        if (isFinish) {
            SpringLog.verbose(TAG, "isFinish=" + isFinish);
        }

        if (!isFinish) {
            if (getOrientation() == VERTICAL) {
                int currY = overScroller.scrollerY.currentPosition;
                // Per-frame movement since the previous frame. Positions 0, -40 and -90 give dy
                // values of -40 and then -50.
                int dy = currY - verticalScrollOffset;
                verticalScrollOffset = currY;
                if (hasFlingSnapHelper()) {
                    LogFormatter.failCast(flingSnapHelperRef.get());
                    throw null;
                } else if (!isOverScrolling && dy < 0 && moveDistance >= 0 && !ScrollEffectHelper
                        .canScrollUp(contentView)) {
                    // Runs when no spring is active, the fling moves toward the top (dy < 0), the
                    // content is not pulled up and ScrollEffectHelper.canScrollUp reports false.
                    // Example: dy -35 with offset 0 calls springBack(ORIENTATION_DOWN, -35), which
                    // moves the content to +35.
                    SpringLog.verbose(TAG, "ORIENTATION_DOWN overScroll");
                    springBack(ORIENTATION_DOWN, dy - verticalOverScrollOffset);
                } else if (!isOverScrolling && dy > 0 && moveDistance <= 0 && !ScrollEffectHelper
                        .canScrollDown(contentView)) {
                    // Mirror of the top case for the bottom edge: dy > 0, the content is not
                    // pulled down and canScrollDown reports false.
                    SpringLog.verbose(TAG, "ORIENTATION_UP overScroll");
                    springBack(ORIENTATION_UP, dy - verticalOverScrollOffset);
                } else if (isOverScrolling) {
                    SpringLog.verbose(TAG, "onSpringScroll:" + (float) currY);
                    // During a spring the scroller position is the translation itself, not a
                    // delta.
                    translateContent(currY);
                }
            } else {
                int currX = overScroller.scrollerX.currentPosition;
                int dx = currX - horizontalScrollOffset;
                horizontalScrollOffset = currX;
                if (hasFlingSnapHelper()) {
                    LogFormatter.failCast(flingSnapHelperRef.get());
                    throw null;
                } else if (!isOverScrolling && dx < 0 && moveDistance >= 0 && !ScrollEffectHelper
                        .canScrollLeft(contentView)) {
                    // Horizontal counterparts of the vertical edge checks, using the x position
                    // and horizontalOverScrollOffset.
                    SpringLog.verbose(TAG, "ORIENTATION_RIGHT overScroll");
                    springBack(ORIENTATION_RIGHT, dx - horizontalOverScrollOffset);
                } else if (!isOverScrolling && dx > 0 && moveDistance <= 0 && !ScrollEffectHelper
                        .canScrollRight(contentView)) {
                    SpringLog.verbose(TAG, "ORIENTATION_LEFT overScroll");
                    springBack(ORIENTATION_LEFT, dx - horizontalOverScrollOffset);
                } else if (isOverScrolling) {
                    SpringLog.verbose(TAG, "onSpringScroll:" + (float) currX);
                    translateContent(currX);
                }
            }

            // Once paging has ended and the child can scroll both ways along the axis, the spring
            // is aborted and no further frame is requested.
            if (isViewPager && pageScrollStateChangeEnd) {
                if (getOrientation() == HORIZONTAL) {
                    if (ScrollEffectHelper.canScrollLeft(contentView) && ScrollEffectHelper
                            .canScrollRight(contentView)) {
                        SpringLog.verbose(TAG, "HORIZONTAL - invalidate false");
                        abortOverScroll();
                        return;
                    }
                } else {
                    if (ScrollEffectHelper.canScrollUp(contentView) && ScrollEffectHelper
                            .canScrollDown(contentView)) {
                        SpringLog.verbose(TAG, "VERTICAL - invalidate false");
                        abortOverScroll();
                        return;
                    }
                }
            }

            // Requests the next animation frame so that computeScroll keeps running until the
            // scroller finishes.
            postInvalidateOnAnimation();

        } else {
            // Clearing the flag here ends the swallowing of moves and pre-flings that applies
            // while a spring runs.
            isOverScrolling = false;
            SpringLog.verbose(TAG, "OnFlingOverScrollEnd");
        }
    }

    /**
     * Pre-scroll handler: when the child scrolls against the current displacement, this layout
     * first moves the content back toward 0 and reports what it used in consumed, then offers the
     * rest to its own ancestors. consumed is added to, not overwritten.
     */
    public final void consumePreScroll(int dx, int dy, int[] consumed) {
        int remaining;
        if (getOrientation() == VERTICAL) {
            if (dy <= 0 || moveDistance <= 0) {
                if (dy >= 0 || moveDistance >= 0) {
                    // Reached when the scroll does not retract the displacement (same sign as
                    // moveDistance, or moveDistance is 0). Only a positive dy is passed on to
                    // ancestors, and only in nested-child mode during a drag.
                    if (nestedChildEnabled && pendingNestedScroll && dy > 0) {
                        if (nestedHelper.dispatchNestedPreScroll(dx, dy, this.nestedConsumed, this
                                .parentOffsetInWindow, 0)) {
                            consumed[0] = consumed[0] + this.nestedConsumed[0];
                            consumed[1] = consumed[1] + this.nestedConsumed[1];
                        }
                    }
                } else if (dy < moveDistance) {
                    // The scroll overshoots the displacement. Example: moveDistance -50, dy -80:
                    // consume -50, reset the translation to 0, offer the remaining -30 to
                    // ancestors and add what they take.
                    consumed[1] = (int) (consumed[1] + moveDistance);
                    translateContent(DEFAULT_ZERO);
                    remaining = (int) (dy - moveDistance);
                    if (nestedHelper.dispatchNestedPreScroll(dx, remaining, this.nestedConsumed, this
                            .parentOffsetInWindow, 0)) {
                        consumed[0] = consumed[0] + this.nestedConsumed[0];
                        consumed[1] = consumed[1] + this.nestedConsumed[1];
                    }
                } else {
                    // The scroll stays within the displacement. Example: moveDistance -50, dy -20:
                    // consume -20, and the translation becomes 20 + (-50) = -30; only dx is
                    // offered to ancestors.
                    consumed[1] = consumed[1] + dy;
                    translateContent((-dy) + moveDistance);
                    if (nestedHelper.dispatchNestedPreScroll(dx, 0, this.nestedConsumed, this
                            .parentOffsetInWindow, 0)) {
                        consumed[0] = consumed[0] + this.nestedConsumed[0];
                    }
                }
            } else if (dy > moveDistance) {
                // Positive overshoot. Example: moveDistance 50, dy 80: consume 50, reset the
                // translation to 0 and offer the remaining 30.
                consumed[1] = (int) (consumed[1] + moveDistance);
                translateContent(DEFAULT_ZERO);
                remaining = (int) (dy - moveDistance);
                if (nestedHelper.dispatchNestedPreScroll(dx, remaining, this.nestedConsumed, this
                        .parentOffsetInWindow, 0)) {
                    consumed[0] = consumed[0] + this.nestedConsumed[0];
                    consumed[1] = consumed[1] + this.nestedConsumed[1];
                }
            } else {
                // Positive partial case. Example: moveDistance 50, dy 20: consume 20, and the
                // translation becomes -20 + 50 = 30.
                consumed[1] = consumed[1] + dy;
                translateContent((-dy) + moveDistance);
                if (nestedHelper.dispatchNestedPreScroll(dx, 0, this.nestedConsumed, this
                        .parentOffsetInWindow, 0)) {
                    consumed[0] = consumed[0] + this.nestedConsumed[0];
                }
            }
        } else if (dx <= 0 || moveDistance <= 0) {
            if (dx >= 0 || moveDistance >= 0) {
                if (nestedChildEnabled && pendingNestedScroll && dx > 0) {
                    if (nestedHelper.dispatchNestedPreScroll(dx, dy, this.nestedConsumed, this
                            .parentOffsetInWindow, 0)) {
                        consumed[0] = consumed[0] + this.nestedConsumed[0];
                        consumed[1] = consumed[1] + this.nestedConsumed[1];
                    }
                }
            } else if (dx < moveDistance) {
                consumed[0] = (int) (consumed[0] + moveDistance);
                translateContent(DEFAULT_ZERO);
                remaining = (int) (dx - moveDistance);
                if (nestedHelper.dispatchNestedPreScroll(remaining, dy, this.nestedConsumed, this
                        .parentOffsetInWindow, 0)) {
                    consumed[0] = consumed[0] + this.nestedConsumed[0];
                    consumed[1] = consumed[1] + this.nestedConsumed[1];
                }
            } else {
                consumed[0] = consumed[0] + dx;
                translateContent((-dx) + moveDistance);
                if (nestedHelper.dispatchNestedPreScroll(0, dy, this.nestedConsumed, this
                        .parentOffsetInWindow, 0)) {
                    consumed[1] = consumed[1] + this.nestedConsumed[1];
                }
            }
        } else if (dx > moveDistance) {
            consumed[0] = (int) (consumed[0] + moveDistance);
            translateContent(DEFAULT_ZERO);
            remaining = (int) (dx - moveDistance);
            if (nestedHelper.dispatchNestedPreScroll(remaining, dy, this.nestedConsumed, this
                    .parentOffsetInWindow, 0)) {
                consumed[0] = consumed[0] + this.nestedConsumed[0];
                consumed[1] = consumed[1] + this.nestedConsumed[1];
            }
        } else {
            consumed[0] = consumed[0] + dx;
            translateContent((-dx) + moveDistance);
            if (nestedHelper.dispatchNestedPreScroll(0, dy, this.nestedConsumed, this
                    .parentOffsetInWindow, 0)) {
                consumed[1] = consumed[1] + this.nestedConsumed[1];
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!touchEnabled) {
            // Returns true without calling super, so while touch is disabled no child receives any
            // event.
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                SpringLog.verbose(TAG, "MotionEvent.ACTION_DOWN");
                // Each new gesture resets the drag flag, the move counter, the intercept decision
                // and the edge offsets.
                isDragging = true;
                moveEventCount = 0;
                moveConsumed = false;
                downX = ev.getRawX();
                downY = ev.getRawY();
                horizontalOverScrollOffset = 0;
                verticalOverScrollOffset = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                SpringLog.verbose(TAG, "MotionEvent.ACTION_UP/ACTION_CANCEL");
                // Ends the drag and releases any intercept block that the move handling requested.
                pendingNestedScroll = false;
                if (disallowIntercept) {
                    ViewParent parent = getParent();
                    parent.requestDisallowInterceptTouchEvent(false);
                    setParentsDisallowIntercept(false);
                }
                if (outOfChildTouch) {
                    // A gesture that started outside the child has no nested scroll of its own, so
                    // this call starts the spring back exactly as the end of a nested scroll
                    // would.
                    onStopNestedScroll(contentView);
                }
                outOfChildTouch = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Total finger travel since ACTION_DOWN, not the per-event delta.
                float diffRawX = ev.getRawX() - downX;
                float diffRawY = ev.getRawY() - downY;
                if (isDragging) {
                    pendingNestedScroll = true;
                }
                if (isOverScrolling) {
                    if (getOrientation() == VERTICAL) {
                        // While a spring runs, a move along the layout axis aborts it once per
                        // gesture so the finger takes over; a cross-axis move is swallowed when
                        // consumeMoveEvent is set.
                        if (Math.abs(diffRawX) < Math.abs(diffRawY)) {
                            if (isDragging) {
                                abortOverScroll();
                                isDragging = false;
                            }
                        } else if (consumeMoveEvent) {
                            SpringLog.verbose(TAG, "VERTICAL consume");
                            return true;
                        }
                    } else if (getOrientation() == HORIZONTAL) {
                        if (Math.abs(diffRawX) > Math.abs(diffRawY)) {
                            if (isDragging) {
                                abortOverScroll();
                                isDragging = false;
                            }
                        } else if (consumeMoveEvent) {
                            SpringLog.verbose(TAG, "HORIZONTAL consume");
                            return true;
                        }
                    }
                }
                if (outOfChildTouch) {
                    if (getOrientation() == VERTICAL) {
                        // Drags the content one to one with the finger, subject to the range
                        // checks in translateContent.
                        translateContent(diffRawY);
                    } else {
                        translateContent(diffRawX);
                    }
                }
                // Until the third move, ancestors are blocked only while the gesture leans along
                // the layout axis; ties count as horizontal.
                if (!moveConsumed && disallowIntercept) {
                    ViewParent parent = getParent();
                    // 沿布局方向滑动时阻止父View拦截，否则交还父View
                    if (getOrientation() == HORIZONTAL) {
                        if (Math.abs(diffRawX) >= Math.abs(diffRawY)) {
                            parent.requestDisallowInterceptTouchEvent(true);
                            setParentsDisallowIntercept(true);
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false);
                            setParentsDisallowIntercept(false);
                        }
                    } else {
                        if (Math.abs(diffRawX) >= Math.abs(diffRawY)) {
                            SpringLog.verbose(TAG, "request X");
                            parent.requestDisallowInterceptTouchEvent(false);
                            setParentsDisallowIntercept(false);
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true);
                            setParentsDisallowIntercept(true);
                        }
                    }
                }
                moveEventCount++;
                // The counter reaches 3 on the third move, so the intercept decision above runs
                // for moves 1 to 3 only.
                if (!moveConsumed && moveEventCount > 2) {
                    moveConsumed = true;
                }
            // The fall-through from ACTION_MOVE only reaches break.
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Turns unconsumed scroll into a resisted translation. Example: moveDistance 0, delta 30, edge
     * 2000: p = 0, damping = 1, giving a translation of -30 at scrollFactor -1; at moveDistance
     * -1000 the damping is about 2.88, so the same 30 adds only 10.
     */
    public final void applyDamping(float delta) {

        if (delta != 0) {
            // Any nonzero delta blocks ancestors from intercepting while the content is being
            // dragged.
            if (dynamicDisallowIntercept) {
                ViewParent parent = getParent();
                parent.requestDisallowInterceptTouchEvent(true);
                setParentsDisallowIntercept(true);
            }
        } else {
            return;
        }

        float maxDistance;
        if (getOrientation() == VERTICAL) {
            // The sign of delta picks the edge: a positive delta uses the bottom or right
            // distance, a negative one the top or left distance.
            maxDistance = delta > 0 ? bottomOverScrollDistance : topOverScrollDistance;
        } else {
            maxDistance = delta > 0 ? rightOverScrollDistance : leftOverScrollDistance;
        }
        // A disabled edge has distance 0; returning here also avoids dividing by zero below.
        if (maxDistance == 0) {
            return;
        }
        float power = Math.abs(moveDistance) / maxDistance;
        float damping = dampCoeffZoom * (float) Math
                .pow(power, dampCoeffPow) + dampCoeffFix * (float) Math.pow(power + 1, dampCoeffFactorPow);
        // Truncated to an int, so small deltas vanish once damping exceeds them: delta 2 with
        // damping 2.88 gives 0.
        int disDelta = (int) (delta / damping);
        translateContent(moveDistance + disDelta * scrollFactor);
    }

    /**
     * Starts the spring after a fling reaches an edge. The sign of delta sets the starting offset,
     * and the scroller's current velocity, negated, becomes the spring's velocity.
     */
    public final void springBack(int orientation, int delta) {
        SpringLog.verbose(TAG, "OnFlingOverScrollStart" + ", orientation = " + orientation + ", offset = " + delta);
        if (isDisplacement) {
            translateContent(-delta);
        }
        isOverScrolling = true;
        if (hasFlingSnapHelper()) {
            LogFormatter.failCast(flingSnapHelperRef.get());
            throw null;
        }

        SpringLog.verbose(TAG, "doSpringBack orientation=" + orientation + " , offset = " + (float) delta);

        int velocity = 0;
        if (getOrientation() == VERTICAL) {
            // The fling's own velocity on this axis is the default spring velocity.
            velocity = (int) overScroller.scrollerY.currentVelocity;

            if (isViewPager && pagerSnapHelper != null) {
                PagerSpring spring = ((PagerSnapHelperAdapter) pagerSnapHelper).springAnimation;
                // In pager mode the pager spring's velocity is used while its status is 0;
                // otherwise the velocity is 0.
                velocity = (int) (spring != null && spring.status == 0 ? spring.motion.velocity : 0.0F);
                SpringLog.verbose("VivoPagerSnapHelper", "doSpringBack velocity=" + velocity);
            }
            if (hasFlingSnapHelper()) {
                LogFormatter.failCast(flingSnapHelperRef.get());
                throw null;
            }
            // The compound assignment casts back to int: 1500 * 1.2 gives 1800, and 1001 * 0.5
            // gives 500.
            velocity *= velocityMultiplier;
            SpringLog.verbose(TAG, "doSpringBack velocityY=" + velocity);

            if (!isViewPager) {
                if (hasFlingSnapHelper()) {
                    overScroller.state = 1;
                    ReboundOverScroller2.deltaCurrTime = overScroller.getDeltaCurrTime();
                    overScroller.scrollerY.startScrollBack(0, 0, -velocity, 3);
                } else if (orientation == ORIENTATION_DOWN || orientation == ORIENTATION_UP) {
                    // On the non-pager path only a vertical orientation constant starts the Y
                    // spring, from -delta with the negated velocity.
                    overScroller.startSpringY(-delta, 0, -velocity);
                }
            } else {
                // Pager path: the scroll-back starts from 0, and only positive thresholds are
                // copied into the scroller.
                overScroller.state = 1;
                ReboundOverScroller2.deltaCurrTime = overScroller.getDeltaCurrTime();
                overScroller.scrollerY.startScrollBack(0, 0, -velocity, 0);
                if (displacementThreshold > 0) {
                    overScroller.scrollerX.restDisplacementThreshold = displacementThreshold;
                    overScroller.scrollerY.restDisplacementThreshold = displacementThreshold;
                    SpringLog.verbose("ReboundOverScroller", "mRestDisplacementThreshold = " + displacementThreshold);
                }
                if (velocityThreshold > 0) {
                    overScroller.setRestVelocityThreshold(velocityThreshold);
                }
            }
        } else if (getOrientation() == HORIZONTAL) {
            // Horizontal mirror of the vertical path using scrollerX.
            velocity = (int) overScroller.scrollerX.currentVelocity;
            if (isViewPager && pagerSnapHelper != null) {
                PagerSpring spring = ((PagerSnapHelperAdapter) pagerSnapHelper).springAnimation;
                velocity = (int) (spring != null && spring.status == 0 ? spring.motion.velocity : 0.0F);
                SpringLog.verbose("VivoPagerSnapHelper", "doSpringBack velocity=" + velocity);
            }
            if (hasFlingSnapHelper()) {
                LogFormatter.failCast(flingSnapHelperRef.get());
                throw null;
            }
            velocity *= velocityMultiplier;
            SpringLog.verbose(TAG, "doSpringBack velocityX=" + velocity);
            if (!isViewPager) {
                if (hasFlingSnapHelper()) {
                    overScroller.state = 1;
                    ReboundOverScroller2.deltaCurrTime = overScroller.getDeltaCurrTime();
                    overScroller.scrollerX.startScrollBack(0, 0, -velocity, 3);
                } else if (orientation == ORIENTATION_RIGHT || orientation == ORIENTATION_LEFT) {
                    // Only a horizontal orientation constant starts the X spring.
                    overScroller.startSpringX(-delta, -velocity);
                }
            } else {
                overScroller.state = 1;
                ReboundOverScroller2.deltaCurrTime = overScroller.getDeltaCurrTime();
                overScroller.scrollerX.startScrollBack(0, 0, -velocity, 0);
                if (displacementThreshold > 0) {
                    overScroller.scrollerX.restDisplacementThreshold = displacementThreshold;
                    overScroller.scrollerY.restDisplacementThreshold = displacementThreshold;
                    SpringLog.verbose("ReboundOverScroller", "mRestDisplacementThreshold = " + displacementThreshold);
                }
                if (velocityThreshold > 0) {
                    overScroller.setRestVelocityThreshold(velocityThreshold);
                }
            }
        }
        // Schedules computeScroll, which drives the spring each frame.
        postInvalidateOnAnimation();
    }

    /**
     * Applies the same intercept request to every entry in parentList, skipping nulls.
     */
    public final void setParentsDisallowIntercept(boolean disallow) {
        Iterator<ViewParent> iterator = parentList.iterator();
        ViewParent parent;
        while (iterator.hasNext()) {
            parent = iterator.next();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(disallow);
            }
        }
    }

    public ReboundOverScroller2 getOverScroller() {
        return overScroller;
    }

    public float getVelocityMultiplier() {
        return this.velocityMultiplier;
    }

    public final void updateSpringConfig() {
        // Has an effect only in pager mode once the scroller exists; otherwise the values are just
        // kept for the next onFinishInflate.
        if (isViewPager && overScroller != null) {
            ReboundOverScroller.cubicConfig = new SpringConfig(springTension, springFriction);
        }
    }

    /**
     * Each edge takes its user maximum when that value is positive, otherwise the screen height
     * (top and bottom) or width (left and right), and 0 when the edge is disabled. The user
     * pull-down value feeds the top edge, pull-up the bottom, pull-left the right and pull-right
     * the left.
     */
    public final void updateOverScrollBounds() {
        int maxPullDownDistance = ScrollEffectHelper.getScreenHeight(getContext());
        int maxPullLeftDistance = ScrollEffectHelper.getScreenWidth(getContext());
        if (userMaxPullDownDistance > 0) {
            topOverScrollDistance = topOverScrollEnabled ? userMaxPullDownDistance : DEFAULT_ZERO;
        } else {
            topOverScrollDistance = topOverScrollEnabled ? maxPullDownDistance : DEFAULT_ZERO;
        }
        if (userMaxPullUpDistance > 0) {
            bottomOverScrollDistance = bottomOverScrollEnabled ? userMaxPullUpDistance : DEFAULT_ZERO;
        } else {
            bottomOverScrollDistance = bottomOverScrollEnabled ? maxPullDownDistance : DEFAULT_ZERO;
        }
        if (userMaxPullLeftDistance > 0) {
            rightOverScrollDistance = rightOverScrollEnabled ? userMaxPullLeftDistance : DEFAULT_ZERO;
        } else {
            rightOverScrollDistance = rightOverScrollEnabled ? maxPullLeftDistance : DEFAULT_ZERO;
        }
        if (userMaxPullRightDistance > 0) {
            leftOverScrollDistance = leftOverScrollEnabled ? userMaxPullRightDistance : DEFAULT_ZERO;
        } else {
            leftOverScrollDistance = leftOverScrollEnabled ? maxPullLeftDistance : DEFAULT_ZERO;
        }
    }

    public int getUserMaxPullDownDistance() {
        return userMaxPullDownDistance;
    }

    public int getUserMaxPullUpDistance() {
        return userMaxPullUpDistance;
    }

    public int getUserMaxPullLeftDistance() {
        return userMaxPullLeftDistance;
    }

    public int getUserMaxPullRightDistance() {
        return userMaxPullRightDistance;
    }

    /**
     * Out-of-range requests are dropped rather than clamped. Example: with top 2000 and bottom 0,
     * a distance of 2100 is ignored and moveDistance keeps its previous value.
     */
    public final void translateContent(float distance) {
        SpringLog.traceNestedScroll("transContent : distance = " + distance);
        // A positive distance is dropped when either the top or the left edge is disabled, and a
        // negative one when either the bottom or the right edge is disabled, whatever the
        // orientation.
        if ((!topOverScrollEnabled || !leftOverScrollEnabled) && distance > 0) {
            return;
        }
        if ((!bottomOverScrollEnabled || !rightOverScrollEnabled) && distance < 0) {
            return;
        }
        if (getOrientation() == VERTICAL) {
            if (Math.abs(distance) > Math.max(topOverScrollDistance, bottomOverScrollDistance)) {
                return;
            }
        } else {
            if (Math.abs(distance) > Math.max(rightOverScrollDistance, leftOverScrollDistance)) {
                return;
            }
        }
        // moveDistance is updated even when there is no content view.
        moveDistance = distance;
        if (contentView != null) {
            if (getOrientation() == VERTICAL) {
                contentView.setTranslationY(moveDistance);
            } else {
                contentView.setTranslationX(moveDistance);
            }
        }
    }

    /**
     * Reads the translation actually set on the view, and 0 when there is no content.
     */
    private float getCurrentTranslationDistance() {
        if (contentView == null) {
            return 0f;
        }
        return getOrientation() == VERTICAL ? contentView.getTranslationY()
                : contentView.getTranslationX();
    }

    /**
     * Chooses the content child while scrollChildIndex is -1 or 0. Each non-matching child sets the
     * index to 0, so with no RecyclerView, NestedScrollView or ViewPager2 the first child is used,
     * and a scrolling child added later still replaces it.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        SpringLog.verbose(TAG, "onFinishInflate");
        if (scrollChildIndex <= 0) {
            for (int idx = 0; idx < getChildCount(); idx++) {
                View scrollChild = getChildAt(idx);
                SpringLog.verbose(TAG, idx + " = " + scrollChild.getClass());
                if (scrollChild instanceof RecyclerView || scrollChild instanceof NestedScrollView) {
                    scrollChildIndex = idx;
                    break;
                }
                if (ViewPager2.class.isInstance(scrollChild)) {
                    isViewPager = true;
                    scrollChildIndex = idx;
                    break;
                }
                scrollChildIndex = 0;
            }
        }
        SpringLog.verbose(TAG, "Is ViewPager?= " + isViewPager);
        // The previous content is kept so that a scroll listener is added only when the content
        // changes, since onViewAdded reruns this method after every addition.
        View previousContent = contentView;
        // With no children the index stays -1, and getChildAt returns null for it, which triggers
        // the exception below.
        contentView = getChildAt(scrollChildIndex);
        if (contentView == null) {
            throw new RuntimeException("NestedScrollLayout must have at least one child!");
        }
        if (contentView instanceof RecyclerView && contentView != previousContent) {
            ((RecyclerView) contentView).addOnScrollListener(new ConverDetailScrollListener(2, this));
        }
        // The scroller is created once, with smooth scrolling off on both axes.
        if (overScroller == null) {
            overScroller = new ReboundOverScroller2(getContext(), null);
            overScroller.scrollerX.smoothScrollEnabled = false;
            overScroller.scrollerY.smoothScrollEnabled = false;
        }
        // cubicConfig is static, so this spring setting is shared by every ReboundOverScroller.
        if (isViewPager) {
            ReboundOverScroller.cubicConfig = new SpringConfig(springTension, springFriction);
        }

        // Bounds are recomputed on each call, so any change to screen size or edge flags is picked
        // up.
        updateOverScrollBounds();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running spring so that it does not keep requesting frames after the view leaves
        // the window.
        abortOverScroll();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        SpringLog.verbose(TAG, "onLayout parent (" + getLeft() + ", " + getTop() + ", " + getRight() + ", "
                + getBottom() + ")");
        // getLeft and getTop of the content are relative to this layout, while the right and
        // bottom gaps subtract the content's edges from this layout's own getRight and getBottom.
        childLeftPadding = contentView.getLeft() + contentView.getPaddingLeft();
        childTopPadding = contentView.getTop() + contentView.getPaddingTop();
        childRightPadding = (getRight() - contentView.getRight()) + contentView.getPaddingRight();
        childBottomPadding = (getBottom() - contentView.getBottom()) + contentView.getPaddingBottom();
        SpringLog.verbose(TAG, "mChildPadding: (" + childLeftPadding + ", " + childTopPadding +
                ", " + childRightPadding + ", " + childBottomPadding + ")");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After LinearLayout's pass, every child is measured again against this layout's full
        // specs with no space counted as used, so each child may take the whole size regardless of
        // its siblings.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            measureChildWithMargins(view, widthMeasureSpec, DEFAULT_ZERO, heightMeasureSpec,
                    DEFAULT_ZERO);
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Only forwards the fling to this layout's own ancestors and returns their answer.
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Acts when the content is displaced, or when the edge the fling heads toward is enabled:
        // a negative vertical velocity needs the top edge, a positive one the bottom edge, and
        // likewise for left and right.
        boolean parentConsumed;
        SpringLog.verbose(TAG, "onNestedPreFling, velocityX = " + velocityX + ", "
                + "velocityY = " + velocityY + ", moveDistance = " + moveDistance);
        if (moveDistance != 0 || ((getOrientation() == VERTICAL && (topOverScrollEnabled
                || velocityY >= 0) && (bottomOverScrollEnabled || velocityY <= 0))
                || (getOrientation() == HORIZONTAL && (rightOverScrollEnabled || velocityX >= 0) && (
                leftOverScrollEnabled || velocityX <= 0)))) {
            // A running spring takes precedence, so the child gets no fling.
            if (isOverScrolling) {
                SpringLog.verbose(TAG, "PreFling forbidden, Is over scrolling!");
                return true;
            }
            // A fling with the same sign as the displacement is swallowed without starting
            // anything.
            if ((getOrientation() == VERTICAL && ((velocityY > 0 && moveDistance > 0)
                    || (velocityY < 0 && moveDistance < 0)))
                    || (getOrientation() == HORIZONTAL && ((velocityX > 0 && moveDistance > 0)
                    || (velocityX < 0 && moveDistance < 0)))) {
                SpringLog.verbose(TAG, "PreFling forbidden!");
                return true;
            }
            // Otherwise this layout runs its own fling, and computeScroll turns it into a spring
            // if an edge is reached.
            startFling(velocityX, velocityY);
        }
        // Ancestors are still asked, and their answer decides whether the child may fling too.
        parentConsumed = nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
        return parentConsumed;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        SpringLog.verbose(TAG, "onNestedPreScroll, dx = " + dx + ", dy = " + dy
                + ", mMoveDistance = " + moveDistance);
        // Delegates to consumePreScroll so that the displacement is taken back before the child
        // scrolls.
        consumePreScroll(dx, dy, consumed);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        // Unconsumed scroll goes to ancestors first; the helper writes their window shift into
        // parentOffsetInWindow.
        boolean isScrolled = nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, this.parentOffsetInWindow, 0);
        SpringLog.verbose(TAG, "scrolled: " + isScrolled + ", mParentOffsetInWindow: " + this
                .parentOffsetInWindow[0] + ", " + this.parentOffsetInWindow[1]);
        // If no ancestor handled it, the direct parent is told not to intercept.
        if (!isScrolled) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        if (enableOverDrag) {
            SpringLog.verbose(TAG,
                    "target.getY=" + target.getY() + " , target.getX=" + target.getX()
                            + " , mConsumeMoveEvent=" + moveConsumed);
            float delta;
            if (getOrientation() == VERTICAL) {
                SpringLog.verbose(TAG,
                        "onNestedScroll, dyConsumed = " + dyConsumed + ", dyUnconsumed = "
                                + dyUnconsumed);
                // The unconsumed amount plus any ancestor window shift on this axis becomes the
                // damped drag delta.
                delta = dyUnconsumed + this.parentOffsetInWindow[1];
            } else {
                SpringLog.verbose(TAG,
                        "onNestedScroll, dxConsumed = " + dxConsumed + ", dxUnconsumed = "
                                + dxUnconsumed);
                delta = dxUnconsumed + this.parentOffsetInWindow[0];
            }
            applyDamping(delta);
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        SpringLog.verbose(TAG, "onNestedScrollAccepted");
        // Stored for the duration of the nested scroll; onStopNestedScroll clears it.
        nestedScrollState.axes = axes;
        if (getOrientation() == VERTICAL) {
            // Own nested scrolling starts only on the axis this layout scrolls.
            nestedHelper.startNestedScroll(axes & View.SCROLL_AXIS_VERTICAL, 0);
        } else {
            nestedHelper.startNestedScroll(axes & View.SCROLL_AXIS_HORIZONTAL, 0);
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        SpringLog
                .verbose(TAG, "onStartNestedScroll and reset Displacement+Velocity threshold");
        // Resets the rest thresholds that springBack may set in pager mode, so they do not carry
        // over into the next scroll.
        overScroller.scrollerX.restDisplacementThreshold = -1;
        overScroller.scrollerY.restDisplacementThreshold = -1;
        SpringLog.verbose("ReboundOverScroller", "mRestDisplacementThreshold = -1");
        overScroller.scrollerX.restVelocityThreshold = -1;
        overScroller.scrollerY.restVelocityThreshold = -1;
        SpringLog.verbose("ReboundOverScroller", "mRestVelocityThreshold = -1");
        if (getOrientation() == VERTICAL) {
            // A nested scroll is accepted only when its axes include this layout's axis.
            return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
        } else {
            return (nestedScrollAxes & View.SCROLL_AXIS_HORIZONTAL) != 0;
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        SpringLog.verbose(TAG, "onStopNestedScroll, mMoveDistance = " + moveDistance);
        // Clearing the axes and the intercept block comes first; then any leftover displacement is
        // animated back.
        nestedScrollState.axes = 0;
        if (dynamicDisallowIntercept) {
            getParent().requestDisallowInterceptTouchEvent(false);
            setParentsDisallowIntercept(false);
        }
        // A displaced content view springs back from moveDistance toward 0, and computeScroll
        // applies each position while isOverScrolling is true.
        if (moveDistance != 0) {
            isOverScrolling = true;
            if (getOrientation() == VERTICAL) {
                overScroller.startFlingSpringY((int) moveDistance, 0, 0);
            } else {
                overScroller.state = 1;
                ReboundOverScroller2.deltaCurrTime = overScroller.getDeltaCurrTime();
                overScroller.scrollerX.startScrollBack((int) moveDistance, 0, 0, 1);
            }
            postInvalidateOnAnimation();
        }
        // Ends this layout's own nested scroll with its ancestors.
        nestedHelper.stopNestedScroll(0);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result;

        // Only ACTION_DOWN is examined, and only when out-of-child listening is enabled.
        if (allowedListenOutOfChild && event.getAction() == MotionEvent.ACTION_DOWN) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();
            if (getChildCount() > 0) {
                int scrollY = getScrollY();
                View child = getChildAt(DEFAULT_ZERO);
                // The hit test uses the first child, not contentView; its vertical bounds are
                // shifted by this layout's scrollY.
                if (!(y >= child.getTop() - scrollY && y < child.getBottom() - scrollY &&
                        x >= child.getLeft() && x < child.getRight())) {
                    outOfChildTouch = true;
                }
            } else {
                outOfChildTouch = true;
            }
        }
        result = super.onTouchEvent(event);
        // Returning true for a touch outside the child keeps the rest of the gesture coming to
        // this layout.
        return result || outOfChildTouch;
    }

    /**
     * Repeats the setup on every added child, including during inflation, so a scrolling child
     * added after a header becomes the content.
     */
    @Override
    public final void onViewAdded(View child) {
        super.onViewAdded(child);
        SpringLog.verbose(TAG, "onViewAdded");
        onFinishInflate();
    }

    public View getContentLayout() {
        return contentView;
    }

    public boolean getAllowedListenOutOfChild() {
        return allowedListenOutOfChild;
    }

    public void setAllowedListenOutOfChild(boolean allowed) {
        this.allowedListenOutOfChild = allowed;
    }

    public int getChildLeftPadding() {
        return childLeftPadding;
    }

    public int getChildTopPadding() {
        return childTopPadding;
    }

    public int getChildRightPadding() {
        return childRightPadding;
    }

    public int getChildBottomPadding() {
        return childBottomPadding;
    }

    public void setRightOverScrollEnable(boolean enable) {
        // Recomputes only on a change; the right edge follows the user pull-left value, as in
        // updateOverScrollBounds.
        if (enable != rightOverScrollEnabled) {
            if (userMaxPullLeftDistance > 0) {
                rightOverScrollDistance = enable ? userMaxPullLeftDistance
                        : DEFAULT_ZERO;
            } else {
                rightOverScrollDistance = enable
                        ? ScrollEffectHelper.getScreenWidth(getContext()) :
                        0;
            }
            rightOverScrollEnabled = enable;
        }
    }

    public void setBottomOverScrollEnable(boolean enable) {
        // The bottom edge follows the user pull-up value, falling back to the screen height.
        if (enable != bottomOverScrollEnabled) {
            if (userMaxPullUpDistance > 0) {
                bottomOverScrollDistance = enable ? userMaxPullUpDistance
                        : DEFAULT_ZERO;
            } else {
                bottomOverScrollDistance = enable ? ScrollEffectHelper.getScreenHeight
                        (getContext()) : DEFAULT_ZERO;
            }
            bottomOverScrollEnabled = enable;
        }
    }

    public void setTopOverScrollEnable(boolean enable) {
        // The top edge follows the user pull-down value, falling back to the screen height.
        if (enable != topOverScrollEnabled) {
            if (userMaxPullDownDistance > 0) {
                topOverScrollDistance = enable ? userMaxPullDownDistance
                        : DEFAULT_ZERO;
            } else {
                topOverScrollDistance = enable ? ScrollEffectHelper
                        .getScreenHeight(getContext()) : DEFAULT_ZERO;
            }
            topOverScrollEnabled = enable;
        }
    }

    public void setLeftOverScrollEnable(boolean enable) {
        // The left edge follows the user pull-right value, falling back to the screen width.
        if (enable != leftOverScrollEnabled) {
            if (userMaxPullRightDistance > 0) {
                leftOverScrollDistance = enable ? userMaxPullRightDistance
                        : DEFAULT_ZERO;
            } else {
                leftOverScrollDistance = enable ? ScrollEffectHelper.getScreenWidth(getContext())
                        : DEFAULT_ZERO;
            }
            leftOverScrollEnabled = enable;
        }
    }

    public void setTouchEnable(boolean enable) {
        // When false, dispatchTouchEvent swallows every event before any child sees it.
        touchEnabled = enable;
    }

    public void setDisallowIntercept(boolean disallowInterceptTouch) {
        SpringLog.verbose(TAG,
                "setDisallowIntercept, disallow = " + disallowInterceptTouch);
        // Read by dispatchTouchEvent to decide on ancestor interception;
        // setDisallowInterceptEnable writes the same field.
        disallowIntercept = disallowInterceptTouch;
    }

    public void setDisallowInterceptEnable(boolean disallow) {
        SpringLog.verbose(TAG, "setDisalowInterceptEnable, enable = " + disallow);
        disallowIntercept = disallow;
    }

    public void setDynamicDisallowInterceptEnable(boolean enable) {
        SpringLog.verbose(TAG, "setDynamicDisallowInterceptEnable, enable = " + enable);
        // Controls the intercept block applied in applyDamping and released in onStopNestedScroll.
        dynamicDisallowIntercept = enable;
    }

    public float getSpringFriction() {
        return springFriction;
    }

    public float getSpringTension() {
        return springTension;
    }

    /**
     * The spring setters store their value and then rebuild the shared config, which has an effect
     * only in pager mode.
     */
    public void setSpringFriction(float springFriction) {
        this.springFriction = springFriction;
        updateSpringConfig();
    }

    public void setSpringStiffness(float springTension) {
        // Writes the same field as setSpringTension.
        this.springTension = springTension;
        updateSpringConfig();
    }

    public void setSpringDampingRatio(float springDampingRatio) {
        // Friction is derived from the tension: with tension 250 and ratio 1, friction = 2 * 15.81
        // * 1 ≈ 31.6. Set the tension first, because this reads the current value.
        this.springFriction = (float) (2 * Math.sqrt(this.springTension) * springDampingRatio);
        updateSpringConfig();
    }

    public void setSpringTension(float k) {
        this.springTension = k;
        updateSpringConfig();
    }

    public void setVelocityMultiplier(float multiplier) {
        // Takes effect at the next springBack, where it scales the start velocity.
        this.velocityMultiplier = multiplier;
    }

    public float getScrollFactor() {
        return scrollFactor;
    }

    public void setScrollFactor(float factor) {
        // Both sign and scale matter, since applyDamping multiplies each damped step by this
        // factor.
        this.scrollFactor = factor;
    }

    public void setDampCoeffZoom(float dampCoeffZoom) {
        // Damping coefficients are read on the next applyDamping call.
        this.dampCoeffZoom = dampCoeffZoom;
    }

    public void setDampCoeffPow(float dampCoeffPow) {
        this.dampCoeffPow = dampCoeffPow;
    }

    public void setDampCoeffFix(float dampCoeffFix) {
        this.dampCoeffFix = dampCoeffFix;
    }

    public void setDampCoeffFactorPow(float dampCoeffFactorPow) {
        this.dampCoeffFactorPow = dampCoeffFactorPow;
    }

    public void setNestedListener(NestedScrollListener listener) {

    }

    public void setNestedScrollStateListener(NestedScrollStateListener listener) {

    }

    public void setNestedChildEnable(boolean enable) {
        SpringLog.verbose(TAG, "setNestedChildEnable: " + enable);
        nestedChildEnabled = enable;
        // The null check covers the call made from the constructor before nestedHelper is
        // assigned.
        if (nestedHelper != null) {
            nestedHelper.setNestedScrollingEnabled(nestedChildEnabled);
        }
    }

    public void setVivoPagerSnapHelper(PagerSnapHelperAdapter pagerSnapHelper) {
        this.pagerSnapHelper = pagerSnapHelper;
    }

    public void setVivoHelper(DownloadTaskStore helper) {
        // Writes the same field as the adapter setter above; springBack casts it to
        // PagerSnapHelperAdapter.
        pagerSnapHelper = helper;
    }

    public void setFlingSnapHelper(FlingSnapHelper fsh) {
        // Stored as a weak reference, so this layout does not prevent the helper from being
        // collected.
        flingSnapHelperRef = new WeakReference(fsh);
    }

    public void setConsumeMoveEvent(boolean consumeMoveEvent) {
        SpringLog.verbose(TAG, "setConsumeMoveEvent: " + consumeMoveEvent);
        this.consumeMoveEvent = consumeMoveEvent;
    }

    public void setEnableOverDrag(boolean enable) {
        enableOverDrag = enable;
    }

    public void setIsDisplacement(boolean isDisplacement) {
        this.isDisplacement = isDisplacement;
    }

    public float getEdgeReboundVelocityFactor() {
        return edgeReboundVelocityFactor;
    }

    public void setEdgeReboundVelocityFactor(float edgeReboundVelocityFactor) {
        // Replaces the value read from the system property; the getter returns it.
        this.edgeReboundVelocityFactor = edgeReboundVelocityFactor;
    }

    public void setVelocityThreshold(int velocityThreshold) {
        // Both thresholds are applied only by the pager path of springBack, and only when
        // positive.
        this.velocityThreshold = velocityThreshold;
    }

    public void setDisplacementThreshold(int displacementThreshold) {
        this.displacementThreshold = displacementThreshold;
    }

    public void setPageScrollStateChangeEnd(boolean pageScrollStateChangeEnd) {
        // Read by computeScroll in pager mode to stop the spring when the pager is not at an edge.
        this.pageScrollStateChangeEnd = pageScrollStateChangeEnd;
    }

    public void setIsViewPager(boolean isViewPager) {
        // Does not rebuild the spring config by itself; that happens in onFinishInflate or on the
        // next spring setter.
        this.isViewPager = isViewPager;
    }

    public void setUserMaxPullDownDistance(int userMaxPullDownDistance) {
        // Each user maximum setter recomputes all four edge distances at once.
        this.userMaxPullDownDistance = userMaxPullDownDistance;
        updateOverScrollBounds();
    }

    public void setUserMaxPullUpDistance(int userMaxPullUpDistance) {
        this.userMaxPullUpDistance = userMaxPullUpDistance;
        updateOverScrollBounds();
    }

    public void setUserMaxPullLeftDistance(int userMaxPullLeftDistance) {
        this.userMaxPullLeftDistance = userMaxPullLeftDistance;
        updateOverScrollBounds();
    }

    public void setUserMaxPullRightDistance(int userMaxPullRightDistance) {
        this.userMaxPullRightDistance = userMaxPullRightDistance;
        updateOverScrollBounds();
    }

    private NestedScrollLayout getSelf() {
        return this;
    }

}
