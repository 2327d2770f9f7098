package com.torviria.widget.popup;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root view of a list popup row; the adapter hands it the popup's main-thread handler on each bind. */
public class VListItemView extends LinearLayout {
    public Handler handler;

    public VListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
