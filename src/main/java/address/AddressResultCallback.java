/*
 * Handles the result of an address request for AddressListFragment in mode 0, and hands responses
 * to ThreadDetailFragment in any other mode. In mode 0, a zero code posts an event chosen by
 * action and then finishes the host activity; a nonzero code only shows the response message.
 * Other modes post the response to the fragment's handler as a ThreadTaskRunnable without checking
 * its code.
 */
package address;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog.PrizeLogMainActivity;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.pages.settings.UpdateAddressEvent;
import com.vivo.dramevia.utils.ViewEventHandler;

import org.greenrobot.eventbus.EventBus;
import app.page.BaseSmartRefreshFragment;
import shape.EventHelper;
import app.thread.ThreadDetailFragment;
import app.club.util.ClubUtils;
import app.webview.ThreadTaskRunnable;

import retrofit2.Response;

public final class AddressResultCallback extends AppUtils {

    public final int mode;
    public final BaseSmartRefreshFragment host;
    public final int action;

    /**
     * host must be an AddressListFragment when mode is 0 and a ThreadDetailFragment otherwise,
     * because handleResponse casts it to that type.
     */
    public AddressResultCallback(BaseSmartRefreshFragment host, int requestAction, int mode) {
        this.mode = mode;
        this.host = host;
        this.action = requestAction;
    }

    private void handleError(Throwable throwable) {
    }

    @Override
    public final void onApiError(Throwable throwable) {
        // Errors in mode 0 show nothing; other modes show the error message.
        switch (mode) {
            case 0:
                break;
            default:
                AppUtils.showErrorMessage(throwable);
                break;
        }
    }

    @Override
    public final void handleResponse(Response response) {
        switch (mode) {
            case 0:
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    AddressListFragment fragment = (AddressListFragment) host;
                    // Action 0 may open PrizeLogMainActivity when ViewEventHandler has a target,
                    // then always posts UpdateAddressEvent(1). Action 1 posts a RefreshExchangeLogEvent.
                    if (action == 0) {
                        FragmentActivity activity = fragment.getActivity();
                        // PrizeLogMainActivity opens only when the activity is not finishing, a
                        // target is set and the activity is non-null. The bundle it receives is
                        // empty.
                        if (!ActivityUtil.isActivityFinishingOrFinished(activity)) {
                            ViewEventHandler instance = ViewEventHandler.getInstance();
                            if ((EventHelper) instance.target != null) {
                                Bundle bundle = new Bundle();
                                ((EventHelper) instance.target).getClass();
                                if (activity != null) {
                                    Intent intent = new Intent(activity, PrizeLogMainActivity.class);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                }
                            }
                        }
                        // UpdateAddressEvent(1) is posted whether or not PrizeLogMainActivity was
                        // opened, and even when the activity is already finishing.
                        UpdateAddressEvent event = new UpdateAddressEvent(1);
                        EventBus.getDefault().post(event);
                    } else if (action == 1) {
                        RefreshExchangeLogEvent event = new RefreshExchangeLogEvent();
                        EventBus.getDefault().post(event);
                    }
                    // Every success in mode 0 finishes the host activity whatever the action,
                    // including values other than 0 and 1.
                    FragmentActivity hostActivity = fragment.getActivity();
                    if (hostActivity != null) {
                        hostActivity.finish();
                    }
                } else {
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) response.body()));
                }
                break;
            default:
                ThreadDetailFragment fragment = (ThreadDetailFragment) host;
                // Skipped once the activity is finishing, so the runnable is never posted to a
                // closing screen.
                if (!ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
                    fragment.postToHandler(new ThreadTaskRunnable(10, this, response));
                }
                break;
        }
    }

}
