/*
 * End-to-end tests of a contest page against a local StubServer. Each test signs a user in through
 * ClubTestServer, opens the contest with id 1201 and polls the main looper until the server's
 * replies have filled the ViewPager2 tabs. rows and list find the first shown, non-empty
 * RecyclerView under a view and count its adapter items. The first test also uploads a work and
 * checks the separate works search. Every test clears the login and stops the server in finally,
 * so the next test starts signed out.
 */
package com.vivo.club.OperationalActivities.photography.competition;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.api.ApiClient;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.OperationalActivities.photography.searchs.PhotographySearchMainActivity;
import com.vivo.club.R;
import com.vivo.dramevia.request.VivoNewApi;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** A contest's page lists its works in its three tabs, and the works search finds only the matching ones. */
@RunWith(RobolectricTestRunner.class)
public class PhotographyCompetitionMainActivityTest {
  @Test
  public void tabsListTheWorksAndSearchFindsTheMatchingOnes() throws Exception {
    // Starting the server sets the club.api.url property to its port, so the page's API calls must
    // come after this.
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      // mia enters a work with a picture: its card sizes the cover to the picture's ratio
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      // Writes a 30x40 PNG so that the uploaded work has a real picture with a known ratio.
      ImageIO.write(new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB), "png", png);
      // Calls the app's own API service directly with the signed-in token. execute() blocks until
      // the upload is stored, so the page opened next already sees the work.
      ApiClient.createService(VivoNewApi.class).uploadFile_photography(new MultipartBody.Builder().setType(MultipartBody.FORM)
          .addFormDataPart("contestId", "1201").addFormDataPart("name", "晨雾")
          .addFormDataPart("file", "a.png", RequestBody.create(png.toByteArray(), MediaType.get("image/png"))).build()).execute();

      // The contest id is passed under the extra key photography_detail_id. The search page below
      // uses a different key.
      PhotographyCompetitionMainActivity page = Robolectric.buildActivity(PhotographyCompetitionMainActivity.class,
          new Intent().putExtra("photography_detail_id", 1201)).setup().get();
      ViewPager2 pager = page.findViewById(R.id.competition_view_pager);
      // The adapter is only set once the contest data has arrived, so the tabs cannot be read
      // before this wait ends.
      ClubTestServer.waitFor(() -> pager.getAdapter() != null);
      // newest works, by votes (the seed's two and mia's), and mia's own
      int[] counts = {3, 3, 1};
      for (int tab = 0; tab < 3; tab++) {
        // Passing false jumps to the tab without a scroll animation, so no animation has to settle
        // before the count is read.
        pager.setCurrentItem(tab, false);
        // Copied into a local variable because the lambda below can only capture an effectively
        // final value.
        int expected = counts[tab];
        Fragment shown = page.getPageAdapter().tabs.get(tab).fragment;
        // The fragment's view may still be null. list(null) returns null, so rows gives 0 and the
        // wait keeps polling.
        ClubTestServer.waitFor(() -> rows(shown.getView()) == expected);
      }
      View mine = page.getPageAdapter().tabs.get(2).fragment.getView();
      // The third tab holds only the signed-in user's own work, so its first row must carry the
      // title that was just uploaded.
      assertEquals("晨雾", ((TextView) list(mine).getChildAt(0).findViewById(R.id.new_creation_title)).getText().toString());

      PhotographySearchMainActivity search = Robolectric.buildActivity(PhotographySearchMainActivity.class,
          new Intent().putExtra("photo_search_detail_id", 1201)).setup().get();
      ((EditText) search.findViewById(R.id.photo_creation_input)).setText("长桥");
      search.findViewById(R.id.photo_creation_btn).performClick();
      View root = search.getWindow().getDecorView();
      // The wait checks both that rows exist and that the first row shows the match, so the
      // assertions below read a row that is already bound.
      ClubTestServer.waitFor(() -> rows(root) > 0 && ClubTestServer.hasText(list(root).getChildAt(0), "雨后长桥"));
      assertEquals("雨后长桥", ((TextView) list(root).getChildAt(0).findViewById(R.id.new_creation_title)).getText().toString());
      // rows counts adapter items rather than visible children, so this asserts that the search
      // returned exactly one work.
      assertEquals(1, rows(root));
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  /**
   * Votes from the newest-works tab, where the vote control is the row's new_creation_comment
   * view.
   */
  @Test
  public void aVoteOnANewWorkShowsItVotedWithOneVoteMore() throws Exception {
    voteOnTheFirstWorkShowsItVotedWithOneVoteMore(0, R.id.new_creation_comment);
  }

  /**
   * Votes from the ranked tab, where the vote control is item_creation_normal_vote.
   */
  @Test
  public void aVoteOnARankedWorkShowsItVotedWithOneVoteMore() throws Exception {
    voteOnTheFirstWorkShowsItVotedWithOneVoteMore(1, R.id.item_creation_normal_vote);
  }

  /** mia votes on the first of the tab's two seeded works, which start at 0 votes. */
  private static void voteOnTheFirstWorkShowsItVotedWithOneVoteMore(int tab, int voteButton) throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      PhotographyCompetitionMainActivity page = Robolectric.buildActivity(PhotographyCompetitionMainActivity.class,
          new Intent().putExtra("photography_detail_id", 1201)).setup().get();
      ViewPager2 pager = page.findViewById(R.id.competition_view_pager);
      ClubTestServer.waitFor(() -> pager.getAdapter() != null);
      pager.setCurrentItem(tab, false);
      Fragment shown = page.getPageAdapter().tabs.get(tab).fragment;
      // Waits for the two seeded works. Clicking before the rows are bound would find no row.
      ClubTestServer.waitFor(() -> rows(shown.getView()) == 2);
      View works = shown.getView();
      list(works).getChildAt(0).findViewById(voteButton).performClick();
      // The voted label and the new count are awaited separately, because each may appear on its
      // own rebind after the server replies.
      ClubTestServer.waitFor(() -> ClubTestServer.hasText(list(works).getChildAt(0), "已投"));
      ClubTestServer.waitFor(() -> ClubTestServer.hasText(list(works).getChildAt(0), "1票"));
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  /**
   * Returns 0 when no shown, non-empty list is found, and that includes a null view. Otherwise it
   * returns the adapter's item count, which can be larger than the number of rows on screen.
   */
  private static int rows(View v) {
    RecyclerView r = list(v);
    return r == null ? 0 : r.getAdapter().getItemCount();
  }

  /** The shown list that has rows. */
  private static RecyclerView list(View v) {
    // Hidden lists and lists with no laid-out children are skipped. The search is depth-first, so
    // the first match in child order wins.
    if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0) {
      return (RecyclerView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = list(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }
}
