package com.vivo.club.main_home.raldaDorShopFrag.tabfrags;

import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.count;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.openShop;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.waitFor;

import android.widget.TextView;
import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** Jobs 17, 18 and 19: the sign, task and lucky-draw tabs at the head of the V-coin shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabsTest {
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

  /** Job 17: the sign button signs in for today and the day counter shows the first day in a row. */
  @Test
  public void signButtonSignsToday() throws Exception {
    MainHomeActivity home = openShop();
    waitFor(() -> home.findViewById(R.id.every_sign_day_sign_btn) != null);
    home.findViewById(R.id.every_sign_day_sign_btn).performClick();
    waitFor(() -> "已连续签到1天".equals(((TextView) home.findViewById(R.id.every_sign_day_num_tv)).getText().toString()));
  }

  /** Job 18: the task tab lists today's tasks from the server. */
  @Test
  public void taskTabListsTodaysTasks() throws Exception {
    MainHomeActivity home = openShop();
    waitFor(() -> home.findViewById(R.id.ralda_dor_ever_day_task_view) != null);
    home.findViewById(R.id.ralda_dor_ever_day_task_view).performClick();
    waitFor(() -> count(home.findViewById(R.id.ralda_dor_tab_every_task_recy)) > 0);
  }

  /** Job 19: the lucky-draw tab fills its board from the server; the day's first draw is free. */
  @Test
  public void luckyTabShowsTheBoard() throws Exception {
    MainHomeActivity home = openShop();
    waitFor(() -> home.findViewById(R.id.ralda_dor_tab_lucky_view) != null);
    home.findViewById(R.id.ralda_dor_tab_lucky_view).performClick();
    waitFor(() -> {
      LuckyLotteryView board = home.findViewById(R.id.lucky_lottery_view);
      return board != null && board.btnGroup != null && board.btnGroup.view != null && "本次免费".equals(board.btnGroup.view.subText);
    });
  }
}
