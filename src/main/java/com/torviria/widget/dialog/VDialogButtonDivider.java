/*
 * Draws the divider between dialog buttons with a background color that follows the UI mode. A
 * configuration change records the new uiMode and asks ThemeIconColorUtils to apply colors for
 * this view. The ISystemColorRom14 methods set the background or log the modes.
 */
package com.torviria.widget.dialog;

import util.ViewInflater;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import com.torviria.core.utils.VThemeIconUtils.ISystemColorRom14;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;

public class VDialogButtonDivider extends View implements ISystemColorRom14 {
    private static final String TAG = "VDialogButtonDivider";
    /**
     * The uiMode from the latest configuration change.
     */
    public int uiMode;
    /**
     * The uiMode that was in effect when a color method last set the background.
     */
    public int lastUiMode;

    public VDialogButtonDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        TorviRiaLog.logDebug(TAG, "onConfigurationChanged newConfig = " + newConfig);
        // uiMode is stored before applyThemeColorForMode runs; the color callbacks copy it into
        // lastUiMode.
        uiMode = newConfig.uiMode;
        ThemeIconColorUtils.applyThemeColorForMode(getContext(), true, this, 0);
    }

    @Override
    public final void setViewDefaultColor() {
        // Logs the last and new UI mode without changing the background color.
        ViewInflater.appendAndLog(new StringBuilder("setViewDefaultColor uiMode = ").append(lastUiMode).append(", newUiMode = "), uiMode,
                TAG);
    }

    @Override
    public final void setMyDynamicColor() {
        lastUiMode = uiMode;
        // Color 0 leaves the divider fully transparent.
        setBackgroundColor(0);
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        lastUiMode = uiMode;
        setBackgroundColor(0x33000000);
    }
}
