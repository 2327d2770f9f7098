/*
 * Signs in on a throwaway host activity, opens the recommend page and waits for exactly three
 * rows. It then finds the row with the wanted name, clicks its follow button and waits for the
 * button text to change. Last, it asks the server's follow list directly, so the follow is checked
 * on the server and not only on screen.
 */
package com.vivo.club.main_home.homeFrag.followFrag;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import recommend.UserViewHolder;
import stubserver.StubServer;

/** The recommended users list the server's users, and a row's follow button follows that user. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFollowMainActivityTest {
  @Test
  public void followButtonFollowsTheRecommendedUser() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      RecommendFollowMainActivity page = Robolectric.buildActivity(RecommendFollowMainActivity.class).setup().get();
      RecyclerView list = page.getDataBinding().recommendFoolwRecyView;
      // The loop below visits exactly positions 0 to 2 and casts each holder, so it relies on this
      // count; if no row matches the name, row stays null and the click throws.
      ClubTestServer.waitFor(() -> list.getChildCount() == 3);
      UserViewHolder row = null;
      for (int i = 0; i < 3; i++) {
        UserViewHolder h = (UserViewHolder) list.findViewHolderForAdapterPosition(i);
        if (h.nameText.getText().toString().equals("阿丽")) row = h;
      }
      row.followButton.performClick();
      // Copied into an effectively final local so that the lambda can capture it.
      UserViewHolder followed = row;
      ClubTestServer.waitFor(() -> followed.followButton.getText().toString().equals("已关注"));
      assertTrue(ClubTestServer.call(server, "GET", "api/v3/follow.list?filter[type]=1", AccountHelper.getLocalToken(), null)
          .toString().contains("u0000000000000002"));
    } finally {
      // Signing out in finally keeps the stored login from leaking into later tests.
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }
}
