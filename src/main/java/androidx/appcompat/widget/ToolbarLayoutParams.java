package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The layout params of a VToolbarInternal child: gravity is a Gravity value (0 for "centre
 * vertically"), viewType its kind (0 one of the toolbar's own views, 1 a view from XML).
 */
public class ToolbarLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public int viewType;

    public ToolbarLayoutParams(int width, int height) {
        super(width, height);
    }

    public ToolbarLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewType = 1;
    }

    public ToolbarLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof ToolbarLayoutParams) {
            gravity = ((ToolbarLayoutParams) source).gravity;
            viewType = ((ToolbarLayoutParams) source).viewType;
        }
    }
}
