/*
 * Observes a value for the title page and reacts according to mode, ignoring the emitted value.
 * Mode 1 reloads through the activity's initData. Every other mode forces the empty-state layout.
 */
package app.club.titles;

import android.view.View;
import androidx.lifecycle.Observer;

import com.vivo.club.databinding.ActivityTitlePageMainLayoutBinding;
import com.vivo.club.userDetail.titlePage.TitlePageMainActivity;

public final class TitlePageObserver implements Observer {
    /**
     * Fixed at construction. 1 selects a reload; any other value selects the empty-state steps.
     */
    public final int mode;
    public final TitlePageMainActivity activity;

    public TitlePageObserver(TitlePageMainActivity titlePageMainActivity, int mode) {
        this.mode = mode;
        this.activity = titlePageMainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TitlePageMainActivity titlePageMainActivity = this.activity;
        switch (this.mode) {
            // Mode 0 and the default branch run the same steps. The count text comes from items as
            // it stands, not from the event. If 2 items were loaded earlier, the empty view
            // appears while TAtitleNumTv reads 2 and titleNumView is GONE.
            case 0:
                titlePageMainActivity.getDataBinding().titlePageEmptyView.getRoot().setVisibility(View.VISIBLE);
                titlePageMainActivity.getDataBinding().titleNumView.setVisibility(View.GONE);
                titlePageMainActivity.getDataBinding().titleNoNumTv.setVisibility(View.VISIBLE);
                titlePageMainActivity.getDataBinding().TAtitleNumTv.setText(String.valueOf(titlePageMainActivity.items.size()));
                return;
            case 1:
                // The reload goes through the activity, and nothing on the page changes here
                // directly.
                titlePageMainActivity.initData();
                return;
            default:
                titlePageMainActivity.getDataBinding().titlePageEmptyView.getRoot().setVisibility(View.VISIBLE);
                titlePageMainActivity.getDataBinding().titleNumView.setVisibility(View.GONE);
                titlePageMainActivity.getDataBinding().titleNoNumTv.setVisibility(View.VISIBLE);
                titlePageMainActivity.getDataBinding().TAtitleNumTv.setText(String.valueOf(titlePageMainActivity.items.size()));
                return;
        }
    }
}
