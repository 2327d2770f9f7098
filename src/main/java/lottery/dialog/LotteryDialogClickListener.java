package lottery.dialog;

import android.view.View;

import com.vivo.club.Beans.LuckyDrawData;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView;

import app.share2.ResourceDispatcher;

/**
 * Mode 0 only dismisses. Every other mode starts the draw first and then dismisses.
 */
public final class LotteryDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final CoinRewardDialog dialog;

    public LotteryDialogClickListener(CoinRewardDialog coinRewardDialog, int i) {
        this.mode = i;
        dialog = coinRewardDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                // Starts the lottery view attached to the dialog, then closes the dialog.
                ResourceDispatcher lottery = this.dialog.lottery;
                if (lottery != null) {
                    // payload must be a LuckyLotteryView, or this cast throws. When lottery is
                    // null, the dialog still closes.
                    LuckyLotteryView lotteryView = (LuckyLotteryView) lottery.payload;
                    LuckyDrawData drawData = lotteryView.luckyDrawData;
                    lotteryView.startDraw();
                }
                this.dialog.dismiss();
                return;
        }
    }
}
