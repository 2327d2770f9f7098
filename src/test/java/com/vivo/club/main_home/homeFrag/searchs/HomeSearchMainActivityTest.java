/*
 * Walks the search flow from the Home tab to the results screen, with a fresh stub server started
 * before and stopped after each test. Robolectric does not launch the activities a click starts.
 * Each next screen is therefore built by hand from the intent recorded on the previous activity's
 * shadow. The local waitFor drives the main looper between checks so that replies posted to it are
 * delivered.
 */
package com.vivo.club.main_home.homeFrag.searchs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** The search box of the Home tab opens the search screen (its hot topics from the server); a search word opens the results screen, which lists the server's threads holding it. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchMainActivityTest {
  /**
   * Replaced in startServer before every test, so no state carries over between tests.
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
  public void searchWordOpensTheResults() throws Exception {
    MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainHomeActivity.class)).setup().get();
    waitFor(() -> home.findViewById(R.id.ItemHomeSearch) != null);
    home.findViewById(R.id.ItemHomeSearch).performClick();
    // Fails with an exception if the click started nothing, because the recorded intent would be
    // null.
    HomeSearchMainActivity search = Robolectric.buildActivity(HomeSearchMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    waitFor(() -> filled(search.findViewById(R.id.best_hot_conver_recy)));
    ((android.widget.EditText) search.findViewById(R.id.home_search_input)).setText("摄影");
    search.findViewById(R.id.home_search_btn).performClick();
    Intent next = shadowOf(search).getNextStartedActivity();
    assertEquals(com.vivo.club.main_home.homeFrag.searchs.result.ItemHomeSearchMainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("摄影", next.getStringExtra("search_word"));
    // Made visible because rowTitles reads only a list that is shown.
    android.app.Activity results = Robolectric.buildActivity(com.vivo.club.main_home.homeFrag.searchs.result.ItemHomeSearchMainActivity.class, next).setup().visible().get();
    waitFor(() -> results.findViewById(R.id.thread_recy) != null
        && com.vivo.club.main_home.homeFrag.ItemHomeFragmentTest.rowTitles(results.findViewById(R.id.thread_recy)).contains("夏日摄影活动报名"));
  }

  /**
   * Checks the condition before each round and runs at most 500 rounds. Each round advances the
   * main looper's clock by 50 ms and sleeps 10 ms of real time, so background work can post its
   * results. That gives up to 25 s of looper time and at least 5 s of real sleep. A condition that
   * is already true returns at once; one still false after the last round fails the final assert.
   */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

  /**
   * Counts the adapter's items, not the laid-out children, so this holds even before the list is
   * drawn.
   */
  static boolean filled(RecyclerView list) {
    return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
  }
}
