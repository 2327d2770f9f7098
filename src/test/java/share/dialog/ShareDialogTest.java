/*
 * Starts a local server once for the class and opens thread 101's detail page by replaying the
 * intent ActivityNavigator starts. The test then waits for the share dialog, presses its copy view
 * and parses the clipboard text as a URI to check its scheme, host and path.
 */
package share.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.vivo.club.R;
import com.vivo.pre_pages.widget.ThreadActionControllerView;
import navigation.ActivityNavigator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** The thread page's share button opens the share sheet, and "copy" puts the thread's link on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
  static StubServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = ClubTestServer.start();
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Test
  public void copiesTheThreadLink() throws Exception {
    Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityNavigator.openThreadDetails(feed, 101);
    // Robolectric records started activities instead of launching them, so the intent is read back
    // and its target class is built by hand with that same intent.
    Intent next = shadowOf(feed).getNextStartedActivity();
    Activity page = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each round so posted
    // work runs. The action bar may not exist yet, so its likeButton is clicked only once found.
    for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof ShareDialog); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      ThreadActionControllerView bar = page.findViewById(R.id.thread_action_controller);
      if (bar != null) bar.likeButton.performClick();
    }
    ((ShareDialog) ShadowDialog.getLatestDialog()).copyView.performClick();
    ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
    // the link is the thread's page on the club site: scheme, host and path as a browser reads them
    Uri link = Uri.parse(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals("https", link.getScheme());
    // The host is compared with a string resource rather than a literal, so the check follows the
    // host the app is built with.
    assertEquals(page.getString(R.string.vivo_web_host), link.getHost());
    // The path carries 101, the same thread id opened above.
    assertEquals("/threadDetail/101", link.getPath());
  }
}
