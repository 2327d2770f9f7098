/*
 * Tests the contest list page against a StubServer that is shared by the whole class. No user
 * signs in. The test waits for the list to fill, taps its first row and checks the intent that
 * Robolectric recorded.
 */
package com.vivo.club.OperationalActivities.photography.entrance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity;
import com.vivo.club.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** The contest list comes from the server, and a tap on a running contest opens that contest. */
@RunWith(RobolectricTestRunner.class)
public class PhotographyEntranceActivityTest {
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
  public void listsTheContestsAndOpensOne() throws Exception {
    PhotographyEntranceActivity page = Robolectric.buildActivity(PhotographyEntranceActivity.class,
        new Intent().putExtra("title_name", "摄影")).setup().get();
    RecyclerView list = page.findViewById(R.id.photo_entr_item_recy);
    // Rows appear only after the server's reply is handled on the main looper.
    ClubTestServer.waitFor(() -> list.getChildCount() > 0);
    list.getChildAt(0).performClick();
    // Robolectric records a started activity instead of launching it, so the tap is checked
    // through the intent it left behind.
    Intent next = shadowOf(page).getNextStartedActivity();
    assertEquals(PhotographyCompetitionMainActivity.class.getName(), next.getComponent().getClassName());
    // The default of 0 makes a missing extra fail the test rather than throw.
    assertEquals(1201, next.getIntExtra("photography_detail_id", 0));
  }
}
