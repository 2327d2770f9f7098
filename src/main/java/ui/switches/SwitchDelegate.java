/*
 * Common interface over two switch widgets, letting callers build a view, set its state, colors
 * and listeners, and read it back without knowing which widget backs it; both implementations need
 * createView to run first.
 */
package ui.switches;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import shadow.RoundedCornerTreatment;

public interface SwitchDelegate {
    /**
     * Reads the merged ROM version from the context and returns AccountHelper.isOldRom of it; no
     * screen size is consulted.
     */
    static boolean isSmallScreen(Context context) {
        return com.vivo.account.AccountHelper.isOldRom(com.bumptech.glide.d_2.getMergedRomVersion(context));
    }

    void createView(Context context);

    void setFocusable(boolean focusable);

    boolean click();

    /**
     * Defaults do nothing for implementations that do not override them.
     */
    default void setFocusableInTouchMode(boolean value) {
    }

    void setSwitchColors(ColorStateList... colorStateLists);

    void enableFollowSystemColor(boolean enable);

    void setOpenDiffuseLight(boolean open);

    View getView();

    /**
     * Takes Object so each implementation can accept its own listener type and ignore any other.
     */
    void setOnCheckedChangeListener(Object view);

    void attachListener(RoundedCornerTreatment listener);

    boolean isChecked();

    boolean isEnabled();

    default void setImportantForAccessibility(int mode) {
    }

    void setCheckedDirectly(boolean checked);

    void setTouchIntercept(boolean checked);

    void setNotWait(boolean notWait);

    void setCheckedCallBack(boolean callBack);

    void setOpenBlurMaterial(boolean open);

    void setEmptyListener();

    void setUiModeStatus(UiModeStatus uiMode);

    void setAnnounceStatusForAccessibility(boolean announce);

    void setChecked(boolean checked);

    void setEnabled(boolean enabled);

    void setCallbackType(int type);

    void setAdaptNightMode(boolean adapt);
}
