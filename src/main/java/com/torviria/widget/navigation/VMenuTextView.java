package com.torviria.widget.navigation;

import ambientlight.UiTask;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torviria.core.utils.AutoFitTextConfig;
import com.torviria.core.utils.TextScaleSpec;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;

public class VMenuTextView extends TextView {
    public int navMenuItemWidth;
    public float fontScale;
    /** The menu text's unscaled size in dp; 0 until MultiTaskRunnable's first run resolves it. */
    public float baseTextSize;
    public TextScaleSpec scaleSpec;
    /** Records the font scale that the applied size stands for. */
    public final TextScaleSpec.OnTextScaleListener scaleListener = (view, textSizePx) -> {
        if (baseTextSize > 0.0f) {
            fontScale = textSizePx / (baseTextSize * getResources().getDisplayMetrics().density);
        }
    };
    /** Shrinks the label to the item's width after a configuration change (UiTask 26). */
    public final AutoFitTextConfig autoFitConfig = new AutoFitTextConfig(4, 8.0f, 1.0f);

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
        autoFitConfig.fixedWidth = navMenuItemWidth;
    }

    // The contexts MultiTaskRunnable resolves the menu text size with.
    public static Context tabletContext(VMenuTextView view) {
        return view.getContext();
    }

    public static Context markerContext(VMenuTextView view) {
        return view.getContext();
    }

    public static Context scaleContext(VMenuTextView view) {
        return view.getContext();
    }

    public static Context resourceContext(VMenuTextView view) {
        return view.getContext();
    }

    public static Context defaultContext(VMenuTextView view) {
        return view.getContext();
    }
}
