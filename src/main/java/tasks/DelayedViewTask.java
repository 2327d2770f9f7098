package tasks;

import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView;

/**
 * A task posted to a view to run later. Kind 10: after a draw, the lucky-draw board reloads its
 * prize list and remaining draws.
 */
public final class DelayedViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedViewTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((LuckyLotteryView) target).loadDrawList();
        }
    }
}
