package com.vivo.dramevia.pages.settings.personal;

import static org.robolectric.Shadows.shadowOf;

import app.mine3.UserInfoFragment;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.iqoo_sp.sp.SpAgents;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;

/** Job 14: the nickname edited in the personal centre (opened from the Mine tab's avatar) reaches the server and shows on the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
  @Test
  public void editedNicknameReachesTheServerAndTheMineTab() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      ActivityController<MainHomeActivity> homeController = Robolectric.buildActivity(MainHomeActivity.class).setup();
      MainHomeActivity home = homeController.get();
      ClubTestServer.signIn(home, "mia");
      home.getDataBinding().mainBottTabMineView.performClick();
      ItemMineMainFragment mine = home.getMineFragment();
      ClubTestServer.waitFor(() -> mine.userOfMine != null);

      mine.getDataBinding().mineFragUserHeadIv.performClick();
      homeController.pause().stop();
      ActivityController<PersonalActivity> personalController = Robolectric.buildActivity(PersonalActivity.class,
          shadowOf(home).getNextStartedActivity()).setup();
      UserInfoFragment info = (UserInfoFragment) personalController.get().contentFragment;
      ClubTestServer.waitFor(() -> info.userInfo != null && "mia".contentEquals(info.nicknameText.getText()));
      info.nicknameLayout.performClick();
      ClubTestServer.waitFor(() -> info.editDialog.inputField != null);
      info.editDialog.inputField.setText("米娅");
      info.editDialog.titleView.performClick();
      String user = "http://127.0.0.1:" + server.port() + "/api/v3/user?code=" + SpAgents.getUserSettingsAgent().getUserCode();
      ClubTestServer.waitFor(() -> read(user).contains("\"nickname\":\"米娅\""));
      ClubTestServer.waitFor(() -> "米娅".contentEquals(info.nicknameText.getText()));

      info.editDialog.saveView.performClick();
      personalController.pause().stop().destroy();
      homeController.restart().resume();
      ClubTestServer.waitFor(() -> "米娅".contentEquals(mine.getDataBinding().mineFragUserNameTv.getText()));
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  private static String read(String url) {
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
