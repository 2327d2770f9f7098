package com.torviria.widget.sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import responsive.grid.ResponsiveState;

/**
 * The behavior of a VBottomSheet: material's bottom sheet behavior with what the sheet sets on it.
 * The sheet's own state callbacks (callbacks; null entries are skipped) are told of each state
 * change and slide, a sheet taller than maxHeight is measured down to it, and a sheet that is not
 * draggable takes no drag. cornerRadius is the top corners' radius its outline uses.
 */
public class VBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    /** The sheet's maximum height in pixels; 0 or less leaves the height alone. */
    public int maxHeight;
    public ResponsiveState responsiveState;
    public int flags;
    public int dragMode;
    public boolean draggable = true;
    public boolean dragRestricted = true;
    public boolean fullStyle;
    public boolean followSystemRadius;
    /** Whether a drag skips the half-expanded state (6). */
    public boolean skipHalfExpanded;
    public int cornerRadius;

    public VBottomSheetBehavior() {
        addBottomSheetCallback(new SheetCallbackDispatcher());
    }

    public VBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        addBottomSheetCallback(new SheetCallbackDispatcher());
    }

    public void setDragRestricted(boolean dragRestricted) {
        this.dragRestricted = dragRestricted;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        if (this.maxHeight <= 0) {
            return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        }
        int available = View.MeasureSpec.getSize(parentHeightMeasureSpec) - heightUsed;
        int height = View.MeasureSpec.getMode(parentHeightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                ? this.maxHeight : Math.min(this.maxHeight, available);
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                View.MeasureSpec.makeMeasureSpec(height + heightUsed, View.MeasureSpec.AT_MOST), heightUsed);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return this.draggable && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return this.draggable && super.onTouchEvent(parent, child, event);
    }

    /** Hands material's state changes and slides on to the sheet's own callbacks. */
    private final class SheetCallbackDispatcher extends BottomSheetCallback {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                if (callback != null) {
                    callback.onStateChanged(bottomSheet, newState);
                }
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                if (callback != null) {
                    callback.onSlide(bottomSheet, slideOffset);
                }
            }
        }
    }
}
