/*
 * Text view whose requested sizes are capped by a font limit level before they take effect, with
 * auto-sizing delegated to an AutoSizeHelper. setTextSize and the auto-size setters keep the
 * caller's raw values in fields and pass CommonUtils.limitFontSize results to the helper, so
 * setFontLimitedLevel can replay them. For marquee text, overflow is reported as selection, which
 * lets TextView run the marquee. The framework's private marquee is read through reflection so the
 * fading edge is on only while it scrolls. Layout, text and configuration changes trigger new
 * auto-size work.
 */
package androidx.appcompat.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import autosize.AutoSizeHelper;
import autosize.OnTextChangedListener;
import app.collapse.CollapseUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.vivo.account.AccountHelper;
import util.ViewInflater;
import androidx.core.widget.AutoSizeableTextView;
import app.share2.ToolbarAttrs;
import app.ui.text.CommonUtils;
import app.viewutils.ViewUtils;
import widget.LayoutRunnable;

import java.lang.reflect.Method;
import java.util.Arrays;

@SuppressLint({"RestrictedApi"})
public class VFontLimitedTextView extends TextView implements AutoSizeableTextView {
    // TextView's constructor may call overridden methods such as onTextChanged before this field
    // is assigned, which is why those methods null-check it.
    public final AutoSizeHelper autoSizeHelper;
    // Caller's raw preset sizes, kept so setFontLimitedLevel can replay them. Null until
    // setAutoSizeTextTypeUniformWithPresetSizes accepts an array.
    public int[] presetSizes;
    public int autoSizeStepGranularity;
    // Raw uniform auto-size bounds and step from the last accepted call, or -1 until one is
    // accepted.
    public int autoSizeMinTextSize;
    public int autoSizeMaxTextSize;
    public int fontLimitedLevel;
    // Size last passed to setTextSize, before limiting; getTextSize reports this value, not the
    // limited one.
    public float originalFontSize;
    public int autoSizeUnit;
    public int fontUnit;
    // The framework marquee object and its isRunning method, both found by reflection and cached
    // once found.
    public Object marqueeObject;
    public Method isRunningMethod;
    // Specs from the latest onMeasure; Integer.MIN_VALUE means the view has not been measured yet.
    public int oldWidthMeasureSpec;
    public int oldHeightMeasureSpec;

    public VFontLimitedTextView(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr, 0);
        new RectF(-1.0f, -1.0f, -1.0f, -1.0f);
        this.oldWidthMeasureSpec = Integer.MIN_VALUE;
        this.oldHeightMeasureSpec = Integer.MIN_VALUE;
        this.fontUnit = 0;
        // The -1 values mark unset settings. The auto-size ones fail the positive checks in
        // setAutoSizeTextTypeUniformWithConfiguration, so a replay from setFontLimitedLevel skips
        // them until they are set.
        this.fontLimitedLevel = -1;
        this.autoSizeMinTextSize = -1;
        this.autoSizeMaxTextSize = -1;
        this.autoSizeStepGranularity = -1;
        this.autoSizeHelper = new AutoSizeHelper(this);

        int[] toolbarEditButtonAttrs = ToolbarAttrs.EDIT_BUTTON_STYLEABLE;
        Context helperContext = this.autoSizeHelper.context;
        // Styleable indices as used below: 4 is the type, 3 the step, 1 the min, 0 the max and 2
        // the preset size array.
        TypedArray attributes = helperContext.obtainStyledAttributes(null, toolbarEditButtonAttrs, defStyleAttr, 0);
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(this, getContext(), toolbarEditButtonAttrs, null, attributes, defStyleAttr, 0);
        if (attributes.hasValue(4)) {
            this.autoSizeHelper.autoSizeTextType = attributes.getInt(4, 0);
        }
        // Each dimension is -1 when its attribute is absent, and -1 later selects a default.
        float dimension = attributes.hasValue(3) ? attributes.getDimension(3, -1.0f) : -1.0f;
        float dimension2 = attributes.hasValue(1) ? attributes.getDimension(1, -1.0f) : -1.0f;
        float dimension3 = attributes.hasValue(0)
                ? attributes.getDimension(0, -1.0f)
                : -1.0f;
        if (attributes.hasValue(2)) {
            int resourceId = attributes.getResourceId(2, 0);
            // Array entries without a value become -1 before cleanupPresetSizes runs.
            if (resourceId > 0) {
                TypedArray obtainTypedArray = attributes.getResources().obtainTypedArray(resourceId);
                int length = obtainTypedArray.length();
                int[] sizes = new int[length];
                // An empty array leaves the helper's presets untouched, but the typed array is
                // still recycled.
                if (length > 0) {
                    int i = 0;
                    while (i < length) {
                        sizes[i] = obtainTypedArray.getDimensionPixelSize(i, -1);
                        i++;
                    }
                    AutoSizeHelper helper = this.autoSizeHelper;
                    int[] cleanedSizes = AutoSizeHelper.cleanupPresetSizes(sizes);
                    helper.autoSizeTextSizes = cleanedSizes;
                    this.autoSizeHelper.setupPresetSizes();
                }
                obtainTypedArray.recycle();
            }
        }
        attributes.recycle();
        // Type 1 is the uniform mode. Configured presets take priority over min, max and step.
        if (this.autoSizeHelper.autoSizeTextType == 1) {
            if (!this.autoSizeHelper.hasPresetSizes) {
                DisplayMetrics displayMetrics = helperContext.getResources().getDisplayMetrics();
                // Missing values default to 12sp min, 112sp max and a step of 1. For example, with
                // a scaledDensity of 2.0 the defaults become 24 and 224 px.
                float minSize = dimension2 == -1.0f ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, displayMetrics) : dimension2;
                float maxSize = dimension3 == -1.0f ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 112.0f, displayMetrics) : dimension3;
                if (dimension == -1.0f) {
                    dimension = 1.0f;
                }
                this.autoSizeHelper.validateAndSetUniformConfiguration(minSize, maxSize, dimension);
            }
            this.autoSizeHelper.setupAutoSizeText();
        }
        // Text direction follows the locale rather than the first strong character.
        setTextDirection(View.TEXT_DIRECTION_LOCALE);
    }

    // Reads View's private last-measure specs by reflection. If either is missing
    // (Integer.MIN_VALUE), nothing happens; otherwise the view is measured again with those specs
    // and laid out.
    public static void remeasureView(View view) {
        int widthSpec = AccountHelper.asInt(Integer.MIN_VALUE, ViewUtils.getFieldValue(view, "mOldWidthMeasureSpec"));
        int heightSpec = AccountHelper.asInt(Integer.MIN_VALUE, ViewUtils.getFieldValue(view, "mOldHeightMeasureSpec"));
        if (heightSpec == Integer.MIN_VALUE || widthSpec == Integer.MIN_VALUE) {
            return;
        }
        view.forceLayout();
        view.measure(widthSpec, heightSpec);
        int left = view.getLeft();
        int top = view.getTop();
        int right = view.getRight();
        int bottom = view.getBottom();
        // Moving the left edge by 1 changes the width by 1, so onSizeChanged runs for this call
        // and again when the original bounds are restored.
        view.layout(left + 1, top, right, bottom);
        view.layout(left, top, right, bottom);
        view.postInvalidate();
    }

    public final boolean isTextOverflowing() {
        // Only marquee text with non-blank content and a built layout can count as overflowing.
        if (getEllipsize() != TextUtils.TruncateAt.MARQUEE) {
            return false;
        }
        if (AccountHelper.isBlank(getText() + "")) {
            return false;
        }
        if (getLayout() == null) {
            return false;
        }
        int width = 0;
        // A positive, finite max width is used first. Otherwise the current width is used, or the
        // measured width if the width is still 0.
        if (getMaxWidth() <= 0 || getMaxWidth() >= Integer.MAX_VALUE) {
            int viewWidth = getWidth();
            int measuredWidth = getMeasuredWidth();
            width = viewWidth > 0 ? viewWidth : measuredWidth;
        } else {
            width = getMaxWidth();
        }
        int compoundPaddingLeft = (width - getCompoundPaddingLeft()) - getCompoundPaddingRight();
        if (compoundPaddingLeft <= 0) {
            return true;
        }
        return !(getLayout().getLineWidth(0) <= ((float) compoundPaddingLeft));
    }

    @Override
    public void draw(Canvas canvas) {
        boolean running;
        super.draw(canvas);
        if (getEllipsize() == TextUtils.TruncateAt.MARQUEE && getMarqueeObj() != null) {
            // The method lookup is kept once found; a lookup that returns null is tried again on
            // the next draw.
            if (this.isRunningMethod == null) {
                this.isRunningMethod = ViewUtils.findMethod(this.marqueeObject, "isRunning", new Class[0]);
            }
            Object marquee = this.marqueeObject;
            Method method = this.isRunningMethod;
            Object result = null;
            if (method != null) {
                try {
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    result = method.invoke(marquee, (Object[]) null);
                } catch (Exception e) {
                    // a failed reflective call counts as not running
                }
            }
            // A missing marquee, a missing method or a failed call all count as not running, which
            // turns the fading edge off.
            running = AccountHelper.asBoolean(result, false);
        } else {
            running = false;
        }
        if (running) {
            setHorizontalFadingEdgeEnabled(true);
        } else {
            setHorizontalFadingEdgeEnabled(false);
        }
        if (CollapseUtils.debugCollapse) {
            TorviRiaLog.logDebug("VFontLimitedTextView", "draw:  ");
        }
    }

    // Returns -1 only when there is no helper, and otherwise the helper's index even when
    // auto-size is off. getAutoSizeBestSizeIndex returns 0 in that case instead.
    public int getAutoBestSizeIndex() {
        AutoSizeHelper helper = this.autoSizeHelper;
        if (helper == null) {
            return -1;
        }
        return helper.bestSizeIndex;
    }

    public int getAutoSizeBestSizeIndex() {
        AutoSizeHelper helper = this.autoSizeHelper;
        if (helper == null || !helper.isAutoSizeEnabled()) {
            return 0;
        }
        return this.autoSizeHelper.bestSizeIndex;
    }

    @Override
    public int getAutoSizeMaxTextSize() {
        return this.autoSizeMaxTextSize;
    }

    @Override
    public int getAutoSizeMinTextSize() {
        return this.autoSizeMinTextSize;
    }

    @Override
    public int getAutoSizeStepGranularity() {
        return this.autoSizeStepGranularity;
    }

    @Override
    public int[] getAutoSizeTextAvailableSizes() {
        AutoSizeHelper helper = this.autoSizeHelper;
        if (helper != null) {
            return helper.autoSizeTextSizes;
        }
        return new int[0];
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public int getAutoSizeTextType() {
        AutoSizeHelper helper = this.autoSizeHelper;
        if (helper != null) {
            return helper.autoSizeTextType;
        }
        return 0;
    }

    public int getFontLimitedLevel() {
        return this.fontLimitedLevel;
    }

    // Returns TextView's own stored size, unlike getTextSize, which returns the requested size
    // before limiting.
    @Deprecated
    public float getFontLimitedSize() {
        return super.getTextSize();
    }

    public int getFontUnit() {
        return this.fontUnit;
    }

    public int getOldHeightMeasureSpec() {
        return this.oldHeightMeasureSpec;
    }

    public int getOldWidthMeasureSpec() {
        return this.oldWidthMeasureSpec;
    }

    public float getOriginalFontSizeLimited() {
        return this.originalFontSize;
    }

    @Override
    public float getTextSize() {
        return getOriginalFontSizeLimited();
    }

    @Override
    public int getTextSizeUnit() {
        AutoSizeHelper helper = this.autoSizeHelper;
        // The auto-size unit applies while auto-size is on; otherwise the unit from the last
        // setTextSize is used.
        if (helper == null || !helper.isAutoSizeEnabled()) {
            return this.fontUnit;
        }
        return this.autoSizeUnit;
    }

    @Override
    public final boolean isSelected() {
        // Overflowing marquee text reports itself as selected, since TextView runs a marquee only
        // for a selected or focused view.
        if (isTextOverflowing()) {
            return true;
        }
        return super.isSelected();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        postOnAnimationDelayed(new LayoutRunnable(this, 1), 150);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        // Clears the selected flag that isSelected forces on for overflow, so accessibility is not
        // told the view is selected merely because its text overflows.
        if (isTextOverflowing()) {
            accessibilityNodeInfo.setSelected(false);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        AutoSizeHelper helper = this.autoSizeHelper;
        // Auto-size runs on every layout pass whenever the helper exists.
        if (helper != null) {
            helper.autoSizeText();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored after super, so the specs belong to a completed measure. remeasureView reads
        // View's own copies, not these fields.
        this.oldWidthMeasureSpec = widthMeasureSpec;
        this.oldHeightMeasureSpec = heightMeasureSpec;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(charSequence, start, lengthBefore, lengthAfter);
        AutoSizeHelper helper = this.autoSizeHelper;
        // Text changes trigger resizing only while auto-size is on.
        if (helper != null && helper.isAutoSizeEnabled()) {
            this.autoSizeHelper.autoSizeText();
        }
    }

    @Override
    public final void setAutoSizeTextTypeUniformWithConfiguration(int minTextSize, int maxTextSize, int stepGranularity, int unit) {
        // Any non-positive argument drops the whole call, leaving the fields and the helper as
        // they were.
        if (minTextSize > 0 && maxTextSize > 0 && stepGranularity > 0) {
            this.autoSizeMinTextSize = minTextSize;
            this.autoSizeMaxTextSize = maxTextSize;
            this.autoSizeStepGranularity = stepGranularity;
            this.autoSizeUnit = unit;
            if (this.autoSizeHelper == null) {
                return;
            }
            // Each value is limited for the current level and rounded; for example, a limited 13.6
            // becomes 14. The helper sees these values while the fields keep the raw input.
            int limitedMin = Math.round(CommonUtils.limitFontSize(this.mContext, this.fontLimitedLevel, minTextSize));
            int limitedMax = Math.round(CommonUtils.limitFontSize(this.mContext, this.fontLimitedLevel, maxTextSize));
            int limitedStep = Math.round(CommonUtils.limitFontSize(this.mContext, this.fontLimitedLevel, stepGranularity));
            int currentMin = this.autoSizeHelper.getMinTextSize();
            int currentMax = this.autoSizeHelper.getMaxTextSize();
            int currentStep = this.autoSizeHelper.getStepGranularity();
            if (!(this.autoSizeMaxTextSize == minTextSize && this.autoSizeMinTextSize == maxTextSize && this.autoSizeStepGranularity == stepGranularity) || !(currentMin == limitedMin && currentMax == limitedMax && currentStep == limitedStep)) {
                this.autoSizeHelper.setUniformWithConfiguration(limitedMin, limitedMax, limitedStep, unit);
            }
        }
    }

    @Override
    public final void setAutoSizeTextTypeUniformWithPresetSizes(int[] sizes, int unit) {
        // A call that fails this length check changes nothing.
        if (com.bumptech.glide.d_2.lengthOrZero(sizes) <= 0) {
            return;
        }
        this.presetSizes = sizes;
        this.autoSizeUnit = unit;
        if (this.autoSizeHelper == null) {
            return;
        }
        int[] limitedSizes = new int[sizes.length];
        for (int i = 0; i < com.bumptech.glide.d_2.lengthOrZero(sizes); i++) {
            limitedSizes[i] = Math.round(CommonUtils.limitFontSize(this.mContext, this.fontLimitedLevel, sizes[i]));
        }
        int[] currentSizes = this.autoSizeHelper.getPresetSizes();
        // presetSizes was just set to sizes, so the helper is updated when its current presets
        // differ from the limited array.
        if (!Arrays.equals(this.presetSizes, sizes) || !Arrays.equals(currentSizes, limitedSizes)) {
            this.autoSizeHelper.setUniformWithPresetSizes(limitedSizes, unit);
        }
    }

    @Override
    public void setAutoSizeTextTypeWithDefaults(int i) {
        AutoSizeHelper helper = this.autoSizeHelper;
        if (helper != null) {
            // Type 0 disables auto-size by resetting the helper's fields directly. Type 1 installs
            // 12sp to 112sp with a step of 1 and resizes at once if setup succeeds. Any other type
            // throws IllegalArgumentException.
            if (i != 0) {
                if (i == 1) {
                    DisplayMetrics displayMetrics = helper.context.getResources().getDisplayMetrics();
                    this.autoSizeHelper.validateAndSetUniformConfiguration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, displayMetrics), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 112.0f, displayMetrics), 1.0f);
                    if (this.autoSizeHelper.setupAutoSizeText()) {
                        this.autoSizeHelper.autoSizeText();
                        return;
                    }
                    return;
                }
                helper.getClass();
                throw new IllegalArgumentException(ViewInflater.concat(i, "Unknown auto-size text type: "));
            }
            helper.autoSizeTextType = 0;
            helper.minTextSize = -1.0f;
            helper.maxTextSize = -1.0f;
            helper.stepGranularity = -1.0f;
            helper.autoSizeTextSizes = new int[0];
            helper.needsAutoSize = false;
        }
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt truncateAt) {
        TextUtils.TruncateAt marquee = TextUtils.TruncateAt.MARQUEE;
        // Checked before super changes the mode, so colors are reapplied only on the switch into
        // marquee, not when marquee is set again.
        boolean becameMarquee = truncateAt == marquee && getEllipsize() != truncateAt;
        super.setEllipsize(truncateAt);
        if (becameMarquee) {
            setTextColorInternal(getTextColors());
        }
    }

    public void setFontLimitedLevel(int i) {
        // The same level returns early. Otherwise the text size, uniform config and presets are
        // replayed from the stored raw values, so each is limited for the new level.
        if (this.fontLimitedLevel == i) {
            return;
        }
        this.fontLimitedLevel = i;
        setTextSize(this.fontUnit, this.originalFontSize);
        setAutoSizeTextTypeUniformWithConfiguration(this.autoSizeMinTextSize, this.autoSizeMaxTextSize, this.autoSizeStepGranularity, this.autoSizeUnit);
        setAutoSizeTextTypeUniformWithPresetSizes(this.presetSizes, this.autoSizeUnit);
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        if (listener != null) {
            getText();
            throw null;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void setTextColor(ColorStateList colorStateList) {
        // Overflowing text goes through setTextColorInternal, which passes the list to
        // ViewUtils.replaceEnabledStateColor before TextView applies it.
        if (isTextOverflowing()) {
            setTextColorInternal(colorStateList);
        } else {
            super.setTextColor(colorStateList);
        }
    }

    @Override
    public final void setTextSize(int unit, float size) {
        // The raw size and unit are stored first, so getTextSize and a later level change use
        // them. super.setTextSize is not called, and the limited size reaches the helper only
        // while auto-size is off.
        this.originalFontSize = size;
        this.fontUnit = unit;
        float limitedSize = Math.round(CommonUtils.limitFontSize(this.mContext, this.fontLimitedLevel, size));
        AutoSizeHelper helper = this.autoSizeHelper;
        if (helper != null && !helper.isAutoSizeEnabled()) {
            this.autoSizeHelper.setRawTextSize(limitedSize, unit);
        }
    }

    private Object getMarqueeObj() {
        // Looked up by reflection on TextView's private field. While the result stays null, the
        // lookup repeats on each draw.
        if (this.marqueeObject == null) {
            this.marqueeObject = ViewUtils.getFieldValue(this, "mMarquee");
        }
        return this.marqueeObject;
    }

    private void setTextColorInternal(ColorStateList colorStateList) {
        com.torviria.core.utils.ViewUtils.replaceEnabledStateColor(colorStateList, 16842913);
        super.setTextColor(colorStateList);
    }
}
