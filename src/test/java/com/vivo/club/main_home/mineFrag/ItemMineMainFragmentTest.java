/*
 * Signs in on the main screen, switches to the Mine tab through its binding and waits until the
 * fragment holds the user loaded from the server. It then checks the shown name. The login and the
 * server are cleared in finally so later tests start signed out.
 */
package com.vivo.club.main_home.mineFrag;

import static org.junit.Assert.assertEquals;

import com.vivo.club.ClubTestServer;
import com.vivo.club.main_home.MainHomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Once signed in, the Mine tab shows the user's profile from the server. */
@RunWith(RobolectricTestRunner.class)
public class ItemMineMainFragmentTest {
  @Test
  public void mineTabShowsTheSignedInUser() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
      ClubTestServer.signIn(home, "mia");
      home.getDataBinding().mainBottTabMineView.performClick();
      ItemMineMainFragment mine = home.getMineFragment();
      ClubTestServer.waitFor(() -> mine.userOfMine != null);
      // Read only after userOfMine is set, so the name view has been filled from that profile.
      assertEquals("mia", mine.getDataBinding().mineFragUserNameTv.getText().toString());
    } finally {
      com.vivo.account.AccountHelper.clearLoginInfo();
      server.stop();
    }
  }
}
