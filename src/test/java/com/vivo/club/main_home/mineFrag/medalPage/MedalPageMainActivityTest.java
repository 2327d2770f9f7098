package com.vivo.club.main_home.mineFrag.medalPage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.vivo.club.ClubTestServer;
import com.vivo.club.userDetail.UserDetailMainActivity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MedalPageMainActivityTest {
  @Test
  public void medalsOfAUserOpenFromTheirPage() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      UserDetailMainActivity user = Robolectric.buildActivity(UserDetailMainActivity.class,
          new Intent().putExtra("user_code_key", "u0000000000000001")).setup().get();
      ClubTestServer.waitFor(() -> user.userInfo != null);
      user.getDataBinding().userDetailContView.userDetailContMedalTitleView.performClick();
      MedalPageMainActivity page = Robolectric.buildActivity(MedalPageMainActivity.class,
          shadowOf(user).getNextStartedActivity()).setup().get();
      ClubTestServer.waitFor(() -> page.adapterLazy.getValue().getItemCount() > 0);
      assertEquals("TA的勋章", page.getDataBinding().medalPageTitleView.baseTitle.getText().toString());
    } finally {
      server.stop();
    }
  }
}
