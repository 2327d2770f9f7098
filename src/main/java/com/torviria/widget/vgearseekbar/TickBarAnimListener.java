/*
 * Commits the rounded targetProgress to a VTickProgressBar through setProgressInternal, with flags
 * true and false, when the animation ends or is cancelled; start and repeat do nothing. Animator
 * reports an end after a cancel, so a cancelled run commits the same value twice.
 */
package com.torviria.widget.vgearseekbar;

import android.animation.Animator;

public final class TickBarAnimListener implements Animator.AnimatorListener { 
      public final VTickProgressBar bar;
      public final float targetProgress;
 
      public TickBarAnimListener(VTickProgressBar tickProgressBar, float offset) {
          this.bar = tickProgressBar;
          this.targetProgress = offset;
      }
 
      @Override
      public final void onAnimationEnd(Animator animation) {
    	  bar.setProgressInternal(Math.round(targetProgress), true, false);
      }
 
      @Override
      public final void onAnimationRepeat(Animator animation) {
      }
      
      @Override
      public final void onAnimationCancel(Animator animation) {
    	  bar.setProgressInternal(Math.round(targetProgress), true, false);
      }
      
      @Override
      public final void onAnimationStart(Animator animation) {
      }
  }
