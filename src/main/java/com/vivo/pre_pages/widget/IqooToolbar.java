package com.vivo.pre_pages.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.R;

@SuppressWarnings("unused")
public class IqooToolbar extends Toolbar {

    public IqooToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNavigationContentDescription(R.string.navigation_back);
    }

    /**
     * The status-bar margin is applied on attach and again after every layout pass, so
     * AppUtils.showStatusBar, which sets the top margin to the status bar height, must be safe to repeat.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppUtils.showStatusBar(this);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        AppUtils.showStatusBar(this);
    }
}
