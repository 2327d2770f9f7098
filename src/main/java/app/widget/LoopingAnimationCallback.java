/*
 * Callback that restarts an AnimatedVectorDrawable each time it ends, so it loops while
 * registered; any other drawable type throws ClassCastException at the cast.
 */
package app.widget;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public final class LoopingAnimationCallback extends Animatable2.AnimationCallback {
    @Override
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // Restart right away so the animation keeps looping.
        ((AnimatedVectorDrawable) drawable).start();
    }
}
