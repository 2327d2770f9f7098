/*
 * Observer whose behaviour is picked by the kind given to the constructor. Kind 0 treats any
 * non-null value as a finished sign-in: it marks today's sign-in on the fragment's sign rule and
 * swaps the sign icon and its content description. Kind 1 refreshes the tab helper and reloads the
 * first page. Every other kind hides the new-task view.
 */
package club.meldario;

import android.view.View;

import androidx.lifecycle.Observer;

import com.vivo.club.Beans.SignRuleBean;
import com.vivo.club.databinding.ItemHomeFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.ItemHomeFragment;

public final class HomeObserver implements Observer {
    /**
     * Fixed at construction and read on each onChanged call to choose one of the three branches.
     */
    public final int kind;
    public final ItemHomeFragment fragment;

    public HomeObserver(ItemHomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // A null value leaves the sign rule, icon and description as they were.
                if (obj != null) {
                    SignRuleBean signRuleBean = this.fragment.signRule;
                    if (signRuleBean != null) {
                        // The sign rule can still be null when the value arrives. The icon is
                        // updated either way.
                        signRuleBean.setTodaySignInStatus(true);
                    }
                    ((ItemHomeFragmentLayoutBinding) this.fragment.getDataBinding()).ItemHomeSignIv
                            .setContentDescription(androidx.core.app.ResourceText.getString(2131886149, this.fragment.requireActivity()));
                    ((ItemHomeFragmentLayoutBinding) this.fragment.getDataBinding()).ItemHomeSignIv.setImageResource(2131231500);
                }
                return;
            case 1:
                // The helper is notified before the first page is requested, so the tabs are
                // redrawn before new data loads.
                this.fragment.getHelper().notifyDataSetChanged();
                this.fragment.getViewModel().loadFirstPage();
                return;
            // Catches every kind other than 0 and 1, for example 2 or -1.
            default:
                ((ItemHomeFragmentLayoutBinding) this.fragment.getDataBinding()).homeNewTaskView.setVisibility(View.GONE);
                return;
        }
    }
}
