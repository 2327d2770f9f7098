/*
 * Lifecycle observer that drives the shop fragment's banner, with its behaviour picked by the type
 * fixed at construction. Type 0 hides the banner whenever any value arrives. Any other type
 * expects a ServiceState: it pauses auto-looping while that state is enabled and resumes it
 * otherwise.
 */
package app.raldador;

import kotlin.jvm.internal.Intrinsics;

import accessibility.state.ServiceState;
import android.view.View;

import androidx.lifecycle.Observer;

import com.vivo.club.databinding.RaldaDorShopFragmentLayoutBinding;
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment;

public final class RaldaDorBannerObserver implements Observer {
    public final int type;
    public final ItemRaldaDorShopFragment fragment;

    public RaldaDorBannerObserver(ItemRaldaDorShopFragment fragment, int type) {
        this.type = type;
        ItemRaldaDorShopFragment raldaDorShopFrag = fragment;
        this.fragment = raldaDorShopFrag;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                ItemRaldaDorShopFragment itemRaldaDorShopFragment = this.fragment;
                Intrinsics.checkNotNullParameter(itemRaldaDorShopFragment, "this$0");
                itemRaldaDorShopFragment.getDataBinding().cCoinShopBanner.setVisibility(View.GONE);
                return;
            default:
                // The cast throws ClassCastException if this observer is registered on data of
                // another type.
                ServiceState serviceState = (ServiceState) obj;
                ItemRaldaDorShopFragment itemRaldaDorShopFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(itemRaldaDorShopFragment2, "this$0");
                // Auto-loop is set to the inverse of isEnabled, and start or stop follows the same
                // flag. For example, isEnabled true gives isAutoLoop(false) and then stop().
                itemRaldaDorShopFragment2.getDataBinding().cCoinShopBanner.isAutoLoop(!serviceState.isEnabled);
                if (serviceState.isEnabled) {
                    itemRaldaDorShopFragment2.getDataBinding().cCoinShopBanner.stop();
                    return;
                } else {
                    itemRaldaDorShopFragment2.getDataBinding().cCoinShopBanner.start();
                    return;
                }
        }
    }
}
