/*
 * Result dialog for an exchange attempt, with a title, a message, an icon and two buttons. create
 * builds it and stores the succeeded and hasProduct flags, then picks every text and the icon from
 * those flags. Both buttons report to one click router that holds the dialog. When the host is a
 * BaseActivity2, a destroy handler for the dialog is also registered with it.
 */
package app.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.competition.ClickRouter;
import basedialog.FragmentDialog;
import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import dramevia.dialog.ActivityDestroyHandler;

public final class ExchangeResultDialog extends FragmentDialog {
    public final TextView actionButton;
    public final TextView cancelButton;
    public boolean hasProduct;
    public final ImageView iconView;
    public final TextView messageView;
    public boolean succeeded;
    public final TextView titleView;

    public ExchangeResultDialog(FragmentActivity activity) {
        super(activity);
        ClickRouter clickRouter = new ClickRouter(10, this);
        setContentView(2131558527);
        // The window is styled right after the content is set and before the views are looked up.
        // updateStyle touches only the window and its decor view.
        updateStyle(getWindow());
        this.titleView = (TextView) findViewById(2131362418);
        this.messageView = (TextView) findViewById(2131363733);
        this.cancelButton = (TextView) findViewById(2131362098);
        this.actionButton = (TextView) findViewById(2131362121);
        this.iconView = (ImageView) findViewById(2131363732);
        this.actionButton.setOnClickListener(clickRouter);
        this.cancelButton.setOnClickListener(clickRouter);
    }

    /**
     * The texts follow a three-way choice: success with a product, success without one, and
     * failure. On failure hasProduct is ignored. Example: succeeded=false and hasProduct=true give
     * the failure title, the failure message, the second action text and the failure icon.
     */
    public static ExchangeResultDialog create(FragmentActivity activity, boolean succeeded, boolean hasProduct, d_2 listener) {
        int iconRes;
        ExchangeResultDialog exchangeResultDialog = new ExchangeResultDialog(activity);
        exchangeResultDialog.setListener(listener);
        exchangeResultDialog.succeeded = succeeded;
        exchangeResultDialog.hasProduct = hasProduct;
        String title = "兑换成功";
        if (!succeeded) {
            title = "兑换失败";
        }
        exchangeResultDialog.titleView.setText(title);
        // The nested ternary reads hasProduct only when succeeded is true.
        String message = exchangeResultDialog.succeeded ? exchangeResultDialog.hasProduct ? "您已获得本商品" : "点击“查看详情”，看看抽奖结果吧" : "您的V币余额不足";
        exchangeResultDialog.messageView.setText(message);
        String action = exchangeResultDialog.succeeded ? "查看详情" : "赚取V币";
        exchangeResultDialog.actionButton.setText(action);
        ImageView imageView = exchangeResultDialog.iconView;
        if (exchangeResultDialog.succeeded) {
            iconRes = 2131231588;
        } else {
            iconRes = 2131231587;
        }
        // The icon is set as the view's background, not as its image source.
        imageView.setBackgroundResource(iconRes);
        // Only BaseActivity2 hosts get the destroy handler. With other activities the dialog has
        // no such hook.
        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).addLifecycleCallback(new ActivityDestroyHandler(5, exchangeResultDialog));
        }
        return exchangeResultDialog;
    }

    /**
     * Adds to the base styling a focused decor view and a keyboard that pans and is always
     * visible. A null window keeps only what the base class did.
     */
    @Override
    public final void updateStyle(Window window) {
        super.updateStyle(window);
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        decorView.setFocusable(true);
        decorView.setFocusableInTouchMode(true);
        decorView.requestFocus();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
