package collapsingutils;

import android.content.Context;
import android.view.View;

import app.layout4.AppBarLayoutParams;

import com.torviria.widget.vcoordinatorlayout.VCollapsingToolbarLayout;
import com.vivo.club.R;

import motion.ViewOffsetHelper;

/**
 * The collapsing toolbar layout's defaults (from the torviria_collapsing_* resources) and the step that applies
 * a collapse progress to it.
 */
public final class VigourCollapsingUtils {
    private VigourCollapsingUtils() {
    }

    /** The height the layout keeps when collapsed: the toolbar's height. */
    public static int getCollapsedMinHeight(Context context, float romVersion) {
        return context.getResources().getDimensionPixelSize(R.dimen.torviria_collapsing_min_height);
    }

    public static int getExpandedTitleMarginTop(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.torviria_collapsing_title_margin_top);
    }

    /** {start, end} margins of the expanded title. */
    public static int[] getExpandedTitleMargins(Context context) {
        int margin = context.getResources().getDimensionPixelSize(R.dimen.torviria_collapsing_title_margin_horizontal);
        return new int[]{margin, margin};
    }

    public static boolean isCollapseEnabledByDefault(Context context) {
        return context.getResources().getBoolean(R.bool.torviria_collapsing_enabled_default);
    }

    /** {expanded, collapsed} vertical offsets of the toolbar in the layout. */
    public static int[] getToolbarOffsetY(Context context) {
        return new int[]{
                context.getResources().getDimensionPixelOffset(R.dimen.torviria_collapsing_toolbar_offset_expanded),
                context.getResources().getDimensionPixelOffset(R.dimen.torviria_collapsing_toolbar_offset_collapsed)};
    }

    /**
     * Applies a collapse progress (0 expanded, 1 collapsed) at an app bar offset (0 or less;
     * -1 keeps the last one): pinned children stay in place, parallax children move by their
     * multiplier, the scrims follow and the title moves between its expanded and collapsed
     * place.
     */
    public static void applyCollapsingProgress(VCollapsingToolbarLayout layout, float percent, int verticalOffset) {
        if (verticalOffset != -1) {
            layout.verticalOffset = verticalOffset;
        }
        layout.offsetPercent = percent;
        int offset = layout.verticalOffset;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (!(child.getLayoutParams() instanceof AppBarLayoutParams)) {
                continue;
            }
            AppBarLayoutParams lp = (AppBarLayoutParams) child.getLayoutParams();
            ViewOffsetHelper helper = ViewOffsetHelper.getOrCreate(child);
            if (lp.collapseMode == 1) {
                helper.setTopAndBottomOffset(Math.max(0, Math.min(-offset, layout.getViewBottomOffset(child))));
            } else if (lp.collapseMode == 2) {
                helper.setTopAndBottomOffset(Math.round(-offset * lp.parallaxMultiplier));
            }
        }
        layout.updateScrimsShown();
        layout.textHelper.setExpansionFraction(1.0f - Math.max(0.0f, Math.min(1.0f, percent)));
    }
}
