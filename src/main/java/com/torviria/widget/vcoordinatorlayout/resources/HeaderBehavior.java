/*
 * Base offset behavior for app bars that moves the header within an offset range in response to
 * nested scroll distances. Unless a subclass overrides the handlers, it never takes touches and
 * refuses every nested scroll. Each accepted nested scroll resets headerConsumedY. consumeScroll
 * then turns a scroll delta into a target offset, hands it to the VAppBarLayout behavior and
 * subtracts the reported result from headerConsumedY.
 */
package com.torviria.widget.vcoordinatorlayout.resources;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.collapse.CollapseUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.vcoordinatorlayout.VAppBarLayout;
import com.torviria.widget.vcoordinatorlayout.VCoordinatorLayout;

import behavior.ViewOffsetBehavior;

/**
 * The behavior for a View that sits above a scrolling {@link
 * android.view.View} using a {@link CoordinatorLayout}.
 *
 * @param <V> the View type that uses this behavior
 */
public abstract class HeaderBehavior<V extends View> extends ViewOffsetBehavior {
    /**
     * Running total of the negated consumeScroll results since the last accepted nested scroll.
     */
    public int headerConsumedY = 0;

    /**
     * Default constructor for instantiating HeaderBehaviors.
     */
    public HeaderBehavior() {
    }

    /**
     * Default constructor for inflating HeaderBehaviors from layout.
     *
     * @param context The {@link Context}.
     * @param attrs The {@link AttributeSet}.
     */
    public HeaderBehavior(Context context, AttributeSet attrs) {
        // The context and attributes are not read; the base is simply constructed with 0.
        super(0);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View header, @NonNull MotionEvent ev) {
        // Both touch handlers only cast the parent, which throws unless it is a
        // VCoordinatorLayout, and then report the event as unhandled.
        VCoordinatorLayout vCoordinatorLayout = (VCoordinatorLayout) parent;

        return false;
    }

    @Override
    public final boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View header, @NonNull MotionEvent ev) {
        VCoordinatorLayout vCoordinatorLayout = (VCoordinatorLayout) parent;
        return false;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View header,
                                       @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Refusing here means no nested scroll reaches this behavior unless a subclass accepts it.
        return false;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout parent, @NonNull View abl,
                                       @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        super.onNestedScrollAccepted(parent, abl, directTargetChild, target, nestedScrollAxes, type);
        headerConsumedY = 0;
    }

    /**
     * The body is empty and makes no super call, so the base stop handling does not run here.
     */
    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View abl, @NonNull View target, int type) {

    }

    /**
     * Moves the header by -dy toward a target capped at maxOffset, passing minOffset and maxOffset
     * plus overScrollOffset as bounds to the app bar behavior. It throws unless this is a
     * VAppBarLayout.Behavior and child is a VAppBarLayout.
     */
    public final int consumeScroll(CoordinatorLayout coordinatorLayout, View child, int dy, int minOffset, int maxOffset, int overScrollOffset) {
        /* 已经滑动过的距离 */
        final int curOffset = getTopBottomOffsetForScrollingSibling();
        final boolean debugCollapse = CollapseUtils.debugCollapse;

        if (debugCollapse) {
            StringBuffer sb = new StringBuffer();
            sb.append("dy  = " + dy + ";");
            sb.append("curOffset  = " + curOffset + ";");
            sb.append("minOffset  = " + minOffset + ";");
            sb.append("maxOffset  = " + maxOffset + ";");
            sb.append("overScrollOffset  = " + overScrollOffset + ";");
            sb.append("newOffsetTo  = " + (curOffset + (-dy)) + ";");
            TorviRiaLog.logDebug("HeaderBehavior", "scroll-pre: sb = " + sb);
        }

        // A minOffset of 0 means there is no range to scroll, and an offset already below
        // minOffset is left where it is. Both cases consume nothing.
        if (minOffset == 0 || curOffset < minOffset) {
            return 0;
        }

        /* newOffset是计算得到的偏移 */
        final int newOffset = curOffset + (-dy);
        // With overscroll enabled, nothing more is consumed towards expansion once the offset has reached maxOffset.
        if (overScrollOffset != 0 && curOffset >= maxOffset && dy <= 0) {
            return 0;
        }

        StringBuffer sb = new StringBuffer();
        if (debugCollapse) {
            sb.append("mHeaderConsumedY  = " + headerConsumedY + ";");
            sb.append("\u3010curOffsetPre  = " + getTopBottomOffsetForScrollingSibling() + ";");
            sb.append("\tnewOffset-Calc  = " + newOffset + "=\u3010" + curOffset + ", " + (-dy) + "\u3011;");
            sb.append("\tnewOffset-Real  = {" + Math.min(newOffset, maxOffset) + " <== \u3010" + minOffset + "," + maxOffset + "\u3011};");
        }
        /* 真实需要滑动的距离 = 计算和限定 */
        int LIMITLY = Math.min(newOffset, maxOffset);
        // With bounds -200 and 0 and a current offset of -50, a dy of 30 targets -80. A dy of -80
        // gives 30, which is cut to 0.
        final int consumed = ((VAppBarLayout.Behavior) this)
                .setHeaderTopBottomOffset(coordinatorLayout,
                        (VAppBarLayout) child,
                        LIMITLY,
                        minOffset,
                        maxOffset + overScrollOffset);
        // The value from setHeaderTopBottomOffset is both subtracted here and returned to the
        // caller.
        headerConsumedY -= consumed;

        if (debugCollapse) {
            sb.append("\t\u3010curOffsetAft  = " + getTopBottomOffsetForScrollingSibling() + ";");
            sb.append("mHeaderConsumedY  = " + headerConsumedY + ";\u3011");
            sb.append("\tconsumed  = " + consumed + ";");
            sb.append("\tminOffset  = " + minOffset + ";");
            sb.append("maxOffset  = " + maxOffset + ";");
            sb.append("overScrollOffset  = " + overScrollOffset + ";");
            TorviRiaLog.logDebug("HeaderBehavior", "scroll-aft-1: sb = " + sb);
        }

        return consumed;
    }
}
