/*
 * Signs in as mia from a bare host activity, opens a user page through the navigator's recorded
 * intent, then toggles follow and like. After each toggle it checks the server's JSON, read back
 * over plain HTTP, and the page's own state. `read` fetches the stub server's API with
 * `URL.openStream`, so server-side counts are checked apart from the app's own client. `postsTab`
 * finds the thread-list fragment of tab type 4 that has a view. Cleanup clears login and stops the
 * server even when an assertion fails.
 */
package com.vivo.club.userDetail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.club.cover.PromoCardSimpleHolder;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** On a user page, the follow button follows and unfollows, and a thread row's like button likes and unlikes. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailFollowAndLikeTest {
  @Test
  public void followAndLikeReachTheServerAndTurnBack() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      // The base URL is built from the stub server's port on loopback; each `read` call appends an
      // endpoint path to it.
      String api = "http://127.0.0.1:" + server.port() + "/api/";
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      ActivityNavigator.openUserProfile(host, "u0000000000000002");
      UserDetailMainActivity page = Robolectric.buildActivity(UserDetailMainActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().visible().get();
      ClubTestServer.waitFor(() -> page.userInfo != null);

      // 阿丽 has one fan in the seed (小博)
      page.getDataBinding().userDetailContView.userDetailContFollowBtn.performClick();
      // The fan count goes from 1 to 2 on follow and back to 1 on unfollow. The request is
      // asynchronous, so the test waits instead of asserting at once.
      ClubTestServer.waitFor(() -> read(api + "v3/user?code=u0000000000000002").contains("\"fansCount\":2"));
      // The page must see itself as following before the second click, or that click would follow
      // again instead of unfollowing.
      ClubTestServer.waitFor(() -> page.userInfo.getFollow() == 1);
      page.getDataBinding().userDetailContView.userDetailContFollowBtn.performClick();
      ClubTestServer.waitFor(() -> read(api + "v3/user?code=u0000000000000002").contains("\"fansCount\":1"));

      // her thread 102 on the posts tab, laid out on the next frames: let the clock run
      ClubTestServer.waitFor(() -> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The holder at position 0 exists only once the posts page is created and laid out. Each
        // poll advances the clock by 50 ms.
        return postsTab(page) != null && postsTab(page).getDataBinding().itemtRecyView.findViewHolderForAdapterPosition(0) != null;
      });
      ItemThreadFragment posts = postsTab(page);
      PromoCardSimpleHolder row = (PromoCardSimpleHolder) posts.getDataBinding().itemtRecyView.findViewHolderForAdapterPosition(0);
      row.actionButton.performClick();
      ClubTestServer.waitFor(() -> read(api + "v5/threads/102").contains("\"likeCount\":1"));
      // Waits until the adapter's first thread is marked liked, so the next click unlikes it and
      // `likeCount` returns from 1 to 0.
      ClubTestServer.waitFor(() -> posts.threadAdapter.threads.get(0).isLiked());
      row.actionButton.performClick();
      ClubTestServer.waitFor(() -> read(api + "v5/threads/102").contains("\"likeCount\":0"));
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  private static ItemThreadFragment postsTab(UserDetailMainActivity page) {
    for (Fragment f : page.getSupportFragmentManager().getFragments()) {
      // Only a fragment with a view counts, so this stays null until the pager has created the
      // posts page.
      if (f instanceof ItemThreadFragment && ((ItemThreadFragment) f).getTabType() == 4 && f.getView() != null) return (ItemThreadFragment) f;
    }
    return null;
  }

  private static String read(String url) {
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (java.io.IOException e) {
      // `waitFor` takes a BooleanSupplier, which cannot throw checked exceptions. The IOException
      // is rethrown as an AssertionError, which fails the test.
      throw new AssertionError(e);
    }
  }
}
