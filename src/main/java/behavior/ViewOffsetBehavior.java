package behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A behavior that lays its view out as the CoordinatorLayout would and then moves it by a top
 * and bottom offset, which survives later layouts.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private View offsetView;
    private int layoutTop;
    private int offsetTop;
    private int pendingTopBottomOffset;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A behavior whose view starts moved by {@code initialOffset}. */
    public ViewOffsetBehavior(int initialOffset) {
        this.pendingTopBottomOffset = initialOffset;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        offsetView = child;
        layoutTop = child.getTop();
        if (pendingTopBottomOffset != 0) {
            offsetTop = pendingTopBottomOffset;
            pendingTopBottomOffset = 0;
        }
        applyOffset();
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    private void applyOffset() {
        if (offsetView != null) {
            offsetView.offsetTopAndBottom(offsetTop - (offsetView.getTop() - layoutTop));
        }
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (offsetView == null) {
            pendingTopBottomOffset = offset;
            return false;
        }
        if (offsetTop == offset) {
            return false;
        }
        offsetTop = offset;
        applyOffset();
        return true;
    }

    public int getTopAndBottomOffset() {
        return offsetView != null ? offsetTop : pendingTopBottomOffset;
    }

    /** The offset a sibling that scrolls with this view lines up with. */
    public int getTopBottomOffsetForScrollingSibling() {
        return getTopAndBottomOffset();
    }

    public int getLayoutTop() {
        return layoutTop;
    }
}
