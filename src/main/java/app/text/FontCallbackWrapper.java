/*
 * Forwards typeface-loading callbacks to another dispatcher, first applying a loaded typeface to
 * the held TextPaint with the TextAppearance's style, size and spacing, so the paint is already
 * updated when the dispatcher is told.
 */
package app.text;

import android.graphics.Typeface;
import android.text.TextPaint;

import app.font.state.TypefaceStateCallback;
import app.viewutils.ViewUtils;

public final class FontCallbackWrapper extends ViewUtils {

    public final ViewUtils callback;

    public final TextAppearance appearance;

    public final TextPaint textPaint;

    public FontCallbackWrapper(TextAppearance appearance, TextPaint textPaint, TypefaceStateCallback callbackDispatcher) {
        super(0);
        this.appearance = appearance;
        this.textPaint = textPaint;
        this.callback = callbackDispatcher;
    }

    @Override
    public final void setMode(int reason) {
        // Status codes pass through unchanged and the paint is left as it is.
        this.callback.setMode(reason);
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface, boolean fromCache) {
        this.appearance.applyTypeface(this.textPaint, typeface);
        this.callback.onTypefaceLoaded(typeface, fromCache);
    }
}
