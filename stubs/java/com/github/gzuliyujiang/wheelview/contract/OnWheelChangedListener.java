// Stand-in for AndroidPicker's wheel listener (com.github.gzuliyujiang, which no registry serves): told the
// position a wheel now selects.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
