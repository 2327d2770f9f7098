/*
 * Opens user pages through the navigator's recorded intent and checks them against the stub
 * server's data. The first test reads the profile name of a seeded user without signing in. The
 * second registers bob and likes thread 101 through `ClubTestServer.call` before the page opens,
 * so the likes tab has a row to show. `likesList` scans the page's fragments for the thread-list
 * fragment of tab type 5 that has a view, and returns null until the pager has built it.
 */
package com.vivo.club.userDetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.vivo.club.ClubTestServer;
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment;
import java.time.Duration;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserDetailMainActivityTest {
  @Test
  public void userPageShowsTheUsersProfile() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ActivityNavigator.openUserProfile(host, "u0000000000000002");
      UserDetailMainActivity page = Robolectric.buildActivity(UserDetailMainActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      // The profile loads asynchronously; the name is read only after `userInfo` is set.
      ClubTestServer.waitFor(() -> page.userInfo != null);
      assertEquals("阿丽", page.getDataBinding().userDetailUserNameTv.getText().toString());
    } finally {
      server.stop();
    }
  }

  /** The user page's likes tab lists the threads the user liked, each row with its author and title. */
  @Test
  public void likesTabShowsTheLikedThreadsRow() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      // The sign-up response carries the `accessToken` and `code` fields used below.
      JsonObject bob = ClubTestServer.call(server, "POST", "api/v3/users/vivo/app", null,
          "{\"openid\":\"bob\",\"vivotoken\":\"t\",\"nickname\":\"bob\"}");
      // The like is posted with bob's token, so it is recorded as bob's.
      ClubTestServer.call(server, "POST", "api/v5/users/likes", bob.get("accessToken").getAsString(),
          "{\"id\":101,\"type\":\"thread\",\"isLiked\":true}");
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ActivityNavigator.openUserProfile(host, bob.get("code").getAsString());
      UserDetailMainActivity page = Robolectric.buildActivity(UserDetailMainActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().visible().get();
      ClubTestServer.waitFor(() -> page.userInfo != null);
      // Index 2 jumps to the likes page without animation.
      page.getDataBinding().userDetailViewPager.setCurrentItem(2, false);
      ClubTestServer.waitFor(() -> {
        // Each poll advances the clock by 50 ms so the page is created and its first row laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return likesList(page) != null && likesList(page).findViewHolderForAdapterPosition(0) != null;
      });
      RecyclerView.ViewHolder row = likesList(page).findViewHolderForAdapterPosition(0);
      // `hasText` searches the row's view tree, so the author and title are found whichever child
      // views show them.
      assertTrue(ClubTestServer.hasText(row.itemView, "社区管理员"));
      assertTrue(ClubTestServer.hasText(row.itemView, "欢迎来到社区"));
    } finally {
      server.stop();
    }
  }

  private static RecyclerView likesList(UserDetailMainActivity page) {
    for (Fragment f : page.getSupportFragmentManager().getFragments()) {
      if (f instanceof ItemThreadFragment && ((ItemThreadFragment) f).getTabType() == 5 && f.getView() != null) {
        return ((ItemThreadFragment) f).getDataBinding().itemtRecyView;
      }
    }
    return null;
  }
}
