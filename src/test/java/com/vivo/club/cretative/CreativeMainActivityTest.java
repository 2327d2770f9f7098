package com.vivo.club.cretative;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.vivo.club.ClubTestServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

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
      ClubTestServer.waitFor(() -> page.pageAdapter.getItemCount() == 4);
      assertEquals(1, page.getDataBinding().creativeViewPager.getCurrentItem());
    } finally {
      com.vivo.account.AccountHelper.clearLoginInfo();
      server.stop();
    }
  }
}
