/*
 * A ViewOutlineProvider that gives a view a rounded outline matching its current size. On Android
 * 13 and above, it takes a path from G2PathCache built from the radius and four corner flags, and
 * uses that path if it is non-empty. Otherwise it sets a plain rounded rectangle.
 */
package com.torviria.core.utils;

import android.graphics.Outline;
import android.graphics.Path;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {

    public final G2PathCache pathHelper = new G2PathCache();
    /**
     * Both sizes are final and set to 0 by the constructor, so getOutline always falls back to the
     * view's own width and height.
     */
    public final float outlineWidth;
    public final float outlineHeight;

    public RoundRectOutlineProvider(float radius, boolean start, boolean end, boolean bottom, boolean top) {
        this.outlineWidth = 0;
        this.outlineHeight = 0;
        this.radius = radius;
        this.startCorners = start;
        this.endCorners = end;
        this.bottomCorners = bottom;
        this.topCorners = top;
    }

    public final boolean startCorners;
    public final boolean endCorners;
    public final boolean bottomCorners;
    public final boolean topCorners;

    public final float radius;

    @Override
    public final void getOutline(View view, Outline outline) {
        float targetWidth = outlineWidth > 0 ? outlineWidth : view.getWidth();
        float targetHeight = outlineHeight > 0 ? outlineHeight : view.getHeight();

        boolean appliedG2Path = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Path g2Path = pathHelper.obtainPath(
                radius, 0, 0,
                targetWidth, targetHeight,
                startCorners, endCorners, bottomCorners, topCorners
            );
            // An empty path falls through to the rounded-rectangle branch.
            if (!g2Path.isEmpty()) {
                outline.setPath(g2Path);
                appliedG2Path = true;
            }
        }

        if (!appliedG2Path) {
            int outLineWidth = (int) targetWidth;
            int outLineHeight = (int) targetHeight;
            // This fallback ignores the corner flags, so all four corners are rounded.
            outline.setRoundRect(0, 0, outLineWidth, outLineHeight, radius);
        }

        outline.setAlpha(0.99f);
        // The debug marker reports G2 only when the radius is positive.
        G2DebugUtils.postDebugDrawOnView(view, radius > 0, "G2");
    }

}
