/*
 * Covers opening medals from a user's page and from the Mine tab, and wearing one through the
 * medal dialog against the stub server. A third test swaps in a bare local HTTP server that
 * answers every request with a fixed envelope. The club.api.url property points at it and is put
 * back afterwards. Lists that are inside dialogs or not yet drawn get a manual measure and layout
 * through layOut before their children are read.
 */
package com.vivo.club.main_home.mineFrag.medalPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiClient;
import app.conversion.ui.MedalDetailDialog;
import app.conversion.ui.MedalShowDialog;
import com.sun.net.httpserver.HttpServer;
import com.vivo.club.Beans.MedalInfoBean;
import com.vivo.club.Beans.MedalUserData;
import com.vivo.club.ClubTestServer;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.club.userDetail.UserDetailMainActivity;
import com.vivo.dramevia.request.VivoNewApi;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import net.cytalix.HttpBodies;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MedalPageMainActivityTest {
  @Test
  public void medalsOfAUserOpenFromTheirPage() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      UserDetailMainActivity user = Robolectric.buildActivity(UserDetailMainActivity.class,
          new Intent().putExtra("user_code_key", "u0000000000000001")).setup().get();
      // The medal title is clicked only after the profile has loaded.
      ClubTestServer.waitFor(() -> user.userInfo != null);
      user.getDataBinding().userDetailContView.userDetailContMedalTitleView.performClick();
      MedalPageMainActivity page = Robolectric.buildActivity(MedalPageMainActivity.class,
          shadowOf(user).getNextStartedActivity()).setup().get();
      // Polls the adapter's item count rather than the laid-out rows, since this page is never
      // made visible.
      ClubTestServer.waitFor(() -> page.adapterLazy.getValue().getItemCount() > 0);
      assertEquals("TA的勋章", page.getDataBinding().medalPageTitleView.baseTitle.getText().toString());
    } finally {
      server.stop();
    }
  }

  /** A user who earned a medal opens it from the Mine tab's preview and its medal page, and wears it. */
  @Test
  public void earnedMedalIsWornFromTheMineTab() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
      ClubTestServer.signIn(home, "mia");
      // the first thread earns the first medal
      ApiClient.createService(VivoNewApi.class).threadPublish_create(
          HttpBodies.create("{\"title\":\"第一帖\",\"content\":\"大家好\"}")).execute();
      home.getDataBinding().mainBottTabMineView.performClick();
      ItemMineMainFragment mine = home.getMineFragment();
      RecyclerView preview = mine.getDataBinding().mineFragContView.mineFragMedalRecy;
      // Exactly one medal is expected, the one earned by the post above.
      ClubTestServer.waitFor(() -> preview.getAdapter().getItemCount() == 1);
      layOut(preview).getChildAt(0).performClick();
      MedalDetailDialog detail = (MedalDetailDialog) ShadowDialog.getLatestDialog();
      assertNotNull(layOut(detail.getBinding().mediaLDialogRecy).getChildAt(0));
      // Dismissed so that the next getLatestDialog returns the page's show dialog.
      detail.dismiss();

      mine.getDataBinding().mineFragContView.mineFragMedalTitleView.performClick();
      MedalPageMainActivity page = Robolectric.buildActivity(MedalPageMainActivity.class,
          shadowOf(home).getNextStartedActivity()).setup().get();
      ClubTestServer.waitFor(() -> page.adapterLazy.getValue().getItemCount() > 0);
      layOut(page.getDataBinding().medalPageRecy).getChildAt(0).performClick();
      MedalShowDialog dialog = (MedalShowDialog) ShadowDialog.getLatestDialog();
      assertEquals("佩戴勋章", dialog.getBinding().mediaLShowDialogComitBtn.getText().toString());
      dialog.getBinding().mediaLShowDialogComitBtn.performClick();
      // The label changes only after the wear call's reply reaches the main looper, hence the
      // poll.
      ClubTestServer.waitFor(() -> "取消佩戴".equals(dialog.getBinding().mediaLShowDialogComitBtn.getText().toString()));
    } finally {
      com.vivo.account.AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  /** A wear answer of code 0 that carries no data shows the medal as not worn. */
  @Test
  public void wearAnswerWithoutDataShowsTheMedalOff() throws Exception {
    // Port 0 lets the system pick a free port, which is read back from getAddress below.
    HttpServer bare = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // pages left open by other tests reload their medals on the change; only the wear call succeeds here
    bare.createContext("/", exchange -> {
      // Failure is signalled by the Code field in the body; the HTTP status sent below is 200 for
      // every path.
      int code = exchange.getRequestURI().getPath().endsWith("medals.use") ? 0 : 404;
      byte[] reply = ("{\"Code\":" + code + ",\"Message\":\"\",\"Data\":null}").getBytes(StandardCharsets.UTF_8);
      // The length is the UTF-8 byte count of the reply, which is what the header must carry.
      exchange.sendResponseHeaders(200, reply.length);
      exchange.getResponseBody().write(reply);
      exchange.close();
    });
    bare.start();
    String before = System.getProperty("club.api.url");
    try {
      System.setProperty("club.api.url", "http://127.0.0.1:" + bare.getAddress().getPort() + "/");
      // The dialog's wait starts from this bean's state, so the button must flip to the wear label
      // for the test to pass.
      MedalInfoBean worn = new MedalInfoBean(1, "首帖", "", "", "", 1, "", true, 0, "", "2024-01-01 10:00",
          new MedalUserData(1, 1, true, true, ""), 1);
      MedalShowDialog dialog = new MedalShowDialog(Robolectric.buildActivity(Activity.class).setup().get());
      dialog.show();
      dialog.medalInfo = worn;
      dialog.bindMedal(worn);
      dialog.getBinding().mediaLShowDialogComitBtn.performClick();
      ClubTestServer.waitFor(() -> "佩戴勋章".equals(dialog.getBinding().mediaLShowDialogComitBtn.getText().toString()));
    } finally {
      // Put back only if a value existed before.
      if (before != null) {
        System.setProperty("club.api.url", before);
      }
      bare.stop(0);
    }
  }

  /**
   * Measures at exactly 1000 px wide with a height spec of 0, which is UNSPECIFIED with size 0. It
   * then lays the list out in a 1000 by 2000 box so that an undrawn list creates its child rows.
   * The same list is returned so calls can chain.
   */
  static RecyclerView layOut(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
    list.layout(0, 0, 1000, 2000);
    return list;
  }
}
