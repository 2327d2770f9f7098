package vdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import app.callback.DismissRunnable;
import spring.ReboundSpring;

public final class DialogTouchHelper {
    public final Context context;
    public final DialogInterface dialog;
    public DialogHandler listener;
    public boolean moved = false;
    public boolean outsideTouchable = false;
    public boolean cancelable = true;
    public boolean dismissPending = false;
    public boolean touchInside = false;
    public boolean consumed = false;
    public float downX = 0.0f;
    public float downY = 0.0f;
    public int pointerId = 0;
    public WindowManager.LayoutParams layoutParams = null;
    public int lastAction = 0;
    public float velocity = 0.0f;
    public long lastEventTime = 0;
    public VelocityTracker velocityTracker;
    public Choreographer choreographer = null;
    public boolean animating = false;
    public DialogHandler callback = null;
    public int touchState = 0;
    public final int[] location = new int[2];
    public int activePointer = -1;
    public long lastDismissTime = 0;
    public final DismissRunnable dismissRunnable = new DismissRunnable(1, this);
    public final Window window;
    // The drag state of VDialog.onTouchEvent: the window may rise no higher than maxDecorHeight,
    // and is followed from the down's raw y and the window's y at that moment.
    public int maxDecorHeight;
    public boolean dragging;
    public boolean slideAllowed;
    public boolean movedUp;
    public float downRawY;
    public float lastRawY;
    public int startWindowY;
    public int flingVelocity;
    public long animationStartTime;
    // The spring that takes a released window back to its resting y, stepped once a frame.
    public ReboundSpring reboundSpring;
    public long lastFrameNanos;
    public final Choreographer.FrameCallback frameCallback = this::stepRebound;

    public DialogTouchHelper(DialogInterface dialogInterface, Window window, Context context) {
        this.dialog = dialogInterface;
        this.context = context;
        this.window = window;
    }

    /**
     * Advances reboundSpring by the time since the last frame and hands the new window y to the
     * listener (DialogHandler, mode 1), which applies it; posts itself again until the spring rests.
     */
    public final void stepRebound(long frameTimeNanos) {
        ReboundSpring spring = this.reboundSpring;
        if (spring == null) {
            return;
        }
        // The first frame of a rebound counts as one 60 Hz frame; long gaps are cut to 4 frames.
        double seconds = this.lastFrameNanos == 0 ? 0.016 : Math.min((frameTimeNanos - this.lastFrameNanos) / 1.0e9, 0.064);
        this.lastFrameNanos = frameTimeNanos;
        spring.advance(seconds);
        if (this.listener != null) {
            this.listener.sendMessage(this.listener.obtainMessage(0, (int) spring.currentState.position, 0));
        }
        if (spring.isAtRest()) {
            this.lastFrameNanos = 0;
        } else {
            this.choreographer.postFrameCallback(this.frameCallback);
        }
    }

    /**
     * Bounds are relative to the decor view and widened by the window touch slop on every side.
     * With slop 16 and width 1000, x counts as outside only below -16 or above 1016. Returns false
     * within 550 ms of lastDismissTime.
     */
    public final boolean isTouchOutside(Context context, MotionEvent motionEvent) {
        // Ignore touches shortly after the last dismiss.
        if (System.currentTimeMillis() - this.lastDismissTime < 550) {
            return false;
        }
        int x10 = (int) motionEvent.getX();
        int y10 = (int) motionEvent.getY();
        int scaledWindowTouchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = this.window.getDecorView();
        return x10 < (-scaledWindowTouchSlop) || y10 < (-scaledWindowTouchSlop) || x10 > decorView.getWidth() + scaledWindowTouchSlop || y10 > decorView.getHeight() + scaledWindowTouchSlop;
    }

    /**
     * Tests the event point against the view's rectangle in window coordinates, widened by the
     * touch slop. A view at (100, 200) sized 300x400 with slop 10 treats x 90..410 and y 190..610
     * as inside.
     */
    public final boolean isTouchOutsideView(Context context, MotionEvent motionEvent, View view) {
        // Ignore touches shortly after the last dismiss.
        if (System.currentTimeMillis() - this.lastDismissTime < 550) {
            return false;
        }
        int x10 = (int) motionEvent.getX();
        int y10 = (int) motionEvent.getY();
        int scaledWindowTouchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        // The location field is the output buffer, so its contents are overwritten on every call.
        int[] iArr = this.location;
        view.getLocationInWindow(iArr);
        int i = iArr[0];
        if (x10 >= i - scaledWindowTouchSlop && y10 >= iArr[1] - scaledWindowTouchSlop && x10 <= view.getWidth() + i + scaledWindowTouchSlop) {
            int i10 = iArr[1];
            if (y10 <= view.getHeight() + i10 + scaledWindowTouchSlop) {
                return false;
            }
        }
        return true;
    }
}
