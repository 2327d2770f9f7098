/*
 * Tests the first start of the splash screen. The agreement panel is shown and no screen is
 * started until the agree button is clicked. Clicking it stores the consent, starts
 * MainHomeActivity and finishes the splash. Another test checks that the app version is written to
 * shared preferences on the first start.
 */
package com.vivo.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.iqoo_sp.sp.SpAgents;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A first start shows the privacy agreement; accepting it is stored and hands on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashMainActivityTest {
  @Test
  public void acceptingTheAgreementOpensTheMainScreen() {
    SplashMainActivity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
    // Runs the work that the splash has posted, so the panel's visibility reflects its settled
    // state.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_private_view).getVisibility());
    assertFalse(SpAgents.getSystemSettingsAgent().isProtocolAgreed());
    // Before consent is given, nothing may have been started.
    assertNull(shadowOf(splash).getNextStartedActivity());

    splash.findViewById(R.id.splash_comit_btn).performClick();
    // Runs the work posted by the click before the stored flag and the started intent are checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(SpAgents.getSystemSettingsAgent().isProtocolAgreed());
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainHomeActivity.class.getName(), next.getComponent().getClassName());
    // The splash finishes itself, so pressing back cannot return to it.
    assertTrue(splash.isFinishing());
  }

  @Test
  public void firstStartStoresTheAppVersion() {
    SplashMainActivity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
    // Mode 0 is Context.MODE_PRIVATE. Only the presence of app_version is checked, not its value.
    assertTrue(splash.getSharedPreferences("vivo_community_sp", 0).contains("app_version"));
  }
}
