/*
 * Applies theme colour callbacks to one VPopupTextView. Depending on the mode fixed at
 * construction, it writes either to the view's cornerRadius field or to its text colour. Every
 * callback switches on that mode, so one instance touches only one of the two targets. The
 * dynamic-colour callbacks set the target to zero. The system-colour callbacks take a colour from
 * an int array, from a float f checked against 13, or from a colour resource, and
 * setViewDefaultColor restores resource colours. When each callback runs is decided by whoever
 * calls these ISystemColorRom14 methods.
 */
package app.theme3;

import android.content.Context;
import android.graphics.Color;

import app.club.util.ClubUtils;
import app.viewutils.ViewUtils;

import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.widget.scrollbar.VPopupTextView;

public final class TextColorSetter implements VThemeIconUtils.ISystemColorRom14 {
    // 0 updates the colour the view gives its background drawable (its cornerRadius field, which
    // updateBackground hands to BorderDrawable as the colour), any other value its text color
    public final int mode;
    public final VPopupTextView textView;

    public TextColorSetter(VPopupTextView vPopupTextView, int i) {
        this.mode = i;
        this.textView = vPopupTextView;
    }

    @Override
    public final void setMyDynamicColor() {
        VPopupTextView vPopupTextView = this.textView;
        // The day and night dynamic-colour callbacks behave the same: both set the target to 0,
        // which as an ARGB int is fully transparent.
        switch (this.mode) {
            case 0:
                Context context = vPopupTextView.context;
                boolean z = ThemeIconColorUtils.enabled;
                boolean z2 = ThemeIconColorUtils.enabled;
                vPopupTextView.cornerRadius = 0;
                return;
            default:
                Context context2 = vPopupTextView.context;
                boolean z3 = ThemeIconColorUtils.enabled;
                vPopupTextView.setTextColor(0);
                return;
        }
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        VPopupTextView vPopupTextView = this.textView;
        switch (this.mode) {
            case 0:
                Context context = vPopupTextView.context;
                boolean z = ThemeIconColorUtils.enabled;
                boolean z2 = ThemeIconColorUtils.enabled;
                vPopupTextView.cornerRadius = 0;
                return;
            default:
                Context context2 = vPopupTextView.context;
                boolean z3 = ThemeIconColorUtils.enabled;
                boolean z4 = ThemeIconColorUtils.enabled;
                vPopupTextView.setTextColor(0);
                return;
        }
    }

    @Override
    public final void setSystemColorByDayModeRom14(int[] iArr) {
        switch (this.mode) {
            case 0:
                // Day mode reads index 2 and night mode reads index 1. The array therefore needs
                // at least three entries here and two at night, or an
                // ArrayIndexOutOfBoundsException is thrown.
                this.textView.cornerRadius = iArr[2];
                return;
            default:
                VPopupTextView vPopupTextView = this.textView;
                // In day mode the text colour comes from a fixed resource, and the array is
                // ignored.
                vPopupTextView.setTextColor(vPopupTextView.context.getResources().getColor(2131101062));
                return;
        }
    }

    @Override
    public final void setSystemColorNightModeRom14(int[] iArr) {
        switch (this.mode) {
            case 0:
                this.textView.cornerRadius = iArr[1];
                return;
            default:
                VPopupTextView vPopupTextView = this.textView;
                vPopupTextView.setTextColor(vPopupTextView.context.getResources().getColor(2131101062));
                // The resource color is applied first and is replaced by opaque black (-16777216
                // is 0xFF000000) only when ThemeIconColorUtils.filletLevel accepts the array.
                if (ThemeIconColorUtils.isValidColorList(iArr)) {
                    vPopupTextView.setTextColor(-16777216);
                    return;
                }
                return;
        }
    }

    @Override
    public final void setSystemColorRom13AndLess(float f) {
        VPopupTextView vPopupTextView = this.textView;
        switch (this.mode) {
            case 0:
                // This starts from the colour resource thumbDrawableResId. It is replaced by the
                // primary colour only when f is at least 13, ThemeIconColorUtils.isSystemColorModeOn()
                // is true and the primary colour is not -1. Because of that check, pure white (-1)
                // can never come from the primary colour.
                int color = vPopupTextView.context.getResources().getColor(vPopupTextView.thumbDrawableResId);
                boolean z = ThemeIconColorUtils.enabled;
                // cornerRadius is written before the f check, so for any f the resource colour is
                // in place even when no primary colour follows.
                vPopupTextView.cornerRadius = color;
                if (f >= 13.0f) {
                    boolean isSystemColorModeOn = ThemeIconColorUtils.isSystemColorModeOn();
                    // ThemeIconColorUtils.ensureInitialized() runs before the primary colour is read in both modes; keep that order.
                    ThemeIconColorUtils.ensureInitialized();
                    int i = ThemeIconColorUtils.primaryColor;
                    if (isSystemColorModeOn && i != -1) {
                        vPopupTextView.cornerRadius = i;
                        return;
                    }
                    return;
                }
                return;
            default:
                // Below 13 the text colour is left as it was. At 13 or above, a primary colour of
                // 0xFF3C2814 has red 60, green 40 and blue 20, all at most 70, so outside night
                // mode the text turns white (-1). A colour of 0xFF50FF50 fails on red and green
                // and changes nothing.
                if (f >= 13.0f) {
                    boolean isSystemColorModeOn2 = ThemeIconColorUtils.isSystemColorModeOn();
                    ThemeIconColorUtils.ensureInitialized();
                    int i2 = ThemeIconColorUtils.primaryColor;
                    // only a dark system color turns the text white outside night mode
                    if (isSystemColorModeOn2 && i2 != -1 && (Color.blue(i2) <= 70 & Color.green(i2) <= 70) && Color.red(i2) <= 70) {
                        boolean isNightMode = ClubUtils.isNightMode(vPopupTextView.context);
                        if (!isNightMode) {
                            vPopupTextView.setTextColor(-1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void setViewDefaultColor() {
        VPopupTextView vPopupTextView = this.textView;
        switch (this.mode) {
            case 0:
                // Restores the starting colour that setSystemColorRom13AndLess also uses before
                // any primary-colour override, taken from the resource id in thumbDrawableResId.
                int color = vPopupTextView.context.getResources().getColor(vPopupTextView.thumbDrawableResId);
                boolean z = ThemeIconColorUtils.enabled;
                vPopupTextView.cornerRadius = color;
                return;
            default:
                // Overseas builds use one text colour resource and all other builds use a
                // different one; the array and theme state play no part here.
                int color2 = ViewUtils.isOverSeas() ? vPopupTextView.context.getResources().getColor(2131101063) : vPopupTextView.context.getResources().getColor(2131101060);
                boolean z3 = ThemeIconColorUtils.enabled;
                vPopupTextView.setTextColor(color2);
                return;
        }
    }
}
