/*
 * Holds an AppBarLayout expanded while locked and keeps a copy of the latest touch event. The
 * offset listener snaps the bar back while locked and asks the parent not to intercept touches;
 * while unlocked it records the offset. The touch listener copies each new MotionEvent and, while
 * locked, consumes ACTION_CANCEL. lockExpandedSmooth expands without animation and dispatches a
 * cancel built from the stored event; unlockSmooth replays the stored event and posts an
 * invalidate. release detaches both listeners.
 */
package com.vivo.base_lib.utils;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;


public final class SmoothAppBarLockHelper {
    private final AppBarLayout appBarLayout;
    private boolean isLocked;
    private int lockedOffset;
    /**
     * A copy owned by this helper, obtained with MotionEvent.obtain; the previous copy is recycled
     * when it is replaced.
     */
    private MotionEvent currentTouchEvent;
    private final AppBarLayout.OnOffsetChangedListener offsetChangeListener;
    private final View.OnTouchListener touchListener;

    public SmoothAppBarLockHelper(AppBarLayout appBarLayout) {
        Intrinsics.checkNotNullParameter(appBarLayout,
                "appBarLayout");
        this.appBarLayout = appBarLayout;

        this.offsetChangeListener = (layout, offset) -> onOffsetChanged(this, layout, offset);


        this.touchListener = (view, event) -> handleTouch(this, view, event);


        appBarLayout.addOnOffsetChangedListener(this.offsetChangeListener);
        appBarLayout.setOnTouchListener(this.touchListener);
    }

    public static void onOffsetChanged(final SmoothAppBarLockHelper this$0, AppBarLayout layout, int offset) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isLocked) {
            // lockExpandedSmooth sets lockedOffset to 0, so while locked any offset change expands
            // the bar again at once.
            this$0.appBarLayout.setExpanded(this$0.lockedOffset == 0, false);
            this$0.appBarLayout.getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            this$0.lockedOffset = offset;
            this$0.appBarLayout.getParent().requestDisallowInterceptTouchEvent(false);
        }

    }

    private static final boolean handleTouch(SmoothAppBarLockHelper this$0, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The framework may recycle the event it passes in, so a copy is kept; the identity check
        // avoids copying and recycling when the stored event itself is replayed by unlockSmooth.
        if (event != this$0.currentTouchEvent) {
            MotionEvent copy = MotionEvent.obtain(event);
            if (this$0.currentTouchEvent != null) {
                this$0.currentTouchEvent.recycle();
            }
            this$0.currentTouchEvent = copy;
        }
        // Returning true consumes the event; only a cancel while locked is swallowed, and every
        // other event goes on to the bar's own handling.
        return this$0.isLocked && event.getAction() == MotionEvent.ACTION_CANCEL;
    }

    public final void lockExpandedSmooth() {
        this.isLocked = true;
        this.lockedOffset = 0;
        this.appBarLayout.setExpanded(true, false);
        // currentTouchEvent is nulled during the dispatch so handleTouch stores a fresh copy of
        // the cancel instead of recycling ev; that copy is then recycled, and ev is restored.
        MotionEvent ev = this.currentTouchEvent;
        if (ev != null) {
            MotionEvent cancelEv = MotionEvent.obtain(ev);
            cancelEv.setAction(MotionEvent.ACTION_CANCEL);
            this.currentTouchEvent = null;
            this.appBarLayout.dispatchTouchEvent(cancelEv);
            if (this.currentTouchEvent != null) {
                this.currentTouchEvent.recycle();
            }
            this.currentTouchEvent = ev;
            cancelEv.recycle();

        }

        this.appBarLayout.requestDisallowInterceptTouchEvent(true);
    }

    public final void release() {
        AppBarLayout layout = this.appBarLayout;
        AppBarLayout.OnOffsetChangedListener listener = this.offsetChangeListener;
        if (listener != null) {
            layout.removeOnOffsetChangedListener(listener);
        }

        // Clears any touch listener on the bar, not only the one this helper installed.
        this.appBarLayout.setOnTouchListener((View.OnTouchListener) null);
    }

    public static final void invalidateAfterUnlock(SmoothAppBarLockHelper this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.appBarLayout.invalidate();
    }

    public final void unlockSmooth() {
        this.isLocked = false;
        this.appBarLayout.requestDisallowInterceptTouchEvent(false);
        MotionEvent ev = this.currentTouchEvent;
        if (ev != null) {
            // Replays the last stored touch to the bar after unlocking; handleTouch sees the same
            // object and does not copy it.
            this.appBarLayout.dispatchTouchEvent(ev);
        }

        this.appBarLayout.post(() -> invalidateAfterUnlock(this));
    }

}
