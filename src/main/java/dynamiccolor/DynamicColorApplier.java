/*
 * Routes the ISystemColorRom14 colour callbacks to one of two widgets, chosen by the variant given
 * at construction: 0 drives a VFabButton, any other value a VNavigationView. For the fab button,
 * each callback writes the applied shadow and fill colours and then invalidates so the next draw
 * uses them. For the navigation view, each callback hands one colour to a static VNavigationView
 * helper. The dynamic and night dynamic callbacks set colour 0, the Rom14 callbacks take an entry
 * from the supplied array, and setViewDefaultColor restores each widget's own defaults.
 */
package dynamiccolor;

import android.view.ViewGroup;

import com.torviria.core.utils.VThemeIconUtils.ISystemColorRom14;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.widget.button.fab.VFabButton;
import com.torviria.widget.sidenavigation.VNavigationView;

public final class DynamicColorApplier implements ISystemColorRom14 {
    /**
     * Every callback casts this to VFabButton when variant is 0 and to VNavigationView otherwise,
     * so its runtime type must match variant or a ClassCastException is thrown.
     */
    public final ViewGroup target;
    /**
     * 0 selects the fab button branch in every callback; every other value, negative ones
     * included, selects the navigation view branch.
     */
    public final int variant;

    public DynamicColorApplier(ViewGroup target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void setMyDynamicColor() {
        ViewGroup viewGroup = this.target;
        switch (this.variant) {
            case 0:
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "fabButton setMyDynamicColor");
                }
                VFabButton vFabButton = (VFabButton) viewGroup;
                boolean themeFlag = ThemeIconColorUtils.enabled;
                boolean themeFlagAgain = ThemeIconColorUtils.enabled;
                // Both applied colours are zeroed while the fab's own shadowColor and fillColor
                // are left alone, so setViewDefaultColor can still restore them.
                vFabButton.appliedShadowColor = 0;
                vFabButton.appliedFillColor = 0;
                // Invalidating makes the view redraw with the applied colours just written;
                // without it the change would show only on the next unrelated redraw.
                vFabButton.invalidate();
                return;
            default:
                boolean navigationFlag = VNavigationView.titleCollapseEnabled;
                VNavigationView navigationView = (VNavigationView) viewGroup;
                boolean navigationThemeFlag = ThemeIconColorUtils.enabled;
                boolean navigationThemeFlagAgain = ThemeIconColorUtils.enabled;
                // Both the dynamic and night-mode callbacks pass 0 to applyTextButtonColor; only the
                // Rom14 callbacks pass a colour from the array.
                VNavigationView.applyTextButtonColor(navigationView, 0);
                return;
        }
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        ViewGroup viewGroup = this.target;
        switch (this.variant) {
            case 0:
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "fabButton setMyDynamicColorNightMode");
                }
                VFabButton vFabButton = (VFabButton) viewGroup;
                boolean themeFlag = ThemeIconColorUtils.enabled;
                boolean themeFlagAgain = ThemeIconColorUtils.enabled;
                vFabButton.appliedShadowColor = 0;
                vFabButton.appliedFillColor = 0;
                vFabButton.invalidate();
                return;
            default:
                boolean navigationFlag = VNavigationView.titleCollapseEnabled;
                VNavigationView navigationView = (VNavigationView) viewGroup;
                boolean navigationThemeFlag = ThemeIconColorUtils.enabled;
                boolean navigationThemeFlagAgain = ThemeIconColorUtils.enabled;
                VNavigationView.applyTextButtonColor(navigationView, 0);
                return;
        }
    }

    @Override
    public final void setSystemColorByDayModeRom14(int[] colors) {
        switch (this.variant) {
            case 0:
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "fabButton setSystemColorByDayModeRom14");
                }
                // Both branches read index 2 in day mode, so colors needs at least three entries
                // or an ArrayIndexOutOfBoundsException is thrown.
                int color = colors[2];
                VFabButton vFabButton = (VFabButton) this.target;
                vFabButton.getClass();
                vFabButton.appliedShadowColor = color;
                // Shadow and fill receive the same colour here.
                vFabButton.appliedFillColor = color;
                vFabButton.invalidate();
                return;
            default:
                int navigationColor = colors[2];
                VNavigationView.applyTextButtonColor((VNavigationView) this.target, navigationColor);
                return;
        }
    }

    @Override
    public final void setSystemColorNightModeRom14(int[] colors) {
        switch (this.variant) {
            case 0:
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "fabButton setSystemColorNightModeRom14");
                }
                // In night mode the fab button takes ThemeIconColorUtils.lightenColor of colors[2], while the navigation view
                // takes colors[1] unchanged.
                int nightColor = ThemeIconColorUtils.lightenColor(colors[2]);
                VFabButton vFabButton = (VFabButton) this.target;
                vFabButton.getClass();
                vFabButton.appliedShadowColor = nightColor;
                vFabButton.getClass();
                vFabButton.appliedFillColor = ThemeIconColorUtils.lightenColor(colors[2]);
                vFabButton.invalidate();
                return;
            default:
                // The navigation branch reads only index 1, so two entries are enough for it,
                // while the fab branch above needs three.
                int navigationColor = colors[1];
                VNavigationView.applyTextButtonColor((VNavigationView) this.target, navigationColor);
                return;
        }
    }

    @Override
    public final void setViewDefaultColor() {
        switch (this.variant) {
            case 0:
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("vbutton_6.1.0.1", "fabButton setViewDefaultColor");
                }
                VFabButton vFabButton = (VFabButton) this.target;
                // Copies the fab's own shadowColor and fillColor back into the applied fields,
                // undoing whatever the dynamic and Rom14 callbacks set.
                vFabButton.appliedShadowColor = vFabButton.shadowColor;
                vFabButton.appliedFillColor = vFabButton.fillColor;
                vFabButton.invalidate();
                return;
            default:
                // The navigation view is reset through applyTitleTextColor, which takes no colour
                // argument.
                VNavigationView.applyTitleTextColor((VNavigationView) this.target);
                return;
        }
    }
}
