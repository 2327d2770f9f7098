package androidx.appcompat.widget.view;

import android.content.Context;
import android.graphics.Canvas;

import com.torviria.widget.toolbar.VToolbar;

/**
 * Drawing is left to the base class, but the toolbar field must be set before the first draw
 * because onDraw reads it.
 */
public class VToolbarTextViewMergeLumin extends VFontLimitedTextView {

    public VToolbar toolbar;

    public VToolbarTextViewMergeLumin(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The toolbar flag is read but does not change how the text is drawn.
        boolean toolbarFlag = toolbar.luminousTextEnabled;
        super.onDraw(canvas);
    }


    public void setPerTextEffectValidStart(int i) {
    }

}
