package com.torviria.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A transparent view over the space around the dialog; its touch listener decides what a touch there does. */
public class VBoundsCoverView extends View {
    public VBoundsCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
