/*
 * Measures and lays out a CoordinatorLayout child that sits below a VAppBarLayout header, and logs
 * the nested scroll callbacks it passes on to ViewOffsetBehavior. Subclasses pick the header from
 * the child's dependencies through findHeader. Both onMeasureChild and layoutChild store that
 * header in appBarLayout and use it only when it is a VAppBarLayout; otherwise measuring is left
 * to CoordinatorLayout and layout falls back to parent.onLayoutChild. Layout places the child from
 * the header's bottom edge, then lifts it by getOverlapOffset, which is overlapHeight scaled by
 * getOverlapRatio. All logging runs only while CollapseUtils.debugCollapse is set.
 */
package com.torviria.widget.vcoordinatorlayout.resources;

import androidx.core.view.WindowInsetsCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.d_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.vcoordinatorlayout.VAppBarLayout;
import com.torviria.widget.vcoordinatorlayout.VCoordinatorLayout;
import com.vivo.account.AccountHelper;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;

import java.util.Arrays;
import java.util.List;

import app.collapse.CollapseUtils;
import app.layout4.StyleableAttrs;

import behavior.ViewOffsetBehavior;

import logutil.LogAppender;

/**
 * Abstract because findHeader has no body here. Lint's restricted-API warning is turned off for
 * every member of the class.
 */
@SuppressLint("RestrictedApi")
public abstract class HeaderScrollingViewBehavior extends ViewOffsetBehavior {
    /**
     * Reused bounds for Gravity.apply. layoutChild rewrites all four sides on each pass before
     * reading any, so no values carry over between layouts.
     */
    public final Rect containerRect = new Rect();
    /**
     * Header found by the last measure or layout that saw a VAppBarLayout. A fallback layout does
     * not clear it, and it is null before the first such pass, which is why the debug logs check
     * for null.
     */
    public VAppBarLayout appBarLayout;
    // 视差距离
    public int overlapHeight;
    /**
     * Output of Gravity.apply in layoutChild. It holds the child's placed bounds before the
     * overlap shift is applied.
     */
    public final Rect resultRect = new Rect();
    /**
     * Gap between the child's gravity-placed top and the header's bottom, worked out before the
     * overlap shift. With TOP gravity it equals lp.topMargin. It is reset to 0 when no
     * VAppBarLayout header is found.
     */
    public int verticalOffset = 0;
    // 累积偏移量
    public int totalDy = 0;

    /**
     * Leaves overlapHeight at 0, so getOverlapOffset returns 0 and the child is not lifted.
     */
    public HeaderScrollingViewBehavior() {
    }

    /**
     * Constructor used when the behavior is inflated from XML attributes.
     */
    public HeaderScrollingViewBehavior(Context context, AttributeSet attributeSet) {
        super(0);
        // Index 0 of StyleableAttrs.parallaxAttrs is read as a pixel dimension, with 0 as the
        // default when the attribute is absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.parallaxAttrs);
        this.overlapHeight = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        // The TypedArray goes back to the pool after its single value has been copied out.
        obtainStyledAttributes.recycle();
    }

    /**
     * Receives parent.getDependencies(child). Only a VAppBarLayout result turns on the custom
     * measure and layout; null or any other view type selects the default path.
     */
    public abstract View findHeader(List<View> list);

    /**
     * 获取 滑动距离
     * 通过overlapHeight * overlapRatio 两者相乘得到视差距离
     */
    public final int getOverlapOffset(View view) {
        // When overlapHeight is 0, getOverlapRatio is never called, so an overridden ratio has no
        // effect.
        if (this.overlapHeight == 0) {
            return 0;
        }
        float overlapRatio = getOverlapRatio(view);
        int i = this.overlapHeight;
        // The product is cast to int, which truncates it, and is passed with the bounds 0 and
        // overlapHeight. For example, 48 * 1.0 gives 48, and 45 * 0.5 = 22.5 becomes 22.
        return c_2.clamp((int) (i * overlapRatio), 0, i);
    }

    /*
        视差系数，与 overlapHeight 相乘得到视差距离
        这里返回1
     */
    public float getOverlapRatio(View view) {
        // With this default, the whole overlapHeight is used as the lift in layoutChild.
        return 1.0f;
    }

    /**
     * onMeasureChild adds this value and then subtracts the header's measured height. With this
     * default the two cancel out, so a subclass changes the child's height only by overriding this
     * method.
     */
    public int getHeaderHeight(View header) {
        return header.getMeasuredHeight();
    }

    // 作用是设置view的位置
    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Same lookup as onMeasureChild, so measure and layout agree on which view is the header.
        View header = findHeader(parent.getDependencies(child));
        // The log text is built only in debug mode, so a normal layout does no string work.
        if (CollapseUtils.debugCollapse) {
            StringBuffer sb = new StringBuffer();
            sb.append(LogAppender.appendView(child,
                    LogAppender.appendView(header, new StringBuilder("header  = "), ";", sb, "child  = "), ";",
                    sb, "child.isLayoutRequested  = ").append(child.isLayoutRequested()).append(";").toString());
            if (header != null) {
                sb.append("header.isLayoutRequested" + "  = " + header.isLayoutRequested() + ";");
            }
            TorviRiaLog.logDebug("HeaderScrollingViewBehavior", "layoutChild: sb = " + sb);
        }

        // Without a VAppBarLayout header, CoordinatorLayout's own layout is used and the offset is
        // reset. appBarLayout keeps whatever value it had.
        if (!(header instanceof VAppBarLayout)) {
            parent.onLayoutChild(child, layoutDirection);
            verticalOffset = 0;
            return;
        }

        VAppBarLayout headerLayout = (VAppBarLayout) header;
        this.appBarLayout = headerLayout;
        // 获取child的LayoutParams
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        VCoordinatorLayout vCoordinatorLayout = (VCoordinatorLayout) parent;
        int coordinatorWidth = parent.getWidth();
        int coordinatorHeight = parent.getHeight();
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();

        // Horizontal bounds follow the parent's padding and the child's margins, as in a plain
        // CoordinatorLayout layout.
        int left = parent.getPaddingLeft() + lp.leftMargin;
        containerRect.left = left;
        containerRect.right = coordinatorWidth - parent.getPaddingRight() - lp.rightMargin;
        // Vertical placement starts at the header's current bottom edge, so the header's position
        // moves the child.
        containerRect.top = headerLayout.getBottom() + lp.topMargin;

        int bottom = headerLayout.getBottom();
        Rect rect = containerRect;
        // The bottom also moves down by the header's bottom, so the area is as tall as the
        // parent's usable height. Example: parent 1920 tall, no padding or margins, header bottom
        // 300 gives top 300 and bottom 2220. This leaves room for the full-height child from
        // onMeasureChild.
        rect.bottom = coordinatorHeight - parent.getPaddingBottom() - lp.bottomMargin + bottom;

        WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
        // Only the left and right system insets are applied, and only when the parent fits system
        // windows but the child does not. Top and bottom insets are ignored here.
        if (lastWindowInsets != null && parent.getFitsSystemWindows()
                && !child.getFitsSystemWindows()) {
            int leftInset = lastWindowInsets.getSystemWindowInsetLeft();
            rect.left += leftInset;
            Rect rect2 = containerRect;
            rect2.right -= lastWindowInsets.getSystemWindowInsetRight();
        }

        int childLp_gravity = lp.gravity;
        // Gravity 0 means none was set, and the child then defaults to START | TOP.
        int defaultGravity = (childLp_gravity == 0) ? Gravity.START | Gravity.TOP : childLp_gravity;

        // layoutDirection lets START resolve to the left edge in LTR and to the right edge in RTL.
        Gravity.apply(defaultGravity, childWidth, childHeight, containerRect, resultRect, layoutDirection);

        int overlapOffset = getOverlapOffset(headerLayout);

        // Only the vertical edges move up by the overlap, so the child's top slides under the
        // header. With the example above and an overlap of 48, a 1920-tall child is placed at
        // 252..2172.
        child.layout(resultRect.left, resultRect.top - overlapOffset, resultRect.right,
                resultRect.bottom - overlapOffset);

        // Uses resultRect.top, not the lifted top, so the overlap shift is not counted in this
        // value.
        verticalOffset = resultRect.top - headerLayout.getBottom();
        // A new runnable that holds this behavior is posted for the header's next animation frame
        // on every custom layout pass.
        headerLayout.postOnAnimation(new MultiTaskRunnable(20, this));
    }

    // 测量
    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        VCoordinatorLayout vCoordinatorLayout = (VCoordinatorLayout) parent;
        int childLpHeight = child.getLayoutParams().height;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. Returning false for a fixed height lets
        // CoordinatorLayout measure the child in its usual way.
        if (childLpHeight != -1 && childLpHeight != -2) {
            return false;
        }
        View header = findHeader(parent.getDependencies(child));
        // No VAppBarLayout header means the default measurement applies.
        if (!(header instanceof VAppBarLayout)) {
            return false;
        }
        VAppBarLayout headerLayout = (VAppBarLayout) header;
        this.appBarLayout = headerLayout;

        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);

        // A size of 0 is treated as unknown, and the parent's current height is used instead.
        if (availableHeight > 0) {
            if (this.appBarLayout.getFitsSystemWindows()) {
                WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
                if (lastWindowInsets != null) {
                    // When the header fits system windows, the top and bottom insets are added to
                    // the height the child gets.
                    availableHeight += lastWindowInsets.getSystemWindowInsetTop() + lastWindowInsets.getSystemWindowInsetBottom();
                }
            }
        } else {
            availableHeight = parent.getHeight();
        }

        int headerHeight = getHeaderHeight(this.appBarLayout);

        // Example: 1920 available, with a header that measures 300 and a default getHeaderHeight
        // of 300, gives 1920 + 300 - 300 = 1920. The child is as tall as the whole space and is
        // not reduced by the header's height.
        int availableHeight2 = availableHeight + headerHeight;

        int measuredHeight = this.appBarLayout.getMeasuredHeight();
        int childHeight = availableHeight2 - measuredHeight;

        if (CollapseUtils.debugCollapse) {
            StringBuffer sb = new StringBuffer();
            sb.append("header  = " + AccountHelper.getSimpleClassName(this.appBarLayout) + ";");
            TorviRiaLog.logDebug("HeaderScrollingViewBehavior",
                    d_2.appendEntry(d_2.appendEntry(LogAppender.appendView(child, new StringBuilder("child  = "), ";", sb,
                    "childHeight  = "), childHeight, ";", sb, "headerHeight  = "), measuredHeight, ";", sb,
                    "onMeasureChild: sb = ").append(sb).toString());
        }

        // EXACTLY for MATCH_PARENT, AT_MOST for WRAP_CONTENT.
        int heightSize = (childLpHeight == -1) ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        // For MATCH_PARENT the child must be exactly childHeight. For WRAP_CONTENT it may be
        // smaller but no taller.
        int heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(childHeight, heightSize);
        // heightUsed is passed as 0 on purpose, because the header's height was already handled in
        // childHeight.
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec2, 0);
        return true;
    }

    /**
     * The super result is only logged. The method always returns false after it, so the fling is
     * reported as not consumed.
     */
    @Override
    public final boolean onNestedFling(CoordinatorLayout coordinatorLayout, View view,
                                 View target, float velocityX,
                                 float velocityY, boolean consumed) {
        boolean onNestedFling = super.onNestedFling(coordinatorLayout, view, target, velocityX, velocityY, consumed);
        if (CollapseUtils.debugCollapse) {
            StringBuffer sb = new StringBuffer();
            TorviRiaLog.logDebug("HeaderScrollingViewBehavior",
                    d_2.appendFlagEntry(d_2.appendFlagEntry(LogAppender.appendFloat(LogAppender.appendFloat(LogAppender.appendView(target,
                    LogAppender.appendView(view, new StringBuilder("child  = "), ";", sb, "target  = "), ";", sb,
                    "velocityX  = "), velocityX, ";", sb, "velocityY  = "), velocityY, ";", sb, "consumed  = "),
                    consumed, ";", sb, "hadConsumed  = "), onNestedFling, ";", sb, "5 onNestedFling: sb = ")
                    .append(sb).toString());
        }
        return false;
    }

    /**
     * Returns the super result unchanged. The numbered tags in the log messages (0 start, 1
     * accepted, 2 pre-scroll, 3 scroll, 4 pre-fling, 5 fling, 6 stop) show the usual callback
     * order.
     */
    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View view,
                                    View target, float velocityX, float velocityY) {
        boolean onNestedPreFling = super.onNestedPreFling(coordinatorLayout, view, target, velocityX, velocityY);
        if (CollapseUtils.debugCollapse) {
            StringBuffer sb = new StringBuffer();
            TorviRiaLog.logDebug("HeaderScrollingViewBehavior",
                    d_2.appendFlagEntry(LogAppender.appendFloat(LogAppender.appendFloat(LogAppender.appendView(target,
                    LogAppender.appendView(view, new StringBuilder("child  = "), ";", sb, "target  = "), ";", sb,
                    "velocityX  = "), velocityX, ";", sb, "velocityY  = "), velocityY, ";", sb, "hadConsumed  = "),
                    onNestedPreFling, ";", sb, "4 onNestedPreFling: sb = ").append(sb).toString());
        }
        return onNestedPreFling;
    }

    /**
     * Consumption is left entirely to super. Nothing is added to consumed here, and the rest of
     * the method only logs.
     */
    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, View target,
                                  int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, view, target, dx, dy, consumed, type);
        if (CollapseUtils.debugCollapse) {
            // Adds up dy across pre-scroll calls so the log shows the running scroll total.
            totalDy += dy;

            StringBuffer sb = new StringBuffer();
            sb.append(LogAppender.appendView(target,
                    LogAppender.appendView(view, new StringBuilder("child  = "), ";", sb, "target  = "), ";",
                    sb, "【topDelt  = ").append(coordinatorLayout.getTop() - view.getTop()).append(";").toString());
            sb.append("coorRect  = " + new Rect(coordinatorLayout.getLeft(), coordinatorLayout.getTop(),
                    coordinatorLayout.getRight(), coordinatorLayout.getBottom()) + ";");
            sb.append("childRect  = " + new Rect(view.getLeft(), view.getTop(),
                    view.getRight(), view.getBottom()) + ";");
            sb.append("childRect2  = " + new Rect(view.getLeft(), view.getTop() + view.getPaddingTop(),
                    view.getRight(), view.getBottom()) + ";");
            sb.append("childPaddingRect  = " + new Rect(view.getPaddingLeft(), view.getPaddingTop(),
                    view.getPaddingRight(), view.getPaddingBottom()) + ";");
            sb.append("heightDelt1  = " + (coordinatorLayout.getHeight() - view.getHeight()) + ";");
            sb.append("heightDelt1  = " + (coordinatorLayout.getHeight() - view.getHeight()) + ";");
            sb.append("heightDelt2  = " + (coordinatorLayout.getHeight() - (view.getHeight() - view.getPaddingTop())) + ";");
            sb.append("mAppBarLayout.height  = " + ((appBarLayout != null) ? appBarLayout.getHeight() + "" : "null") + "】;");

            sb.append(d_2.appendEntry(d_2.appendEntry(d_2.appendEntry(new StringBuilder("dx  = "), dx, ";", sb, "dy  = "), dy, ";", sb,
                    "scrollDy  = "), totalDy, ";", sb, "consumed  = ").append(Arrays.toString(consumed)).append(";")
                    .toString());

            TorviRiaLog.logDebug("HeaderScrollingViewBehavior",
                    d_2.appendEntry(new StringBuilder("type  = "), type, ";", sb, "2 onNestedPreScroll: sb = ")
                    .append(sb).toString());
        }
    }

    /**
     * Scrolling is passed on to super unchanged. The debug branch records geometry for the child,
     * the parent and appBarLayout next to the consumed and unconsumed amounts.
     */
    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, View view,
                               View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, view, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        if (CollapseUtils.debugCollapse) {
            StringBuffer sb = new StringBuffer();
            sb.append(LogAppender.appendView(target,
                    LogAppender.appendView(view, new StringBuilder("child  = "), ";", sb, "target  = "), ";",
                    sb, "【topDelt  = ").append(coordinatorLayout.getTop() - view.getTop()).append(";").toString());
            sb.append("coorRect  = " + new Rect(coordinatorLayout.getLeft(), coordinatorLayout.getTop(),
                    coordinatorLayout.getRight(), coordinatorLayout.getBottom()) + ";");
            sb.append("childRect  = " + new Rect(view.getLeft(), view.getTop(),
                    view.getRight(), view.getBottom()) + ";");
            sb.append("childRect2  = " + new Rect(view.getLeft(), view.getTop() + view.getPaddingTop(),
                    view.getRight(), view.getBottom()) + ";");
            sb.append("childPaddingRect  = " + new Rect(view.getPaddingLeft(), view.getPaddingTop(),
                    view.getPaddingRight(), view.getPaddingBottom()) + ";");
            sb.append("heightDelt1  = " + (coordinatorLayout.getHeight() - view.getHeight()) + ";");
            sb.append("heightDelt2  = " + (coordinatorLayout.getHeight() - (view.getHeight() - view.getPaddingTop())) + ";");
            sb.append("mAppBarLayout.height  = " + ((appBarLayout != null) ? appBarLayout.getHeight() + "" : "null") + "】;");
            sb.append(d_2.appendEntry(d_2.appendEntry(d_2.appendEntry(d_2.appendEntry(d_2.appendEntry(new StringBuilder("dxConsumed  = "), dxConsumed, ";", sb,
                    "dyConsumed  = "), dyConsumed, ";", sb, "dxUnconsumed  = "), dxUnconsumed, ";", sb,
                    "dyUnconsumed  = "), dyUnconsumed, ";", sb, "type  = "), type, ";", sb, "consumed  = ")
                    .append(Arrays.toString(consumed)).append(";").toString());
            TorviRiaLog.logDebug("HeaderScrollingViewBehavior", "3  onNestedScroll: sb = " + sb.toString());
        }
    }

    /**
     * Passes the event to super, and then only logs the child's geometry relative to the parent.
     */
    @Override
    public final void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int axes, int type) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, type);
        if (CollapseUtils.debugCollapse) {
            StringBuffer sb = new StringBuffer();
            sb.append(LogAppender.appendView(target, LogAppender.appendView(directTargetChild,
                    LogAppender.appendView(child, new StringBuilder("child  = "), ";", sb, "directTargetChild  = "),
                    ";", sb, "target  = "), ";", sb, "【topDelt  = ")
                    .append(coordinatorLayout.getTop() - child.getTop()).append(";").toString());
            sb.append("heightDelt1  = " + (coordinatorLayout.getHeight() - child.getHeight()) + ";");
            sb.append("heightDelt2  = " + (coordinatorLayout.getHeight() - (child.getHeight() - child.getPaddingTop())) + ";");
            sb.append("mAppBarLayout.height  = " + ((appBarLayout != null) ? appBarLayout.getHeight() + "" : "null") + "】;");
            TorviRiaLog.logDebug("HeaderScrollingViewBehavior",
                    d_2.appendEntry(d_2.appendEntry(new StringBuilder("axes  = "), axes, ";", sb, "type  = "), type, ";", sb,
                    "1 onNestedScrollAccepted: sb = ").append(sb).toString());
        }
    }

    /**
     * Whether the scroll is accepted depends only on super. The debug log records that decision.
     */
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        boolean acceptedScroll = super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
        if (CollapseUtils.debugCollapse) {
            StringBuffer sb = new StringBuffer();
            sb.append(LogAppender.appendView(target, LogAppender.appendView(directTargetChild,
                    LogAppender.appendView(child, new StringBuilder("child  = "), ";", sb, "directTargetChild  = "),
                    ";", sb, "target  = "), ";", sb, "【topDelt  = ")
                    .append(coordinatorLayout.getTop() - child.getTop()).append(";").toString());
            sb.append("heightDelt1  = " + (coordinatorLayout.getHeight() - child.getHeight()) + ";");
            sb.append("heightDelt2  = " + (coordinatorLayout.getHeight() - (child.getHeight() - child.getPaddingTop())) + ";");
            sb.append("mAppBarLayout.height  = " + ((appBarLayout != null) ? appBarLayout.getHeight() + "" : "null") + "】;");
            TorviRiaLog.logDebug("HeaderScrollingViewBehavior",
                    d_2.appendFlagEntry(d_2.appendEntry(d_2.appendEntry(new StringBuilder("axes  = "), axes, ";", sb, "type  = "), type, ";", sb,
                    "acceptedScroll  = "), acceptedScroll, ";", sb, "0 onStartNestedScroll: sb = ")
                    .append(sb).toString());
        }
        return acceptedScroll;
    }

    /**
     * Ends the nested scroll in super, and then logs the views and the scroll type.
     */
    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, view, target, type);
        if (CollapseUtils.debugCollapse) {
            StringBuffer sb = new StringBuffer();
            TorviRiaLog.logDebug("HeaderScrollingViewBehavior",
                    d_2.appendEntry(LogAppender.appendView(target,
                    LogAppender.appendView(view, new StringBuilder("child  = "), ";", sb, "target  = "), ";",
                    sb, "type  = "), type, ";", sb, "6 onStopNestedScroll: sb = ").append(sb).toString());
        }
    }
}
