package viewcompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.vivo.club.Beans.PrizeData;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView;

/**
 * Listens to an animation that ends on a prize. Kind 2: when the lucky-draw board's highlight run
 * stops on the prize, the board leaves its busy state, shows the prize and refreshes its button.
 */
public final class PrizeAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object data;

    public PrizeAnimatorListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 2) {
            LuckyLotteryView lotteryView = (LuckyLotteryView) target;
            lotteryView.busy = false;
            lotteryView.showPrizeDialog((PrizeData) data);
            lotteryView.refreshButton();
        }
    }
}
