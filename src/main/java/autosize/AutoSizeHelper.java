/*
 * Picks a TextView's text size from a sorted list of pixel sizes. setUniformWithConfiguration or
 * setUniformWithPresetSizes sets the range, setupAutoSizeText turns it into the list in
 * autoSizeTextSizes, and autoSizeText binary-searches that list with fits and applies the winner
 * through setRawTextSize. The setup calls must run before autoSizeText, which reads needsAutoSize
 * and the list they leave behind.
 */
package autosize;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Text auto-sizing of a TextView: the text gets the largest of the allowed sizes (a preset list,
 * or min to max in steps) at which it fits the view's width and height and its line limit.
 * autoSizeTextType 0 is off, 1 uniform; sizes are in pixels.
 */
public final class AutoSizeHelper {
    /**
     * Shared by all instances and looked up on first use; it stays null after a failed lookup, so
     * the next call tries again.
     */
    private static Method setRawTextSizeMethod;

    public final TextView textView;
    public final Context context;
    public int autoSizeTextType = 0;
    public boolean needsAutoSize = false;
    /**
     * A value of -1 means unset; a step of -1 also marks preset mode.
     */
    public float stepGranularity = -1.0f;
    public float minTextSize = -1.0f;
    public float maxTextSize = -1.0f;
    /**
     * Kept ascending with no duplicates, which findLargestFittingIndex relies on.
     */
    public int[] autoSizeTextSizes = new int[0];
    public boolean hasPresetSizes = false;
    /** Index in autoSizeTextSizes of the size chosen last, -1 before any. */
    public int bestSizeIndex = -1;
    /**
     * Measuring is done on this copy so that the view's own paint keeps its size.
     */
    private final TextPaint tempPaint = new TextPaint();

    public AutoSizeHelper(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
    }

    public boolean isAutoSizeEnabled() {
        return autoSizeTextType != 0;
    }

    /** The positive sizes, sorted, each once. */
    public static int[] cleanupPresetSizes(int[] sizes) {
        if (sizes == null || sizes.length == 0) {
            return new int[0];
        }
        // Sorting a clone leaves the caller's array in its order. For example, {12, 0, 14, 12}
        // becomes {12, 14}.
        int[] sorted = sizes.clone();
        Arrays.sort(sorted);
        int count = 0;
        int[] out = new int[sorted.length];
        for (int size : sorted) {
            // After sorting, duplicates sit next to each other, so comparing with the last kept
            // size is enough.
            if (size > 0 && (count == 0 || out[count - 1] != size)) {
                out[count++] = size;
            }
        }
        return Arrays.copyOf(out, count);
    }

    /** Uses the preset sizes when there are any: they switch uniform sizing on and set its range. */
    public boolean setupPresetSizes() {
        int count = autoSizeTextSizes.length;
        hasPresetSizes = count > 0;
        if (hasPresetSizes) {
            autoSizeTextType = 1;
            // The list is sorted, so its first and last entries are the bounds.
            minTextSize = autoSizeTextSizes[0];
            maxTextSize = autoSizeTextSizes[count - 1];
            stepGranularity = -1.0f;
        }
        return hasPresetSizes;
    }

    public void validateAndSetUniformConfiguration(float min, float max, float step) {
        if (min <= 0.0f) {
            throw new IllegalArgumentException("Minimum auto-size text size (" + min + "px) is less or equal to (0px)");
        }
        if (max <= min) {
            throw new IllegalArgumentException("Maximum auto-size text size (" + max + "px) is less or equal to minimum auto-size text size (" + min + "px)");
        }
        if (step <= 0.0f) {
            throw new IllegalArgumentException("The auto-size step granularity (" + step + "px) is less or equal to (0px)");
        }
        autoSizeTextType = 1;
        minTextSize = min;
        maxTextSize = max;
        stepGranularity = step;
        hasPresetSizes = false;
    }

    /** Builds the size list for uniform sizing; true when the text is to be sized. */
    public boolean setupAutoSizeText() {
        if (!isAutoSizeEnabled()) {
            needsAutoSize = false;
            return false;
        }
        if (!hasPresetSizes || autoSizeTextSizes.length == 0) {
            // For min 12, max 20 and step 3, count is floor(8/3)+1 = 3, giving 12, 15 and 18; max
            // is not reached unless the step divides the range.
            int count = (int) Math.floor((maxTextSize - minTextSize) / stepGranularity) + 1;
            int[] sizes = new int[count];
            for (int i = 0; i < count; i++) {
                sizes[i] = Math.round(minTextSize + i * stepGranularity);
            }
            autoSizeTextSizes = cleanupPresetSizes(sizes);
        }
        needsAutoSize = autoSizeTextSizes.length > 0;
        return needsAutoSize;
    }

    /** Gives the text the largest allowed size that fits, once the view has been measured. */
    public void autoSizeText() {
        if (!isAutoSizeEnabled()) {
            return;
        }
        if (needsAutoSize) {
            // An unmeasured view is skipped without reaching the flag update below.
            if (textView.getMeasuredHeight() <= 0 || textView.getMeasuredWidth() <= 0) {
                return;
            }
            // When the text scrolls horizontally, a huge width stops wrapping, so only the height
            // limits the size.
            int width = textView.getHorizontallyScrolling() ? 1048576
                    : textView.getMeasuredWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
            int height = textView.getHeight() - textView.getCompoundPaddingBottom() - textView.getCompoundPaddingTop();
            if (width <= 0 || height <= 0) {
                return;
            }
            // When no size fits, index 0 (the smallest size) is used.
            int index = findLargestFittingIndex(width, height);
            bestSizeIndex = index;
            float size = autoSizeTextSizes[index];
            if (size != textView.getTextSize()) {
                setRawTextSize(size, TypedValue.COMPLEX_UNIT_PX);
            }
        }
        // A call made while needsAutoSize was false applies nothing, but it arms the next call.
        needsAutoSize = true;
    }

    private int findLargestFittingIndex(int width, int height) {
        int low = 0;
        int high = autoSizeTextSizes.length - 1;
        int best = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint from overflowing.
            int mid = (low + high) >>> 1;
            if (fits(autoSizeTextSizes[mid], width, height)) {
                // The search assumes that if a size fits, every smaller size fits too. With
                // {12,14,16,18} and only up to 16 fitting: mid 1 fits, mid 2 fits, mid 3 fails, so
                // best is 2 (16px).
                best = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return best;
    }

    private boolean fits(int size, int width, int height) {
        CharSequence text = textView.getText();
        if (text == null || text.length() == 0) {
            // Empty text fits every size, so the largest one wins.
            return true;
        }
        tempPaint.set(textView.getPaint());
        tempPaint.setTextSize(size);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), tempPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .build();
        int maxLines = textView.getMaxLines();
        // With a line limit, text fails if it needs more lines or if the last laid-out line stops
        // before the text ends.
        if (maxLines != -1 && (layout.getLineCount() > maxLines
                || layout.getLineEnd(layout.getLineCount() - 1) != text.length())) {
            return false;
        }
        return layout.getHeight() <= height;
    }

    public int getMinTextSize() {
        return Math.round(minTextSize);
    }

    public int getMaxTextSize() {
        return Math.round(maxTextSize);
    }

    public int getStepGranularity() {
        return Math.round(stepGranularity);
    }

    public int[] getPresetSizes() {
        return autoSizeTextSizes;
    }

    public void setUniformWithConfiguration(int min, int max, int step, int unit) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Values are converted to pixels before they are checked. On an IllegalArgumentException
        // the earlier configuration is left untouched.
        validateAndSetUniformConfiguration(TypedValue.applyDimension(unit, min, metrics),
                TypedValue.applyDimension(unit, max, metrics), TypedValue.applyDimension(unit, step, metrics));
        if (setupAutoSizeText()) {
            autoSizeText();
        }
    }

    public void setUniformWithPresetSizes(int[] sizes, int unit) {
        int[] pixels = new int[sizes == null ? 0 : sizes.length];
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Math.round(TypedValue.applyDimension(unit, sizes[i], metrics));
        }
        autoSizeTextSizes = cleanupPresetSizes(pixels);
        // A non-empty input whose sizes are all non-positive throws, but autoSizeTextSizes has
        // already been emptied by then.
        if (pixels.length > 0 && !setupPresetSizes()) {
            throw new IllegalArgumentException("None of the preset sizes is valid: " + Arrays.toString(sizes));
        }
        // With no presets, setupAutoSizeText rebuilds the list from whatever min, max and step
        // were configured before.
        if (pixels.length == 0) {
            hasPresetSizes = false;
        }
        if (setupAutoSizeText()) {
            autoSizeText();
        }
    }

    /** Sets the view's text size without going back through its setTextSize. */
    public void setRawTextSize(float size, int unit) {
        float pixels = TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics());
        // Compares against the paint's size in pixels, so a request that changes nothing is
        // dropped before any reflection.
        if (pixels == textView.getPaint().getTextSize()) {
            return;
        }
        try {
            if (setRawTextSizeMethod == null) {
                setRawTextSizeMethod = TextView.class.getDeclaredMethod("setRawTextSize", float.class, boolean.class);
                setRawTextSizeMethod.setAccessible(true);
            }
            // Calls TextView's hidden setter by reflection. If the lookup or the call fails for
            // any reason, the catch sets the paint directly and asks for layout and redraw
            // instead.
            setRawTextSizeMethod.invoke(textView, pixels, true);
        } catch (Exception e) {
            textView.getPaint().setTextSize(pixels);
            textView.requestLayout();
            textView.invalidate();
        }
    }
}
