/*
 * Response callback for a share request. When the body's response code is 0, it posts an Event
 * carrying shareInfo on the default EventBus, with id 60001 for type 0 and 60003 for any other
 * type. Errors go to one of two private handlers chosen by the same type.
 */
package app.share;

import app.club.util.ClubUtils;
import app.core.events.Event;
import org.greenrobot.eventbus.EventBus;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.pre_pages.widget.share.ShareNewUtils$ShareInfo;

import retrofit2.Response;

public final class ShareResultCallback extends AppUtils {
    public final int type;
    public final ShareNewUtils$ShareInfo shareInfo;

    public ShareResultCallback(ShareNewUtils$ShareInfo shareInfo, int i) {
        this.type = i;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onApiError(Throwable th) {
        switch (this.type){
            case 0:
                logError(th);
                break;
            default:
                logFailure(th);
                break;
        }
    }

    @Override
    public void onResponse(Response response) {
        switch (this.type){
            case 0:

                // Any non-zero code posts nothing; the default branch follows the same rule.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    Event event = new Event(60001, null);
                    // The payload carries the share info to subscribers of the event.
                    event.payload = shareInfo;
                    EventBus.getDefault().post(event);
                    return;
                }
                return;
            default:
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    Event event = new Event(60003, null);
                    event.payload = shareInfo;
                    EventBus.getDefault().post(event);
                    return;
                }
                return;
        }
    }

    private void logFailure(Throwable th) {
    }

    private void logError(Throwable th) {
    }
}
