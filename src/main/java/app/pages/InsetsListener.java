/*
 * Applies the bottom system window inset as bottom padding to one view of a fragment picked by
 * kind, then returns the insets it received. For the topic selector and search screens it also
 * reads whether the soft keyboard is visible and passes that to the fragment's edit or search mode
 * setter.
 */
package app.pages;

import android.view.View;
import android.view.WindowInsets;

import androidx.fragment.app.Fragment;

import com.vivo.club.R;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;

import fragments.BaseListFragment;
import app.callbacks.SearchFragment;
import app.presenter.Presenter;
import app.message.PrivateMessageFragment;
import app.ui.text.UiUtils2;

public final class InsetsListener extends Presenter {

  // Selects which fragment type the insets are applied to.
  public final int kind;

  /**
   * Cast to the type that kind calls for: 0 topic selector, 1 search, 2 list, and any other value
   * the private message screen.
   */
  public final Fragment fragment;

  public InsetsListener(Fragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
    int kind = this.kind;
    if (kind != 0) {
      if (kind == 1) {
        SearchFragment searchFragment = (SearchFragment) this.fragment;
        View view3 = searchFragment.getView();
        // A fragment with no view yet skips both the padding and the mode update.
        if (view3 != null) {
          int systemWindowInsetBottom2 = windowInsets.getSystemWindowInsetBottom();
          View findViewById2 = view3.findViewById(R.id.statusbars);
          if (findViewById2 != null) {
            AppUtils.setViewPaddingBottom(systemWindowInsetBottom2, findViewById2);
          }
          // The keyboard state is read through getActivity().getWindow(), so it is only read while
          // the activity is not finishing.
          if (!ActivityUtil.isActivityFinishingOrFinished(
              searchFragment.getActivity())) {
            searchFragment.setSearchMode(
                UiUtils2.isKeyboardVisible(searchFragment.getActivity().getWindow()));
          }
        }
      } else if (kind == 2) {
        View view4 = ((BaseListFragment) this.fragment).getView();
        if (view4 != null) {
          int systemWindowInsetBottom3 = windowInsets.getSystemWindowInsetBottom();
          View view5 = view4.findViewById(R.id.statusbars);
          if (view5 != null) {
            AppUtils.setViewPaddingBottom(systemWindowInsetBottom3, view5);
          }
        }
      } else {
        // This branch pads bottomBar directly and does not look up the fragment's view.
        View view6 = ((PrivateMessageFragment) this.fragment).bottomBar;
        AppUtils.setViewPaddingBottom(windowInsets.getSystemWindowInsetBottom(), view6);
      }
    } else {
      TopicSelectorFragment topicSelectorFragment = (TopicSelectorFragment) this.fragment;
      View view2 = topicSelectorFragment.getView();
      if (view2 != null) {
        int systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
        View findViewById = view2.findViewById(R.id.statusbars);
        if (findViewById != null) {
          AppUtils.setViewPaddingBottom(systemWindowInsetBottom, findViewById);
        }
        if (!ActivityUtil.isActivityFinishingOrFinished(
            topicSelectorFragment.getActivity())) {
          topicSelectorFragment.setEditMode(
              UiUtils2.isKeyboardVisible(topicSelectorFragment.getActivity().getWindow()));
        }
      }
    }
    // The same insets object is returned, so whatever comes next receives the values that arrived
    // here.
    return windowInsets;
  }
}
