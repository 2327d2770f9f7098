/*
 * Tests that the customIsDrag attribute is read from its resource id by MoveReleativeLayout. The
 * test checks the id's entry name, then drags one view built without attributes and one built with
 * customIsDrag set to false. dragBy hosts each view in a fresh activity and reports where a short
 * horizontal drag leaves it.
 */
package com.vivo.base_lib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.vivo.base_lib.AppResources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The styleable array of MoveReleativeLayout holds the original numeric attr ids; the build pins them (res/values public entries). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MoveReleativeLayoutTest {

  /**
   * Places the view in a 100x100 slot at the top-left of a 1000x1000 parent. It then sends a down
   * at (50, 50) and a move dx to the right, and returns getX(). The view starts at x 0, so any
   * nonzero result means it followed the finger.
   */
  private static float dragBy(MoveReleativeLayout view, float dx) {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    parent.addView(view, new FrameLayout.LayoutParams(100, 100));
    activity.setContentView(parent, new FrameLayout.LayoutParams(1000, 1000));
    // 0x40000000 is the value of View.MeasureSpec.EXACTLY, so each side is measured at exactly
    // 1000 pixels.
    parent.measure(1000 | 0x40000000, 1000 | 0x40000000);
    parent.layout(0, 0, 1000, 1000);
    long t = SystemClock.uptimeMillis();
    // The down event and the move share t as their down time, and the move is 10 ms later, so the
    // view sees them as one gesture.
    view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
    view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50 + dx, 50, 0));
    return view.getX();
  }

  @Test
  public void pinnedAttrIdsReachTheView() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Confirms that the attr id resolves to the entry name customIsDrag before it is used to build
    // an attribute set.
    assertEquals("customIsDrag", activity.getResources().getResourceEntryName(AppResources.attr.customIsDrag));

    // With no attributes the view is expected to be draggable, so a 30-pixel drag must move it.
    MoveReleativeLayout dragging = new MoveReleativeLayout(activity, Robolectric.buildAttributeSet().build());
    assertNotEquals(0f, dragBy(dragging, 30), 0.001f);

    // With customIsDrag set to "false" the same drag must leave the view at x 0.
    MoveReleativeLayout fixed = new MoveReleativeLayout(activity,
        Robolectric.buildAttributeSet().addAttribute(AppResources.attr.customIsDrag, "false").build());
    assertEquals(0f, dragBy(fixed, 30), 0.001f);
  }
}
