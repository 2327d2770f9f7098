package com.vivo.dramevia.thread.publish;

import static com.vivo.club.ClubTestServer.allow;
import static com.vivo.club.ClubTestServer.png;
import static com.vivo.dramevia.thread.publish.ThreadPublishOfMiniActivityTest.idle;
import static com.vivo.dramevia.thread.publish.ThreadPublishOfMiniActivityTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.ActionDialog;
import app.feed.holders.MediaViewHolder;
import app.pages.TopicSelectorFragment;
import app.publish.holder.ImageItemHolder2;
import app.thread.ThreadDetailFragment;
import app.ui.text.UiUtils2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import com.vivo.dramevia.pages.browse.PicBrowseActivity;
import com.vivo.dramevia.thread.details.ThreadDetailsActivity;
import com.vivo.html_parser.HtmlParseUtil;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** A normal thread with a title, text and two pictures, written on the page a link opens, is stored, with a
 * picked video too; its thread page shows the pictures, and re-editing it saves the change. */
@RunWith(RobolectricTestRunner.class)
public class ThreadPublishOfNormalActivityTest {
  @Test
  public void normalThreadIsStoredAndReEdited() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      UiUtils2.openLink(host, "vivoclub://com.vivo.club/deep?page=thread_publish&type_default=0", null);
      ThreadPublishFragment2 page = open(host);
      page.titleHolder.titleInput.setText("周末徒步");
      page.currentTextHolder.input.setText("山顶的风景很好");
      // 添加图片 → 从相册选择: the gallery hands back two pictures, and both upload
      page.imageButton.performClick();
      ((ActionDialog) ShadowDialog.getLatestDialog()).cancelText.performClick();
      ShadowActivity.IntentForResult picker = allow(page.getActivity());
      Intent picked = new Intent();
      picked.setClipData(new ClipData("pictures", new String[] {"image/png"}, new ClipData.Item(png(page.getActivity(), "a"))));
      picked.getClipData().addItem(new ClipData.Item(png(page.getActivity(), "b")));
      shadowOf(page.getActivity()).receiveResult(picker.intent, Activity.RESULT_OK, picked);
      shadowOf(host).clearNextStartedActivities(); // the gallery is answered; the editor opened later is the next one
      ClubTestServer.waitFor(() -> {
        idle();
        return pictures(page).size() == 2 && pictures(page).stream().allMatch(picture -> picture.item.uploadResult != null);
      });
      sendWithTheFirstTopic(page);
      ClubTestServer.waitFor(() -> read(server, "周末徒步").contains("山顶的风景很好"));
      for (ImageItemHolder2 picture : pictures(page)) {
        assertTrue(read(server, "周末徒步").contains("attachmentId-" + picture.item.uploadResult.id));
      }
      int id = Integer.parseInt(read(server, "周末徒步").replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));

      // the thread page's edit action reloads the thread and opens it in the editor
      ActivityNavigator.openThreadDetails(host, id);
      ThreadDetailsActivity detail = Robolectric.buildActivity(ThreadDetailsActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      ThreadDetailFragment thread = (ThreadDetailFragment) detail.contentFragment;
      ClubTestServer.waitFor(() -> thread.extraJsonData != null);
      // the thread page shows both pictures of its text, in their order and with a size; a tap opens the browser on it
      RecyclerView list = detail.findViewById(R.id.base_recycler_view);
      ClubTestServer.waitFor(() -> {
        idle();
        return shownPictures(list).size() == 2;
      });
      List<MediaViewHolder> shown = shownPictures(list);
      for (int i = 0; i < 2; i++) {
        assertTrue(HtmlParseUtil.getImageSrc(shown.get(i).element).endsWith("/files/" + pictures(page).get(i).item.uploadResult.id));
      }
      shown.get(1).photoView.photoImage.performClick();
      Intent browse = shadowOf(detail).getNextStartedActivity();
      assertEquals(PicBrowseActivity.class.getName(), browse.getComponent().getClassName());
      JsonObject opened = JsonParser.parseString(browse.getStringExtra("extra_json_data")).getAsJsonArray()
          .get(browse.getIntExtra("browse_index", -1)).getAsJsonObject();
      assertEquals(HtmlParseUtil.getImageSrc(shown.get(1).element), opened.get("imageKey").getAsString());
      thread.showLoading(false, true);
      ClubTestServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
      ThreadPublishFragment2 edit = open(detail);
      assertEquals("周末徒步", edit.titleHolder.titleInput.getText().toString());
      // the text comes back with the space that stands before each picture's tag
      assertEquals("山顶的风景很好 ", edit.currentTextHolder.input.getText().toString());
      edit.currentTextHolder.input.setText("山顶的风景很好，还看到了日落");
      edit.mediaToolView.performClick();
      ClubTestServer.waitFor(() -> read(server, "周末徒步").contains("还看到了日落"));
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  @Test
  public void atButtonListsTheUsersToMention() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      UiUtils2.openLink(host, "vivoclub://com.vivo.club/deep?page=thread_publish&type_default=0", null);
      ThreadPublishFragment2 page = open(host);
      page.videoButton.performClick();
      ClubTestServer.waitFor(() -> {
        idle();
        Fragment selector = page.getChildFragmentManager().findFragmentByTag("selector_user");
        return selector != null && selector.getView() != null && ClubTestServer.hasText(selector.getView(), "阿丽");
      });
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  @Test
  public void postsAVideoFromTheGallery() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      UiUtils2.openLink(host, "vivoclub://com.vivo.club/deep?page=thread_publish&type_default=0", null);
      ThreadPublishFragment2 page = open(host);
      page.titleHolder.titleInput.setText("夜跑记录");
      page.currentTextHolder.input.setText("五公里");
      // the video tool asks for the video permission, then opens the gallery; it is answered with the server's clip
      page.topicButton.performClick();
      ShadowActivity.IntentForResult picker = allow(page.getActivity());
      File clip = new File(page.getActivity().getCacheDir(), "clip.mp4");
      try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/files/9001").openStream()) {
        Files.copy(in, clip.toPath());
      }
      shadowOf(page.getActivity()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
      ClubTestServer.waitFor(() -> {
        idle();
        return page.videoHolder != null && page.videoHolder.video != null;
      });

      sendWithTheFirstTopic(page);
      ClubTestServer.waitFor(() -> read(server, "夜跑记录").contains("\"videoId\":" + page.videoHolder.video.id));
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  /** Sends without a topic, picks the selector's first topic (# 手机摄影) and sends again. */
  private static void sendWithTheFirstTopic(ThreadPublishFragment2 page) throws InterruptedException {
    page.mediaToolView.performClick();
    idle();
    TopicSelectorFragment selector = (TopicSelectorFragment) page.getChildFragmentManager().findFragmentByTag("topic_selector");
    ClubTestServer.waitFor(() -> {
      idle();
      // before the reply the list holds one empty-state row, so wait for the first topic's row
      return selector.recyclerView.getChildCount() > 0 && ClubTestServer.hasText(selector.recyclerView.getChildAt(0), "# 手机摄影");
    });
    selector.recyclerView.getChildAt(0).performClick();
    selector.countView.performClick();
    Thread.sleep(1000); // the page drops a second tap on the send view within 800 ms
    page.mediaToolView.performClick();
  }

  /** The thread page's rows of pictures in the text that show with a width and a height, in the list's order. */
  private static List<MediaViewHolder> shownPictures(RecyclerView list) {
    List<MediaViewHolder> shown = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
      if (row instanceof MediaViewHolder && ((MediaViewHolder) row).mode == 0) {
        View image = ((MediaViewHolder) row).photoView.photoImage;
        if (image.isShown() && image.getWidth() > 0 && image.getHeight() > 0) shown.add((MediaViewHolder) row);
      }
    }
    return shown;
  }

  /** The page's picture rows. */
  private static List<ImageItemHolder2> pictures(ThreadPublishFragment2 page) {
    return page.items.stream().filter(item -> item instanceof ImageItemHolder2).map(item -> (ImageItemHolder2) item)
        .collect(Collectors.toList());
  }

  /** Starts the normal page the caller opened and waits until its title, text field and send view show. */
  private static ThreadPublishFragment2 open(Activity caller) throws InterruptedException {
    ThreadPublishOfNormalActivity activity = Robolectric.buildActivity(ThreadPublishOfNormalActivity.class,
        shadowOf(caller).getNextStartedActivity()).setup().get();
    ThreadPublishFragment2 page = (ThreadPublishFragment2) activity.contentFragment;
    ClubTestServer.waitFor(() -> {
      idle();
      return page.currentTextHolder != null && page.titleHolder.titleInput.getGlobalVisibleRect(new Rect())
          && page.currentTextHolder.input.getGlobalVisibleRect(new Rect()) && page.mediaToolView.getGlobalVisibleRect(new Rect());
    });
    return page;
  }
}
