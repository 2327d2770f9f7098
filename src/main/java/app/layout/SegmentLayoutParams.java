/*
 * LinearLayout params that, when inflated from XML, also read a boolean enabled and an int mode
 * from StyleIds.styleIdsSecondary; other constructors leave them false and 0.
 */
package app.layout;

import app.accessibility.StyleIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SegmentLayoutParams extends LinearLayout.LayoutParams {
    public boolean enabled;
    public int mode;

    public SegmentLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleIds.styleIdsSecondary);
        // Indexes 0 and 1 are positions inside styleIdsSecondary; missing attributes fall back to
        // false and 0.
        this.enabled = obtainStyledAttributes.getBoolean(0, false);
        this.mode = obtainStyledAttributes.getInt(1, 0);
        // Recycling returns the array to the pool, so it has to follow both reads.
        obtainStyledAttributes.recycle();
    }

    public SegmentLayoutParams(int width, int height) {
        super(width, height);
    }

    public SegmentLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public SegmentLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public SegmentLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
