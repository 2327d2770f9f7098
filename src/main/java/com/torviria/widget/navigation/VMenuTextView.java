package com.torviria.widget.navigation;

import ambientlight.UiTask;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torviria.core.utils.ThemeHelper;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;

public class VMenuTextView extends TextView {
    public int navMenuItemWidth;
    public ThemeHelper themeHelper;
    public float fontScale;

    public VMenuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setText(final CharSequence text, BufferType type) {
        super.setText(text, type);
        // Null or empty text posts nothing. The task is posted so it runs after setText returns,
        // with the new text in place.
        if (text != null && text.length() != 0) {
            this.post(new MultiTaskRunnable(8, this));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Posted so it runs after the configuration change has been applied to this view.
        this.post(new UiTask(26, this));
    }

    public void setNavMenuItemWidth(int navMenuItemWidth){
        this.navMenuItemWidth=navMenuItemWidth;
    }
}
