/*
 * Replacement span that draws its own stored text shifted right by a padding and reports a width
 * of the ink bounds plus that padding on both sides. Color and underline reach the paint only when
 * their flags are set.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

import app.core.events.CollectionUtils;
import navigation.ActivityNavigator;
import com.bumptech.glide.e_2;

public final class PaddedTextSpan extends ReplacementSpan {
    public final boolean measureByBounds;
    public final String text;
    /**
     * Passed to e_2.dpToPx on each draw and measure; getSize doubles it.
     */
    public final float padding = 3.0F;
    public boolean applyColor = false;
    public int colorPadded = 0;
    public boolean applyUnderline = false;
    public boolean colorEnabled = false;

    public PaddedTextSpan(String paramString) {
        // The stored string, not the characters the span covers, is what is measured and drawn.
        this.text = CollectionUtils.normalizeText(paramString);
        this.measureByBounds = true;
    }

    /**
     * Canvas save and restore cover only the canvas matrix and clip, so the color and underline
     * set here stay on the paint passed in.
     */
    public final void draw(Canvas paramCanvas, CharSequence paramCharSequence, int paramInt1, int paramInt2, float paramFloat1, int paramInt3, int paramInt4, int paramInt5, Paint paramPaint) {
        paramCanvas.save();
        float f1 = e_2.dpToPx(ActivityNavigator.appContext, this.padding);
        if (this.applyColor)
            paramPaint.setColor(this.colorPadded);
        // The underline value comes from colorEnabled; applyUnderline only decides whether it is
        // set.
        if (this.applyUnderline)
            paramPaint.setUnderlineText(this.colorEnabled);
        paramCharSequence = this.text;
        // Padding is added on the left only; the right-hand padding that getSize reserves stays
        // blank.
        paramFloat1 += f1;
        paramCanvas.drawText((String)paramCharSequence, paramFloat1, paramInt4, paramPaint);
        paramCanvas.restore();
    }

    /**
     * measureByBounds is always true here, so the measureText branch never runs; if the ink is 40
     * wide and e_2.dpToPx gives 9 for 6.0, the span is 49 wide.
     */
    public final int getSize(Paint paramPaint, CharSequence paramCharSequence, int paramInt1, int paramInt2, Paint.FontMetricsInt paramFontMetricsInt) {
        boolean bool = this.measureByBounds;
        String str = this.text;
        if (bool) {
            Rect rect = new Rect();
            paramPaint.getTextBounds(str, 0, str.length(), rect);
            paramInt1 = Math.abs(rect.left - rect.right);
            paramInt2 = e_2.dpToPx(ActivityNavigator.appContext, this.padding * 2.0F);
            return paramInt1 + paramInt2;
        }
        return (int)paramPaint.measureText(str);
    }
}
