/*
 * Tests that the shop's log entry opens the V-coin ledger and that the ledger shows rows. The test
 * reuses openShop, signToday, count and waitFor from the shop fragment's test. A new server is
 * started before each test, and the login is cleared and the server stopped after each one.
 */
package com.vivo.club.RaldaDorLog;

import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.count;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.openShop;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.signToday;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** After the daily sign, the shop's log entry opens the V-coin ledger, which lists the points paid. */
@RunWith(RobolectricTestRunner.class)
public class RaldaDorLogMainActivityTest {
  private StubServer server;

  @Before
  public void startServer() {
    server = ClubTestServer.start();
  }

  @After
  public void stopServer() {
    // The login is cleared before the server stops, so no signed-in state carries into the next
    // test.
    com.vivo.account.AccountHelper.clearLoginInfo();
    server.stop();
  }

  @Test
  public void ledgerListsTheSignPoints() throws Exception {
    MainHomeActivity home = openShop();
    signToday(home);
    home.findViewById(R.id.c_coin_shop_log_view).performClick();
    // The click only records an intent, so the ledger activity is built from that intent to run
    // it.
    RaldaDorLogMainActivity ledger = Robolectric.buildActivity(RaldaDorLogMainActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    // Polls until the ledger list reports at least one row, which is the points from the sign made
    // above.
    waitFor(() -> count(ledger.findViewById(R.id.ralda_dor_log_recy)) > 0);
  }
}
