/*
 * Zero-argument Kotlin function objects that build a new tab fragment on every invoke. The three
 * shared instances differ only in kind. Kind 0 builds a sign fragment, 1 builds a task fragment,
 * and any other value builds a lottery fragment.
 */
package app.raldador;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EverySignFragment;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EveryTaskFragment;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.LuckyLotteryFragment;

public final class TabFragmentFactory extends Lambda<Object> implements Function0<Object> {
    public static final TabFragmentFactory signFactory = new TabFragmentFactory(0, 0);
    public static final TabFragmentFactory taskFactory = new TabFragmentFactory(0, 1);
    public static final TabFragmentFactory lotteryFactory = new TabFragmentFactory(0, 2);
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new EverySignFragment(false);
            case 1:
                return new EveryTaskFragment(false);
            default:
                return new LuckyLotteryFragment();
        }
    }

    /**
     * The first argument goes to Lambda as the arity, 0 for Function0; the second selects the
     * fragment kind.
     */
    public TabFragmentFactory(int i, int i2) {
        super(i);
        kind = i2;
    }
}
