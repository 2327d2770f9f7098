/*
 * Reacts to window insets in one of two ways, chosen by mode. Mode 0 re-runs
 * DialogController.updateScrollState and passes the insets through. Other modes, on API 30 and
 * above, copy the cutout, status bar and navigation bar insets into a GridDelegate's rectangles
 * and update its cutout state. They refresh indents and the grid rule when the side cutout
 * changes, log the values, and then return the view's own insets handling.
 */
package vdialog;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.account.AccountHelper;
import grid.GridRule;
import responsive.grid.GridDelegate;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int mode;
    public final Object target;

    public InsetsListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (mode) {
            case 0:
                // Mode 0 only rebalances the dialog's scroll areas; the insets are neither
                // consumed nor applied to the view.
                DialogController.updateScrollState((DialogController)target);
                return windowInsets;
            default:
                // On versions below API 30 the insets are returned unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("view = " + AccountHelper.getSimpleClassName(view) + "-" + com.bumptech.glide.c_2.getViewIdName(view) + "@" + view.hashCode() + ";");
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    GridDelegate gridDelegate = (GridDelegate)target;
                    // mTempRect holds the cutout's safe insets, or is emptied when there is no
                    // cutout.
                    if (displayCutout == null) {
                        gridDelegate.mTempRect.setEmpty();
                    } else {
                        gridDelegate.mTempRect.set(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom());
                    }
                    stringBuffer = stringBuffer.append("cutoutInsetRect  = " + gridDelegate.mTempRect + ";");
                    Insets insets = windowInsets.getInsets(WindowInsets.Type.statusBars());
                    Rect rect = gridDelegate.mFrameRect;
                    int i = insets.left;
                    int j = insets.top;
                    int k = insets.right;
                    rect.set(i, j, k, insets.bottom);
                    stringBuffer = stringBuffer.append("statusBarInsetRect  = " + gridDelegate.mFrameRect + ";");
                    insets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                    gridDelegate.mLastFrameRect.set(insets.left, insets.top, insets.right, insets.bottom);
                    stringBuffer = stringBuffer.append("navigationBarInsetRect  = " + gridDelegate.mLastFrameRect + ";");
                    boolean bool = gridDelegate.mIsDisplayCutout;
                    Rect rect1 = gridDelegate.mTempRect;
                    i = rect1.left;
                    // A cutout counts only when it has a left or right safe inset; in that case
                    // mBaseBarHeight takes the navigation bar's right inset.
                    if (i == 0 && rect1.right == 0) {
                        gridDelegate.mIsDisplayCutout = false;
                    } else {
                        gridDelegate.mIsDisplayCutout = true;
                        gridDelegate.mBaseBarHeight = gridDelegate.mLastFrameRect.right;
                    }
                    // Indents refresh when a side cutout exists now, or when the left/right insets
                    // differ from the last pass. Example: last 0/0 and now 0/0 gives no refresh. A
                    // left inset of 80 gives a refresh, and because mIsDisplayCutout flipped from
                    // false to true, a grid rule that is set is applied again.
                    if (i != 0 || rect1.right != 0 || gridDelegate.mCutoutInset != i || gridDelegate.mIsDisplayCutoutFlag != rect1.right) {
                        gridDelegate.refreshIndent();
                        GridRule gridRule = gridDelegate.mGridRule;
                        if (gridRule != null && bool != gridDelegate.mIsDisplayCutout) {
                            gridDelegate.setGridRule(gridRule);
                            if (GridDelegate.isWindowGridRule(gridDelegate.mGridRule)) {
                                gridDelegate.mContext.getResources().getConfiguration();
                                gridDelegate.mGridRuleManager.filterBreakPoint2(new int[] { -1, -1 }, gridDelegate.mResponsiveState, true);
                            }
                        }
                    }
                    // Stored for comparison on the next pass.
                    gridDelegate.mCutoutInset = gridDelegate.mTempRect.left;
                    gridDelegate.mIsDisplayCutoutFlag = gridDelegate.mTempRect.right;
                    TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", " onApplyWindowInsets: sb = " + stringBuffer);
                    // The view's own insets handling runs last, and its result is returned.
                    windowInsets = view.onApplyWindowInsets(windowInsets);
                }
                return windowInsets;
        }
    }
}
