/*
 * Adapts VMoveBoolButton to SwitchDelegate. createView picks the button class from region and ROM
 * version, and nearly every other method passes the call to the button when it exists and
 * otherwise does nothing. Check listeners must be SwitchStateListener instances, and
 * attachListener and setEmptyListener install VMoveCheckListener variants. enableFollowSystemColor
 * writes the button's fields directly instead of calling a setter.
 */
package ui.switches;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.vivo.common.widget.components.switches.VMoveBoolButton;
import com.torviria.widget.components.switches.VOS5MoveBoolButton;
import utils.ViewUtils;
import shadow.RoundedCornerTreatment;

public final class VMoveSwitchDelegate implements SwitchDelegate {
    /**
     * Null until createView runs; guarded methods do nothing until then.
     */
    public VMoveBoolButton button;

    @Override
    public final void createView(Context context) {
        // Overseas builds on a ROM version below 6.0 get VOS5MoveBoolButton: 5.5 does, while 6.0
        // or any non-overseas build gets VMoveBoolButton.
        if(ViewUtils.isOverSeas() && com.bumptech.glide.d_2.getMergedRomVersion(context) < 6.0f) {
            this.button = new VOS5MoveBoolButton(context);
        } else {
            this.button = new VMoveBoolButton(context);
        }
    }

     @Override
    public final void setFocusable(boolean focusable) {
        if (button != null) {
            button.setFocusable(focusable);
        }
    }

     @Override
    public final boolean click() {
        if (button != null) {
            // Returns whatever performClick returns, and false when no button exists.
            return button.performClick();
        }
        return false;
    }

     /**
      * Overrides the empty interface default so focus in touch mode reaches the button.
      */
     @Override
    public final void setFocusableInTouchMode(boolean value) {
        if (button != null) {
            button.setFocusableInTouchMode(value);
        }

    }

     /**
      * Passes the whole array on, without the fixed count of six the legacy delegate uses.
      */
     @Override
    public final void setSwitchColors(ColorStateList... colorStateLists) {
        if (button != null) {
            button.setSwitchColors(colorStateLists);
        }

    }

     @Override
    public final void enableFollowSystemColor(boolean value) {
        // Nothing happens unless b2 is nonzero and value differs from D, so repeating the current
        // value skips q.
        if (this.button != null && this.button.b2 != 0 && this.button.D != value) {
            this.button.D = value;
            this.button.q();
        }

    }

     @Override
    public final void setOpenDiffuseLight(boolean open) {
        if (button != null) {
            button.setOpenDiffuseLight(open);
        }

    }

     @Override
    public final View getView() {
        return this.button;
    }

     @Override
    public final void setOnCheckedChangeListener(Object view) {
        // Other listener types are ignored without error.
        if (button != null && (view instanceof SwitchStateListener)) {
            button.setOnBBKCheckedChangeListener((SwitchStateListener)view);
        }

    }

     @Override
    public final void attachListener(RoundedCornerTreatment listener) {
        if (button != null) {
            // Wraps the treatment in a kind-1 VMoveCheckListener, replacing any listener set
            // before.
            button.setOnBBKCheckedChangeListener(new VMoveCheckListener(listener));
        }

    }

     @Override
    public final boolean isChecked() {
        // Reads the mChecked field directly; unlike most methods here, this and isEnabled need
        // createView to have run first.
        return this.button.mChecked;
    }

     @Override
    public final boolean isEnabled() {
        return this.button.isEnabled();
    }

     /**
      * Overrides the interface's empty default so the setting reaches the button.
      */
     @Override
    public final void setImportantForAccessibility(int mode) {
        if (this.button != null) {
            this.button.setImportantForAccessibility(mode);
        }

    }

     @Override
    public final void setCheckedDirectly(boolean value) {
        if (button != null) {
            button.setCheckedDirectly(value);
        }

    }

     @Override
    public final void setTouchIntercept(boolean intercept) {
        if (button != null) {
            button.setTouchIntercept(intercept);
        }

    }

     @Override
    public final void setNotWait(boolean notWait) {
        if (button != null) {
            button.setNotWait(notWait);
        }

    }

     @Override
    public final void setCheckedCallBack(boolean callBack) {
        if (button != null) {
            button.setCheckedCallBack(callBack);
        }

    }

     @Override
    public final void setOpenBlurMaterial(boolean open) {
        if (button != null) {
            button.setOpenBlurMaterial(open);
        }

    }

     @Override
    public final void setEmptyListener() {
        // Goes through setOnCheckedChangeListener, where the kind-0 listener passes the
        // SwitchStateListener check.
        this.setOnCheckedChangeListener(new VMoveCheckListener());
    }

    @Override
    public final void setUiModeStatus(UiModeStatus uiMode) {
        if (button != null) {
            button.setUiModeStatus(uiMode);
        }

    }

     @Override
    public final void setAnnounceStatusForAccessibility(boolean announce) {
        if (button != null) {
            button.setAnnounceStatusForAccessibility(announce);
        }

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
        if (this.button != null) {
            this.button.setCallbackType(value);
        }

    }

     @Override
    public final void setAdaptNightMode(boolean adapt) {
        if (button != null) {
            button.setAdaptNightMode(adapt);
        }

    }
}
