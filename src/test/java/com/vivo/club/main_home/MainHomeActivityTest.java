package com.vivo.club.main_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import com.vivo.club.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 3: the main screen's five-item bottom bar switches the tab fragments; the V-coin tab needs a login. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {
  @Test
  public void bottomBarSwitchesTabs() {
    ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup();
    MainHomeActivity home = controller.get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(5, ((ViewGroup) home.findViewById(R.id.main_bott_total_view)).getChildCount());
    assertFalse(home.getHomeFragment().isHidden());
    assertTrue(home.getOfficialFragment().isHidden());

    home.findViewById(R.id.mainBottTabOfficialBtnView).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(home.getOfficialFragment().isHidden());
    assertTrue(home.getHomeFragment().isHidden());

    // not signed in: the V-coin tab stays closed
    home.findViewById(R.id.mainBottTabRaldaDorView).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(home.getRaldaDorShopFragment().isHidden());
    assertFalse(home.getOfficialFragment().isHidden());

    home.findViewById(R.id.mainBottTabHomeBtnView).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(home.getHomeFragment().isHidden());
    assertTrue(home.getOfficialFragment().isHidden());
    controller.destroy(); // its observers would take later tests' replies
  }
}
