/*
 * Reacts to edits in search boxes on several screens, with kind choosing the screen and target
 * holding it. afterTextChanged restyles a screen's search button and shows or hides its clear
 * button depending on whether the text is empty. beforeTextChanged acts only for the forwarding
 * kind 8. onTextChanged drives two screens: kind 0 toggles the topic selector's panels and sends a
 * topic search request for non-empty text, and kind 1 asks a tab item to update its text size.
 * Kind 8 passes every callback to a wrapped TextWatcher whenever one is set.
 */
package app.pages;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torviria.widget.tabs.VTabItemStartOverImpl;
import com.vivo.club.OperationalActivities.photography.searchs.PhotographySearchMainActivity;
import com.vivo.club.cretative.searchs.CreativeSearchMainActivity;
import com.vivo.club.databinding.ActivityAllHotConversionMainBinding;
import com.vivo.club.databinding.ActivityCreativeSearchMainLayoutBinding;
import com.vivo.club.databinding.ActivityHomeSearchMainBinding;
import com.vivo.club.databinding.ActivityHotConverDetailSearchMainBinding;
import com.vivo.club.databinding.ActivityItemHomeSearchMainLayoutBinding;
import com.vivo.club.databinding.ActivityPhotographySearchMainBinding;
import com.vivo.club.databinding.ActivityUserDedtailSearchMainLayoutBinding;
import com.vivo.club.databinding.ActivityWelfareSearchMainLayoutBinding;
import com.vivo.club.hotconversion.AllHotConversionMainActivity;
import com.vivo.club.hotconversion.details.search.HotConverDetailSearchMainActivity;
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity;
import com.vivo.club.main_home.homeFrag.searchs.result.ItemHomeSearchMainActivity;
import com.vivo.club.userDetail.searchs.UserDedtailSearchMainActivity;
import com.vivo.club.welfare.search.WelfareSearchMainActivity;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;
import com.vivo.dramevia.utils.PageUtils;

import app.api.ApiClient;
import app.competition.ResponseCallback;
import app.ui.text.CommonUtils;
import community.api.CommunityApi;

import retrofit2.Call;

public final class SearchTextWatcher implements TextWatcher {

  // Selects the screen this watcher serves; kind 8 forwards to a wrapped TextWatcher.
  public final int kind;
  /**
   * Each callback casts this to the type its kind requires. Only kind 8 checks it for null before
   * use.
   */
  public Object target;

  /**
   * Creates a kind-8 forwarder with no target, so all three callbacks do nothing until target is
   * set to a TextWatcher.
   */
  public SearchTextWatcher() {
    this.kind = 8;
  }

  private final void onEditableUpdated(Editable editable) {
  }

  private final void onEditableCleared(Editable editable) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // These two resources are used for the search button's text colour and delegate background
    // when the text is non-empty. The other operand of each ternary is used for empty text.
    int delegateColorRes = 2131101389;
    int textColorRes = 2131101498;
    // The ternaries pass View.GONE for empty text. So "" hides the
    // clear button and "a" shows it.
    int visible = View.VISIBLE;
    switch (kind) {
      // The topic selector and tab item kinds react only in onTextChanged, so here they just leave
      // the switch.
      case 0:
      case 1:
        break;
      // Kinds 2, 4, 5, 7, 9 and the default share one pattern: text colour, delegate background
      // and clear button all follow whether the text is empty. String.valueOf turns a null
      // editable into the string "null", so null counts as non-empty and gets the non-empty
      // styling.
      case 2: {
        int defaultTab = UserDedtailSearchMainActivity.DEFAULT_TAB_INDEX;
        UserDedtailSearchMainActivity userDedtailSearchMainActivity =
            (UserDedtailSearchMainActivity) target;
        ((ActivityUserDedtailSearchMainLayoutBinding)
                userDedtailSearchMainActivity.getDataBinding())
            .userDetailSearchBtn
            .setTextColor(
                ContextCompat.getColor(userDedtailSearchMainActivity,
                    TextUtils.isEmpty(String.valueOf(editable)) ? 2131101396 : textColorRes));
        ((ActivityUserDedtailSearchMainLayoutBinding)
                userDedtailSearchMainActivity.getDataBinding())
            .userDetailSearchBtn
            .getDeleGate()
            .setBackgroundColor(ContextCompat.getColor(userDedtailSearchMainActivity,
                TextUtils.isEmpty(String.valueOf(editable)) ? 2131101402 : delegateColorRes));
        ((ActivityUserDedtailSearchMainLayoutBinding)
              userDedtailSearchMainActivity.getDataBinding())
            .userDetailSearchClearBtn
            .setVisibility(TextUtils.isEmpty(String.valueOf(editable)) ? View.GONE : visible);
        break;
      }
      // Kinds 3 and 6 only toggle a clear button. They check for null before calling toString, so
      // a null editable leaves the button as it was.
      case 3:
        if (editable != null) {
          int defaultMode = WelfareSearchMainActivity.DEFAULT_MODE;
          WelfareSearchMainActivity welfareSearchMainActivity =
              (WelfareSearchMainActivity) target;
          ((ActivityWelfareSearchMainLayoutBinding) welfareSearchMainActivity.getDataBinding())
              .welfareSearchClearBtn
              .setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : visible);
        }
        return;
      // The same three updates as kind 2, applied to the photography screen's PhotoCreationBtn and
      // PhotoCreationClearBtn.
      case 4: {
          int defaultStatus = PhotographySearchMainActivity.DEFAULT_STATUS;
          PhotographySearchMainActivity photographySearchMainActivity =
              (PhotographySearchMainActivity) target;
          ((ActivityPhotographySearchMainBinding) photographySearchMainActivity.getDataBinding())
              .PhotoCreationBtn
              .setTextColor(
                  ContextCompat.getColor(photographySearchMainActivity,
                      TextUtils.isEmpty(String.valueOf(editable)) ? 2131101396 : textColorRes));
          ((ActivityPhotographySearchMainBinding) photographySearchMainActivity.getDataBinding())
              .PhotoCreationBtn
              .getDeleGate()
              .setBackgroundColor(ContextCompat.getColor(photographySearchMainActivity,
                  TextUtils.isEmpty(String.valueOf(editable)) ? 2131101402 : delegateColorRes));
          ((ActivityPhotographySearchMainBinding) photographySearchMainActivity.getDataBinding())
              .PhotoCreationClearBtn
              .setVisibility(TextUtils.isEmpty(String.valueOf(editable)) ? View.GONE : visible);
        }
        return;
      // The same three updates, applied to the creative search screen's createSearchBtn and
      // createSearchClearBtn.
      case 5: {
        int defaultId = CreativeSearchMainActivity.DEFAULT_ID;
        CreativeSearchMainActivity creativeSearchMainActivity =
            (CreativeSearchMainActivity) target;
        ((ActivityCreativeSearchMainLayoutBinding) creativeSearchMainActivity
                .getDataBinding())
            .createSearchBtn
            .setTextColor(
                ContextCompat.getColor(creativeSearchMainActivity,
                    TextUtils.isEmpty(String.valueOf(editable)) ? 2131101396 : textColorRes));
        ((ActivityCreativeSearchMainLayoutBinding) creativeSearchMainActivity
                .getDataBinding())
            .createSearchBtn
            .getDeleGate()
            .setBackgroundColor(ContextCompat.getColor(creativeSearchMainActivity,
                TextUtils.isEmpty(String.valueOf(editable)) ? 2131101402 : delegateColorRes));
        ((ActivityCreativeSearchMainLayoutBinding) creativeSearchMainActivity
              .getDataBinding())
            .createSearchClearBtn
            .setVisibility(TextUtils.isEmpty(String.valueOf(editable)) ? View.GONE : visible);
        return;
      }
      // Like kind 3, this acts only on a non-null editable and touches only
      // allHotConversionEditClear.
      case 6:
        if (editable != null) {
          int defaultValue = AllHotConversionMainActivity.DEFAULT_VALUE;
          AllHotConversionMainActivity allHotConversionMainActivity =
              (AllHotConversionMainActivity) target;
          ((ActivityAllHotConversionMainBinding) allHotConversionMainActivity.getDataBinding())
              .allHotConversionEditClear
              .setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : visible);
        }
        return;
      // The same three updates, applied to hotConverDetailSearchBtn and its clear button.
      case 7: {
        int defaultSearchType = HotConverDetailSearchMainActivity.DEFAULT_SEARCH_TYPE;
        HotConverDetailSearchMainActivity hotConverDetailSearchMainActivity =
            (HotConverDetailSearchMainActivity) target;
        ((ActivityHotConverDetailSearchMainBinding) hotConverDetailSearchMainActivity
                .getDataBinding())
            .hotConverDetailSearchBtn
            .setTextColor(
                ContextCompat.getColor(hotConverDetailSearchMainActivity,
                    TextUtils.isEmpty(String.valueOf(editable)) ? 2131101396 : textColorRes));
        ((ActivityHotConverDetailSearchMainBinding) hotConverDetailSearchMainActivity
            .getDataBinding())
            .hotConverDetailSearchBtn
            .getDeleGate()
            .setBackgroundColor(ContextCompat.getColor(hotConverDetailSearchMainActivity,
                TextUtils.isEmpty(String.valueOf(editable)) ? 2131101402 : delegateColorRes));
        ((ActivityHotConverDetailSearchMainBinding) hotConverDetailSearchMainActivity
            .getDataBinding())
            .hotConverDetailSearchClearBtn
            .setVisibility(TextUtils.isEmpty(String.valueOf(editable)) ? View.GONE : visible);
        return;
      }
      // Forwards only when a wrapped watcher is set. Otherwise the edit is ignored.
      case 8: {
        TextWatcher wrapped = (TextWatcher) target;
        if (wrapped != null) {
          wrapped.afterTextChanged(editable);
        }
        return;
      }
      case 9: {
        // Emptiness is computed once here for the hint flipper, then computed again for the button
        // and clear-button styling below.
        boolean empty = TextUtils.isEmpty(String.valueOf(editable));
        HomeSearchMainActivity homeSearchMainActivity = (HomeSearchMainActivity) target;
        // Non-empty text hides the rotating hint and stops it if it is flipping. Typing "a" hides
        // it, and deleting back to "" shows it again and restarts flipping.
        if (!empty) {
          int defaultIndex = HomeSearchMainActivity.DEFAULT_INDEX;
          ((ActivityHomeSearchMainBinding) homeSearchMainActivity.getDataBinding())
              .homeSearchInputHintScorll
              .setVisibility(View.GONE);
          if (((ActivityHomeSearchMainBinding) homeSearchMainActivity.getDataBinding())
              .homeSearchInputHintScorll
              .isFlipping()) {
            ((ActivityHomeSearchMainBinding) homeSearchMainActivity.getDataBinding())
                .homeSearchInputHintScorll
                .stopFlipping();
          }
        } else {
          int defaultIndex = HomeSearchMainActivity.DEFAULT_INDEX;
          ((ActivityHomeSearchMainBinding) homeSearchMainActivity.getDataBinding())
              .homeSearchInputHintScorll
              .setVisibility(View.VISIBLE);
          ((ActivityHomeSearchMainBinding) homeSearchMainActivity.getDataBinding())
              .homeSearchInputHintScorll
              .startFlipping();
        }
        ((ActivityHomeSearchMainBinding) homeSearchMainActivity.getDataBinding())
            .homeSearchBtn
            .setTextColor(
                ContextCompat.getColor(homeSearchMainActivity,
                    TextUtils.isEmpty(String.valueOf(editable)) ? 2131101396 : textColorRes));
        ((ActivityHomeSearchMainBinding) homeSearchMainActivity.getDataBinding())
            .homeSearchBtn
            .getDeleGate()
            .setBackgroundColor(ContextCompat.getColor(homeSearchMainActivity,
                TextUtils.isEmpty(String.valueOf(editable)) ? 2131101402 : delegateColorRes));
        ((ActivityHomeSearchMainBinding) homeSearchMainActivity.getDataBinding())
            .homeSearchClearBtn
            .setVisibility(TextUtils.isEmpty(String.valueOf(editable)) ? View.GONE : visible);
        return;
      }
      // Any kind not listed, including negative values and 10 or more, is treated as the item
      // search screen.
      default: {
        int defaultTabIndex = ItemHomeSearchMainActivity.DEFAULT_TAB_INDEX;
        ItemHomeSearchMainActivity itemHomeSearchMainActivity =
            (ItemHomeSearchMainActivity) target;
        ((ActivityItemHomeSearchMainLayoutBinding)
                itemHomeSearchMainActivity.getDataBinding())
            .itemHomeSearchBtn
            .setTextColor(
                ContextCompat.getColor(itemHomeSearchMainActivity,
                    TextUtils.isEmpty(String.valueOf(editable)) ? 2131101396 : textColorRes));
        ((ActivityItemHomeSearchMainLayoutBinding)
                itemHomeSearchMainActivity.getDataBinding())
            .itemHomeSearchBtn
            .getDeleGate()
            .setBackgroundColor(ContextCompat.getColor(itemHomeSearchMainActivity,
                TextUtils.isEmpty(String.valueOf(editable)) ? 2131101402 : delegateColorRes));
        ((ActivityItemHomeSearchMainLayoutBinding)
                itemHomeSearchMainActivity.getDataBinding())
            .itemHomeSearchClearBtn
            .setVisibility(TextUtils.isEmpty(String.valueOf(editable)) ? View.GONE : visible);
        return;
      }
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    int kind = this.kind;
    // Only kind 8 acts before a change. Every other kind returns without using the arguments.
    if (kind == 0 || kind == 1) {
      return;
    }
    switch (kind) {
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        return;
      case 8:
        if (target != null) {
          ((TextWatcher) target).beforeTextChanged(charSequence, start, count, after);
          return;
        }
        return;
      default:
        return;
    }
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    int kind = this.kind;
    // For kind 0 the panels switch first. Then, only for non-empty text, the adapter is updated
    // and a search request is sent.
    if (kind == 0) {
      // emptyStateView receives true for non-empty text and false for empty text.
      AppUtils.setViewVisibilityOrInvisible(
          ((TopicSelectorFragment) target).emptyStateView,
          !(CommonUtils.isEmpty(charSequence)), false);
      // Empty text shows the search container, hides the footer and returns before any request, so
      // clearing the box sends nothing.
      if (CommonUtils.isEmpty(charSequence)) {
        AppUtils.setViewVisibilityOrInvisible(
            ((TopicSelectorFragment) target).searchContainer, true, false);
        AppUtils.setViewVisibilityOrInvisible(
            ((TopicSelectorFragment) target).footerContainer, false, false);
        return;
      }
      AppUtils.setViewVisibilityOrInvisible(
          ((TopicSelectorFragment) target).searchContainer, false, false);
      AppUtils.setViewVisibilityOrInvisible(
          ((TopicSelectorFragment) target).footerContainer, true, false);
      // When the adapter exists, its images field takes the query string, and updateData is called
      // with its videos field and true before the request goes out.
      PublishAdapter adapter = ((TopicSelectorFragment) target).secondRecyclerAdapter;
      if (adapter != null) {
        adapter.images = CommonUtils.toStringOrEmpty(charSequence);
        adapter.updateData((PageData_New) adapter.videos, true);
      }
      String stringOrEmpty = CommonUtils.toStringOrEmpty(charSequence);
      // The page number comes from PageUtils.getNextPageNumber with null page data, which is the
      // same for every keystroke.
      int nextPageNumber = PageUtils.getNextPageNumber(null);
      ResponseCallback callback = new ResponseCallback(
          2, (TopicSelectorFragment) target, null);
      VivoNewApi vivoNewApi =
          (VivoNewApi) ApiClient.createService(VivoNewApi.class);
      Call<BaseResult<PageData_New<SelectorTopicInfo>>> call =
          vivoNewApi.topic_getTopicsList_BySearchKey(stringOrEmpty, nextPageNumber, 300);
      // Each onTextChanged with non-empty text enqueues its own call, so typing "ab" sends one
      // request for "a" and another for "ab". The call is enqueued with the callback, then passed
      // with the fragment to CommunityApi.enqueueCall.
      call.enqueue(callback);
      CommunityApi.enqueueCall((TopicSelectorFragment) target, call);
      return;
    }
    // Only updateTextSize() is called; the text itself is not passed on.
    if (kind == 1) {
      int startOverState = VTabItemStartOverImpl.DEFAULT_STATE;
      ((VTabItemStartOverImpl) target).updateTextSize();
      return;
    }
    // Kinds 2 to 7, 9 and above, and negative kinds ignore onTextChanged. Only kind 8 forwards,
    // and only when a target is set.
    if (kind != 2 && kind != 3 && kind != 4 && kind != 5 && kind != 6 && kind != 7) {
      if (kind == 8 && target != null) {
        ((TextWatcher) target).onTextChanged(charSequence, start, before, count);
      }
    }
  }

  private final void onTextEnd(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextRedo(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextUndo(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextCut(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextPaste(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextDraw(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextLayout(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextMeasure(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextScroll(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextBlur(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextReset(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextCommit(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextSelect(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextHint(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextFocus(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextEdit(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextDelta(int start, int before, int count, CharSequence charSequence) {
  }

  private final void onTextStart(int start, int before, int count, CharSequence charSequence) {
  }

  /**
   * Binds target for the given kind without checking the pairing, so a mismatched target throws
   * ClassCastException when a callback for that kind casts it.
   */
  public SearchTextWatcher(int kind, Object obj) {
    this.kind = kind;
    this.target = obj;
  }
}
