package com.torviria.core.utils;

import vivo.app.themeicon.SystemColorListener;
import vivo.app.themeicon.SystemColorWheelListener;
import vivo.app.themeicon.SystemFilletListener;

/**
 * The system-colour callback that themed widgets implement, and the listeners that
 * {@link ThemeIconColorUtils} registers with the ROM theme service: each change re-reads the
 * system colour and fillet values.
 */
public final class VThemeIconUtils {

    private VThemeIconUtils() {
    }

    /** A widget that takes its colours from the system colour (ROM 14 colour wheel or older). */
    public interface ISystemColorRom14 {

        /** The ROM 14 colour wheel in day mode; by default the widget's own day colours. */
        default void setSystemColorByDayModeRom14(int[] colors) {
            setMyDynamicColor();
        }

        default void setSystemColorNightModeRom14(int[] colors) {
            setMyDynamicColorNightMode();
        }

        /** A ROM before 14 has no colour wheel; by default the widget's default colours. */
        default void setSystemColorRom13AndLess(float romVersion) {
            setViewDefaultColor();
        }

        void setViewDefaultColor();

        /** Colours the widget chose itself; by default its default colours. */
        default void setMyDynamicColor() {
            setViewDefaultColor();
        }

        default void setMyDynamicColorNightMode() {
            setViewDefaultColor();
        }
    }

    static final class ColorWheelChangeListener implements SystemColorWheelListener {
        @Override
        public void onSystemColorWheelChanged(int[] colorWheel) {
            ThemeIconColorUtils.refreshSystemValues();
        }
    }

    static final class ColorChangeListener implements SystemColorListener {
        @Override
        public void onSystemColorChanged(int primaryColor, int secondaryColor) {
            ThemeIconColorUtils.refreshSystemValues();
        }
    }

    static final class FilletChangeListener implements SystemFilletListener {
        @Override
        public void onSystemFilletChanged(int filletLevel, int fillet) {
            ThemeIconColorUtils.refreshSystemValues();
        }
    }
}
