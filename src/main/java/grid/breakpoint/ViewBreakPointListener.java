/*
 * Applies a GridOp to one view. It does nothing unless the pair, layout and breakpoint are all
 * present. The pair's visibility sign sets the view's visibility. Its span and the layout's item
 * width and space give the width. Its column gives the left margin. Both are written back through
 * the view's MarginLayoutParams.
 */
package grid.breakpoint;

import android.view.View;
import android.view.ViewGroup;

import app.club.util.DimenUtils;

import com.torviria.core.utils.TorviRiaLog;
import widget.MathUtils;

public final class ViewBreakPointListener implements GridLayoutListener {

    public final View view;

    public ViewBreakPointListener(View view) {
        this.view = view;
    }

    @Override
    public final void onBreakPointChange(GridOp gridOp) {
        // GridOp allows null parts, and an "indent" rule gives no gridLayout: the view then keeps
        // its layout.
        if (gridOp.gridPair == null || gridOp.gridLayout == null || gridOp.breakPoint == null) {
            return;
        }
        //1.占现重置
        float columnValue = gridOp.gridPair.span;
        // Card-style layouts size items by cardItemWidth, all others by itemWidth.
        int itemWidth = gridOp.gridLayout.cardStyle ? gridOp.gridLayout.cardItemWidth : gridOp.gridLayout.itemWidth;
        int space = DimenUtils.getSpacePx(this.view.getContext(), gridOp.gridLayout.space);
        // Example: pair column 2, breakpoint column 4, itemWidth 100 gives a left margin of 200. A
        // pair column of 5 is not below 4, so 5 is used as the margin unchanged.
        int column = gridOp.gridPair.column < gridOp.breakPoint.column ? gridOp.gridPair.column * itemWidth : gridOp.gridPair.column;
        int versiblity = gridOp.gridPair.visibility;
        // A visibility of zero leaves the current visibility untouched.
        if (versiblity < 0) {
            view.setVisibility(View.GONE);
        } else if (versiblity > 0) {
            view.setVisibility(View.VISIBLE);
        }
        //2.列占比重置
        float width = MathUtils.spanWidth(columnValue, 1, space, itemWidth * columnValue);
        TorviRiaLog.logDebug("ViewBreakPointChangeListener", this.view + " gridOp=" + gridOp.toString() + ",mIsFixedWidth=" + false + ",width=" + width);
        // The cast throws if the view has no MarginLayoutParams. The error is then logged and the
        // view keeps its old size and margin.
        try {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.width = (int) width;
            layoutParams.leftMargin = column;
            view.setLayoutParams(layoutParams);
        } catch (Exception exception) {
            TorviRiaLog.logError("ViewBreakPointChangeListener", "onBreakPointChange  error：", exception);
        }
    }
}
