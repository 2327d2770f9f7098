/*
 * Sizes a GridView from responsive grid breakpoints. setGridRule registers this view as the rule's
 * breakpoint listener, stores the rule and decides whether the rule refers to this component
 * itself. onBreakPointChange then works out column width, gutter, margin and start padding from
 * the reported breakpoint and layout info. When the rule does not refer to this view, it also
 * rewrites the view's layout width and start padding; when it does, each measure pass posts a
 * follow-up task.
 */
package com.torviria.widget.scrollbar;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.activity.result.d_2;

import app.club.util.DimenUtils;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;

import responsive.grid.GridContainer;
import responsive.grid.GridContainerDelegate;
import responsive.grid.GridLayoutInfo;

import grid.GridRule;

import grid.breakpoint.BreakPoint;
import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;

public class VGridView extends GridView implements GridContainerDelegate, GridLayoutListener {

    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        TorviRiaLog.logDebug("responsive_6.1.0.3", "getBreakPointChangeListener()");
        return this;
    }

    @Override
    public GridContainer getGridContainer() {
        return null;
    }

    @Override
    public final void setGridRule(GridRule row) {
        row.addListener(this.getBreakPointChangeListener());
        this.getGridContainer().setGridRule(row);

        boolean isReferenceSelf;
        // The rule refers to this view only when its reference is "component" and its
        // breakPointIndex is either 0 or equal to this view's id; any other reference gives false.
        if (TextUtils.equals(row.reference, "component")) {
            if (row.breakPointIndex == 0 || row.breakPointIndex == this.getId()) {
                isReferenceSelf = true;
            } else {
                isReferenceSelf = false;
            }
        } else {
            isReferenceSelf = false;
        }
        this.isReferenceSelf = isReferenceSelf;
        this.breakPointInfo = row;
    }

    /**
     * Rule kept from setGridRule. onBreakPointChange iterates its gridOps, so it must be set
     * before any breakpoint arrives.
     */
    public GridRule breakPointInfo;

    /**
     * Decided in setGridRule. It controls whether onBreakPointChange resizes the view and whether
     * onMeasure posts the follow-up task.
     */
    public boolean isReferenceSelf;

    @Override
    public final void onBreakPointChange(GridOp op) {
        // The span is truncated to an int and used as the number of columns the view covers.
        int requestColumnNumber = (int) op.gridPair.span;

        GridLayoutInfo gridStrategy = op.gridLayout;
        int gridColumnWidth = gridStrategy.cardStyle ? gridStrategy.cardItemWidth : gridStrategy.itemWidth;
        int gridGutter = DimenUtils.dp2px(gridStrategy.space);
        int gridMargin = DimenUtils.dp2px(gridStrategy.cardStyle ? gridStrategy.cardMargins : gridStrategy.margins);

        BreakPoint currentBreakPoint = op.breakPoint;
        int breakPointLevel = currentBreakPoint.level;
        // The column value counts in columns while it is below the breakpoint's column count and
        // is then turned into pixels; e.g. column 2 with an item width of 100 px gives 200 px of
        // padding. Values at or above the count stay as they are.
        int requestPadding = op.gridPair.column;
        // 小于列数时按列宽换算成像素
        if (requestPadding < currentBreakPoint.column) {
            requestPadding *= gridColumnWidth;
        }

        // The margin of the first gridOp whose breakpoint level matches the current one replaces
        // the dp-converted margin; with no match, the converted value stays.
        for (Object item : breakPointInfo.gridOps) {
            GridOp bean = (GridOp) item;
            BreakPoint breakPoint = bean.breakPoint;
            if (breakPointLevel == breakPoint.level) {
                gridMargin = breakPoint.margin;
                break;
            }
        }
        // The margin is written back into whichever field cardStyle selects before the item width
        // is recalculated from windowWidth, so the new width takes the margin into account.
        if (gridStrategy.cardStyle) {
            gridStrategy.cardMargins = gridMargin;
        } else {
            gridStrategy.margins = gridMargin;
        }
        gridColumnWidth = gridStrategy.calculateGridItemWidth(gridStrategy.windowWidth);

        if (!this.isReferenceSelf) {
            // The width covers span columns plus the gutters between them, e.g. span 3, column
            // width 100 and gutter 16 give 2*16 + 3*100 = 332 px. It is applied only when the
            // layout params carry margins.
            int resultWidth = (requestColumnNumber - 1) * gridGutter + gridColumnWidth * requestColumnNumber;
            if (this.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
                layoutParams.width = resultWidth;
                this.setLayoutParams(layoutParams);
            }
            // Only the start padding changes; top, end and bottom keep their current values.
            this.setPaddingRelative(requestPadding, this.getPaddingTop(), this.getPaddingEnd(), this.getPaddingBottom());
        }

        float childSpan = 0.0F;
        float childColumn = 0.0F;
        int childGutter = 0;
        int wholeSpan = (int) childSpan;
        float childWidth = wholeSpan * gridColumnWidth;
        if (wholeSpan > 1) {
            childWidth = childWidth + (wholeSpan - 1) * gridGutter;
        }
        childWidth = (childSpan - wholeSpan) * gridColumnWidth + childWidth;
        if (childSpan > currentBreakPoint.column) {
            childWidth = 0.0F;
        }

        this.setColumnWidth(Math.round(childWidth));
        this.setNumColumns(Math.round(childColumn));
        this.setHorizontalSpacing(DimenUtils.dp2px(childGutter));
        if (TorviRiaLog.DEBUG) {
            StringBuilder logBuilder = new StringBuilder("onBreakPointChange: isReferenceSelf=");
            logBuilder.append(this.isReferenceSelf);
            logBuilder.append(" span=");
            logBuilder.append(requestColumnNumber);
            logBuilder.append(" itemWidth=");
            d_2.appendPair(logBuilder, gridColumnWidth, " gridSpace=", gridGutter, " gridMargin=");
            d_2.appendPair(logBuilder, gridMargin, " level=", breakPointLevel, " offset=");
            d_2.appendPair(logBuilder, requestPadding, " gridMargin=", gridMargin, " childSpan=0.0 childWidth=");
            TorviRiaLog.logDebug("responsive_6.1.0.3", logBuilder.append(childWidth).append(" childColumn=0.0 childGutter=0").toString());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The task is posted, so it runs after this measure pass returns; it receives this view.
        if (this.isReferenceSelf) {
            this.post(new MultiTaskRunnable(21, this));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        throw new NullPointerException();
    }

    protected VGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
