package com.torviria.widget.vgearseekbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Mode 0 handles callbacks for the progress animation. Other modes apply and commit targetProgress
 * when the animation ends or is cancelled.
 */
public final class NewStyleAnimListener extends AnimatorListenerAdapter {
    public final int mode;
    public final VAbsSeekbarNewStyle seekbar;
    private boolean trackingStoppedOnCancel;

    public NewStyleAnimListener(VAbsSeekbarNewStyle bar, int type) {
        super();
        this.mode = type;
        this.seekbar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0: {
                // With progressChangeImmediately, the change is reported and tracking stops as the
                // animation begins. onAnimationEnd then skips this so it fires only once.
                if (this.seekbar.progressChangeImmediately) {
                    boolean force = this.seekbar.forceSeekbarChangeCallback;
                    this.seekbar.saveLastLevel(force);
                    this.seekbar.onTrackingStop();
                    return;
                }
                return;
            }
            default: {
                super.onAnimationStart(animation);
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0: {
                VAbsSeekbarNewStyle bar = this.seekbar;
                // The final progress is committed before notifying, so listeners see the settled
                // value.
                bar.seekToPosition(Math.round(bar.pendingValue), true, false, true, !bar.progressChangeImmediately);
                if (!bar.progressChangeImmediately) {
                    boolean force = bar.forceSeekbarChangeCallback;
                    bar.saveLastLevel(force);
                    if (!this.trackingStoppedOnCancel) {
                        bar.onTrackingStop();
                    }
                }
                this.trackingStoppedOnCancel = false;
                // A slide that was released off a tick ends here, after tracking stops; the flag is
                // cleared on every path, so it ends at most once per animation.
                if (bar.startedSliding) {
                    bar.onSlideEnd();
                }
                bar.startedSliding = false;
                return;
            }
            default: {
                super.onAnimationEnd(animation);
                VAbsSeekbarNewStyle bar = this.seekbar;
                // Progress is applied and then committed with the same rounded target.
                VAbsSeekbarNewStyle.applyProgress(bar, Math.round(bar.targetValue));
                bar.updateTickIndex(Math.round(bar.targetValue));
                return;
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (this.mode) {
            case 0: {
                // A cancel still stops tracking and ends a started slide, but it commits no final
                // progress.
                if (!this.seekbar.progressChangeImmediately) {
                    this.seekbar.onTrackingStop();
                    this.trackingStoppedOnCancel = true;
                }
                if (this.seekbar.startedSliding) {
                    this.seekbar.onSlideEnd();
                }
                this.seekbar.startedSliding = false;
                return;
            }
            default: {
                super.onAnimationCancel(animation);
                VAbsSeekbarNewStyle bar = this.seekbar;
                VAbsSeekbarNewStyle.applyProgress(bar, Math.round(bar.targetValue));
                return;
            }
        }
    }
}
