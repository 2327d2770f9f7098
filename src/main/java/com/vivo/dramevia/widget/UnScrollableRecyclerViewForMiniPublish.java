/*
 * A RecyclerView that can be inflated from layout XML through its context-and-attributes
 * constructor. Its setUnScrollable leaves the view's state unchanged.
 */
package com.vivo.dramevia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class UnScrollableRecyclerViewForMiniPublish extends RecyclerView {
    public UnScrollableRecyclerViewForMiniPublish(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnScrollable(boolean enabled) {
    }
}
