/*
 * One click listener shared by three controls of the search activity, chosen by type. Type 0
 * clears the search input, type 1 tests the input for emptiness, and any other type closes the
 * activity.
 */
package app.search2;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.vivo.club.databinding.ActivityHotConverDetailSearchMainBinding;
import com.vivo.club.hotconversion.details.search.HotConverDetailSearchMainActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final HotConverDetailSearchMainActivity activity;

    public SearchClickListener(HotConverDetailSearchMainActivity hotConverDetailSearchMainActivity, int i) {
        this.type = i;
        this.activity = hotConverDetailSearchMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HotConverDetailSearchMainActivity hotConverDetailSearchMainActivity = this.activity;
        switch (this.type) {
            case 0: {
                int searchType = HotConverDetailSearchMainActivity.DEFAULT_SEARCH_TYPE;
                // Kotlin null checks throw at once if the activity reference is null.
                Intrinsics.checkNotNullParameter(hotConverDetailSearchMainActivity, "this$0");
                Editable text = ((ActivityHotConverDetailSearchMainBinding) hotConverDetailSearchMainActivity.getDataBinding()).hotConverDetailSearchInput.getText();
                // getText may return null here, so clear runs only when an Editable exists.
                // Clearing edits the field in place rather than replacing its text.
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
            }
            case 1: {
                int searchType = HotConverDetailSearchMainActivity.DEFAULT_SEARCH_TYPE;
                Intrinsics.checkNotNullParameter(hotConverDetailSearchMainActivity, "this$0");
                TextUtils.isEmpty(String.valueOf(((ActivityHotConverDetailSearchMainBinding) hotConverDetailSearchMainActivity.getDataBinding()).hotConverDetailSearchInput.getText()));
                return;
            }
            default: {
                int searchType = HotConverDetailSearchMainActivity.DEFAULT_SEARCH_TYPE;
                Intrinsics.checkNotNullParameter(hotConverDetailSearchMainActivity, "this$0");
                // Closes the search screen.
                hotConverDetailSearchMainActivity.finish();
                return;
            }
        }
    }
}
