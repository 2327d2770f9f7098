/*
 * Animator callbacks for a VLowAbsSeekbar, with the behaviour chosen by mode. Mode 0 snaps the
 * thumb to thumbHeight when the animation ends and recomputes the thumb's inner radius. Mode 1
 * commits the rounded animatedTarget as progress, force-saves the level and stops tracking, on
 * either cancel or end. The cancelled flag links those two callbacks, because Animator reports an
 * end right after a cancel.
 */
package com.torviria.widget.vgearseekbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LowSeekbarAnimListener extends AnimatorListenerAdapter {
    public final int mode;
    public final VLowAbsSeekbar seekbar;
    /**
     * Set by a mode 1 cancel and cleared by the end call that follows it.
     */
    private boolean cancelled;

    public LowSeekbarAnimListener(VLowAbsSeekbar bar, int type) {
        super();
        this.mode = type;
        this.seekbar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0:
                super.onAnimationEnd(animation);
                if (seekbar.thumbDrawable != null) {
                    // Sets the final size outright, whatever the truncated per-frame steps of
                    // LowSeekbarAnimUpdater left behind.
                    seekbar.thumbSize = seekbar.thumbHeight;
                    seekbar.updateThumbInnerRadius(seekbar.getWidth(), seekbar.getHeight());
                }
                break;

            default:
                // Sets progress, records its level (forced), then stops tracking. Cancel does this
                // too, so an interrupted animation lands on animatedTarget and is not repeated here.
                if (cancelled) {
                    cancelled = false;
                    break;
                }
                seekbar.setProgress(Math.round(seekbar.animatedTarget));
                seekbar.saveLastLevel(true);
                seekbar.onTrackingStop();
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.mode) {
            case 1: {
                this.seekbar.setProgress(Math.round(this.seekbar.animatedTarget));
                this.seekbar.saveLastLevel(true);
                this.seekbar.onTrackingStop();
                this.cancelled = true;
                break;
            }
            default: {
                super.onAnimationCancel(animation);
            }
        }
    }
}
