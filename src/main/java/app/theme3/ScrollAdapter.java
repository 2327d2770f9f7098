/*
 * Abstracts a scrollable view for the fast scroller: hook registration, horizontal and vertical
 * offset, range and extent, an item count, immediate and posted vertical scrolling, and the
 * overlay used for drawing.
 */
package app.theme3;

import android.view.ViewGroupOverlay;

import ui.CompositeCallbackHolder;

public interface ScrollAdapter {
    void prepare();

    void addScrollListener(ScrollRunnable scrollListener);

    void addTouchListener(CompositeCallbackHolder callback);

    int getHorizontalScrollOffset2();

    int getHorizontalScrollRange2();

    int getHorizontalScrollExtent();

    int getVerticalScrollOffset2();

    int getVerticalScrollRange2();

    int getVerticalScrollExtent2();

    int getItemCount2();

    void scrollBy2(int offset);

    void postScroll(int scrollYDelta);

    ViewGroupOverlay getOverlay2();
}
