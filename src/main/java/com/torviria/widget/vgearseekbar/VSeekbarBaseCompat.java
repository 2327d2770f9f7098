/*
 * Base RelativeLayout for the compat seekbar: applyThumb only logs that the inner seekbar is null,
 * and the final onAttachedToWindow passes straight to RelativeLayout.
 */
package com.torviria.widget.vgearseekbar;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.torviria.core.utils.TorviRiaLog;

abstract class VSeekbarBaseCompat extends RelativeLayout {
    public void applyThumb(Drawable drawable) {
        TorviRiaLog.logErrorMessage("VSeekbarBaseCompat_vseekbar_6.1.0.1", " mSeekbar is null");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    protected VSeekbarBaseCompat() {
        super(null);
    }
}
