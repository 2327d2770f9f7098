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
import callbacks.DialogCallback;
import app.callback.DismissRunnable;

public final class DialogTouchHelper {
    public final Context context;
    public final DialogInterface dialog;
    public DialogCallback listener;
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

    public DialogTouchHelper(DialogInterface dialogInterface, Window window, Context context) {
        this.dialog = dialogInterface;
        this.context = context;
        this.window = window;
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
