package motion;

import android.view.View;

import com.vivo.club.R;

/**
 * Keeps a child's offset from the position its parent laid it out at: the parent records the
 * laid-out position after each layout pass, and applyOffsets moves the child back to that
 * position plus the offsets. One helper per view, kept in the view's tag.
 */
public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int layoutHeight;
    public int offsetTop;
    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /** The helper of this view, made on first use. */
    public static ViewOffsetHelper getOrCreate(View view) {
        Object tag = view.getTag(R.id.torviria_view_offset_helper);
        if (tag instanceof ViewOffsetHelper) {
            return (ViewOffsetHelper) tag;
        }
        ViewOffsetHelper helper = new ViewOffsetHelper(view);
        view.setTag(R.id.torviria_view_offset_helper, helper);
        return helper;
    }

    public void applyOffsets() {
        this.view.offsetTopAndBottom(this.offsetTop - (this.view.getTop() - this.layoutTop));
        this.view.offsetLeftAndRight(this.offsetLeft - (this.view.getLeft() - this.layoutLeft));
    }

    /** Returns whether the offset changed. */
    public boolean setTopAndBottomOffset(int offset) {
        if (this.offsetTop == offset) {
            return false;
        }
        this.offsetTop = offset;
        applyOffsets();
        return true;
    }

    public boolean setLeftAndRightOffset(int offset) {
        if (this.offsetLeft == offset) {
            return false;
        }
        this.offsetLeft = offset;
        applyOffsets();
        return true;
    }
}
