/*
 * Forwards theme colour callbacks from the theme icon system to one widget, choosing the widget
 * type by the mode fixed at construction. Every callback switches on mode, casts target to the
 * matching widget and writes its colour fields, sometimes also pushing the colour to the view.
 * Mode 3, the button styler, carries most of the logic: it recomputes fill and text colours from a
 * palette array or a single theme colour, and compares colours by RGB with alpha stripped against
 * white, #333333 and black. The default branch writes the static VRecommendView.textColor, so that
 * state is shared by every dispatcher in that mode. Palette arrays must be long enough for the
 * indices each mode reads.
 */
package app.theme.color;

import app.ui.feedback.VButtonStyler;
import app.club.util.ClubUtils;
import app.util.Checks;
import app.viewutils.ViewUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.widget.about.ClickableSpanTextView;
import com.torviria.widget.bannertip.VBannerTipBase;
import com.torviria.widget.bannertip.VBannerTipText;
import com.torviria.widget.components.indexbar.VThumbSelector;
import com.torviria.widget.datepicker.VDatePicker;
import com.torviria.widget.dividerline.VDivider;
import com.torviria.widget.recommend.VRecommendView;
import com.torviria.widget.tipscard.TipsCard;
import com.torviria.widget.tipspopupwindow.VTipsContainer;

/**
 * Colour dispatcher for the theme icon system.
 * Routes color callbacks to the owning view, selected by mode.
 */
public final class ColorDispatcher implements VThemeIconUtils.ISystemColorRom14 {
    /**
     * The mode picks which view type target is cast to in every callback. The modes the widgets
     * create (0, 1, 2, 3, 5, 7, 10, 11 and 12) have their own case, and any other value falls
     * through to default, which expects a VRecommendView. A mismatched target fails with a ClassCastException only when a callback
     * runs, not at construction.
     */
    public final int mode;
    /**
     * Typed as Object so the button constructor can store a VButtonStyler as well as a View; each
     * callback casts it according to mode.
     */
    public final Object target;

    /**
     * Takes mode and target as given. The second constructor below fixes mode 3 for button
     * stylers.
     */
    public ColorDispatcher(int mode, View target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * All colours set here are the int 0, which Android treats as fully transparent. The night
     * method mirrors this, except that mode 10 passes a different constant.
     */
    @Override
    public final void setMyDynamicColor() {
        // Modes 0 and 2 only change a stored colour field here; mode 1 also paints the background,
        // and mode 5 delegates entirely to the thumb selector.
        switch (mode) {
            case 0: {
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                aView.spanColor = 0;
                return;
            }
            case 1: {
                VBannerTipBase bTipBase = (VBannerTipBase) target;
                // The field and the painted background get the same value, so later reads of
                // backgroundColor match what the view shows.
                bTipBase.backgroundColor = 0;
                bTipBase.setBackgroundColor(0);
                return;
            }
            case 2: {
                VBannerTipText textView = (VBannerTipText) target;
                textView.mCurrentLinkColor = 0;
                return;
            }
            case 3: {
                // Mode 3 only logs under dynamic colour; the button's colour fields are left
                // unchanged.
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "setMyDynamicColor");
                }
                return;
            }
            case 5:
                ((VThumbSelector) target).setThumbMyDynamicColor();
                return;
            case 7: {
                VDatePicker aVDatePicker = (VDatePicker) target;
                // Arrow icons are refreshed through the static helper, with 0 passed as the
                // colour.
                VDatePicker.updateArrowIcons(aVDatePicker, 0);
                return;
            }
            case 10: {
                VDivider divider = (VDivider) target;
                // The same computed value is stored in currentColor and then painted, so
                // currentColor reflects the background; the night method passes 51 where this
                // passes 38.
                divider.currentColor = com.bumptech.glide.c_2.setAlphaComponent(0, 38);
                divider.setBackgroundColor(divider.currentColor);
                return;
            }
            case 11:
                throw null;
            case 12: {
                TorviRiaLog.logDebug("VTipsContainer", "setMyDynamicColor");
                VTipsContainer container = (VTipsContainer) target;
                // Only tip types 0 and 1 do any work; any other type returns without touching the
                // container.
                int type = container.tipType;
                if (type == 0) {
                    if (container.backgroundColor != 0) {
                        throw null;
                    }
                    throw null;
                }
                if (type == 1) {
                    throw null;
                }
                return;
            }
            default: {
                VRecommendView view = (VRecommendView) target;
                // The static text colour is shared by all recommend views, so this check sees the
                // value left by whichever dispatcher wrote last.
                if (VRecommendView.textColor == 0) {
                    com.torviria.core.utils.ViewUtils.multiplyAlpha(0.03F, 0);
                    Checks.fail();
                    throw null;
                }
                // Resets the shared colour first, then refreshes this target from it; other
                // recommend views are not refreshed here.
                VRecommendView.textColor = 0;
                VRecommendView.updateTextColor(view);
                throw null;
            }
        }
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        // Same mode mapping as the day method. Mode 1 differs in not painting a background, mode
        // 10 passes 51 instead of 38, and mode 12 calls the interface default first.
        switch (mode) {
            case 0: {
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                aView.spanColor = 0;
                return;
            }
            case 1:
                throw null;
            case 2: {
                VBannerTipText textView = (VBannerTipText) target;
                textView.mCurrentLinkColor = 0;
                return;
            }
            case 3: {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "setMyDynamicColorNightMode");
                }
                return;
            }
            case 5:
                ((VThumbSelector) target).setThumbMyDynamicColorNightMode();
                return;
            case 7: {
                VDatePicker aVDatePicker = (VDatePicker) target;
                VDatePicker.updateArrowIcons(aVDatePicker, 0);
                return;
            }
            case 10: {
                VDivider divider = (VDivider) target;
                // 51 here against 38 in the day method is the only difference between the two
                // divider paths.
                divider.currentColor = com.bumptech.glide.c_2.setAlphaComponent(0, 51);
                divider.setBackgroundColor(divider.currentColor);
                return;
            }
            case 11:
                throw null;
            case 12: {
                // The interface's default night implementation runs before the container work; the
                // day method does not make this call.
                VThemeIconUtils.ISystemColorRom14.super.setMyDynamicColorNightMode();
                TorviRiaLog.logDebug("VTipsContainer", "setMyDynamicColor");
                VTipsContainer container = (VTipsContainer) target;
                int type = container.tipType;
                if (type == 0) {
                    if (container.backgroundColor != 0) {
                        throw null;
                    }
                    throw null;
                }
                if (type == 1) {
                    throw null;
                }
                return;
            }
            default: {
                VRecommendView view = (VRecommendView) target;
                // As in the day path, the check reads the shared static colour before it is reset.
                if (VRecommendView.textColor == 0) {
                    Checks.fail();
                    throw null;
                }
                VRecommendView.textColor = 0;
                VRecommendView.updateTextColor(view);
                throw null;
            }
        }
    }

    /**
     * systemColor is indexed directly with no length check. Modes 2, 3 and 12 read up to index
     * 9, so the array needs at least 10 entries.
     */
    @Override
    public final void setSystemColorByDayModeRom14(int[] systemColor) {
        // Each mode reads fixed indices from systemColor, so a short array throws
        // ArrayIndexOutOfBoundsException in the mode that reads past its end.
        switch (mode) {
            case 0: {
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                // Day mode uses index 2 unconditionally, while the night method checks
                // ThemeIconColorUtils.isValidColorList first.
                aView.spanColor = systemColor[2];
                return;
            }
            case 1:
                return;
            case 2: {
                VBannerTipText textView = (VBannerTipText) target;
                // ThemeIconColorUtils.isValidColorList(systemColor) chooses between index 3 and index 2.
                textView.mCurrentLinkColor = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[3] : systemColor[2];
                return;
            }
            case 3: {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "setSystemColorByDayModeRom14");
                }
                VButtonStyler styler = (VButtonStyler) target;
                // buttonType 5 is the state button with four stored colours. Each is resolved from
                // its own base field: iconWidth for the selected fill, iconPadding for the
                // unselected fill, and paddingStart and iconHeight for the two text colours.
                if (styler.buttonType == 5) {
                    int previousSelectedColor = styler.selectedColor;
                    // The previous text colour is passed into resolveSubTextColor, so the text
                    // results depend on the values held before this call.
                    styler.selectedColor = styler.resolveFillColorState(styler.iconWidth, systemColor);
                    styler.unselectedColor = styler.resolveFillColorState(styler.iconPadding, systemColor);
                    styler.selectedTextColor = styler.resolveSubTextColor(styler.paddingStart, styler.selectedTextColor, systemColor);
                    styler.unselectedTextColor = styler.resolveSubTextColor(styler.iconHeight, styler.unselectedTextColor, systemColor);
                    // This compares against the selectedColor held before the update. A button
                    // whose fill was the selected colour keeps the selected colours;
                    // otherwise it is moved to the unselected pair.
                    if (styler.currentFillColor == previousSelectedColor) {
                        styler.currentFillColor = styler.selectedColor;
                        styler.currentTextColor = styler.selectedTextColor;
                    } else {
                        styler.currentFillColor = styler.unselectedColor;
                        styler.currentTextColor = styler.unselectedTextColor;
                    }
                    // Runs after both current colours are chosen, so the state button is rebuilt
                    // from the final pair.
                    styler.initStateButton();
                } else if (styler.stateMode == 4) {
                    // In state mode 4 the fill always becomes systemColor[2], whatever the text
                    // test below decides.
                    styler.currentFillColor = systemColor[2];
                    // Color.rgb rebuilds the colour with alpha forced to 255, so this test ignores
                    // transparency. For example, 0x80000000 becomes 0xFF000000, which equals
                    // Color.parseColor("#000000"). The text moves to systemColor[9] only for
                    // single-line buttons with black text where ThemeIconColorUtils.isValidColorList(systemColor) is true.
                    if (!styler.isTwoLineMode() && ThemeIconColorUtils.isValidColorList(systemColor)
                            && Color.rgb(Color.red(styler.textColor), Color.green(styler.textColor), Color.blue(styler.textColor))
                            == Color.parseColor("#000000")) {
                        // fillColorCache holds the text colour here, and the sub text, when
                        // present, is given the same colour as the main text.
                        styler.fillColorCache = systemColor[9];
                        VButtonStyler.applyTextColor(styler.textView, styler.fillColorCache);
                        styler.currentTextColor = styler.fillColorCache;
                        if (styler.subTextView != null) {
                            VButtonStyler.applyTextColor(styler.subTextView, styler.currentTextColor);
                        }
                    }
                } else {
                    // The cache takes index 2 before any fill checks, so the text step below can
                    // apply it whatever happens to the fill.
                    styler.fillColorCache = systemColor[2];
                    // Here the test is on currentFillColor. A fill whose RGB is white keeps its
                    // value at any alpha; for example 0x40FFFFFF is kept, while 0x40123456 becomes
                    // systemColor[2].
                    if (Color.rgb(Color.red(styler.currentFillColor), Color.green(styler.currentFillColor), Color.blue(styler.currentFillColor))
                            != Color.parseColor("#ffffff")) {
                        styler.currentFillColor = systemColor[2];
                    }
                    // A transparent fill, or one equal to resource 2131100543, restores the
                    // configured fillColor and undoes the step above. For example, fillColor
                    // 0x80123456 with useAlphaTint true that differs from resource 2131100558
                    // instead gets VButtonStyler.withAlpha(systemColor[2], 10).
                    if (Color.alpha(styler.fillColor) == 0 || styler.fillColor == styler.context.getResources().getColor(2131100543)) {
                        styler.currentFillColor = styler.fillColor;
                    } else if (styler.fillColor != styler.context.getResources().getColor(2131100558)
                            && Color.alpha(styler.fillColor) != 255 && styler.useAlphaTint) {
                        styler.currentFillColor = VButtonStyler.withAlpha(systemColor[2], 10);
                    }
                    // A fill equal to resource 2131100543 keeps the configured text colour without
                    // touching textView.
                    if (styler.fillColor == styler.context.getResources().getColor(2131100543)) {
                        styler.currentTextColor = styler.textColor;
                    } else {
                        int textRgb = Color.rgb(Color.red(styler.textColor), Color.green(styler.textColor), Color.blue(styler.textColor));
                        // Text whose RGB is white, #333333 or black is left as it is; any other
                        // text colour takes the cached palette colour.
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
            case 5:
                ((VThumbSelector) target).setThumbSystemColorByDayModeRom14(systemColor);
                return;
            case 7:
                return;
            case 10:
                // Mode 10 ignores the palette in both day and night and restores its defaults
                // instead.
                setViewDefaultColor();
                return;
            case 11:
                return;
            case 12: {
                // Indices 6 and 2 are read before the cast and the tipType check, so an array
                // shorter than 7 entries fails here for every tip type.
                int contentTextColor = systemColor[6];
                int titleTextColor = systemColor[2];
                VTipsContainer container = (VTipsContainer) target;
                if (container.tipType == 1) {
                    throw null;
                }
                return;
            }
            default: {
                // Mode 0, mode 2 (when the list is not valid), stateMode 4, other buttons and this
                // branch all use index 2 as the day accent.
                int color = systemColor[2];
                // VRecommendView.textColor is static, so every recommend view shares one colour. The
                // refresh runs only when the colour actually changes.
                if (VRecommendView.textColor != color) {
                    VRecommendView.textColor = color;
                    VRecommendView.updateTextColor((VRecommendView) target);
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
        // Night paths pick index 1, 3, 0 or 8 when ThemeIconColorUtils.isValidColorList holds, and
        // otherwise lighten index 2.
        switch (mode) {
            case 0: {
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                // Mode 0 takes index 3 for a valid list, the same index mode 2 uses by day.
                aView.spanColor = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[3] : ThemeIconColorUtils.lightenColor(systemColor[2]);
                return;
            }
            case 1:
                return;
            case 2: {
                VBannerTipText textView = (VBannerTipText) target;
                // Mode 2 takes index 0 at night against index 3 by day.
                textView.mCurrentLinkColor = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[0] : ThemeIconColorUtils.lightenColor(systemColor[2]);
                return;
            }
            case 3: {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "setSystemColorNightModeRom14");
                }
                VButtonStyler styler = (VButtonStyler) target;
                if (styler.buttonType == 5) {
                    int previousSelectedColor = styler.selectedColor;
                    // Night uses resolveTextColorState for the fills and resolveTextColorForState
                    // for the text. The text calls take the freshly computed fill colours as an
                    // argument, so these four lines must stay in this order.
                    styler.selectedColor = styler.resolveTextColorState(styler.iconWidth, systemColor);
                    styler.unselectedColor = styler.resolveTextColorState(styler.iconPadding, systemColor);
                    styler.selectedTextColor = styler.resolveTextColorForState(styler.paddingStart, styler.selectedTextColor, styler.selectedColor, systemColor);
                    styler.unselectedTextColor = styler.resolveTextColorForState(styler.iconHeight, styler.unselectedTextColor, styler.unselectedColor, systemColor);
                    // This compares against the selectedColor held before the update. A button
                    // stays in the selected branch only if its current fill was the selected
                    // colour; every other button takes the unselected
                    // colours.
                    if (styler.currentFillColor == previousSelectedColor) {
                        styler.currentFillColor = styler.selectedColor;
                        styler.currentTextColor = styler.selectedTextColor;
                    } else {
                        styler.currentFillColor = styler.unselectedColor;
                        styler.currentTextColor = styler.unselectedTextColor;
                    }
                    // As by day, the state button is rebuilt only after the current pair is
                    // chosen.
                    styler.initStateButton();
                } else if (styler.stateMode == 4) {
                    // With a valid list the fill is systemColor[1]; otherwise it is index 2
                    // lightened.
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
                    // Index 8 is the highest index this method reads, which sets the minimum array
                    // length.
                    styler.fillColorCache = systemColor[8];
                    VButtonStyler.applyTextColor(styler.textView, styler.fillColorCache);
                    styler.currentTextColor = styler.fillColorCache;
                    if (styler.subTextView != null) {
                        VButtonStyler.applyTextColor(styler.subTextView, styler.currentTextColor);
                    }
                } else {
                    // The cache and the possible fill update below compute the same value, so text
                    // and fill share one night accent.
                    styler.fillColorCache = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[1] : ThemeIconColorUtils.lightenColor(systemColor[2]);
                    // Unlike the day method, this tests the configured fillColor rather than
                    // currentFillColor, so a white-RGB fillColor keeps the current fill unchanged.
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
                            && styler.fillColor != ThemeIconColorUtils.lightenColor(styler.context.getResources().getColor(2131100558))
                            && styler.fillColor != ThemeIconColorUtils.lightenColor(Color.parseColor("#579CF8"))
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
                        // For example, with a valid list the fill becomes
                        // VButtonStyler.withAlpha(systemColor[1], 30); otherwise it becomes
                        // VButtonStyler.withAlpha(systemColor[2], 20).
                        styler.currentFillColor = VButtonStyler.withAlpha(baseColor, alpha);
                    }
                    // As by day, a fill equal to resource 2131100543 keeps the configured text
                    // colour and ends the method.
                    if (styler.fillColor == styler.context.getResources().getColor(2131100543)) {
                        styler.currentTextColor = styler.textColor;
                        return;
                    }
                    // Alpha is stripped so that translucent text matches the white, #333333 and
                    // black tests by RGB alone.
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
                    // Only the main text view is repainted black; the sub text view keeps whatever
                    // colour it had.
                    styler.currentTextColor = Color.parseColor("#000000");
                    VButtonStyler.applyTextColor(styler.textView, styler.currentTextColor);
                }
                return;
            }
            case 5:
                ((VThumbSelector) target).setThumbSystemColorNightModeRom14(systemColor);
                return;
            case 7:
                return;
            case 10:
                setViewDefaultColor();
                return;
            case 11:
                return;
            case 12: {
                // Reads indices 6, 2 and 1 before the cast, so the array needs at least 7 entries
                // in this mode.
                int contentTextColor = systemColor[6];
                int titleTextColor = systemColor[2];
                int mMonetColor = systemColor[1];
                VTipsContainer container = (VTipsContainer) target;
                if (container.tipType == 1) {
                    throw null;
                }
                return;
            }
            default:
                // The inner assignment stores systemColor[2] in the static VRecommendView.textColor before
                // the outer assignment overwrites it. If ThemeIconColorUtils.isValidColorList(systemColor) is true, the inner
                // part never runs and b ends as systemColor[1]. Otherwise b briefly holds
                // systemColor[2] and ends as ThemeIconColorUtils.lightenColor(systemColor[2]).
                VRecommendView.textColor = ThemeIconColorUtils.isValidColorList(systemColor) ? systemColor[1] : ThemeIconColorUtils.lightenColor(VRecommendView.textColor = systemColor[2]);
                // The target is refreshed after the static colour holds its final value.
                VRecommendView.updateTextColor((VRecommendView) target);
                throw null;
        }
    }

    /**
     * colorValue is read only by modes 5 and 6. Every other mode either takes its colour from
     * ThemeIconColorUtils.primaryColor after ThemeIconColorUtils.ensureInitialized() or ignores the call.
     */
    @Override
    public final void setSystemColorRom13AndLess(float colorValue) {
        // Legacy path with a single theme colour: most modes read
        // ThemeIconColorUtils.primaryColor, and only mode 5 consumes colorValue.
        switch (mode) {
            case 0: {
                // ensureInitialized comes before the read of primaryColor, the same order used in
                // modes 2, 3 and default.
                ThemeIconColorUtils.ensureInitialized();
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                aView.spanColor = ThemeIconColorUtils.primaryColor;
                return;
            }
            case 1:
                return;
            case 2: {
                ThemeIconColorUtils.ensureInitialized();
                VBannerTipText textView = (VBannerTipText) target;
                textView.mCurrentLinkColor = ThemeIconColorUtils.primaryColor;
                return;
            }
            case 3: {
                // The flag is read once into a local and reused for both log calls below.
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
                        int previousSelectedColor = styler.selectedColor;
                        // Uses the same base fields as the palette paths (iconWidth, iconPadding,
                        // paddingStart, iconHeight), now combined with the single theme colour.
                        styler.selectedColor = styler.resolveFillColorAlpha(color, styler.iconWidth, styler.selectedColor);
                        styler.unselectedColor = styler.resolveFillColorAlpha(color, styler.iconPadding, styler.unselectedColor);
                        styler.selectedTextColor = styler.resolveFillColor(color, styler.paddingStart, styler.selectedTextColor);
                        styler.unselectedTextColor = styler.resolveFillColor(color, styler.iconHeight, styler.unselectedTextColor);
                        // This compares against the selectedColor held before the update. A button
                        // keeps the selected colours only if its current fill was the selected
                        // colour; otherwise it is moved to the unselected pair.
                        if (styler.currentFillColor == previousSelectedColor) {
                            styler.currentFillColor = styler.selectedColor;
                            styler.currentTextColor = styler.selectedTextColor;
                        } else {
                            styler.currentFillColor = styler.unselectedColor;
                            styler.currentTextColor = styler.unselectedTextColor;
                        }
                        styler.initStateButton();
                    } else {
                        // The cache takes the theme colour first so the text step below can use it
                        // even when the fill is left unchanged.
                        styler.fillColorCache = color;
                        // A transparent fill, or one equal to resource 2131100543, leaves
                        // currentFillColor untouched here, whereas the palette paths reset it to
                        // fillColor.
                        if (Color.alpha(styler.fillColor) != 0 && styler.fillColor != styler.context.getResources().getColor(2131100543)) {
                            if (styler.fillColor != styler.context.getResources().getColor(2131100558)
                                    && Color.alpha(styler.fillColor) != 255 && styler.useAlphaTint) {
                                // For example, fillColor 0x80123456 with useAlphaTint true that
                                // differs from resource 2131100558 gets
                                // VButtonStyler.withAlpha(color, 10). An opaque fill instead
                                // reaches the next test and takes color unless its current RGB is
                                // white.
                                styler.currentFillColor = VButtonStyler.withAlpha(color, 10);
                            } else if (Color.rgb(Color.red(styler.currentFillColor), Color.green(styler.currentFillColor), Color.blue(styler.currentFillColor))
                                    != Color.parseColor("#ffffff")) {
                                styler.currentFillColor = color;
                            }
                        }
                        // Text that is white, #333333 or black by RGB keeps its colour; any other
                        // text takes the theme colour.
                        int textRgb = Color.rgb(Color.red(styler.textColor), Color.green(styler.textColor), Color.blue(styler.textColor));
                        if (textRgb != Color.parseColor("#ffffff") && textRgb != Color.parseColor("#333333")
                                && textRgb != Color.parseColor("#000000") && styler.buttonType != 5) {
                            VButtonStyler.applyTextColor(styler.textView, styler.fillColorCache);
                            styler.currentTextColor = styler.fillColorCache;
                        }
                    }
                }
                // Runs whether or not a theme colour was found, so a -1 result still rebuilds the
                // button from its current colours.
                styler.initStateButton();
                return;
            }
            case 5:
                ((VThumbSelector) target).setThumbSystemColorRom13AndLess(colorValue);
                return;
            case 7:
            // Modes 7 and 10 restore their default colours on this path instead of applying a
            // theme colour.
            case 10:
                setViewDefaultColor();
                return;
            case 11:
                return;
            case 12: {
                VTipsContainer container = (VTipsContainer) target;
                int type = container.tipType;
                // Same tip type handling as the dynamic colour methods; types other than 0 and 1
                // return.
                if (type == 0) {
                    if (container.backgroundColor != 0) {
                        throw null;
                    }
                    throw null;
                }
                if (type == 1) {
                    throw null;
                }
                return;
            }
            default: {
                ThemeIconColorUtils.ensureInitialized();
                int themeColor = ThemeIconColorUtils.primaryColor;
                // -1 leaves the shared colour alone, and an unchanged colour skips the refresh.
                if (themeColor != -1 && VRecommendView.textColor != themeColor) {
                    VRecommendView.textColor = themeColor;
                    VRecommendView.updateTextColor((VRecommendView) target);
                    throw null;
                }
                return;
            }
        }
    }

    @Override
    public final void setViewDefaultColor() {
        // Restores each widget's configured colours, undoing what the other callbacks applied.
        // Modes 10 and 7 also reach this from the system colour methods.
        switch (mode) {
            case 0: {
                ClickableSpanTextView aView = (ClickableSpanTextView) target;
                // Night mode uses ThemeIconColorUtils.lightenColor(aView.defaultColor) and day mode uses aView.defaultColor as it is; the stored b
                // is not changed.
                aView.spanColor = ClubUtils.isNightMode(aView.context) ? ThemeIconColorUtils.lightenColor(aView.defaultColor) : aView.defaultColor;
                return;
            }
            case 1:
                return;
            case 2: {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("VBannerTipText", "VBannerTipText----setBannerColor");
                }
                ((VBannerTipText) target).initColors();
                return;
            }
            case 3: {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "setViewDefaultColor");
                }
                VButtonStyler styler = (VButtonStyler) target;
                // Both the cache and the current fill return to the configured fillColor, dropping
                // any palette or tint applied earlier.
                styler.fillColorCache = styler.fillColor;
                styler.currentFillColor = styler.fillColor;
                styler.setTextColor(styler.textColor);
                if (styler.subTextView != null) {
                    // keep the sub text colour across the sub text view refresh
                    int subTextColor = styler.subTextColor;
                    // setSubText may change subTextColor, so the saved value is written back after
                    // it.
                    styler.setSubText(styler.pendingSubText);
                    styler.subTextColor = subTextColor;
                    // The view field is read again and checked for null again after setSubText,
                    // and only then given the saved colour.
                    TextView subTextView = styler.subTextView;
                    if (subTextView != null) {
                        subTextView.setTextColor(subTextColor);
                    }
                }
                if (styler.buttonType == 5) {
                    // Copies the base fields straight back, using the same field-to-colour mapping
                    // the resolve calls use, so the state button returns to its unthemed colours.
                    styler.unselectedTextColor = styler.iconHeight;
                    styler.selectedTextColor = styler.paddingStart;
                    styler.unselectedColor = styler.iconPadding;
                    styler.selectedColor = styler.iconWidth;
                    styler.initStateButton();
                }
                return;
            }
            case 5:
                ((VThumbSelector) target).setThumbViewDefaultColor();
                return;
            case 7: {
                VDatePicker aVDatePicker = (VDatePicker) target;
                aVDatePicker.context.getResources().getColor(2131100903);
                // Picks resource 2131100897 in night mode and 2131100896 otherwise, then refreshes
                // the arrow icons with the resolved colour.
                VDatePicker.updateArrowIcons(aVDatePicker,
                        aVDatePicker.context.getResources().getColor(ClubUtils.isNightMode(aVDatePicker.context) ? 2131100897 : 2131100896));
                return;
            }
            case 10: {
                VDivider divider = (VDivider) target;
                Context context = divider.context;
                // A non-zero lastDividerColor is resolved as a colour resource id into
                // dividerColor. When dividerColor is still 0, color is used; for example, with
                // both fields at 0, currentColor becomes divider.color.
                if (divider.lastDividerColor != 0) {
                    divider.dividerColor = context.getResources().getColor(divider.lastDividerColor);
                }
                int color = divider.dividerColor;
                if (color == 0) {
                    color = divider.color;
                }
                divider.currentColor = color;
                divider.setBackgroundColor(color);
                // When isVos is false and isGlobalTheme is true, the drawable replaces the solid
                // background set just above.
                if (!divider.isVos && divider.isGlobalTheme) {
                    divider.setBackground(com.bumptech.glide.c_2.getDrawable(context, divider.drawableResId));
                }
                return;
            }
            case 11: {
                TipsCard tipsCard = (TipsCard) target;
                // Reapplies the stored title, content and background values before
                // updateCardStyle.
                tipsCard.setTitleTextColor(tipsCard.titleTextColor);
                tipsCard.setContentTextColor(tipsCard.contentTextColor);
                tipsCard.setCardBackgroundRes(tipsCard.cardBackgroundRes);
                tipsCard.updateCardStyle();
                return;
            }
            case 12: {
                VTipsContainer container = (VTipsContainer) target;
                int type = container.tipType;
                if (type == 0) {
                    if (container.backgroundColor != 0) {
                        throw null;
                    }
                    throw null;
                }
                if (type == 1) {
                    throw null;
                }
                return;
            }
            default: {
                // Reads the shared static colour before casting the target, so the check sees the
                // value left by whichever dispatcher wrote last.
                int textColor = VRecommendView.textColor;
                VRecommendView view = (VRecommendView) target;
                if (textColor == 0) {
                    Checks.fail();
                    throw null;
                }
                // Clears the shared colour and refreshes only this target from it.
                VRecommendView.textColor = 0;
                VRecommendView.updateTextColor(view);
                throw null;
            }
        }
    }

    /**
     * Fixes mode 3 for a button styler; the int parameter is not read.
     */
    public ColorDispatcher(VButtonStyler target, int i) {
        mode = 3;
        this.target = target;
    }
}
