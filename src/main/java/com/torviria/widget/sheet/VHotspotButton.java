/*
 * A RelativeLayout that inflates an icon layout into itself, sizes the icon to 30dp square, and
 * turns on touch feedback. It keeps the icon out of night-mode and forced-dark recolouring and
 * reports itself to accessibility as a Button.
 */
package com.torviria.widget.sheet;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torviria.core.utils.ViewUtils;


/**
 * A button which support touch hotspot
 */
public class VHotspotButton extends RelativeLayout {
    /**
     * Backgrounds set on this view once the icon exists are redirected to the icon, so the
     * container's own background stays untouched by these setters after construction.
     */
    public final ImageView icon;

    /**
     * The inflated layout must contain the icon id with layout params already set, or the resize
     * below fails.
     */
    public VHotspotButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.vhotspot_button, this);
        icon = view.findViewById(R.id.vhotspot_button_icon);

        //将图标大小设置为30dp
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        icon.setLayoutParams(layoutParams);

        // Feedback is set on the inflated root, which is this view itself, since inflate attaches
        // to it.
        ViewUtils.setTouchFeedback(view, true);

        app.viewutils.ViewUtils.setViewNightMode(0, icon);

        // setForceDarkAllowed exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            icon.setForceDarkAllowed(false);
        }
    }

    public ImageView getButtonIcon(){
        return icon;
    }

    @Override
    public void setBackgroundResource(int resid) {
        // Goes straight to the icon with no null check, so it works only after construction.
        icon.setBackgroundResource(resid);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // icon is still null while the superclass constructor runs and may apply a background from
        // the attributes; such calls go to the container.
        if (icon == null) {
            super.setBackgroundDrawable(background);
            return;
        }
        icon.setBackgroundDrawable(background);
    }

    @Override
    public void setBackground(Drawable background) {
        if (icon == null) {
            super.setBackground(background);
            return;
        }
        icon.setBackground(background);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Reported as a Button so accessibility services treat the whole layout as one button.
        info.setClassName(Button.class.getName());
    }
}
