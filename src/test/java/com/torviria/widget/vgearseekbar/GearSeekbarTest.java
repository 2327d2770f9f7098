/*
 * Robolectric tests that place a VGearSeekbar or a VAbsSeekbarNewStyle in a 400 x 60 slot of an
 * activity's frame root, lay it out by hand, and move it with key events and a scripted drag. With
 * 5 ticks over a progress range of 0 to 100 there are 4 gaps, so each tick step is 25.
 */
package com.torviria.widget.vgearseekbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Gear seekbars built with the screen's context, laid out, then moved by keys and drags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GearSeekbarTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  private <T extends View> T show(T bar) {
    FrameLayout root = new FrameLayout(activity);
    // Layout gives the bar its 400 px width before any keys or touches are sent.
    root.addView(bar, new FrameLayout.LayoutParams(400, 60));
    activity.setContentView(root);
    root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1000, 1000);
    return bar;
  }

  @Test
  public void keysMoveTheGearSeekbarOneTickEachWay() {
    VGearSeekbar bar = show(new VGearSeekbar(activity));
    bar.setEnabled(true);
    bar.setTickCount(5);
    bar.setProgress(50);
    bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    // 50 plus one tick step of 25 gives 75.
    assertEquals(75, bar.getProgress());
    bar.onKeyDown(KeyEvent.KEYCODE_MINUS, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MINUS));
    // KEYCODE_MINUS and DPAD_LEFT each move one tick down, so 75 - 25 - 25 = 25.
    bar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
    assertEquals(25, bar.getProgress());
  }

  private static void drag(VBaseSeekbar bar) {
    bar.setEnabled(true);
    bar.setTouchable(true);
    // The drag goes down at x 100, moves to 200 and then 300, and goes up at 300, all at y 30.
    for (float[] step : new float[][] {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 200},
        {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
      bar.onTouchEvent(MotionEvent.obtain(0, 0, (int) step[0], step[1], 30, 0));
    }
    // Idling a second of main-looper time runs the work the drag posted before the progress is
    // read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  @Test
  public void draggingTheNewStyleThumbForwardMovesTheProgress() {
    VAbsSeekbarNewStyle bar = show(new VAbsSeekbarNewStyle(activity));
    bar.setTickCount(5);
    drag(bar);
    // Ending the drag at x 300 in the 400 px bar must settle on 75.
    assertEquals(75, bar.getProgress());
    ((ViewGroup) bar.getParent()).removeView(bar);
    // Removing the bar from its parent after the drag must detach it.
    assertFalse(bar.isAttachedToWindow());
  }

  @Test
  public void draggingTheGearSeekbarThumbMovesTheProgress() {
    VGearSeekbar bar = show(new VGearSeekbar(activity));
    bar.setTickCount(5);
    drag(bar);
    assertEquals(75, bar.getProgress());
  }
}
