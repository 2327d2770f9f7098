package com.vivo.dramevia.pages.message_notify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.message.PrivateMessageFragment;
import java.time.Duration;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/**
 * Job 11: two private messages sent from the chat page show there, are held by the server in the room the page
 * reads back, and show in the message centre's conversation list; an empty input can't be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagePrivateActivityTest {
  @Test
  public void sentMessagesShowInTheChatAndTheConversationList() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      ActivityNavigator.openPrivateMessage(host, 0, "u0000000000000001", "社区管理员");
      MessagePrivateActivity chat = Robolectric.buildActivity(MessagePrivateActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      ClubTestServer.waitFor(() -> chat.contentFragment != null && ((PrivateMessageFragment) chat.contentFragment).sendButton != null);
      PrivateMessageFragment page = (PrivateMessageFragment) chat.contentFragment;
      for (String text : new String[] {"晚上好", "明天见"}) {
        page.inputField.setText(text);
        ClubTestServer.waitFor(page.sendButton::isEnabled);
        page.sendButton.performClick();
        ClubTestServer.waitFor(() -> page.inputField.getText().length() == 0);
        assertFalse(page.sendButton.isEnabled());
        Thread.sleep(900); // the send button takes one tap in 800 ms
      }
      ClubTestServer.waitFor(() -> ClubTestServer.hasText(page.getView(), "晚上好") && ClubTestServer.hasText(page.getView(), "明天见"));
      String held = ClubTestServer.call(server, "GET", "api/v4/chat/message/list?filter[roomId]=" + page.roomId,
          AccountHelper.getLocalToken(), null).toString();
      assertTrue(held, held.contains("晚上好") && held.contains("明天见"));

      // the message centre waits for the start's token check, which VivoApp runs once consent is given
      AccountHelper.checkLoginState();
      ClubTestServer.waitFor(() -> AccountHelper.debugEnabled);
      ActivityNavigator.openMessageList(host);
      MessageActivity centre = Robolectric.buildActivity(MessageActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      // the list refreshes through the refresh layout's animation: let the clock run
      ClubTestServer.waitFor(() -> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ClubTestServer.hasText(centre.getWindow().getDecorView(), "明天见");
      });
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }
}
