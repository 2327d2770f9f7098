/*
 * Observer that does nothing except unregister itself from the owner's lifecycle at ON_DESTROY, so
 * the owner keeps no reference afterwards.
 */
package com.vivo.exo_player.control;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class AutoDestroyLifecycle
    implements LifecycleEventObserver
{
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
