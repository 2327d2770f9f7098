package app.widget;

import vectorcompat.AnimationCallbackCompat;

/**
 * Holds the AnimationCallbackCompat that setAnimationCallback creates on first use and then
 * registers.
 */
public final class CallbackHolder {
    public AnimationCallbackCompat callback;
}
