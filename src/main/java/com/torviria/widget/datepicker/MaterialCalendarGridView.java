package com.torviria.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import app.datepicker.DayGridAdapter;

/**
 * The day grid of one month page of {@link VDatePicker}; its adapter is always the page's
 * {@link DayGridAdapter}.
 */
public class MaterialCalendarGridView extends GridView {

    public MaterialCalendarGridView(Context context) {
        this(context, null);
    }

    public MaterialCalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public DayGridAdapter getAdapter() {
        return (DayGridAdapter) super.getAdapter();
    }
}
