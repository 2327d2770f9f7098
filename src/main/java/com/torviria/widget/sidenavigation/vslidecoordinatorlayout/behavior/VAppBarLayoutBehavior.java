/*
 * Makes a touch or nested scroll halt any fling the app bar is still running, and keeps a touch
 * that lands during a fling from moving the bar. Non-touch pre-scrolls set flinging. Each
 * intercepted touch event copies flinging into blockScroll, which then makes onNestedPreScroll and
 * onNestedScroll skip the superclass. onStopNestedScroll clears both flags. stopAppbarLayoutFling
 * reaches the private fling state of the superclass chain by reflection, removes the posted
 * runnable and aborts the scroller.
 */
package com.torviria.widget.sidenavigation.vslidecoordinatorlayout.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar.VivoAppBarLayout;

import java.lang.reflect.Field;

public class VAppBarLayoutBehavior extends VivoAppBarLayout.Behavior {
    // Set while a non-touch (fling) nested pre-scroll is running.
    public boolean flinging;
    // Skips nested scrolling for a touch that started while flinging.
    public boolean blockScroll;

    public VAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, VivoAppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // type 1 is a non-touch (fling) scroll
        if (type == 1) {
            flinging = true;
        }
        // While blockScroll is set, this method leaves consumed untouched, so the nested child
        // keeps the whole delta.
        if (!blockScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, VivoAppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Cancels any fling left over from before, so it does not keep moving the bar while the
        // new nested scroll drives it.
        stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, VivoAppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // Clearing both flags here ends the blocked state; without this, every later nested scroll
        // would stay ignored after a single touch during a fling.
        flinging = false;
        blockScroll = false;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, VivoAppBarLayout appBarLayout, MotionEvent ev) {
        // Runs for every intercepted event, not only ACTION_DOWN, so blockScroll follows flinging
        // at each event; a touch landing mid-fling sets it true, and nested scrolls are skipped
        // until onStopNestedScroll.
        blockScroll = flinging;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch halts the fling, so the bar stops where it is under the finger.
            stopAppbarLayoutFling(appBarLayout);
        }
        return super.onInterceptTouchEvent(parent, appBarLayout, ev);
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, VivoAppBarLayout appBarLayout, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Same gate as onNestedPreScroll, so unconsumed deltas from a blocked gesture do not move
        // the bar either.
        if (!blockScroll) {
            super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    /**
     * A runnable that is found is removed from the view's queue and its field set to null; an
     * unfinished scroller is aborted. Any exception stops the remaining steps and is only logged.
     */
    public final void stopAppbarLayoutFling(VivoAppBarLayout appBarLayout) {
        try {
            Field field = this.getFlingRunnableField();
            if (field != null) {
                field.setAccessible(true);
                Runnable runnable = (Runnable) field.get(this);
                if (runnable != null) {
                    appBarLayout.removeCallbacks(runnable);
                    field.set(this, null);
                }
            }
            field = this.getScrollerField();
            if (field != null) {
                field.setAccessible(true);
                OverScroller overScroller = (OverScroller) field.get(this);
                if (overScroller != null && !overScroller.isFinished()) {
                    overScroller.abortAnimation();
                }
            }
        } catch (Exception e) {
            TorviRiaLog.logError("VAppBarLayoutBehavior", "stopAppbarLayoutFling e:", e);
        }
    }

    private Field getFlingRunnableField() {
        Class<?> clazz2 = null;
        // Starts from the runtime class's superclass and steps one level further up, where a field
        // named mFlingRunnable is looked for; if it is absent, the next superclass is tried for
        // flingRunnable. Returns null when neither is found.
        Class<?> clazz = getClass().getSuperclass();
        if (clazz != null) {
            try {
                clazz2 = clazz.getSuperclass();
            } catch (Exception exception) {
                return null;
            }
        }
        if (clazz2 == null) {
            return null;
        }
        try {
            return clazz2.getDeclaredField("mFlingRunnable");
        } catch (Exception exception) {
            try {
                Class<?> clazz3 = clazz2.getSuperclass();
                if (clazz3 != null) {
                    return clazz3.getDeclaredField("flingRunnable");
                }
            } catch (Exception exception2) {
                TorviRiaLog.logError("VAppBarLayoutBehavior", "getFlingRunnableField Exception:", exception2);
            }
        }
        return null;
    }

    private Field getScrollerField() {
        Class<?> clazz3 = null;
        // Walks the hierarchy the same way as getFlingRunnableField, trying mScroller first and
        // then scroller one level higher.
        Class<?> clazz = getClass().getSuperclass();
        if (clazz != null) {
            try {
                clazz3 = clazz.getSuperclass();
            } catch (Exception exception) {
                return null;
            }
        }
        if (clazz3 == null) {
            return null;
        }
        try {
            return clazz3.getDeclaredField("mScroller");
        } catch (Exception exception) {
            try {
                Class<?> clazz2 = clazz3.getSuperclass();
                if (clazz2 != null) {
                    return clazz2.getDeclaredField("scroller");
                }
            } catch (Exception exception2) {
                // reports the failure of the "mScroller" lookup
                TorviRiaLog.logError("VAppBarLayoutBehavior", "getScrollerField Exception:", exception);
            }
        }
        return null;
    }
}
