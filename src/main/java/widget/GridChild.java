package widget;

import android.content.Context;

import adapter.GridAnimator;
import app.share2.ToolbarCheckBoxCallback;
import grid.breakpoint.BreakPoint;
import responsive.grid.GridLayoutInfo;

/**
 * One class for the roles its kinds name: kind 0 is the toolbar check box's type callback (the
 * interface's own default), kind 4 the "permut" layout adapter of a grid rule, kind 6 the child
 * information that each breakpoint's GridOp carries.
 */
public final class GridChild implements ToolbarCheckBoxCallback, GridAnimator {
    public final int kind;
    public Context context;

    public GridChild(int kind) {
        this.kind = kind;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * The breakpoint's level, width limit, columns, gutter, margin and card margin (padding) laid
     * over the current width, which GridLayoutInfo takes in pixels.
     */
    @Override
    public GridLayoutInfo computeLayout(int widthDp, BreakPoint breakPoint) {
        return new GridLayoutInfo(GridLayoutInfo.dpToPx(context, widthDp), breakPoint.level, breakPoint.value,
                breakPoint.column, breakPoint.gutter, breakPoint.margin, breakPoint.padding);
    }
}
