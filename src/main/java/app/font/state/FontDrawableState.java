/*
 * Per-drawable text state: paint, size, font request and a dirty flag that starts true, plus a
 * typeface callback that sets the flag again and redraws the drawable held in the weak reference.
 */
package app.font.state;

import android.graphics.Paint;
import android.text.TextPaint;

import app.text.TextAppearance;

import java.lang.ref.WeakReference;

public class FontDrawableState {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so text drawn with this paint is antialiased.
     */
    public final TextPaint textPaint = new TextPaint(1);
    public final TypefaceStateCallback callback;
    public TextAppearance fontRequest;
    public Paint paint;
    public float textSize;
    public boolean dirty = true;
    public WeakReference callbackRef = new WeakReference(null);

    public FontDrawableState(StatefulDrawable statefulDrawable) {
        TypefaceStateCallback typefaceStateCallback = new TypefaceStateCallback(this);
        this.callback = typefaceStateCallback;
        // The weak hold lets the drawable be collected; the callback then gets null back and skips
        // the redraw.
        this.callbackRef = new WeakReference(statefulDrawable);
    }
}
