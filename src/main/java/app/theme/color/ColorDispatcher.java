package app.theme.color;

import app.progress.ProgressColors;
import app.ui.feedback.VButtonStyler;
import app.club.util.ClubUtils;
import app.util.Checks;
import app.util.ColorModes;
import app.viewutils.ViewUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.about.ClickableSpanTextView;
import com.torviria.widget.bannertip.VBannerTipBase;
import com.torviria.widget.bannertip.VBannerTipText;
import com.torviria.widget.components.indexbar.VThumbSelector;
import com.vivo.common.widget.components.progress.VProgressBar;
import com.torviria.widget.datepicker.VDatePicker;
import com.torviria.widget.datepicker.VDropButton;
import com.torviria.widget.dividerline.VDivider;
import com.torviria.widget.listitem.VListHeading;
import com.torviria.widget.recommend.VRecommendView;
import com.torviria.widget.smartrefresh.internal.ClassicsAbstract;
import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;
import com.torviria.widget.tipscard.TipsCard;
import com.torviria.widget.tipspopupwindow.VTipsContainer;

/**
 * Colour dispatcher for the theme icon system.
 * Routes color callbacks to the owning view, selected by mode.
 */
public final class ColorDispatcher implements VThemeIconUtils.ISystemColorRom14 {
    /**
     * The mode picks which view type target is cast to in every callback. Values 0 to 14 have
     * their own case, and any other value falls through to default, which expects a
     * VRecommendView. A mismatched target fails with a ClassCastException only when a callback
     * runs, not at construction.
     */
    public final int mode;
    /**
     * Typed as Object and cast on each call. The constructors set it once and never change it.
     */
    public final Object target;

    /**
     * Neither mode nor target is checked here. The caller must pair them as the switch cases
     * expect.
     */
    public ColorDispatcher(int mode, View target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * All colours set here are the int 0, which Android treats as fully transparent. The night
     * method mirrors this, except that modes 6, 9 and 10 pass different constants.
     */
    @Override
    public final void setMyDynamicColor() {
        switch (mode) {
            case 0: {
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                aView.c = 0;
                return;
            }
            case 1: {
                VBannerTipBase bTipBase = (VBannerTipBase) target;
                bTipBase.m = 0;
                bTipBase.setBackgroundColor(0);
                return;
            }
            case 2: {
                VBannerTipText textView = (VBannerTipText) target;
                textView.b = 0;
                return;
            }
            case 3: {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "setMyDynamicColor");
                }
                return;
            }
            case 4: {
                ClassicsAbstract classicsAbstract = (ClassicsAbstract) target;
                classicsAbstract.v = classicsAbstract.u;
                classicsAbstract.x = 0;
                return;
            }
            case 5:
                ((VThumbSelector) target).j();
                return;
            case 6: {
                VProgressBar progressBar = (VProgressBar) target;
                TorviRiaLog.logDebug("VProgressbar_6.0.2.6", " setOverseasDayColor");
                // Only an indeterminate progress bar with a non-zero indicator type takes the
                // threshold split. u() runs after either branch, so it sees the updated fields.
                if (progressBar.getIndicatorType() != 0 && progressBar.isIndeterminate()) {
                    if (ProgressColors.isAboveThreshold6(progressBar.t)) {
                        progressBar.z = 0;
                        progressBar.x = 0;
                    } else {
                        progressBar.F = 0;
                    }
                } else {
                    progressBar.F = 0;
                    // Day uses 0.1F here; the night method uses 0.2F for the same field.
                    progressBar.H = ProgressColors.withScaledAlpha(0.1F, 0);
                }
                progressBar.u();
                return;
            }
            case 7: {
                VDatePicker aVDatePicker = (VDatePicker) target;
                VDatePicker.b(aVDatePicker, 0);
                return;
            }
            case 8: {
                VDropButton aVDropButton = (VDropButton) target;
                VDropButton.e(aVDropButton);
                VDropButton.f(aVDropButton);
                aVDropButton.e = 0;
                aVDropButton.f = 0;
                return;
            }
            case 9: {
                VTabLayout aVTabLayout = (VTabLayout) target;
                if (aVTabLayout.T0 == 12) {
                    aVTabLayout.R0 = 0;
                    aVTabLayout.L0(0);
                    aVTabLayout.w0 = 0;
                    aVTabLayout.x0 = 0;
                    aVTabLayout.setTabBackgroundColor(com.bumptech.glide.c_2.s0(0, 13));
                    aVTabLayout.setTabItemColors(VTabLayoutInternal.Z(aVTabLayout.x0, aVTabLayout.w0));
                } else {
                    aVTabLayout.L0(0);
                    VTabLayout.D0(aVTabLayout);
                    // Only the day path calls N0 when C2 is set; the night path does not.
                    if (aVTabLayout.C2) {
                        aVTabLayout.N0(0);
                    }
                }
                return;
            }
            case 10: {
                VDivider divider = (VDivider) target;
                // f is written before it is applied, so the stored value always matches the drawn
                // background. Day passes 38 and night passes 51.
                divider.f = com.bumptech.glide.c_2.s0(0, 38);
                divider.setBackgroundColor(divider.f);
                return;
            }
            case 11:
                throw null;
            case 12: {
                TorviRiaLog.logDebug("VTipsContainer", "setMyDynamicColor");
                VTipsContainer container = (VTipsContainer) target;
                int type = container.c;
                if (type == 0) {
                    if (container.d != 0) {
                        throw null;
                    }
                    throw null;
                }
                if (type == 1) {
                    throw null;
                }
                return;
            }
            case 13: {
                TextView titleView = ((VListHeading) target).d;
                titleView.setTextColor(0);
                return;
            }
            case 14:
                // This mode changes colours only on overseas builds; elsewhere the call does
                // nothing.
                if (ViewUtils.isOverSeas()) {
                    com.torviria.widget.privacycompliance.ClickableSpanTextView aView =
                            (com.torviria.widget.privacycompliance.ClickableSpanTextView) target;
                    aView.b = 0;
                    aView.c = 0;
                    aView.setTextColor(0);
                }
                return;
            default: {
                VRecommendView view = (VRecommendView) target;
                if (VRecommendView.b == 0) {
                    com.torviria.core.utils.ViewUtils.multiplyAlpha(0.03F, 0);
                    Checks.fail();
                    throw null;
                }
                VRecommendView.b = 0;
                VRecommendView.b(view);
                throw null;
            }
        }
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        switch (mode) {
            case 0: {
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                aView.c = 0;
                return;
            }
            case 1:
                throw null;
            case 2: {
                VBannerTipText textView = (VBannerTipText) target;
                textView.b = 0;
                return;
            }
            case 3: {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "setMyDynamicColorNightMode");
                }
                return;
            }
            case 4: {
                ClassicsAbstract classicsAbstract = (ClassicsAbstract) target;
                classicsAbstract.v = classicsAbstract.u;
                classicsAbstract.x = 0;
                return;
            }
            case 5:
                ((VThumbSelector) target).k();
                return;
            case 6: {
                VProgressBar progressBar = (VProgressBar) target;
                TorviRiaLog.logDebug("VProgressbar_6.0.2.6", " setOverseasNightColor");
                if (progressBar.getIndicatorType() != 0 && progressBar.isIndeterminate()) {
                    if (ProgressColors.isAboveThreshold6(progressBar.t)) {
                        progressBar.z = 0;
                        progressBar.x = 0;
                    } else {
                        progressBar.F = 0;
                    }
                } else {
                    progressBar.F = 0;
                    progressBar.H = ProgressColors.withScaledAlpha(0.2F, 0);
                }
                progressBar.u();
                return;
            }
            case 7: {
                VDatePicker aVDatePicker = (VDatePicker) target;
                VDatePicker.b(aVDatePicker, 0);
                return;
            }
            case 8: {
                VDropButton aVDropButton = (VDropButton) target;
                VDropButton.g(aVDropButton);
                VDropButton.h(aVDropButton);
                aVDropButton.e = 0;
                aVDropButton.f = 0;
                return;
            }
            case 9: {
                VTabLayout aVTabLayout = (VTabLayout) target;
                if (aVTabLayout.T0 == 12) {
                    aVTabLayout.R0 = 0;
                    aVTabLayout.L0(0);
                    aVTabLayout.w0 = 0;
                    aVTabLayout.x0 = 0;
                    aVTabLayout.setTabBackgroundColor(com.bumptech.glide.c_2.s0(0, 38));
                    aVTabLayout.setTabItemColors(VTabLayoutInternal.Z(aVTabLayout.x0, aVTabLayout.w0));
                } else {
                    aVTabLayout.L0(0);
                    VTabLayout.D0(aVTabLayout);
                }
                return;
            }
            case 10: {
                VDivider divider = (VDivider) target;
                divider.f = com.bumptech.glide.c_2.s0(0, 51);
                divider.setBackgroundColor(divider.f);
                return;
            }
            case 11:
                throw null;
            case 12: {
                VThemeIconUtils.ISystemColorRom14.super.setMyDynamicColorNightMode();
                TorviRiaLog.logDebug("VTipsContainer", "setMyDynamicColor");
                VTipsContainer container = (VTipsContainer) target;
                int type = container.c;
                if (type == 0) {
                    if (container.d != 0) {
                        throw null;
                    }
                    throw null;
                }
                if (type == 1) {
                    throw null;
                }
                return;
            }
            case 13: {
                TextView titleView = ((VListHeading) target).d;
                titleView.setTextColor(0);
                return;
            }
            case 14:
                if (ViewUtils.isOverSeas()) {
                    com.torviria.widget.privacycompliance.ClickableSpanTextView aView =
                            (com.torviria.widget.privacycompliance.ClickableSpanTextView) target;
                    aView.b = 0;
                    aView.c = 0;
                    aView.setTextColor(0);
                }
                return;
            default: {
                VRecommendView view = (VRecommendView) target;
                if (VRecommendView.b == 0) {
                    Checks.fail();
                    throw null;
                }
                VRecommendView.b = 0;
                VRecommendView.b(view);
                throw null;
            }
        }
    }

    /**
     * systemColor is indexed directly with no length check. Modes 2, 3, 12 and 14 read up to index
     * 9, so the array needs at least 10 entries.
     */
    @Override
    public final void setSystemColorByDayModeRom14(int[] systemColor) {
        switch (mode) {
            case 0: {
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                aView.c = systemColor[2];
                return;
            }
            case 1:
                return;
            case 2: {
                VBannerTipText textView = (VBannerTipText) target;
                // ThemeIconColorUtils.isValidColorList(systemColor) chooses between index 3 and index 2. Mode 14 uses the same
                // choice.
                textView.b = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[3] : systemColor[2];
                return;
            }
            case 3: {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "setSystemColorByDayModeRom14");
                }
                VButtonStyler styler = (VButtonStyler) target;
                if (styler.buttonType == 5) {
                    styler.selectedColor = styler.resolveFillColorState(styler.iconWidth, systemColor);
                    styler.unselectedColor = styler.resolveFillColorState(styler.iconPadding, systemColor);
                    styler.selectedTextColor = styler.resolveSubTextColor(styler.paddingStart, styler.selectedTextColor, systemColor);
                    styler.unselectedTextColor = styler.resolveSubTextColor(styler.iconHeight, styler.unselectedTextColor, systemColor);
                    // This compares against the selectedColor resolved just above. A button keeps
                    // the selected colours only if its current fill already equals the new value;
                    // otherwise it is moved to the unselected pair.
                    if (styler.currentFillColor == styler.selectedColor) {
                        styler.currentFillColor = styler.selectedColor;
                        styler.currentTextColor = styler.selectedTextColor;
                    } else {
                        styler.currentFillColor = styler.unselectedColor;
                        styler.currentTextColor = styler.unselectedTextColor;
                    }
                    styler.initStateButton();
                } else if (styler.stateMode == 4) {
                    styler.currentFillColor = systemColor[2];
                    // Color.rgb rebuilds the colour with alpha forced to 255, so this test ignores
                    // transparency. For example, 0x80000000 becomes 0xFF000000, which equals
                    // Color.parseColor("#000000"). The text moves to systemColor[9] only for
                    // single-line buttons with black text where ThemeIconColorUtils.isValidColorList(systemColor) is true.
                    if (!styler.isTwoLineMode() && ThemeIconColorUtils.isValidColorList(systemColor)
                            && Color.rgb(Color.red(styler.textColor), Color.green(styler.textColor), Color.blue(styler.textColor))
                            == Color.parseColor("#000000")) {
                        styler.fillColorCache = systemColor[9];
                        VButtonStyler.applyTextColor(styler.textView, styler.fillColorCache);
                        styler.currentTextColor = styler.fillColorCache;
                        if (styler.subTextView != null) {
                            VButtonStyler.applyTextColor(styler.subTextView, styler.currentTextColor);
                        }
                    }
                } else {
                    styler.fillColorCache = systemColor[2];
                    // A current fill whose RGB is white, with alpha ignored, is kept. Every other
                    // fill takes the system colour and may be overridden by the two checks below.
                    if (Color.rgb(Color.red(styler.currentFillColor), Color.green(styler.currentFillColor), Color.blue(styler.currentFillColor))
                            != Color.parseColor("#ffffff")) {
                        styler.currentFillColor = systemColor[2];
                    }
                    // Later assignments win. A fully transparent fill, or the fill matching colour
                    // resource 2131100543, is restored to fillColor. Otherwise a partly
                    // transparent fill (alpha 1 to 254) with useAlphaTint set is replaced by
                    // systemColor[2] at alpha 10, unless it matches resource 2131100558.
                    if (Color.alpha(styler.fillColor) == 0 || styler.fillColor == styler.context.getResources().getColor(2131100543)) {
                        styler.currentFillColor = styler.fillColor;
                    } else if (styler.fillColor != styler.context.getResources().getColor(2131100558)
                            && Color.alpha(styler.fillColor) != 255 && styler.useAlphaTint) {
                        styler.currentFillColor = VButtonStyler.withAlpha(systemColor[2], 10);
                    }
                    if (styler.fillColor == styler.context.getResources().getColor(2131100543)) {
                        styler.currentTextColor = styler.textColor;
                    } else {
                        int textRgb = Color.rgb(Color.red(styler.textColor), Color.green(styler.textColor), Color.blue(styler.textColor));
                        // Plain white, #333333 and black text (alpha ignored) is left unchanged.
                        // Any other text colour is assumed to follow the theme and is recoloured
                        // to fillColorCache.
                        if (textRgb == Color.parseColor("#ffffff") || textRgb == Color.parseColor("#333333")
                                || textRgb == Color.parseColor("#000000")) {
                            return;
                        }
                        VButtonStyler.applyTextColor(styler.textView, styler.fillColorCache);
                        styler.currentTextColor = styler.fillColorCache;
                    }
                }
                return;
            }
            case 4: {
                ClassicsAbstract classicsAbstract = (ClassicsAbstract) target;
                // v is reset from u before x is set, in every callback for this mode.
                classicsAbstract.v = classicsAbstract.u;
                classicsAbstract.x = systemColor[2];
                return;
            }
            case 5:
                ((VThumbSelector) target).setThumbSystemColorByDayModeRom14(systemColor);
                return;
            case 6:
                VProgressBar.j((VProgressBar) target, systemColor, false);
                return;
            case 7:
                return;
            case 8: {
                int colorPrimary = systemColor[2];
                VDropButton aVDropButton = (VDropButton) target;
                // e always comes from resource 2131100902 in every path; only f follows the system
                // colour.
                aVDropButton.e = VDropButton.c(aVDropButton).getResources().getColor(2131100902);
                aVDropButton.f = colorPrimary;
                return;
            }
            case 9: {
                VTabLayout aVTabLayout = (VTabLayout) target;
                // When T0 is 12, the tab layout ignores system colours and reverts to its
                // defaults. Modes 9 and 10 share this route with setViewDefaultColor.
                if (aVTabLayout.T0 == 12) {
                    setViewDefaultColor();
                } else {
                    aVTabLayout.L0(systemColor[2]);
                }
                return;
            }
            case 10:
                setViewDefaultColor();
                return;
            case 11:
                return;
            case 12: {
                int contentTextColor = systemColor[6];
                int titleTextColor = systemColor[2];
                VTipsContainer container = (VTipsContainer) target;
                if (container.c == 1) {
                    throw null;
                }
                return;
            }
            case 13: {
                int mMonetColor = systemColor[2];
                VListHeading listHeading = (VListHeading) target;
                VListHeading.E(listHeading, VListHeading.F(listHeading, mMonetColor));
                return;
            }
            case 14: {
                com.torviria.widget.privacycompliance.ClickableSpanTextView aView =
                        (com.torviria.widget.privacycompliance.ClickableSpanTextView) target;
                aView.b = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[3] : systemColor[2];
                return;
            }
            default: {
                int color = systemColor[2];
                // VRecommendView.b is static, so every recommend view shares one colour. The
                // refresh runs only when the colour actually changes.
                if (VRecommendView.b != color) {
                    VRecommendView.b = color;
                    VRecommendView.b((VRecommendView) target);
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * The array needs at least 9 entries, because the button path reads systemColor[8]. When
     * ThemeIconColorUtils.isValidColorList(systemColor) is false, most modes use ThemeIconColorUtils.lightenColor(systemColor[2]) instead of the indexed
     * night entry.
     */
    @Override
    public final void setSystemColorNightModeRom14(int[] systemColor) {
        switch (mode) {
            case 0: {
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                aView.c = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[3] : ThemeIconColorUtils.lightenColor(systemColor[2]);
                return;
            }
            case 1:
                return;
            case 2: {
                VBannerTipText textView = (VBannerTipText) target;
                textView.b = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[0] : ThemeIconColorUtils.lightenColor(systemColor[2]);
                return;
            }
            case 3: {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "setSystemColorNightModeRom14");
                }
                VButtonStyler styler = (VButtonStyler) target;
                if (styler.buttonType == 5) {
                    styler.selectedColor = styler.resolveTextColorState(styler.iconWidth, systemColor);
                    styler.unselectedColor = styler.resolveTextColorState(styler.iconPadding, systemColor);
                    styler.selectedTextColor = styler.resolveTextColorForState(styler.paddingStart, styler.selectedTextColor, styler.selectedColor, systemColor);
                    styler.unselectedTextColor = styler.resolveTextColorForState(styler.iconHeight, styler.unselectedTextColor, styler.unselectedColor, systemColor);
                    // This compares against the selectedColor just resolved above, not the
                    // previous one. A button stays in the selected branch only if its current fill
                    // already equals the new value; every other button takes the unselected
                    // colours.
                    if (styler.currentFillColor == styler.selectedColor) {
                        styler.currentFillColor = styler.selectedColor;
                        styler.currentTextColor = styler.selectedTextColor;
                    } else {
                        styler.currentFillColor = styler.unselectedColor;
                        styler.currentTextColor = styler.unselectedTextColor;
                    }
                    styler.initStateButton();
                } else if (styler.stateMode == 4) {
                    styler.currentFillColor = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[1] : ThemeIconColorUtils.lightenColor(systemColor[2]);
                    // The text switches to systemColor[8] only when all of these hold: the button
                    // is single-line, ThemeIconColorUtils.isValidColorList(systemColor) is true, and the text RGB is white with
                    // alpha ignored. Any other button keeps its text colour and gets only the new
                    // fill.
                    if (styler.isTwoLineMode() || !ThemeIconColorUtils.isValidColorList(systemColor)
                            || Color.rgb(Color.red(styler.textColor), Color.green(styler.textColor), Color.blue(styler.textColor))
                            != Color.parseColor("#ffffff")) {
                        return;
                    }
                    styler.fillColorCache = systemColor[8];
                    VButtonStyler.applyTextColor(styler.textView, styler.fillColorCache);
                    styler.currentTextColor = styler.fillColorCache;
                    if (styler.subTextView != null) {
                        VButtonStyler.applyTextColor(styler.subTextView, styler.currentTextColor);
                    }
                } else {
                    styler.fillColorCache = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[1] : ThemeIconColorUtils.lightenColor(systemColor[2]);
                    // The night path tests the configured fillColor for white, while the day path
                    // tests currentFillColor. A button with a white configured fill keeps its
                    // current fill here.
                    if (Color.rgb(Color.red(styler.fillColor), Color.green(styler.fillColor), Color.blue(styler.fillColor))
                            != Color.parseColor("#ffffff")) {
                        styler.currentFillColor = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[1] : ThemeIconColorUtils.lightenColor(systemColor[2]);
                    }
                    // A fully transparent fill, or one matching resource 2131100543, keeps
                    // fillColor. The tint applies only to a partly transparent fill with
                    // useAlphaTint set that matches none of the three excluded colours. It uses
                    // alpha 30 on systemColor[1] when ThemeIconColorUtils.isValidColorList(systemColor) is true, otherwise alpha
                    // 20 on systemColor[2].
                    if (Color.alpha(styler.fillColor) == 0 || styler.fillColor == styler.context.getResources().getColor(2131100543)) {
                        styler.currentFillColor = styler.fillColor;
                    } else if (styler.fillColor != styler.context.getResources().getColor(2131100558)
                            && styler.fillColor != q_2.c(styler.context.getResources().getColor(2131100558))
                            && styler.fillColor != q_2.c(Color.parseColor("#579CF8"))
                            && Color.alpha(styler.fillColor) != 255 && styler.useAlphaTint) {
                        int baseColor;
                        int alpha;
                        if (ThemeIconColorUtils.isValidColorList(systemColor)) {
                            baseColor = systemColor[1];
                            alpha = 30;
                        } else {
                            baseColor = systemColor[2];
                            alpha = 20;
                        }
                        styler.currentFillColor = VButtonStyler.withAlpha(baseColor, alpha);
                    }
                    if (styler.fillColor == styler.context.getResources().getColor(2131100543)) {
                        styler.currentTextColor = styler.textColor;
                        return;
                    }
                    // Plain white, #333333 and black text (alpha ignored) skip the recolouring.
                    // Only those three reach the white-on-white check below.
                    int textRgb = Color.rgb(Color.red(styler.textColor), Color.green(styler.textColor), Color.blue(styler.textColor));
                    if (textRgb != Color.parseColor("#ffffff") && textRgb != Color.parseColor("#333333")
                            && textRgb != Color.parseColor("#000000")) {
                        VButtonStyler.applyTextColor(styler.textView, styler.fillColorCache);
                        styler.currentTextColor = styler.fillColorCache;
                        return;
                    }
                    // White text on a fill whose RGB is white would disappear, so it is forced to
                    // black. That happens only when ThemeIconColorUtils.isValidColorList(systemColor) is true; every other
                    // combination falls back to the configured textColor.
                    if (textRgb != Color.parseColor("#ffffff")
                            || Color.rgb(Color.red(styler.currentFillColor), Color.green(styler.currentFillColor), Color.blue(styler.currentFillColor))
                            != Color.parseColor("#ffffff")
                            || textRgb == Color.parseColor("#000000") || !ThemeIconColorUtils.isValidColorList(systemColor)) {
                        styler.currentTextColor = styler.textColor;
                        return;
                    }
                    styler.currentTextColor = Color.parseColor("#000000");
                    VButtonStyler.applyTextColor(styler.textView, styler.currentTextColor);
                }
                return;
            }
            case 4: {
                ClassicsAbstract classicsAbstract = (ClassicsAbstract) target;
                classicsAbstract.v = classicsAbstract.u;
                classicsAbstract.x = systemColor[1];
                return;
            }
            case 5:
                ((VThumbSelector) target).setThumbSystemColorNightModeRom14(systemColor);
                return;
            case 6:
                VProgressBar.j((VProgressBar) target, systemColor, true);
                return;
            case 7:
                return;
            case 8: {
                int colorPrimary = systemColor[2];
                VDropButton aVDropButton = (VDropButton) target;
                aVDropButton.e = VDropButton.d(aVDropButton).getResources().getColor(2131100902);
                // The day path uses colorPrimary directly; night passes it through
                // ColorModes.dimColor.
                aVDropButton.f = ColorModes.dimColor(colorPrimary);
                return;
            }
            case 9: {
                VTabLayout aVTabLayout = (VTabLayout) target;
                if (aVTabLayout.T0 == 12) {
                    setViewDefaultColor();
                } else {
                    aVTabLayout.L0(ThemeIconColorUtils.lightenColor(systemColor[2]));
                }
                return;
            }
            case 10:
                setViewDefaultColor();
                return;
            case 11:
                return;
            case 12: {
                int contentTextColor = systemColor[6];
                int titleTextColor = systemColor[2];
                int mMonetColor = systemColor[1];
                VTipsContainer container = (VTipsContainer) target;
                if (container.c == 1) {
                    throw null;
                }
                return;
            }
            case 13: {
                // List headings use systemColor[1] at night and systemColor[2] by day.
                int color = systemColor[1];
                VListHeading listHeading = (VListHeading) target;
                VListHeading.E(listHeading, VListHeading.F(listHeading, color));
                return;
            }
            case 14: {
                com.torviria.widget.privacycompliance.ClickableSpanTextView aView =
                        (com.torviria.widget.privacycompliance.ClickableSpanTextView) target;
                aView.b = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[0] : ThemeIconColorUtils.lightenColor(systemColor[2]);
                return;
            }
            default:
                // The inner assignment stores systemColor[2] in the static VRecommendView.b before
                // the outer assignment overwrites it. If ThemeIconColorUtils.isValidColorList(systemColor) is true, the inner
                // part never runs and b ends as systemColor[1]. Otherwise b briefly holds
                // systemColor[2] and ends as ThemeIconColorUtils.lightenColor(systemColor[2]).
                VRecommendView.b = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[1] : ThemeIconColorUtils.lightenColor(VRecommendView.b = systemColor[2]);
                VRecommendView.b((VRecommendView) target);
                throw null;
        }
    }

    /**
     * colorValue is read only by modes 5 and 6. Every other mode either takes its colour from
     * ThemeIconColorUtils.primaryColor after ThemeIconColorUtils.ensureInitialized() or ignores the call.
     */
    @Override
    public final void setSystemColorRom13AndLess(float colorValue) {
        switch (mode) {
            case 0: {
                ThemeIconColorUtils.ensureInitialized();
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                aView.c = ThemeIconColorUtils.primaryColor;
                return;
            }
            case 1:
                return;
            case 2: {
                ThemeIconColorUtils.ensureInitialized();
                VBannerTipText textView = (VBannerTipText) target;
                textView.b = ThemeIconColorUtils.primaryColor;
                return;
            }
            case 3: {
                boolean debugEnabled = TorviRiaLog.debugEnabled;
                if (debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "setSystemColorRom13AndLess");
                }
                VButtonStyler styler = (VButtonStyler) target;
                // ThemeIconColorUtils.ensureInitialized() runs before every read of ThemeIconColorUtils.primaryColor in this method. Keep that order in every
                // branch that reads it.
                ThemeIconColorUtils.ensureInitialized();
                int color = ThemeIconColorUtils.primaryColor;
                if (debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "updateColorRom13 color=" + Integer.toHexString(color));
                }
                // -1 means no theme colour is available
                if (color != -1) {
                    if (styler.buttonType == 5) {
                        styler.selectedColor = styler.resolveFillColorAlpha(color, styler.iconWidth, styler.selectedColor);
                        styler.unselectedColor = styler.resolveFillColorAlpha(color, styler.iconPadding, styler.unselectedColor);
                        styler.selectedTextColor = styler.resolveFillColor(color, styler.paddingStart, styler.selectedTextColor);
                        styler.unselectedTextColor = styler.resolveFillColor(color, styler.iconHeight, styler.unselectedTextColor);
                        // This compares against the selectedColor resolved just above. A button
                        // keeps the selected colours only if its current fill already equals the
                        // new value; otherwise it is moved to the unselected pair.
                        if (styler.currentFillColor == styler.selectedColor) {
                            styler.currentFillColor = styler.selectedColor;
                            styler.currentTextColor = styler.selectedTextColor;
                        } else {
                            styler.currentFillColor = styler.unselectedColor;
                            styler.currentTextColor = styler.unselectedTextColor;
                        }
                        styler.initStateButton();
                    } else {
                        styler.fillColorCache = color;
                        // Fills that are fully transparent or match resource 2131100543 are left
                        // alone. The alpha tint is tried first. Failing that, a current fill whose
                        // RGB is not white takes the theme colour at full strength.
                        if (Color.alpha(styler.fillColor) != 0 && styler.fillColor != styler.context.getResources().getColor(2131100543)) {
                            if (styler.fillColor != styler.context.getResources().getColor(2131100558)
                                    && Color.alpha(styler.fillColor) != 255 && styler.useAlphaTint) {
                                styler.currentFillColor = VButtonStyler.withAlpha(color, 10);
                            } else if (Color.rgb(Color.red(styler.currentFillColor), Color.green(styler.currentFillColor), Color.blue(styler.currentFillColor))
                                    != Color.parseColor("#ffffff")) {
                                styler.currentFillColor = color;
                            }
                        }
                        int textRgb = Color.rgb(Color.red(styler.textColor), Color.green(styler.textColor), Color.blue(styler.textColor));
                        if (textRgb != Color.parseColor("#ffffff") && textRgb != Color.parseColor("#333333")
                                && textRgb != Color.parseColor("#000000") && styler.buttonType != 5) {
                            VButtonStyler.applyTextColor(styler.textView, styler.fillColorCache);
                            styler.currentTextColor = styler.fillColorCache;
                        }
                    }
                }
                // This runs for every button, including when the colour is -1. A buttonType 5
                // button therefore passes through initStateButton twice.
                styler.initStateButton();
                return;
            }
            case 4:
                setViewDefaultColor();
                return;
            case 5:
                ((VThumbSelector) target).setThumbSystemColorRom13AndLess(colorValue);
                return;
            case 6:
                VProgressBar.i((VProgressBar) target, colorValue);
                return;
            case 7:
            case 8:
                return;
            case 9: {
                VTabLayout aVTabLayout = (VTabLayout) target;
                if (aVTabLayout.T0 == 12) {
                    setViewDefaultColor();
                    return;
                }
                ThemeIconColorUtils.ensureInitialized();
                int color = ThemeIconColorUtils.primaryColor;
                // A -1 colour leaves the tab text colour unchanged.
                if (color != -1) {
                    aVTabLayout.L0(color);
                }
                return;
            }
            case 10:
                setViewDefaultColor();
                return;
            case 11:
                return;
            case 12: {
                VTipsContainer container = (VTipsContainer) target;
                int type = container.c;
                if (type == 0) {
                    if (container.d != 0) {
                        throw null;
                    }
                    throw null;
                }
                if (type == 1) {
                    throw null;
                }
                return;
            }
            case 13: {
                ThemeIconColorUtils.ensureInitialized();
                int themeColor = ThemeIconColorUtils.primaryColor;
                VListHeading listHeading = (VListHeading) target;
                VListHeading.E(listHeading, VListHeading.F(listHeading, themeColor));
                return;
            }
            case 14: {
                ThemeIconColorUtils.ensureInitialized();
                com.torviria.widget.privacycompliance.ClickableSpanTextView aView =
                        (com.torviria.widget.privacycompliance.ClickableSpanTextView) target;
                aView.b = ThemeIconColorUtils.primaryColor;
                return;
            }
            default: {
                ThemeIconColorUtils.ensureInitialized();
                int themeColor = ThemeIconColorUtils.primaryColor;
                // The static colour changes only for a real theme colour that differs from the
                // current one.
                if (themeColor != -1 && VRecommendView.b != themeColor) {
                    VRecommendView.b = themeColor;
                    VRecommendView.b((VRecommendView) target);
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * Restores each view's configured colours, undoing anything set by the system-colour
     * callbacks. Several Rom13 and Rom14 branches call this directly.
     */
    @Override
    public final void setViewDefaultColor() {
        switch (mode) {
            case 0: {
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                // Night mode uses ThemeIconColorUtils.lightenColor(aView.b) and day mode uses aView.b as it is; the stored b
                // is not changed.
                aView.c = ClubUtils.isNightMode(aView.d) ? ThemeIconColorUtils.lightenColor(aView.b) : aView.b;
                return;
            }
            case 1:
                return;
            case 2: {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("VBannerTipText", "VBannerTipText----setBannerColor");
                }
                ((VBannerTipText) target).b();
                return;
            }
            case 3: {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "setViewDefaultColor");
                }
                VButtonStyler styler = (VButtonStyler) target;
                // Resets the cache to its default so that later Rom13 and Rom14 passes start from
                // the configured fill.
                styler.fillColorCache = styler.defaultFillColorCache;
                styler.currentFillColor = styler.fillColor;
                styler.setTextColor(styler.textColor);
                if (styler.subTextView != null) {
                    // keep the sub text colour across the sub text view refresh
                    int subTextColor = styler.subTextColor;
                    styler.updateSubTextView();
                    styler.subTextColor = subTextColor;
                    TextView subTextView = styler.subTextView;
                    if (subTextView != null) {
                        subTextView.setTextColor(subTextColor);
                    }
                }
                // iconWidth, iconPadding, paddingStart and iconHeight hold the default state
                // colours here. The Rom14 and Rom13 paths feed the same four fields into the
                // resolvers, so changing what they hold affects all of these paths.
                if (styler.buttonType == 5) {
                    styler.unselectedTextColor = styler.iconHeight;
                    styler.selectedTextColor = styler.paddingStart;
                    styler.unselectedColor = styler.iconPadding;
                    styler.selectedColor = styler.iconWidth;
                    styler.initStateButton();
                }
                return;
            }
            case 4: {
                ClassicsAbstract classicsAbstract = (ClassicsAbstract) target;
                classicsAbstract.v = classicsAbstract.u;
                classicsAbstract.x = classicsAbstract.w;
                return;
            }
            case 5:
                ((VThumbSelector) target).l();
                return;
            case 6:
                ((VProgressBar) target).s();
                return;
            case 7: {
                VDatePicker aVDatePicker = (VDatePicker) target;
                aVDatePicker.u.getResources().getColor(2131100903);
                VDatePicker.b(aVDatePicker,
                        aVDatePicker.u.getResources().getColor(ColorModes.isDarkMode(aVDatePicker.u) ? 2131100897 : 2131100896));
                return;
            }
            case 8: {
                VDropButton aVDropButton = (VDropButton) target;
                aVDropButton.e = VDropButton.a(aVDropButton).getResources().getColor(2131100902);
                aVDropButton.f = VDropButton.b(aVDropButton).getResources().getColor(2131100906);
                return;
            }
            case 9: {
                VTabLayout aVTabLayout = (VTabLayout) target;
                if (aVTabLayout.T0 == 12) {
                    // R0 is reset to S0 before use, so the value passed to L0 and the stored R0
                    // always agree.
                    aVTabLayout.L0(aVTabLayout.R0 = aVTabLayout.S0);
                    aVTabLayout.setTabBackgroundColor(aVTabLayout.getResources().getColor(aVTabLayout.z2));
                    aVTabLayout.setTabItemColors(VTabLayoutInternal.Z(aVTabLayout.x0, aVTabLayout.w0));
                } else {
                    int textColor;
                    // With X0 set, the colour is looked up by name through the bridge. Without it,
                    // the existing Q0 is kept. Either way the result is written back to Q0.
                    if (aVTabLayout.X0) {
                        ContextBridge contextBridge = aVTabLayout.f1;
                        textColor = com.bumptech.glide.c_2.s(contextBridge,
                                VGlobalThemeUtils.getResourceId(contextBridge, "title_btn_text_defualt_normal_light", "color", "vivo"));
                    } else {
                        textColor = aVTabLayout.Q0;
                    }
                    aVTabLayout.Q0 = textColor;
                    aVTabLayout.L0(textColor);
                    // Tab item colours and the background are reapplied only when C2 is set and a
                    // background resource id is present; a u2 of 0 means no background resource.
                    if (aVTabLayout.C2 && aVTabLayout.u2 != 0) {
                        aVTabLayout.setTabItemColors(VTabLayoutInternal.Z(aVTabLayout.x0, aVTabLayout.w0));
                        aVTabLayout.setBackgroundColorResId(aVTabLayout.u2);
                    }
                }
                return;
            }
            case 10: {
                VDivider divider = (VDivider) target;
                Context context = divider.a_3;
                // A non-zero resource id c overrides d. If d is still 0, e is used instead. For
                // example, with c = 0 and d = 0, the divider is drawn with e.
                if (divider.c != 0) {
                    divider.d = context.getResources().getColor(divider.c);
                }
                int color = divider.d;
                if (color == 0) {
                    color = divider.e;
                }
                divider.f = color;
                divider.setBackgroundColor(color);
                // The drawable background replaces the plain colour only when j is false and m is
                // true.
                if (!divider.j && divider.m) {
                    divider.setBackground(com.bumptech.glide.c_2.C(context, divider.n));
                }
                return;
            }
            case 11: {
                TipsCard tipsCard = (TipsCard) target;
                tipsCard.setTitleTextColor(tipsCard.e);
                tipsCard.setContentTextColor(tipsCard.d);
                tipsCard.setCardBackgroundRes(tipsCard.c);
                tipsCard.t();
                return;
            }
            case 12: {
                VTipsContainer container = (VTipsContainer) target;
                int type = container.c;
                if (type == 0) {
                    if (container.d != 0) {
                        throw null;
                    }
                    throw null;
                }
                if (type == 1) {
                    throw null;
                }
                return;
            }
            case 13: {
                VListHeading listHeading = (VListHeading) target;
                VListHeading.E(listHeading, listHeading.P0);
                // The title text colour is reset from resource id U only on overseas builds.
                if (ViewUtils.isOverSeas()) {
                    listHeading.d.setTextColor(listHeading.a_3.getResources().getColor(listHeading.U));
                }
                return;
            }
            case 14: {
                com.torviria.widget.privacycompliance.ClickableSpanTextView aView =
                        (com.torviria.widget.privacycompliance.ClickableSpanTextView) target;
                // b is derived from a, with ThemeIconColorUtils.lightenColor applied only in night mode. The extra refresh
                // runs only on overseas builds.
                aView.b = ClubUtils.isNightMode(aView.d) ? ThemeIconColorUtils.lightenColor(aView.a) : aView.a;
                if (ViewUtils.isOverSeas()) {
                    aView.b();
                }
                return;
            }
            default: {
                int textColor = VRecommendView.b;
                VRecommendView view = (VRecommendView) target;
                if (textColor == 0) {
                    Checks.fail();
                    throw null;
                }
                VRecommendView.b = 0;
                VRecommendView.b(view);
                throw null;
            }
        }
    }

    /**
     * Always builds a mode 3 dispatcher for a button styler, whatever value i has.
     */
    public ColorDispatcher(VButtonStyler target, int i) {
        mode = 3;
        this.target = target;
    }
}
