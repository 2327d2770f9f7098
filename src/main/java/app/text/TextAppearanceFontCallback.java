package app.text;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import app.viewutils.ViewUtils;

/**
 * The answer to a TextAppearance's font request: the font is kept with the appearance's style
 * and handed on, or the failure is handed on; either way the appearance stops asking again.
 */
public final class TextAppearanceFontCallback extends ResourcesCompat.FontCallback {
    public final TextAppearance appearance;
    public final ViewUtils callback;

    public TextAppearanceFontCallback(TextAppearance appearance, ViewUtils callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        TextAppearance appearance = this.appearance;
        appearance.font = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        this.callback.onTypefaceLoaded(appearance.font, false);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        this.appearance.fontResolved = true;
        this.callback.setMode(reason);
    }
}
