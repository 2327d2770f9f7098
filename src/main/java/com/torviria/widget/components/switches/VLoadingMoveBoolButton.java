package com.torviria.widget.components.switches;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.torviria.core.utils.ThemeIconColorUtils;

/**
 * The switch a list item shows for widget type 3. Following the system colour, its checked thumb
 * and track take the theme colour; otherwise the theme's own switch colours stay. While loading
 * (LoadingStartRunnable starts it) the switch takes no taps; setting its state ends the loading.
 */
public class VLoadingMoveBoolButton extends SwitchCompat {
    public boolean followSystemColor;
    public boolean loading;

    public VLoadingMoveBoolButton(Context context) {
        super(context);
    }

    /** Reads the switch's attributes (none of its own yet) and applies its colours. */
    public void initButton(Context context, AttributeSet attrs) {
        applyColors();
    }

    public void setEnableFollowSystemColor(boolean follow) {
        if (followSystemColor != follow) {
            followSystemColor = follow;
            applyColors();
        }
    }

    private void applyColors() {
        if (!followSystemColor) {
            setThumbTintList(null);
            setTrackTintList(null);
            return;
        }
        int color = ThemeIconColorUtils.getThemeColor(getContext());
        int[][] states = {{android.R.attr.state_checked}, {}};
        setThumbTintList(new ColorStateList(states, new int[]{color, Color.WHITE}));
        setTrackTintList(new ColorStateList(states, new int[]{color, Color.LTGRAY}));
    }

    /** Starts the loading state of button. */
    public static void startLoading(VLoadingMoveBoolButton button) {
        button.loading = true;
        button.refreshDrawableState();
    }

    @Override
    public void toggle() {
        if (!loading) {
            super.toggle();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        loading = false;
        super.setChecked(checked);
    }
}
