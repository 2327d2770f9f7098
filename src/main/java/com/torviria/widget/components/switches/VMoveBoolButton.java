package com.torviria.widget.components.switches;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.Checkable;
import android.widget.Switch;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The on/off switch of the widget library: a view that holds its checked state, flips it on a
 * click and reports it to accessibility as a switch. Only the members that the app's files call
 * are here.
 */
public class VMoveBoolButton extends View implements Checkable {
    public boolean mChecked;
    /** The animation that runs while the switch's drawable animates; null when there is none. */
    public Animatable observer;

    public VMoveBoolButton(Context context) {
        super(context);
        setClickable(true);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
            invalidate();
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    /** Fills the node the accessibility delegate builds: a checkable switch in its state. */
    public void setAccessibilityNodeInfo(AccessibilityNodeInfoCompat info) {
        info.setClassName(Switch.class.getName());
        info.setCheckable(true);
        info.setChecked(mChecked);
    }
}
