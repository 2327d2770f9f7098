/*
 * Spring end listener that clears a VBaseSeekbar's stretching and stretchTransitioning flags;
 * StretchUpdateListener applies frames only while both flags are set.
 */
package com.torviria.widget.vgearseekbar;

import spring.SpringEndListener;
import spring.SpringItem;

public final class StretchEndListener implements SpringEndListener {
    public final VBaseSeekbar seekbar;

    @Override 
    public final void onAnimationEnd(SpringItem it, boolean state) {
	    this.seekbar.stretchTransitioning = false;
	    this.seekbar.stretching = false;
    }

    public StretchEndListener(VBaseSeekbar bar) {
        this.seekbar = bar;
    }
 
}
