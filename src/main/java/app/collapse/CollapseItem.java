/*
 * Holds per-view collapse state and turns a collapse fraction into interpolated sizes, scales,
 * offsets and a pivot point. The four write-once size pairs and the start and end values are
 * filled through the setters and public fields. collapsePercent then drives every interpolation
 * through lerpArrays and lerpCollapsed. Any pair or value still at -9999 makes the matching result
 * fall back: scales become 1, array entries stay -9999 and layout sizes keep the view's current
 * layout params. getPivot reads the view's measured size and text layout, so its result depends on
 * the view having been measured and laid out.
 */
package app.collapse;

import interpolator.TypedInterpolator;

import android.graphics.Paint;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.AutoSizeableTextView;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.InterpolatorUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.vivo.account.AccountHelper;

import java.util.Locale;

public final class CollapseItem {
    /**
     * Shared by every instance; lerpCollapsed eases positive fractions through it.
     */
    public static final TypedInterpolator interpolator = new TypedInterpolator(5);
    public CharSequence titleText;
    public CharSequence contentText;
    public int textGravity;
    public boolean measured;
    public View view;
    public boolean collapsing = false;
    public boolean enabled = true;
    // -9999 marks a value that has not been set yet
    public float collapsePercent = -9999.0f;
    /**
     * Chooses the pivot in getPivot: 0 is the start edge, 1 to 3 the horizontal centre, 4 the end
     * edge, and any other value leaves the pivot at 0,0.
     */
    public int alignMode = 0;
    /**
     * Index 0 is the width and index 1 the height, as getLayoutSizes applies them.
     */
    public final float[] fromSizes = new float[]{-9999.0f, -9999.0f};
    public final float[] toSizes = new float[]{-9999.0f, -9999.0f};
    public final float[] baseSizes = new float[]{-9999.0f, -9999.0f};
    public final float[] targetSizes = new float[]{-9999.0f, -9999.0f};
    public float startValue = -9999.0f;
    public float endValue = -9999.0f;
    public int autoSizeMode = 0;
    public float startOffset = -9999.0f;
    public float endOffset = -9999.0f;
    public int layoutMode = 0;
    /**
     * Indexed by the position of the current text size among the view's auto-size steps, as
     * getAutoSizeScale looks it up.
     */
    public float[] presetSizes = new float[0];
    public float[] presetTargets = new float[0];

    /**
     * Eases a positive fraction before interpolating from `from` to `to`. The fraction is first
     * stretched by 1.08 and capped at 1, so 0.5 becomes 0.54 and anything from about 0.926 up
     * becomes 1. It then passes through the shared interpolator and InterpolatorUtils.lerp with
     * bounds 0 and 1.08. Zero, negative and unset fractions skip the easing and go to
     * interpolateSigned unchanged.
     */
    public static float lerpCollapsed(float from, float to, float fraction) {
        float result;
        if (fraction > 0.0f) {
            float fractionMinus = Math.min(fraction * 1.08f, 1.0f);
            result = InterpolatorUtils.lerp(0.0f, 1.08f, interpolator.getInterpolation(fractionMinus));
            if (CollapseUtils.debugCollapse) {
                TorviRiaLog.logDebug("VCollapseItem", "lerpVarOverStartEnd: [collapsingPercent,fractionMinmus,fraction] = \u3010" + fraction + ", " + fractionMinus + ", " + result + "\u3011;");
            }
            fraction = result;
        }
        result = InterpolatorUtils.interpolateSigned(from, to, fraction);
        return result;
    }

    /**
     * Width scale from 1 toward baseSizes[0]/targetSizes[0]; for example, base 20 and target 40
     * give an end ratio of 0.5. Returns 1 while either width is unset.
     */
    public final float getScale() {
        float target = this.targetSizes[0];
        float base = this.baseSizes[0];
        if (target == -9999.0f || base == -9999.0f) {
            return 1.0f;
        }
        return lerpCollapsed(1.0f, base / target, !Float.isNaN(this.collapsePercent) ? this.collapsePercent : -9999.0f);
    }

    /**
     * Scale from 1 toward target/base, so base 40 and target 20 give an end ratio of 0.5. Returns
     * 1 when either input is unset or the item counts as collapsed.
     */
    public final float computeScale(float base, float target) {
        float fromScale = -9999.0f;
        if (base == fromScale || target == fromScale) {
            return 1.0f;
        }
        if (this.isCollapsed()) {
            return 1.0f;
        }
        return CollapseItem.lerpCollapsed(1.0f, target / base, !Float.isNaN(this.collapsePercent) ? this.collapsePercent : fromScale);
    }

    /**
     * Interpolates from endOffset toward startOffset and rounds to a whole number by formatting
     * with "%.0f" and parsing back; for example, 12.6 becomes 13. Equal offsets short-circuit to
     * 0, and an unset result formats and parses to -9999. Locale.ROOT keeps the formatted digits
     * parseable by Float.parseFloat.
     */
    public final float roundedStartOffset() {
        float result = 0.0f;
        if (this.endOffset == this.startOffset) {
            return 0.0f;
        }
        Object[] objectArray = new Object[]{this.lerpArrays(new float[]{this.endOffset}, new float[]{this.startOffset}, false)[0]};
        Locale locale = Locale.ROOT;
        String text = !AccountHelper.isBlank("%.0f") ? String.format(locale, "%.0f", objectArray) : "%.0f";
        try {
            result = Float.parseFloat(text);
        }
        catch (Exception exception) {
            // unparsable text leaves the offset at 0
        }
        return result;
    }

    /**
     * Uses the same format-and-parse rounding as roundedStartOffset, applied to endValue toward
     * startValue, without the shortcut for equal inputs.
     */
    public final float roundedEndOffset() {
        Object[] objectArray = new Object[]{this.lerpArrays(new float[]{this.endValue}, new float[]{this.startValue}, false)[0]};
        Locale locale = Locale.ROOT;
        String text = !AccountHelper.isBlank("%.0f") ? String.format(locale, "%.0f", objectArray) : "%.0f";
        float result = 0.0f;
        try {
            result = Float.parseFloat(text);
        }
        catch (Exception exception) {
            // unparsable text leaves the offset at 0
        }
        return result;
    }

    /**
     * Presets apply only to a TextView that is also an AutoSizeableTextView and has non-empty
     * presetSizes and presetTargets. Otherwise the ratio is startValue/endValue.
     */
    public final float getAutoSizeScale() {
        if (this.view instanceof AutoSizeableTextView && this.view instanceof TextView) {
            boolean hasPresets = (this.presetSizes == null ? 0 : this.presetSizes.length) > 0
                    && (this.presetTargets == null ? 0 : this.presetTargets.length) > 0;
            if (hasPresets) {
                TextView textView = (TextView) this.view;
                int[] availableSizes = ((AutoSizeableTextView) this.view).getAutoSizeTextAvailableSizes();
                int textSize = (int) textView.getPaint().getTextSize();
                // index of the current text size among the auto-size steps, 0 if absent
                int index = 0;
                // Matching uses approxEquals after the paint size is truncated to an int, so steps
                // {12, 14, 16} and a size of 14.7 give index 1.
                for (int n = 0; n < availableSizes.length; n++) {
                    if (CollapseUtils.approxEquals(textSize, availableSizes[n])) {
                        index = n;
                        break;
                    }
                }
                // Element 0, and failing that the unset marker, is passed as the default for each
                // lookup.
                float presetSize = d_2.getOrDefault(this.presetSizes, index, d_2.getOrDefault(this.presetSizes, 0, -9999.0f));
                float presetTarget = d_2.getOrDefault(this.presetTargets, index, d_2.getOrDefault(this.presetTargets, 0, -9999.0f));
                return this.computeScale(presetSize, presetTarget);
            }
        }
        return this.computeScale(this.endValue, this.startValue);
    }

    /**
     * Interpolates element by element with lerpCollapsed at collapsePercent, going from `from`
     * toward `to`. Arrays of different lengths yield null. An element becomes -9999 when either
     * input or the fraction is unset. When either input is -1 or -2, the `to` element is copied
     * unchanged, so from {100, -1} to {50, 80} gives an interpolated width and 80.
     */
    public final float[] lerpArrays(float[] from, float[] to, boolean fromOverTo) {
        if ((from == null ? 0 : from.length) != (to == null ? 0 : to.length)) {
            return null;
        }
        float[] result = new float[from.length];
        float fraction = Float.isNaN(this.collapsePercent) ? -9999.0f : this.collapsePercent;
        for (int n = 0; n < from.length; n++) {
            if (from[n] == -9999.0f || to[n] == -9999.0f || fraction == -9999.0f) {
                result[n] = -9999.0f;
                continue;
            }
            float start = from[n];
            float end = to[n];
            if (start != -2.0f && start != -1.0f && end != -2.0f && end != -1.0f) {
                result[n] = CollapseItem.lerpCollapsed(start, end, fraction);
                continue;
            }
            result[n] = end;
        }
        return result;
    }

    /**
     * Interpolates toSizes toward fromSizes and overlays the result on the view's current layout
     * width and height, so an unset entry keeps the layout param. Without a view or layout params,
     * the raw array, possibly holding -9999, is returned.
     */
    public final float[] getLayoutSizes() {
        float[] sizes = this.lerpArrays(this.toSizes, this.fromSizes, false);
        if (this.view != null && this.view.getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            float[] layoutSizes = new float[]{layoutParams.width, layoutParams.height};
            if (sizes[0] != -9999.0f) {
                layoutSizes[0] = sizes[0];
            }
            if (sizes[1] != -9999.0f) {
                layoutSizes[1] = sizes[1];
            }
            return layoutSizes;
        }
        return sizes;
    }

    /**
     * Non-empty laid-out text uses its first line's left and right edges and half the font's
     * top-to-bottom span; top -30 and bottom 8 give 19 after integer division. Other views use the
     * padded content edges and half the measured height. Layout direction 0 puts mode 0 on the
     * left edge and mode 4 on the right, and other directions reverse this. Returns 0,0 without a
     * view.
     */
    public final float[] getPivot() {
        float[] pivot = new float[2];
        if (this.view == null) {
            return pivot;
        }
        int align = this.alignMode;
        int[] measuredSize = ViewUtils.getMeasuredSize(this.view);
        float lineLeft;
        float lineRight;
        float centerY;
        if (this.view instanceof TextView && AccountHelper.isNotBlank("" + ((TextView) this.view).getText()) && ((TextView) this.view).getLayout() != null) {
            TextView textView = (TextView) this.view;
            Layout layout = textView.getLayout();
            lineLeft = layout.getLineLeft(0);
            lineRight = layout.getLineRight(0);
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            if (fontMetricsInt != null) {
                centerY = (fontMetricsInt.bottom - fontMetricsInt.top) / 2;
            } else {
                centerY = measuredSize[1] * 1.0f / 2.0f;
            }
        } else {
            lineLeft = this.view.getPaddingLeft();
            lineRight = measuredSize[0] - this.view.getPaddingRight();
            centerY = measuredSize[1] * 1.0f / 2.0f;
        }
        if (align == 0) {
            pivot[0] = this.view.getLayoutDirection() == 0 ? lineLeft : lineRight;
            pivot[1] = centerY;
        } else if (align == 1) {
            pivot[0] = measuredSize[0] * 1.0f / 2.0f;
            pivot[1] = centerY;
        } else if (align == 2) {
            pivot[0] = measuredSize[0] * 1.0f / 2.0f;
            pivot[1] = centerY;
        } else if (align == 3) {
            pivot[0] = measuredSize[0] * 1.0f / 2.0f;
            pivot[1] = centerY;
        } else if (align == 4) {
            pivot[0] = this.view.getLayoutDirection() != 0 ? lineLeft : lineRight;
            pivot[1] = centerY;
        }
        return pivot;
    }

    /**
     * True at or below -1 within the 0.001 tolerance of approxEquals, so the -9999 unset marker
     * also counts; NaN never does.
     */
    public final boolean isCollapsed() {
        return this.collapsePercent < -1.0f || CollapseUtils.approxEquals(this.collapsePercent, -1.0f);
    }

    /**
     * Write-once: copies sizes[0] and sizes[1] only while both entries are unset, so later calls
     * are ignored; setToSizes, setFromSizes and setTargetSizes follow the same rule. sizes needs
     * at least two elements.
     */
    public final void setBaseSizes(float[] sizes) {
        if (this.baseSizes[0] == -9999.0f && this.baseSizes[1] == -9999.0f) {
            this.baseSizes[0] = sizes[0];
            this.baseSizes[1] = sizes[1];
        }
    }

    public final void setToSizes(float[] sizes) {
        if (this.toSizes[0] == -9999.0f && this.toSizes[1] == -9999.0f) {
            this.toSizes[0] = sizes[0];
            this.toSizes[1] = sizes[1];
        }
    }

    public final void setFromSizes(float[] sizes) {
        if (this.fromSizes[0] == -9999.0f && this.fromSizes[1] == -9999.0f) {
            this.fromSizes[0] = sizes[0];
            this.fromSizes[1] = sizes[1];
        }
    }

    public final void setTargetSizes(float[] sizes) {
        if (this.targetSizes[0] == -9999.0f && this.targetSizes[1] == -9999.0f) {
            this.targetSizes[0] = sizes[0];
            this.targetSizes[1] = sizes[1];
        }
    }
}
