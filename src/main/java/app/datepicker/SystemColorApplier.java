/*
 * Routes theme-color callbacks from the system color utilities to one of four targets chosen by
 * classId. One class thus serves a text style, a whole calendar style set, a tab selector and a
 * click-selector drawable. Each callback casts object and object2 according to classId, then
 * writes colors into the target's public fields or calls its setters; nothing is kept here between
 * calls. The day and night ROM 14 callbacks derive colors from the colors array,
 * setViewDefaultColor restores resource defaults, and the two setMyDynamicColor variants clear
 * colors to 0. setSystemColorRom13AndLess acts only for the selector and the drawable.
 */
package app.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import app.animation4.ClickSelectorDrawable;
import app.ui.text.UiUtils2;
import app.viewutils.ViewUtils;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.widget.timepicker.VTabSelector;

public final class SystemColorApplier implements VThemeIconUtils.ISystemColorRom14 {
    // 0: AnimatorTextStyle of a TextView, 1: CalendarStyles with a Context, 2: VTabSelector, otherwise ClickSelectorDrawable
    public final int classId;
    /**
     * Primary target, cast on every call; pairing a classId with the wrong type fails with
     * ClassCastException only when a callback runs.
     */
    public final Object object;
    /**
     * For classId 0, the TextView whose context supplies resources; for the others, a Context. The
     * classId 2 night callback reads the selector's own context instead, and the classId 2 day
     * callback reads neither.
     */
    public final Object object2;

    public SystemColorApplier(int classId, Object object, Object object2) {
        this.classId = classId;
        this.object = object;
        this.object2 = object2;
    }

    /**
     * Day-mode ROM 14 callback. Every branch reads colors[2], so the array must hold at least
     * three entries, and the accent goes into the target without adjustment.
     */
    @Override
    public final void setSystemColorByDayModeRom14(int[] colors) {
        int i;
        // classId is fixed at construction, so a given applier takes the same branch in every
        // callback.
        switch (this.classId) {
            case 0:
                // The animation runs from a fixed resource color to the accent, so animateTo's
                // forward states end on the accent. midValue is a fixed resource color.
                i = colors[2];
                TextView textView = (TextView) this.object2;
                int startColor = textView.getContext().getResources().getColor(2131100905);
                AnimatorTextStyle animatorTextStyle = (AnimatorTextStyle) this.object;
                animatorTextStyle.startValue = startColor;
                animatorTextStyle.endValue = i;
                animatorTextStyle.midValue = textView.getContext().getResources().getColor(2131100901);
                // The resource is chosen by the context's night mode, not by which callback runs,
                // so a day callback in a night context still gets the night resource.
                animatorTextStyle.extraValue = textView.getContext().getResources().getColor(UiUtils2.isNightMode(textView.getContext()) ? 2131100900 : 2131100899);
                return;
            case 1:
                // The accent becomes every stroke color and the fill of the week and day styles
                // only. The other five styles get one fixed resource fill, and text colors are
                // left as they were.
                i = colors[2];
                Context appContext = (Context) this.object2;
                int color = appContext.getResources().getColor(2131100905);
                CalendarStyles calendarStyles = (CalendarStyles) this.object;
                // Fields change in place; views that already received colors through applyTo keep
                // the old values until applyTo runs again.
                calendarStyles.titleStyle.fillColor = color;
                calendarStyles.titleStyle.strokeColor = i;
                calendarStyles.subtitleStyle.fillColor = color;
                calendarStyles.subtitleStyle.strokeColor = i;
                calendarStyles.weekStyle.fillColor = i;
                calendarStyles.weekStyle.strokeColor = i;
                calendarStyles.selectedStyle.fillColor = color;
                calendarStyles.selectedStyle.strokeColor = i;
                calendarStyles.todayStyle.fillColor = color;
                calendarStyles.todayStyle.strokeColor = i;
                calendarStyles.dayStyle.fillColor = i;
                calendarStyles.dayStyle.strokeColor = i;
                calendarStyles.holidayStyle.fillColor = color;
                calendarStyles.holidayStyle.strokeColor = i;
                return;
            case 2:
                i = colors[2];
                // The selector's selected color becomes the accent as is.
                VTabSelector.applySelectedColor((VTabSelector) this.object, i);
                return;
            default:
                // Starts from the drawable's defaults via setViewDefaultColor, which resets its
                // press color and refreshes its background.
                setViewDefaultColor();
                Color.alpha(colors[2]);
                ClickSelectorDrawable clickSelectorDrawable = (ClickSelectorDrawable) this.object;
                clickSelectorDrawable.getClass();
                return;
        }
    }

    /**
     * Night-mode ROM 14 counterpart with the same targets. Accents go through
     * UiUtils2.blendWithWhite, and the selector branch picks its array entry by ROM version and
     * checks the array length.
     */
    @Override
    public final void setSystemColorNightModeRom14(int[] colors) {
        int i;
        int i2;
        switch (this.classId) {
            case 0:
                i = colors[2];
                TextView textView = (TextView) this.object2;
                int startColor = textView.getContext().getResources().getColor(2131100905);
                AnimatorTextStyle animatorTextStyle = (AnimatorTextStyle) this.object;
                animatorTextStyle.startValue = startColor;
                // Only endValue differs from day mode; startValue, midValue and extraValue use the
                // same resources.
                animatorTextStyle.endValue = UiUtils2.blendWithWhite(i);
                animatorTextStyle.midValue = textView.getContext().getResources().getColor(2131100901);
                animatorTextStyle.extraValue = textView.getContext().getResources().getColor(UiUtils2.isNightMode(textView.getContext()) ? 2131100900 : 2131100899);
                return;
            case 1:
                i = colors[2];
                // Both values come from the same call on the same input, so stroke and week/day
                // fill stay equal, as in day mode.
                int nightColor = UiUtils2.blendWithWhite(i);
                int nightFillColor = UiUtils2.blendWithWhite(i);
                Context appContext = (Context) this.object2;
                int color = appContext.getResources().getColor(2131100905);
                CalendarStyles calendarStyles = (CalendarStyles) this.object;
                calendarStyles.titleStyle.fillColor = color;
                calendarStyles.titleStyle.strokeColor = nightColor;
                calendarStyles.subtitleStyle.fillColor = color;
                calendarStyles.subtitleStyle.strokeColor = nightColor;
                calendarStyles.weekStyle.fillColor = nightFillColor;
                calendarStyles.weekStyle.strokeColor = nightColor;
                calendarStyles.selectedStyle.fillColor = color;
                calendarStyles.selectedStyle.strokeColor = nightColor;
                calendarStyles.todayStyle.fillColor = color;
                calendarStyles.todayStyle.strokeColor = nightColor;
                calendarStyles.dayStyle.fillColor = nightFillColor;
                calendarStyles.dayStyle.strokeColor = nightColor;
                calendarStyles.holidayStyle.fillColor = color;
                calendarStyles.holidayStyle.strokeColor = nightColor;
                return;
            case 2:
                VTabSelector vTabSelector = (VTabSelector) this.object;
                Context context = vTabSelector.context;
                // -1 marks that no color was found. A real color whose int value is -1 is treated
                // the same way and leaves the selector unchanged.
                int alpha = -1;
                // Non-overseas devices with d_2.getMergedRomVersion above 14 take colors[2] and pass it through
                // ThemeIconColorUtils.lightenColor. All others take colors[1] as is. For example, d_2.getMergedRomVersion = 14.0 falls to the
                // colors[1] path.
                if (!ViewUtils.isOverSeas() && d_2.getMergedRomVersion(context) > 14.0f) {
                    // A null or short array yields -1 here, so nothing is applied instead of an
                    // index error.
                    if (colors != null && colors.length > 2) {
                        i2 = colors[2];
                    } else {
                        i2 = -1;
                    }
                    if (i2 != -1) {
                        alpha = ThemeIconColorUtils.lightenColor(i2);
                    }
                } else {
                    // For example, a colors array of length 1 leaves alpha at -1, and the selector
                    // keeps its current color.
                    if (colors != null && colors.length > 1) {
                        alpha = colors[1];
                    }
                }
                // For example, colors = {a, b, c} on an overseas device applies b, while a
                // non-overseas device above version 14 applies lightenColor(c).
                if (alpha != -1) {
                    VTabSelector.applySelectedColor(vTabSelector, alpha);
                    return;
                }
                return;
            default:
                setViewDefaultColor();
                // Same as the day default branch, with colors[2] first passed through
                // ThemeIconColorUtils.lightenColor, so the array must still hold three entries.
                Color.alpha(ThemeIconColorUtils.lightenColor(colors[2]));
                ClickSelectorDrawable clickSelectorDrawable = (ClickSelectorDrawable) this.object;
                clickSelectorDrawable.getClass();
                return;
        }
    }

    /**
     * f is compared against 13.0 only in the selector branch; the other branches ignore it.
     */
    @Override
    public final void setSystemColorRom13AndLess(float f) {
        switch (this.classId) {
            case 0:
            // The calendar targets ignore this callback and keep whatever colors they last
            // received.
            case 1:
                return;
            case 2:
                Context context = (Context) this.object2;
                // VGlobalThemeUtils.isApplyGlobalTheme picks a color looked up by resource name from the selector's own context.
                // Otherwise ThemeIconColorUtils.getThemeColor(context) is used. The same choice is repeated in
                // setViewDefaultColor.
                int color2 = VGlobalThemeUtils.isApplyGlobalTheme(context) ? c_2.getColor(((VTabSelector) this.object).context, VGlobalThemeUtils.getResourceId(((VTabSelector) this.object).context, "title_btn_text_defualt_normal_light", "color", "vivo")) : ThemeIconColorUtils.getThemeColor(context);
                VTabSelector vTabSelector = (VTabSelector) this.object;
                // Stored in defaultColor before it is applied, so defaultColor always holds the last default
                // color.
                vTabSelector.defaultColor = color2;
                VTabSelector.applySelectedColor(vTabSelector, vTabSelector.defaultColor);
                // The default color is applied first, so it remains in place unless system color
                // mode is on and ThemeIconColorUtils.primaryColor is not -1. ThemeIconColorUtils.ensureInitialized() runs before ThemeIconColorUtils.primaryColor is read; keep that
                // order.
                if (f >= 13.0f) {
                    boolean systemColorModeOn = ThemeIconColorUtils.isSystemColorModeOn();
                    ThemeIconColorUtils.ensureInitialized();
                    int cachedPrimaryColor = ThemeIconColorUtils.primaryColor;
                    if (systemColorModeOn && cachedPrimaryColor != -1) {
                        VTabSelector.applySelectedColor(vTabSelector, cachedPrimaryColor);
                    }
                }
                return;
            default:
                // Resets the press color to the drawable's mEffectColor, then calls
                // updateBackgroundColor with it.
                ClickSelectorDrawable clickSelectorDrawable = (ClickSelectorDrawable) this.object;
                clickSelectorDrawable.setPressColor(clickSelectorDrawable.mEffectColor);
                ClickSelectorDrawable.updateBackgroundColor((ClickSelectorDrawable) this.object);
                return;
        }
    }

    /**
     * Restores resource-based defaults for each target. The drawable branch is also run by the
     * default branches of both ROM 14 callbacks.
     */
    @Override
    public final void setViewDefaultColor() {
        switch (this.classId) {
            case 0:
                TextView textView = (TextView) this.object2;
                AnimatorTextStyle animatorTextStyle = (AnimatorTextStyle) this.object;
                // endValue re-reads the night-dependent resource pair that fromAttributes uses as
                // the default fill color.
                animatorTextStyle.startValue = textView.getContext().getResources().getColor(2131100905);
                animatorTextStyle.endValue = textView.getContext().getResources().getColor(UiUtils2.isNightMode(textView.getContext()) ? 2131100908 : 2131100907);
                animatorTextStyle.midValue = textView.getContext().getResources().getColor(2131100901);
                animatorTextStyle.extraValue = textView.getContext().getResources().getColor(UiUtils2.isNightMode(textView.getContext()) ? 2131100900 : 2131100899);
                return;
            case 1:
                Context appContext = (Context) this.object2;
                // color and color2 re-read the night-dependent pairs that fromAttributes uses as
                // stroke and fill defaults, and color4 is the pair used for extraValue.
                int color = appContext.getResources().getColor(UiUtils2.isNightMode(appContext) ? 2131100910 : 2131100909);
                int color2 = appContext.getResources().getColor(UiUtils2.isNightMode(appContext) ? 2131100908 : 2131100907);
                int color3 = appContext.getResources().getColor(2131100905);
                int color4 = appContext.getResources().getColor(UiUtils2.isNightMode(appContext) ? 2131100900 : 2131100899);
                CalendarStyles calendarStyles = (CalendarStyles) this.object;
                calendarStyles.titleStyle.fillColor = color3;
                calendarStyles.titleStyle.strokeColor = color;
                calendarStyles.subtitleStyle.fillColor = color3;
                calendarStyles.subtitleStyle.strokeColor = color;
                calendarStyles.weekStyle.fillColor = color2;
                calendarStyles.weekStyle.strokeColor = color;
                // Only weekStyle gets a text color here; the other six styles keep theirs.
                calendarStyles.weekStyle.textColor = color4;
                calendarStyles.selectedStyle.fillColor = color3;
                calendarStyles.selectedStyle.strokeColor = color;
                calendarStyles.todayStyle.fillColor = color3;
                calendarStyles.todayStyle.strokeColor = color;
                calendarStyles.dayStyle.fillColor = color2;
                calendarStyles.dayStyle.strokeColor = color;
                calendarStyles.holidayStyle.fillColor = color3;
                calendarStyles.holidayStyle.strokeColor = color;
                return;
            case 2:
                Context context = (Context) this.object2;
                // Same default as setSystemColorRom13AndLess, but without the later primary-color
                // override.
                int color5 = VGlobalThemeUtils.isApplyGlobalTheme(context) ? c_2.getColor(((VTabSelector) this.object).context, VGlobalThemeUtils.getResourceId(((VTabSelector) this.object).context, "title_btn_text_defualt_normal_light", "color", "vivo")) : ThemeIconColorUtils.getThemeColor(context);
                VTabSelector vTabSelector = (VTabSelector) this.object;
                vTabSelector.defaultColor = color5;
                VTabSelector.applySelectedColor(vTabSelector, vTabSelector.defaultColor);
                return;
            default:
                Context context2 = (Context) this.object2;
                // When VGlobalThemeUtils.isApplyGlobalTheme holds, the press color is sampled from a drawable bitmap. Otherwise
                // it comes from defaultColorRes or selectorColor.
                if (VGlobalThemeUtils.isApplyGlobalTheme(context2)) {
                    ClickSelectorDrawable clickSelectorDrawable = (ClickSelectorDrawable) this.object;
                    // The compact-or-normal choice matters only on the failure path below.
                    int fallbackColorRes = clickSelectorDrawable.mCompact ? 2131100804 : 2131100805;
                    try {
                        // The decoded bitmap is kept in mDrawingCache, so only the first call
                        // decodes it and later calls sample the cached bitmap.
                        if (clickSelectorDrawable.mDrawingCache == null) {
                            clickSelectorDrawable.mDrawingCache = BitmapFactory.decodeResource(clickSelectorDrawable.mContext.getResources(), VGlobalThemeUtils.resolveResourceOr(clickSelectorDrawable.mContext, 2131100804, true, "vigour_preference_unround_bg_selected_light", "drawable", "vivo"));
                        }
                        clickSelectorDrawable.setPressColor(ColorStateList.valueOf(ClickSelectorDrawable.getCentralPixelColor(clickSelectorDrawable, clickSelectorDrawable.mDrawingCache)));
                    } catch (Exception e) {
                        TorviRiaLog.logError("vclickdrawable_6.0.0.5", "vigour_preference_unround_light not found:", e);
                        clickSelectorDrawable.setPressColor(c_2.getColorStateList(VGlobalThemeUtils.getNamedResIdOr(context2, "vigour_color_list_selector_background", true, fallbackColorRes), context2));
                    }
                } else if (((ClickSelectorDrawable) this.object).mDefaultColorRes != 0) {
                    // Taken only when defaultColorRes is nonzero; a value of 0 sends the drawable
                    // to mEffectColor instead.
                    int color6 = c_2.getColor(context2, ((ClickSelectorDrawable) this.object).mDefaultColorRes);
                    // If c_2.getColor resolves to 0, the raw defaultColorRes value itself is used as the
                    // color.
                    if (color6 == 0) {
                        color6 = ((ClickSelectorDrawable) this.object).mDefaultColorRes;
                    }
                    ((ClickSelectorDrawable) this.object).setPressColor(ColorStateList.valueOf(color6));
                } else {
                    ((ClickSelectorDrawable) this.object).setPressColor(((ClickSelectorDrawable) this.object).mEffectColor);
                }
                // Every drawable path ends here, so the background is refreshed after the press
                // color changes.
                ClickSelectorDrawable.updateBackgroundColor((ClickSelectorDrawable) this.object);
                return;
        }
    }

    /**
     * Clears theme colors: most values become 0, the fully transparent color int, except fills
     * that take the fixed resource color. The night variant does the same for classIds 0 to 2.
     */
    @Override
    public final void setMyDynamicColor() {
        switch (this.classId) {
            case 0:
                TextView textView = (TextView) this.object2;
                int startColor = textView.getContext().getResources().getColor(2131100905);
                AnimatorTextStyle animatorTextStyle = (AnimatorTextStyle) this.object;
                animatorTextStyle.startValue = startColor;
                // With end, mid and extra at 0, animateTo's forward states animate from the
                // resource color to 0.
                animatorTextStyle.endValue = 0;
                animatorTextStyle.midValue = 0;
                animatorTextStyle.extraValue = 0;
                return;
            // Unlike the ROM 14 callbacks, text colors are zeroed as well. Five styles keep a
            // resource fill, while the week and day fills become 0.
            case 1:
                ((CalendarStyles) this.object).titleStyle.fillColor = ((Context) this.object2).getResources().getColor(2131100905);
                ((CalendarStyles) this.object).titleStyle.strokeColor = 0;
                ((CalendarStyles) this.object).titleStyle.textColor = 0;
                ((CalendarStyles) this.object).subtitleStyle.fillColor = ((Context) this.object2).getResources().getColor(2131100905);
                ((CalendarStyles) this.object).subtitleStyle.strokeColor = 0;
                ((CalendarStyles) this.object).subtitleStyle.textColor = 0;
                ((CalendarStyles) this.object).weekStyle.fillColor = 0;
                ((CalendarStyles) this.object).weekStyle.strokeColor = 0;
                ((CalendarStyles) this.object).weekStyle.textColor = 0;
                ((CalendarStyles) this.object).selectedStyle.fillColor = ((Context) this.object2).getResources().getColor(2131100905);
                ((CalendarStyles) this.object).selectedStyle.strokeColor = 0;
                ((CalendarStyles) this.object).selectedStyle.textColor = 0;
                ((CalendarStyles) this.object).todayStyle.fillColor = ((Context) this.object2).getResources().getColor(2131100905);
                ((CalendarStyles) this.object).todayStyle.strokeColor = 0;
                ((CalendarStyles) this.object).todayStyle.textColor = 0;
                ((CalendarStyles) this.object).dayStyle.fillColor = 0;
                ((CalendarStyles) this.object).dayStyle.strokeColor = 0;
                ((CalendarStyles) this.object).dayStyle.textColor = 0;
                ((CalendarStyles) this.object).holidayStyle.fillColor = ((Context) this.object2).getResources().getColor(2131100905);
                ((CalendarStyles) this.object).holidayStyle.strokeColor = 0;
                ((CalendarStyles) this.object).holidayStyle.textColor = 0;
                return;
            case 2:
                VTabSelector vTabSelector = (VTabSelector) this.object;
                VTabSelector.applySelectedColor(vTabSelector, 0);
                return;
            default:
                // The background is cleared only on Vos6 and only when the card background is set
                // (mInitialized) or mode is 1, 2 or 3. The press color is cleared in every case.
                if (ClickSelectorDrawable.isVos6(((ClickSelectorDrawable) this.object).mContext)) {
                    int mode = ((ClickSelectorDrawable) this.object).mMode;
                    if (((ClickSelectorDrawable) this.object).mInitialized || mode == 1 || mode == 2 || mode == 3) {
                        ((ClickSelectorDrawable) this.object).backgroundColor = ColorStateList.valueOf(0);
                        ClickSelectorDrawable clickSelectorDrawable = (ClickSelectorDrawable) this.object;
                        clickSelectorDrawable.setBackgroundColor(clickSelectorDrawable.backgroundColor);
                    }
                }
                ((ClickSelectorDrawable) this.object).setPressColor(ColorStateList.valueOf(0));
                ClickSelectorDrawable clickSelectorDrawable2 = (ClickSelectorDrawable) this.object;
                Color.alpha(0);
                clickSelectorDrawable2.getClass();
                return;
        }
    }

    /**
     * Night variant of setMyDynamicColor; only the drawable branch differs. It leaves the
     * background alone and clears the press color only on Vos6, otherwise restoring mEffectColor.
     */
    @Override
    public final void setMyDynamicColorNightMode() {
        switch (this.classId) {
            case 0:
                TextView textView = (TextView) this.object2;
                int startColor = textView.getContext().getResources().getColor(2131100905);
                AnimatorTextStyle animatorTextStyle = (AnimatorTextStyle) this.object;
                animatorTextStyle.startValue = startColor;
                animatorTextStyle.endValue = 0;
                animatorTextStyle.midValue = 0;
                animatorTextStyle.extraValue = 0;
                return;
            case 1:
                ((CalendarStyles) this.object).titleStyle.fillColor = ((Context) this.object2).getResources().getColor(2131100905);
                ((CalendarStyles) this.object).titleStyle.strokeColor = 0;
                ((CalendarStyles) this.object).titleStyle.textColor = 0;
                ((CalendarStyles) this.object).subtitleStyle.fillColor = ((Context) this.object2).getResources().getColor(2131100905);
                ((CalendarStyles) this.object).subtitleStyle.strokeColor = 0;
                ((CalendarStyles) this.object).subtitleStyle.textColor = 0;
                ((CalendarStyles) this.object).weekStyle.fillColor = 0;
                ((CalendarStyles) this.object).weekStyle.strokeColor = 0;
                ((CalendarStyles) this.object).weekStyle.textColor = 0;
                ((CalendarStyles) this.object).selectedStyle.fillColor = ((Context) this.object2).getResources().getColor(2131100905);
                ((CalendarStyles) this.object).selectedStyle.strokeColor = 0;
                ((CalendarStyles) this.object).selectedStyle.textColor = 0;
                ((CalendarStyles) this.object).todayStyle.fillColor = ((Context) this.object2).getResources().getColor(2131100905);
                ((CalendarStyles) this.object).todayStyle.strokeColor = 0;
                ((CalendarStyles) this.object).todayStyle.textColor = 0;
                ((CalendarStyles) this.object).dayStyle.fillColor = 0;
                ((CalendarStyles) this.object).dayStyle.strokeColor = 0;
                ((CalendarStyles) this.object).dayStyle.textColor = 0;
                ((CalendarStyles) this.object).holidayStyle.fillColor = ((Context) this.object2).getResources().getColor(2131100905);
                ((CalendarStyles) this.object).holidayStyle.strokeColor = 0;
                ((CalendarStyles) this.object).holidayStyle.textColor = 0;
                return;
            case 2:
                VTabSelector vTabSelector = (VTabSelector) this.object;
                VTabSelector.applySelectedColor(vTabSelector, 0);
                return;
            default:
                if (ClickSelectorDrawable.isVos6(((ClickSelectorDrawable) this.object).mContext)) {
                    ((ClickSelectorDrawable) this.object).setPressColor(ColorStateList.valueOf(0));
                } else {
                    ((ClickSelectorDrawable) this.object).setPressColor(((ClickSelectorDrawable) this.object).mEffectColor);
                }
                ClickSelectorDrawable clickSelectorDrawable = (ClickSelectorDrawable) this.object;
                Color.alpha(0);
                clickSelectorDrawable.getClass();
                return;
        }
    }

    private final void applyOffset(float f) {
    }

    private final void applyScale(float f) {
    }
}
