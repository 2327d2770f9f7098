/*
 * Keeps tab text styling and accessibility descriptions in step with selection events. A newly
 * selected tab is styled as selected, either animated over animationDuration when scroll animation
 * is enabled or switched directly through updateTextStyle. A tab losing selection is styled back
 * the same way. Its description is set from a fixed string resource while selected and returned to
 * the tab's own text when unselected.
 */
package tabs.util;

import android.view.View;
import android.widget.TextView;

import app.tabs.callbacks.PagerTabSelectedListener;

import com.bumptech.glide.c_2;
import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.tabs.internal.TabData;

import java.lang.reflect.Method;

public final class TabItemStateListener implements PagerTabSelectedListener {
    public final VTabLayout tabLayout;

    public TabItemStateListener(VTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onTabSelected(TabData tab) {
        VTabLayout layout = this.tabLayout;
        // tab.skipAnimation works as a one-shot skip flag. When it is set, restyling is skipped and the
        // flag is cleared, so the next event restyles normally.
        if (!tab.skipAnimation) {
            Method method = VTabLayout.disableFLayoutMethod;
            if (layout.scrollAnimationEnabled) {
                layout.animateTextColor(tab.customView, true, layout.animationDuration);
                layout.animateTextSize(tab.customView, true, layout.animationDuration);
            } else {
                View customView = tab.customView;
                // The direct path handles only TextView custom views. A null or non-TextView
                // custom view is left as it is.
                if (customView instanceof TextView) {
                    layout.updateTextStyle((TextView) customView, true);
                }
            }
        } else {
            tab.skipAnimation = false;
        }

        View tabView = tab.tabView;
        Method method = VTabLayout.disableFLayoutMethod;
        // The description is set even when styling was skipped, so it always follows the
        // selection.
        tabView.setContentDescription(c_2.getString(2131886558, layout.contextBridge));
    }

    @Override
    public final void onTabUnselected(TabData tab) {
        if (!tab.skipAnimation) {
            Method method = VTabLayout.disableFLayoutMethod;
            VTabLayout layout = this.tabLayout;
            if (layout.scrollAnimationEnabled) {
                layout.animateTextColor(tab.customView, false, layout.animationDuration);
                layout.animateTextSize(tab.customView, false, layout.animationDuration);
            } else {
                View customView = tab.customView;
                if (customView instanceof TextView) {
                    layout.updateTextStyle((TextView) customView, false);
                }
            }
        } else {
            // The one-shot skip also applies to unselect events, so a flag set for one transition
            // is not carried into the next.
            tab.skipAnimation = false;
        }

        // Giving the unselected tab its plain text back leaves the resource-based description on
        // only the currently selected tab.
        tab.tabView.setContentDescription(tab.text);
    }
}
