package com.vivo.club.main_home.mineFrag.medalPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiClient;
import app.conversion.ui.MedalDetailDialog;
import app.conversion.ui.MedalShowDialog;
import com.vivo.club.ClubTestServer;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.club.userDetail.UserDetailMainActivity;
import com.vivo.dramevia.request.VivoNewApi;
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
      ClubTestServer.waitFor(() -> user.userInfo != null);
      user.getDataBinding().userDetailContView.userDetailContMedalTitleView.performClick();
      MedalPageMainActivity page = Robolectric.buildActivity(MedalPageMainActivity.class,
          shadowOf(user).getNextStartedActivity()).setup().get();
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
      ClubTestServer.waitFor(() -> preview.getAdapter().getItemCount() == 1);
      layOut(preview).getChildAt(0).performClick();
      MedalDetailDialog detail = (MedalDetailDialog) ShadowDialog.getLatestDialog();
      assertNotNull(layOut(detail.getBinding().mediaLDialogRecy).getChildAt(0));
      detail.dismiss();

      mine.getDataBinding().mineFragContView.mineFragMedalTitleView.performClick();
      MedalPageMainActivity page = Robolectric.buildActivity(MedalPageMainActivity.class,
          shadowOf(home).getNextStartedActivity()).setup().get();
      ClubTestServer.waitFor(() -> page.adapterLazy.getValue().getItemCount() > 0);
      layOut(page.getDataBinding().medalPageRecy).getChildAt(0).performClick();
      MedalShowDialog dialog = (MedalShowDialog) ShadowDialog.getLatestDialog();
      assertEquals("佩戴勋章", dialog.getBinding().mediaLShowDialogComitBtn.getText().toString());
      dialog.getBinding().mediaLShowDialogComitBtn.performClick();
      ClubTestServer.waitFor(() -> "取消佩戴".equals(dialog.getBinding().mediaLShowDialogComitBtn.getText().toString()));
    } finally {
      com.vivo.account.AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  static RecyclerView layOut(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
    list.layout(0, 0, 1000, 2000);
    return list;
  }
}
