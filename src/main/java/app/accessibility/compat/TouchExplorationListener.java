/*
 * Reacts to touch exploration being switched on or off by changing the accessibility importance on
 * the object that its wrapped AmbientEffectAdapter targets. Equality and hash come only from the
 * wrapped adapter, so two listeners around equal adapters are interchangeable in any
 * equality-based collection.
 */
package app.accessibility.compat;

import app.viewutils.ViewUtils;

import app.view.ViewHelper;

import ambientlight.AmbientEffectAdapter;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AmbientEffectAdapter wrapper;

    public TouchExplorationListener(AmbientEffectAdapter ambientEffectAdapter) {
        this.wrapper = ambientEffectAdapter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TouchExplorationListener) {
            return this.wrapper.equals(((TouchExplorationListener) obj).wrapper);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapper.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        // The adapter's target must be a com.google.android.material.textfield.j, or the cast
        // throws. Nothing changes when its field h is null or when ViewUtils.hasInputType returns
        // true for it.
        com.google.android.material.textfield.j owner = (com.google.android.material.textfield.j) this.wrapper.target;
        AutoCompleteTextView autoCompleteTextView = owner.h;
        if (autoCompleteTextView != null && !ViewUtils.hasInputType(autoCompleteTextView)) {
            // 2: not important for accessibility while touch exploration is on, 1: important
            int i = 2;
            if (!z) {
                i = 1;
            }
            WeakHashMap weakHashMap = ViewHelper.viewMap;
            owner.d.setImportantForAccessibility(i);
        }
    }
}
