/*
 * Checks that attaching a ResponsiveLayout as an activity's content fills displayInfo on the
 * shared ResponsiveManager singleton.
 */
package com.vivo.responsivecore;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A responsive layout built with the screen's context publishes its display info on attach. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponsiveLayoutTest {
  @Test
  public void attachingPublishesTheScreensDisplayInfo() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The singleton outlives each test, so the field is cleared first; a value left over from
    // earlier would let the assertion pass without the attach.
    ResponsiveManager.getInstance().displayInfo = null;
    activity.setContentView(new ResponsiveLayout(activity, null));
    assertNotNull(ResponsiveManager.getInstance().displayInfo);
  }
}
