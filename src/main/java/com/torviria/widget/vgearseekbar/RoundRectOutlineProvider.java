/*
 * Outline provider that reads the view's current width and height on every getOutline call and
 * passes them, with the fixed radius, to G2RoundRectUtils.setOutlineG2RoundRect.
 */
package com.torviria.widget.vgearseekbar;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.torviria.core.utils.G2RoundRectUtils;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundRectOutlineProvider(float radius) {
        super();
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        G2RoundRectUtils.setOutlineG2RoundRect(outline, view.getWidth(), view.getHeight(), this.radius, view);
    }
}
