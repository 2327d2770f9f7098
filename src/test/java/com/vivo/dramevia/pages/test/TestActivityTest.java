/*
 * Builds the debug page from its manifest entry, taps its user settings button and checks that the
 * started intent targets SettingActivity.
 */
package com.vivo.dramevia.pages.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.vivo.club.R;
import com.vivo.dramevia.pages.settings.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug page, started by its manifest entry, opens the settings from its "user settings" button. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
  @Test
  public void userSettingsButtonOpensSettings() {
    TestActivity page = Robolectric.buildActivity(TestActivity.class).setup().get();
    // Running the main looper's queued tasks lets any work posted during setup finish before the
    // button is tapped.
    shadowOf(Looper.getMainLooper()).idle();
    page.findViewById(R.id.btn_user_settings).performClick();
    // Robolectric records the started intent instead of launching it, so only its target class is
    // checked.
    Intent next = shadowOf(page).getNextStartedActivity();
    assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
  }
}
