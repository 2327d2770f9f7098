/*
 * Holds the colors, padding and draw type for one kind of animated date-picker text.
 * fromAttributes reads these from a style resource, and applyTo or animateTo pushes them onto a
 * VAnimatorTextView. The four animation values are written later by a SystemColorApplier with
 * classId 0. animateTo registers such an applier with ThemeIconColorUtils before it reads those
 * values. CalendarStyles and its classId 1 applier overwrite fillColor, strokeColor and textColor
 * in place, so instances act as shared mutable state.
 */
package app.datepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.widget.TextView;

import app.ui.text.UiUtils2;
import app.viewutils.ViewUtils;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.widget.datepicker.VAnimatorTextView;

public final class AnimatorTextStyle {
    /**
     * endValue, extraValue, startValue and midValue are the animation colors; they stay 0 until a
     * SystemColorApplier callback sets them.
     */
    public int endValue;
    public int extraValue;
    public int fillColor;
    public final int drawType;
    public final Rect padding;
    public int strokeColor;
    public int textColor;
    public int startValue;
    public int midValue;

    public AnimatorTextStyle(int fillColor, int textColor, int strokeColor, int drawType, Rect padding) {
        this.padding = padding;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.textColor = textColor;
        this.drawType = drawType;
    }

    /**
     * Reads attribute indices 0 to 7 of StyleableAttrs.attributes from the style resource attrRes.
     * Absent padding reads as 0. Absent colors fall back to resource colors, with the fill and
     * stroke ones picked by night mode. The draw type defaults to 1.
     */
    public static AnimatorTextStyle fromAttributes(int attrRes, Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrRes, StyleableAttrs.attributes);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(4, 0);
        // Rect takes left, top, right, bottom, so attribute indices 1, 3, 2 and 4 map to those
        // sides in that order.
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        int color = obtainStyledAttributes.getColor(6, context.getResources().getColor(UiUtils2.isNightMode(context) ? 2131100908 : 2131100907));
        int color2 = obtainStyledAttributes.getColor(0, context.getResources().getColor(2131100911));
        int color3 = obtainStyledAttributes.getColor(7, context.getResources().getColor(UiUtils2.isNightMode(context) ? 2131100910 : 2131100909));
        int integer = obtainStyledAttributes.getInteger(5, 1);
        // Recycled only after the last read, since a recycled TypedArray must not be read again.
        obtainStyledAttributes.recycle();
        return new AnimatorTextStyle(color, color2, color3, integer, rect);
    }

    /**
     * Copies only the text, fill and stroke colors and the draw type; padding and the animation
     * values are not pushed here, and other TextView types are left untouched.
     */
    public final void applyTo(TextView textView) {
        if (!(textView instanceof VAnimatorTextView)) {
            return;
        }
        VAnimatorTextView vAnimatorTextView = (VAnimatorTextView) textView;
        vAnimatorTextView.setTextColor(this.textColor);
        vAnimatorTextView.setFillColor(this.fillColor);
        vAnimatorTextView.setDrawType(this.drawType);
        vAnimatorTextView.setStrokeColor(this.strokeColor);
    }

    // States 1 and 3 animate from the end colors back to the start colors.
    public final void animateTo(TextView textView, int state) {
        // Checked before the theme call, so a plain TextView leaves this style's animation values
        // unchanged.
        if (!(textView instanceof VAnimatorTextView)) {
            return;
        }
        // The classId 0 applier's callbacks are what write startValue, endValue, midValue and
        // extraValue, which the branches below pass to animateColors.
        ThemeIconColorUtils.applyThemeColorForMode(textView.getContext(), true, new SystemColorApplier(0, this, textView), 0);
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    // State 4 mirrors state 2 but uses draw type 2. Any state outside 1 to 4 does
                    // nothing after the theme call.
                    if (state == 4) {
                        VAnimatorTextView vAnimatorTextView = (VAnimatorTextView) textView;
                        vAnimatorTextView.setDrawType(2);
                        vAnimatorTextView.animateColors(this.startValue, this.endValue, this.midValue, this.extraValue);
                        if (!ViewUtils.isOverSeas()) {
                            return;
                        }
                        TextWeightUtils.applyTextWeight(textView, 500);
                        return;
                    }
                    return;
                }
                VAnimatorTextView vAnimatorTextView2 = (VAnimatorTextView) textView;
                vAnimatorTextView2.setDrawType(2);
                // The reversed argument order swaps both pairs: endValue with startValue, and
                // extraValue with midValue.
                vAnimatorTextView2.animateColors(this.endValue, this.startValue, this.extraValue, this.midValue);
                if (!ViewUtils.isOverSeas()) {
                    return;
                }
            } else {
                VAnimatorTextView vAnimatorTextView3 = (VAnimatorTextView) textView;
                vAnimatorTextView3.setDrawType(1);
                vAnimatorTextView3.animateColors(this.startValue, this.endValue, this.midValue, this.extraValue);
                if (!ViewUtils.isOverSeas()) {
                    return;
                }
                TextWeightUtils.applyTextWeight(textView, 500);
                return;
            }
        } else {
            VAnimatorTextView vAnimatorTextView4 = (VAnimatorTextView) textView;
            vAnimatorTextView4.setDrawType(1);
            vAnimatorTextView4.animateColors(this.endValue, this.startValue, this.extraValue, this.midValue);
            if (!ViewUtils.isOverSeas()) {
                return;
            }
        }
        // Reached only by states 1 and 3 on overseas devices. The reversed animations get weight
        // 400, while states 2 and 4 use 500.
        TextWeightUtils.applyTextWeight(textView, 400);
    }
}
