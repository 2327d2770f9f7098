package com.torviria.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

/**
 * A button's text view. VButtonStyler gives it its text colour through setButtonTextColor (one
 * colour or a colour list) instead of setTextColor.
 */
public class VBaseButton extends TextView {

    public VBaseButton(Context context) {
        super(context);
    }

    public void setButtonTextColor(int color) {
        setTextColor(color);
    }

    public void setButtonTextColor(ColorStateList colors) {
        setTextColor(colors);
    }
}
