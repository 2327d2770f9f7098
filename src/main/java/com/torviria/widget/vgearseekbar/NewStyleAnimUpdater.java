package com.torviria.widget.vgearseekbar;

import android.animation.ValueAnimator;

/**
 * Both modes pass each animated value, rounded to an int, into progress through applyProgress.
 */
public final class NewStyleAnimUpdater implements ValueAnimator.AnimatorUpdateListener { 
      public final int mode;
      public final VAbsSeekbarNewStyle seekbar;
 
      public NewStyleAnimUpdater(VAbsSeekbarNewStyle bar, int type) {
          this.mode = type;
          this.seekbar = bar;
      }
 
      @Override
      public final void onAnimationUpdate(ValueAnimator anim) {
          VAbsSeekbarNewStyle bar = this.seekbar;
          Float animatedValue = (Float) anim.getAnimatedValue();
          switch (mode) {
              case 0: {
                  float value = animatedValue;
                  // Math.round on a float rounds half up, so 2.5 becomes 3.
                  VAbsSeekbarNewStyle.applyProgress(bar, Math.round(value));
                  Math.round(bar.targetValue);
                  Math.round(value);
                  return;
              }
              default: {
                  // The release animation applies each value the same way on its way to pendingValue.
                  VAbsSeekbarNewStyle.applyProgress(bar, Math.round(animatedValue.floatValue()));
                  return;
              }
          }
      }
 
  }
