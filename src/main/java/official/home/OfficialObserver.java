/*
 * Observes LiveData values for the official home fragment, with its kind choosing the reaction.
 * Kind 0 marks today's sign-in as done and switches the sign icon to its finished state. Kind 1
 * hides the banner whatever value arrives. Any other kind follows an accessibility service state,
 * pausing the banner while the service is enabled and resuming it otherwise.
 */
package official.home;

import accessibility.state.ServiceState;
import android.view.View;

import androidx.core.app.ResourceText;
import androidx.lifecycle.Observer;

import com.vivo.base_lib.fragmengs.BaseFragment;
import com.vivo.club.Beans.SignRuleBean;
import com.vivo.club.R;
import com.vivo.club.databinding.ItemOfficialFragmentLayoutBinding;
import com.vivo.club.main_home.officialFrag.ItemOfficialFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OfficialObserver implements Observer {
    public final ItemOfficialFragment fragment;
    // Selects which of the observer bodies below this instance runs.
    public final int kind;

    public OfficialObserver(ItemOfficialFragment itemOfficialFragment, int i) {
        this.kind = i;
        this.fragment = itemOfficialFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ItemOfficialFragment itemOfficialFragment = this.fragment;
                Intrinsics.checkNotNullParameter(itemOfficialFragment, "this$0");
                // Any non-null value counts as a successful sign-in, and a null value is ignored.
                if (obj != null) {
                    SignRuleBean signRuleBean = itemOfficialFragment.signRule;
                    if (signRuleBean != null) {
                        // The rule may not have loaded yet, but the icon is still switched to its
                        // finished state.
                        signRuleBean.setTodaySignInStatus(true);
                    }
                    ((ItemOfficialFragmentLayoutBinding) itemOfficialFragment.getDataBinding()).ItemOfficicalSignIv.setContentDescription(ResourceText.getString(R.string.sign_task_finish, itemOfficialFragment.requireActivity()));
                    ((ItemOfficialFragmentLayoutBinding) itemOfficialFragment.getDataBinding()).ItemOfficicalSignIv.setImageResource(R.drawable.sign_task_finish);
                    return;
                }
                return;
            case 1:
                BaseFragment hiddenBannerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hiddenBannerFragment, "this$0");
                ((ItemOfficialFragmentLayoutBinding) hiddenBannerFragment.getDataBinding()).homeOfficicalBanner.setVisibility(View.GONE);
                return;
            default:
                BaseFragment loopingBannerFragment = this.fragment;
                // The value must be a non-null ServiceState, or reading isEnabled below throws.
                ServiceState serviceState = (ServiceState) obj;
                Intrinsics.checkNotNullParameter(loopingBannerFragment, "this$0");
                ((ItemOfficialFragmentLayoutBinding) loopingBannerFragment.getDataBinding()).homeOfficicalBanner.isAutoLoop(!serviceState.isEnabled);
                if (serviceState.isEnabled) {
                    ((ItemOfficialFragmentLayoutBinding) loopingBannerFragment.getDataBinding()).homeOfficicalBanner.stop();
                    return;
                } else {
                    ((ItemOfficialFragmentLayoutBinding) loopingBannerFragment.getDataBinding()).homeOfficicalBanner.start();
                    return;
                }
        }
    }
}
