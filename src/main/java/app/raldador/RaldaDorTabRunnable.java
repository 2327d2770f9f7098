/*
 * Posted task that applies the shop fragment's selectedTabIndex to its tab layout, where -1 means
 * no saved selection. Type 0 always selects a tab, falling back to tab 0, and passes false as the
 * second argument. Any other type acts only when an index is set, and passes true.
 */
package app.raldador;

import kotlin.jvm.internal.Intrinsics;

import com.vivo.club.databinding.RaldaDorShopFragmentLayoutBinding;
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment;
import com.vivo.tablayou_lib.SlidingTabLayout;

public final class RaldaDorTabRunnable implements Runnable {
    public final int type;
    public final ItemRaldaDorShopFragment fragment;

    public RaldaDorTabRunnable(ItemRaldaDorShopFragment fragment, int type) {
        this.type = type;
        ItemRaldaDorShopFragment raldaDorShopFrag = fragment;
        this.fragment = raldaDorShopFrag;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ItemRaldaDorShopFragment raldaDorShopFrag = this.fragment;
                Intrinsics.checkNotNullParameter(raldaDorShopFrag, "this$0");
                SlidingTabLayout cCoinShopTabLayout = ((RaldaDorShopFragmentLayoutBinding) raldaDorShopFrag.getDataBinding()).cCoinShopTabLayout;
                int i = raldaDorShopFrag.selectedTabIndex;
                // For example, selectedTabIndex -1 selects tab 0, and 2 selects tab 2.
                cCoinShopTabLayout.setCurrentTab(i == -1 ? 0 : i, false);
                return;
            default:
                ItemRaldaDorShopFragment raldaDorShopFrag2 = this.fragment;
                Intrinsics.checkNotNullParameter(raldaDorShopFrag2, "this$0");
                // When the index is -1 this branch does nothing, unlike type 0.
                if (raldaDorShopFrag2.selectedTabIndex != -1) {
                    ((RaldaDorShopFragmentLayoutBinding) raldaDorShopFrag2.getDataBinding()).cCoinShopTabLayout.setCurrentTab(raldaDorShopFrag2.selectedTabIndex, true);
                    return;
                }
                return;
        }
    }
}
