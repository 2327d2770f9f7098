/*
 * Update listener for a VTickProgressBar. Mode 0 shrinks thumbSize from its size at the start of
 * the animation down to 0 and recomputes the thumb's inner radius. Any other mode writes the
 * rounded animated value as progress and repositions the thumb.
 */
package com.torviria.widget.vgearseekbar;

import android.animation.ValueAnimator;

public final class TickBarAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;
  public final VTickProgressBar bar;
  /**
   * A negative value means no start size has been captured yet. The size is captured again at
   * fraction 0, so a restarted animation measures from the size current at that moment.
   */
  private int baseThumbSize = -1;

  public TickBarAnimUpdater(VTickProgressBar tickProgressBar, int type) {
      this.mode = type;
      this.bar = tickProgressBar;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator anim) {
      switch (this.mode) {
          case 0: {
              float animFraction = (Float) anim.getAnimatedValue();
              if (this.bar.thumbDrawable != null) {
                  VTickProgressBar vTickProgressBar = this.bar;
                  // Removes a fraction of the size taken when the animation started, so each frame
                  // follows the curve: 20 at fraction 0.5 gives 10, measured from 20 again next frame.
                  if (this.baseThumbSize < 0 || anim.getAnimatedFraction() == 0f) {
                      this.baseThumbSize = vTickProgressBar.thumbSize;
                  }
                  vTickProgressBar.thumbSize = this.baseThumbSize - (int) (animFraction * this.baseThumbSize);
              }
              // Runs whether or not a thumb drawable exists.
              this.bar.updateThumbInnerRadius(this.bar.getWidth(), this.bar.getHeight());
              break;
          }
          default: {
              int percent = Math.round((Float) anim.getAnimatedValue());
              int level = VTickProgressBar.DEFAULT_LEVEL;
              this.bar.setProgress(percent, false);
              this.bar.setThumbPos(this.bar.getWidth(), this.bar.getThumb(), this.bar.getScale(), Integer.MIN_VALUE);
              break;
          }
      }
  }
}
