package com.vivo.dramevia.thread.details.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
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
 * Job 22: an event thread's sign-up opens its form page, which shows each field of the thread's form, refuses an
 * empty required field, and sends the filled form, which the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadFormJoinActivityTest {
  @Test
  public void formIsFilledAndSubmitted() throws Exception {
    StubServer server = ClubTestServer.start();
    try {
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      ClubTestServer.signIn(host, "mia");
      // thread 103 carries the sign-up form of the seed: name, phone and a choice of session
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
      // a second tap on the button counts once its throttle (800 ms of wall time) has passed
      Thread.sleep(900);
      submit.performClick();
      ((VDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      ClubTestServer.waitFor(() -> !submit.isEnabled());

      // opened again, the form comes back from the server as sent, with the answers
      ViewGroup sent = open(host).findViewById(R.id.upload_container);
      assertEquals("米娅", ((TextView) sent.getChildAt(0).findViewById(R.id.item_edit)).getText().toString());
      assertFalse(sent.getChildAt(0).findViewById(R.id.item_edit).isEnabled());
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
    ClubTestServer.waitFor(() -> rows.getChildCount() == 3);
    return page;
  }
}
