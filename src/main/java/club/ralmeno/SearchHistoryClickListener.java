/*
 * Click handler for the search screen, where action picks the job: 0 closes the activity, 1 clears
 * the focus and text of the search input, and any other value runs a search. A search puts the
 * query at the head of the activity's searchHistory list, saves the list and reloads the screen
 * data.
 */
package club.ralmeno;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import kotlin.text.StringsKt;

import com.vivo.account.AccountHelper;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.databinding.ActivityItemHomeSearchMainLayoutBinding;
import com.vivo.club.main_home.homeFrag.searchs.result.ItemHomeSearchMainActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final ItemHomeSearchMainActivity activity;

    public SearchHistoryClickListener(ItemHomeSearchMainActivity itemHomeSearchMainActivity, int i) {
        this.action = i;
        this.activity = itemHomeSearchMainActivity;
    }

    @Override
    public final void onClick(View view) {
        ItemHomeSearchMainActivity itemHomeSearchMainActivity = this.activity;
        switch (this.action) {
            case 0:
                // Back
                itemHomeSearchMainActivity.finish();
                return;
            case 1:
                // Clear the search input
                ((ActivityItemHomeSearchMainLayoutBinding) itemHomeSearchMainActivity.getDataBinding()).itemHomeSearchInput.clearFocus();
                Editable text = ((ActivityItemHomeSearchMainLayoutBinding) itemHomeSearchMainActivity.getDataBinding()).itemHomeSearchInput.getText();
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
            default:
                // Search: move the query to the head of the stored history
                Editable text2 = ((ActivityItemHomeSearchMainLayoutBinding) itemHomeSearchMainActivity.getDataBinding()).itemHomeSearchInput.getText();
                // The search proceeds only when the string form of the trimmed query is not empty,
                // so whitespace-only input does nothing.
                if (!TextUtils.isEmpty(String.valueOf(text2 != null ? StringsKt.trim(text2) : null))) {
                    UiUtils uiUtils = UiUtils.INSTANCE;
                    uiUtils.hideKeyboard(((ActivityItemHomeSearchMainLayoutBinding) itemHomeSearchMainActivity.getDataBinding()).itemHomeSearchInput);
                    ArrayList arrayList = itemHomeSearchMainActivity.searchHistory;
                    if (arrayList.size() != 0) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            if (String.valueOf(((ActivityItemHomeSearchMainLayoutBinding) itemHomeSearchMainActivity.getDataBinding()).itemHomeSearchInput.getText()).equals(str)) {
                                // Only the first equal entry is removed. The loop breaks right
                                // away because removing through the list while its iterator is
                                // open would make the next iterator call throw.
                                itemHomeSearchMainActivity.searchHistory.remove(str);
                                break;
                            }
                        }
                        // The cap runs before the insert, so six entries with no match drop to
                        // five and then grow back to six.
                        if (itemHomeSearchMainActivity.searchHistory.size() > 5) {
                            ArrayList arrayList2 = itemHomeSearchMainActivity.searchHistory;
                            arrayList2.remove(arrayList2.size() - 1);
                        }
                    }
                    // The stored entry is the untrimmed text, even though the emptiness check
                    // above trimmed it.
                    itemHomeSearchMainActivity.searchHistory.add(0, String.valueOf(((ActivityItemHomeSearchMainLayoutBinding) itemHomeSearchMainActivity.getDataBinding()).itemHomeSearchInput.getText()));
                    // Entries are joined with commas and saved under search_history_key; initData
                    // then rebuilds the screen from the activity.
                    AccountHelper.putPref(TextUtils.join(",", itemHomeSearchMainActivity.searchHistory), "search_history_key");
                    itemHomeSearchMainActivity.initData();
                    return;
                }
                return;
        }
    }
}
