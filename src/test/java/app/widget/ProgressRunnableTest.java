/*
 * Runs a VProgressBar's animation runnable by hand under Robolectric. It checks that repeated runs
 * leave one listener on the ring's animator set, and that after stopLoading and startLoading the
 * expand animator moves the ring's left edge above zero.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.torviria.widget.components.progress.VProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A progress bar's ring moves again after a stop, with one listener however often it starts. */
@RunWith(RobolectricTestRunner.class)
public class ProgressRunnableTest {
  @Test
  public void ringMovesAgainAfterAStopAndKeepsOneListener() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    VProgressBar bar = new VProgressBar(host, null);
    bar.createLoadingDrawable();
    RingProgressDrawable ring = (RingProgressDrawable) bar.loadingDrawable;
    // Bounds 300 px wide give the ring room for its edge to move.
    ring.setBounds(0, 0, 300, 10);
    bar.animationRunnable.run();
    // A second run must not add another listener.
    bar.animationRunnable.run();
    assertEquals(1, ring.animatorSet.getListeners().size());

    bar.stopLoading();
    bar.startLoading();
    bar.animationRunnable.run();
    // Seeking to 500 ms sets the animator's values at once, without waiting for real frames.
    ring.expandAnimator.setCurrentPlayTime(500);
    assertTrue(ring.leftEdge > 0f);
  }
}
