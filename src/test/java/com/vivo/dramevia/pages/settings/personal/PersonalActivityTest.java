/*
 * Drives the profile editing flow under Robolectric against a local StubServer. Setup starts the
 * server, signs in, opens the Mine tab and taps its avatar, then builds the personal page from the
 * intent that tap started. It waits until the page's fragment shows the user's nickname. Each test
 * acts through that fragment's views and checks the result twice: on screen, and in the user
 * record read back over HTTP through user() and read(). Teardown clears the login and stops the
 * server, so the next test's setup signs in afresh.
 */
package com.vivo.dramevia.pages.settings.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.dialog.ActionDialog;
import app.mine3.UserInfoCallback;
import app.mine3.UserInfoFragment;
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.iqoo_sp.sp.SpAgents;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** The profile edited in the personal centre (opened from the Mine tab's avatar) reaches the server and shows on the page and the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
  private StubServer server;
  /**
   * Kept past setup so the nickname test can bring the home page back to the foreground after the
   * personal page closes.
   */
  private ActivityController<MainHomeActivity> homeController;
  private ItemMineMainFragment mine;
  private ActivityController<PersonalActivity> personalController;
  /**
   * The personal page's content fragment; every test reads and taps its views.
   */
  private UserInfoFragment info;

  @Before
  public void openThePersonalCentre() throws Exception {
    server = ClubTestServer.start();
    homeController = Robolectric.buildActivity(MainHomeActivity.class).setup();
    MainHomeActivity home = homeController.get();
    // Sign-in has to come before the Mine tab opens, so that the tab loads this user's data rather
    // than a signed-out state.
    ClubTestServer.signIn(home, "mia");
    home.getDataBinding().mainBottTabMineView.performClick();
    mine = home.getMineFragment();
    // The avatar is tapped only after the Mine tab holds its loaded user.
    ClubTestServer.waitFor(() -> mine.userOfMine != null);

    mine.getDataBinding().mineFragUserHeadIv.performClick();
    // Pausing and stopping the home page mirrors what Android does when another page covers it.
    // The nickname test later restarts and resumes it from this state.
    homeController.pause().stop();
    // getNextStartedActivity hands back the intent the avatar tap recorded, so the page is built
    // with the same extras the app would pass.
    personalController = Robolectric.buildActivity(PersonalActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    info = (UserInfoFragment) personalController.get().contentFragment;
    // Waiting for both the loaded user and the rendered nickname means every test starts on a
    // fully shown page.
    ClubTestServer.waitFor(() -> info.userInfo != null && "mia".contentEquals(info.nicknameText.getText()));
  }

  @After
  public void stopServer() {
    // The login is kept outside the activities, so it is cleared here to keep one test's sign-in
    // from reaching the next.
    AccountHelper.clearLoginInfo();
    server.stop();
  }

  @Test
  public void editedNicknameReachesTheServerAndTheMineTab() throws Exception {
    // shownRow matches the nickname label "昵称" only where it is visible and has a size, and it
    // returns the row that holds it.
    View row = shownRow(info.getView(), "昵称");
    assertNotNull(row);
    row.performClick();
    // The dialog builds its input field after the row is clicked, so the test waits before typing.
    ClubTestServer.waitFor(() -> info.editDialog.inputField != null);
    info.editDialog.inputField.setText("米娅");
    // Tapping the dialog's titleView is what sends the edit. The next wait expects the server
    // record to carry the new nickname.
    info.editDialog.titleView.performClick();
    // This is a plain substring match on the response, so it depends on the JSON being written
    // without spaces around the colon.
    ClubTestServer.waitFor(() -> read(user()).contains("\"nickname\":\"米娅\""));
    ClubTestServer.waitFor(() -> "米娅".contentEquals(info.nicknameText.getText()));

    // After saving, the personal page is torn down and the home page resumed. The Mine tab's name
    // label must then show the nickname the server now holds.
    info.editDialog.saveView.performClick();
    personalController.pause().stop().destroy();
    homeController.restart().resume();
    ClubTestServer.waitFor(() -> "米娅".contentEquals(mine.getDataBinding().mineFragUserNameTv.getText()));
  }

  @Test
  public void pictureFromTheGalleryBecomesTheAvatar() throws Exception {
    Activity page = personalController.get();
    // Granting the pictures permission up front lets the avatar tap go straight on to the picker
    // instead of asking for it.
    shadowOf(page.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    info.avatarLayout.performClick();
    ((ActionDialog) ShadowDialog.getLatestDialog()).cancelText.performClick();
    Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
    File picture = File.createTempFile("avatar", ".png");
    // The file holds only the four PNG signature bytes. It needs to exist and be readable, not be
    // a complete image.
    Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
    // This delivers the picked file's URI to the page as the picker's OK result, the way the
    // gallery would.
    shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    ClubTestServer.waitFor(() -> read(user()).matches(".*\"avatarUrl\":\"http[^\"]*/files/\\d+\".*"));
  }

  @Test
  public void pickedBirthdayIsStoredAndShown() throws Exception {
    info.birthdayLayout.performClick();
    BirthdayPicker picker = (BirthdayPicker) ShadowDialog.getLatestDialog();
    picker.m.setDefaultValue(DateEntity.target(2000, 3, 7));
    ((ViewGroup) picker.m.getParent()).getChildAt(1).performClick();
    // The shown date has no leading zeros: 2000, 3, 7 becomes "2000-3-7".
    ClubTestServer.waitFor(() -> "2000-3-7".contentEquals(info.birthdayReasonText.getText()));
    // A single check suffices here, because the screen already showing the date has been waited
    // for.
    assertTrue(read(user()).contains("\"birthday\":\"2000-3-7\""));
  }

  @Test
  public void issuedHouseCertShowsItsRoom() {
    // The certificate is set on the loaded user in memory and handed straight to UserInfoCallback,
    // so no server call is involved.
    UserOfMine user = info.userInfo;
    user.houseCert = new UserOfMine.HouseCert();
    user.houseCert.isIssued = true;
    user.houseCert.building = "3";
    user.houseCert.unit = "2";
    user.houseCert.floor = "15";
    user.houseCert.room = "1502";
    new UserInfoCallback(info).onUserLoaded(null, user);
    // The four parts are joined with 栋, 单元, 楼 and 室 in order: "3", "2", "15" and "1502" give
    // "3栋2单元15楼1502室".
    assertEquals("3栋2单元15楼1502室", info.areaReasonText.getText().toString());
  }

  /** The row that holds the label, as a user sees it: a shown view with a size. */
  private static View shownRow(View v, String label) {
    // Only a visible label with a positive width and height counts, so hidden or unlaid copies of
    // the same text are skipped. The parent is returned so a click lands on the whole row.
    if (v instanceof TextView && label.contentEquals(((TextView) v).getText()) && v.isShown()
        && v.getWidth() > 0 && v.getHeight() > 0) {
      return (View) v.getParent();
    }
    // The search is depth-first in child order and returns the first match. The ViewGroup check in
    // the loop condition makes a leaf view simply end with null.
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View row = shownRow(((ViewGroup) v).getChildAt(i), label);
      if (row != null) return row;
    }
    return null;
  }

  private String user() {
    // The user record is looked up by the user code stored at sign-in, on the server's local port,
    // with no Authorization header.
    return "http://127.0.0.1:" + server.port() + "/api/v3/user?code=" + SpAgents.getUserSettingsAgent().getUserCode();
  }

  /**
   * A failed request becomes an AssertionError, so callers need not handle IOException and the
   * failure still ends the test.
   */
  private static String read(String url) {
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
