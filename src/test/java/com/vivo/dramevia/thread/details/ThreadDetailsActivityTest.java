package com.vivo.dramevia.thread.details;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.function.BooleanSupplier;
import navigation.ActivityNavigator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** Job 6: a thread opened through the navigator shows its author, loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class ThreadDetailsActivityTest {
  private StubServer server;

  @Before
  public void startServer() {
    server = ClubTestServer.start();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void threadShowsItsAuthor() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityNavigator.openThreadDetails(host, 101);
    Activity detail = Robolectric.buildActivity(ThreadDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    waitFor(() -> hasText(detail.getWindow().getDecorView(), "社区管理员"));
  }

  static boolean hasText(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }

  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }
}
