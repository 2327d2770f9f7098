package app.widget;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * The animation callback that setAnimationCallback registers on a fresh start; it keeps the
 * drawable's callback list to this one holder.
 */
public final class CallbackHolder extends Animatable2Compat.AnimationCallback {
}
