package app.mainhome;

import app.function.NullaryFunction;

import com.vivo.club.main_home.homeFrag.ItemHomeFragment;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.club.main_home.officialFrag.ItemOfficialFragment;
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument functions that each build a fresh fragment for one of four home tabs. The shared
 * instances differ only in tabIndex, which invoke switches on, so each call returns a new
 * fragment.
 */
public final class TabFragmentFactory extends Lambda<Object> implements NullaryFunction {
    /**
     * The first argument, 0, is the arity passed to Lambda, matching an invoke that takes no
     * arguments.
     */
    public static final TabFragmentFactory homeTab = new TabFragmentFactory(0, 0);
    public static final TabFragmentFactory mineTab = new TabFragmentFactory(0, 1);
    public static final TabFragmentFactory officialTab = new TabFragmentFactory(0, 2);
    public static final TabFragmentFactory raldaDorShopTab = new TabFragmentFactory(0, 3);
    public final int tabIndex;
    public TabFragmentFactory(int arity, int tabIndex) {
        super(arity);
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke() {
        switch (tabIndex) {
            case 0:
                return new ItemHomeFragment();
            case 1:
                return new ItemMineMainFragment();
            case 2:
                return new ItemOfficialFragment();
            // Any index other than 0, 1 or 2 reaches this branch, so 3, or an out-of-range 7,
            // gives the shop fragment.
            default:
                return new ItemRaldaDorShopFragment();
        }
    }
}
