package com.vivo.dramevia.thread.details.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.competition.ImageItemHolder;
import app.competition.ThreadFormFragment;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import navigation.ActivityNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import vdialog.VDialog;

/**
 * An event thread's sign-up opens its form page, which shows each field of the thread's form, refuses an
 * empty required field, uploads a picked picture, and sends the filled form, which the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadFormJoinActivityTest {
  @Test
  public void formIsFilledAndSubmitted() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      // thread 103 carries the sign-up form of the seed: name, phone, a choice of session and a required picture
      ThreadFormJoinActivity page = open(host);
      ViewGroup rows = page.findViewById(R.id.upload_container);
      assertEquals("*1.姓名", ((TextView) rows.getChildAt(0).findViewById(R.id.item_label)).getText().toString());
      ViewGroup sessions = rows.getChildAt(2).findViewById(R.id.chip_group_1);
      assertEquals("下午", ((TextView) sessions.getChildAt(1).findViewById(R.id.tv_choice_title)).getText().toString());

      View submit = page.findViewById(R.id.action_dim);
      assertFalse(submit.isEnabled());
      page.findViewById(R.id.btn_agree).performClick();
      submit.performClick();
      ClubTestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
      assertEquals("姓名是必填内容,不能为空",
          ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.vivo_pre_toast_text)).getText().toString());
      assertNull(ShadowDialog.getLatestDialog());

      ((EditText) rows.getChildAt(0).findViewById(R.id.item_edit)).setText("米娅");
      ((EditText) rows.getChildAt(1).findViewById(R.id.item_edit)).setText("13800000000");
      sessions.getChildAt(1).performClick();
      // the picture field opens the gallery, and the picture picked there uploads
      rows.getChildAt(3).findViewById(R.id.choice_image).performClick();
      shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
          new Intent().setData(ClubTestServer.png(page, "photo")));
      ImageItemHolder photo = (ImageItemHolder) ((ThreadFormFragment) page.contentFragment).currentItem;
      ClubTestServer.waitFor(() -> photo.currentImage.uploadResult != null);
      // a second tap on the button counts once its throttle (800 ms of wall time) has passed
      Thread.sleep(900);
      submit.performClick();
      ((VDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      ClubTestServer.waitFor(() -> !submit.isEnabled());
      assertEquals("已提交", ((TextView) submit).getText().toString());

      // opened again, the form comes back from the server as sent, with the answers and the picture's attachment id
      ThreadFormJoinActivity again = open(host);
      ViewGroup sent = again.findViewById(R.id.upload_container);
      assertEquals("米娅", ((TextView) sent.getChildAt(0).findViewById(R.id.item_edit)).getText().toString());
      assertFalse(sent.getChildAt(0).findViewById(R.id.item_edit).isEnabled());
      assertEquals(String.valueOf(photo.currentImage.uploadResult.id),
          ((ThreadFormFragment) again.contentFragment).threadForm.fields.get(3).value);
    } finally {
      AccountHelper.clearLoginInfo();
      server.stop();
    }
  }

  private static ThreadFormJoinActivity open(Activity host) throws InterruptedException {
    ActivityNavigator.openFormPage(host, 103, 10000);
    ThreadFormJoinActivity page = Robolectric.buildActivity(ThreadFormJoinActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    ViewGroup rows = page.findViewById(R.id.upload_container);
    ClubTestServer.waitFor(() -> rows.getChildCount() == 4);
    return page;
  }
}
