/*
 * Spring update listener that, while stretching and stretchTransitioning are both true,
 * interpolates the seekbar's progress size and shrinks a stretch offset from distance down to 0.
 * When stretching left, it also moves stretchHeight from baseHeight toward minHeightStretch.
 */
package com.torviria.widget.vgearseekbar;

import spring.SpringUpdateListener;

public final class StretchUpdateListener implements SpringUpdateListener {
    public final VBaseSeekbar seekbar;
    public final int distance;
    public final int baseHeight;

    @Override
    public final void onAnimationUpdate(float fraction) {
    	if (!this.seekbar.stretching || !this.seekbar.stretchTransitioning) {
    		return;
    	}
    	// The offset still to undo: distance 40 at fraction 0.25 gives 30.
    	int trailSizeMax = (int) (distance * (1.0F - fraction));
    	int stretchOffsetXStart;
    	int stretchOffsetXEnd;
    	if (this.seekbar.stretchToLeft) {
    		VBaseSeekbar.interpolateProgressSize(this.seekbar, fraction, this.seekbar.savedStartHeight, this.seekbar.minHeightStretch, this.seekbar.savedStartWidth);
    		this.seekbar.stretchHeight = (int) (this.baseHeight + fraction * (this.seekbar.minHeightStretch - this.baseHeight));
    		this.seekbar.setStretchHeight(this.seekbar.stretchHeight);
    		// Stretching left in a left-to-right layout puts the offset on the start side;
    		// flipping either the direction or the layout moves it to the end side.
    		stretchOffsetXStart = this.seekbar.isLayoutRtl() ? 0 : trailSizeMax;
    		stretchOffsetXEnd = this.seekbar.isLayoutRtl() ? trailSizeMax : 0;
    	} else {
    		VBaseSeekbar.interpolateProgressSize(this.seekbar, fraction, this.seekbar.savedStartHeight, this.seekbar.minHeightStretch, this.seekbar.savedStartWidth);
    		stretchOffsetXStart = this.seekbar.isLayoutRtl() ? trailSizeMax : 0;
    		stretchOffsetXEnd = this.seekbar.isLayoutRtl() ? 0 : trailSizeMax;
    	}
    	this.seekbar.applyStretchOffsets(stretchOffsetXStart, stretchOffsetXEnd);
    }

    public StretchUpdateListener(VBaseSeekbar bar, int distance, int baseHeight) {
        this.seekbar = bar;
        this.distance = distance;
        this.baseHeight = baseHeight;
    }
}
