/*
 * Text view for blank-page hint text: when built from XML it reads a text color resource from the
 * blankTextView styleable attributes, applies it if one is given, and then sets the view's night
 * mode through ViewUtils.
 */
package com.torviria.widget.blank;

import app.viewutils.ViewUtils;

import blankwidget.BlankStyleable;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 无内容页面提示文本控件,统一了提示文本属性
 */
public class VBlankTextView extends TextView {

    public VBlankTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Configuration configuration = context.getResources().getConfiguration();
        // Index 0 is read as a resource id, and 0 means the attribute is absent, so the color from
        // TextView's own attributes stays.
        TypedArray attributes = context.obtainStyledAttributes(attrs, BlankStyleable.blankTextView);
        int textColor = attributes.getResourceId(0, 0);
        if (textColor != 0) {
            setTextColor(getContext().getResources().getColor(textColor));
        }
        // Recycled only after the value has been read, because a recycled TypedArray can no longer
        // be read.
        attributes.recycle();
        ViewUtils.setViewNightMode(0, this);
    }

    @Deprecated
    public void setHasSetCustomGravity(boolean z) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}
