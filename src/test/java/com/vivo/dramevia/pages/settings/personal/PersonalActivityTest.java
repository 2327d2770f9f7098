package com.vivo.dramevia.pages.settings.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.mine3.UserInfoFragment;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Job 14: signed in, the user edits the nickname in the personal centre; the page shows it back from the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
  @Test
  public void nicknameEditReachesTheServer() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      ActivityNavigator.openPersonalCenter(host, null);
      PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      UserInfoFragment info = (UserInfoFragment) page.getSupportFragmentManager().getFragments().get(0);
      ClubTestServer.waitFor(() -> "mia".contentEquals(info.nicknameText.getText()));
      info.nicknameLayout.performClick();
      ClubTestServer.waitFor(() -> info.editDialog.getView() != null);
      info.editDialog.inputField.setText("mia2");
      info.editDialog.titleView.performClick();
      ClubTestServer.waitFor(() -> "mia2".contentEquals(info.nicknameText.getText()));
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }
}
