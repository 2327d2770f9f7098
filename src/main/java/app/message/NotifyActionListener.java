/*
 * Handles row actions for a ThreadNotifyFragment. onNotifyChanged deletes one notification on the
 * server: after a login check it posts a body holding the item's id, and a ResponseCallback built
 * with the fragment and the item handles the reply. The call is tied to the activity's lifecycle.
 * onNotifyThread opens what a notification points to, which is either a photography composition or
 * a thread's details. It ignores items of type system.
 */
package app.message;

import androidx.fragment.app.FragmentActivity;

import com.vivo.account.AccountHelper;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.request.VivoNewApi;

import app.api.ApiClient;
import net.cytalix.HttpBodies;
import community.api.CommunityApi;
import app.competition.ResponseCallback;
import syvorix.MessageListener;
import navigation.ActivityNavigator;
import retrofit2.Call;
import app.ui.text.CommonUtils;

import java.util.HashMap;

import org.json.JSONObject;

public final class NotifyActionListener implements MessageListener {
    public final ThreadNotifyFragment fragment;

    public NotifyActionListener(final ThreadNotifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNotifyChanged(final NotifyThreadItemDataNew notifyThreadItemDataNew) {
        final ThreadNotifyFragment fragment = this.fragment;
        // A null item does nothing. The login check comes before any request, so a logged-out user
        // sends nothing.
        if (notifyThreadItemDataNew == null) {
            fragment.getClass();
            return;
        }
        if (!fragment.ensureLogin(true, null)) {
            return;
        }
        final FragmentActivity activity = fragment.getActivity();
        final int id = notifyThreadItemDataNew.id;
        final ResponseCallback callback = new ResponseCallback(6, fragment, notifyThreadItemDataNew);
        final HashMap<String, Object> map = new HashMap<>();
        // The body is a one-entry map. For id 42 the map {id=42} is turned into the request body
        // by AccountHelper.toJson2.
        map.put("id", id);
        final VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
        final String mediaType = HttpBodies.mediaType;
        final Call<BaseResult<JSONObject>> call = api.notifyMessage_delMessageNotify(HttpBodies.create(AccountHelper.toJson2(map)));
        call.enqueue(callback);
        // Ties the request to the activity's lifecycle
        CommunityApi.bindToLifecycle(activity, call);
    }

    @Override
    public void onNotifyThread(final NotifyThreadItemDataNew notifyThreadItemDataNew) {
        if (notifyThreadItemDataNew == null) {
            return;
        }
        if (CommonUtils.equalsNullSafe("system", notifyThreadItemDataNew.type)) {
            return;
        }
        // The photography check runs before the type check. An item whose data type is photography
        // therefore opens the composition even if its own type is thread. A workId of 0 or less
        // opens nothing.
        boolean b2 = false;
        if (notifyThreadItemDataNew.data != null) {
            if (CommonUtils.equalsNullSafe("photography", notifyThreadItemDataNew.data.type)) {
                b2 = true;
            }
        }
        if (b2) {
            final int workId = notifyThreadItemDataNew.data.workId;
            if (workId > 0) {
                ActivityNavigator.openPhotographyComposition(this.fragment.getActivity(), workId);
            }
            return;
        }
        // Any other type, or a thread item that lacks data or data.thread, leaves the tap with no
        // effect.
        if (CommonUtils.equalsNullSafe("thread", notifyThreadItemDataNew.type)) {
            final NotifyThreadItemDataNew.Data data = notifyThreadItemDataNew.data;
            if (data == null) {
                return;
            }
            final NotifyThreadItemDataNew.ThreadData thread = data.thread;
            if (thread == null) {
                return;
            }
            ActivityNavigator.openThreadDetails(this.fragment.getActivity(), thread.id);
        }
    }

}
