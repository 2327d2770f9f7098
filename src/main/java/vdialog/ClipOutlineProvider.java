package vdialog;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.torviria.core.utils.G2RoundRectUtils;
import com.torviria.widget.sheet.VCustomRoundRectLayout;
import com.torviria.widget.sheet.VBottomSheetBehavior;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;

/**
 * kind selects the type target must have. Kinds 0 and 1 round all corners, and the default serves
 * VBottomSheetBehavior. (Kind 2, material Chip's own outline from its private chip drawable, which
 * the served material installs itself and nothing in the app creates, is left out.)
 */
public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ClipOutlineProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                int width = view.getWidth();
                int height = view.getHeight();
                VCustomRoundRectLayout vCustomRoundRectLayout = (VCustomRoundRectLayout) this.target;
                // When G2RoundRectUtils.setOutlineG2RoundRect returns false, a plain round rect with the target's radius is
                // used instead.
                if (!G2RoundRectUtils.setOutlineG2RoundRect(outline, width, height, vCustomRoundRectLayout.radius, view)) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), vCustomRoundRectLayout.radius);
                    return;
                }
                return;
            case 1:
                int width2 = view.getWidth();
                int height2 = view.getHeight();
                VTabLayoutInternal vTabLayoutInternal = (VTabLayoutInternal) this.target;
                if (!G2RoundRectUtils.setOutlineG2RoundRect(outline, width2, height2, vTabLayoutInternal.indicatorCornerRadius, view)) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), vTabLayoutInternal.indicatorCornerRadius);
                    return;
                }
                return;
            default:
                int width3 = view.getWidth();
                int height3 = view.getHeight();
                // Zero or negative sizes get a plain rect and skip the radius logic.
                if (width3 <= 0 || height3 <= 0) {
                    outline.setRect(0, 0, width3, height3);
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                VBottomSheetBehavior vBottomSheetBehavior = (VBottomSheetBehavior) this.target;
                if (sdkInt >= 33) {
                    outline.setPath(G2RoundRectUtils.buildG2RoundRectPath(null, 0.0f, 0.0f, view.getWidth(), view.getHeight(), vBottomSheetBehavior.cornerRadius, true, true, false, false));
                    return;
                } else {
                    int radius = vBottomSheetBehavior.cornerRadius;
                    // The rect reaches radius pixels below the view, so only the top corners look
                    // rounded. For example, height 600 and radius 24 give a rect down to 624.
                    outline.setRoundRect(0, 0, width3, radius + height3, radius);
                    return;
                }
        }
    }
}
