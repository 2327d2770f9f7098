/*
 * Runs one of three jobs on a VProgressBar, chosen by mode. Mode 0 stores the bar's new
 * indeterminate drawable in the bar's PacketQueue. Mode 1 starts or stops the loading drawable and
 * then marks the animation as started. Any other mode announces progress for accessibility. The
 * queue's timestamps field serves only as a Drawable slot here, which mode 1 reads back when the
 * bar has no loading drawable, so that hand-off works only after mode 0 has stored one.
 */
package app.widget;

import android.animation.AnimatorSet;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import android.graphics.drawable.Animatable;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.components.progress.VProgressBar;

public final class ProgressRunnable implements Runnable {
   public final int mode;
   public final VProgressBar bar;

   public ProgressRunnable(VProgressBar progressbar, int num) {
      this.mode = num;
      this.bar = progressbar;
   }

   @Override
   public final void run() {
      VProgressBar progressbar = this.bar;
      Drawable newIndeterminateDrawable;
      switch(this.mode) {
         case 0:
            PacketQueue logUtils = progressbar.queue;
            newIndeterminateDrawable = progressbar.getNewIndeterminateDrawable();
            if (newIndeterminateDrawable != null) {
               logUtils.timestamps = newIndeterminateDrawable;
            }
            return;
         case 1:
            // An already set loading drawable is kept; the queued one is used only to fill an
            // empty slot.
            if(progressbar.loadingDrawable == null) {
               PacketQueue queue = progressbar.queue;
               if(queue != null) {
                  newIndeterminateDrawable = (Drawable)queue.timestamps;
                  if(newIndeterminateDrawable != null) {
                     progressbar.loadingDrawable = newIndeterminateDrawable;
                  }
               }
            }

            Drawable loadingDrawable = progressbar.loadingDrawable;
            if(loadingDrawable instanceof Animatable) {
               // When a stop was requested, the drawable is stopped and the bar reset instead of
               // started, and animationStarted is left unchanged.
               if(progressbar.shouldStop) {
                  ((Animatable)loadingDrawable).stop();
                  progressbar.resetIndeterminate();
                  return;
               }

               ((Animatable)loadingDrawable).start();
            } else if(loadingDrawable instanceof AnimatedVectorDrawable) {
            } else if(loadingDrawable instanceof RingProgressDrawable) {
               RingProgressDrawable ringDrawable = (RingProgressDrawable)loadingDrawable;
               if(progressbar.shouldStop) {
                  ringDrawable.stopAnimation();
                  progressbar.resetIndeterminate();
                  return;
               }

               TorviRiaLog.logDebug("f", " startAnimator");
               // Clears the stopped flag before building the animators, so the start below runs on
               // a fresh state.
               ringDrawable.stopped = false;
               ringDrawable.initAnimators();
               AnimatorSet animatorSet = ringDrawable.animatorSet;
               // The set is filled once; after stopAnimation, startAnimation attaches the listeners again.
               if(animatorSet != null && animatorSet.getListeners() == null && !ringDrawable.listenersDetached) {
                  animatorSet.playTogether(ringDrawable.expandAnimator, ringDrawable.collapseAnimator);
                  ringDrawable.animatorSet.addListener(ringDrawable.animatorListener);
               }
               ringDrawable.startAnimation();
            } else {
               TorviRiaLog.logDebug("VProgressbar_6.0.2.6", " runnable mLoadingDrawable is null and go else");
            }

            // Reached by every branch that did not stop, including a drawable of neither kind.
            progressbar.animationStarted = true;
            return;
         default:
            // The percentage uses integer arithmetic: progress 37 of max 120 announces 3700 / 120
            // = 30%.
            if(progressbar.getProgress() < progressbar.getMax()) {
               progressbar.announceForAccessibility(progressbar.getProgress() * 100 / progressbar.getMax() + "%");
               return;
            }

            // At or past max, the second description is announced if set; otherwise nothing is
            // announced.
            String finishedDescription = progressbar.accessibilityDescriptions[1];
            if(finishedDescription != null) {
               progressbar.announceForAccessibility(finishedDescription);
            }
            return;
      }
   }
}
