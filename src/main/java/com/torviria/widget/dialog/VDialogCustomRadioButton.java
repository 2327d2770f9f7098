/*
 * A dialog radio button that keeps a text color resource set by the caller even after a new text
 * appearance is applied.
 */
package com.torviria.widget.dialog;

import android.content.Context;
import android.content.res.Configuration;

import com.torviria.widget.selection.VRadioButton;

public class VDialogCustomRadioButton extends VRadioButton {
    /**
     * 0 means no color has been set, so the text appearance color is kept.
     */
    public int textColorResId;

    protected VDialogCustomRadioButton() {
        // Passes a null context and null attributes to VRadioButton.
        super(null, null);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    //重新应用自定义文字颜色，避免被文字样式覆盖
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (textColorResId != 0) {
            setTextColor(context.getResources().getColor(textColorResId));
        }
    }

    /**
     * Takes effect at the next setTextAppearance call, not at once.
     */
    public void setTextColorResId(int colorResId) {
        this.textColorResId = colorResId;
    }
}
