/*
 * Handles the search key of a text field for one of two screens, picked by the variant fixed at
 * construction. Variant 0 treats the activity as WelfareSearchMainActivity and only hides the
 * keyboard of its search input. Any other variant treats it as AllHotConversionMainActivity: it
 * resets the search page to 1, fetches topics for the typed text, then hides the keyboard and
 * clears focus. Both branches consume only editor action id 3.
 */
package app.club.welfare;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vivo.base_lib.activitys.BaseActivity;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.databinding.ActivityAllHotConversionMainBinding;
import com.vivo.club.databinding.ActivityWelfareSearchMainLayoutBinding;
import com.vivo.club.hotconversion.AllHotConversionMainActivity;
import com.vivo.club.hotconversion.AllHotConversionViewModel;
import com.vivo.club.welfare.search.WelfareSearchMainActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction: 0 for the welfare search screen, every other value for
     * the hot conversion screen.
     */
    public final int variant;
    /**
     * Must be the activity class that matches variant, because each branch casts it; a mismatch
     * throws ClassCastException on the first handled action.
     */
    public final BaseActivity activity;

    public SearchEditorActionListener(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int variant = this.variant;
        BaseActivity baseActivity = this.activity;
        switch (variant) {
            case 0: {
                // Any other action id returns false, so the event is not consumed and the view
                // keeps its default handling.
                if (actionId != 3) {
                    return false;
                }
                UiUtils uiUtils = UiUtils.INSTANCE;
                int mode = WelfareSearchMainActivity.DEFAULT_MODE;
                uiUtils.hideKeyboard(((ActivityWelfareSearchMainLayoutBinding) ((WelfareSearchMainActivity) baseActivity).getDataBinding()).welfareSearchInput);
                return true;
            }
            default: {
                if (actionId != 3) {
                    return false;
                }
                AllHotConversionMainActivity allHotConversionMainActivity = (AllHotConversionMainActivity) baseActivity;
                // The page is reset before the fetch so that a new search starts from the first
                // page; the same field is then passed as the page argument.
                allHotConversionMainActivity.searchPage = 1;
                AllHotConversionViewModel.fetchTopics(allHotConversionMainActivity.getViewModel(), null,
                        String.valueOf(((ActivityAllHotConversionMainBinding) allHotConversionMainActivity.getDataBinding()).allHotConversionEdit.getText()),
                        null, allHotConversionMainActivity.searchPage, true, "lastThread");
                // The keyboard is hidden and focus cleared only after the request has been issued.
                UiUtils.INSTANCE.hideKeyboard(((ActivityAllHotConversionMainBinding) allHotConversionMainActivity.getDataBinding()).allHotConversionEdit);
                ((ActivityAllHotConversionMainBinding) allHotConversionMainActivity.getDataBinding()).allHotConversionEdit.clearFocus();
                return true;
            }
        }
    }
}
