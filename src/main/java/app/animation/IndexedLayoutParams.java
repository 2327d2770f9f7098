/*
 * FrameLayout params with two extra per-child fields, a float ratio and an int index, which every
 * constructor leaves at 0 for the owning layout to set.
 */
package app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class IndexedLayoutParams extends FrameLayout.LayoutParams {
    public float ratio;
    public int index;

    public IndexedLayoutParams(int width, int height) {
        super(width, height);
    }

    public IndexedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public IndexedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
