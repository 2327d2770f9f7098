/*
 * Wraps one plain View in a vertical NestedDragLayout with bottom overscroll on and a scroll
 * factor of -1. The child then dispatches an unconsumed nested scroll, and the test checks that
 * the layout shifted the child.
 */
package com.vivo.sybenix.nestedScroll;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A child's overscroll at its edge drags the content of the drag layout. */
@RunWith(RobolectricTestRunner.class)
public class NestedDragLayoutTest {
  @Test
  public void childOverscrollDragsTheContent() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    NestedDragLayout layout = new NestedDragLayout(host, null);
    layout.setOrientation(LinearLayout.VERTICAL);
    View content = new View(host);
    layout.addView(content);
    // The layout is built in code rather than inflated, so the inflate callback is run by hand
    // after the child is added.
    layout.onFinishInflate();
    layout.setBottomOverScrollEnable(true);
    layout.setScrollFactor(-1f);

    content.setNestedScrollingEnabled(true);
    content.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
    // Nothing is consumed and 48 is left unconsumed downward; the assertion expects -48, the
    // unconsumed distance times the factor of -1.
    content.dispatchNestedScroll(0, 0, 0, 48, null);
    assertEquals(-48f, content.getTranslationY(), 0f);
  }
}
