/*
 * Runnable that gives a view a rounded-rectangle outline of the stored radius on all four corners,
 * clipping to it only when the radius is positive. A null view is skipped.
 */
package app.spinner;

import android.view.View;

import com.torviria.core.utils.RoundRectOutlineProvider;
import com.torviria.core.utils.G2RoundRectUtils;
public final class OutlineClipRunnable implements Runnable {

    public final float radius;
    public final View view;

    public OutlineClipRunnable(View view, float radius) {
        this.view = view;
        this.radius = radius;
    }

    @Override
    public final void run() {
        boolean utilsFlag = G2RoundRectUtils.g2StyleEnabled;
        View view = this.view;
        if (view != null) {
            float radius = this.radius;
            view.setOutlineProvider(new RoundRectOutlineProvider(radius, true, true, true, true));
            // A radius of zero or below still installs the outline but turns clipping off.
            view.setClipToOutline(radius > 0.0f);
        }
    }
}
