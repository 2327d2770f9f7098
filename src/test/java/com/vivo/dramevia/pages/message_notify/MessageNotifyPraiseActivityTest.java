package com.vivo.dramevia.pages.message_notify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.dialog.holder.NotifyCommentHolder;
import androidx.recyclerview.widget.RecyclerView;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import java.time.Duration;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Job 11: the message centre's likes entry opens the likes notices, which list another user's like of the user's thread. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifyPraiseActivityTest {
  @Test
  public void likesEntryListsTheLikeOfTheUsersThread() throws Exception {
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
      ActivityNavigator.openMessageList(host);
      MessageActivity centre = Robolectric.buildActivity(MessageActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      RecyclerView rows = centre.findViewById(com.vivo.club.R.id.base_recycler_view);
      // the list refreshes through the refresh layout's animation: let the clock run
      ClubTestServer.waitFor(() -> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return rows.findViewHolderForAdapterPosition(0) instanceof NotifyCommentHolder;
      });
      ((NotifyCommentHolder) rows.findViewHolderForAdapterPosition(0)).mContentView.performClick();

      MessageNotifyPraiseActivity likes = Robolectric.buildActivity(MessageNotifyPraiseActivity.class,
          shadowOf(centre).getNextStartedActivity()).setup().get();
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
}
