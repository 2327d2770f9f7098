/*
 * One click listener serves two controls of WelfareActivityMainActivity, chosen by type. Type 0
 * opens the welfare search screen, and any other value closes the activity. The activity reference
 * is fixed at construction and checked for null on every click.
 */
package app.welfare;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.vivo.club.welfare.WelfareActivityMainActivity;
import com.vivo.club.welfare.search.WelfareSearchMainActivity;

public final class WelfareActivityClickListener implements View.OnClickListener {
    /**
     * 0 selects the search action. Every other value selects finish.
     */
    public final int type;

    public final WelfareActivityMainActivity activity;

    public WelfareActivityClickListener(WelfareActivityMainActivity welfareActivityMainActivity, int i) {
        this.type = i;
        this.activity = welfareActivityMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.activity;
        switch (i) {
            case 0:
                WelfareActivityMainActivity mainActivity = (WelfareActivityMainActivity) obj;
                int tab = WelfareActivityMainActivity.DEFAULT_TAB_INDEX;
                // Kotlin's Intrinsics throws a NullPointerException here if the activity reference
                // is null.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, WelfareSearchMainActivity.class));
                return;
            // Covers 1 and any other non-zero type.
            default:
                WelfareActivityMainActivity currentActivity = (WelfareActivityMainActivity) obj;
                int currentTab = WelfareActivityMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                currentActivity.finish();
                return;
        }
    }
}
