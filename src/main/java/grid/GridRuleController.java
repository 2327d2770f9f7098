/*
 * Turns a measured size into a chosen grid breakpoint and notifies the rule's listeners.
 * setGridRule must run first: it stores the rule, resets the cached size and builds the animator
 * from the rule's adapter. filterBreakPoint2 then converts a window, component or explicit pixel
 * size into dp, finds the first GridOp whose breakpoint value covers the width, asks the animator
 * for a layout, stores it on the op and calls each listener. The lastWidth and lastHeight caches
 * stop repeated calls with an unchanged size from notifying again unless forced.
 */
package grid;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import adapter.GridAnimator;
import app.club.util.DimenUtils;
import app.html.HtmlTextParser;
import grid.breakpoint.BreakPoint;
import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;
import logging.LogHelper;
import responsive.grid.GridDelegate;
import responsive.grid.GridLayoutInfo;
import responsive.grid.GridSystemFactory;
import responsive.grid.ResponsiveState;
import spring.SpringAnimator;
import widget.GridChild;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class GridRuleController implements GridRuleHost {
    /**
     * Filled on each filterBreakPoint2 call from the display metrics; defaultDensity is the device
     * default density dpi divided by 160.
     */
    public float currentDensity;
    public float defaultDensity;
    public GridRule gridRule;
    public final GridDelegate gridContainer;

    public final View view;
    public final Context context;
    public GridAnimator gridAnimator;
    /**
     * Width in dp at the default density, used only to find the breakpoint; widthDp uses the
     * current density and drives layout and caching.
     */
    public int widthFilterValue;
    public int heightFilterValue;

    /**
     * 最后的宽度缓存值
     */
    public int lastWidth = -1;


    /**
     * 最后的高度缓存值
     */
    public int lastHeight = -1;


    /**
     * Example: 1080 px with current density 3.0 and default 2.625 gives widthDp 360 and
     * widthFilterValue round(411.43) = 411.
     */
    public int widthDp;
    public int heightDp;


    public GridRuleController(GridDelegate gridContainer, View view, Context context) {
        this.view = view;
        this.context = context;
        this.gridContainer = gridContainer;
    }

    /**
     * value[0] selects the size source: -1 with reference "window" uses the variant's window size,
     * -2 with "component" measures a view, and two non-negative pixel values with "none" are used
     * directly; any other combination returns false. Returns true only when a breakpoint was
     * matched and listeners were notified.
     */
    public final boolean filterBreakPoint2(int[] value, ResponsiveState variant, boolean force) {
        GridOp wAndHOp;
        if (gridRule == null) return false;
        boolean matchBreakPoint = false;
        // Checked before reading value[0].
        if (value.length == 0)
            return false;
        int densityDpi = GridSystemFactory.getDisplayDensity(context);
        defaultDensity = densityDpi / 160.0F;
        currentDensity = context.getResources().getDisplayMetrics().density;
        // Guards the divisions below; a zero density would give Infinity and a meaningless dp
        // size.
        if ((defaultDensity == 0.0f) || (currentDensity == 0.0f))
            return false;
        if (TorviRiaLog.debugEnabled) {
            LogHelper.logFloat(new StringBuilder("filterBreakPoint value: ").append(Arrays.toString(value)).append(",mGridRule=")
                    .append(gridRule.toString()).append(",mGridRule.getReference()=").append(gridRule.reference)
                    .append(",mDefaultDensity=").append(defaultDensity).append(",mCurrentDensity="), currentDensity, "GridRuleController");
        }
        if (value[0] == -1 && TextUtils.equals(gridRule.reference, "window")) {
            if (variant == null) {
                TorviRiaLog.logDebug("GridRuleController", "state is null");
                return matchBreakPoint;
            }
            widthDp = Math.round(variant.windowWidth / currentDensity);
            widthFilterValue = Math.round(variant.windowWidth / defaultDensity);
            heightDp = Math.round(variant.windowHeight / currentDensity);
            heightFilterValue = Math.round(variant.windowHeight / defaultDensity);
        } else if (value[0] == -2 && TextUtils.equals(gridRule.reference, "component")) {
            int viewMeasuredWidth = 0;
            int viewMeasuredHeight = 0;
            if (view == null) return false;
            // Content size only: padding is subtracted so the breakpoint reflects the usable area.
            if (gridRule.breakPointIndex == 0) {
                viewMeasuredWidth = view.getMeasuredWidth() - view.getPaddingStart() - view.getPaddingEnd();
                viewMeasuredHeight = view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom();
            } else {
                // If the id is not in the root view, findViewById gives null and the chained call
                // throws, which lands in the catch and retries on the activity's decor view.
                try {
                    viewMeasuredWidth = view.getRootView().findViewById(gridRule.breakPointIndex).getMeasuredWidth()
                            - view.getRootView().findViewById(gridRule.breakPointIndex).getPaddingStart()
                            - view.getRootView().findViewById(gridRule.breakPointIndex).getPaddingEnd();
                    viewMeasuredHeight = view.getRootView().findViewById(gridRule.breakPointIndex).getMeasuredHeight()
                            - view.getRootView().findViewById(gridRule.breakPointIndex).getPaddingTop()
                            - view.getRootView().findViewById(gridRule.breakPointIndex).getPaddingBottom();
                } catch (Exception e) {
                    Activity activity = ViewUtils.getActivity(context);
                    if (TorviRiaLog.debugEnabled) {
                        TorviRiaLog.logDebug("GridRuleController", "filterBreakPoint: " + e.getMessage() + ",activity=" + activity);
                    }
                    // Without an activity or a view with that id there is no size to filter, so
                    // nothing is matched.
                    if (activity == null) return false;
                    if (activity.getWindow().getDecorView().findViewById(gridRule.breakPointIndex) == null) {
                        return false;
                    }
                    viewMeasuredWidth = activity.getWindow().getDecorView().findViewById(gridRule.breakPointIndex).getMeasuredWidth()
                            - activity.getWindow().getDecorView().findViewById(gridRule.breakPointIndex).getPaddingStart()
                            - activity.getWindow().getDecorView().findViewById(gridRule.breakPointIndex).getPaddingEnd();
                    viewMeasuredHeight = activity.getWindow().getDecorView().findViewById(gridRule.breakPointIndex).getMeasuredHeight()
                            - activity.getWindow().getDecorView().findViewById(gridRule.breakPointIndex).getPaddingTop()
                            - activity.getWindow().getDecorView().findViewById(gridRule.breakPointIndex).getPaddingBottom();
                }
            }
            widthDp = Math.round(viewMeasuredWidth / currentDensity);
            widthFilterValue = Math.round(viewMeasuredWidth / defaultDensity);
            heightDp = Math.round(viewMeasuredHeight / currentDensity);
            heightFilterValue = Math.round(viewMeasuredHeight / defaultDensity);
        } else if (value.length >= 2 && value[0] >= 0 && value[1] >= 0 && TextUtils.equals(gridRule.reference, "none")) {
            widthDp = Math.round(value[0] / currentDensity);
            widthFilterValue = Math.round(value[0] / defaultDensity);
            heightDp = Math.round(value[1] / currentDensity);
            heightFilterValue = Math.round(value[1] / defaultDensity);
        } else {
            return false;
        }
        if (gridRule.filterMode == 1) {
            int windowWidth = widthFilterValue;
            Iterator it = gridRule.gridOps.iterator();
            // Takes the first op whose breakpoint value is at least the filter width; with values
            // 600 and 840 and width 411 the first op wins, and a width above 840 leaves wAndHOp
            // null.
            while (true) {
                if (!it.hasNext()) {
                    wAndHOp = null;
                    break;
                }
                wAndHOp = (GridOp) it.next();
                if (windowWidth <= wAndHOp.breakPoint.value) {
                    break;
                }
            }
            if (TorviRiaLog.debugEnabled) {
                LogHelper.logInt(new StringBuilder("filterBreakPoint(WIDTH_VALUE) result: ").append(wAndHOp)
                        .append(",mWidth="), widthDp, "GridRuleController");
            }
            // widthDp > 0 rejects an unmeasured or zero-size view.
            if (wAndHOp != null && widthDp > 0) {
                if (TorviRiaLog.debugEnabled) {
                    LogHelper.logInt(new StringBuilder("mLastValue=").append(lastWidth).append(",result.getValue()=")
                            .append(wAndHOp.flags).append(",mWidth=").append(widthDp).append(",mWidthFilterOp="), widthFilterValue,
                            "GridRuleController");
                }
                // The cache compares widthDp, not widthFilterValue, so a change in current density
                // alone can also trigger a new layout.
                if (lastWidth != widthDp || force) {
                    BreakPoint breakPoint = wAndHOp.breakPoint;
                    // Mutates the op's own BreakPoint in place; the same object is what listeners
                    // later see through the op.
                    breakPoint.adapter = gridRule.adapter;
                    breakPoint.reference = gridRule.reference;
                    // Margin and padding are overwritten only when the factory returns specs;
                    // otherwise the breakpoint keeps its earlier values.
                    int[] adaptSystemSpecs = GridSystemFactory.computeGridMargins(gridContainer.mResponsiveState, context, 1);
                    if (adaptSystemSpecs != null) {
                        breakPoint.margin = adaptSystemSpecs[0];
                        breakPoint.padding = adaptSystemSpecs[1];
                    }
                    wAndHOp.breakPoint = breakPoint;
                    GridLayoutInfo gridLayout = gridAnimator.computeLayout(widthDp, breakPoint);
                    wAndHOp.flags = widthDp;
                    wAndHOp.gridLayout = gridLayout;
                    // The cache is updated before listeners run, so a listener that re-enters with
                    // the same size is not notified again.
                    lastWidth = widthDp;
                    Iterator it3 = gridRule.listeners.iterator();
                    while (it3.hasNext()) {
                        GridLayoutListener listener = (GridLayoutListener) it3.next();
                        // Null entries are skipped; GridRuleDelegate's default listener is null
                        // and addListener stores it.
                        if (listener != null) {
                            listener.onBreakPointChange(wAndHOp);
                        }
                    }
                    matchBreakPoint = true;
                }
            }
        }
        if (gridRule.filterMode == 2) {
            int windowWidth = widthFilterValue;
            // Captured only for the debug log.
            int finalLastWidth = lastWidth;
            GridOp resultOp = null;
            for (Iterator it = gridRule.gridOps.iterator(); it.hasNext(); ) {
                GridOp op = (GridOp) it.next();
                if (windowWidth <= op.breakPoint.value) {
                    resultOp = op;
                    break;
                }
            }
            if (TorviRiaLog.debugEnabled) {
                LogHelper.logInt(new StringBuilder("filterBreakPoint(WIDTH_HEIGHT_VALUE) result: ").append(resultOp)
                        .append(",mWidth=").append(widthDp).append(",mHeight="), heightDp, "GridRuleController");
            }
            // Height must also be positive, since a height level is chosen below.
            if (resultOp != null && widthDp > 0 && heightDp > 0) {
                if (TorviRiaLog.debugEnabled) {
                    LogHelper.logInt(new StringBuilder("mLastValue=").append(finalLastWidth).append(",mWidthFilterOp=")
                            .append(widthFilterValue).append(",mLastHeightValue=").append(lastHeight).append(",mHeightFilterOp="),
                            heightFilterValue, "GridRuleController");
                }
                // A change in either dimension, or force, relayouts.
                if (lastWidth != widthDp || lastHeight != heightDp || force) {
                    int minHeightDp = heightFilterValue;
                    BreakPoint breakPoint2 = resultOp.breakPoint;
                    int[] floorHeightAndValue = new int[2];
                    List floors = breakPoint2.items;
                    List heights = breakPoint2.columns;
                    int i = 0;
                    // Finds the first height threshold in items that is at least
                    // heightFilterValue.
                    while (true) {
                        if (i < floors.size()) {
                            if (minHeightDp <= ((Integer) floors.get(i)).intValue()) {
                                break;
                            } else {
                                i++;
                            }
                        } else {
                            break;
                        }
                    }
                    // Past the end clamps to the last level: thresholds 400 and 700 with height
                    // 800 end with i = 2, clamped to 1, so threshold 700 is used.
                    if (i > 0 && i == floors.size()) {
                        i--;
                    }
                    // The same index is read from columns, so columns needs an entry at every
                    // index of items.
                    floorHeightAndValue[0] = ((Integer) heights.get(i)).intValue();
                    floorHeightAndValue[1] = ((Integer) floors.get(i)).intValue();
                    BreakPoint breakPoint3 = resultOp.breakPoint;
                    breakPoint3.adapter = gridRule.adapter;
                    breakPoint3.reference = gridRule.reference;
                    breakPoint3.heightLevel = floorHeightAndValue[0];
                    breakPoint3.heightValue = floorHeightAndValue[1];
                    int[] adaptSystemSpecs = GridSystemFactory.computeGridMargins(gridContainer.mResponsiveState, context, 1);
                    if (adaptSystemSpecs != null) {
                        breakPoint3.margin = adaptSystemSpecs[0];
                        breakPoint3.padding = adaptSystemSpecs[1];
                    }
                    resultOp.breakPoint = breakPoint3;
                    GridLayoutInfo gridLayout = gridAnimator.computeLayout(widthDp, breakPoint3);
                    // Height fields go out in pixels: the current height and the level's threshold
                    // are converted back from dp.
                    gridLayout.windowHeight = DimenUtils.dp2px(context, heightDp);
                    gridLayout.heightLayout = floorHeightAndValue[0];
                    gridLayout.maxWindowHeight = DimenUtils.dp2px(context, floorHeightAndValue[1]);
                    int windowWidth2 = widthDp;
                    int windowHeight = heightDp;
                    resultOp.flags = windowWidth2;
                    resultOp.gridLayout = gridLayout;
                    // Both caches change together so the next call compares against this exact
                    // size.
                    lastWidth = windowWidth2;
                    lastHeight = windowHeight;
                    Iterator it4 = gridRule.listeners.iterator();
                    while (it4.hasNext()) {
                        GridLayoutListener listener = (GridLayoutListener) it4.next();
                        if (listener != null) {
                            listener.onBreakPointChange(resultOp);
                        }
                    }
                    matchBreakPoint = true;
                }
            }
        }
        return matchBreakPoint;
    }

    @Override
    public final boolean onConfigurationChanged2(int i, Configuration configuration, ResponsiveState state) {
        throw null;
    }

    @Override
    public final boolean checkBreakPoint(int[] value) {
        throw null;
    }


    @Override
    public final void setGridRule(GridRule v) {
        // A different rule starts with an empty cache, so its first match always notifies.
        if (gridRule != v) {
            lastHeight = -1;
            lastWidth = -1;
        }
        gridRule = v;
        GridAnimator animator;
        // adapter must not be null, as a string switch on null throws NullPointerException.
        switch (gridRule.adapter) {
            case "permut":
                animator = new GridChild(4);
                break;
            case "indent":
                animator = new HtmlTextParser();
                break;
            case "spring":
                animator = new SpringAnimator();
                break;
            default:
                animator = new SpringAnimator();
                break;
        }
        gridAnimator = animator;
        // The animator is initialised here because filterBreakPoint2 calls computeLayout on it
        // without checks.
        gridAnimator.init(context);
    }

    @Override
    public final GridRule getGridRule() {
        throw null;
    }
}
