package com.vivo.club.main_home.officialFrag;

import static com.vivo.club.main_home.homeFrag.ItemHomeFragmentTest.rowTitles;

import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Job 5: the Official tab's first tab, official news, lists the server's threads under their titles. */
@RunWith(RobolectricTestRunner.class)
public class ItemOfficialFragmentTest {
  @Test
  public void officialTabListsTheThreads() throws Exception {
    StubServer server = ClubTestServer.start();
    org.robolectric.android.controller.ActivityController<MainHomeActivity> controller = null;
    try {
      controller = Robolectric.buildActivity(MainHomeActivity.class).setup().visible();
      MainHomeActivity home = controller.get();
      home.findViewById(R.id.mainBottTabOfficialBtnView).performClick();
      ClubTestServer.waitFor(() -> home.findViewById(R.id.officical_tab_recy) != null
          && rowTitles(home.findViewById(R.id.officical_tab_recy)).contains("夏日摄影活动报名"));
    } finally {
      if (controller != null) controller.destroy(); // its observers would take later tests' replies
      server.stop();
    }
  }
}
