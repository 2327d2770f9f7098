/*
 * Restarts an Animatable each time its Animatable2 animation ends, but only while the target view
 * holds a non-null value under the is-invisible tag; clearing that tag ends the loop after the
 * current run.
 */
package com.torviria.core.utils;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class AnimatableRestartCallback extends Animatable2.AnimationCallback {
    public final View targetView;
    public final Animatable targetAnimatable;

    public AnimatableRestartCallback(View view, Animatable animatable) {
        this.targetView = view;
        this.targetAnimatable = animatable;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        View view = this.targetView;
        if (ViewUtils.getTagValue(R.id.origin_ui_tag_view_is_invisible, view) == null) {
            return;
        }
        this.targetAnimatable.start();
    }
}
