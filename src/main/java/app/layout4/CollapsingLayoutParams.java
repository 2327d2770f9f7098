package app.layout4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import app.layout.SegmentLayoutParams;

/**
 * Per-child params. The fields start at Java defaults (false, null, 0). Every constructor only
 * delegates to the superclass, so none of these fields is read from XML here.
 */
public final class CollapsingLayoutParams extends SegmentLayoutParams {
    public boolean pinned;
    /** The child's view offset helper; material's own helper class is not public, so it is held untyped. */
    public Object offsetHelper;
    public int collapseMode;
    public Interpolator interpolator;
    /** The app bar scroll flags of a collapsing toolbar layout (VCollapsingToolbarLayout.setScrollFlags). */
    public int scrollFlags;
    /** The child's own background is cleared when its app bar takes over the background. */
    public boolean clearBackground;

    public CollapsingLayoutParams(int width, int height) {
        super(width, height);
    }

    public CollapsingLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CollapsingLayoutParams(ViewGroup.MarginLayoutParams layoutParams) {
        super(layoutParams);
    }

    public CollapsingLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
