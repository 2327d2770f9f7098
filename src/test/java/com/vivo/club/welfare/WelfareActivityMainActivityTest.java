/*
 * Opens the welfare page from a host activity through the navigator's recorded intent and checks
 * its event lists against the stub server's seed. The default tab shows the running event first
 * with its status. After mia favourites thread 103 through the app's own API client, the
 * favourites tab shows only that event. `list` walks a view tree depth-first for the first shown
 * RecyclerView whose adapter is a WelfareActivityAdapter, so it finds a tab's list without knowing
 * its id. `rows` counts that list's laid-out children. Each controller is paused, stopped and
 * destroyed before the server stops.
 */
package com.vivo.club.welfare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.api.ApiClient;
import app.welfare.WelfareActivityAdapter;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import com.vivo.dramevia.request.VivoNewApi;
import net.cytalix.HttpBodies;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WelfareActivityMainActivityTest {
  @Test
  public void allTabListsTheEvents() throws Exception {
    StubServer server = ClubTestServer.start();
    ActivityController<WelfareActivityMainActivity> controller = null;
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ActivityNavigator.openWelfareMain(host);
      controller = Robolectric.buildActivity(WelfareActivityMainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
      View root = controller.get().getWindow().getDecorView();
      // Waits for the first row's text as well as a row count, since the order of events is what
      // is checked.
      ClubTestServer.waitFor(() -> rows(root) > 0 && ClubTestServer.hasText(list(root).getChildAt(0), "夏日摄影活动报名"));
      // the seed's running event (thread 103) comes first, the ended one after it
      View row = list(root).getChildAt(0);
      assertEquals("夏日摄影活动报名", text(row, R.id.itemWelfareTitle));
      assertEquals("进行中", text(row, R.id.itemWelfareStatus));
    } finally {
      if (controller != null) controller.pause().stop().destroy();
      server.stop();
    }
  }

  /** The "my favourites" tab lists only the events whose thread the user keeps as a favourite. */
  @Test
  public void favouritesTabListsOnlyTheFavouritedEvents() throws Exception {
    StubServer server = ClubTestServer.start();
    ActivityController<WelfareActivityMainActivity> controller = null;
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      // mia keeps the running event's thread (103) as a favourite, as the thread page's favourite button does
      ApiClient.createService(VivoNewApi.class).opts_Favorite(
          HttpBodies.buildJsonBody("{\"id\":103,\"type\":\"thread\",\"isFavorite\":true}")).execute();
      ActivityNavigator.openWelfareMain(host);
      controller = Robolectric.buildActivity(WelfareActivityMainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
      WelfareActivityMainActivity page = controller.get();
      ((ViewPager2) page.findViewById(R.id.welfare_view_pager)).setCurrentItem(3, false);
      // The fragment's view can still be null. `list(null)` returns null and `rows` then gives 0,
      // so the wait simply polls again.
      ClubTestServer.waitFor(() -> rows(page.pageAdapter.tabs.get(3).fragment.getView()) > 0);
      View favourites = page.pageAdapter.tabs.get(3).fragment.getView();
      // Exactly one row, so the ended event, which is not a favourite, must be missing.
      assertEquals(1, rows(favourites));
      assertEquals("夏日摄影活动报名", text(list(favourites).getChildAt(0), R.id.itemWelfareTitle));
    } finally {
      if (controller != null) controller.pause().stop().destroy();
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  private static int rows(View v) {
    RecyclerView r = list(v);
    // This counts child views made by layout, not the adapter's items.
    return r == null ? 0 : r.getChildCount();
  }

  private static RecyclerView list(View v) {
    // The `isShown` check skips lists inside pages that are not on screen, so another tab's list
    // is not returned.
    if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() instanceof WelfareActivityAdapter) {
      return (RecyclerView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = list(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }
}
