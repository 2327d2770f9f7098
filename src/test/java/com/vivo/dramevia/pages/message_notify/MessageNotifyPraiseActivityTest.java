/*
 * Covers the message centre's notices end to end. Three tests start their own stub server, seed it
 * through ClubTestServer.call with mia as the signed-in user and bob as the other user who likes
 * or votes, then open a notice page. Those tests poll while advancing the main looper's clock
 * until the rows appear. A fourth test needs no server: it binds a hand-built notice through
 * ThreadNotifyAdapter and checks the row's text. submitWork enters a contest work over raw HTTP,
 * because that entry is sent as multipart.
 */
package com.vivo.dramevia.pages.message_notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import app.dialog.holder.NotifyCommentHolder;
import app.dialog.holder.NotifyItemHolder;
import app.dialog.holder.NotifyThreadHolder;
import app.club.util.ClubUtils;
import app.message.ThreadNotifyAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.vivo.account.AccountHelper;
import com.google.gson.JsonParser;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.club.ClubTestServer;
import com.vivo.club.OperationalActivities.photography.detail.PhotographyCompositionDetailActivity;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** The message centre's notices list what other users did and open what they point to. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifyPraiseActivityTest {
  @Test
  public void likesEntryListsTheLikeOfTheUsersThread() throws Exception {
    // Started inside the test, and stopped in the finally block, so a failing wait or assert still
    // stops the server and clears the sign-in.
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      // Creates a thread as mia and keeps the id from the JSON answer, so bob's like can name it.
      int thread = ClubTestServer.call(server, "POST", "api/v3/thread.create", AccountHelper.getLocalToken(),
          "{\"title\":\"周末拍照\",\"content\":\"<p>去哪里</p>\"}").get("id").getAsInt();
      // The like comes from bob's token, so the notice lands in mia's list.
      ClubTestServer.call(server, "POST", "api/v5/users/likes", ClubTestServer.otherUser(server, "bob"),
          "{\"id\":" + thread + ",\"type\":\"thread\",\"isLiked\":true}");

      // Runs the login check, then polls until AccountHelper.debugEnabled is true before the
      // message centre is opened.
      AccountHelper.checkLoginState();
      ClubTestServer.waitFor(() -> AccountHelper.debugEnabled);
      ActivityNavigator.openMessageList(host);
      MessageActivity centre = Robolectric.buildActivity(MessageActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      RecyclerView rows = centre.findViewById(com.vivo.club.R.id.base_recycler_view);
      // the list refreshes through the refresh layout's animation: let the clock run
      ClubTestServer.waitFor(() -> {
        // Each poll advances the main looper's clock by 50 ms, so posted and delayed work, such as
        // the refresh animation, can make progress between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Waits for the first row to be a NotifyCommentHolder; its content view is tapped next to
        // open the likes page.
        return rows.findViewHolderForAdapterPosition(0) instanceof NotifyCommentHolder;
      });
      ((NotifyCommentHolder) rows.findViewHolderForAdapterPosition(0)).mContentView.performClick();

      MessageNotifyPraiseActivity likes = Robolectric.buildActivity(MessageNotifyPraiseActivity.class,
          shadowOf(centre).getNextStartedActivity()).setup().get();
      // Passes once the likes page shows both the liker's name and the liked thread's title.
      ClubTestServer.waitFor(() -> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ClubTestServer.hasText(likes.getWindow().getDecorView(), "bob")
            && ClubTestServer.hasText(likes.getWindow().getDecorView(), "周末拍照");
      });
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  @Test
  public void likeNoticeShowsItsTimeAsARelativeDate() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      int thread = ClubTestServer.call(server, "POST", "api/v3/thread.create", AccountHelper.getLocalToken(),
          "{\"title\":\"周末拍照\",\"content\":\"<p>去哪里</p>\"}").get("id").getAsInt();
      ClubTestServer.call(server, "POST", "api/v5/users/likes", ClubTestServer.otherUser(server, "bob"),
          "{\"id\":" + thread + ",\"type\":\"thread\",\"isLiked\":true}");

      AccountHelper.checkLoginState();
      ClubTestServer.waitFor(() -> AccountHelper.debugEnabled);
      // Builds the likes page directly, without the message centre or an intent.
      MessageNotifyPraiseActivity likes = Robolectric.buildActivity(MessageNotifyPraiseActivity.class).setup().get();
      ClubTestServer.waitFor(() -> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ClubTestServer.hasText(likes.getWindow().getDecorView(), "bob");
      });
      // The list belongs to the page's first fragment, so it is looked up in that fragment's view.
      RecyclerView rows = likes.getSupportFragmentManager().getFragments().get(0).getView()
          .findViewById(com.vivo.club.R.id.base_recycler_view);
      NotifyThreadHolder row = null;
      // Scans the adapter's positions for the first NotifyThreadHolder and stops once one is
      // found.
      for (int i = 0; row == null && i < rows.getAdapter().getItemCount(); i++) {
        if (rows.findViewHolderForAdapterPosition(i) instanceof NotifyThreadHolder) {
          row = (NotifyThreadHolder) rows.findViewHolderForAdapterPosition(i);
        }
      }
      // the server's "yyyy-MM-dd HH:mm:ss" shows as the app's relative date, not as it came
      assertEquals(ClubUtils.formatRelativeDateString(row.itemData.createdAt), row.timeText.getText().toString());
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  @Test
  public void voteNoticeOpensTheVotedWork() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      // Keeps the work id returned by the server, so the opened intent can be checked against it.
      int work = submitWork(server, AccountHelper.getLocalToken());
      // bob votes with an empty JSON body; the vote is what puts a notice in mia's system list.
      ClubTestServer.call(server, "POST", "api/v5/photography/works/" + work + "/vote", ClubTestServer.otherUser(server, "bob"), "{}");

      MessageNotifySystemActivity notices = Robolectric.buildActivity(MessageNotifySystemActivity.class).setup().get();
      RecyclerView rows = notices.findViewById(com.vivo.club.R.id.base_recycler_view);
      ClubTestServer.waitFor(() -> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return rows.findViewHolderForAdapterPosition(0) instanceof NotifyItemHolder;
      });
      // Tapping the first notice starts the work's detail page, which is read back as the next
      // started intent.
      rows.findViewHolderForAdapterPosition(0).itemView.performClick();
      Intent opened = shadowOf(notices).getNextStartedActivity();
      assertEquals(PhotographyCompositionDetailActivity.class.getName(), opened.getComponent().getClassName());
      // getIntExtra returns 0 when the extra is absent, so a missing id fails the comparison.
      assertEquals(work, opened.getIntExtra("extra_photography_composition_id", 0));
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  @Test
  public void threadNoticeWithItsThreadShowsTheThreadTitle() {
    // The host activity only supplies a context for the FrameLayout parent passed to
    // onCreateViewHolder.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    NotifyThreadItemDataNew notice = new NotifyThreadItemDataNew();
    notice.type = "thread";
    notice.data = new NotifyThreadItemDataNew.Data();
    notice.data.content = "你的帖子被设为精华";
    notice.thread = new NotifyThreadItemDataNew.Thread();
    notice.thread.title = "周末拍照";
    ThreadNotifyAdapter adapter = new ThreadNotifyAdapter();
    adapter.updateData(PageData_New.create(notice, 1), true);
    // Creates a holder for view type 0 and binds the one notice at position 0.
    NotifyItemHolder row = (NotifyItemHolder) adapter.onCreateViewHolder(new FrameLayout(host), 0);
    adapter.onBindViewHolder(row, 0);
    // The row's timeView holds the notice content and the thread title joined by a newline.
    assertEquals("你的帖子被设为精华\n周末拍照", row.timeView.getText().toString());
    // The footer container shows because the notice carries a thread.
    assertEquals(View.VISIBLE, row.footerContainer.getVisibility());
  }

  /** Enters a picture in the seed's photography contest as the token's user (multipart, as the app's entry page sends it). */
  private static int submitWork(StubServer server, String token) throws java.io.IOException {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/v5/photography/works").openConnection();
    c.setRequestMethod("POST");
    c.setRequestProperty("Authorization", "Bearer " + token);
    // The boundary "part" must match the "--part" delimiters in the body, and the closing
    // "--part--" ends the form.
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=part");
    c.setDoOutput(true);
    try (OutputStream out = c.getOutputStream()) {
      // Two form fields are sent: contestId, and a file part named a.png whose content is the
      // three bytes "PNG".
      out.write(("--part\r\nContent-Disposition: form-data; name=\"contestId\"\r\n\r\n1201\r\n"
          + "--part\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\nPNG\r\n--part--\r\n")
          .getBytes(StandardCharsets.UTF_8));
    }
    // getInputStream sends the request and reads the answer; on an error status HttpURLConnection
    // throws an IOException, which reaches the caller.
    try (InputStream in = c.getInputStream()) {
      // The work's id is read from the Data object of the JSON answer.
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("Data").get("id").getAsInt();
    }
  }
}
