/*
 * Lets its first child be pulled past its scroll edges with growing resistance and then springs it
 * back, acting as a nested-scrolling parent along its LinearLayout orientation. Scroll the child
 * leaves unconsumed reaches dragContent, which damps it and hands the new offset to transContent.
 * transContent is the single place that checks edge flags and thresholds, stores moveDistance and
 * sets the child's translation. onNestedPreScroll takes back scroll that returns the child toward
 * rest, and onStopNestedScroll springs a displaced child home. A fling drives mScroller, which
 * computeScroll follows each frame, switching to a spring once the child cannot scroll further.
 * onFinishInflate must run first, because it sets contentView, mScroller and the thresholds.
 */
package com.vivo.sybenix.nestedScroll;

import androidx.core.view.NestedScrollingParent;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.activity.result.d_2;
import androidx.recyclerview.widget.RecyclerView;

import app.rebound.ReboundOverScroller2;

import app.scroll.effect.ScrollEffectHelper;

import sybenix.SpringLog;

import java.lang.reflect.Field;

/**
 * 适用于通过overscroller实现的嵌套滚动的LinearLayout，使用ScrollEffectHelper对原本的效果加变形
 * 实现拉力回弹效果
 */
@Deprecated
public class NestedDragLayout extends LinearLayout implements NestedScrollingParent {

    private static final String TAG = "NestedDragLayout";

    protected NestedDragLayout() {
        super(null);
    }

    public NestedDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 状态
    public static final int STATUS_DEFAULT = 0;
    /**
     * Refresh states are negative and load-more states positive, with 0 as the default;
     * printStatus maps each to a log label.
     */
    public static final int STATUS_SWIPING_TO_REFRESH = -1;
    public static final int STATUS_RELEASE_TO_REFRESH = -2;
    public static final int STATUS_REFRESHING = -3;
    public static final int STATUS_REFRESH_RETURNING = -4;
    public static final int STATUS_SWIPING_TO_LOAD_MORE = 1;
    public static final int STATUS_RELEASE_TO_LOAD_MORE = 2;
    public static final int STATUS_LOAD_MORE_LOADING = 3;
    public static final int STATUS_LOAD_MORE_RETURNING = 4;

    //妙控系数
    public float multiplier;
    //历史拖动距离
    public float moveDistance;
    //按下X坐标
    public float mDownX;
    //按下Y坐标
    public float mDownY;
    //View的滚动倍数
    public float scrollFactor;
    //overScroller，由scroller实现嵌套滚动时使用
    public ReboundOverScroller2 mScroller;
    //上下左右最大滚动距离阈值
    public int topMaxDistance;
    public int bottomMaxDistance;
    public int rightMaxDistance;
    public int leftMaxDistance;
    /**
     * Larger of the two thresholds on the current axis, kept by updateMaxDistance. Each
     * per-direction threshold is the screen height or width when its edge is enabled, else 0.
     */
    public int maxDistance;
    //状态
    public int status;
    //嵌套滚动布局的子view
    public View contentView;
    //是否使用OverScroller滚动
    public boolean overScrolling;
    //嵌套滚动时上次的滚动位置（x，y），scroller实现时用
    public int lastX;
    /**
     * Together with lastX, this is the scroller position seen on the previous computeScroll frame.
     * Flings start at 0, so both are reset to 0 there, and each frame's delta is the current
     * position minus this value.
     */
    public int lastY;
    //上下左右边界是否允许越界拖动
    public boolean topEnabled;
    /**
     * These flags gate transContent: positive offsets need top or left enabled, negative ones need
     * bottom or right enabled.
     */
    public boolean bottomEnabled;
    public boolean leftEnabled;
    public boolean rightEnabled;
    //是否响应触摸事件
    public boolean touchEnable;
    //是否禁止拦截事件
    public boolean disallowIntercept;

    /**
     * Becomes true after the third MOVE since the last DOWN; from then on the parent-intercept
     * request in dispatchTouchEvent is no longer updated.
     */
    public boolean isDragging;
    public int moveCount;
    /**
     * Armed on DOWN and used on the first MOVE, so a running fling or spring stops when the finger
     * starts moving.
     */
    public boolean needAbortFling;

    /**
     * 在onLayout中设置contentView的位置
     * @param changed
     * @param l
     * @param t
     * @param r
     * @param b
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        MarginLayoutParams lp = (MarginLayoutParams) contentView.getLayoutParams();
        contentView.layout(
                getPaddingLeft() + lp.leftMargin, //设置左边界
                getPaddingTop() + lp.topMargin, //设置上边界
                getPaddingLeft() + lp.leftMargin + contentView.getMeasuredWidth(), //设置右边界
                getPaddingTop() + lp.topMargin + contentView.getMeasuredHeight()); //设置下边界
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After LinearLayout's own pass, every child is measured again with margins against the
        // full specs and 0 used space, so each child may take the whole size regardless of its
        // siblings.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
    }

    /**
     * 嵌套滚动中止
     * @param target target
     * */
    @Override
    public final void onStopNestedScroll(View target) {
        d_2.logDebug(new StringBuilder("onStopNestedScroll, mMoveDistance = "), moveDistance, TAG);
        // A child at rest needs no return. Otherwise the scroller starts from the offset truncated
        // to int (37.8 becomes 37), and overScrolling makes computeScroll feed the scroller
        // position straight to transContent.
        if (moveDistance == 0) return;
        overScrolling = true;
        if (getOrientation() == VERTICAL) {
            mScroller.startFlingSpringY((int) moveDistance, 0, 0);
        } else {
            // The horizontal path starts scrollerX's scroll-back by hand, after setting the
            // scroller's state to 1 and refreshing the static deltaCurrTime from this scroller.
            ReboundOverScroller2 scroller = mScroller;
            int distance = (int) moveDistance;
            scroller.state = 1;
            ReboundOverScroller2.deltaCurrTime = scroller.getDeltaCurrTime();
            scroller.scrollerX.startScrollBack(distance, 0, 0, 1);
        }
        // Schedules the next frame, so computeScroll runs and advances the animation.
        postInvalidateOnAnimation();
    }

    /**
     * Runs once per frame. In normal mode it watches the fling's per-frame delta and starts a
     * spring when the motion heads toward an edge the child can no longer scroll past while the
     * content is not displaced the other way. In overScrolling mode the scroller position itself
     * becomes the content offset.
     */
    @Override
    public final void computeScroll() {
        if (mScroller != null && !mScroller.isFinished() && mScroller.computeScrollOffset()) {
            if (getOrientation() == VERTICAL) {
                int currY = mScroller.scrollerY.currentPosition;
                int dy = currY - lastY;
                lastY = currY;
                // Example: lastY 0 and currY -40 give dy -40; with moveDistance 0 and a child that
                // cannot scroll up, doSpringBack(0, -40) runs. Codes 1, 2 and 3 are the downward,
                // leftward and rightward cases below.
                if (!overScrolling && dy < 0 && moveDistance >= 0 && !ScrollEffectHelper.canScrollUp(contentView)) {
                    SpringLog.verbose(TAG, "ORIENTATION_DOWN overScroll");
                    doSpringBack(0, dy);
                } else if (!overScrolling && dy > 0 && moveDistance <= 0 && !ScrollEffectHelper.canScrollDown(contentView)) {
                    SpringLog.verbose(TAG, "ORIENTATION_UP overScroll");
                    doSpringBack(1, dy);
                } else if (overScrolling) {
                    SpringLog.verbose("test>>>", "currY=" + currY);
                    transContent(currY);
                }
            } else {
                int currX = mScroller.scrollerX.currentPosition;
                int dx = currX - lastX;
                lastX = currX;

                if (!overScrolling && dx < 0 && moveDistance >= 0 && !ScrollEffectHelper.canScrollLeft(contentView)) {
                    SpringLog.verbose(TAG, "ORIENTATION_RIGHT overScroll");
                    doSpringBack(2, dx);
                } else if (!overScrolling && dx > 0 && moveDistance <= 0 && !ScrollEffectHelper.canScrollRight(contentView)) {
                    SpringLog.verbose(TAG, "ORIENTATION_LEFT overScroll");
                    doSpringBack(3, dx);
                } else if (overScrolling) {
                    SpringLog.verbose("test>>>", "currX=" + currX);
                    transContent(currX);
                }
            }
            // Keeps frames coming until the scroller reports it has finished.
            invalidate();
        } else {
            // Reached when there is no scroller or its animation has ended; status returns to
            // default and the next fling again starts in edge-watching mode.
            if (status != STATUS_DEFAULT) {
                setStatus(STATUS_DEFAULT);
            }
            SpringLog.verbose(TAG, "computeScroll finish!");
            overScrolling = false;
        }
    }

    /**
     * 从ACTION_UP得出的速度并非View移动速度，而是滚动中手指移动速度
     *
     *
     * fling通常由ACTION_UP事件引起
     * @param target target
     * @param velocityX velocityX
     * @param velocityY velocityY
     * @return boolean
     */
    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        d_2.logDebug(d_2.floatPairText("onNestedPreFling, velocityX = ", velocityX, ", velocityY = ", velocityY, ", moveDistance = "),
                moveDistance, TAG);

        // 内容未被拖动时，若对应边界不允许越界则不处理
        if (moveDistance == 0) {
            if (getOrientation() == VERTICAL) {
                if (!topEnabled && velocityY < 0) {
                    return false;
                }
                if (!bottomEnabled && velocityY > 0) {
                    return false;
                }
            } else {
                if (!leftEnabled && velocityX < 0) {
                    return false;
                }
                if (!rightEnabled && velocityX > 0) {
                    return false;
                }
            }
        }

        // Starts a fling from 0 with the gesture's velocity on the active axis, with that axis
        // left unbounded; computeScroll then follows it.
        if (getOrientation() == VERTICAL) {
            lastY = 0;
            mScroller.fling(0, 0, (int) velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0);
        } else {
            lastX = 0;
            mScroller.fling(0, (int) velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0, 0);
        }
        invalidate();
        // Claims the fling only when it points the same way as the current offset. For example,
        // moveDistance 120 with velocityY 800 returns true, while velocityY -800 returns false and
        // the child flings as usual.
        if ((getOrientation() == VERTICAL)
                ? (velocityY > 0 && moveDistance > 0) || (velocityY < 0 && moveDistance < 0)
                : (velocityX > 0 && moveDistance > 0) || (velocityX < 0 && moveDistance < 0)) {
            return true;
        }
        return false;
    }

    /**
     * 嵌套滚动前，若内容已被拖离原位且本次滚动使其复位，则先由父布局消费
     *
     * @param target target
     * @param dx dx
     * @param dy dy
     * @param consumed consumed
     * */
    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Worked case: with moveDistance 30 and dy 10, 10 is consumed and the content moves to 20.
        // With dy 50, 30 is consumed, the content goes to 0, and the child gets the other 20.
        // Opposite signs or a zero offset consume nothing. The compound += narrows the float
        // offset to int, so 30.7 adds 30.
        if (getOrientation() == VERTICAL) {
            if (dy > 0 && moveDistance > 0) {
                if (dy > moveDistance) {
                    consumed[1] += moveDistance;
                } else {
                    consumed[1] += dy;
                    transContent(moveDistance - dy);
                    return;
                }
            } else if (dy < 0 && moveDistance < 0) {
                if (dy < moveDistance) {
                    consumed[1] += moveDistance;
                } else {
                    consumed[1] += dy;
                    transContent(moveDistance - dy);
                    return;
                }
            } else {
                return;
            }

        } else {
            if (dx > 0 && moveDistance > 0) {
                if (dx > moveDistance) {
                    consumed[0] += moveDistance;
                } else {
                    consumed[0] += dx;
                    transContent(moveDistance - dx);
                    return;
                }
            } else if (dx < 0 && moveDistance < 0) {
                if (dx < moveDistance) {
                    consumed[0] += moveDistance;
                } else {
                    consumed[0] += dx;
                    transContent(moveDistance - dx);
                    return;
                }
            } else {
                return;
            }
        }
        // Reached only when the whole offset was absorbed, so the content returns exactly to rest.
        transContent(0);
    }

    /**
     * Unboxes the Float, so a null argument throws NullPointerException.
     */
    public void setScrollFactor(Float scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    public float getScrollFactor() {
        return scrollFactor;
    }

    public float getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(float multiplier) {
        this.multiplier = multiplier;
    }

    /**
     * 嵌套滚动中处理滚动，子view每滚动一次回调一次
     * @param target target
     * @param x    dxConsumed
     * @param y    dyConsumed
     * @param unconsumedX dxUnconsumed
     * @param unconsumedY dyUnconsumed
     */
    @Override
    public final void onNestedScroll(View target, int x, int y, int unconsumedX,
                               int unconsumedY) {
        // Only the unconsumed delta on the layout's own axis drives the drag; the consumed amounts
        // are only logged.
        SpringLog.verbose("test>>>", "onNestedScroll, dyConsumed = " + y + ", dyUnconsumed = " + unconsumedY);
        dragContent(getOrientation() == VERTICAL ? (float) unconsumedY : unconsumedX);
    }


    /**
     * 根据当前滚动和位移构造合适的滚动位移
     * @param displacement  distance of this time movement, px
     */
    public final void dragContent(float displacement) {
        if (displacement == 0) return;
        //对应方向的最大距离为0时不拖动
        float maxDistance = (getOrientation() == VERTICAL)
                ? (displacement > 0) ? (float) bottomMaxDistance : (float) topMaxDistance
                : (displacement > 0) ? (float) rightMaxDistance : (float) leftMaxDistance;

        if (maxDistance == 0) return;
        float currentRatio = Math.abs(moveDistance) / maxDistance;

        // Damping as in NestedScrollLayout.applyDamping with its default coefficients: 1 at rest,
        // so the content follows the finger, and about 4.8 at the limit.
        double exponent = 1.2F;
        // Example: threshold 2000 and moveDistance 500 give currentRatio 0.25, so ratio = 1.25^1.2
        // + 0.625, about 1.93. A displacement of 40 then becomes 20 after truncation, and the
        // offset goes to 520 when scrollFactor is 1.
        float ratio = 1.0F * (float) Math.pow(1.0F + currentRatio, exponent)
                + (float) Math.pow(currentRatio, 1.0F) * 2.5F;
        // The int cast truncates toward zero, so a step smaller than the ratio moves nothing; for
        // example, 3 px at ratio 4 gives 0.
        int contentDisplacement = (int) (displacement / ratio);
        // scrollFactor starts at 0f until setScrollFactor is called, and at 0 every step adds
        // nothing.
        float desiredDistanceIncrement = contentDisplacement * scrollFactor;

        // transContent may refuse the new offset, in which case moveDistance keeps its old value.
        transContent(moveDistance + desiredDistanceIncrement);
    }


    //滚动反弹，参数orientation为反弹事件都中手势缘自的orientation，offset为手势的滚动位移 px
    public final void doSpringBack(int orientation, int offset) {
        SpringLog.verbose(TAG, "overScroll, orientation = " + orientation + ", offset = " + offset);
        // Set before the spring starts, so later computeScroll frames pass the scroller position
        // to transContent instead of testing the edges again.
        overScrolling = true;
        SpringLog.verbose(TAG, "doSpringBack orientation=" + orientation + " , offset = " + (float) offset);
        if (getOrientation() == VERTICAL) {
            // The spring is given the negated current velocity of the fling on this axis. Codes 0
            // and 1 start it only in a vertical layout and 2 and 3 only in a horizontal one; the
            // offset is only logged.
            int touchMoveY = (int) mScroller.scrollerY.currentVelocity;
            if (orientation == 0 || orientation == 1) {
                mScroller.startSpringY(0, 0, -touchMoveY);
            }
        } else if (getOrientation() == HORIZONTAL) {
            int touchMoveX = (int) mScroller.scrollerX.currentVelocity;
            if (orientation == 2 || orientation == 3) {
                mScroller.startSpringX(0, -touchMoveX);
            }
        }
        postInvalidateOnAnimation();
    }

    /**
     * Single gate for moving the content: any refused distance returns without touching
     * moveDistance or the translation. For example, with top enabled and bottom disabled in a
     * vertical layout, -10 is refused. The size limit is the larger of the axis's two thresholds,
     * so with top 2400 and bottom 0 anything up to 2400 in magnitude passes.
     */
    public final void transContent(float distance) {
        SpringLog.verbose("test>>>", "transContent : distance = " + distance);

        // 判断是否被边界拦截了
        if (!(getOrientation() == VERTICAL ? topEnabled : leftEnabled) && (distance > 0)) {
            return;
        }
        if (!(getOrientation() == VERTICAL ? bottomEnabled : rightEnabled) && (distance < 0)) {
            return;
        }
        //大于最大距离阈值则不处理
        if (getOrientation() == VERTICAL) {
            if (Math.abs(distance) > Math.max(topMaxDistance, bottomMaxDistance)) {
                return;
            }
        } else {
            if (Math.abs(distance) > Math.max(rightMaxDistance, leftMaxDistance)) {
                return;
            }
        }

        moveDistance = distance;

        // The offset is stored even while contentView is still null, which is only the case before
        // onFinishInflate.
        if (contentView != null) {
            if (getOrientation() == VERTICAL) {
                contentView.setTranslationY(moveDistance);
            } else {
                contentView.setTranslationX(moveDistance);
            }
        }
    }

    /**
     * 是否响应触摸事件
     */
    public void setTouchEnable(boolean touchEnable) {
        // When false, dispatchTouchEvent returns true for every event without passing it on. The
        // field starts false, so touches are swallowed until this is set to true.
        this.touchEnable = touchEnable;
    }

    /**
     * 是否禁止嵌套滚动中子View使用requestDisallowInterceptEvent父控制拦截
     */
    public void setDisallowInterceptEnable(boolean enable) {
        // When on, early MOVE events ask the parent not to intercept if the gesture leans along
        // this layout's axis, and UP or CANCEL withdraw that request.
        SpringLog.verbose(TAG, "setDisalowInterceptEnable, enable = " + enable);
        disallowIntercept = enable;
    }

    /**
     * 根据滚动方向设置布局嵌套滚动中的阈值
     */
    public void setTopOverScrollEnable(boolean enable) {
        // The threshold is the screen height when enabled and 0 otherwise. A 0 threshold makes
        // dragContent ignore that direction, and maxDistance is recomputed at once. The left and
        // right setters use the screen width instead.
        topMaxDistance = enable ? ScrollEffectHelper.getScreenHeight(getContext()) : 0;
        topEnabled = enable;
        updateMaxDistance();
    }

    public void setBottomOverScrollEnable(boolean enable) {
        bottomMaxDistance = enable ? ScrollEffectHelper.getScreenHeight(getContext()) : 0;
        bottomEnabled = enable;
        updateMaxDistance();
    }

    public void setLeftOverScrollEnable(boolean enable) {
        leftMaxDistance = enable ? ScrollEffectHelper.getScreenWidth(getContext()) : 0;
        leftEnabled = enable;
        updateMaxDistance();
    }

    public void setRightOverScrollEnable(boolean enable) {
        rightMaxDistance = enable ? ScrollEffectHelper.getScreenWidth(getContext()) : 0;
        rightEnabled = enable;
        updateMaxDistance();
    }

    public final void updateMaxDistance() {
        // Reads the orientation at call time, so it reflects the axis that was current when a
        // threshold setter or onFinishInflate last ran.
        maxDistance = (getOrientation() == VERTICAL)
                ? Math.max(topMaxDistance, bottomMaxDistance)
                : Math.max(rightMaxDistance, leftMaxDistance);
        SpringLog.verbose(TAG, "mMaxDistance=" + maxDistance);
    }

    /**
     * 设置状态
     * @param newStatus
     */
    private void setStatus(int newStatus) {
        SpringLog.verbose(TAG, "setStatus from:" + status + " to:" + newStatus);

        status = newStatus;
        printStatus();
    }

    private void printStatus() {
        // Any value without a matching constant keeps the illegal label.
        String msg = "status_illegal!";

        switch (status) {
            case STATUS_DEFAULT:
                msg = "status_default";
                break;
            case STATUS_SWIPING_TO_REFRESH:
                msg = "status_swiping_to_refresh";
                break;
            case STATUS_RELEASE_TO_REFRESH:
                msg = "status_release_to_refresh";
                break;
            case STATUS_REFRESHING:
                msg = "status_refreshing";
                break;
            case STATUS_REFRESH_RETURNING:
                msg = "status_refresh_returning";
                break;
            case STATUS_SWIPING_TO_LOAD_MORE:
                msg = "status_swiping_to_load_more";
                break;
            case STATUS_RELEASE_TO_LOAD_MORE:
                msg = "status_release_to_load_more";
                break;
            case STATUS_LOAD_MORE_LOADING:
                msg = "status_loading_more";
                break;
            case STATUS_LOAD_MORE_RETURNING:
                msg = "status_load_more_returning";
                break;
        }
        SpringLog.info("STATUS", "printStatus:" + msg);
    }

    public void setVelocityMultiplier(float multiplier) {
        this.multiplier = multiplier;
    }

    /** touch */

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Raw coordinates are screen-based, so the drag deltas are unaffected by this layout's own
        // position.
        if (!touchEnable) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:{
                needAbortFling = true;
                moveCount = 0;
                isDragging = false;
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                // Status is reset on DOWN only if the content is at rest; a displaced child keeps
                // its status until its animation ends.
                if (moveDistance == 0 && status != STATUS_DEFAULT) {
                    setStatus(STATUS_DEFAULT);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                if (needAbortFling) {
                    if (mScroller != null && !mScroller.isFinished()) {
                        mScroller.finishScroll();
                    }
                    needAbortFling = false;
                }
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                if (!isDragging && disallowIntercept) {
                    ViewParent parent = getParent();
                    int orientation = getOrientation();
                    float absX = Math.abs(dx);
                    float absY = Math.abs(dy);
                    // Example: in a vertical layout, dx 5 and dy 20 give disallow true. The
                    // request is remade on each of the first three MOVEs, and the last one stays
                    // in force.
                    boolean disallow = orientation == HORIZONTAL ? absX >= absY : absX < absY;
                    parent.requestDisallowInterceptTouchEvent(disallow);
                }
                moveCount++;
                if (moveCount > 2) {
                    isDragging = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Withdraws any earlier request, so the parent can intercept again from the next
                // gesture.
                if (disallowIntercept) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
        }
        // 将event和消费结果向子View分发
        return super.dispatchTouchEvent(event);
    }


    /*******************************************************************************************************
     *                                               其他                                                 *
     *******************************************************************************************************/

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Finishes any animation still running on the scroller when the view leaves the window.
        if (mScroller != null && !mScroller.isFinished()) {
            mScroller.finishScroll();
        }
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes) {
        // Joins only nested scrolls that include this layout's axis; returning false means no
        // nested callbacks for that gesture.
        if (getOrientation() == VERTICAL) {
            return (axes & SCROLL_AXIS_VERTICAL) != 0;
        }
        return (axes & SCROLL_AXIS_HORIZONTAL) != 0;
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The first child becomes contentView; a layout with no children throws RuntimeException
        // here.
        contentView = getChildAt(0);
        if (null == contentView) {
            throw new RuntimeException("NestedScrollLayout must have at least one child!");
        }

        // For a RecyclerView or NestedScrollView child, reflection reaches the child's private
        // OverScroller under either field name and passes it to ScrollEffectHelper.setFlingEffect.
        // ok starts as initFlingEffectMethod's result and is replaced by setFlingEffect's result
        // when an OverScroller is found. Any exception sets ok to false. When ok ends false,
        // applySpringEffect is applied to the child instead.
        if (contentView instanceof RecyclerView
                || contentView instanceof androidx.core.widget.NestedScrollView) {
            boolean ok = false;
            Context context = getContext();
            View view = contentView;
            if (view instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) view;
                if (recyclerView != null) {
                    ok = ScrollEffectHelper.initFlingEffectMethod();
                    Log.d("FlingEffectHelper", "initOverScrollerMethod: success=" + ok);

                    try {
                        Field field = RecyclerView.class.getDeclaredField("mViewFlinger");
                        field.setAccessible(true);
                        Object viewFlinger = field.get(recyclerView);
                        Class<?> cls = viewFlinger.getClass();

                        Field f = null;
                        // 字段名可能为mScroller或mOverScroller
                        try {
                            f = cls.getDeclaredField("mScroller");
                        } catch (NoSuchFieldException e) {
                            f = cls.getDeclaredField("mOverScroller");
                        }
                        f.setAccessible(true);
                        Object over = f.get(viewFlinger);
                        if (over instanceof OverScroller) {
                            ok = ScrollEffectHelper.setFlingEffect(context, (OverScroller) over);
                        }
                    } catch (Exception e) {
                        Log.e("FlingEffectHelper", "flinger exception : " + e);
                        ok = false;
                    }

                    Log.d("FlingEffectHelper", "hookOverScroller: success=" + ok);
                }
            } else if (view instanceof androidx.core.widget.NestedScrollView) {
                androidx.core.widget.NestedScrollView nestedScrollView = (androidx.core.widget.NestedScrollView) view;
                if (nestedScrollView != null) {
                    ok = ScrollEffectHelper.initFlingEffectMethod();
                    try {
                        Class<?> mNestedScrollView = androidx.core.widget.NestedScrollView.class;
                        Field field = null;
                        try {
                            field = mNestedScrollView.getDeclaredField("mScroller");
                        } catch (NoSuchFieldException e) {
                            field = mNestedScrollView.getDeclaredField("mOverScroller");
                        }
                        field.setAccessible(true);
                        Object over = field.get(nestedScrollView);
                        if (over instanceof OverScroller) {
                            ok = ScrollEffectHelper.setFlingEffect(context, (OverScroller) over);
                        }
                    } catch (Exception e) {
                        SpringLog.error("FlingEffectHelper", "nestedScrollView exception : " + e.getMessage());
                        ok = false;
                    }
                }
            }
            if (!ok) {
                ScrollEffectHelper.applySpringEffect(getContext(), contentView, true);
            }
        }


        // A scroller assigned before inflation finishes is kept; a new one gets smooth scrolling
        // turned off on both axes.
        if (mScroller == null) {
            mScroller = new ReboundOverScroller2(getContext(), null);
            mScroller.scrollerX.smoothScrollEnabled = false;
            mScroller.scrollerY.smoothScrollEnabled = false;
        }

        int screenHeight = ScrollEffectHelper.getScreenHeight(getContext());
        int screenWidth = ScrollEffectHelper.getScreenWidth(getContext());

        // Unless the edge flags were set before inflation finished, all four are false here, so
        // every threshold is 0 and dragging stays off until an OverScrollEnable setter runs.
        topMaxDistance = topEnabled ? screenHeight : 0;
        bottomMaxDistance = bottomEnabled ? screenHeight : 0;
        rightMaxDistance = rightEnabled ? screenWidth : 0;
        leftMaxDistance = leftEnabled ? screenWidth : 0;
        updateMaxDistance();
    }

    public void setDragCallDistance(float unused) {
    }

    public void setDragCallMode(int unused) {
    }

}
