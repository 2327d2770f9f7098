/*
 * Drives the mini publish page against a stub server under Robolectric. Each test starts the
 * server, builds the home activity, signs in, opens the editor from the home's "+" tab, and in
 * finally destroys the home, clears the login and stops the server. The helpers share one pattern:
 * perform a click, then poll with waitFor while idle runs the main looper, so posted UI work and
 * server replies land. read checks the outcome by querying what the server stored rather than
 * trusting the page.
 */
package com.vivo.dramevia.thread.publish;

import static com.vivo.club.ClubTestServer.allow;
import static com.vivo.club.ClubTestServer.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.ActionDialog;
import app.dialog.MessageDialog;
import app.pages.TopicSelectorFragment;
import app.publish.holder.ImageItemHolder;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** From the bottom bar's "+", a signed-in user picks a topic in the selector and posts threads with text or
 * pictures; leaving with text saves a draft, which the editor offers and restores. */
@RunWith(RobolectricTestRunner.class)
public class ThreadPublishOfMiniActivityTest {
  @Test
  public void postsThroughTheTopicSelector() throws Exception {
    StubServer server = ClubTestServer.start();
    ActivityController<MainHomeActivity> home = Robolectric.buildActivity(MainHomeActivity.class).setup();
    try {
      ClubTestServer.signIn(home.get(), "mia");

      // the selector's categories, searched by a keyword
      ThreadPublishFragment first = openEditor(home.get());
      // sendAndPick taps send with no topic chosen, which is what brings up the selector.
      TopicSelectorFragment selector = sendAndPick(first);
      // Search results appear in secondRecyclerView, not in the category list recyclerView, so the
      // wait below watches that list.
      selector.searchEdit.setText("夜景");
      // before the reply the list holds one empty-state row, so wait for the topic's own row
      ClubTestServer.waitFor(() -> rowCount(selector.secondRecyclerView) == 1
          && hasText(selector.secondRecyclerView.getChildAt(0), "# 夜景挑战"));
      click(selector.secondRecyclerView.getChildAt(0));
      // countView confirms the pick and removes the selector; idle runs that transaction before
      // the isAdded check.
      selector.countView.performClick();
      idle();
      assertEquals(12, first.publishData.topicInfos.get(0).getId());
      assertFalse(selector.isAdded());

      // with a topic and no text the post is refused
      tap(first.moreView);
      assertTrue(hasText(ShadowToast.getLatestToast().getView(), "请输入内容"));
      first.activeEditor.textInput.setText("城市的夜晚");
      tap(first.moreView);
      // Polls the stored threads matching the text until the reply carries the id 12 asserted for
      // the picked topic.
      ClubTestServer.waitFor(() -> read(server, "城市的夜晚").contains("\"id\":12"));

      // a second thread, its topic picked from the first category's list
      ThreadPublishFragment second = openEditor(home.get());
      TopicSelectorFragment selector2 = sendAndPick(second);
      // recyclerView holds the first category's topics, so this picks a different topic from the
      // searched one, checked as id 11 below.
      click(selector2.recyclerView.getChildAt(0));
      selector2.countView.performClick();
      idle();
      second.activeEditor.textInput.setText("清晨的公园");
      tap(second.moreView);
      ClubTestServer.waitFor(() -> read(server, "清晨的公园").contains("\"id\":11"));
      // The first thread is still stored after the second post.
      assertTrue(read(server, "城市的夜晚").contains("城市的夜晚"));
    } finally {
      home.destroy();
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  @Test
  public void postsTwoPicturesFromTheGallery() throws Exception {
    StubServer server = ClubTestServer.start();
    ActivityController<MainHomeActivity> home = Robolectric.buildActivity(MainHomeActivity.class).setup();
    try {
      ClubTestServer.signIn(home.get(), "mia");
      ThreadPublishFragment page = openEditor(home.get());
      // the grid's add tile offers the camera or the gallery; the gallery asks for the pictures permission
      tap(((ImageItemHolder) page.contentEditor.imageList.findViewHolderForAdapterPosition(0)).thumbnail);
      ActionDialog dialog = (ActionDialog) ShadowDialog.getLatestDialog();
      assertEquals("从相册选择", dialog.cancelText.getText().toString());
      // cancelText is the gallery option, as its text asserted above.
      dialog.cancelText.performClick();
      // allow answers the permission and returns the intent started for a result, which the result
      // below must be addressed to.
      ShadowActivity.IntentForResult picker = allow(page.getActivity());
      assertEquals("com.vivo.gallery.ACTION_PICK_MULTI", picker.intent.getAction());
      Intent picked = new Intent();
      picked.setClipData(new ClipData("pictures", new String[] {"image/png"}, new ClipData.Item(png(page.getActivity(), "a"))));
      // Two ClipData items take the multi-pick path; a single picture would come back through
      // setData instead.
      picked.getClipData().addItem(new ClipData.Item(png(page.getActivity(), "b")));
      shadowOf(page.getActivity()).receiveResult(picker.intent, Activity.RESULT_OK, picked);
      ClubTestServer.waitFor(() -> {
        idle();
        return page.contentEditor.uploadedImages.size() == 2 && page.extraParams.isEmpty();
      });

      TopicSelectorFragment selector = sendAndPick(page);
      click(selector.recyclerView.getChildAt(0));
      selector.countView.performClick();
      page.activeEditor.textInput.setText("两张照片");
      tap(page.moreView);
      // Splitting on "imgurl" gives three pieces only when the key appears exactly twice: "x
      // imgurl y imgurl z" splits into x, y, z, meaning two stored pictures.
      ClubTestServer.waitFor(() -> read(server, "两张照片").split("\"imgurl\"").length == 3);
    } finally {
      home.destroy();
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  @Test
  public void draftSavedOnLeavingIsOfferedAndRestored() throws Exception {
    StubServer server = ClubTestServer.start();
    ActivityController<MainHomeActivity> home = Robolectric.buildActivity(MainHomeActivity.class).setup();
    try {
      ClubTestServer.signIn(home.get(), "mia");
      ThreadPublishFragment first = openEditor(home.get());
      first.activeEditor.textInput.setText("没写完的游记");
      // Closing with text in the editor asks for confirmation instead of finishing at once.
      tap(first.closeButton);
      MessageDialog exit = (MessageDialog) ShadowDialog.getLatestDialog();
      assertTrue(hasText(exit.getWindow().getDecorView(), "退出编辑？"));
      exit.confirmButton.performClick();
      ClubTestServer.waitFor(() -> {
        idle();
        return first.getActivity().isFinishing();
      });

      ThreadPublishFragment second = openEditor(home.get());
      ClubTestServer.waitFor(() -> {
        idle();
        // The draft entry shows only once the new editor has found the saved draft, so it is
        // polled rather than checked once.
        return second.draftEntry.isShown();
      });
      tap(second.draftEntry);
      ClubTestServer.waitFor(() -> {
        idle();
        return second.activeEditor.textInput.getText().toString().equals("没写完的游记");
      });
    } finally {
      home.destroy();
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  /** Opens the editor from the "+" button and waits until its text field and send button show. */
  private static ThreadPublishFragment openEditor(MainHomeActivity home) throws InterruptedException {
    // The tab starts the publish activity, but Robolectric does not create it; it is built below
    // from the home's next started intent.
    home.findViewById(R.id.main_bott_tab_push_view).performClick();
    ThreadPublishOfMiniActivity page = Robolectric.buildActivity(ThreadPublishOfMiniActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    ThreadPublishFragment publish = (ThreadPublishFragment) page.contentFragment;
    // activeEditor stays null until the fragment sets it, and getGlobalVisibleRect is true only
    // for a laid-out, visible view, so this waits for a usable page.
    ClubTestServer.waitFor(() -> {
      idle();
      return publish.activeEditor != null && publish.activeEditor.textInput.getGlobalVisibleRect(new Rect())
          && publish.moreView.getGlobalVisibleRect(new Rect());
    });
    return publish;
  }

  /** Sends without a topic: the topic selector opens and lists the first category's topics. */
  private static TopicSelectorFragment sendAndPick(ThreadPublishFragment publish) throws InterruptedException {
    publish.moreView.performClick();
    idle();
    // The selector is a child fragment of the editor, found by its tag.
    TopicSelectorFragment selector = (TopicSelectorFragment) publish.getChildFragmentManager().findFragmentByTag("topic_selector");
    // Two rows is the first category's list; rowCount idles on each poll so the reply can arrive.
    ClubTestServer.waitFor(() -> rowCount(selector.recyclerView) == 2);
    return selector;
  }

  private static void click(View row) {
    row.performClick();
    idle();
  }

  /** A tap a second after the last one on the same view (the page drops taps closer than 800 ms by the wall clock). */
  private static void tap(View view) throws InterruptedException {
    // Thread.sleep makes real time pass; looper idling alone is not relied on to get past the
    // throttle.
    Thread.sleep(1000);
    view.performClick();
    idle();
  }

  private static boolean hasText(View v, String text) {
    // Depth-first search; it returns true at the first TextView anywhere under v whose text
    // contains the string.
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }

  private static int rowCount(RecyclerView list) {
    idle();
    // Returns 0 while the list or its adapter is still null, so polling can start before the list
    // exists; getChildCount counts laid-out rows, not adapter items.
    return list == null || list.getAdapter() == null ? 0 : list.getChildCount();
  }

  static void idle() {
    // Runs main-looper tasks due within the next 50 ms of the looper's clock.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }

  /** The server's threads that match q, as its reply's text. */
  static String read(StubServer server, String q) {
    // The query is UTF-8 percent-encoded so the Chinese search text reaches the server's filter
    // intact.
    try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/api/v5/threads?filter[q]="
        + URLEncoder.encode(q, "UTF-8")).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (java.io.IOException e) {
      // Turning IOException into AssertionError fails the test and lets read be called inside
      // waitFor lambdas, which take no checked exceptions.
      throw new AssertionError(e);
    }
  }
}
