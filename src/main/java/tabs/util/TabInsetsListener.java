/*
 * Handles window insets on Android 11 and later. It records the display cutout's safe insets and
 * the status and navigation bar insets into three reused Rects, logs them in one debug line, and
 * updates the tab layout's cutout fields. When a left or right cutout exists, the layout is marked
 * as having collapsed insets and its minimum tab margin is taken from the navigation bar's right
 * inset. The insets are then passed on to the view's own handling.
 */
package tabs.util;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.tabs.VTabLayout;
import com.vivo.account.AccountHelper;

import java.lang.reflect.Method;

public final class TabInsetsListener implements View.OnApplyWindowInsetsListener {
    public final VTabLayout tabLayout;
    public final Rect statusBarRect;
    public final Rect navigationBarRect;
    public final Rect cutoutRect;

    public TabInsetsListener(VTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        this.cutoutRect = new Rect();
        this.statusBarRect = new Rect();
        this.navigationBarRect = new Rect();
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Below API 30, WindowInsets.Type and getInsets(int) do not exist, so the insets are
        // returned untouched and the layout is not updated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return insets;
        } else {
            StringBuffer log = new StringBuffer();
            log.append("view = " + AccountHelper.getSimpleClassName(view) + "-" + c_2.getViewIdName(view) + "@" + view.hashCode() + ";");
            DisplayCutout cutout = insets.getDisplayCutout();
            // With no cutout the Rect is cleared to zeros, which counts as no side cutout below.
            if (cutout == null) {
                this.cutoutRect.setEmpty();
            } else {
                this.cutoutRect.set(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
            }

            log.append("cutoutInsetRect  = " + this.cutoutRect + ";");
            Insets statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars());
            this.statusBarRect.set(statusBarInsets.left, statusBarInsets.top, statusBarInsets.right, statusBarInsets.bottom);
            log.append("statusBarInsetRect  = " + this.statusBarRect + ";");

            Insets navigationBarInsets = insets.getInsets(WindowInsets.Type.navigationBars());
            this.navigationBarRect.set(navigationBarInsets.left, navigationBarInsets.top, navigationBarInsets.right, navigationBarInsets.bottom);
            log.append("navigationBarInsetRect  = " + this.navigationBarRect + ";");
            int cutoutLeft = this.cutoutRect.left;
            // Only the left and right safe insets are checked, so a cutout that has only a top
            // inset leaves hasCollapsedInsets false.
            if (cutoutLeft == 0 && this.cutoutRect.right == 0) {
                this.tabLayout.hasCollapsedInsets = false;
            } else {
                this.tabLayout.hasCollapsedInsets = true;
                this.tabLayout.minTabMargin = this.navigationBarRect.right;
            }

            // Margins are refreshed unless there is no cutout now and there was none before
            int cutoutRight;
            // tabItemWidth and tabItemPadding hold the previous call's left and right insets. For
            // example, if the previous left was 80 and the current insets are 0 and 0, then 80 !=
            // 0 and margins are refreshed. If both calls are 0 and 0, nothing is refreshed.
            // Because of short-circuiting, cutoutRight is assigned only when cutoutLeft is 0.
            if (cutoutLeft != 0 || (cutoutRight = this.cutoutRect.right) != 0 || this.tabLayout.tabItemWidth != cutoutLeft || this.tabLayout.tabItemPadding != cutoutRight) {
                Method method = VTabLayout.disableFLayoutMethod;
                this.tabLayout.updateTabMargins();
            }

            // Stored after the check, so the next call compares against this call's cutout.
            this.tabLayout.tabItemWidth = this.cutoutRect.left;
            this.tabLayout.tabItemPadding = this.cutoutRect.right;
            TorviRiaLog.logDebug("vtablayout_6.1.0.4", " onApplyWindowInsets: sb = " + log);
            return view.onApplyWindowInsets(insets);
        }
    }
}
