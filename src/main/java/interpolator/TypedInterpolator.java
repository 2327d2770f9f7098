package interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * An interpolator picked by type. Type 5 is the widgets' standard ease-out curve (the collapse
 * curve of the tab layout); any other type runs linearly.
 */
public final class TypedInterpolator implements Interpolator {
    public final int type;
    public final Interpolator curve;

    public TypedInterpolator(int type) {
        this.type = type;
        this.curve = type == 5 ? new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f) : null;
    }

    @Override
    public float getInterpolation(float input) {
        return this.curve != null ? this.curve.getInterpolation(input) : input;
    }
}
