package layout;

import android.graphics.drawable.Drawable;

/**
 * Told by a VBlurLinearLayout what happens to its blur: whether it was applied, the background it
 * now has, the blur alpha and the divider alpha. Each method defaults to doing nothing.
 */
public interface BlurResultCallback {
    default void onBlurStateChanged() {
    }

    default void onBackgroundChanged(Drawable background) {
    }

    default void onBlurAlphaChanged(float alpha) {
    }

    default void onDividerAlphaChanged(float alpha) {
    }
}
