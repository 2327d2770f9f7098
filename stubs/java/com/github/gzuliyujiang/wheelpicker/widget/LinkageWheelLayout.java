// Stand-in for AndroidPicker's linkage wheel layout (com.github.gzuliyujiang, which no registry serves):
// three wheels side by side (province, city, county for the address picker).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Three equal-width wheels with no link between them: selecting in the first refills nothing,
 * unlike the library's linkage provider, which refills the others.
 */
public class LinkageWheelLayout extends LinearLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        firstWheelView = new WheelView(context);
        secondWheelView = new WheelView(context);
        thirdWheelView = new WheelView(context);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(firstWheelView, params);
        addView(secondWheelView, new LayoutParams(params));
        addView(thirdWheelView, new LayoutParams(params));
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
