package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The layout params of a VToolbarInternal child: a is its gravity (a Gravity value, 0 for
 * "centre vertically"), b its kind (0 one of the toolbar's own views, 1 a view from XML).
 */
public class q1_2 extends ViewGroup.MarginLayoutParams {
    public int a;
    public int b;

    public q1_2(int width, int height) {
        super(width, height);
    }

    public q1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = 1;
    }

    public q1_2(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof q1_2) {
            a = ((q1_2) source).a;
            b = ((q1_2) source).b;
        }
    }
}
