/*
 * Feeds mouse-sourced MotionEvents into a HoverEffect around a FrameLayout. A helper logs the name
 * of each callback it receives, and each test checks which HoverEventHelper callback an action
 * reaches. Some tests also check the coordinates the effect keeps in mLastX and mLastY.
 */
package com.vivo.widget.hover;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.vivo.widget.hover.base.HoverEventHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A parent's hover effect hands a mouse's events to the helper its host gives it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HoverEffectTest {

  /** The host's helper: it notes each event it is handed. */
  private static final class NotingHelper extends HoverEventHelper {
    /**
     * Names are kept in call order, and tests compare the whole list, so an unexpected extra
     * callback also fails them.
     */
    final List<String> events = new ArrayList<>();

    @Override public void onDown(float x, float y) { events.add("down"); }
    @Override public void onMove(float x, float y) { events.add("move"); }
    @Override public void onUp(float x, float y) { events.add("up"); }
    @Override public void onHoverEnter(float x, float y) { events.add("enter"); }
    @Override public void onHoverExit() { events.add("exit"); }
    @Override public void onHover(float x, float y) { events.add("hover"); }
    /**
     * reset logs nothing, so reset calls never show in the lists checked below.
     */
    @Override public void reset() { }
  }

  /**
   * JUnit builds a new instance for each test method, so every test gets its own activity, helper
   * and effect, and the log starts empty.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final NotingHelper helper = new NotingHelper();
  private final HoverEffect effect = new HoverEffect(new FrameLayout(activity), helper);

  private static MotionEvent mouse(int action, long downTime, long eventTime, float x, float y) {
    // Meta state is 0; the source is set afterwards so the event reads as coming from a mouse
    // rather than a finger.
    MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
    event.setSource(InputDevice.SOURCE_MOUSE);
    return event;
  }

  @Test
  public void mouseEnteringTheViewIsHandedToTheHelper() {
    effect.dispatchHoverEvent(mouse(MotionEvent.ACTION_HOVER_ENTER, 1000, 1000, 10, 20));
    assertEquals(Arrays.asList("enter"), helper.events);
    // The enter point (10, 20) is kept as the last position.
    assertEquals(10f, effect.mLastX, 0f);
    assertEquals(20f, effect.mLastY, 0f);
  }

  @Test
  public void mouseReleaseIsHandedToTheHelper() {
    // A release 200 ms after its press (downTime 1000, eventTime 1200), with no down sent in this
    // test, is still expected to reach onUp alone.
    effect.dispatchTouchEvent(mouse(MotionEvent.ACTION_UP, 1000, 1200, 30, 40));
    assertEquals(Arrays.asList("up"), helper.events);
    assertEquals(30f, effect.mLastX, 0f);
  }

  @Test
  public void mousePressIsHandedToTheHelper() {
    effect.dispatchTouchEvent(mouse(MotionEvent.ACTION_DOWN, 1000, 1000, 30, 40));
    assertEquals(Arrays.asList("down"), helper.events);
  }

  @Test
  public void mouseMovingOverTheViewIsHandedToTheHelperAndReplayedOnEnterPoint() {
    effect.dispatchHoverEvent(mouse(MotionEvent.ACTION_HOVER_MOVE, 1000, 1000, 50, 60));
    // enterPoint is expected to replay a hover at the stored position, so one HOVER_MOVE yields
    // two "hover" entries while mLastX stays 50.
    effect.enterPoint();
    assertEquals(Arrays.asList("hover", "hover"), helper.events);
    assertEquals(50f, effect.mLastX, 0f);
  }
}
