package com.vivo.dramevia.pages.users.follows_fans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.vivo.club.ClubTestServer;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FocusAndFansActivityTest {
  @Test
  public void fansTabListsTheUsersFans() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ActivityNavigator.openFocusAndFans(host, "u0000000000000001", 1);
      FocusAndFansActivity page = Robolectric.buildActivity(FocusAndFansActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      // the admin of the seed has two fans (阿丽 and 小博); the list holds them
      ClubTestServer.waitFor(() -> count(page.getWindow().getDecorView()) >= 2);
    } finally {
      server.stop();
    }
  }

  /** Items in the shown user list. */
  private static int count(android.view.View v) {
    if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null) {
      return ((RecyclerView) v).getAdapter().getItemCount();
    }
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        int n = count(g.getChildAt(i));
        if (n > 0) return n;
      }
    }
    return 0;
  }
}
