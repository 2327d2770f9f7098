package com.vivo.club.main_home.raldaDorShopFrag;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evmerel.account.base.BBKAccountManager;
import com.vivo.account.AccountHelper;
import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog.ExChangeLogMainActivity;
import com.youth.banner.Banner;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** Signed in, the user opens the V-coin tab of the main screen and sees the goods the server sells. */
@RunWith(RobolectricTestRunner.class)
public class ItemRaldaDorShopFragmentTest {
  private StubServer server;

  @Before
  public void startServer() {
    server = ClubTestServer.start();
  }

  @After
  public void stopServer() {
    com.vivo.account.AccountHelper.clearLoginInfo();
    server.stop();
  }

  @Test
  public void shopListsTheGoods() throws Exception {
    MainHomeActivity home = openShop();
    waitFor(() -> count(home.findViewById(R.id.ralda_dor_shop_goods_recy)) > 0);
  }

  /** The sign, lucky-draw and task tabs and the exchange-log entry each show a word; the entry opens the exchange log. */
  @Test
  public void tabsAndExchangeLogEntryShowTheirWords() throws Exception {
    MainHomeActivity home = openShop();
    waitFor(() -> ClubTestServer.hasText(home.findViewById(R.id.ralda_dor_top_my_coin_change_log_view), "兑换记录"));
    assertEquals("每日签到", ((TextView) home.findViewById(R.id.ralda_dor_tab_every_day_sign_tv)).getText().toString());
    assertEquals("幸运抽奖", ((TextView) home.findViewById(R.id.ralda_dor_tab_lucky_tv)).getText().toString());
    assertEquals("每日任务", ((TextView) home.findViewById(R.id.ralda_dor_ever_day_task_tv)).getText().toString());
    home.findViewById(R.id.ralda_dor_top_my_coin_change_log_view).performClick();
    assertEquals(ExChangeLogMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  /** Switching the top tabs leaves the banner as it is, and a later banner load still reaches it. */
  @Test
  public void tabSwitchesKeepTheBannerUpdating() throws Exception {
    MainHomeActivity home = openShop();
    Banner banner = home.findViewById(R.id.c_coin_shop_banner);
    waitFor(() -> banner.getAdapter() != null);
    Object adapter = banner.getAdapter();
    home.findViewById(R.id.ralda_dor_tab_lucky_view).performClick();
    home.findViewById(R.id.ralda_dor_tab_every_day_sign_view).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(adapter, banner.getAdapter());
    home.getRaldaDorShopFragment().viewModel.loadBanner(2);
    waitFor(() -> banner.getAdapter() != adapter);
  }

  /** Signs in through the account stand-in and the app's token exchange, then opens the main screen's V-coin tab. */
  public static MainHomeActivity openShop() throws InterruptedException {
    BBKAccountManager.getInstance().signIn("tester");
    AccountHelper.checkLoginState();
    waitFor(() -> !TextUtils.isEmpty(AccountHelper.getLocalToken()));
    MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainHomeActivity.class)).setup().get();
    home.findViewById(R.id.mainBottTabRaldaDorView).performClick();
    return home;
  }

  /** The daily sign from the shop's sign tab; waits until the day counter shows the first day in a row. */
  public static void signToday(MainHomeActivity home) throws InterruptedException {
    waitFor(() -> home.findViewById(R.id.every_sign_day_sign_btn) != null);
    home.findViewById(R.id.every_sign_day_sign_btn).performClick();
    waitFor(() -> "已连续签到1天".equals(((TextView) home.findViewById(R.id.every_sign_day_num_tv)).getText().toString()));
  }

  public static int count(RecyclerView list) {
    return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  public static void waitFor(BooleanSupplier done) throws InterruptedException {
    ClubTestServer.waitFor(done);
  }
}
