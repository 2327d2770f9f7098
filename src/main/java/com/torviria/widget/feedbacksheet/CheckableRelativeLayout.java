/*
 * Makes a relative layout behave as a checkable item by forwarding the checked state to a check
 * box attached through setCheckBox. Until a box is attached, isChecked reports false and
 * setChecked and toggle do nothing.
 */
package com.torviria.widget.feedbacksheet;

import app.ui.feedback.ViewAccessibilityDelegate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {
    public CheckBox checkBox;
    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean isChecked() {
        CompoundButton checkBox2 = this.checkBox;
        if (checkBox2 != null) {
            return checkBox2.isChecked();
        }
        return false;
    }

    public void setCheckBox(CheckBox checkBoxarg) {
        this.checkBox = checkBoxarg;
        // Each call replaces both the box and the accessibility delegate, which is built around
        // this layout with the value 1.
        setAccessibilityDelegate(new ViewAccessibilityDelegate(1, this));
    }

    @Override
    public void setChecked(boolean checked) {
        CompoundButton checkBox2 = this.checkBox;
        if (checkBox2 != null) {
            checkBox2.setChecked(checked);
        }
    }
    @Override
    public final void toggle() {
        CompoundButton checkBox2 = this.checkBox;
        if (checkBox2 != null) {
            // Goes through setChecked rather than the box directly, so a subclass override of
            // setChecked also sees toggles.
            setChecked(!checkBox2.isChecked());
        }
    }
}
