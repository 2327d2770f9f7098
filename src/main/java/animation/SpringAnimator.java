package animation;

import android.view.View;

/**
 * Handles a click on a hot-search category row: the host scales the clicked row with a spring and
 * acts on it.
 */
public interface SpringAnimator {
    void bindScaleSpring(View view);
}
