/*
 * Tests the creative centre's tabbed lists against a StubServer. The first test opens the page
 * with select_type 1 and checks that the pager starts on tab 1. The second test creates the user's
 * threads, a reply, a like and a favourite on the server, then reaches the page from the Mine tab.
 * For each of the four tabs, assertTabLists checks the rows in order and the thread that the first
 * row opens.
 */
package com.vivo.club.cretative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.userDetail.itemFrag.ItemPLFragment;
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment;
import com.vivo.dramevia.thread.details.ThreadDetailsActivity;
import java.time.Duration;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/**
 * Each test signs in on a fresh server and clears the login in finally.
 */
@RunWith(RobolectricTestRunner.class)
public class CreativeMainActivityTest {
  @Test
  public void mineCommentsEntryOpensTheOwnContentOnItsTab() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      ClubTestServer.signIn(Robolectric.buildActivity(Activity.class).setup().get(), "mia");
      // the Mine tab's "comments" entry (MineMainClickListener 8)
      Intent intent = new Intent().putExtra("select_type", 1);
      CreativeMainActivity page = Robolectric.buildActivity(CreativeMainActivity.class, intent).setup().get();
      // Waits until all four tabs exist before the pager position is read.
      ClubTestServer.waitFor(() -> page.pageAdapter.getItemCount() == 4);
      // A select_type of 1 must leave the pager on index 1.
      assertEquals(1, page.getDataBinding().creativeViewPager.getCurrentItem());
    } finally {
      com.vivo.account.AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  /**
   * From the Mine tab, the creative centre lists the user's threads, replies, likes and favourites; a row opens its thread.
   * A thread page (which pins the density to the display's initial one) is opened and closed first, as a user would.
   */
  @Test
  public void creativeCentreListsTheUsersOwnContent() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
      ClubTestServer.signIn(home, "mia");
      String token = AccountHelper.getLocalToken();
      // The returned ids are kept so that the first tab's top row can be matched to the newer
      // thread.
      int first = ClubTestServer.call(server, "POST", "api/v3/thread.create", token, "{\"type\":1,\"content\":\"<p>周末拍照</p>\"}").get("id").getAsInt();
      int second = ClubTestServer.call(server, "POST", "api/v3/thread.create", token, "{\"type\":1,\"content\":\"<p>夜景练习</p>\"}").get("id").getAsInt();
      // A reply to thread 101, which the replies tab must list with 101 as its thread.
      ClubTestServer.call(server, "POST", "api/v3/posts.create", token, "{\"id\":101,\"content\":\"<p>写得好</p>\"}");
      // A like on thread 102, which the likes tab must open.
      ClubTestServer.call(server, "POST", "api/v5/users/likes", token, "{\"id\":102,\"type\":\"thread\",\"isLiked\":true}");
      // A favourite on thread 101, which the favourites tab must open.
      ClubTestServer.call(server, "POST", "api/v5/users/favorites", token, "{\"id\":101,\"isFavorite\":true}");
      ActivityNavigator.openThreadDetails(home, 101);
      // The thread page is built from the recorded intent, set up and destroyed at once, so it is
      // opened and closed before the creative centre runs.
      Robolectric.buildActivity(ThreadDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().destroy();

      home.getDataBinding().mainBottTabMineView.performClick();
      home.getMineFragment().getDataBinding().mineFragContView.mineFragCreateThreadView.performClick();
      // The tap on the Mine tab's entry only records an intent, so the page is built from that
      // intent.
      CreativeMainActivity page = Robolectric.buildActivity(CreativeMainActivity.class,
          shadowOf(home).getNextStartedActivity()).setup().get();
      // newest first; the reply names its thread (101, "欢迎来到社区")
      assertTabLists(page, 0, second, "夜景练习", "周末拍照");
      assertTabLists(page, 1, 101, "写得好");
      assertTabLists(page, 2, 102, "今晚的城市夜景");
      assertTabLists(page, 3, 101, "欢迎来到社区");
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  /** Taps the tab, waits for the pager to rest on its page and its rows to show the texts in order, then taps the first row: its thread opens. */
  private static void assertTabLists(CreativeMainActivity page, int tab, int threadId, String... texts) throws InterruptedException {
    ((ViewGroup) page.getDataBinding().creativeTabLayout.getChildAt(0)).getChildAt(tab).performClick();
    // Each tab's fragment is taken from the page adapter rather than looked up by view, so the
    // exact tab's list is checked.
    Fragment f = page.pageAdapter.tabs.get(tab).fragment;
    ViewPager2 pager = page.getDataBinding().creativeViewPager;
    ClubTestServer.waitFor(() -> {
      // Each poll advances the looper by 50 ms so that the pager's page-change scroll can reach
      // SCROLL_STATE_IDLE.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      // The count compared is the number of laid-out children, not the adapter size, so every
      // expected row is bound before it is read.
      return pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE && f.getView() != null && list(f).getChildCount() == texts.length;
    });
    assertEquals(tab, pager.getCurrentItem());
    for (int i = 0; i < texts.length; i++) {
      // Each position must contain its text. The text is also the failure message, so a failure
      // names the missing row.
      assertTrue(texts[i], ClubTestServer.hasText(list(f).findViewHolderForAdapterPosition(i).itemView, texts[i]));
    }
    list(f).findViewHolderForAdapterPosition(0).itemView.performClick();
    // The first row must start a thread page whose thread_id extra is the expected thread. A
    // missing extra reads as 0.
    assertEquals(threadId, shadowOf(page).getNextStartedActivity().getIntExtra("thread_id", 0));
  }

  /**
   * ItemPLFragment exposes its list as itemPLRecyView. Any other fragment is cast to
   * ItemThreadFragment, so a tab holding some other type throws ClassCastException.
   */
  private static RecyclerView list(Fragment f) {
    return f instanceof ItemPLFragment ? ((ItemPLFragment) f).getDataBinding().itemPLRecyView
        : ((ItemThreadFragment) f).getDataBinding().itemtRecyView;
  }
}
