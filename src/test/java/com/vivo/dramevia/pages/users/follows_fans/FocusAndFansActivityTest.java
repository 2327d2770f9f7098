/*
 * Checks the follows and fans page against a local StubServer. Each test starts its own server and
 * stops it in a finally block, clearing the login first. The first test seeds follows through
 * direct API calls, opens the page from the Mine tab, and waits until each list's rows show the
 * expected names. The second signs in a user who follows no one, opens the page through
 * ActivityNavigator, and expects the follows list to fall back to recommended users. Both find the
 * two lists with list(), which looks among the content fragment's child fragments.
 */
package com.vivo.dramevia.pages.users.follows_fans;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.userlist.FansListFragment;
import app.userlist.FocusListFragment;
import app.userlist.UserListBaseFragment;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.iqoo_sp.sp.SpAgents;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/**
 * The Mine tab's follow entry opens the user's follows and fans, each list with its users; an empty list
 * gives way to the recommended users.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusAndFansActivityTest {
  @Test
  public void mineTabOpensTheUsersFollowsAndFans() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
      ClubTestServer.signIn(home, "mia");
      // The signed-in user's token lets the test create follows directly on the server before any
      // page loads.
      String mia = AccountHelper.getLocalToken();
      // The two user codes followed here are the ones whose names, 社区管理员 and 阿丽, the follows list
      // is later expected to show.
      ClubTestServer.call(server, "POST", "api/v3/follow.create", mia, "{\"toUserCode\":\"u0000000000000001\"}");
      ClubTestServer.call(server, "POST", "api/v3/follow.create", mia, "{\"toUserCode\":\"u0000000000000002\"}");
      String code = SpAgents.getUserSettingsAgent().getUserCode();
      // Another user follows the signed-in user, which gives the fans list exactly one entry to
      // look for.
      ClubTestServer.call(server, "POST", "api/v3/follow.create", ClubTestServer.otherUser(server, "bob"), "{\"toUserCode\":\"" + code + "\"}");

      home.getDataBinding().mainBottTabMineView.performClick();
      // The follow entry is tapped only once the Mine tab has its user loaded.
      ClubTestServer.waitFor(() -> home.getMineFragment().userOfMine != null);
      home.getMineFragment().getDataBinding().mineFragContView.mineFragFunFollowView.performClick();
      FocusAndFansActivity page = Robolectric.buildActivity(FocusAndFansActivity.class,
          shadowOf(home).getNextStartedActivity()).setup().get();
      // Both lists are child fragments created after the page starts, so the test waits until the
      // fans list has a view before reading either one.
      ClubTestServer.waitFor(() -> page.contentFragment != null && list(page, FansListFragment.class) != null);
      UserListBaseFragment follows = list(page, FocusListFragment.class);
      UserListBaseFragment fans = list(page, FansListFragment.class);
      // Rows are checked by shown text, so each list has to have loaded and bound its users from
      // the server.
      ClubTestServer.waitFor(() -> ClubTestServer.hasText(follows.recyclerView, "社区管理员") && ClubTestServer.hasText(follows.recyclerView, "阿丽")
          && ClubTestServer.hasText(fans.recyclerView, "bob"));
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  @Test
  public void emptyFollowsShowTheRecommendedUsers() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      // A bare Activity is enough to start the page from. The navigator's started intent is then
      // used to build the real page.
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "neo");
      ActivityNavigator.openFocusAndFans(host, SpAgents.getUserSettingsAgent().getUserCode(), 0);
      FocusAndFansActivity page = Robolectric.buildActivity(FocusAndFansActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      ClubTestServer.waitFor(() -> page.contentFragment != null && list(page, FocusListFragment.class) != null);
      UserListBaseFragment follows = list(page, FocusListFragment.class);
      // With no follows, the recommended users appear in recyclerView2 rather than in the follows
      // list itself.
      ClubTestServer.waitFor(() -> ClubTestServer.hasText(follows.recyclerView2, "社区管理员"));
      // The refresh layout that holds the normal list is hidden while the recommendations are
      // shown.
      assertFalse(follows.getRefreshLayout().isShown());
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  /**
   * Returns the first child fragment of the given type that already has a view, or null while
   * there is none, so it can be polled inside waitFor.
   */
  private static UserListBaseFragment list(FocusAndFansActivity page, Class<?> type) {
    for (Fragment f : page.contentFragment.getChildFragmentManager().getFragments()) {
      if (type.isInstance(f) && f.getView() != null) return (UserListBaseFragment) f;
    }
    return null;
  }
}
