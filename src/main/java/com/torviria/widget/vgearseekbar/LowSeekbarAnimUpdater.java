/*
 * Update listener for a VLowAbsSeekbar. Mode 0 shrinks thumbSize toward thumbHeight on each frame
 * and recomputes the thumb's inner radius. Any other mode writes the rounded animated value as
 * progress and lays the stretch thumb out again.
 */
package com.torviria.widget.vgearseekbar;

import android.animation.ValueAnimator;

public final class LowSeekbarAnimUpdater implements ValueAnimator.AnimatorUpdateListener { 
      public final int mode;
      public final VLowAbsSeekbar seekbar;
 
      public LowSeekbarAnimUpdater(VLowAbsSeekbar bar, int type) {
          this.mode = type;
          this.seekbar = bar;
      }
 
      @Override
      public final void onAnimationUpdate(ValueAnimator anim) {
          switch (mode) {
              case 0:
                  float animFraction = (Float) anim.getAnimatedValue();
                  if (seekbar.thumbDrawable != null) {
                      // Each step removes a share of the gap that is left now, not of the starting
                      // gap: with size 20 and height 10, value 0.5 gives 15, and then value 0.6
                      // gives 15 - 3 = 12.
                      seekbar.thumbSize = seekbar.thumbSize - (int) (animFraction * (seekbar.thumbSize - seekbar.thumbHeight));
                  }
                  seekbar.updateThumbInnerRadius(seekbar.getWidth(), seekbar.getHeight());
                  break;

              default:
                  int percent = Math.round((float) anim.getAnimatedValue());
                  seekbar.setProgress(percent);
                  seekbar.layoutStretchThumb(seekbar.getWidth(), seekbar.getThumb(), seekbar.getScale(), Integer.MIN_VALUE);
                  break;
          }

      }
  }
