/*
 * One click listener class whose kind picks the action on the search screen. Kind 0 posts a
 * CloseSearchEvent and finishes the activity, 1 starts AllHotConversionMainActivity, 2 wipes the
 * history, 3 only finishes, and 4 empties the input box. Any other kind submits the typed word: it
 * updates the activity's shared historyList, pushes that list into the history adapter, saves it
 * as a comma-joined preference and opens the result screen.
 */
package app.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.vivo.account.AccountHelper;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.databinding.ActivityHomeSearchMainBinding;
import com.vivo.club.hotconversion.AllHotConversionMainActivity;
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity;
import com.vivo.club.main_home.homeFrag.searchs.result.ItemHomeSearchMainActivity;

import club.ralmeno.CloseSearchEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeSearchMainActivity activity;

    public SearchClickListener(HomeSearchMainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                EventBus.getDefault().post(new CloseSearchEvent());
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, AllHotConversionMainActivity.class));
                return;
            case 2:
                // The stored preference and the in-memory list are cleared together so they stay
                // in step, and the section is hidden because it has nothing left to show.
                AccountHelper.putPref("", "search_history_key");
                activity.historyList.clear();
                ((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchHistoryView.setVisibility(View.GONE);
                return;
            case 3:
                activity.finish();
                return;
            case 4: {
                Editable text = ((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchInput.getText();
                if (text != null) {
                    text.clear();
                }
                return;
            }
            default: {
                Editable text = ((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchInput.getText();
                // Input that is only whitespace is ignored. The trim applies only to this check,
                // so the stored and sent word keeps its spaces.
                if (!TextUtils.isEmpty(String.valueOf(text != null ? StringsKt.trim(text) : null))) {
                    ((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchInput.clearFocus();
                    UiUtils.INSTANCE.hideKeyboard(((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchInput);
                    ArrayList<String> history = activity.historyList;
                    if (history.size() != 0) {
                        // Move a repeated search word to the front instead of storing it twice
                        for (String word : history) {
                            if (String.valueOf(((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchInput
                                    .getText()).equals(word)) {
                                history.remove(word);
                                // Stopping right after the removal is required, because the
                                // for-each iterator would throw on its next step after the list
                                // changed.
                                break;
                            }
                        }
                        // Only one entry is dropped per submit. For example, with six stored words
                        // and a new one, the last is removed to leave five, and the add below
                        // brings the count back to six.
                        if (history.size() > 5) {
                            history.remove(history.size() - 1);
                        }
                    }
                    // The newest word goes to index 0, so the history reads most recent first;
                    // this also runs when the history was empty.
                    history.add(0, String.valueOf(((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchInput
                            .getText()));
                    activity.getHistoryAdapter().setKeywords(history);
                    AccountHelper.putPref(TextUtils.join(",", history), "search_history_key");
                    ((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchHistoryView
                            .setVisibility(history.size() != 0 ? View.VISIBLE : View.GONE);
                    Bundle bundle = new Bundle();
                    // The result screen receives the raw input text under the "search_word" key.
                    bundle.putString("search_word",
                            String.valueOf(((ActivityHomeSearchMainBinding) activity.getDataBinding()).homeSearchInput
                                    .getText()));
                    Intent intent = new Intent(activity, ItemHomeSearchMainActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
                return;
            }
        }
    }
}
