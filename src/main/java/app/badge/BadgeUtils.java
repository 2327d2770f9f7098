/*
 * Helpers to detach a badge drawable from its anchor view, and to map a gravity value to the view
 * tag id used for that gravity.
 */
package app.badge;

import com.vivo.club.R;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.torviria.core.utils.ViewUtils;

public abstract class BadgeUtils {
    public static final PathInterpolator fastOutSlowIn = new PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f);
    public static final PathInterpolator linearOutSlowIn = new PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f);

    /**
     * Does nothing if either argument is null. Otherwise it removes the focus listener and any
     * stored layout listener and clears the gravity tag. It then takes the drawable off the
     * parent's foreground or the anchor's overlay, and resets its anchors and offsets.
     */
    public static void detachBadge(BadgeDrawable drawable, View anchor) {
        if (drawable != null && anchor != null) {
            anchor.getViewTreeObserver().removeOnWindowFocusChangeListener(drawable);
            Object lis = ViewUtils.getTagValue(R.id.torviria_badge_listener_rom13_0, anchor);
            // Only a stored OnLayoutChangeListener is cleared and removed; any other tag value
            // stays.
            if (lis instanceof View.OnLayoutChangeListener) {
                ViewUtils.setTagValue(null, R.id.torviria_badge_listener_rom13_0, anchor);
                anchor.removeOnLayoutChangeListener((View.OnLayoutChangeListener) lis);
            }
            // Uses the badge's current gravity, so the tag cleared is the one for that gravity.
            ViewUtils.setTagValue(null, getGravityViewId(drawable.state.getGravity()), anchor);
            // With an anchor parent the badge is removed by clearing that parent's foreground;
            // without one it is removed from the anchor's overlay.
            if (drawable.getAnchorParent() != null) {
                drawable.getAnchorParent().setForeground(null);
            } else {
                anchor.getOverlay().remove(drawable);
            }
            drawable.anchorParent = null;
            drawable.anchorView = null;
            drawable.setHorizontalOffset(0);
            drawable.setVerticalOffset(0);
        }
    }

    public static int getGravityViewId(int gravity) {
        if (gravity == 8388661) {
            return R.id.torviria_badge_gravity_top_end_rom13_0;
        }
        if (gravity == 8388659) {
            return R.id.torviria_badge_gravity_top_start_rom13_0;
        }
        if (gravity == 8388629) {
            return R.id.torviria_badge_gravity_end_rom13_0;
        }
        if (gravity == 8388627) {
            return R.id.torviria_badge_gravity_start_rom13_0;
        }
        // A gravity with no mapping falls back to a fixed id.
        return gravity == 8388693 ? R.id.torviria_badge_gravity_bottom_end_rom13_0 : gravity == 8388691 ? R.id.torviria_badge_gravity_bottom_start_rom13_0 : 2131363505;
    }
}
