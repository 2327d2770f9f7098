/*
 * Handles a toolbar's grid breakpoints. Rule queries and updates go to the gridContainer field
 * when it is set; when it is not, they return false or null, or do nothing. setGridRule registers
 * this view as the rule's listener before it hands the rule to the container, and that
 * registration is how onBreakPointChange is reached later. The handler records the new GridOp and
 * may log sizes. It then notifies the toolbar's title callback, followed by each non-null entry in
 * breakPointListeners.
 */
package androidx.appcompat.widget.breakpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.collapse.CollapseUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.VToolbar;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;
import app.club.util.DimenUtils;
import app.ui.text.UiUtils2;

import java.util.ArrayList;

import responsive.grid.GridContainer;
import responsive.grid.GridDelegate;

import grid.GridRule;
import grid.GridRuleDelegate;

import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;

public class VToolbarFrameLayout extends FrameLayout implements GridRuleDelegate, GridLayoutListener {
    public GridDelegate gridContainer;
    /**
     * Last GridOp received by onBreakPointChange; it is null until the first change arrives.
     */
    public GridOp breakPointState;
    public ArrayList<GridLayoutListener> breakPointListeners;

    public VToolbarFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean checkBreakPoint(int[] values) {
        if (getGridContainer() == null) {
            return false;
        }
        return getGridContainer().checkBreakPoint(values);
    }

    @Override
    public final void setGridRule(GridRule gridRule) {
        if (getGridContainer() != null && gridRule != null) {
            // The listener is added before the container receives the rule, so a change the
            // container raises while applying it can already be delivered here. A null rule or a
            // missing container skips both steps.
            gridRule.addListener(getBreakPointChangeListener());
            getGridContainer().setGridRule(gridRule);
        }
    }

    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        return this;
    }

    @Override
    public GridContainer getGridContainer() {
        return this.gridContainer;
    }

    @Override
    public GridRule getGridRule() {
        if (getGridContainer() == null) {
            return null;
        }
        return getGridContainer().getGridRule();
    }

    @Override
    public final void reapplyGridRule(GridRule gridRule) {
        if (getGridContainer() == null) {
            return;
        }
        // Uses the same guards as setGridRule, so a null rule is ignored here too.
        setGridRule(gridRule);
    }

    @Override
    public void onBreakPointChange(GridOp gridOp) {
        this.breakPointState = gridOp;
        if (CollapseUtils.debugCollapse) {
            int[] measuredSize = ViewUtils.getMeasuredSize(this);
            StringBuffer stringBuffer = new StringBuffer();
            // Debug-only summary: the measured size converted from px to dp, then the window size
            // and the width and height levels when present. Each pair is joined with '-' and ends
            // with ';'.
            stringBuffer.append("viewWHhDP  = " + DimenUtils.pxToDp(getContext(), measuredSize[0]) + "-" + DimenUtils.pxToDp(getContext(), measuredSize[1]) + ";");
            if (this.breakPointState.gridLayout != null) {
                stringBuffer.append("windowWHDP  = " + this.breakPointState.gridLayout.windowWidth + "-" + this.breakPointState.gridLayout.windowHeight + ";");
            }
            if (gridOp.breakPoint != null) {
                stringBuffer.append("widthLevel  = " + gridOp.breakPoint.level + ";heightLevel  = " + gridOp.breakPoint.heightLevel + ";");
            }
            stringBuffer.append("isFeatureOffice6_0  = " + UiUtils2.isFontVersionOk() + ";");
            TorviRiaLog.logDebug("VToolbarFrameLayout", "onBreakPointChange: sb = " + stringBuffer.toString());
        }
        // Dispatch runs while holding this view's monitor. The title callback is notified first,
        // then the listeners in list order.
        synchronized (this) {
            ((VToolbar) this).getTitleCallBack().onBreakPointChange(gridOp);
            // The loop condition is re-evaluated on each pass, and null entries are skipped rather
            // than ending the loop.
            for (int i = 0; i < com.bumptech.glide.d_2.sizeOrZero(this.breakPointListeners); i++) {
                GridLayoutListener gridLayoutListener = (GridLayoutListener) com.bumptech.glide.d_2.getOrNull(i, this.breakPointListeners);
                if (gridLayoutListener != null) {
                    gridLayoutListener.onBreakPointChange(gridOp);
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // After every layout pass, a MultiTaskRunnable built with 14 and this view is posted to
        // run on the next animation frame.
        postOnAnimation(new MultiTaskRunnable(14, this));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
