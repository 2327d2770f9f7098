/*
 * Layout params that add a collapse mode and a parallax multiplier to the inherited scroll flags;
 * each constructor only delegates to ScrollLayoutParams and leaves both new fields at zero.
 */
package app.layout4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AppBarLayoutParams extends ScrollLayoutParams {

    public int collapseMode;
    public float parallaxMultiplier;

    public AppBarLayoutParams() {
    }

    public AppBarLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
