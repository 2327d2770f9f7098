package com.torviria.core.utils;

import android.widget.TextView;

/**
 * How a text view's size follows the system font scale: a base size, a factor on the result, and an
 * optional cap on the system font level. UiUtils2.applyTextScale applies it.
 */
public class TextScaleSpec {

    /** Told the size that was applied, in pixels. */
    public interface OnTextScaleListener {
        void onTextScaled(TextView view, float textSizePx);
    }

    /** Factor on the resolved size. */
    public float scale;
    /**
     * The base size. With a maxScaleLevel above 0 it is an unscaled size in dp that the system font
     * scale (capped at that level) multiplies; otherwise a size in pixels, applied as is.
     */
    public float textSize;
    /** The smallest factor the size is given. */
    public float minScale;
    /** False leaves the view's size alone. */
    public boolean enabled;
    /** The highest system font level the size follows; 0 for no cap. */
    public int maxScaleLevel;
    public OnTextScaleListener listener;

    public TextScaleSpec(float scale, float textSize, float minScale, boolean enabled) {
        this.scale = scale;
        this.textSize = textSize;
        this.minScale = minScale;
        this.enabled = enabled;
    }
}
