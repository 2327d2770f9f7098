/*
 * Signs in, signs for today, opens the lucky-draw tab and draws twice. After each draw it checks
 * the prize dialog's text and records the names of prizes actually won. It then opens the prize
 * log and compares the log's rows with those names. Prizes of type "4" show the no-win text and
 * are not recorded. Won names are inserted at the front, so the list runs newest first and must
 * match the log row by row. `waitAdvancing` moves the main looper's clock forward on every poll,
 * so the draw animation and the board's delayed reload can finish.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog;

import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.count;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.openShop;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.signToday;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.vivo.club.ClubTestServer;
import com.vivo.club.Beans.PrizeData;
import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import lottery.dialog.CoinRewardDialog;
import lottery.dialog.PrizeDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** The user draws twice on the lucky board, sees each prize's text and finds the prizes in the prize log. */
@RunWith(RobolectricTestRunner.class)
public class PrizeLogMainActivityTest {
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
  public void twoDrawsShowTheirPrizesAndLandInTheLog() throws Exception {
    MainHomeActivity home = openShop();
    signToday(home);
    home.findViewById(R.id.ralda_dor_tab_lucky_view).performClick();
    waitFor(() -> {
      LuckyLotteryView board = home.findViewById(R.id.lucky_lottery_view);
      return board != null && board.luckyDrawData != null;
    });
    LuckyLotteryView board = home.findViewById(R.id.lucky_lottery_view);
    List<String> won = new ArrayList<>();
    // Two rounds. Each one clicks the draw button, answers any confirmation, reads the prize
    // dialog, closes it and waits for the board to reload its draw count.
    for (int draw = 0; draw < 2; draw++) {
      board.btnGroup.view.performClick();
      // The second draw first shows a CoinRewardDialog; its right button must be pressed before
      // the prize dialog appears.
      if (draw == 1) {
        ((CoinRewardDialog) ShadowDialog.getLatestDialog()).rightButton.performClick();
      }
      waitAdvancing(() -> ShadowDialog.getLatestDialog() instanceof PrizeDialog && ShadowDialog.getLatestDialog().isShowing());
      PrizeDialog dialog = (PrizeDialog) ShadowDialog.getLatestDialog();
      PrizeData prize = dialog.prize;
      // A type "4" prize is checked through the dialog's name text, and any other type through its
      // description text.
      if ("4".equals(prize.getPrizeType())) {
        assertEquals("谢谢参与", dialog.nameText.getText().toString());
      } else {
        assertEquals("恭喜获得" + prize.getPrize_name() + "!\n您就是今日的锦鲤呀！", dialog.descText.getText().toString());
        // Inserting at index 0 keeps the newest prize first. For example, wins A then B give [B,
        // A].
        won.add(0, prize.getPrize_name());
      }
      dialog.dismiss();
      // After `rollAgain`, the draw count is awaited so the next click acts on the reloaded board.
      // The count reads "1" after the first round and "2" after the second.
      board.rollAgain();
      String count = String.valueOf(draw + 1);
      waitAdvancing(() -> count.equals(board.luckyDrawData.getCount()));
    }
    home.findViewById(R.id.ralda_dor_top_my_coin_my_jp_view).performClick();
    // Opens the log from the intent the "my prizes" click recorded.
    PrizeLogMainActivity log = Robolectric.buildActivity(PrizeLogMainActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    RecyclerView rows = log.findViewById(R.id.prize_log_recy);
    // no prize won: the page turns to its empty view
    waitAdvancing(() -> count(rows) == won.size() && rows.getVisibility() == (won.isEmpty() ? View.GONE : View.VISIBLE));
    // Both measure specs are 0 (UNSPECIFIED). The 1000 by 3000 box then holds every row, at most
    // two here, so `getChildAt(i)` finds each one.
    rows.measure(0, 0);
    rows.layout(0, 0, 1000, 3000);
    for (int i = 0; i < won.size(); i++) {
      assertEquals(won.get(i), ((TextView) rows.getChildAt(i).findViewById(R.id.prize_log_row_prize_name_tv)).getText().toString());
    }
  }

  /** Waits while the main looper's clock runs on, for the board's animation and its delayed reload. */
  private static void waitAdvancing(BooleanSupplier done) throws InterruptedException {
    waitFor(() -> {
      // Each poll advances the clock by 100 ms before testing the condition.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      return done.getAsBoolean();
    });
  }
}
