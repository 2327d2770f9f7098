/*
 * Lifecycle observer that ignores every event except ON_DESTROY. On ON_DESTROY it executes throw
 * null, which raises a NullPointerException.
 */
package com.torviria.widget.commonlayout.blur.viewpager.adapter.viewpager2internal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class FragmentStateAdapter$5 implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            throw null;
        }
    }
}
