package systemcolor;

import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.widget.tabs.VTabLayout;

/**
 * The system colours for a tab layout: the indicator (and, while the tabs follow the system
 * colour, the selected text) take the primary colour of the ROM's colour wheel (index 2), and
 * go back to the layout's own colours otherwise. The tab layout passes mode 9.
 */
public final class SystemColorCallback implements VThemeIconUtils.ISystemColorRom14 {
    public final int mode;
    public final VTabLayout tabLayout;

    public SystemColorCallback(int mode, VTabLayout tabLayout) {
        this.mode = mode;
        this.tabLayout = tabLayout;
    }

    @Override
    public void setSystemColorByDayModeRom14(int[] colors) {
        applyPrimary(colors);
    }

    @Override
    public void setSystemColorNightModeRom14(int[] colors) {
        applyPrimary(colors);
    }

    private void applyPrimary(int[] colors) {
        if (colors == null || colors.length < 3) {
            setViewDefaultColor();
            return;
        }
        VTabLayout layout = this.tabLayout;
        layout.applyIndicatorColor(colors[2]);
        if (layout.tabFollowSystemColor) {
            layout.selectedTextColorValue = colors[2];
        }
        VTabLayout.applyTabItemColors(layout);
    }

    @Override
    public void setViewDefaultColor() {
        VTabLayout layout = this.tabLayout;
        layout.applyIndicatorColor(layout.indicatorColor);
        VTabLayout.applyTabItemColors(layout);
    }
}
