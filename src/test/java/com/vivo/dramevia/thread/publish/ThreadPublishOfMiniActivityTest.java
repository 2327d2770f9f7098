package com.vivo.dramevia.thread.publish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;
import thread.type.ThreadType;

/** Job 7: a thread written on the publish page (bottom "+" with a preset topic) and sent is held by the server. */
@RunWith(RobolectricTestRunner.class)
public class ThreadPublishOfMiniActivityTest {
  @Test
  public void sentThreadIsStored() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      ActivityNavigator.openThreadPublishSimple(host, ThreadType.TYPE_NORMAL_SUB_MINI, Collections.singletonList(11), false);
      ThreadPublishOfMiniActivity page = Robolectric.buildActivity(ThreadPublishOfMiniActivity.class,
          shadowOf(host).getNextStartedActivity()).setup().get();
      ThreadPublishFragment publish = (ThreadPublishFragment) page.contentFragment;
      ClubTestServer.waitFor(() -> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return publish.activeEditor != null && publish.publishData.topicInfos != null && !publish.publishData.topicInfos.isEmpty();
      });
      publish.activeEditor.textInput.setText("雨后的彩虹");
      publish.moreView.performClick();
      String url = "http://127.0.0.1:" + server.port() + "/api/v5/threads?filter[q]=" + URLEncoder.encode("雨后的彩虹", "UTF-8");
      ClubTestServer.waitFor(() -> read(url).contains("雨后的彩虹"));
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  private static String read(String url) {
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
