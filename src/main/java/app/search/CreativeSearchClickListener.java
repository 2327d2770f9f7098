/*
 * Handles clicks on the creative search screen, with the action code given at construction
 * choosing the behaviour: 0 clears the search input, 1 hides the keyboard when the input has text,
 * and any other value finishes the activity. Each branch reaches the input view through the
 * activity's data binding, so the binding must be ready before a click.
 */
package app.search;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.cretative.searchs.CreativeSearchMainActivity;
import com.vivo.club.databinding.ActivityCreativeSearchMainLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CreativeSearchClickListener implements View.OnClickListener {

    public final int action;

    public final CreativeSearchMainActivity activity;

    public CreativeSearchClickListener(CreativeSearchMainActivity creativeSearchMainActivity, int i) {
        this.action = i;
        this.activity = creativeSearchMainActivity;
    }

    @Override
    public final void onClick(View view) {
        CreativeSearchMainActivity creativeSearchMainActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = CreativeSearchMainActivity.DEFAULT_ID;
                // Throws NullPointerException naming this$0 if the listener was built with a null
                // activity, before the binding is touched.
                Intrinsics.checkNotNullParameter(creativeSearchMainActivity, "this$0");
                Editable text = ((ActivityCreativeSearchMainLayoutBinding) creativeSearchMainActivity.getDataBinding()).createSearchInput.getText();
                // getText may return null, so the clear is guarded.
                if (text != null) {
                    text.clear();
                }
                break;
            case 1:
                int i2 = CreativeSearchMainActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(creativeSearchMainActivity, "this$0");
                // String.valueOf turns a null Editable into the text "null", which is not empty,
                // so the keyboard is hidden in that case too.
                String input = String.valueOf(((ActivityCreativeSearchMainLayoutBinding) creativeSearchMainActivity.getDataBinding()).createSearchInput.getText());
                if (!TextUtils.isEmpty(input)) {
                    UiUtils.INSTANCE.hideKeyboard(((ActivityCreativeSearchMainLayoutBinding) creativeSearchMainActivity.getDataBinding()).createSearchInput);
                }
                break;
            default:
                int i3 = CreativeSearchMainActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(creativeSearchMainActivity, "this$0");
                creativeSearchMainActivity.finish();
                break;
        }
    }
}
