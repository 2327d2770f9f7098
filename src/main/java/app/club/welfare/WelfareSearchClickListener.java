/*
 * Click handler shared by two controls of WelfareSearchMainActivity, chosen by variant. Variant 0
 * empties the search input and drops its focus; any other value closes the activity with finish.
 */
package app.club.welfare;

import android.text.Editable;
import android.view.View;

import com.vivo.club.databinding.ActivityWelfareSearchMainLayoutBinding;
import com.vivo.club.welfare.search.WelfareSearchMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WelfareSearchClickListener implements View.OnClickListener {
    public final int variant;
    public final WelfareSearchMainActivity activity;

    public WelfareSearchClickListener(WelfareSearchMainActivity welfareSearchMainActivity, int variant) {
        this.variant = variant;
        this.activity = welfareSearchMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        WelfareSearchMainActivity welfareSearchMainActivity = this.activity;
        switch (variant) {
            case 0: {
                int mode = WelfareSearchMainActivity.DEFAULT_MODE;
                // Fails fast with a NullPointerException naming the parameter if the listener was
                // built with a null activity.
                Intrinsics.checkNotNullParameter(welfareSearchMainActivity, "this$0");
                Editable text = ((ActivityWelfareSearchMainLayoutBinding) welfareSearchMainActivity.getDataBinding()).welfareSearchInput.getText();
                // getText may return null, so clearing is guarded; the existing Editable is
                // emptied in place rather than replaced.
                if (text != null) {
                    text.clear();
                }
                ((ActivityWelfareSearchMainLayoutBinding) welfareSearchMainActivity.getDataBinding()).welfareSearchInput.clearFocus();
                return;
            }
            default: {
                int mode = WelfareSearchMainActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(welfareSearchMainActivity, "this$0");
                // Every variant other than 0 ends the screen.
                welfareSearchMainActivity.finish();
                return;
            }
        }
    }
}
