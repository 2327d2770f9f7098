package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The layout params of a VToolbarInternal child: gravity is a Gravity value (0 for "centre
 * vertically"), viewType its kind (0 one of the toolbar's own views, 1 a view from XML).
 */
public class q1_2 extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public int viewType;

    public q1_2(int width, int height) {
        super(width, height);
    }

    public q1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewType = 1;
    }

    public q1_2(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof q1_2) {
            gravity = ((q1_2) source).gravity;
            viewType = ((q1_2) source).viewType;
        }
    }
}
