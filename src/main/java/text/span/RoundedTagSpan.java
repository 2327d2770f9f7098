package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.bumptech.glide.e_2;
import com.vivo.dramevia.utils.UserInfoManager;

import navigation.ActivityNavigator;

/**
 * Draws this.text over a pill-shaped background; fill and text color switch when tagName names the
 * current user.
 */
public final class RoundedTagSpan extends ReplacementSpan {
    /**
     * Both paints are shared by every instance, and their colors are read once when the class
     * loads.
     */
    public static final Paint defaultPaint;

    public static final Paint highlightPaint;

    public int defaultTextColor;

    public float horizontalPadding;

    public boolean measureByBounds;

    public String tagName;

    public String text;

    public int highlightTextColor;

    public float verticalPadding;

    static {
        int i = ActivityNavigator.getColorById(2131101415);
        int j = ActivityNavigator.getColorById(2131101414);
        defaultPaint = new Paint(1);
        highlightPaint = new Paint(1);
        defaultPaint.setStyle(Paint.Style.FILL);
        defaultPaint.setColor(i);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(j);
    }

    public final void draw(Canvas paramCanvas, CharSequence paramCharSequence, int paramInt1, int paramInt2, float paramFloat, int paramInt3, int paramInt4, int paramInt5, Paint paramPaint) {
        paramCanvas.save();
        // Width comes from this.text, so the start and end passed in do not affect it.
        int i = getSize(paramPaint, this.text, paramInt1, paramInt2, null);
        paramInt1 = (int)paramFloat;
        float f2 = paramInt4 + paramPaint.getFontMetricsInt().ascent;
        float f1 = paramInt4 + paramPaint.getFontMetricsInt().descent;
        // Extra space so the background reaches the padded height, split between top and bottom
        float f3 = (e_2.dpToPx(ActivityNavigator.appContext, this.verticalPadding) - (f1 - f2)) / 2.0F;
        // If e_2.dpToPx gives 30 for verticalPadding and descent minus ascent is 22, f3 is 4 and the
        // box grows 4 above and below; a taller font makes f3 negative and shrinks it.
        RectF rectF = new RectF(paramInt1, f2 - f3, (i + paramInt1), f1 + f3);
        paramCanvas.save();
        boolean bool = UserInfoManager.isCurrentUser(this.tagName);
        // A corner radius of 200 is larger than half of a normal line height, so both ends are
        // fully rounded.
        paramCanvas.drawRoundRect(rectF, 200.0F, 200.0F, bool ? highlightPaint : defaultPaint);
        paramCanvas.restore();
        paramInt1 = e_2.dpToPx(ActivityNavigator.appContext, this.horizontalPadding);
        // Text starts one horizontal padding in from the background's left edge.
        paramFloat += paramInt1;
        // The paint keeps this color after draw returns; canvas save and restore do not cover
        // paint state.
        paramPaint.setColor(bool ? this.highlightTextColor : this.defaultTextColor);
        paramCanvas.drawText(this.text, paramFloat, paramInt4, paramPaint);
        paramCanvas.restore();
    }

    /**
     * With measureByBounds the width is ink width plus horizontal padding on both sides, otherwise
     * the advance width plus the same padding; fm is never filled, so line height is not changed.
     */
    public final int getSize(Paint paramPaint, CharSequence paramCharSequence, int paramInt1, int paramInt2, Paint.FontMetricsInt paramFontMetricsInt) {
        boolean bool = this.measureByBounds;
        String str = this.text;
        if (bool) {
            Rect rect = new Rect();
            paramPaint.getTextBounds(str, 0, str.length(), rect);
            paramInt1 = Math.abs(rect.left - rect.right);
            paramInt2 = e_2.dpToPx(ActivityNavigator.appContext, this.horizontalPadding * 2.0F);
            return paramInt1 + paramInt2;
        }
        return (int)paramPaint.measureText(str) + e_2.dpToPx(ActivityNavigator.appContext, this.horizontalPadding * 2.0F);
    }
}
