/*
 * Gives a view press feedback by animating its scale and alpha. On touch down it reuses or creates
 * a per-view ValueAnimator stored in a view tag and animates toward tagged targets. If a release
 * animator is still running, the press animation starts from that animator's current values. Up
 * and cancel hand off to ViewUtils.animateTouchFeedback. The return value comes from an optional
 * external listener stored in a tag, or otherwise from the clickable flag.
 */
package com.torviria.core.utils;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.account.AccountHelper;

public final class PressScaleTouchListener implements View.OnTouchListener {
    /**
     * Decides both whether a release inside the view performs a click and what onTouch returns
     * when no external listener is tagged.
     */
    public final boolean clickable;

    public PressScaleTouchListener(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        boolean result = this.clickable;
        // Raw action codes: 0 is ACTION_DOWN, 1 ACTION_UP, 3 ACTION_CANCEL; a move (2) changes
        // nothing here.
        if (action != 0) {
            if (action != 1) {
                if (action == 3) {
                    ViewUtils.animateTouchFeedback(v);
                }
            } else {
                // A click fires only when the finger lifts inside the view and the listener was
                // built clickable; feedback runs either way.
                if (ViewUtils.isTouchInsideView(v, event, false)) {
                    if (result) {
                        v.performClick();
                    }
                }
                ViewUtils.animateTouchFeedback(v);
            }
        } else if (AccountHelper.asBoolean(ViewUtils.getTagValue(R.id.origin_ui_view_touch_scale_enable, v), true) && ViewUtils.isViewInteractive(v)) {
            Object downTag = ViewUtils.getTagValue(R.id.origin_ui_scale_touch_on_press_target, v);
            Object animatorTag = ViewUtils.getTagValue(R.id.origin_ui_scale_touch_reset_background_target, v);
            Object valueTag = ViewUtils.getTagValue(R.id.origin_ui_scale_touch_view_type, v);
            Object scaleTag = ViewUtils.getTagValue(R.id.origin_ui_scale_touch_v_feedback_level, v);
            Object alphaTag = ViewUtils.getTagValue(R.id.origin_ui_scale_touch_alpha, v);
            ValueAnimator nextAnimator = downTag instanceof ValueAnimator ? (ValueAnimator) downTag : null;
            ValueAnimator prevAnimator = animatorTag instanceof ValueAnimator ? (ValueAnimator) animatorTag : null;
            // Defaults when tags are absent or mistyped: flags 2 (alpha only, per
            // ScaleAlphaUpdateListener), scale 0.9, alpha 0.3.
            int type = valueTag instanceof Integer ? (int) valueTag : 2;
            float level = scaleTag instanceof Float ? (float) scaleTag : 0.9f;
            float alpha = alphaTag instanceof Float ? (float) alphaTag : 0.3f;
            // The cached press animator is cancelled and stripped first, so each press adds
            // exactly one update listener instead of stacking them.
            if (nextAnimator != null) {
                if (nextAnimator.isRunning()) {
                    nextAnimator.cancel();
                }
                nextAnimator.removeAllUpdateListeners();
                nextAnimator.removeAllListeners();
            }
            float scaleX = 1.0f;
            float scaleY = 1.0f;
            float alphaFrom = 1.0f;
            // Starting from the release animator's live values avoids a jump: released halfway at
            // scale 0.95, a new press animates 0.95 to 0.9 rather than 1.0 to 0.9.
            if (prevAnimator != null) {
                if (prevAnimator.isRunning()) {
                    scaleX = (Float) prevAnimator.getAnimatedValue("scaleX");
                    scaleY = (Float) prevAnimator.getAnimatedValue("scaleY");
                    alphaFrom = (Float) prevAnimator.getAnimatedValue("alpha");
                    prevAnimator.cancel();
                }
                prevAnimator.removeAllUpdateListeners();
                prevAnimator.removeAllListeners();
            }
            // Created once per view and cached under the press tag for later presses.
            if (nextAnimator == null) {
                nextAnimator = new ValueAnimator();
                nextAnimator.setInterpolator(ViewUtils.standardInterpolator);
                ViewUtils.setTagValue(nextAnimator, R.id.origin_ui_scale_touch_on_press_target, v);
            }
            nextAnimator.setDuration(200);
            nextAnimator.addUpdateListener(new ScaleAlphaUpdateListener(v, type, 0));
            nextAnimator.setValues(PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{scaleX, level}),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{scaleY, level}),
                    PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{alphaFrom, alpha}));
            nextAnimator.start();
        }
        Object listenerTag = ViewUtils.getTagValue(R.id.origin_ui_scale_touch_external_listener, v);
        // A tagged external OnTouchListener still receives every event, and its result replaces
        // the clickable flag.
        return listenerTag instanceof View.OnTouchListener ? ((View.OnTouchListener) listenerTag).onTouch(v, event) : result;
    }

}
