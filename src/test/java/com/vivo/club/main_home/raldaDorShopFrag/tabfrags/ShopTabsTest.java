/*
 * Each test signs in and opens the V-coin tab through the shared helpers, then drives one part of
 * the shop's head against the stub server. The parts are the daily sign, the task tab and its
 * "more tasks" page, the Home tab's newbie-task dialog, and the lucky-draw board. The server is
 * started before and stopped after every test, and login info is cleared so the next test signs in
 * afresh. Rows are read only after `firstRow` forces a measure and layout, because a RecyclerView
 * creates its child views during layout. Screens reached by a click are checked, or built, from
 * the intent the shadow recorded.
 */
package com.vivo.club.main_home.raldaDorShopFrag.tabfrags;

import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.count;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.openShop;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.signToday;
import static com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragmentTest.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity;
import com.vivo.dramevia.thread.publish.ThreadPublishOfMiniActivity;
import org.robolectric.Robolectric;
import com.vivo.club.R;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.main_home.homeFrag.ItemHomeFragment;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** The sign, task and lucky-draw tabs at the head of the V-coin shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabsTest {
  private StubServer server;

  @Before
  public void startServer() {
    server = ClubTestServer.start();
  }

  @After
  public void stopServer() {
    // Drops the login left by `openShop`, so the next test starts signed out.
    com.vivo.account.AccountHelper.clearLoginInfo();
    server.stop();
  }

  /** The sign button signs in for today and the day counter shows the first day in a row. */
  @Test
  public void signButtonSignsToday() throws Exception {
    MainHomeActivity home = openShop();
    signToday(home);
  }

  /** The task tab lists today's tasks by name, and a task's button opens where it is done. */
  @Test
  public void taskTabListsTodaysTasks() throws Exception {
    MainHomeActivity home = openShop();
    // `openShop` only clicks the bottom tab. The header views exist once the shop fragment has
    // built its view, so each test waits for the view it is about to click.
    waitFor(() -> home.findViewById(R.id.ralda_dor_ever_day_task_view) != null);
    home.findViewById(R.id.ralda_dor_ever_day_task_view).performClick();
    // `count` gives 0 while the list or its adapter is null. This one wait therefore covers the
    // list being created and the server's tasks arriving.
    waitFor(() -> count(home.findViewById(R.id.ralda_dor_tab_every_task_recy)) > 0);
    View row = firstRow(home.findViewById(R.id.ralda_dor_tab_every_task_recy));
    assertEquals("发布一篇帖子", ((TextView) row.findViewById(R.id.every_task_title_tv)).getText().toString());
    TextView button = row.findViewById(R.id.every_task_go_btn);
    assertEquals("去发帖", button.getText().toString());
    button.performClick();
    // `getNextStartedActivity` returns the intent the click fired, without creating that activity.
    // Only the target class name is compared.
    assertEquals(ThreadPublishOfMiniActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  /** "More tasks" opens the task page with today's tasks and the newbie tasks, whose button routes by its id. */
  @Test
  public void moreTasksShowDailyAndNewbieTasks() throws Exception {
    MainHomeActivity home = openShop();
    waitFor(() -> home.findViewById(R.id.ralda_dor_ever_day_task_view) != null);
    home.findViewById(R.id.ralda_dor_ever_day_task_view).performClick();
    waitFor(() -> home.findViewById(R.id.ralda_dor_tab_every_task_more_tv) != null);
    home.findViewById(R.id.ralda_dor_tab_every_task_more_tv).performClick();
    // Builds the task page from the recorded intent, so it receives the same extras the click put
    // there.
    MoreTaskMainActivity more = Robolectric.buildActivity(MoreTaskMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    RecyclerView daily = more.getDataBinding().moreTaskTodayTaskView.findViewById(R.id.ralda_dor_tab_every_task_recy);
    // The seed gives exactly three daily and two newbie tasks; both counts must hold at once
    // before rows are read.
    waitFor(() -> count(daily) == 3 && count(more.getDataBinding().moreTaskNewTaskRecy) == 2);
    assertTrue(daily.isShown());
    // Called only to lay the newbie list out; the row checked is the second child, taken on the
    // next line.
    firstRow(more.getDataBinding().moreTaskNewTaskRecy);
    View newbie = more.getDataBinding().moreTaskNewTaskRecy.getChildAt(1);
    assertEquals("发布第一篇帖子", ((TextView) newbie.findViewById(R.id.every_task_title_tv)).getText().toString());
    newbie.findViewById(R.id.every_task_go_btn).performClick();
    assertEquals(ThreadPublishOfMiniActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
  }

  /** The Home tab's new-task entry opens the newbie task dialog, whose grid names each newbie task. */
  @Test
  public void homeNewTaskEntryListsNewbieTasks() throws Exception {
    MainHomeActivity home = openShop();
    home.findViewById(R.id.mainBottTabHomeBtnView).performClick();
    waitFor(() -> home.findViewById(R.id.homeNewTaskThumbIv) != null);
    home.findViewById(R.id.homeNewTaskThumbIv).performClick();
    // Finds the Home fragment among the activity's fragments; `get()` throws if none is present.
    ItemHomeFragment homeTab = (ItemHomeFragment) home.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ItemHomeFragment).findFirst().get();
    // `tabHelper` is checked for null first, so `getBinding()` is never called on null while the
    // dialog is still opening.
    waitFor(() -> homeTab.tabHelper != null && count(homeTab.tabHelper.getBinding().newTaskDialogTaskRecy) == 2);
    View row = firstRow(homeTab.tabHelper.getBinding().newTaskDialogTaskRecy);
    assertEquals("首次回帖", ((TextView) row.findViewById(R.id.new_task_name_tv)).getText().toString());
  }

  private static View firstRow(RecyclerView list) {
    // The width is exactly 1000, and a height spec of 0 is UNSPECIFIED. The layout then gives a
    // 1000 by 2000 box, and `getChildAt(0)` is null if no row was made.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
    list.layout(0, 0, 1000, 2000);
    return list.getChildAt(0);
  }

  /** The lucky-draw tab fills its board from the server; the day's first draw is free. */
  @Test
  public void luckyTabShowsTheBoard() throws Exception {
    MainHomeActivity home = openShop();
    waitFor(() -> home.findViewById(R.id.ralda_dor_tab_lucky_view) != null);
    home.findViewById(R.id.ralda_dor_tab_lucky_view).performClick();
    waitFor(() -> {
      LuckyLotteryView board = home.findViewById(R.id.lucky_lottery_view);
      // Each null check guards a field the board fills as it loads; the wait ends when the
      // button's sub-text reads the free-draw text.
      return board != null && board.btnGroup != null && board.btnGroup.view != null && "本次免费".equals(board.btnGroup.view.subText);
    });
  }
}
