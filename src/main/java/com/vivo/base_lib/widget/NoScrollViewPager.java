/*
 * A ViewPager whose swipe paging can be turned off. While isScrollAllowed is false, both intercept
 * and touch handling return false, so swipes never page. Paging is allowed by default.
 */
package com.vivo.base_lib.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NoScrollViewPager extends ViewPager {

    private static final String TAG = "NoScrollViewPager";
    public static final Companion Companion = new Companion(null);
    private boolean isScrollAllowed;

    public NoScrollViewPager(Context context) {
        super(context);
        this.isScrollAllowed = true;
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.isScrollAllowed = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Not intercepting leaves every touch with the child pages.
        return this.isScrollAllowed ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning false ignores the touch, so the pager never drags between pages.
        return this.isScrollAllowed ? super.onTouchEvent(event) : false;
    }

    /**
     * Takes effect from the next touch event it receives.
     */
    public final void setScrollAllowed(boolean isScrollAllowed) {
        this.isScrollAllowed = isScrollAllowed;
    }

    /**
     * Holds no state; it exists only so Companion can be a static singleton.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
