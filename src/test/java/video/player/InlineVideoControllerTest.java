package video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import com.vivo.club.SplashMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;

/** Once the agreement is accepted, the next start plays the server's launch ad video in the splash. */
@RunWith(RobolectricTestRunner.class)
public class InlineVideoControllerTest {
  @Test
  public void splashPlaysTheLaunchAdVideo() throws Exception {
    StubServer server = ClubTestServer.start();
    // with the agreement given the app starts its crash reporter, which would end the JVM on any later test's
    // uncaught exception: the JVM's own handler is put back afterwards
    Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
    ActivityController<SplashMainActivity> next = null;
    try {
      Robolectric.buildActivity(SplashMainActivity.class).setup().get().findViewById(R.id.splash_comit_btn).performClick();
      next = Robolectric.buildActivity(SplashMainActivity.class).setup();
      SplashMainActivity splash = next.get();
      ClubTestServer.waitFor(() -> splash.adController != null);
      String url = splash.launchParams.getAttachmentUrl();
      assertFalse(splash.launchParams.isImage());
      assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/"));
      InlineVideoController video = (InlineVideoController) splash.adController.currentPlayer;
      assertSame(video.player, video.playerView.getPlayer());
      assertEquals(url, video.player.getCurrentMediaItem().localConfiguration.uri.toString());
      // the player has read the served file and found its video track
      ClubTestServer.waitFor(() -> video.player.getCurrentTracks().containsType(C.TRACK_TYPE_VIDEO));
    } finally {
      if (next != null) {
        next.pause().stop().destroy();
      }
      server.stop();
      Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }
  }
}
