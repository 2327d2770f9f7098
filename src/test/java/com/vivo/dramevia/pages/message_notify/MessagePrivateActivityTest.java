package com.vivo.dramevia.pages.message_notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.message.PrivateMessageFragment;
import java.time.Duration;
import java.util.ArrayList;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/**
 * Private messages sent from the chat page show there, are held by the server in the room the page reads
 * back, and show in the message centre's conversation list; an empty input can't be sent; emoji picked in the
 * chat's selector go into the input and are sent with it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagePrivateActivityTest {
  @Test
  public void sentMessagesShowInTheChatAndTheConversationList() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      EmojiDatasUtil.getEmojiGroups(true, false, null); // as the start does once the agreement is accepted
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      PrivateMessageFragment page = openChat(host);
      // in the new chat, once its (empty) list and its refresh header's image are in, the emoji button shows the
      // selector: 微笑 and 握手, tapped there, go into the input one after the other
      ClubTestServer.waitFor(() -> page.lastPageData != null
          && ((ImageView) ((ViewGroup) page.refreshLayout.getRefreshHeader().getView()).getChildAt(0)).getDrawable() != null);
      page.emojiToggle.performClick();
      for (String name : new String[] {"微笑", "握手"}) {
        ArrayList<View> emoji = new ArrayList<>();
        ClubTestServer.waitFor(() -> {
          emoji.clear();
          page.emojiSelector.findViewsWithText(emoji, "表情" + name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
          return !emoji.isEmpty() && emoji.get(0).isShown() && emoji.get(0).getWidth() > 0;
        });
        emoji.get(0).performClick();
      }
      assertEquals(":weixiao::woshou:", page.inputField.getText().toString());
      for (String text : new String[] {"", "晚上好", "明天见"}) { // the first message is the emoji's codes
        page.inputField.append(text);
        ClubTestServer.waitFor(page.sendButton::isEnabled);
        page.sendButton.performClick();
        ClubTestServer.waitFor(() -> page.inputField.getText().length() == 0);
        assertFalse(page.sendButton.isEnabled());
        Thread.sleep(900); // the send button takes one tap in 800 ms
      }
      page.emojiToggle.performClick(); // hides the selector, so the list has its height
      ClubTestServer.waitFor(() -> ClubTestServer.hasText(page.getView(), "晚上好") && ClubTestServer.hasText(page.getView(), "明天见"));
      String held = ClubTestServer.call(server, "GET", "api/v4/chat/message/list?filter[roomId]=" + page.roomId,
          AccountHelper.getLocalToken(), null).toString();
      assertTrue(held, held.contains(":weixiao::woshou:") && held.contains("晚上好") && held.contains("明天见"));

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
      // a tap on the conversation's row opens the chat with 小博 and both messages
      ArrayList<View> shown = new ArrayList<>();
      centre.getWindow().getDecorView().findViewsWithText(shown, "明天见", View.FIND_VIEWS_WITH_TEXT);
      View row = shown.get(0);
      while (!(row.getParent() instanceof RecyclerView)) {
        row = (View) row.getParent();
      }
      row.performClick();
      MessagePrivateActivity reopened = Robolectric.buildActivity(MessagePrivateActivity.class,
          shadowOf(centre).getNextStartedActivity()).setup().get();
      View chatView = reopened.getWindow().getDecorView();
      ClubTestServer.waitFor(() -> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ClubTestServer.hasText(chatView, "小博") && ClubTestServer.hasText(chatView, "晚上好")
            && ClubTestServer.hasText(chatView, "明天见");
      });
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  @Test
  public void pictureIsSentFromTheAttachPanel() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      PrivateMessageFragment page = openChat(Robolectric.buildActivity(Activity.class).setup().get());
      assertTrue(page.attachButton.isShown());
      page.attachButton.performClick();
      assertTrue(page.cameraButton.isShown() && page.attachPanel.isShown());
      page.attachPanel.performClick();
      // the gallery asks for the pictures permission, which the user allows, then hands back a picture
      Activity chat = page.getActivity();
      shadowOf(chat).receiveResult(ClubTestServer.allow(chat).intent, Activity.RESULT_OK,
          new Intent().setData(ClubTestServer.png(chat, "chat")));
      // the picture is uploaded, then sent as an image message (type 2) that the server holds with its address
      ClubTestServer.waitFor(() -> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
          String held = ClubTestServer.call(server, "GET", "api/v4/chat/message/list?filter[roomId]=" + page.roomId,
              AccountHelper.getLocalToken(), null).toString();
          return held.contains("\"type\":2") && held.contains("/files/");
        } catch (java.io.IOException e) {
          throw new AssertionError(e);
        }
      });
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  /** Signs in as mia and opens the chat with 小博 from the host page; returns the chat's page once its input shows. */
  private static PrivateMessageFragment openChat(Activity host) throws InterruptedException {
    ClubTestServer.signIn(host, "mia");
    ActivityNavigator.openPrivateMessage(host, 0, "u0000000000000003", "小博");
    MessagePrivateActivity chat = Robolectric.buildActivity(MessagePrivateActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    ClubTestServer.waitFor(() -> chat.contentFragment != null && ((PrivateMessageFragment) chat.contentFragment).sendButton != null);
    return (PrivateMessageFragment) chat.contentFragment;
  }
}
