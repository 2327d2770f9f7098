/*
 * Signs in as tom on the main screen, opens the Mine tab and clicks the first title tag to reach
 * the title page. It then wears the user's only title and waits for the reloaded list to report it
 * worn. `layOut` measures and lays out a RecyclerView in a fixed box, so its row views exist
 * before they are clicked or looked up. Cleanup clears login and stops the server even on failure.
 */
package com.vivo.club.userDetail.titlePage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.club.titles.TitleAdapter;
import app.club.titles.TitleViewHolder;
import com.vivo.club.ClubTestServer;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** The Mine tab's title tag opens the user's titles, and wearing one reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class TitlePageMainActivityTest {
  @Test
  public void titleFromTheMineTabIsWorn() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
      ClubTestServer.signIn(home, "tom");
      home.getDataBinding().mainBottTabMineView.performClick();
      ItemMineMainFragment mine = home.getMineFragment();
      RecyclerView tags = mine.getDataBinding().mineFragContView.mineFragTagRecy;
      // Waits for the tags to arrive from the server; this assumes the tag list already has an
      // adapter.
      ClubTestServer.waitFor(() -> tags.getAdapter().getItemCount() > 0);
      // Clicking the first tag records the intent that the title page is then built from.
      layOut(tags).getChildAt(0).performClick();
      TitlePageMainActivity page = Robolectric.buildActivity(TitlePageMainActivity.class,
          shadowOf(home).getNextStartedActivity()).setup().get();
      // The adapter is taken once. The later wait passes only if the page refills this same
      // adapter, not if it sets a new one.
      TitleAdapter titles = page.adapter.getValue();
      ClubTestServer.waitFor(() -> titles.getItemCount() == 1);
      assertEquals("新人", titles.titles.get(0).getTitleName());
      TitleViewHolder row = (TitleViewHolder) layOut(page.getDataBinding().titlePageRecy).findViewHolderForAdapterPosition(0);
      row.notWornBadge.performClick();
      // the page reloads its titles from the server, now with the title worn
      ClubTestServer.waitFor(() -> titles.getItemCount() == 1 && titles.titles.get(0).getWear());
    } finally {
      com.vivo.account.AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  private static RecyclerView layOut(RecyclerView list) {
    // The width is exactly 1000 and the height is UNSPECIFIED; the 1000 by 2000 layout then
    // creates the visible rows.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
    list.layout(0, 0, 1000, 2000);
    return list;
  }
}
