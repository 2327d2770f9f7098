/*
 * Walks a shop flow end to end against a stub server started before and stopped after each test.
 * It uses the open, sign and wait helpers of the shop fragment's test to reach the goods list. It
 * opens the goods at position 1, taps the buy bar, confirms the exchange, then builds the exchange
 * log from the intent the detail page started and checks its first row. Login info is cleared
 * after each test, so the next one starts signed out.
 */
package com.vivo.dramevia.pages.goods;

import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.count;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.openShop;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.signToday;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.GoodDetailFragment;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog.ExChangeLogMainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** From the V-coin tab a user opens a goods page, exchanges it from the buy bar and finds it in the exchange log. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailActivityTest {
  /**
   * Per instance, so each test gets a fresh server and its own data.
   */
  private StubServer server;

  @Before
  public void startServer() {
    server = ClubTestServer.start();
  }

  @After
  public void stopServer() {
    // Clears the sign-in before the server goes, so no token from this run carries into the next
    // test.
    com.vivo.account.AccountHelper.clearLoginInfo();
    server.stop();
  }

  @Test
  public void exchangeFromTheBuyBarLandsInTheLog() throws Exception {
    MainHomeActivity home = openShop();
    signToday(home);
    // Waits for more than one row because the row at adapter position 1 is opened next.
    waitFor(() -> count(home.findViewById(R.id.ralda_dor_shop_goods_recy)) > 1);
    GoodDetailFragment detail = openGoods(home, 1);
    assertEquals("手机壁纸包", detail.nameView.getText().toString());
    // A RecyclerView creates no children until it is measured and laid out, so without these two
    // calls getChildAt(0) would find no row.
    detail.goodsList.measure(0, 0);
    detail.goodsList.layout(0, 0, 1000, 2000);
    // The intro text is the first child of the first row's item container.
    ViewGroup intro = detail.goodsList.getChildAt(0).findViewById(R.id.item_cotainer);
    assertEquals("高清壁纸十张", ((TextView) intro.getChildAt(0)).getText().toString());
    detail.buyGroup.performClick();
    // The exchange window is created after the tap, so the wait covers both the window and its
    // title view before the title is clicked.
    waitFor(() -> detail.exchangeWindow != null && detail.exchangeWindow.titleView != null);
    detail.exchangeWindow.titleView.performClick();
    // The confirm dialog appears only once the exchange request has answered, so the wait also
    // covers the server round trip.
    waitFor(() -> detail.confirmDialog != null);
    assertEquals("兑换成功", detail.confirmDialog.titleView.getText().toString());
    // The dialog's action button starts the exchange log, whose intent is read from the detail
    // fragment's activity.
    detail.confirmDialog.actionButton.performClick();
    ExChangeLogMainActivity log = Robolectric.buildActivity(ExChangeLogMainActivity.class,
        shadowOf(detail.getActivity()).getNextStartedActivity()).setup().get();
    RecyclerView rows = log.findViewById(R.id.exchange_log_recy);
    // The log loads its rows from the server, so layout waits until at least one row is in the
    // adapter.
    waitFor(() -> count(rows) > 0);
    rows.measure(0, 0);
    rows.layout(0, 0, 1000, 2000);
    assertEquals("手机壁纸包", ((TextView) rows.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
    assertTrue(ClubTestServer.hasText(rows.getChildAt(0), "联系客服"));
  }

  /** Taps the goods row at position and opens the detail page it starts. */
  static GoodDetailFragment openGoods(MainHomeActivity home, int position) throws InterruptedException {
    RecyclerView list = home.findViewById(R.id.ralda_dor_shop_goods_recy);
    list.measure(0, 0);
    // The 3000-pixel height lays out enough rows that the holder for the given position exists;
    // findViewHolderForAdapterPosition returns null for a position that is not laid out.
    list.layout(0, 0, 1000, 3000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    // The detail activity is built from the intent the row tap started on the home activity.
    GoodDetailActivity page = Robolectric.buildActivity(GoodDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    // Takes the first fragment of the detail page as its GoodDetailFragment.
    GoodDetailFragment detail = (GoodDetailFragment) page.getSupportFragmentManager().getFragments().get(0);
    // Returns only after the goods detail has arrived, so callers can read the name and list at
    // once.
    waitFor(() -> detail.goodDetail != null);
    return detail;
  }
}
