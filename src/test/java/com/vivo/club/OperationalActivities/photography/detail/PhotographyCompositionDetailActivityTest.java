/*
 * Tests voting from the detail page of another user's work. After a user is signed in, the page is
 * opened for work 1301 and the test waits until the vote button is shown and laid out. It clicks
 * the button and then checks the page's voted state and the vote count the server stored.
 */
package com.vivo.club.OperationalActivities.photography.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** A visitor votes for another user's work from the work's page. */
@RunWith(RobolectricTestRunner.class)
public class PhotographyCompositionDetailActivityTest {
  @Test
  public void visitorVotesThroughTheShownButton() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      // 霓虹街角 (1301) is 阿丽's work in the open contest 1201
      Activity page = Robolectric.buildActivity(PhotographyCompositionDetailActivity.class,
          new Intent().putExtra("extra_photography_composition_id", 1301)).setup().get();
      TextView vote = page.findViewById(R.id.vivo_pre_rl_vote_btn);
      // The width check makes sure layout has run, not only that the button is visible, before its
      // text is read and it is clicked.
      ClubTestServer.waitFor(() -> vote.isShown() && vote.getWidth() > 0);
      assertEquals("投票", vote.getText().toString());
      // Before the vote, the vote_action view must stay hidden while the plain vote button is
      // shown.
      assertFalse(page.findViewById(R.id.vivo_pre_vote_action).isShown());

      vote.performClick();
      // The voted view appears only after the server answers, which is why the looper is polled
      // here.
      ClubTestServer.waitFor(() -> page.findViewById(R.id.vivo_pre_vote_voted).isShown());
      assertFalse(vote.isShown());
      // The count starts at 0, so one vote must show it as 1.
      assertEquals("1票", ((TextView) page.findViewById(R.id.vivo_pre_tv_vote_count)).getText().toString());
      // Reads the work again straight from the server with no token, which proves that the vote
      // was stored and not only drawn on screen.
      assertEquals(1, ClubTestServer.call(server, "GET", "api/v5/photography/works/1301", null, null).get("voteCount").getAsInt());
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }
}
