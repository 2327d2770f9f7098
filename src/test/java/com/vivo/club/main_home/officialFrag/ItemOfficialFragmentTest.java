/*
 * Starts the stub server, opens the main screen, switches to the Official bottom tab and checks
 * that each of the two pages in its pager lists its own thread titles. The `list` helper reaches
 * through the pager's adapter to the fragment at a position and returns null until that fragment
 * has a view, so each wait polls until the page is built and filled. The activity is torn down
 * before the server stops, in the `finally` block, so a failed assertion still cleans up.
 */
package com.vivo.club.main_home.officialFrag;

import static com.vivo.club.main_home.homeFrag.ItemHomeFragmentTest.rowTitles;
import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.mainhome.MainTabAdapter;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** The Official tab's two tabs, official news and official online, each list their own threads. */
@RunWith(RobolectricTestRunner.class)
public class ItemOfficialFragmentTest {
  @Test
  public void officialTabsListTheirOwnThreads() throws Exception {
    StubServer server = ClubTestServer.start();
    org.robolectric.android.controller.ActivityController<MainHomeActivity> controller = null;
    try {
      // `visible()` attaches the activity's views to a window, so the pager can lay out and create
      // its page fragments.
      controller = Robolectric.buildActivity(MainHomeActivity.class).setup().visible();
      MainHomeActivity home = controller.get();
      home.findViewById(R.id.mainBottTabOfficialBtnView).performClick();
      ClubTestServer.waitFor(() -> !rowTitles(list(home, 0)).isEmpty());
      assertEquals(List.of("夏日摄影活动报名"), rowTitles(list(home, 0)));

      ((ViewPager2) home.findViewById(R.id.item_official_view_pager)).setCurrentItem(1, false);
      ClubTestServer.waitFor(() -> !rowTitles(list(home, 1)).isEmpty());
      assertEquals(List.of("欢迎来到社区"), rowTitles(list(home, 1)));
    } finally {
      if (controller != null) controller.destroy(); // its observers would take later tests' replies
      server.stop();
    }
  }

  /** The thread list of the official tab at this position, once its page is made. */
  private static RecyclerView list(MainHomeActivity home, int tab) {
    MainTabAdapter tabs = (MainTabAdapter) ((ViewPager2) home.findViewById(R.id.item_official_view_pager)).getAdapter();
    // This is null when the adapter is missing, has no tab at this position, or its fragment has
    // no view yet. For example, position 1 before the pager has made its second page gives null.
    View page = tabs == null || tabs.getItemCount() <= tab ? null : tabs.tabs.get(tab).fragment.getView();
    return page == null ? null : page.findViewById(R.id.officical_tab_recy);
  }
}
