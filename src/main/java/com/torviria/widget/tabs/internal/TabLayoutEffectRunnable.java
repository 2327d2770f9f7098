package com.torviria.widget.tabs.internal;

import android.view.View;
import android.view.ViewGroup;

import com.torviria.widget.tabs.VTabItemStartOverImpl;

/**
 * Posted on a tab layout once its shared ambient light and border drawables exist: every tab item
 * that draws them (VTabItemStartOverImpl) places them under its indicator and redraws.
 */
public final class TabLayoutEffectRunnable implements Runnable {
    public final ViewGroup tabLayout;

    public TabLayoutEffectRunnable(ViewGroup tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void run() {
        updateItems(this.tabLayout);
    }

    private static void updateItems(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof VTabItemStartOverImpl) {
                VTabItemStartOverImpl.updateEffectDrawables((VTabItemStartOverImpl) child);
                child.invalidate();
            } else if (child instanceof ViewGroup) {
                updateItems((ViewGroup) child);
            }
        }
    }
}
