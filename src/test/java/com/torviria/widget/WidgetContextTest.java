/*
 * Robolectric tests that build widgets with a set-up Activity as their context, attach most of
 * them through show, and check one visible result each. The results cover colors read from
 * resources, touch and click handling, child layout, resets on a configuration change, selection
 * marks, coordinator target lookup and split strategy output. Each show call replaces the
 * activity's content view, so every shown widget sits in a freshly attached tree.
 */
package com.torviria.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.choice.MultiSelectAdapter;
import app.choice.SingleSelectAdapter;
import com.vivo.club.R;
import com.torviria.widget.bannertip.VBannerTipText;
import com.torviria.widget.blank.VBlankView;
import com.torviria.widget.commonlayout.IVCommonLayoutViewpagerSwitchBlurCallback;
import com.torviria.widget.feedbacksheet.VFeedbackSheetFlowLayout;
import com.torviria.widget.listitem.VGridContent;
import com.torviria.widget.listitem.VGridEntryContent;
import com.torviria.widget.motiontext.VLuminEditText;
import com.torviria.widget.pageindicator.VPageIndicatorImp;
import com.torviria.widget.scrollbar.VGridView;
import com.torviria.widget.scrollbar.VPopupTextView;
import com.torviria.widget.searchhistory.VSearchHistoryView;
import com.torviria.widget.sidenavigation.VNavigationView;
import com.torviria.widget.sidenavigation.widget.ReactiveLinearLayout;
import com.torviria.widget.tipscard.TipsCard;
import com.torviria.widget.toast.VToastView;
import com.torviria.widget.vcoordinatorlayout.VAppBarLayout;
import com.torviria.widget.vcoordinatorlayout.VCoordinatorLayout;
import com.vivo.pre_pages.widget.choices.BaseMultChoiceGroupView;
import com.vivo.pre_pages.widget.choices.BaseSingleChoiceGroupView;
import com.vivo.rxui.view.base.BaseView;
import com.vivo.rxui.view.splitview.impl.DefaultSplitPriorityTemplate;
import com.vivo.rxui.view.splitview.impl.SizeBasedSplitStrategy;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ui.drawable.RoundRectDrawable;

/** Each widget is built with the screen's context, as its creator does, then shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetContextTest {

  /**
   * JUnit creates a new instance for each test method, so each test gets its own started activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  private void show(View view, int width) {
    FrameLayout root = new FrameLayout(activity);
    // The view gets the requested width and a fixed height of 200 px inside a frame root.
    root.addView(view, new FrameLayout.LayoutParams(width, 200));
    activity.setContentView(root);
    // Measuring and laying out by hand at 1000 x 1000 gives sizes and positions without waiting
    // for a looper layout pass.
    root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1000, 1000);
    // Drawing into an offscreen bitmap runs each widget's drawing code as well.
    root.draw(new Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)));
    // Every check after show relies on the attach callbacks having already run.
    assertTrue(view.isAttachedToWindow());
  }

  @Test
  public void bannerTipTextTakesItsColorsFromTheBannersContext() {
    VBannerTipText text = new VBannerTipText(activity);
    text.setText("tip");
    show(text, 400);
    // Both expected colors are resolved through the same activity the text was built with.
    assertEquals(activity.getColor(R.color.torviria_vbannertip_text_linkcolor_rom120), text.mCurrentLinkColor);
    assertEquals(activity.getColor(R.color.torviria_vbannertip_text_color_rom13), text.mCurrentTextColor);
  }

  @Test
  public void bannerTipLinkStaysClickableWithoutTheClickAnimator() {
    VBannerTipText text = new VBannerTipText(activity);
    boolean[] clicked = {false};
    SpannableString tip = new SpannableString("open the link");
    tip.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        clicked[0] = true;
      }
    }, 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    text.setText(tip);
    // With the click animator off, the link must still receive the click.
    text.setClickAnimator(false);
    show(text, 400);
    // A down and an up 10 ms later at the same point (5, 5) form a tap over the span, which covers
    // the whole text.
    text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
    text.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    assertTrue(clicked[0]);
  }

  @Test
  public void blankViewLeavesTouchesBelowWhenItsContentFits() {
    VBlankView blank = new VBlankView(activity, null) {};
    blank.addView(new View(activity), new FrameLayout.LayoutParams(100, 50));
    // A 100 x 50 child fits inside the 400 x 200 view, which is the case where touches must not be
    // consumed.
    blank.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    blank.layout(0, 0, 400, 200);
    // A false return means the down event is left for the views below.
    assertFalse(blank.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
  }

  @Test
  public void feedbackSheetWrapsItsRowsWithinAParentNarrowerThanItsMaxWidth() {
    VFeedbackSheetFlowLayout flow = new VFeedbackSheetFlowLayout(activity, null);
    flow.addView(new View(activity), new ViewGroup.MarginLayoutParams(4, 10));
    flow.addView(new View(activity), new ViewGroup.MarginLayoutParams(4, 10));
    // The parent is 18 px narrower than maxLayoutWidth, so the rows must wrap within the actual
    // width rather than the maximum.
    show(flow, flow.maxLayoutWidth - 18);
    assertTrue(flow.getChildAt(1).getRight() <= flow.getWidth());
  }

  @Test
  public void gridContentShowsItsIconAtItsSize() {
    VGridContent item = new VGridContent(activity, null);
    item.setIcon(new ColorDrawable(Color.RED));
    item.setIconSize(24);
    show(item, 400);
    assertTrue(item.getIconView().getWidth() > 0);
    // The icon view must be square.
    assertEquals(item.getIconView().getWidth(), item.getIconView().getHeight());
  }

  @Test
  public void gridEntryShowsItsTitle() {
    VGridEntryContent entry = new VGridEntryContent(activity, null);
    entry.setTitle("entry");
    show(entry, 400);
    assertTrue(entry.getTitleView().getWidth() > 0);
  }

  @Test
  public void editTextSubclassBuiltFromAttributesDraws() {
    // The attribute-set constructor is the path that layout inflation takes.
    VLuminEditText edit = new VLuminEditText(activity, Robolectric.buildAttributeSet().build());
    edit.setText("abc");
    show(edit, 400);
    assertEquals("abc", edit.getText().toString());
  }

  @Test
  public void searchHistoryReadsItsWindowOnAConfigurationChange() {
    VSearchHistoryView history = new VSearchHistoryView(activity) {};
    show(history, 400);
    // The stored orientation is set to the current one before the change is dispatched.
    history.orientation = activity.getResources().getConfiguration().orientation;
    history.onConfigurationChanged(activity.getResources().getConfiguration());
    // onConfigurationChanged must have filled locationOnScreen while attached.
    assertNotNull(history.locationOnScreen);
  }

  @Test
  public void reactiveLayoutShiftsOverflowingSearchIconBackIn() {
    ReactiveLinearLayout bar = new ReactiveLinearLayout(activity, Robolectric.buildAttributeSet().build());
    LinearLayout title = new LinearLayout(activity);
    title.setId(R.id.title_container);
    bar.addView(title, new LinearLayout.LayoutParams(250, 100));
    View icon = new View(activity);
    icon.setId(R.id.appbar_search_icon);
    bar.addView(icon, new LinearLayout.LayoutParams(100, 100));
    // The title (250) and the icon (100) add up to 350 in a 300 px bar, 50 too many, so the title
    // must shrink to 200 and the icon must end at 300.
    show(bar, 300);
    assertEquals(300, icon.getRight());
    assertEquals(200, title.getMeasuredWidth());
  }

  @Test
  public void tipsCardAppliesItsStateOnAttach() {
    TipsCard card = new TipsCard(activity) {};
    // Setting titleText before attaching gives attach some state to apply.
    card.titleText = "title";
    show(card, 400);
    assertTrue(card.initialized);
  }

  @Test
  public void tipsCardResetsItsTextColorsOnAConfigurationChange() {
    TipsCard card = new TipsCard(activity) {};
    // The color set before attaching must be cleared to 0 by the configuration change.
    card.setTitleTextColor(Color.RED);
    show(card, 400);
    card.dispatchConfigurationChanged(activity.getResources().getConfiguration());
    assertEquals(0, card.titleTextColor);
  }

  @Test
  public void toastViewDrawsItsCornerRadius() {
    VToastView toast = new VToastView(activity) {};
    toast.applyCornerRadius(12.7f);
    show(toast, 400);
    // A radius of 12.7 must come out as 12, truncated rather than rounded.
    assertEquals(12f, ((RoundRectDrawable) toast.getBackground()).radius, 0f);
  }

  @Test
  public void multiChoiceGroupMarksItsSelectedRows() {
    BaseMultChoiceGroupView<String> group = new BaseMultChoiceGroupView<String>(activity, null) {};
    group.dataItems = Arrays.asList("a", "b");
    ((MultiSelectAdapter) group.getItemProvider()).toggleSelection("b");
    // refreshViews rebuilds the rows from dataItems and the selection before show.
    group.refreshViews();
    show(group, 400);
    assertFalse(group.getChildAt(0).isSelected());
    assertTrue(group.getChildAt(1).isSelected());
  }

  @Test
  public void singleChoiceGroupMarksItsSelectedRow() {
    BaseSingleChoiceGroupView<String> group = new BaseSingleChoiceGroupView<String>(activity, null) {};
    group.dataItems = Arrays.asList("a", "b");
    ((SingleSelectAdapter) group.getItemProvider()).setSelectedItem("b");
    // The rows are rebuilt from the single selected item, "b".
    group.refreshViews();
    show(group, 400);
    assertFalse(group.getChildAt(0).isSelected());
    assertTrue(group.getChildAt(1).isSelected());
  }

  /**
   * A pager adapter with no pages that also implements the blur callback interface, so the
   * coordinator finds that callback on its target pager.
   */
  private static class CallbackAdapter extends PagerAdapter implements IVCommonLayoutViewpagerSwitchBlurCallback {
    @Override
    public int getCount() {
      return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }

  @Test
  public void coordinatorLooksPastAPagerWhoseAdapterTakesTheCallback() {
    VCoordinatorLayout layout = new VCoordinatorLayout(activity);
    ViewPager pager = new ViewPager(activity);
    pager.setAdapter(new CallbackAdapter());
    layout.addView(pager);
    layout.targetViewPager = pager;
    show(layout, 400);
    // When the pager's adapter is such a callback, the coordinator reports no scroll target.
    assertNull(layout.getTargetScrollView());
  }

  @Test
  public void coordinatorBuiltFromAttributesFindsItsAppBar() {
    VCoordinatorLayout layout = new VCoordinatorLayout(activity, Robolectric.buildAttributeSet().build()) {};
    VAppBarLayout bar = new VAppBarLayout(activity);
    layout.addView(bar);
    show(layout, 400);
    // A coordinator built from attributes must still find its VAppBarLayout child.
    assertSame(bar, layout.getAppBarLayout());
  }

  @Test
  public void navigationViewStylesItsLeftEditButton() {
    VNavigationView navigation = new VNavigationView(activity, Robolectric.buildAttributeSet().build()) {};
    navigation.setLeftButtonText("cancel");
    navigation.setTitleModal(true);
    show(navigation, 400);
    TextView left = navigation.getLeftButtonText();
    assertEquals("cancel", left.getText().toString());
    assertEquals(Gravity.CENTER, left.getGravity());
    // In modal mode the left button text must be centered and placed inside editToolbar.
    assertSame(navigation.editToolbar, left.getParent());
  }

  @Test
  public void navigationViewLeavesEditModeWithoutCustomContent() {
    VNavigationView navigation = new VNavigationView(activity, Robolectric.buildAttributeSet().build()) {};
    // Only a right button is set and there is no custom content, which is the case where leaving
    // modal mode must hide editToolbar.
    navigation.setRightButtonText("done");
    navigation.setTitleModal(true);
    show(navigation, 400);
    navigation.setTitleModal(false);
    // Idling the main looper for 200 ms runs the work posted in that window before the checks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertFalse(navigation.titleModal);
    assertEquals(View.GONE, navigation.editToolbar.getVisibility());
  }

  @Test
  public void baseViewReadsTheDisplayOnAttach() {
    BaseView view = new BaseView(activity, Robolectric.buildAttributeSet().build()) {};
    show(view, 400);
    // Attaching must fill in the device info.
    assertNotNull(view.getDeviceInfo());
  }

  @Test
  public void splitStrategyGivesNoDelegateForTwoColumns() {
    BaseView view = new BaseView(activity, Robolectric.buildAttributeSet().build()) {};
    show(view, 400);
    SizeBasedSplitStrategy strategy = new SizeBasedSplitStrategy();
    // The template takes the view and its device info, both of which are available once the view
    // is attached.
    strategy.setPriorityLayoutConfig(new DefaultSplitPriorityTemplate(view, view.getDeviceInfo()));
    assertNull(strategy.tryUpdatePriorityWidth(view.getDeviceInfo(), 400)); // the narrow screen has two columns
  }

  @Test
  public void coordinatorResolvesEachTargetByItsOwnId() {
    // Each getter returns a different id, so a lookup that used one id for both would fail one of
    // the two assertSame checks.
    VCoordinatorLayout layout = new VCoordinatorLayout(activity) {
      @Override
      public int getTargetScrollViewId() {
        return R.id.scroll_view;
      }

      @Override
      public int getTargetNestScrollId() {
        return R.id.more_task_scroll_view;
      }
    };
    View scroll = new View(activity);
    scroll.setId(R.id.scroll_view);
    layout.addView(scroll);
    View nestScroll = new View(activity);
    nestScroll.setId(R.id.more_task_scroll_view);
    layout.addView(nestScroll);
    show(layout, 400);
    assertSame(scroll, layout.getTargetScrollView());
    assertSame(nestScroll, layout.getTargetNestScroll());
  }

  @Test
  public void pageIndicatorTakesTheColorsOfItsType() {
    VPageIndicatorImp indicator = new VPageIndicatorImp(activity, null);
    // There is no show here, so the colors must follow from setColorType alone, without attaching.
    indicator.setColorType(1);
    assertEquals(activity.getColor(R.color.torviria_vpage_indicator_imp_default_selected_color), indicator.getSelectedColor());
    assertEquals(activity.getColor(R.color.torviria_vpage_indicator_imp_default_unselected_color), indicator.getUnselectedColor());
  }

  @Test
  public void popupTextRefillsItsBackgroundWithTheNewThumbColor() {
    VPopupTextView popup = new VPopupTextView(activity, 2);
    popup.setFastThumbDrawableResId(android.R.color.black);
    // The second call must recolor the existing background fill, leaving white rather than black.
    popup.setFastThumbDrawableResId(android.R.color.white);
    assertEquals(Color.WHITE, popup.background.fillPaint.getColor());
  }

  @Test
  public void gridViewShowsItsItems() {
    VGridView grid = new VGridView(activity, null) {};
    grid.setAdapter(new android.widget.ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
    show(grid, 400);
    // The two adapter items must produce two child views after layout.
    assertEquals(2, grid.getChildCount());
  }
}
