/*
 * Runnable that invokes one of two static LoveHeartLayout actions on the stored layout, chosen by
 * the index fixed at construction.
 */
package com.vivo.base_lib.widget;

public final class LoveHeartTask implements Runnable {
    public final int index;
    public final LoveHeartLayout layout;

    public LoveHeartTask(LoveHeartLayout loveHeartLayout, int index) {
        this.index = index;
        this.layout = loveHeartLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Picks the LoveHeartLayout action to run by index
        switch (this.index) {
            case 0:
                LoveHeartLayout.retryAnimation(this.layout);
                return;
            // Every index other than 0, including negative ones, runs repeatAnimation.
            default:
                LoveHeartLayout.repeatAnimation(this.layout);
                return;
        }
    }
}
