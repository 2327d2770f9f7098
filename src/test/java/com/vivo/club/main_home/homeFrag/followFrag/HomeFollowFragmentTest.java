package com.vivo.club.main_home.homeFrag.followFrag;

import static com.vivo.club.main_home.homeFrag.ItemHomeFragmentTest.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.dramevia.thread.details.ThreadDetailsActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;

/**
 * The Home follow tab lists nobody's threads until the user signs in on the main screen and
 * follows someone from its recommended users; then it lists that user's threads only, and a row opens its thread.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFollowFragmentTest {
  @Test
  public void followTabListsTheFollowedUsersThreadsAfterSignIn() throws Exception {
    StubServer server = ClubTestServer.start();
    ActivityController<MainHomeActivity> controller = null;
    try {
      controller = Robolectric.buildActivity(MainHomeActivity.class).setup().visible();
      MainHomeActivity home = controller.get();
      // signed out, the feed is empty: the tab recommends threads in its empty view instead
      ClubTestServer.waitFor(() -> !rowTexts(home.findViewById(R.id.home_follow_thread_recy), R.id.curated_item_title_tv).isEmpty());
      assertEquals(0, rowTexts(home.findViewById(R.id.home_follow_recy), R.id.curated_item_cont_tv).size());

      // the tab made for the signed-in user is the one shown: its recommended users are another list
      RecyclerView signedOut = home.findViewById(R.id.home_follow_fans_recy);
      ClubTestServer.signIn(home, "follow-reader");
      ClubTestServer.waitFor(() -> home.findViewById(R.id.home_follow_fans_recy) != signedOut
          && rowTexts(home.findViewById(R.id.home_follow_fans_recy), R.id.item_follow_name).contains("阿丽"));
      RecyclerView users = home.findViewById(R.id.home_follow_fans_recy);
      int alice = rowTexts(users, R.id.item_follow_name).indexOf("阿丽");
      TextView follow = users.getChildAt(alice).findViewById(R.id.item_follow_follow);
      follow.performClick();
      ClubTestServer.waitFor(() -> "已关注".equals(follow.getText().toString()));

      ((SmartRefreshLayout) home.findViewById(R.id.home_follow_refresh)).autoRefresh();
      ClubTestServer.waitFor(() -> !rowTexts(home.findViewById(R.id.home_follow_recy), R.id.curated_item_cont_tv).isEmpty());
      RecyclerView feed = home.findViewById(R.id.home_follow_recy);
      assertEquals(List.of("今晚的城市夜景，大家觉得怎么样？"), rowTexts(feed, R.id.curated_item_cont_tv));

      feed.getChildAt(0).performClick();
      Intent next = shadowOf(home).getNextStartedActivity();
      assertNotNull(next);
      assertEquals(ThreadDetailsActivity.class.getName(), next.getComponent().getClassName());
      assertEquals(102, next.getIntExtra("thread_id", 0));
    } finally {
      if (controller != null) controller.destroy(); // its observers would take later tests' replies
      server.stop();
    }
  }
}
