/*
 * Routes vertical nested scrolling from descendants through one chosen outer AppBarLayout before
 * the usual CoordinatorLayout handling. setRootAppBarLayout stores the bar, takes its
 * AppBarLayout.Behavior from the layout params and posts reads of its total scroll range; later
 * layouts keep posting until the bar has been laid out. A gesture passes through
 * onStartNestedScroll, which marks the scroll active and refreshes the near-expanded flag, then
 * onNestedPreScroll, which offers dy to the behavior first and any remainder to the parent class,
 * and onStopNestedScroll, which lets the behavior finish and clears the per-gesture state. Flings
 * go to the behavior only when they are fast enough and the bar has room to move that way.
 */
package com.vivo.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 优先滚动 CoordinatorLayout
 */
public final class PriorityCoordinatorLayout extends CoordinatorLayout {
    /**
     * Null until setRootAppBarLayout is called; while it or its behavior is null, the
     * nested-scroll and fling overrides fall back to plain CoordinatorLayout handling.
     */
    private AppBarLayout rootAppBarLayout; // 外层滚动的AppBarLayout
    private AppBarLayout.Behavior rootAppBarBehavior;   // 外层AppBarLayout的Behavior
    /**
     * Minimum |dy| in pixels for the behavior to be offered a pre-scroll outside the near-expanded
     * case; with a value of 1, only dy 0 skips it.
     */
    private final int SCROLL_THRESHOLD = 1;
    /**
     * Pixel slack used for the near-top test, the drag rule and both fling bounds.
     */
    private final int APPBAR_TOLERANCE = 6;
    /**
     * Matches the vertical-axis bit of the axes mask passed to onStartNestedScroll.
     */
    private final int SCROLL_AXIS_VERTICAL = 2;
    private final int FLING_VELOCITY_THRESHOLD = 5000; // 惯性阈值
    /**
     * -1 means not yet read; updateAppBarState then treats the bar as near expanded.
     */
    private int appBarTotalScrollRange = -1;
    private boolean isAppBarScrolling;
    private volatile boolean isHandlingNestedScroll; // 重入标记，防止嵌套滚动重复处理
    private final int[] tempConsumed = new int[2]; // 复用数组，避免GC
    /**
     * Starts at -1, so the first offset read that differs from it triggers updateAppBarState.
     */
    private int lastAppBarScrollY = -1; // 记录上一次AppBar的滚动Y值
    private boolean isAppBarNearExpanded; // 标记AppBar是否接近展开状态
    private int lastConsumedDy; // 记录上一次消耗的滚动距离
    /**
     * Set once onAppBarLaidOut has read the range from a laid-out bar; until then each onLayout
     * posts another read.
     */
    private boolean isAppBarLayoutReady;

    public PriorityCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public PriorityCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriorityCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 缓存外层AppBarLayout的Behavior
    private void cacheRootAppBarBehavior() {
        // Runs from setRootAppBarLayout and on every attach; each run also sets the bar's offset
        // back to 0, which shows it fully expanded.
        if (rootAppBarLayout == null) return;

        ViewGroup.LayoutParams lp = rootAppBarLayout.getLayoutParams();
        // Cleared first, so a bar without an AppBarLayout.Behavior leaves the overrides on their
        // fallback path.
        rootAppBarBehavior = null;
        if (lp instanceof LayoutParams) {
            LayoutParams clp = (LayoutParams) lp;
            CoordinatorLayout.Behavior behavior = clp.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                rootAppBarBehavior = (AppBarLayout.Behavior) behavior;
                // Dragging the AppBarLayout is allowed only during a nested scroll and only once
                // its collapsed offset exceeds 6.
                rootAppBarBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        // 仅在滚动状态且不在顶部时允许拖拽
                        return isAppBarScrolling && getAppBarOffsetY() > APPBAR_TOLERANCE;
                    }
                });
                // 重置AppBarLayout的偏移
                rootAppBarBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Accepts only vertical scrolls that the parent class also accepts; the state reset still runs
     * for a vertical start that the parent class declines.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        boolean isVertical = (axes & SCROLL_AXIS_VERTICAL) != 0;
        if (isVertical) {
            if (rootAppBarLayout != null) {
                int currentY = getAppBarOffsetY();
                if (currentY != lastAppBarScrollY) {
                    updateAppBarState(currentY);
                }
            }
            isAppBarScrolling = true;
            // 重置消耗值，准备新的滚动
            lastConsumedDy = 0;
        }
        return isVertical && super.onStartNestedScroll(child, target, axes, type);
    }

    // 外层AppBarLayout当前的折叠距离
    private int getAppBarOffsetY() {
        // Negates the behavior's top offset so the result is the collapsed distance in pixels, or
        // 0 when no behavior is cached.
        return rootAppBarBehavior != null ? -rootAppBarBehavior.getTopAndBottomOffset() : 0;
    }

    // 更新AppBarLayout状态的统一方法
    private void updateAppBarState(int currentY) {
        // 滚动范围未知时视为"近乎展开"状态
        // 否则需接近顶部且与上一次的位置变化很小
        isAppBarNearExpanded = appBarTotalScrollRange <= 0 || 
                               (currentY <= APPBAR_TOLERANCE && 
                                Math.abs(currentY - lastAppBarScrollY) <= APPBAR_TOLERANCE);
        // Stored after the test so the next call measures movement since this one; from the
        // initial -1, an offset of 5 gives a change of 6, which is still within tolerance.
        lastAppBarScrollY = currentY;
    }

    /**
     * Offers the pre-scroll to the cached behavior before the parent class and writes the combined
     * amounts into consumed.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // A call that arrives while one is in progress skips the custom routing and goes straight
        // to the parent class.
        if (isHandlingNestedScroll) {
            // 重入调用直接走super
            super.onNestedPreScroll(target, dx, dy, consumed, type);
            return;
        }
        isHandlingNestedScroll = true;
        try {
            if (rootAppBarLayout == null) {
                super.onNestedPreScroll(target, dx, dy, consumed, type);
                return;
            }
            final AppBarLayout.Behavior behavior = rootAppBarBehavior;
            if (behavior == null) {
                super.onNestedPreScroll(target, dx, dy, consumed, type);
                return;
            }

            // 读取AppBarLayout当前滚动Y值
            int currentY = rootAppBarLayout.isLaidOut() ? getAppBarOffsetY() : lastAppBarScrollY;
            
            // 如果AppBarLayout滚动位置变化，更新状态追踪
            if (currentY != lastAppBarScrollY) {
                // When the bar is not laid out, currentY equals the last recorded value, so the
                // state is refreshed only from real offsets.
                updateAppBarState(currentY);
            }

            // 缓存dy的绝对值
            final int absDy = Math.abs(dy);

            // 复用类成员数组，避免频繁GC
            tempConsumed[0] = 0;
            tempConsumed[1] = 0;

            // 当AppBarLayout展开状态且向下滚动时，完全优先处理AppBarLayout滚动
            if (isAppBarNearExpanded && dy < 0) {
                // 先让AppBarLayout消耗所有可用的滚动距离
                behavior.onNestedPreScroll(this, rootAppBarLayout, target, dx, dy, tempConsumed, type);
                consumed[1] = tempConsumed[1];
                
                // 如果AppBarLayout消耗得不够多，直接消耗全部dy
                if (tempConsumed[1] < Math.abs(dy)) {
                    // Whenever the behavior's amount is below |dy|, the whole dy is reported
                    // consumed and the target gets nothing to scroll; for example, dy -20 with -8
                    // taken gives consumed[1] = -20.
                    consumed[1] = dy;
                }
            } else if (absDy >= SCROLL_THRESHOLD) {
                // 先让AppBarLayout消耗部分滚动距离
                behavior.onNestedPreScroll(this, rootAppBarLayout, target, dx, dy, tempConsumed, type);
                // For example, dy 30 with 12 taken by the behavior leaves 18 for the parent class,
                // and the two results are added into consumed.
                consumed[1] = tempConsumed[1];

                // 计算剩余dy交给父类处理
                int remainderDy = dy - tempConsumed[1];
                if (Math.abs(remainderDy) >= SCROLL_THRESHOLD) {
                    // Cleared again so the parent class's amounts are not added on top of the
                    // behavior's.
                    tempConsumed[0] = 0;
                    tempConsumed[1] = 0;
                    super.onNestedPreScroll(target, dx, remainderDy, tempConsumed, type);
                    consumed[0] += tempConsumed[0];
                    consumed[1] += tempConsumed[1];
                }
            } else {
                // 细微滚动交给父类处理
                super.onNestedPreScroll(target, dx, dy, consumed, type);
            }

            // 记录本次滚动消耗的距离
            lastConsumedDy = consumed[1];
        } finally {
            // 确保标记在任何情况下都被重置
            isHandlingNestedScroll = false;
        }
    }

    /**
     * The behavior's stop call is wrapped so a failure is logged and the per-gesture flags are
     * still cleared before the parent class's stop handling.
     */
    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        try {
            if (rootAppBarLayout != null && rootAppBarBehavior != null) {
                // 确保AppBarLayout的滚动自然落地
                rootAppBarBehavior.onStopNestedScroll(this, rootAppBarLayout, target, type);
            }
        } catch (Exception e) {
            Log.e("PriorityCoordinator", "onStopNestedScroll error", e);
        } finally {
            // The next onStartNestedScroll recomputes this only if the offset has moved since the
            // last update, so an unmoved bar starts the next gesture as not near expanded.
            isAppBarNearExpanded = false;
            isAppBarScrolling = false;
            isHandlingNestedScroll = false;
            // 重置消耗值
            lastConsumedDy = 0;
        }
        super.onStopNestedScroll(target, type);
    }

    /**
     * Returns true when the behavior was given the fling, otherwise whatever the parent class
     * returns.
     */
    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        if (rootAppBarLayout == null) {
            return super.onNestedFling(target, velocityX, velocityY, consumed);
        }

        final AppBarLayout.Behavior behavior = rootAppBarBehavior;
        if (behavior == null) {
            return super.onNestedFling(target, velocityX, velocityY, consumed);
        }

        // 处理惯性滚动
        boolean handled = false;

        // 获取当前滚动位置
        int currentY = rootAppBarLayout.isLaidOut() ? getAppBarOffsetY() : lastAppBarScrollY;

        // The speed limit below is FLING_VELOCITY_THRESHOLD / 120, which integer division makes
        // 41, so only flings faster than 41 reach the behavior.
        float absVelocityY = Math.abs(velocityY);

        // 当速度大于阈值时才处理外层AppBarLayout的惯性滚动
        if (velocityY > 0) {
            // 向下惯性速度
            if (currentY < appBarTotalScrollRange - APPBAR_TOLERANCE && absVelocityY > (FLING_VELOCITY_THRESHOLD / 120)) {
                // 触发外层AppBarLayout的惯性滚动
                behavior.onNestedFling(this, rootAppBarLayout, target, velocityX, velocityY, true);
                // Positive velocity is handed over only while the offset is below the range minus
                // 6; with a range of 300 the offset must be under 294, and while the range is
                // still -1 the bound is -7.
                handled = true;
            }
        } else if (velocityY < 0) {
            // 向上惯性速度
            // 仅当AppBarLayout偏离顶部且速度足够大时才处理
            if (currentY > APPBAR_TOLERANCE && absVelocityY > (FLING_VELOCITY_THRESHOLD / 120)) {
                // Negative velocity is handed over only when the bar is collapsed by more than 6
                // px.
                behavior.onNestedFling(this, rootAppBarLayout, target, velocityX, velocityY, true);
                handled = true;
            }
        }
        // 如果外层没有处理惯性，交给父类处理
        if (!handled) {
            handled = super.onNestedFling(target, velocityX, velocityY, consumed);
        }

        return handled;
    }

    public final AppBarLayout getRootAppBarLayout() {
        return rootAppBarLayout;
    }

    /**
     * Replacing the bar forgets the old range and readiness; the range is read again one animation
     * frame later, after a layout request.
     */
    public final void setRootAppBarLayout(AppBarLayout appBarLayout) {
        rootAppBarLayout = appBarLayout;
        appBarTotalScrollRange = -1;
        isAppBarLayoutReady = false;
        cacheRootAppBarBehavior();
        postOnAnimation(() -> refreshScrollRange(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Takes the behavior again on every attach, which also puts the offset back to 0.
        cacheRootAppBarBehavior();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        AppBarLayout appBarLayout = rootAppBarLayout;
        // Posted so the range is read after this layout pass; this repeats on each layout until a
        // read finds the bar laid out.
        if (appBarLayout != null && !isAppBarLayoutReady) {
            postOnAnimation(() -> onAppBarLaidOut(appBarLayout, this));
        }
    }

    /**
     * Requests a layout and reads the bar's total scroll range at once; onAppBarLaidOut reads it
     * again once the bar is laid out.
     */
    public static void refreshScrollRange(PriorityCoordinatorLayout pcl) {
        pcl.requestLayout();

        AppBarLayout appBarLayout = pcl.rootAppBarLayout;
        if (appBarLayout != null) {
            pcl.appBarTotalScrollRange = appBarLayout.getTotalScrollRange();
        }
    }

    private static void onAppBarLaidOut(AppBarLayout appBarLayout, PriorityCoordinatorLayout pcl) {
        // If the bar is not laid out yet, nothing is marked, so the next onLayout posts another
        // attempt.
        if (appBarLayout.isLaidOut()) {
            pcl.appBarTotalScrollRange = appBarLayout.getTotalScrollRange();
            pcl.isAppBarLayoutReady = true;
            // Refreshes the near-expanded flag now that the range is known.
            pcl.updateAppBarState(pcl.getAppBarOffsetY());
        }
    }
}
