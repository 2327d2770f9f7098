/*
 * Receives theme color callbacks and stores the chosen color in the text view's spanColor, which
 * SpanColorUpdater reads on each animation frame.
 */
package ui.color;

import com.torviria.core.utils.VThemeIconUtils.ISystemColorRom14;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.widget.listitem.ClickableSpanTextView;

public final class SystemColorSetter implements ISystemColorRom14 {

    public final ClickableSpanTextView textView;

    public SystemColorSetter(ClickableSpanTextView textView) {
        this.textView = textView;
    }

    @Override
    public void setSystemColorByDayModeRom14(int[] colors) {

        // Day mode takes the third entry, so colors needs at least three elements.
        textView.spanColor = colors[2];
    }

    @Override
    public void setSystemColorNightModeRom14(int[] colors) {

        // Night mode takes the fourth entry when isValidColorList accepts the list, and otherwise
        // falls back to the third, as day mode does.
        textView.spanColor = (ThemeIconColorUtils.isValidColorList(colors))
                ? colors[3] : colors[2];
    }

    @Override
    public void setSystemColorRom13AndLess(float proportion) {
        ThemeIconColorUtils.ensureInitialized();
        // Initialization runs first so that primaryColor is read after setup.
        textView.spanColor = ThemeIconColorUtils.primaryColor;
    }

    @Override
    public void setViewDefaultColor() {

        textView.spanColor = textView.defaultColor;
    }
}
