/*
 * Lets a child of a CoordinatorLayout be dragged sideways and then settled by a spring.
 * onInterceptTouchEvent watches a gesture that starts inside the child and claims it once
 * horizontal travel passes the touch slop. onTouchEvent then moves the child's translationX and,
 * on release, animates it either out to screenWidth or back to zero. The tracking and dragging
 * flags, the shared VelocityTracker and springAnimator carry state between the two callbacks.
 * onLayoutChild registers the accessibility dismiss action and refreshes screenWidth, which the
 * release animation reads.
 */
package com.google.android.material.behavior;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import androidx.core.view.ViewCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vivo.account.AccountHelper;

import swipe.SwipeDismissCommand;
import swipe.DismissListener;

public class VSwipeDismissBehaviorInternal<V extends View> extends CoordinatorLayout.Behavior {

    public float initialX;
    public float initialY;
    /**
     * Previous x during a drag, so each move applies only the change since the last event.
     */
    public float lastX;
    /**
     * Set on every layout pass; the rightward spring ends at this value, and it is passed to the
     * end listener.
     */
    public int screenWidth;

    /**
     * Reset to 0 when a new touch begins inside the child, and set to 2 while the release spring
     * runs.
     */
    public int dragState = 0;
    public SpringAnimation springAnimator;

    public int maximumFlingVelocity;
    public float touchSlop;
    public boolean dragging;
    public boolean tracking;
    public VelocityTracker velocityTracker;
    public int swipeDirection = 2;

    public VSwipeDismissBehaviorInternal() {}

    /**
     * Whether a dismiss accessibility action is registered for the given view.
     *
     * @param view The child view of the CoordinatorLayout.
     * @return true if the dismiss action should be offered.
     */
    public boolean canDismiss(View view) {
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // Starts from the previous tracking state; ACTION_DOWN overwrites it with a hit test, so
        // only gestures that begin inside the child are watched.
        boolean z = this.tracking;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                z = parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
                this.tracking = z;
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                if (this.tracking) {
                    initialX = event.getX();
                    initialY = event.getY();
                    lastX = initialX;
                    dragging = false;
                    touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
                    maximumFlingVelocity = ViewConfiguration.get(parent.getContext()).getScaledMaximumFlingVelocity();
                    if (dragState != 0) {
                        dragState = 0;
                    }
                    // A new touch stops a settling spring so the finger takes over from the
                    // child's current translation, and the cancel is allowed only on the main
                    // thread.
                    if (springAnimator != null) {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            throw new AndroidRuntimeException("Animations may only be canceled on the main thread");
                        }
                        if (springAnimator.isRunning()) {
                            springAnimator.cancel();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.tracking && !dragging) {
                    float dx = Math.abs(event.getX() - initialX);
                    float dy = Math.abs(event.getY() - initialY);
                    // Intercepts only when horizontal travel exceeds the slop and beats vertical
                    // travel: with slop 16, dx 20 and dy 5 claims the gesture, while dx 20 and dy
                    // 30 leaves it to the children.
                    if (dx > touchSlop && dx > dy) {
                        dragging = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.tracking = false;
                this.dragging = false;
                break;
        }
        // True only for a gesture that began inside the child and has become a horizontal drag.
        return z && dragging;
    }

    /**
     * Called when the given event occurs on the child view.
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // Touches that did not begin inside the child are ignored; before the slop is crossed,
        // moves are consumed without moving the child.
        if (!tracking) {
            return false;
        }
        // 记录移动以便松手时计算速度
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return true;
                }
                float dx = event.getX() - lastX;
                float tX = child.getTranslationX();
                float tX2 = tX + dx;
                // Leftward steps shrink as the child moves away from rest: with parent width 900
                // and translation -150, ratio is 0.5^0.6 ≈ 0.66, so a -10 step moves -3.4. Past
                // -300 the overshoot is scaled by 0.3, so -310 becomes -303. Rightward steps are
                // applied one to one.
                if (dx < 0) { // 左滑阻尼
                    float off = Math.abs(tX);
                    float max = parent.getWidth();
                    float tmp = Math.min(off / (max / 3), 1.0f);
                    float ratio = (float) Math.pow(tmp, 0.6f);
                    tX2 = (tX + dx * Math.max(0.1f, 1.0f - ratio));
                    float maxUp = -max / 3;
                    if (tX2 < maxUp) {
                        tX2 = maxUp - (float) ((maxUp - tX2) * 0.3);
                    }
                }
                child.setTranslationX(tX2);
                this.lastX = event.getX();
                float y = event.getY();

                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Velocity is in pixels per second, capped at the system maximum fling
                    // velocity, and sv then clamps it again to ±18000.
                    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                    float divV = velocityTracker.getXVelocity();
                    if (dragState != 2) {
                        dragState = 2;
                    }

                    float sv = Math.signum(divV) * Math.min(18000f, Math.abs(divV));
                    float distanceX = child.getTranslationX();

                    float tmpWidth = child.getWidth();
                    float finalTX;
                    // Any positive translation, however small, sends the child to screenWidth,
                    // starting from its current offset at the fling speed. Zero or negative
                    // translation springs back to 0 from the child's current position.
                    if (distanceX > 0f) { // 右滑：弹簧动画移出屏幕
                        finalTX = (screenWidth - tmpWidth) + tmpWidth;
                        springAnimator = new SpringAnimation(child, DynamicAnimation.TRANSLATION_X);
                        SpringForce spring = new SpringForce();
                        spring.setStiffness(300f);
                        spring.setDampingRatio(0.95f);
                        // 锁定在右侧
                        spring.setFinalPosition(finalTX);
                        springAnimator.setStartValue(distanceX);
                        springAnimator.setStartVelocity(sv);
                        springAnimator.setSpring(spring);
                    } else { // 左滑：弹簧动画回到原位
                        finalTX = 0f;
                        springAnimator = new SpringAnimation(child, DynamicAnimation.TRANSLATION_X);
                        SpringForce spring = new SpringForce();
                        spring.setFinalPosition(finalTX);
                        spring.setDampingRatio(0.9f);
                        springAnimator.setSpring(spring);
                    }

                    // The listener is given the child width and the space to its left, and it is
                    // added before start so it hears the end of this animation.
                    DismissListener dismissListener = new DismissListener(this, tmpWidth, screenWidth - tmpWidth, child);
                    springAnimator.addEndListener(dismissListener);
                    springAnimator.start();

                    dragging = false;
                    tracking = false;

                    // The tracker is released here only after a drag; otherwise the next
                    // ACTION_DOWN clears it and uses it again.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {

        //可访问内容和动作注册
        if (child.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // Clears any dismiss action already on the view before the new one is registered.
            ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfo.ACTION_DISMISS);
            if (canDismiss(child)) {
                ViewCompat.replaceAccessibilityAction(child, AccessibilityActionCompat.ACTION_DISMISS, null,
                        new SwipeDismissCommand(0, this));
            }
        }
        //关键 容器尺寸，用于松手后结束动画时
        screenWidth =  AccountHelper.getDisplayWidth(child.getContext());
        // Returning false lets CoordinatorLayout lay out the child itself.
        return false;
    }
}
