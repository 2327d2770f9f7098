/*
 * Robolectric tests of LoveHeartLayout. The first checks that the hearts start() adds are measured
 * to their own layout-param width. The second checks that a stop followed at once by a restart
 * leaves exactly two batches of hearts after 300 ms.
 */
package com.vivo.base_lib.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Started on a laid-out layout, the hearts it adds get their own size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoveHeartLayoutTest {
  @Test
  public void startedHeartsAreSized() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    LoveHeartLayout hearts = new LoveHeartLayout(activity);
    // ORing 400 with EXACTLY gives the same spec as MeasureSpec.makeMeasureSpec(400, EXACTLY),
    // which fixes each side at 400 pixels.
    hearts.measure(400 | View.MeasureSpec.EXACTLY, 400 | View.MeasureSpec.EXACTLY);
    hearts.layout(0, 0, 400, 400);
    hearts.start();
    // The hearts that start() adds have no size until the next measure and layout pass, so the
    // pass runs again before a child is read.
    hearts.measure(400 | View.MeasureSpec.EXACTLY, 400 | View.MeasureSpec.EXACTLY);
    hearts.layout(0, 0, 400, 400);
    View heart = hearts.getChildAt(0);
    // The laid-out width must equal the width the heart asked for in its LayoutParams, rather than
    // a stretched or zero width.
    assertEquals(heart.getLayoutParams().width, heart.getWidth());
  }

  @Test
  public void restartSoonAfterStopRunsOneBatchLoop() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    LoveHeartLayout hearts = new LoveHeartLayout(activity);
    activity.setContentView(hearts);
    hearts.measure(400 | View.MeasureSpec.EXACTLY, 400 | View.MeasureSpec.EXACTLY);
    hearts.layout(0, 0, 400, 400);
    hearts.start();
    hearts.stop();
    hearts.start();
    // Running one task moves Robolectric's clock to that task's time, so this loop ends once work
    // scheduled past the 300 ms mark has run.
    long batchTime = SystemClock.uptimeMillis() + 300;
    while (SystemClock.uptimeMillis() <= batchTime) {
      ShadowLooper.runMainLooperOneTask();
    }
    // The child count must be exactly twice getHeartCount(), so any hearts added beyond that in
    // the window fail the test.
    assertEquals(2 * hearts.getHeartCount(), hearts.getChildCount());
  }
}
