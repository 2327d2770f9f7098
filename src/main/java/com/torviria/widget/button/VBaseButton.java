package com.torviria.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

/**
 * A button's text view. VButtonStyler gives it its text colour through b (one colour) and f (a
 * colour list) instead of setTextColor.
 */
public class VBaseButton extends TextView {

    public VBaseButton(Context context) {
        super(context);
    }

    public void b(int color) {
        setTextColor(color);
    }

    public void f(ColorStateList colors) {
        setTextColor(colors);
    }
}
