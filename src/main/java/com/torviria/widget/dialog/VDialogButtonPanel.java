package com.torviria.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of dialog buttons. In the full-screen style it spans the dialog's width and stacks the
 * buttons; otherwise they sit side by side.
 */
public class VDialogButtonPanel extends LinearLayout {

    private boolean fullScreenStyle;

    public VDialogButtonPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFullScreenStyle(boolean fullScreen) {
        if (this.fullScreenStyle == fullScreen) {
            return;
        }
        this.fullScreenStyle = fullScreen;
        setOrientation(fullScreen ? VERTICAL : HORIZONTAL);
        requestLayout();
    }
}
