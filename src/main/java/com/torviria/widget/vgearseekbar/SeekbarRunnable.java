package com.torviria.widget.vgearseekbar;

import androidx.core.view.ViewCompat;

/**
 * Work a vigour seek bar posts to its next animation frame. Mode 1 (after setAccessibilityUpdateTime)
 * installs the accessibility delegate that throttles content-change events to one per
 * accessibilityUpdateTime.
 */
public final class SeekbarRunnable implements Runnable {
    public final BaseVigourSeekbar seekbar;
    public final int mode;

    public SeekbarRunnable(BaseVigourSeekbar seekbar, int mode) {
        this.seekbar = seekbar;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            ViewCompat.setAccessibilityDelegate(seekbar, new SeekbarAccessibilityDelegate(seekbar, 1));
        }
    }
}
