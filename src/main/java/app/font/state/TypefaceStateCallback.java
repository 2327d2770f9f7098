/*
 * Reacts to typeface events for one FontDrawableState. It sets that state's dirty flag and
 * invalidates the drawable in its weak reference, cast to BadgeDrawable, so the held drawable must
 * be a BadgeDrawable for the cast to succeed.
 */
package app.font.state;

import android.graphics.Typeface;

import app.badge.BadgeDrawable;
import app.viewutils.ViewUtils;

public final class TypefaceStateCallback extends ViewUtils {
    public final FontDrawableState drawableState;

    public TypefaceStateCallback(FontDrawableState fontDrawableState) {
        super(0);
        this.drawableState = fontDrawableState;
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface, boolean skipRefresh) {
        // With skipRefresh true, neither the flag nor the drawable is touched.
        if (skipRefresh) {
            return;
        }
        // Mark the text state dirty and redraw the owning drawable
        FontDrawableState fontDrawableState = this.drawableState;
        fontDrawableState.dirty = true;
        StatefulDrawable statefulDrawable = (StatefulDrawable) fontDrawableState.callbackRef.get();
        if (statefulDrawable != null) {
            ((BadgeDrawable) statefulDrawable).invalidateSelf();
        }
    }

    @Override
    public final void setMode(int code) {
        // The code argument is ignored; the call does the same work as a loaded typeface, but with
        // no skip test.
        FontDrawableState fontDrawableState = this.drawableState;
        fontDrawableState.dirty = true;
        StatefulDrawable statefulDrawable = (StatefulDrawable) fontDrawableState.callbackRef.get();
        if (statefulDrawable != null) {
            ((BadgeDrawable) statefulDrawable).invalidateSelf();
        }
    }
}
