/*
 * Opens the all-topics activity against the stub server and polls until its right-hand list shows
 * two expected topic names. The activity is built from an explicit intent, set up and made visible
 * so that its list lays out rows. The helper below reads only the rows that are laid out. The
 * activity and the server are torn down in finally whether the wait passes or fails.
 */
package com.vivo.club.hotconversion;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** All topics (as the navigator opens it) lists the first category's topics from the server. */
@RunWith(RobolectricTestRunner.class)
public class AllHotConversionMainActivityTest {
  @Test
  public void listsTheTopicsOfTheFirstCategory() throws Exception {
    StubServer server = ClubTestServer.start();
    // Starts as null so that finally can tell whether building the activity threw before there was
    // anything to destroy.
    org.robolectric.android.controller.ActivityController<AllHotConversionMainActivity> controller = null;
    try {
      controller = Robolectric.buildActivity(AllHotConversionMainActivity.class,
          new Intent(RuntimeEnvironment.getApplication(), AllHotConversionMainActivity.class)).setup().visible();
      AllHotConversionMainActivity topics = controller.get();
      RecyclerView list = topics.findViewById(R.id.all_hot_conversion_right_recy);
      // shows reads only the children that are currently laid out, so the poll keeps going until
      // the server's reply has been bound and laid out; a topic scrolled past the visible rows
      // would never match.
      ClubTestServer.waitFor(() -> shows(list, "手机摄影") && shows(list, "夜景挑战"));
    } finally {
      if (controller != null) controller.destroy(); // its observers would take later tests' replies
      // Stopped only after destroy, so the activity never outlives the server it talks to.
      server.stop();
    }
  }

  private static boolean shows(RecyclerView list, String name) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View title = list.getChildAt(i).findViewById(R.id.tv_friend_name);
      // The instanceof check also rejects a row with no such view, where findViewById gives null;
      // contentEquals compares against the CharSequence as it is, without building a String.
      if (title instanceof TextView && name.contentEquals(((TextView) title).getText())) return true;
    }
    return false;
  }
}
