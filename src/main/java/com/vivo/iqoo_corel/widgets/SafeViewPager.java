/*
 * ViewPager that swallows exceptions thrown during touch dispatch, interception and handling, and
 * can be told to stop intercepting touches.
 */
package com.vivo.iqoo_corel.widgets;

import touch.TouchDispatchListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SafeViewPager extends ViewPager {
    /**
     * When false, onInterceptTouchEvent always returns false; it is set through setCanScroll.
     */
    public boolean canScroll = true;


    public SafeViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    /**
     * Any exception from normal dispatch is caught and the event is reported as unhandled (false).
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        try {
            handled = super.dispatchTouchEvent(motionEvent);
        } catch (Exception exc) {
        }
        return handled;
    }

    public void setTouchDispatchListener(TouchDispatchListener listener) {
    }

    /**
     * With scrolling disabled, the pager never takes the gesture from its children; otherwise a
     * failure during interception also yields false.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean parent = false;
        if (canScroll) {
            try {
                parent = super.onInterceptTouchEvent(motionEvent);
            } catch (Exception exc) {
            }
            return parent;
        }
        return false;
    }

    /**
     * Same pattern as dispatchTouchEvent: a thrown exception means the event is reported as
     * unhandled.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        try {
            handled = super.onTouchEvent(motionEvent);
        } catch (Exception exc) {
        }
        return handled;
    }

    @Override
    public void setAdapter(PagerAdapter pagerAdapter) {
        super.setAdapter(pagerAdapter);
    }

    public void setCanScroll(boolean z) {
        canScroll = z;
    }
}
