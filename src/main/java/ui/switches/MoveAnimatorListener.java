/*
 * Reacts to the start, end and cancel of a VMoveBoolButton switch animation, with one of two
 * branches picked by the constructor's int: 0 for the off-to-on animation and any other value for
 * on-to-off, as the log text shows. At start it may copy one position field into another when
 * isSmallScreen holds. At end it resets an animator interpolator, logs when debug logging is on,
 * may fire the button's callback and clears a view tag. Cancel only logs and clears the tag.
 */
package ui.switches;

import android.animation.Animator;
import android.view.animation.PathInterpolator;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.vivo.common.widget.components.switches.VMoveBoolButton;
import logging.LogUtils;

public final class MoveAnimatorListener implements Animator.AnimatorListener {
    /**
     * Chooses the branch in every callback; the constructor stores its nightMode argument here.
     */
    public final int callbackType;
    public final VMoveBoolButton button;

    public MoveAnimatorListener(VMoveBoolButton migrateTarget, int nightMode) {
        this.callbackType = nightMode;
        this.button = migrateTarget;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        VMoveBoolButton target = button;
        switch (this.callbackType) {
            case 0: {
                // D0 is copied into F0 only when SwitchDelegate.isSmallScreen holds for the
                // button's context; otherwise start changes nothing.
                if (SwitchDelegate.isSmallScreen(target.a_3)) {
                    target.F0 = target.D0;
                }
                break;
            }
            default: {
                // Same test as above, but the on-to-off branch copies C0 into E0.
                if (SwitchDelegate.isSmallScreen(target.a_3)) {
                    target.E0 = target.C0;
                }
            }
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        VMoveBoolButton target = this.button;
        int mode = this.callbackType;
        StringBuilder builder;
        switch (mode) {
            case 0: {
                // Puts z0 back as the interpolator of N0 before the callback decision below.
                target.N0.setInterpolator(target.z0);
                // The diagnostic log string is built only when TorviRiaLog.debugEnabled is true.
                if (TorviRiaLog.debugEnabled) {
                    builder = new StringBuilder();
                    builder.append("off->on: onAnimationEnd,mChecked=");
                    builder.append(target.mChecked);
                    builder.append(" needCallback=");
                    builder.append(target.T0);
                    builder.append(" mCallBackType=");
                    LogUtils.appendAndLog(builder, target.mCallBackType, "vcomponents_6.0.2.6");
                }

                // g runs only when T0 is true and either touch exploration is on or mCallBackType
                // is 1; for example T0 true, mCallBackType 0 and exploration off calls nothing.
                if (com.bumptech.glide.d_2.isTouchExplorationEnabled(target.a_3) && target.T0) {
                    target.g();
                } else if (target.T0 && target.mCallBackType == 1) {
                    target.g();
                }

                PathInterpolator interpolator = ViewUtils.standardInterpolator;
                // Both branches of end and cancel clear the tag stored under this id, so it does
                // not outlive the animation.
                target.setTag(2131363548, null);
                break;
            }
            default: {
                // The on-to-off branch resets M0 instead of N0; the rest matches the off-to-on
                // branch.
                target.M0.setInterpolator(target.z0);
                if (TorviRiaLog.debugEnabled) {
                    builder = new StringBuilder();
                    builder.append("on->off: onAnimationEnd,mChecked=");
                    builder.append(target.mChecked);
                    builder.append(" needCallback=");
                    builder.append(target.T0);
                    builder.append(" mCallBackType=");
                    LogUtils.appendAndLog(builder, target.mCallBackType, "vcomponents_6.0.2.6");
                }

                if (com.bumptech.glide.d_2.isTouchExplorationEnabled(target.a_3) && target.T0) {
                    target.g();
                } else if (target.T0 && target.mCallBackType == 1) {
                    target.g();
                }

                PathInterpolator interpolator = ViewUtils.standardInterpolator;
                target.setTag(2131363548, null);
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        VMoveBoolButton target = this.button;
        // Unlike end, cancel neither restores an interpolator nor calls g.
        switch (this.callbackType) {
            case 0: {
                if (TorviRiaLog.debugEnabled) {
                    StringBuilder animtor5 = new StringBuilder();
                    animtor5.append("off->on: onAnimationCancel,mChecked=");
                    animtor5.append(target.mChecked);
                    animtor5.append(" needCallback=");
                    animtor5.append(target.T0);
                    animtor5.append(" mCallBackType=");
                    LogUtils.appendAndLog(animtor5, target.mCallBackType, "vcomponents_6.0.2.6");
                }

                PathInterpolator interpolator = ViewUtils.standardInterpolator;
                target.setTag(2131363548, null);
                break;
            }
            default: {
                if (TorviRiaLog.debugEnabled) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("on->off: onAnimationCancel,mChecked=");
                    builder.append(target.mChecked);
                    builder.append(" needCallback=");
                    builder.append(target.T0);
                    builder.append(" mCallBackType=");
                    LogUtils.appendAndLog(builder, target.mCallBackType, "vcomponents_6.0.2.6");
                }

                PathInterpolator interpolator = ViewUtils.standardInterpolator;
                target.setTag(2131363548, null);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Repeats need no handling; the stored type is read and dropped.
        int mode = this.callbackType;
    }
}
