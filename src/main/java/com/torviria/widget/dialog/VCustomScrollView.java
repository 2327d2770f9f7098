package com.torviria.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import vdialog.ScrollListener;

/**
 * The dialog's scrolling title or button area: tells its listener whenever its content starts or
 * stops being taller than the view, so the dialog can show its dividers.
 */
public class VCustomScrollView extends ScrollView {

    private ScrollListener scrollableChangeListener;
    private boolean scrollable;

    public VCustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Space above and below the content; the start and end padding stay. */
    public void setVerticalPadding(int top, int bottom) {
        setPaddingRelative(getPaddingStart(), top, getPaddingEnd(), bottom);
    }

    public void setOnScrollableChangeListener(ScrollListener listener) {
        this.scrollableChangeListener = listener;
    }

    public int getVerticalScrollRange() {
        return computeVerticalScrollRange();
    }

    public int getVerticalScrollOffset() {
        return computeVerticalScrollOffset();
    }

    public int getVerticalScrollExtent() {
        return computeVerticalScrollExtent();
    }

    public int getHorizontalScrollRange() {
        return computeHorizontalScrollRange();
    }

    public int getHorizontalScrollOffset() {
        return computeHorizontalScrollOffset();
    }

    public int getHorizontalScrollExtent() {
        return computeHorizontalScrollExtent();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        boolean nowScrollable = getVerticalScrollRange() > getHeight() - getPaddingBottom();
        if (nowScrollable != scrollable) {
            scrollable = nowScrollable;
            if (scrollableChangeListener != null) {
                scrollableChangeListener.onScrollableChanged(nowScrollable);
            }
        }
    }
}
