/*
 * A vertical or horizontal LinearLayout that holds one content view with an optional refresh
 * header before it and an optional load-more footer after it, placed just outside the padded area
 * on the orientation axis. onFinishInflate sorts the children into these roles and creates
 * overScroller; onLayout then records the header and footer lengths and their maximum offsets. As
 * a nested-scrolling parent it feeds child pre-flings into overScroller. computeScroll reads the
 * scroller position each frame, starts an edge spring once the content cannot scroll further that
 * way, and moves the content through translateContent while the spring runs. moveDistance holds
 * the current translation and is read by the pre-scroll, pre-fling and computeScroll paths.
 */
package com.vivo.sybenix.nestedScroll.nestedrefresh;

import androidx.core.view.NestedScrollingParent;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.rebound.ReboundOverScroller2;

import app.scroll.effect.ScrollEffectHelper;

import com.bumptech.glide.CommonUtils;

import refresh.LoadMoreHeader;
import app.core.listeners.LoadMoreListener;
import refresh.RefreshHeader;
import app.core.listeners.RefreshListener;
import refresh.ScrollChangeListener;
import refresh.ScrollableContent;

import sybenix.SpringLog;

/**
 * 下拉刷新控件，可以很方便的让一个 View 支持 下拉刷新、上拉加载更多
 * <pre>
 * 使用说明：
 * 1. 必须包含一个可滑动的 contentView
 * 2. refreshHeader不是必须的，如果要实现下拉刷新，必须是实现了 {@link RefreshHeader}
 * 3. loadMoreFooter不是必须的，如果要实现上拉加载更多，必须是实现了 {@link LoadMoreHeader}
 * </pre>
 */
public class NestedScrollRefreshLoadMoreLayout extends LinearLayout
        implements NestedScrollingParent {

    /**
     * 默认状态
     */
    public static final int DEFAULT_STATUS = 0;
    private static final String TAG = "NestedScrollRefreshLoadMoreLayout";
    /**
     * 是否是竖向滑动布局
     */
    public final boolean isVertical() {
        return getOrientation() == LinearLayout.VERTICAL;
    }

    public final void syncOrientationState() {
        if (isVertical()) {
            isVertical();
            return;
        }
        isVertical();
    }

    /**
     * 上一次的滚动偏移量
     */
    public int lastVerticalOffset = 0;
    /**
     * Previous scroller positions on each axis: computeScroll subtracts them from the current
     * position to get this frame's step, and onNestedPreFling resets the one in use to 0 before it
     * starts a fling.
     */
    public int lastHorizontalOffset = 0;

    /**
     * Set on ACTION_DOWN when the touch falls outside child 0, and returned by onTouchEvent for
     * every later event until the next down.
     */
    public boolean touchInParent = false;

    /** SpringSystem 用于实现阻尼特效 */
    public ReboundOverScroller2 overScroller;
    /** Status */
    public int status = DEFAULT_STATUS;
    /**
     * True from startOverScroll until computeScroll finds the scroller finished; while set,
     * computeScroll translates the content instead of checking edges, and onNestedPreFling, on its
     * offset-or-no-velocity path, returns true without starting a fling.
     */
    public boolean overScrolling;

    /** header 最大偏移量 */
    public float refreshHeaderMaxOffset;
    /** footer 最大偏移量 */
    public float loadMoreFooterMaxOffset;
    /** 当前移动的距离(上一次的) */
    public float moveDistance, lastMoveDistance;

    /** 刷新头和加载更多尾部 */
    public View refreshHeader, loadMoreFooter;
    /** header 和 footer 的宽度和高度 */
    public float refreshHeaderLength, loadMoreFooterLength;
    /** 可滑动布局 */
    public View contentView;
    /** 可滑动布局长度 */
    public int contentViewLength;


    /**
     * 是否禁止 PreFling
     */
    public boolean forbiddenPreFling = false;
    /**
     * Edge code given to startOverScroll: 0 and 1 come from the vertical path of computeScroll, 2
     * and 3 from the horizontal one, the even codes for a negative step and the odd codes for a
     * positive step.
     */
    public int overScrollDirection;

    protected NestedScrollRefreshLoadMoreLayout() {
        super(null);
    }

    /**
     * 当布局结束
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();

        // Zero or more than three children is rejected at inflation, before any role is assigned.
        if (childCount <= 0) {
            throw new RuntimeException("NestedScrollRefreshLoadMoreLayout至少包含1个子view!");
        } else if (childCount > 3) {
            throw new RuntimeException("NestedScrollRefreshLoadMoreLayout最多支持3个子View!");
        }
        // 根据子view个数，初始化布局
        switch (childCount) {
            default:
            case 3:
                // With three children the middle one is always the content; the first or last
                // loses its role when it does not implement RefreshHeader or LoadMoreHeader, but
                // stays a child of the layout.
                refreshHeader = getChildAt(0);
                contentView = getChildAt(1);
                loadMoreFooter = getChildAt(2);
                if (!(refreshHeader instanceof RefreshHeader)) {
                    refreshHeader = null;
                }
                if (!(loadMoreFooter instanceof LoadMoreHeader)) {
                    loadMoreFooter = null;
                }
                break;
            case 2:
                // With two children the first decides: a RefreshHeader first gives header plus
                // content and no footer; otherwise the first is the content and the second becomes
                // the footer only if it implements LoadMoreHeader.
                View child0 = getChildAt(0);
                if (child0 instanceof RefreshHeader) {
                    refreshHeader = child0;
                    contentView = getChildAt(1);
                } else {
                    contentView = child0;
                    loadMoreFooter = getChildAt(1);
                    if (!(loadMoreFooter instanceof LoadMoreHeader)) {
                        loadMoreFooter = null;
                    }
                }
                break;
            case 1:
                contentView = getChildAt(0);
                break;
        }
        // The content must exist and implement none of ScrollableContent, RefreshHeader or
        // LoadMoreHeader, so a middle child of a header or footer type fails here instead of being
        // used as content.
        if (contentView == null ||
                contentView instanceof ScrollableContent ||
                contentView instanceof RefreshHeader ||
                contentView instanceof LoadMoreHeader) {
            throw new RuntimeException("NestedScrollRefreshLoadMoreLayout必须包含一个可滑动view");
        }
        // A missing header or footer only disables that side with a log line; inflation still
        // succeeds.
        if (refreshHeader == null || !(refreshHeader instanceof RefreshHeader)) {
            SpringLog.verbose(TAG, "refresh header is null, refresh disabled!");
        }
        if (loadMoreFooter == null || !(loadMoreFooter instanceof LoadMoreHeader)) {
            SpringLog.verbose(TAG, "load more header is null, load more disabled!");
        }

        //初始化阻尼滑动
        if (contentView != null) {
            // setOnScrollChangeListener keeps a single listener, so any listener already on the
            // content is replaced by one bound to this layout.
            contentView.setOnScrollChangeListener(new ScrollChangeListener(this));
        }
        // Created only when absent, so a scroller set before inflation is kept. Both axis
        // scrollers start with smooth scrolling off.
        if (overScroller == null) {
            overScroller = new ReboundOverScroller2(getContext(), null);
            overScroller.scrollerX.smoothScrollEnabled = false;
            overScroller.scrollerY.smoothScrollEnabled = false;
        }
        ScrollEffectHelper.getScreenHeight(getContext());
        ScrollEffectHelper.getScreenWidth(getContext());
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // LinearLayout places the children first, and each role is then laid out again by hand, so
        // the header and footer end up outside the padded area along the orientation axis.
        super.onLayout(changed, l, t, r, b);
        // 获取布局尺寸
        int layoutWidth = getMeasuredWidth();
        int layoutHeight = getMeasuredHeight();

        int parentLeftPadding = getPaddingLeft();
        int parentTopPadding = getPaddingTop();
        int parentRightPadding = getPaddingRight();
        int parentBottomPadding = getPaddingBottom();

        // 刷新头
        if (refreshHeader != null) {
            // The length is the header's height when vertical and its width when horizontal.
            refreshHeaderLength =
                    isVertical() ? refreshHeader.getMeasuredHeight() : refreshHeader.getMeasuredWidth();
            SpringLog.verbose(TAG, "mRefreshHeaderLength: " + refreshHeaderLength);
            // The max offset only grows to at least the header length: a 120 px header raises 0 to
            // 120, while a max offset of 200 set earlier stays 200.
            if (refreshHeaderMaxOffset < refreshHeaderLength) {
                refreshHeaderMaxOffset = refreshHeaderLength;// 默认最大偏移量等于自身高度
            }

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) refreshHeader.getLayoutParams();// 获取 LayoutParams
            int refreshHeaderLeft, refreshHeaderTop;
            // The header is moved back by its own length, so its far edge meets the content's
            // start: top padding 10, top margin 0 and a 120 px header give top -110 and bottom 10.
            if (isVertical()) {
                refreshHeaderLeft = parentLeftPadding + lp.leftMargin;
                refreshHeaderTop = (int) (parentTopPadding + lp.topMargin - refreshHeaderLength);
            } else {
                refreshHeaderLeft = (int) (parentLeftPadding + lp.leftMargin - refreshHeaderLength);
                refreshHeaderTop = parentTopPadding + lp.topMargin;
            }
            int refreshHeaderRight = refreshHeaderLeft + refreshHeader.getMeasuredWidth();
            int refreshHeaderBottom = refreshHeaderTop + refreshHeader.getMeasuredHeight();

            isVertical();
            refreshHeader.layout(refreshHeaderLeft, refreshHeaderTop,
                    refreshHeaderRight, refreshHeaderBottom);
        }

        // 可滑动布局
        if (contentView != null) {
            // The content gets the padded, margin-adjusted origin and its measured size.
            contentViewLength = isVertical() ? contentView.getMeasuredHeight() : contentView.getMeasuredWidth();// 获取可滑动布局长度
            SpringLog.verbose(TAG, "mContentViewLength: " + contentViewLength);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();// 获取 LayoutParams
            int contentLeft = parentLeftPadding + lp.leftMargin, contentTop = parentTopPadding + lp.topMargin;
            int contentRight = contentLeft + contentView.getMeasuredWidth();
            int contentBottom = contentTop + contentView.getMeasuredHeight();

            contentView.layout(contentLeft, contentTop, contentRight, contentBottom);
            // bringToFront moves the content to the end of the child list, so it draws over the
            // header and footer where they overlap, and child indices no longer follow inflation
            // order.
            contentView.bringToFront();// 置于顶层
        }

        // 底部加载更多
        if (loadMoreFooter != null) {
            loadMoreFooterLength =
                    isVertical() ? loadMoreFooter.getMeasuredHeight() : loadMoreFooter.getMeasuredWidth();
            SpringLog.verbose(TAG, "mLoadMoreFooterLength: " + loadMoreFooterLength);
            // The footer max offset is kept at or below minus the footer length: a 90 px footer
            // turns 0 into -90 but leaves -150 as it is.
            if (loadMoreFooterMaxOffset > -loadMoreFooterLength) {
                loadMoreFooterMaxOffset = -loadMoreFooterLength;
            }
            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) loadMoreFooter.getLayoutParams();// 获取 LayoutParams

            int loadMoreFooterLeft, loadMoreFooterRight, loadMoreFooterTop, loadMoreFooterBottom;
            // The footer's far edge is pushed past the padded end by its length, so it begins
            // where the content area ends: height 1000, bottom padding 10, margin 0 and a 90 px
            // footer give bottom 1080 and top 990.
            if (isVertical()) {
                loadMoreFooterBottom = (int) (layoutHeight - parentBottomPadding - lp.bottomMargin
                        + loadMoreFooterLength);
                loadMoreFooterRight = layoutWidth - parentRightPadding - lp.rightMargin;
            } else {
                loadMoreFooterBottom = layoutHeight - parentBottomPadding - lp.bottomMargin;
                loadMoreFooterRight = (int) (layoutWidth - parentRightPadding - lp.rightMargin
                        + loadMoreFooterLength);
            }
            // Left and top are counted back from the computed right and bottom by the measured
            // size, so in the vertical case the footer is right-aligned against the padding and
            // margin.
            loadMoreFooterLeft = loadMoreFooterRight - loadMoreFooter.getMeasuredWidth();
            loadMoreFooterTop = loadMoreFooterBottom - loadMoreFooter.getMeasuredHeight();

            isVertical();
            loadMoreFooter.layout(loadMoreFooterLeft, loadMoreFooterTop,
                    loadMoreFooterRight, loadMoreFooterBottom);
        }

        SpringLog
                .verbose(TAG, "header length: " + refreshHeaderLength + ", header max offset: "
                        + refreshHeaderMaxOffset + " --- footer length: " + loadMoreFooterLength
                        + ", footer max offset: " + loadMoreFooterMaxOffset);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child is measured again against the layout's own specs with its margins and with
        // no space counted as used, so each child sizes itself against the full layout regardless
        // of its siblings.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        SpringLog.verbose(TAG, "onMeasure child count: " + childCount);
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN updates touchInParent; later moves and ups return whatever the last
        // down decided.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int y = (int) event.getY();
                int x = (int) event.getX();
                touchInParent = false;
                if (getChildCount() > 0) {
                    final int scrollY = getScrollY();
                    // Once onLayout has run, bringToFront has moved the content to the end of the
                    // list, so child 0 is the content only when it is the sole child.
                    View child = getChildAt(0);
                    // Vertical bounds are shifted by getScrollY and horizontal ones are not; a
                    // child spanning top 0 to bottom 500 with scrollY 0 makes a down at y 600 land
                    // outside, so touchInParent becomes true.
                    if (y < child.getTop() - scrollY || y >= child.getBottom() - scrollY || x < child.getLeft()
                            || x >= child.getRight()) {
                        SpringLog.verbose(TAG, "touch in parent");
                        touchInParent = true;
                    }
                } else {
                    SpringLog.verbose(TAG, "touch in parent");
                    touchInParent = true;
                }
                break;
        }
        return touchInParent;
    }

    @Override
    public final boolean  dispatchTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A running scroller is finished on detach, since a detached view gets no more
        // computeScroll frames to drive it.
        if (overScroller != null && !overScroller.isFinished()) {
            overScroller.finishScroll();
        }
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        throw null;
    }

    public final void startOverScroll(int offset, int orientation) {
        this.overScrolling = true;
        this.overScrollDirection = orientation;
        float fingerOffset = offset;
        int velocity;
        if (isVertical()) {
            // The start velocity is the scroller's current velocity on the active axis times
            // getVelocityMultiplier, truncated to int, and the spring receives it negated: 2500
            // times 0.4 gives 1000, so startSpringY gets -1000.
            velocity =
                    (int) (this.overScroller.scrollerY.currentVelocity * getVelocityMultiplier());
            SpringLog.verbose(TAG, "overScroll offset= " + fingerOffset + " velocity= " + velocity
                    + ", orientation= " + orientation);

            if (orientation == 0) {
                throw null;
            } else if (orientation == 1) {
                isVertical();
                this.overScroller.startSpringY(0, 0, -velocity);
            }
        } else {
            velocity =
                    (int) (this.overScroller.scrollerX.currentVelocity * getVelocityMultiplier());
            SpringLog.verbose(TAG, "overScroll offset= " + fingerOffset + " velocity= " + velocity
                    + ", orientation= " + orientation);

            if (orientation == 2) {
                throw null;
            } else if (orientation == 3) {
                isVertical();
                this.overScroller.startSpringX(0, -velocity);
            }
        }
        // A frame is requested so computeScroll begins advancing the spring.
        postInvalidateOnAnimation();
    }

    @Override
    public final void computeScroll() {
        // Work runs only while the scroller is unfinished and computeScrollOffset reports
        // progress; any other frame takes the finish branch.
        if (overScroller != null && !overScroller.isFinished() && overScroller.computeScrollOffset()) {
            if (isVertical()) {
                final int currentOffset = this.overScroller.scrollerY.currentPosition;
                // dis is this frame's step: position 340 after a previous 300 gives 40, and with
                // moveDistance 0 and content that cannot scroll down, startOverScroll(40, 1)
                // starts the spring.
                final int dis = currentOffset - this.lastVerticalOffset;
                this.lastVerticalOffset = currentOffset;
                // An edge spring starts only when the content is not already offset the other way:
                // a negative step needs moveDistance >= 0, a positive one moveDistance <= 0.
                if (!overScrolling && dis < 0 && moveDistance >= 0
                        && !ScrollEffectHelper.canScrollUp(contentView)) {
                    startOverScroll(dis, 0);
                } else if (!overScrolling && dis > 0 && moveDistance <= 0
                        && !ScrollEffectHelper.canScrollDown(contentView)) {
                    startOverScroll(dis, 1);
                } else if (overScrolling) {
                    isVertical();
                    isVertical();
                    syncOrientationState();
                    if (overScrollDirection == 0 || overScrollDirection == 2) {
                        isVertical();
                    } else if (overScrollDirection == 1 || overScrollDirection == 3) {
                        isVertical();
                    }
                    // While overScrolling the edge checks are skipped and the raw scroller
                    // position, not the step, goes to translateContent.
                    translateContent(currentOffset);
                }
            } else {
                final int currentOffset = this.overScroller.scrollerX.currentPosition;
                final int dis = currentOffset - this.lastHorizontalOffset;
                this.lastHorizontalOffset = currentOffset;
                if (!overScrolling && dis < 0 && moveDistance >= 0
                        && !ScrollEffectHelper.canScrollLeft(contentView)) {
                    startOverScroll(dis, 2);
                } else if (!overScrolling && dis > 0 && moveDistance <= 0
                        && !ScrollEffectHelper.canScrollRight(contentView)) {
                    startOverScroll(dis, 3);
                } else if (overScrolling) {
                    isVertical();
                    isVertical();
                    syncOrientationState();
                    if (overScrollDirection == 0 || overScrollDirection == 2) {
                        isVertical();
                    } else if (overScrollDirection == 1 || overScrollDirection == 3) {
                        isVertical();
                    }
                    translateContent(currentOffset);
                }
            }
            // invalidate keeps frames coming while the scroller runs.
            invalidate();
        } else {
            SpringLog.verbose(TAG, "computeScroll finish! moveDistance: "
                    + moveDistance + ", lastMoveDistance: " + lastMoveDistance);
            if (overScrolling) {
                isVertical();
                isVertical();
                isVertical();
                isVertical();
            }
            // overScrolling is cleared on every finishing frame, whether or not it was set.
            overScrolling = false;
        }
    }

    /**
     * 平移内容
     *
     * @param distance 距离偏移量
     */
    public final void translateContent(float distance) {
        // 不能向下滑动
        if (distance > 0) return;
        if (distance < 0) return;
        // 滑动距离大于最大值
        if (isVertical()) {
            if (Math.abs(distance) > Math.max(0, 0)) return;
        } else if (Math.abs(distance) > Math.max(0, 0)) return;

        SpringLog.verbose(TAG, "transContent:" + distance);
        // The old translation is saved in lastMoveDistance before moveDistance is replaced, and
        // the new value is applied as translationY or translationX by orientation, so the content
        // moves without a new layout pass.
        this.lastMoveDistance = this.moveDistance;
        this.moveDistance = distance;
        if (contentView != null) {
            if (isVertical()) {
                contentView.setTranslationY(this.moveDistance);
            } else {
                contentView.setTranslationX(this.moveDistance);
            }
        }
    }

    /**
     * 获取当前下拉刷新状态
     */
    public String getCurrentStatus() {
        return CommonUtils.getStatusName(status);
    }

    /**
     * 设置状态
     *
     * @param status 状态
     */
    public void setStatus(int status) {
        // The old and new status names are logged before the value is stored; nothing else changes
        // with it.
        SpringLog.verbose(TAG,
                "setStatus from:" + CommonUtils.getStatusName(this.status) + " to:" + CommonUtils
                        .getStatusName(status));
        this.status = status;
    }

    /**
     * 获取刷刷新监听器
     */
    public RefreshListener getOnRefreshListener() {
        return null;
    }

    /**
     * 获取加载更多监听器
     */
    public LoadMoreListener getOnLoadMoreListener() {
        return null;
    }

    /**
     * 取消刷新、加载更多动画时长
     */
    public long getCancelRefreshLoadMoreDuration() {
        return 0;
    }

    /**
     * 刷新完成或加载更多完成时重置内容视图的动画时长
     */
    public long getResetContentViewDuration() {
        return 0;
    }

    /**
     * script动画速度倍数
     */
    public float getVelocityMultiplier() {
        return 0;
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        SpringLog
                .verbose(TAG, "onNestedPreScroll: " + dx + ", " + dy + ", moveDistance: " + moveDistance);
        // 阻止底部过度滑动继续上滑
        if (isVertical()) {
            // With moveDistance 50, dy 80 consumes 50 and targets 0, while dy 30 consumes 30 and
            // targets 20.
            if (dy > 0 && moveDistance > 0) {// 优先减小布局偏移量
                if (dy > moveDistance) {
                    // The compound assignment narrows the float sum back to int, so an offset of
                    // 50.6 adds 50 to consumed[1].
                    consumed[1] += moveDistance;
                    isVertical();
                    translateContent(0);
                    throw null;
                } else {
                    consumed[1] += dy;
                    isVertical();
                    translateContent(moveDistance - dy);
                    throw null;
                }
            } else if (dy < 0 && moveDistance < 0) {// 然后再减小 footer 高度
                if (dy < moveDistance) {
                    consumed[1] += moveDistance;
                    isVertical();
                    translateContent(0);
                    throw null;
                } else {
                    consumed[1] += dy;
                    isVertical();
                    translateContent(moveDistance - dy);
                    throw null;
                }
            }
        } else {
            // The horizontal branch mirrors the vertical one, with dx and consumed[0].
            if (dx > 0 && moveDistance > 0) {// 优先减小布局偏移量
                if (dx > moveDistance) {
                    consumed[0] += moveDistance;
                    isVertical();
                    translateContent(0);
                    throw null;
                } else {
                    consumed[0] += dx;
                    isVertical();
                    translateContent(moveDistance - dx);
                    throw null;
                }
            } else if (dx < 0 && moveDistance < 0) {// 然后再减小 footer 高度
                if (dx < moveDistance) {
                    consumed[0] += moveDistance;
                    isVertical();
                    translateContent(0);
                    throw null;
                } else {
                    consumed[0] += dx;
                    isVertical();
                    translateContent(moveDistance - dx);
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        SpringLog.verbose(TAG,
                "onNestedScroll, Consumed = " + dxConsumed + ", " + dyConsumed + ", Unconsumed = "
                        + dxUnconsumed + ", " + dyUnconsumed + ", moveDistance: " + moveDistance);
        throw null;
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        SpringLog.verbose(TAG, "onNestedPreFling, velocityX = " + velocityX
                + ", velocityY = " + velocityY + ", moveDistance = " + moveDistance);
        // 已有偏移量，或在滑动方向上没有速度
        if (moveDistance != 0f || (isVertical() ? !(velocityY < 0) && !(velocityY > 0)
                : !(velocityX < 0) && !(velocityX > 0))) {
            if (overScrolling) {
                SpringLog.verbose(TAG, "PreFling forbidden, Is over scrolling!");
                return true;
            }
            if (isVertical()) {
                // A fling heading the same way as the offset's sign, such as velocityY 2000 with
                // moveDistance 30, first ends any running scroller animation, unless
                // forbiddenPreFling makes the method return true at once.
                if ((velocityY > 0 && moveDistance > 0) || (velocityY < 0 && moveDistance < 0)) {
                    if (forbiddenPreFling) {
                        SpringLog.verbose(TAG, "PreFling forbidden!");
                        return true;
                    }
                    if (overScroller != null && !overScroller.isFinished()) {
                        overScroller.finishScroll();
                    }
                }
            } else {
                if ((velocityX > 0 && moveDistance > 0) || (velocityX < 0 && moveDistance < 0)) {
                    if (forbiddenPreFling) {
                        SpringLog.verbose(TAG, "PreFling forbidden!");
                        return true;
                    }
                    if (overScroller != null && !overScroller.isFinished()) {
                        overScroller.finishScroll();
                    }
                }
            }

            // 将惯性传递给 SpringSystem 实现阻尼效果
            if (isVertical()) {
                // The step baseline is reset before the scroller fling, so computeScroll's first
                // step is measured from 0; the velocity is truncated to int.
                lastVerticalOffset = 0;
                overScroller.fling(0, 0, (int) velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE,
                        0);
            } else {
                lastHorizontalOffset = 0;
                overScroller
                        .fling(0, (int) velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0, 0);
            }
            invalidate();
        }
        throw null;
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes) {
        throw null;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only the orientation's axis is checked, so a child offering both axes is accepted in
        // either orientation.
        if (isVertical()) {
            return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
        }
        return (nestedScrollAxes & View.SCROLL_AXIS_HORIZONTAL) != 0;
    }

    @Override
    public final void onStopNestedScroll(View target) {
        SpringLog.verbose(TAG, "onStopNestedScroll mMoveDistance: " + moveDistance + ", Status: "
                + CommonUtils.getStatusName(status));
        throw null;
    }

    public float getLoadMoreFooterMaxOffset() {
        // onLayout keeps this at or below minus the footer length once a footer has been laid out.
        return loadMoreFooterMaxOffset;
    }

    public void setNeedFooterAlphaAnim(boolean isNeedFooterAlphaAnim) {
    }

    public void setNeedHeaderAlphaAnim(boolean isNeedHeaderAlphaAnim) {
    }

    public void setNeedForbiddenPreFling(boolean needForbiddenPreFling) {
        this.forbiddenPreFling = needForbiddenPreFling;
    }

    public ReboundOverScroller2 getOverScroller() {
        return overScroller;
    }

    public float getScrollFactor() {
        return 0;
    }

    public float getRefreshHeaderMaxOffset() {
        return this.refreshHeaderMaxOffset;
    }

}
