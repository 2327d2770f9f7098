/*
 * Acts on a ReceiveAddressData from the address list when invoked with a MessageDialog. Action 0
 * hands the address back to whatever opened AddressListFragment, and any other action deletes it
 * on the server. For action 0, a set orderId and addressId update the order address directly;
 * otherwise fragment.reasonType chooses between updating the order, posting an Event that carries
 * the address, or nothing. Deletion goes through AddressSaveCallback mode 1, which reloads the
 * list on success.
 */
package address;

import android.app.Dialog;

import com.vivo.account.AccountHelper;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.ReceiveAddressData;
import com.vivo.dramevia.request.VivoNewApi;

import net.cytalix.HttpBodies;
import dispatch.EventDispatcher;
import community.api.CommunityApi;
import app.dialog.MessageDialog;
import app.core.events.CollectionUtils;
import app.core.events.Event;
import app.api.ApiClient;

import java.util.HashMap;

import retrofit2.Call;

public final class AddressDialogAction extends com.bumptech.glide.d_2 {

    public final int action;
    public final AddressListFragment fragment;
    public final ReceiveAddressData address;

    public AddressDialogAction(AddressListFragment fragment, ReceiveAddressData address, int action) {
        this.action = action;
        this.fragment = fragment;
        this.address = address;
    }

    @Override
    public void onEvent(Dialog dialog, Object obj, int requestCode) {
        // For action 0 this only casts the dialog, and no other action does anything here.
        switch (action) {
            case 0:
                MessageDialog messageDialog = (MessageDialog) dialog;
                break;
        }
    }

    @Override
    public final void onCreate(Dialog dialog) {
        MessageDialog messageDialog = (MessageDialog) dialog;
        switch (action) {
            case 0:
                // This pair takes priority over reasonType: when both are non-empty, the order
                // address is updated with 0 as the last argument and the fragment stays open.
                if (!CollectionUtils.isEmpty(fragment.orderId) && !CollectionUtils.isEmpty(fragment.addressId)) {
                    AddressListFragment.updateOrderAddress(fragment, address.id, 0);
                    return;
                } else if (fragment.reasonType == -1) {
                    return;
                } else if (fragment.reasonType == 0) {
                    fragment.finishActivity();
                    Event event = new Event(10005, address);
                    CollectionUtils.getInstance().getClass();
                    EventDispatcher.post(event);
                    return;
                } else {
                    // The branches that post an Event finish the activity first, and all except
                    // reasonType 0 copy fragment.addressId into cs_productId so the receiver gets
                    // it with the address.
                    if (fragment.reasonType == 21) {
                        fragment.finishActivity();
                        address.cs_productId = fragment.addressId;
                        Event event2 = new Event(61021, address);
                        CollectionUtils.getInstance().getClass();
                        EventDispatcher.post(event2);
                        return;
                    } else if (fragment.reasonType == 1) {
                        fragment.finishActivity();
                        AddressListFragment.updateOrderAddress(fragment, address.id, 1);
                        return;
                    } else if (fragment.reasonType == 2) {
                        fragment.finishActivity();
                        address.cs_productId = fragment.addressId;
                        Event event3 = new Event(100018, address);
                        CollectionUtils.getInstance().getClass();
                        EventDispatcher.post(event3);
                        return;
                    } else if (fragment.reasonType == 3) {
                        AddressListFragment.updateOrderAddress(fragment, address.id, 0);
                        return;
                    } else if (fragment.reasonType == 11 || fragment.reasonType == 12 || fragment.reasonType == 13 || fragment.reasonType == 14 || fragment.reasonType == 15 || fragment.reasonType == 16 || fragment.reasonType == 17) {
                        fragment.finishActivity();
                        int type = fragment.reasonType;
                        // Maps 11 to 61001 through 17 to 61007 by the last digit; 13 is the only
                        // value left for the final 61003. Example: reasonType 15 gives 61005.
                        int eventCode = type == 11 ? 61001
                                : type == 12 ? 61002
                                : type == 14 ? 61004
                                : type == 15 ? 61005 : type == 16 ? 61006 : type == 17 ? 61007 : 61003;
                        address.cs_productId = fragment.addressId;
                        Event event4 = new Event(eventCode, address);
                        CollectionUtils.getInstance().getClass();
                        EventDispatcher.post(event4);
                        return;
                    } else if (fragment.reasonType == 18 || fragment.reasonType == 19) {
                        // 18 gives 61008 and 19 gives 61009.
                        int eventCode = fragment.reasonType == 18 ? 61008 : 61009;
                        fragment.finishActivity();
                        address.cs_productId = fragment.addressId;
                        Event event5 = new Event(eventCode, address);
                        CollectionUtils.getInstance().getClass();
                        EventDispatcher.post(event5);
                        return;
                    } else {
                        return;
                    }
                }
            default:
                super.onCreate(messageDialog);
                fragment.getClass();
                int id = address.id;
                AddressSaveCallback callback = new AddressSaveCallback(fragment, 1);
                // Sends the address id as the JSON body {"id": id} to address_optDelAddress.
                // AddressSaveCallback mode 1 then shows a done toast and calls
                // loadAddresses(true), but only when the response code is 0.
                HashMap hashMap = new HashMap();
                hashMap.put("id", id);
                VivoNewApi api = (VivoNewApi) ApiClient.create(VivoNewApi.class);
                Call<BaseResult<Object>> request = api.address_optDelAddress(HttpBodies.buildJsonBody(AccountHelper.toJson2(hashMap)));
                request.enqueue(callback);
                CommunityApi.enqueueCall(fragment, request);
                return;
        }
    }
}
