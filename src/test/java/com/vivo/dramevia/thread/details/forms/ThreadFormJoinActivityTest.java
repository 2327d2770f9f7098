package com.vivo.dramevia.thread.details.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Job 22: an event thread's sign-up opens its form page, which shows a row for each field of the thread's form. */
@RunWith(RobolectricTestRunner.class)
public class ThreadFormJoinActivityTest {
  @Test
  public void formPageListsTheFormsFields() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      ActivityNavigator.openFormPage(host, 103, 10000);
      ThreadFormJoinActivity page = Robolectric.buildActivity(ThreadFormJoinActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      ViewGroup rows = page.findViewById(R.id.upload_container);
      // thread 103 carries the sign-up form of the seed: name, phone and a choice of session
      ClubTestServer.waitFor(() -> rows.getChildCount() == 3);
      assertFalse(page.findViewById(R.id.action_dim).isEnabled());
      assertEquals(3, rows.getChildCount());
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }
}
