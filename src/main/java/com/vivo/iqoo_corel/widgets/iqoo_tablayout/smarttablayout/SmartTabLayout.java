/*
 * Supplies the TextView tabs for SmartBaseTabLayout. Each tab title becomes a vertically centered,
 * padded TextView with a minimum width, and the tab count comes from the pager adapter.
 */
package com.vivo.iqoo_corel.widgets.iqoo_tablayout.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.core.events.CollectionUtils;

import com.bumptech.glide.ViewHelper;

public class SmartTabLayout extends SmartBaseTabLayout<TextView> {
    public SmartTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Text color, pixel size, background and horizontal padding all come from getters not defined
     * here, so every tab shares the same look.
     */
    @Override
    public final TextView createTabView(CharSequence charSequence) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(charSequence);
        textView.setTextColor(getTabViewTextColors());
        // getTabViewTextSize must be in pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTabViewTextSize());
        CollectionUtils.applyTextStyle(textView, 5);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int bg = getTabViewBackgroundResId();
        // -1 means no background resource was configured, so the theme's selectableItemBackground
        // resource is used instead.
        if (bg == -1) {
            TypedValue tv = new TypedValue();
            getContext().getTheme()
                    .resolveAttribute(android.R.attr.selectableItemBackground, tv, true);
            bg = tv.resourceId;
        }
        textView.setBackgroundResource(bg);
        int horizontalPadding = getPaddingHorizontal();
        textView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // The minimum width is 48 dp, converted to pixels by ViewHelper.dpToPx.
        float minWidth = 48.0F;
        textView.setMinWidth(ViewHelper.dpToPx(getContext(), minWidth));
        return textView;
    }

    /**
     * A null adapter yields zero tabs rather than an exception.
     */
    @Override
    public final int getItemCount(PagerAdapter adapter) {
        return adapter == null ? 0 : adapter.getCount();
    }
}
