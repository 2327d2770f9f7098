/*
 * Drives the address book from the app's start: the splash confirm button, the home page, the Mine
 * tab, settings, then addresses. It adds two addresses, with the first one refused once for a bad
 * number. It edits one address and deletes one, and checks each step both in the list and at the
 * server through count. Each form is built from the intent the list page started and is closed by
 * a successful save. Waits between taps allow for the 800 ms single-tap rule on buttons.
 */
package com.vivo.dramevia.pages.settings.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import address.AddressEditFragment;
import address.AddressListFragment;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.MessageDialog;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import com.vivo.club.SplashMainActivity;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.dramevia.pages.settings.SettingActivity;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Shipping addresses added from the settings (Mine, settings, addresses) all show, one is edited and one deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiveAddressActivityTest {
  /**
   * A field rather than a local, because count reads the server's port from it.
   */
  private StubServer server;

  @Test
  public void addedAddressesShowAndOneIsEditedAndOneDeleted() throws Exception {
    server = ClubTestServer.start();
    try {
      SplashMainActivity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
      // The splash confirm button starts the home page, which is built from the intent it started.
      splash.findViewById(R.id.splash_comit_btn).performClick();
      MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
      ClubTestServer.signIn(home, "ada");
      home.getDataBinding().mainBottTabMineView.performClick();
      home.getMineFragment().getDataBinding().mineFragTopSettingIv.performClick();
      SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
      settings.findViewById(R.id.settings_main_third_item).performClick();
      MyReceiveAddressActivity page = Robolectric.buildActivity(MyReceiveAddressActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
      // The list fragment and its add button are created after setup, so the test waits for both.
      ClubTestServer.waitFor(() -> page.contentFragment != null && ((AddressListFragment) page.contentFragment).addButton != null);
      AddressListFragment list = (AddressListFragment) page.contentFragment;

      // a number that is no mobile number is refused before any request
      list.addButton.performClick();
      AddressEditFragment form = open(page);
      fill(form, "Ada", "12345678901", "1 Main Road");
      form.confirmView.performClick();
      // The refusal shows as a toast with the phone error, read from the toast's own text view.
      ClubTestServer.waitFor(() -> ShadowToast.getLatestToast() != null && "请输入正确的手机号".contentEquals(
          ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.vivo_pre_toast_text)).getText()));
      // Only the number is corrected; the name, street and region typed by fill stay in the form.
      form.phoneInput.setText("13800138000");
      // a button takes one tap in 800 ms
      Thread.sleep(900);
      save(form);
      // The list counts one address only after the form has closed and the list has reloaded.
      ClubTestServer.waitFor(() -> rows(list) == 1);
      Thread.sleep(900);
      list.addButton.performClick();
      AddressEditFragment second = open(page);
      fill(second, "Bob", "13900139000", "2 Side Road");
      save(second);
      ClubTestServer.waitFor(() -> rows(list) == 2);
      // "true_name" occurs once per address in the server's JSON, so its count is the number of
      // addresses held.
      assertEquals(2, count("true_name"));

      row(list, 2).findViewById(R.id.tv_edit).performClick();
      AddressEditFragment edit = open(page);
      edit.detailInput.setText("3 New Road");
      // a number of a newer mobile range, such as 182, is taken too
      edit.phoneInput.setText("18212345678");
      save(edit);
      // Checks that the edit changed one address in place, with the new street present once and
      // still two addresses in all.
      ClubTestServer.waitFor(() -> count("3 New Road") == 1 && count("true_name") == 2);
      assertEquals(1, count("18212345678"));

      row(list, 0).findViewById(R.id.tv_delete).performClick();
      // The delete tap opens a MessageDialog, taken as the latest dialog shown.
      MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
      assertEquals(page.getString(R.string.publish_dialog_cancel), dialog.cancelButton.getText().toString());
      dialog.confirmButton.performClick();
      ClubTestServer.waitFor(() -> count("true_name") == 1 && rows(list) == 1);
      // Ada's address was the one at position 0, and it is gone from the server.
      assertEquals(0, count("Ada"));
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  private static AddressEditFragment open(Activity from) throws InterruptedException {
    // Builds the form from the intent the list activity started, then waits for its fragment and
    // confirm view.
    CreateReceiveAddressActivity form = Robolectric.buildActivity(CreateReceiveAddressActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    ClubTestServer.waitFor(() -> form.contentFragment != null && ((AddressEditFragment) form.contentFragment).confirmView != null);
    return (AddressEditFragment) form.contentFragment;
  }

  /** Types the name, number and street and picks the first region the picker offers. */
  private static void fill(AddressEditFragment form, String name, String phone, String detail) throws InterruptedException {
    form.nameInput.setText(name);
    form.phoneInput.setText(phone);
    form.detailInput.setText(detail);
    form.addressView.performClick();
    // The picker's third wheel has a current item only once its regions are loaded, so the
    // dialog's button is not pressed before then.
    ClubTestServer.waitFor(() -> form.addressPicker.getWheelLayout().getThirdWheelView().getCurrentItem() != null);
    // Presses the first Button found in the picker dialog's views, which confirms the region
    // shown.
    button(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
  }

  private static void save(AddressEditFragment form) throws InterruptedException {
    form.confirmView.performClick();
    // A successful save finishes the form's activity; a refused one leaves it open, so this wait
    // fails on a refused save.
    ClubTestServer.waitFor(() -> form.requireActivity().isFinishing());
  }

  /**
   * Searches depth first and returns the first Button found, or null when the view tree holds
   * none.
   */
  private static Button button(View v) {
    if (v instanceof Button) return (Button) v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      Button b = button(((ViewGroup) v).getChildAt(i));
      if (b != null) return b;
    }
    return null;
  }

  private static View row(AddressListFragment list, int position) {
    RecyclerView view = (RecyclerView) list.getCachedView(R.id.base_recycler_view);
    // An exact 1080x1920 measure and layout creates holders for the visible positions, so
    // findViewHolderForAdapterPosition can return the row.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 1920);
    return view.findViewHolderForAdapterPosition(position).itemView;
  }

  private static int rows(AddressListFragment list) {
    int n = 0;
    for (int i = 0; i < list.adapter.getItemCount(); i++) {
      // Only items of view type 1 count as address rows, so other items the adapter holds are left
      // out.
      if (list.adapter.getItemViewType(i) == 1) n++;
    }
    return n;
  }

  /** How often the text occurs in the user's addresses at the server. */
  private int count(String text) {
    try {
      // Asks the server for up to 50 addresses on page 1, as the signed-in user.
      URLConnection c = new URL("http://127.0.0.1:" + server.port() + "/api/v3/user.address.list?page=1&perPage=50").openConnection();
      c.setRequestProperty("Authorization", "Bearer " + AccountHelper.getLocalToken());
      try (InputStream in = c.getInputStream()) {
        // Splitting with limit -1 keeps trailing empty parts, so n occurrences give n + 1 parts;
        // for example "x true_name y true_name" gives three parts, so the count is 2. The text is
        // used as a regular expression.
        return new String(in.readAllBytes(), StandardCharsets.UTF_8).split(text, -1).length - 1;
      }
    } catch (java.io.IOException e) {
      // A failed request fails the test at once rather than counting as zero.
      throw new AssertionError(e);
    }
  }
}
