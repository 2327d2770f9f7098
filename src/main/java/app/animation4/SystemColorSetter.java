/*
 * Supplies ThemeIconColorUtils callbacks, each of which overwrites the text view's spanColor with
 * a theme-dependent value.
 */
package app.animation4;

import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VThemeIconUtils.ISystemColorRom14;
import com.torviria.widget.vclickdrawable.ClickableSpanTextView;

/**
 * Copies the theme color for each ROM variant into the text view's spanColor, which span
 * fades read on every frame.
 */
public final class SystemColorSetter implements ISystemColorRom14 {
    public final ClickableSpanTextView textView;

    public SystemColorSetter(ClickableSpanTextView clickableSpanTextView) {
        this.textView = clickableSpanTextView;
    }

    @Override
    public final void setMyDynamicColor() {
        ClickableSpanTextView clickableSpanTextView = this.textView;
        boolean romOverQ = ThemeIconColorUtils.enabled;
        boolean romOverQAgain = ThemeIconColorUtils.enabled;
        // Dynamic-color mode sets spanColor to 0, which is fully transparent.
        clickableSpanTextView.spanColor = 0;
    }

    @Override
    public final void setSystemColorRom13AndLess(float f4) {
        // ensureInitialized runs before primaryColor is read.
        ThemeIconColorUtils.ensureInitialized();
        this.textView.spanColor = ThemeIconColorUtils.primaryColor;
    }

    @Override
    public final void setSystemColorByDayModeRom14(int[] iArr) {
        // Day mode takes entry 2, so the array needs at least three entries.
        this.textView.spanColor = iArr[2];
    }

    @Override
    public final void setSystemColorNightModeRom14(int[] iArr) {
        // Night mode takes entry 3 when isValidColorList accepts the list, and otherwise falls
        // back to entry 2 as day mode does.
        this.textView.spanColor = ThemeIconColorUtils.isValidColorList(iArr) ? iArr[3] : iArr[2];
    }

    @Override
    public final void setViewDefaultColor() {
        ClickableSpanTextView clickableSpanTextView = this.textView;
        // Restores the text view's own defaultColor.
        clickableSpanTextView.spanColor = clickableSpanTextView.defaultColor;
    }
}
