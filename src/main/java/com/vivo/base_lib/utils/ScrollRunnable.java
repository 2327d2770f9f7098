/*
 * Runnable that calls one of three static RecyclerViewScrollHelper methods on the stored helper,
 * chosen by mode.
 */
package com.vivo.base_lib.utils;

public final class ScrollRunnable implements Runnable {
    public final int mode;
    public final RecyclerViewScrollHelper helper;

    public ScrollRunnable(RecyclerViewScrollHelper helper, final int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RecyclerViewScrollHelper.runScrollCheck(this.helper);
                return;
            case 1:
                RecyclerViewScrollHelper.notifyOverOneScreen(this.helper);
                return;
            // Any mode other than 0 or 1, negative values included, runs measureScreenSize.
            default:
                RecyclerViewScrollHelper.measureScreenSize(this.helper);
                return;
        }
    }
}
