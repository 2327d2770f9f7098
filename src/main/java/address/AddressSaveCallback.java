/*
 * Handles two AddressListFragment responses: mode 1 is the delete sent by AddressDialogAction, and
 * mode 0 is the other branch. On a zero code each shows its done toast and reloads the list with
 * loadAddresses(true); mode 0 first posts Event 100020. Nonzero codes and API errors show nothing.
 */
package address;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.IBaseResponse;

import dispatch.EventDispatcher;
import app.core.events.CollectionUtils;
import app.core.events.Event;
import app.club.util.ClubUtils;

import retrofit2.Response;

public final class AddressSaveCallback extends AppUtils {

    public final int mode;
    public final AddressListFragment fragment;

    public AddressSaveCallback(AddressListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private void handleSetDefaultError(Throwable throwable) {
    }

    private void handleDeleteError(Throwable throwable) {
    }

    @Override
    public final void onApiError(Throwable throwable) {
        int mode = this.mode;
    }

    @Override
    public final void handleResponse(Response response) {
        switch (mode) {
            case 0:
                // Both branches act only on code 0, and here the event is posted before the toast
                // and the reload.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    Event event = new Event(100020, null);
                    CollectionUtils.getInstance().getClass();
                    EventDispatcher.post(event);
                    com.bumptech.glide.e_2.showDoneToast("设置成功");
                    fragment.loadAddresses(true);
                    break;
                }
                break;
            // Every mode other than 0 takes this branch, not only mode 1.
            default:
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    com.bumptech.glide.e_2.showDoneToast("删除成功");
                    fragment.loadAddresses(true);
                    break;
                }
                break;
        }
    }

}
