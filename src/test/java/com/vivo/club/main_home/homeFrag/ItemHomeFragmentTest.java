package com.vivo.club.main_home.homeFrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.Beans.NewbieData;
import com.vivo.club.Beans.TaskBean;
import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** The Home tab's second tab, the curated feed, lists the server's threads under their titles, or their text. */
@RunWith(RobolectricTestRunner.class)
public class ItemHomeFragmentTest {
  @Test
  public void curatedTabListsTheThreads() throws Exception {
    StubServer server = ClubTestServer.start();
    org.robolectric.android.controller.ActivityController<MainHomeActivity> controller = null;
    try {
      controller = Robolectric.buildActivity(MainHomeActivity.class).setup().visible();
      MainHomeActivity home = controller.get();
      ViewPager2 tabs = home.findViewById(R.id.ItemHomeViewPager);
      ClubTestServer.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 1);
      tabs.setCurrentItem(1, false);
      ClubTestServer.waitFor(() -> home.findViewById(R.id.home_curated_recy) != null);
      RecyclerView feed = home.findViewById(R.id.home_curated_recy);
      // row 0 is the feed's header (banner, navigation, hot topics); the threads follow it
      ClubTestServer.waitFor(() -> {
        feed.scrollToPosition(1);
        return rowTitles(feed).contains("夏日摄影活动报名");
      });
      // the short post next to it has no title: its row shows the text of its content
      feed.scrollToPosition(2);
      ClubTestServer.waitFor(() -> rowTexts(feed, R.id.curated_item_cont_tv).contains("今晚的城市夜景，大家觉得怎么样？"));
    } finally {
      if (controller != null) controller.destroy(); // its observers would take later tests' replies
      server.stop();
    }
  }

  /** Once the user has done every newbie task, the Home tab's new-task entry goes when the curated tab shows again. */
  @Test
  public void newTaskEntryGoesOnceTheNewbieTasksAreDone() throws Exception {
    StubServer server = ClubTestServer.start();
    org.robolectric.android.controller.ActivityController<MainHomeActivity> controller = null;
    try {
      ClubTestServer.signIn(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "newcomer");
      controller = Robolectric.buildActivity(MainHomeActivity.class).setup().visible();
      MainHomeActivity home = controller.get();
      ItemHomeFragment page = null;
      for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof ItemHomeFragment) page = (ItemHomeFragment) f;
      ItemHomeFragment homePage = page;
      ViewPager2 tabs = home.findViewById(R.id.ItemHomeViewPager);
      ClubTestServer.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 1);
      tabs.setCurrentItem(1, false);
      // the newcomer's two newbie tasks (a first reply, a first thread) are open: the curated tab shows the entry
      ClubTestServer.waitFor(() -> homePage.newbieData != null && homePage.getView().findViewById(R.id.homeNewTaskView).isShown());
      String token = AccountHelper.getLocalToken();
      ClubTestServer.call(server, "POST", "api/v3/posts.create", token, "{\"id\":101,\"content\":\"<p>第一次回帖</p>\"}");
      ClubTestServer.call(server, "POST", "api/v3/thread.create", token, "{\"type\":1,\"content\":\"<p>第一篇帖子</p>\"}");
      tabs.setCurrentItem(0, false);
      tabs.setCurrentItem(1, false);
      // back on the curated tab the tasks are asked for again: both are done now
      ClubTestServer.waitFor(() -> ((TaskBean) homePage.extras.get("taskData")).getNewbieData().stream().allMatch(NewbieData::isFinal));
      assertEquals(View.GONE, homePage.getView().findViewById(R.id.homeNewTaskView).getVisibility());
    } finally {
      if (controller != null) controller.destroy();
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  /** The thread titles the list's laid-out rows show. */
  public static List<String> rowTitles(RecyclerView list) {
    return rowTexts(list, R.id.curated_item_title_tv);
  }

  /** The texts of the view with this id in the shown list's laid-out rows (none while the list is missing or hidden). */
  public static List<String> rowTexts(RecyclerView list, int id) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
      View text = list.getChildAt(i).findViewById(id);
      if (text instanceof TextView) texts.add(((TextView) text).getText().toString());
    }
    return texts;
  }
}
