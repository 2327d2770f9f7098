package adapter;

import android.content.Context;

import grid.breakpoint.BreakPoint;
import responsive.grid.GridLayoutInfo;

/**
 * A grid rule's layout adapter ("permut", "indent" or "spring"): GridRuleController creates one
 * when its rule is set, initialises it with the context, and asks it for the grid layout of each
 * matched breakpoint at the current width in dp.
 */
public interface GridAnimator {
    void init(Context context);

    GridLayoutInfo computeLayout(int widthDp, BreakPoint breakPoint);
}
