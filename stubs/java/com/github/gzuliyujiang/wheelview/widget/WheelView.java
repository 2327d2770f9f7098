// Stand-in for AndroidPicker's wheel view (com.github.gzuliyujiang, which no registry serves): the view the
// address wheels fill with their items and hand to the wheels' listeners.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private final List<Object> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        invalidate();
    }
}
