/*
 * A centered dialog that shows a coin amount with two buttons. initView finds the amount text and
 * both buttons in its layout and writes the amount. iniEvent gives the left button a listener that
 * only dismisses, and the right one a listener that starts the draw on the view held in lottery
 * and then dismisses.
 */
package lottery.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.vivo.base_lib.dialogs.BaseDialog;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

import app.share2.ResourceDispatcher;

public final class CoinRewardDialog extends BaseDialog {
    public final Context context;
    public TextView coinText;
    /**
     * Only initView writes this into the text, so it must be set before initView runs; otherwise
     * it is 15.
     */
    public int coinAmount;
    public RoundTextView rightButton;
    public RoundTextView leftButton;
    /**
     * Read by the right button's listener, which casts its payload to LuckyLotteryView.
     */
    public ResourceDispatcher lottery;

    public CoinRewardDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "contx");
        this.context = context;
        coinAmount = 15;
    }

    @Override // com.vivo.base_lib.dialogs.BaseDialog
    public boolean isCenter() {
        return true;
    }

    @Override // com.vivo.base_lib.dialogs.BaseDialog
    public int getContentView() {
        return R.layout.dialog_reward_coin_view;
    }

    @Override // com.vivo.base_lib.dialogs.BaseDialog
    public void initView() {
        coinText = (TextView) findViewById(R.id.coin_text);
        leftButton = (RoundTextView) findViewById(R.id.left_reward_message);
        rightButton = (RoundTextView) findViewById(R.id.right_reward_go);
        TextView textView2 = coinText;
        if (textView2 != null) {
            // With the default amount, the text becomes "15" followed by the fixed suffix.
            textView2.setText(coinAmount + "V\u5e01");
        }
    }

    @Override // com.vivo.base_lib.dialogs.BaseDialog
    public void iniEvent() {
        RoundTextView roundTextView = leftButton;
        if (roundTextView != null) {
            roundTextView.setOnClickListener(new LotteryDialogClickListener(this, 0));
        }
        RoundTextView roundTextView2 = rightButton;
        if (roundTextView2 != null) {
            roundTextView2.setOnClickListener(new LotteryDialogClickListener(this, 1));
        }
    }

    @Override // com.vivo.base_lib.dialogs.BaseDialog
    public void initDatas() {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
