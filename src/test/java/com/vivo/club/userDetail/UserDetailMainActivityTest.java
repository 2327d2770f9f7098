package com.vivo.club.userDetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.vivo.club.ClubTestServer;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserDetailMainActivityTest {
  @Test
  public void userPageShowsTheUsersProfile() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ActivityNavigator.openUserProfile(host, "u0000000000000002");
      UserDetailMainActivity page = Robolectric.buildActivity(UserDetailMainActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      ClubTestServer.waitFor(() -> page.userInfo != null);
      assertEquals("阿丽", page.getDataBinding().userDetailUserNameTv.getText().toString());
    } finally {
      server.stop();
    }
  }
}
