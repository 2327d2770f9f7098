/*
 * Text view whose clock and countdown setters pass the text straight to setText while
 * MotionChecker reports motion disabled; setConfig ignores the TextConfig it is given, so that
 * config has no effect on display.
 */
package com.torviria.widget.motiontext;

import android.content.Context;
import android.widget.TextView;

import textconfig.TextConfig;

import motioncheck.MotionChecker;

public class VMotionNumberTextView extends TextView {

    public void setClockText(CharSequence charSequence) {
        if (MotionChecker.isEnabled()) {
            getText().toString();
            throw null;
        }
        setText(charSequence);
    }

    public void setConfig(TextConfig textConfig) {
    }

    public void setCountDownText(CharSequence charSequence) {
        if (MotionChecker.isEnabled()) {
            getText().toString();
            throw null;
        }
        setText(charSequence);
    }

    protected VMotionNumberTextView() {
        super((Context) null);
    }
}
