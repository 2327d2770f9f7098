package app.wheel;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Scroll and selection events of the address wheels: a wheel's scroll offset, the start and stop
 * of a scroll, and the province picked at an index of the province list.
 */
public interface WheelChangeListener {
    void onWheelScrolled(WheelView view, int offset);

    void onWheelScrollStart();

    void onWheelScrollStop();

    void onProvinceSelected(WheelView view, int index);
}
