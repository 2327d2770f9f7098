/*
 * Opens the settings page the way the Mine tab does: ActivityNavigator.openSettings starts it from
 * a plain host, and the test builds SettingActivity from that intent. It checks that the page
 * shows the navigator's version name. It then clicks the download item and waits for the server's
 * answer to show as a toast with the "latest version" text. A stub server runs per test.
 */
package com.vivo.dramevia.pages.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import com.vivo.club.R;
import navigation.ActivityNavigator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** The settings page, opened as the Mine tab opens it, checks the version at the server on a click. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
  /**
   * Per instance, so each test gets a fresh server.
   */
  private StubServer server;

  @Before
  public void startServer() {
    server = ClubTestServer.start();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void versionCheckAnswersUpToDate() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityNavigator.openSettings(host);
    SettingActivity page = Robolectric.buildActivity(SettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    // Runs the posted work so the version text is set before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(ActivityNavigator.getVersionName(), ((TextView) page.findViewById(R.id.settings_main_version_text)).getText().toString());
    page.findViewById(R.id.settings_main_download_item).performClick();
    // Polls until the first toast is shown, which happens only after the version check answers.
    ClubTestServer.waitFor(() -> ShadowToast.shownToastCount() > 0);
    // The toast uses its own layout, so its text is read from the vivo_pre_toast_text view in that
    // layout, not from the toast message.
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.vivo_pre_toast_text);
    assertEquals(page.getString(R.string.version_latest), toast.getText().toString());
  }
}
