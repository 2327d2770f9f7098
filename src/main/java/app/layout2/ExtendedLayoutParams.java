/*
 * Margin layout params that add a horizontal and a vertical offset, both starting at 0. Each
 * constructor only delegates to MarginLayoutParams, so building from existing params never copies
 * their offsets.
 */
package app.layout2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int horizontalOffset;
    public int verticalOffset;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
