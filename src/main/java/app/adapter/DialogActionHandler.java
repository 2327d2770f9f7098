/*
 * Handles the two actions of the exchange-result dialog shown over GoodDetailFragment, and the
 * type picks where each action leads. onCreate closes the page's confirmation dialog and exchange
 * window. Then, if the activity is still running and the ViewEventHandler singleton has a target,
 * it opens the exchange-log page for type 0 or the more-tasks page for any other type. onEvent
 * with code 0 closes only the result dialog and the exchange window. Both methods cast
 * presenter.target to GoodDetailFragment and the dialog to ExchangeResultDialog, so any other
 * object throws ClassCastException.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.club.util.ClubUtils;
import app.dialog.ExchangeResultDialog;
import app.pages.RequestCallback;
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog.ExChangeLogMainActivity;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.dramevia.utils.ViewEventHandler;

/**
 * Description: 兑换结果dialog的事件
 */
public final class DialogActionHandler extends com.bumptech.glide.d_2 {

    /**
     * Its target is cast to GoodDetailFragment on every call to reach confirmDialog and
     * exchangeWindow.
     */
    public final RequestCallback presenter;

    /**
     * 0 selects the exchange-log branch in both methods; every other value selects the more-tasks
     * branch.
     */
    public final int type;

    public DialogActionHandler(RequestCallback presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onCreate(Dialog dialog) {
        ExchangeResultDialog exchangeResultDialog = (ExchangeResultDialog) dialog;

        switch (type) {
            case 0:
                super.onCreate(exchangeResultDialog);
                RequestCallback requestCallback = this.presenter;
                //兑换记录
                ClubUtils.dismissDialogSafely(((GoodDetailFragment) requestCallback.target).confirmDialog);
                GoodDetailFragment fragment = (GoodDetailFragment) requestCallback.target;
                ClubUtils.dismissFragmentSafely(fragment.exchangeWindow);
                FragmentActivity activity = fragment.getActivity();
                // The page opens only when the host activity is not finishing and the shared
                // handler has a target. If either check fails, the dialogs are still closed but
                // nothing opens. The Bundle is empty, so the started page gets no extras.
                if (!ActivityUtil.isActivityFinishingOrFinished(activity)) {
                    ViewEventHandler handler = ViewEventHandler.getInstance();
                    if (handler.target != null) {
                        Bundle bundle = new Bundle();
                        if (activity != null) {
                            Intent intent = new Intent(activity, ExChangeLogMainActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                    }
                }

                break;
            default:
                super.onCreate(exchangeResultDialog);
                RequestCallback callBack = this.presenter;
                //更多任务
                ClubUtils.dismissDialogSafely(((GoodDetailFragment) callBack.target).confirmDialog);
                GoodDetailFragment fragment2 = (GoodDetailFragment) callBack.target;
                ClubUtils.dismissFragmentSafely(fragment2.exchangeWindow);
                FragmentActivity activity2 = fragment2.getActivity();
                if (!ActivityUtil.isActivityFinishingOrFinished(activity2)) {
                    ViewEventHandler handler2 = ViewEventHandler.getInstance();
                    if (handler2.target != null) {
                        Bundle bundle2 = new Bundle();
                        if (activity2 != null) {
                            // The guards match the type 0 branch; only the started activity
                            // differs.
                            Intent intent2 = new Intent(activity2, MoreTaskMainActivity.class);
                            intent2.putExtras(bundle2);
                            activity2.startActivity(intent2);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onEvent(Dialog dialog, Object obj, int i) {
        ExchangeResultDialog exchangeResultDialog = (ExchangeResultDialog) dialog;
        Integer num = (Integer) obj;

        switch (type) {
            case 0:
                // Only event code 0 acts, closing the result dialog and the exchange window
                // beneath it; confirmDialog is not touched here.
                if (i == 0) {
                    ClubUtils.dismissDialogSafely(exchangeResultDialog);
                    RequestCallback callBack = this.presenter;
                    ClubUtils.dismissFragmentSafely(((GoodDetailFragment) callBack.target).exchangeWindow);
                }
                break;
            default:
                if (i == 0) {
                    ClubUtils.dismissDialogSafely(exchangeResultDialog);
                    ClubUtils.dismissFragmentSafely(((GoodDetailFragment) presenter.target).exchangeWindow);
                }
                break;
        }
    }
}
