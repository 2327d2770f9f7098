/*
 * Adapts the older BbkMoveBoolButton to SwitchDelegate. createView builds the button from a named
 * style, and later calls reach it only when it exists. Colors and follow-system-color go through
 * reflective calls by method name. Check listeners must be BbkMoveBoolButton listeners, and
 * several SwitchDelegate options are accepted but ignored.
 */
package ui.switches;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.BbkMoveBoolButton;

import utils.ViewUtils;
import shadow.RoundedCornerTreatment;

public final class LegacySwitchDelegate implements SwitchDelegate {
    /**
     * Null until createView finds the style, and stays null if it never does.
     */
    public BbkMoveBoolButton button;

    @Override
    public final void createView(Context context) {
        // getIdentifier returns 0 when no resource has this name, which is the case tested next.
        int identifier = context.getResources().getIdentifier("vivo:style/Vigour.MoveBoolButton.Light", "null", context.getPackageName());
        // Without the style no button is made, so guarded methods do nothing and getView returns
        // null; isChecked and isEnabled have no guard and need a created button.
        if (identifier == 0) {
            return;
        }
        this.button = new BbkMoveBoolButton(context, null, 0, identifier);
    }

    /**
     * This override and the other empty ones below are options the legacy button does not take, so
     * calls to them have no effect.
     */
    @Override
    public final void setFocusable(boolean focusable) {
    }

    @Override
    public final boolean click() {
        if (this.button != null) {
            this.button.performClick();
        }

        // Returns false whether or not a click was performed.
        return false;
    }

    @Override
    public final void setSwitchColors(ColorStateList... colorStateLists) {
        if (this.button != null) {
            // Calls setSwitchColors by name with exactly six ColorStateList arguments, so the
            // array must hold at least six entries; any beyond the sixth are dropped.
            ViewUtils.invokeMethodQuietly(this.button, "setSwitchColors", new Class[]{ColorStateList.class, ColorStateList.class, ColorStateList.class, ColorStateList.class, ColorStateList.class, ColorStateList.class}, new Object[]{colorStateLists[0], colorStateLists[1], colorStateLists[2], colorStateLists[3], colorStateLists[4], colorStateLists[5]});
        }
    }

    @Override
    public final void enableFollowSystemColor(boolean value) {
        if (this.button != null) {
            ViewUtils.invokeMethodQuietly(this.button, "enableFollowSystemColor", new Class[]{Boolean.TYPE}, new Object[]{value});
        }
    }

    @Override
    public final void setOpenDiffuseLight(boolean open) {
    }

    @Override
    public final View getView() {
        return this.button;
    }

    @Override
    public final void setOnCheckedChangeListener(Object view) {
        // Objects of any other type are ignored without error.
        if (this.button != null && view instanceof BbkMoveBoolButton.OnCheckedChangeListener) {
            this.button.setOnBBKCheckedChangeListener((BbkMoveBoolButton.OnCheckedChangeListener) view);
        }

    }

    @Override
    public final void attachListener(RoundedCornerTreatment listener) {
        if (this.button != null) {
            // The given treatment is not used; an empty legacy listener replaces any listener set
            // before.
            this.button.setOnBBKCheckedChangeListener(new EmptyLegacyCheckListener());
        }
    }

    @Override
    public final boolean isChecked() {
        return this.button.isChecked();
    }

    @Override
    public final boolean isEnabled() {
        return this.button.isEnabled();
    }

    @Override
    public final void setCheckedDirectly(boolean value) {
        if (this.button != null) {
            this.button.setChecked(value);
        }
    }

    @Override
    public final void setTouchIntercept(boolean intercept) {
    }

    @Override
    public final void setNotWait(boolean notWait) {
    }

    @Override
    public final void setCheckedCallBack(boolean callBack) {
    }

    @Override
    public final void setOpenBlurMaterial(boolean open) {
    }

    @Override
    public final void setEmptyListener() {
        // NullLegacyCheckListener passes the type check in setOnCheckedChangeListener, so it
        // replaces the current listener when a button exists.
        this.setOnCheckedChangeListener(new NullLegacyCheckListener());
    }

    @Override
    public final void setUiModeStatus(UiModeStatus value) {
    }

    @Override
    public final void setAnnounceStatusForAccessibility(boolean announce) {
    }

    @Override
    public final void setChecked(boolean checked) {
        if (this.button != null) {
            this.button.setChecked(checked);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (this.button != null) {
            this.button.setEnabled(enabled);
        }
    }

    @Override
    public final void setCallbackType(int value) {
    }

    @Override
    public final void setAdaptNightMode(boolean adapt) {
    }
}
