package com.torviria.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import java.util.Calendar;

/**
 * A date picker that shows either the solar date or, in lunar mode, a lunar month and day. The
 * month and day wheels hand their one-based values in through {@link #refresh} and
 * {@link #updatePicker}.
 */
public class VLunarDatePicker extends FrameLayout {

    /** Field number of the month wheel in {@link #updatePicker}. */
    public static final int FIELD_MONTH = 0;

    /** Field number of the day wheel in {@link #updatePicker}. */
    public static final int FIELD_DAY = 1;

    /** Set while the picker shows lunar dates. */
    public boolean lunar;

    /** One-based lunar month kept in lunar mode. */
    public int lunarMonth = 1;

    /** One-based lunar day kept in lunar mode. */
    public int lunarDay = 1;

    /** The solar date shown outside lunar mode. */
    public final Calendar selectedCalendar = Calendar.getInstance();

    public VLunarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the kept lunar month and day. */
    public static void refresh(VLunarDatePicker picker) {
        picker.invalidate();
        picker.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    /** Sets the one-based month ({@link #FIELD_MONTH}) or day ({@link #FIELD_DAY}) of the solar date. */
    public static void updatePicker(VLunarDatePicker picker, int value, int field) {
        if (field == FIELD_MONTH) {
            picker.selectedCalendar.set(Calendar.MONTH, value - 1);
        } else {
            picker.selectedCalendar.set(Calendar.DAY_OF_MONTH, value);
        }
        refresh(picker);
    }
}
