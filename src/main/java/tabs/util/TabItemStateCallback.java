/*
 * Restyles tab text when the selection changes and keeps content descriptions current. When scroll
 * animation is on, a selected tab's text animates toward the selected color and size over the
 * layout's animationDuration. When it is off, updateTextStyle switches the text at once, and an
 * unselected tab gets the reverse. A tab with skipAnimation set gets no styling for that one
 * event, and the flag is cleared.
 */
package tabs.util;

import android.view.View;
import android.widget.TextView;

import app.tabs.callbacks.PagerTabSelectedListener;

import com.bumptech.glide.c_2;
import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.tabs.internal.TabData;

import java.lang.reflect.Method;

public final class TabItemStateCallback implements PagerTabSelectedListener {
    public final VTabLayout tabLayout;

    public TabItemStateCallback(VTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onTabSelected(TabData tab) {
        VTabLayout layout = this.tabLayout;
        // When tab.skipAnimation is already set, this event only clears it and skips the restyle. The
        // description is still updated.
        if (!tab.skipAnimation) {
            Method method = VTabLayout.disableFLayoutMethod;
            if (layout.scrollAnimationEnabled) {
                layout.animateTextColor(tab.customView, true, layout.animationDuration);
                layout.animateTextSize(tab.customView, true, layout.animationDuration);
            } else {
                View customView = tab.customView;
                // Without animation, only a TextView custom view is restyled. Any other custom
                // view, or null, keeps its current style.
                if (customView instanceof TextView) {
                    layout.updateTextStyle((TextView) customView, true);
                }
            }
        } else {
            tab.skipAnimation = false;
        }

        View tabView = tab.tabView;
        Method method = VTabLayout.disableFLayoutMethod;
        // The selected tab's description comes from a fixed string resource looked up with the
        // layout's contextBridge, not from the tab's text.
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
            // A skip flag set before an unselect event is consumed here, as it is in
            // onTabSelected.
            tab.skipAnimation = false;
        }

        // Restoring tab.text means only the selected tab carries the resource-based description.
        tab.tabView.setContentDescription(tab.text);
    }
}
