package ui.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Adds no fields or behaviour to MarginLayoutParams; only the type differs.
 */
public final class ItemMarginLayoutParams extends ViewGroup.MarginLayoutParams {

    /**
     * Creates a new set of layout parameters with the specified width and
     * height.
     *
     * @param width  the width, either {@link #MATCH_PARENT},
     *               {@link #WRAP_CONTENT} or a fixed size in pixels
     * @param height the height, either {@link #MATCH_PARENT},
     *               {@link #WRAP_CONTENT} or a fixed size in pixels
     */
    public ItemMarginLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Creates a new set of layout parameters from the given context and
     * attributes.
     */
    public ItemMarginLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * Copy constructor.
     *
     * @param source The layout params to copy from.
     */
    public ItemMarginLayoutParams(ViewGroup.LayoutParams source) {
        // The parameter is typed as LayoutParams, so the base copy constructor for that type is
        // chosen. Only width and height are copied, and margins are lost even when source has
        // them.
        super(source);
    }
}
