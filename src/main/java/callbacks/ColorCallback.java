package callbacks;

import android.content.res.ColorStateList;

import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.widget.listitem.VListHeading;

/**
 * The system colour callback of a list heading (mode 13): the blue arrow takes the system
 * colour, pressed at a lower alpha; without one it keeps the heading's own arrow tint.
 */
public final class ColorCallback implements VThemeIconUtils.ISystemColorRom14 {
    public final int mode;
    public final Object owner;

    public ColorCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    private void applyColor(int color) {
        VListHeading heading = (VListHeading) owner;
        VListHeading.applyArrowTint(heading, VListHeading.buildArrowColorList(heading, color));
    }

    @Override
    public void setSystemColorByDayModeRom14(int[] colors) {
        applyColor(colors[2]);
    }

    @Override
    public void setSystemColorNightModeRom14(int[] colors) {
        applyColor(colors[2]);
    }

    @Override
    public void setSystemColorRom13AndLess(float romVersion) {
        ThemeIconColorUtils.ensureInitialized();
        applyColor(ThemeIconColorUtils.primaryColor);
    }

    @Override
    public void setViewDefaultColor() {
        VListHeading heading = (VListHeading) owner;
        ColorStateList tint = heading.arrowTint;
        VListHeading.applyArrowTint(heading, tint);
    }
}
