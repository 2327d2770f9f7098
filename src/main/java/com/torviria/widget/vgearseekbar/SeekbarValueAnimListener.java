/*
 * Update listener that animates a VBaseSeekbar's track thickness and thumb size together, then
 * recomputes the thumb's inner radius. Mode 0 grows the track from minHeight to maxHeight and the
 * thumb from its drawable's intrinsic height to maxHeight. Other modes shrink the track from
 * savedStartProgress to minHeight and the thumb from savedStartSize to 0.
 */
package com.torviria.widget.vgearseekbar;

import android.animation.ValueAnimator;

public final class SeekbarValueAnimListener implements ValueAnimator.AnimatorUpdateListener { 
      public final int mode;
      public final VBaseSeekbar seekbar;
 
      public SeekbarValueAnimListener(VBaseSeekbar bar, int type) {
          this.mode = type;
          this.seekbar = bar;
      }
 
      @Override
      public final void onAnimationUpdate(ValueAnimator anim) {
          float fraction = (float) anim.getAnimatedValue();
          switch (mode) {
              case 0: {
                  BaseVigourSeekbar vSeekBar = (BaseVigourSeekbar) seekbar;
                  // Linear interpolation: minHeight 8, maxHeight 24 and fraction 0.5 give 16. This
                  // mode needs a BaseVigourSeekbar owner with a non-null thumbDrawable.
                  vSeekBar.currentProgressSize = (int) (vSeekBar.minHeight + fraction * (vSeekBar.maxHeight - vSeekBar.minHeight));
                  int intrinsicHeight = vSeekBar.thumbDrawable.getIntrinsicHeight();
                  vSeekBar.thumbSize = (int) (intrinsicHeight + fraction * (vSeekBar.maxHeight - intrinsicHeight));
                  vSeekBar.updateThumbInnerRadius(vSeekBar.getWidth(), vSeekBar.getHeight());
                  break;
              }

              default:
                  seekbar.currentProgressSize = (int) (seekbar.savedStartProgress + fraction * (seekbar.minHeight - seekbar.savedStartProgress));
                  seekbar.thumbSize = (int) (seekbar.savedStartSize + fraction * (0 - seekbar.savedStartSize));
                  seekbar.updateThumbInnerRadius(seekbar.getWidth(), seekbar.getHeight());
                  break;
          }
      }
 
  }
