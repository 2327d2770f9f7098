package com.vivo.dramevia.pages.message_notify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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

/** Job 11: a private message sent from the chat page shows in the message centre's conversation list. */
@RunWith(RobolectricTestRunner.class)
public class MessagePrivateActivityTest {
  @Test
  public void sentMessageShowsInTheConversationList() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      ActivityNavigator.openPrivateMessage(host, 0, "u0000000000000001", "社区管理员");
      MessagePrivateActivity chat = Robolectric.buildActivity(MessagePrivateActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      ClubTestServer.waitFor(() -> chat.contentFragment != null && ((PrivateMessageFragment) chat.contentFragment).sendButton != null);
      PrivateMessageFragment page = (PrivateMessageFragment) chat.contentFragment;
      page.inputField.setText("晚上好");
      ClubTestServer.waitFor(page.sendButton::isEnabled);
      page.sendButton.performClick();
      ClubTestServer.waitFor(() -> page.inputField.getText().length() == 0);

      // the message centre waits for the start's token check, which VivoApp runs once consent is given
      AccountHelper.checkLoginState();
      ClubTestServer.waitFor(() -> AccountHelper.debugEnabled);
      ActivityNavigator.openMessageList(host);
      MessageActivity centre = Robolectric.buildActivity(MessageActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      // the list refreshes through the refresh layout's animation: let the clock run
      ClubTestServer.waitFor(() -> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return hasText(centre.getWindow().getDecorView(), "晚上好");
      });
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  private static boolean hasText(View v, String text) {
    if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }
}
