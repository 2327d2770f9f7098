/*
 * LinearLayout params that add an Interpolator and an int flags field per child. Each constructor
 * only copies or inflates the standard LinearLayout values, so these start as null and 0.
 */
package app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class InterpolatedLayoutParams extends LinearLayout.LayoutParams {
    /**
     * Null after every constructor here until the owning layout assigns it.
     */
    public Interpolator interpolator;
    public int flags;

    public InterpolatedLayoutParams(int width, int height) {
        super(width, height);
    }

    public InterpolatedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InterpolatedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public InterpolatedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public InterpolatedLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
