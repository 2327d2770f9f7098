/*
 * Checks that opening the picture browser with three picture addresses and index 1 shows the
 * second picture and the page text "2/3". A plain Activity stands in for the feed. The test reads
 * the intent it started and builds PicBrowseActivity from that intent. One stub server serves the
 * whole class.
 */
package com.vivo.dramevia.pages.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.vivo.club.R;
import java.util.Arrays;
import navigation.ActivityNavigator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** A feed's picture opens the browser at that picture, with the page count of the thread's pictures. */
@RunWith(RobolectricTestRunner.class)
public class PicBrowseActivityTest {
  static StubServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = ClubTestServer.start();
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Test
  public void opensAtTheTappedPicture() {
    Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
    // Each address is the club.api.url system property with files/ and a number appended, so the
    // second one ends in files/2.
    String base = System.getProperty("club.api.url") + "files/";
    // The index is zero-based, so 1 asks for the second of the three addresses.
    ActivityNavigator.openPicBrowse(feed, Arrays.asList(base + "1", base + "2", base + "3"), null, 1, true);
    Intent next = shadowOf(feed).getNextStartedActivity();
    Activity browser = Robolectric.buildActivity(PicBrowseActivity.class, next).setup().get();
    // Runs the work posted to the main looper, so the pager has its page and the indicator its
    // text before the asserts read them.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, ((ViewPager) browser.findViewById(R.id.pager_pic)).getCurrentItem());
    // The indicator is one-based over the list size: index 1 of 3 shows as "2/3".
    assertEquals("2/3", ((TextView) browser.findViewById(R.id.tv_pic_page_indicator)).getText().toString());
  }
}
