package com.vivo.club.main_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity;
import com.vivo.dramevia.thread.details.ThreadDetailsActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;

/** The main screen's five-item bottom bar switches the tab fragments; the V-coin tab needs a login. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {
  @Test
  public void bottomBarSwitchesTabs() {
    ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup();
    MainHomeActivity home = controller.get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(5, ((ViewGroup) home.findViewById(R.id.main_bott_total_view)).getChildCount());
    assertFalse(home.getHomeFragment().isHidden());
    assertTrue(home.getOfficialFragment().isHidden());

    home.findViewById(R.id.mainBottTabOfficialBtnView).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(home.getOfficialFragment().isHidden());
    assertTrue(home.getHomeFragment().isHidden());

    // not signed in: the V-coin tab stays closed
    home.findViewById(R.id.mainBottTabRaldaDorView).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(home.getRaldaDorShopFragment().isHidden());
    assertFalse(home.getOfficialFragment().isHidden());

    home.findViewById(R.id.mainBottTabHomeBtnView).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(home.getHomeFragment().isHidden());
    assertTrue(home.getOfficialFragment().isHidden());
    controller.destroy(); // its observers would take later tests' replies
  }

  /** A start that asks for the Mine center, signed in, leaves the Mine tab shown, not Home. */
  @Test
  public void mineCenterStartShowsTheMineTab() throws Exception {
    StubServer server = ClubTestServer.start();
    ActivityController<MainHomeActivity> controller = null;
    try {
      ClubTestServer.signIn(Robolectric.buildActivity(Activity.class).setup().get(), "mia");
      controller = Robolectric.buildActivity(MainHomeActivity.class,
          new Intent().putExtra("app_action_key", "toMineCenter")).setup();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(controller.get().getMineFragment().isHidden());
      assertTrue(controller.get().getHomeFragment().isHidden());
    } finally {
      if (controller != null) controller.destroy();
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  /**
   * The Home feed's header shows the server's banner, navigation cell and hot topics above the threads; the
   * Official tab shows the banner and the cell; on both, each opens the page its target names.
   */
  @Test
  public void bannerNavigationAndHotTopicsShow() throws Exception {
    StubServer server = ClubTestServer.start();
    ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup().visible();
    try {
      MainHomeActivity home = controller.get();
      ViewPager2 tabs = home.findViewById(R.id.ItemHomeViewPager);
      ClubTestServer.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 1);
      tabs.setCurrentItem(1, false);
      ClubTestServer.waitFor(() -> home.findViewById(R.id.curateHeaderLayout) != null
          && ClubTestServer.hasText(home.findViewById(R.id.thread_list), "手机摄影")
          && ClubTestServer.hasText(home.findViewById(R.id.top_list), "系统技巧"));
      assertTrue(shown(home.findViewById(R.id.thread_banner), "夏日摄影活动") != null);
      RecyclerView feed = home.findViewById(R.id.home_curated_recy);
      assertEquals(R.id.curateHeaderLayout, feed.getChildAt(0).getId());
      shown(home.findViewById(R.id.thread_banner), "夏日摄影活动").performClick();
      assertEquals(103, opened(home, ThreadDetailsActivity.class, "thread_id"));
      ((RecyclerView) home.findViewById(R.id.thread_list)).getChildAt(0).performClick();
      assertEquals(11, opened(home, HotConversionDetailMainActivity.class, "hot_Conver_id"));
      shown(home.findViewById(R.id.top_list), "系统技巧").performClick();
      assertEquals(13, opened(home, HotConversionDetailMainActivity.class, "hot_Conver_id"));

      home.findViewById(R.id.mainBottTabOfficialBtnView).performClick();
      ClubTestServer.waitFor(() -> ClubTestServer.hasText(home.findViewById(R.id.item_officical_gold_area_recy), "手机摄影")
          && shown(home.findViewById(R.id.home_officical_banner), "夏日摄影活动") != null);
      shown(home.findViewById(R.id.home_officical_banner), "夏日摄影活动").performClick();
      assertEquals(103, opened(home, ThreadDetailsActivity.class, "thread_id"));
      ((RecyclerView) home.findViewById(R.id.item_officical_gold_area_recy)).getChildAt(0).performClick();
      assertEquals(11, opened(home, HotConversionDetailMainActivity.class, "hot_Conver_id"));
    } finally {
      controller.destroy(); // its observers would take later tests' replies
      server.stop();
    }
  }

  /** The id extra under key of the page the activity opened last, which must be the given page. */
  private static int opened(Activity activity, Class<?> page, String key) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(page.getName(), intent.getComponent().getClassName());
    return intent.getIntExtra(key, 0);
  }

  /** A shown view under v whose description is the text, or null. */
  private static View shown(View v, String description) {
    ArrayList<View> found = new ArrayList<>();
    if (v != null) v.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    return found.stream().filter(View::isShown).findFirst().orElse(null);
  }
}
