package androidx.appcompat.widget;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import com.torviria.widget.toolbar.VToolbar;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import widget.MenuItemImpl;

/** A toolbar's menu item is clicked on a shown screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VActionMenuViewInternalTest {

  @Test
  public void storedItemClickReachesTheListenerOrNothing() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    VToolbar toolbar = new VToolbar(activity);
    activity.setContentView(toolbar);
    VActionMenuViewInternal menu = toolbar.getMenuLayout();
    MenuItemImpl item = menu.createStoreMenuItem();
    item.showType = 1;
    // No listener yet: the click does nothing.
    item.getItemView().performClick();

    List<MenuItemImpl> clicked = new ArrayList<>();
    toolbar.setMenuItemClickListener(clicked::add);
    // The hidden linear menu left its one item in menuList.
    menu.menuList = Collections.singletonList(null);
    item.getItemView().performClick();
    assertSame(item, clicked.get(0));
  }
}
