/*
 * A FrameLayout for the draggable area of a side bar, holding a vertically centered icon that
 * plays an animated vector drawable while pressed. onTouchEvent records the raw down position,
 * loads the drawable on the first touch, centers the icon horizontally and restarts the animation.
 * Up or cancel then calls stopOrReverseAnimation. After a down, events are consumed for as long as
 * pressed is true.
 */
package com.vivo.rxui.view.sideview;

import app.callback.DismissRunnable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 用于处理整个侧边栏允许拖动的区域
 */
public class SideDraggableView extends FrameLayout{
    public boolean pressed = false;
    public final float[] touchPosition = new float[2];
    public long lastTouchTime = -1;
    public int updateTimePeriod = 16;
    public final boolean draggable = false;
    public final DismissRunnable dragHandler = new DismissRunnable(4, this);

    public final ImageView iconView;

    public SideDraggableView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        iconView = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        addView(iconView, params);
    }

    public final void stopOrReverseAnimation() {
        pressed = false;
        // The cast requires the icon to hold an AnimatedVectorDrawable, which the image loaded on
        // first touch must be.
        final AnimatedVectorDrawable avd = (AnimatedVectorDrawable) iconView.getDrawable();
        if (avd != null) {
            // A finished animation is played backwards; one still running is stopped and reset to
            // its first frame instead.
            if (!avd.isRunning()) {
                avd.reverse();
            } else {
                avd.stop();
                avd.reset();
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchPosition[0] = event.getRawX();
            touchPosition[1] = event.getRawY();
            pressed = true;
            // The drawable is loaded on the first press, so the icon stays empty until then.
            if (iconView.getDrawable() == null) {
                iconView.setImageResource(2131231455);
            }
            AnimatedVectorDrawable avd = (AnimatedVectorDrawable) iconView.getDrawable();
            if (avd != null) {
                // Translation is applied only while it is still 0, centering the icon once; for
                // example width 48 and drawable width 24 give 12.
                if (iconView.getTranslationX() == 0) {
                    iconView.setTranslationX((getMeasuredWidth() - avd.getIntrinsicWidth()) / 2f);
                }
                avd.reset();
                avd.start();
            }
        } else {
            // Without an earlier down, the event is not handled and false lets it pass to other
            // views.
            if (!pressed) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    event.getRawX();
                    event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    stopOrReverseAnimation();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    stopOrReverseAnimation();
                    break;
            }
        }
        // Returning true while pressed keeps the rest of the gesture coming here; after up or
        // cancel, pressed is false and the result falls back to FrameLayout.
        return pressed || super.onTouchEvent(event);
    }

    public void setUpdateTimePeriod(int delay) {
        updateTimePeriod = delay;
    }
}
