/*
 * Shows the receive addresses for the user id stored in SpAgents as a paged, pull-to-refresh list,
 * and sends the edit, delete, select and set-default actions for them. Refresh, load-more and the
 * first loadData all go through loadAddresses. It requests 20 addresses per page and hands each
 * response to AddressListCallback along with the pages loaded so far. Edit opens the
 * create-address screen. Delete and select first confirm in a dialog whose AddressDialogAction
 * carries the address, while set-default posts the address id at once. The arguments read in
 * parseArguments decide whether selecting shows a dialog and which ids updateOrderAddress sends.
 */
package address;

import com.vivo.club.R;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.competition.ClubActionHandler;
import app.dialog.MessageDialog;
import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import app.page.BaseSmartRefreshFragment;
import splash.PageEventHandler;
import app.zoom.ScreenClickListener;
import community.api.CommunityApi;
import app.core.events.CollectionUtils;
import app.core.events.EventListener;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.bean.ReceiveAddressData;
import com.vivo.dramevia.request.VivoNewApi;
import app.club.util.ClubUtils;
import net.cytalix.HttpBodies;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import retrofit2.Call;
import ui.click.DelegatingClickListener;

import java.util.HashMap;
import java.util.List;

public class AddressListFragment extends BaseSmartRefreshFragment<PageListData<ReceiveAddressData>, ReceiveAddressData, AddressListAdapter> implements OnRefreshLoadMoreListener, AddressActionListener {
    /**
     * Filled from the "id" argument, checked by onSelect and sent as the "id" field by
     * updateOrderAddress.
     */
    public String addressId;
    public View addButton;
    public String orderId;
    /**
     * Read from the "address_reason_type" argument, 0 when absent. Only -1 lets onSelect skip the
     * dialog, and then only when orderId or addressId is empty.
     */
    public int reasonType;
    /**
     * Has this fragment as its target only from initView until onDestroy, and is installed as the
     * adapter's listener in createAdapter.
     */
    public final ClubActionHandler presenter2;
    public final DelegatingClickListener addClickListener;
    // The pages loaded so far, merged by AddressListCallback.
    public PageListData pageListData;

    public AddressListFragment() {
        // Starts with empty ids and reasonType 0, which parseArguments later overwrites from the
        // fragment arguments.
        reasonType = 0;
        orderId = "";
        addressId = "";
        presenter2 = new ClubActionHandler(29, false);
        this.addClickListener = new DelegatingClickListener(new ScreenClickListener(23, this));
    }

    public final void loadAddresses(boolean refresh) {
        VivoNewApi vivoNewApi;
        // On refresh the pages loaded so far are ignored, so the callback gets null and the
        // request starts again at page 1.
        PageListData pageListData = refresh ? null : this.pageListData;
        // Loading more only goes on while the last loaded page is not the final one
        if (refresh || (pageListData != null && pageListData.getCurrentPage() < pageListData.getTotalPage())) {
            // Example: after page 2 of 3 is loaded, load-more requests page 3. Once currentPage
            // equals totalPage, the check above fails and no request is made.
            int currentPage = (refresh || pageListData == null) ? 1 : pageListData.getCurrentPage() + 1;
            AddressListCallback addressListCallback = new AddressListCallback(this, currentPage, pageListData, 0);
            String userId = SpAgents.getInstance().getUserId();
            vivoNewApi = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
            // The second argument is 1 only for the first page and 0 for every later one, and the
            // page size is fixed at 20.
            Call<BaseResult<List<ReceiveAddressData>>> addressListOfMine = vivoNewApi.address_getAddressListOfMine(userId, currentPage == 1 ? 1 : 0, currentPage, 20);
            addressListOfMine.enqueue(addressListCallback);
            CommunityApi.bindToLifecycle(this, addressListOfMine);
            return;
        }
        // Reached only on load-more with nothing loaded yet or with the last page already loaded;
        // resetRefreshState runs instead of a request.
        resetRefreshState();
    }

    /**
     * Posts a JSON body with "id" taken from the fragment's addressId argument and "addressId" set
     * to the int parameter. The orderId parameter is not sent but is given to
     * AddressResultCallback together with the fragment.
     */
    public static void updateOrderAddress(AddressListFragment addressListFragment, int addressId, int orderId) {
        VivoNewApi vivoNewApi;
        AddressResultCallback addressResultCallback = new AddressResultCallback(addressListFragment, orderId, 0);
        HashMap hashMap = new HashMap();
        hashMap.put("id", addressListFragment.addressId);
        hashMap.put("addressId", Integer.valueOf(addressId));
        vivoNewApi = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
        Call<BaseResult<ReceiveAddressData>> address_optUpdateOrderAddress = vivoNewApi.address_optUpdateOrderAddress(HttpBodies.buildJsonBody(AccountHelper.toJson2(hashMap)));
        address_optUpdateOrderAddress.enqueue(addressResultCallback);
        CommunityApi.bindToLifecycle(addressListFragment, address_optUpdateOrderAddress);
    }

    @Override
    public final Object parseExtraJson(String s) {
        return null;
    }

    @Override
    public final OnRefreshLoadMoreListener createRefreshConfig() {
        // The fragment itself is the refresh and load-more listener, so both gestures end in
        // loadAddresses.
        return this;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        loadAddresses(true);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        loadAddresses(false);
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        // Paired with the reset in onDestroy, so presenter2 points at this fragment only while it
        // is alive.
        this.presenter2.target = this;
        ((Toolbar) getCachedView(R.id.toolbar_title)).setNavigationOnClickListener(this.backClickListener);
        // The add button uses addClickListener, built in the constructor around a
        // ScreenClickListener for this fragment.
        this.addButton = getCachedView(R.id.add_address_button_layout);
        View view2 = this.addButton;
        view2.setOnClickListener(this.addClickListener);
    }

    @Override
    public final void onEdit(ReceiveAddressData addressData) {
        ActivityNavigator.openCreateAddress(getActivity(), addressData);
    }

    @Override
    public final void onDelete(ReceiveAddressData addressData) {
        // Mode 1 of AddressDialogAction is used for delete, and mode 0 for select. The dialog's
        // confirm button deletes; the given text is its cancel button's, as for select.
        ClubUtils.showDialogSafely(MessageDialog.createWithMessage(getActivity(), "\u6e29\u99a8\u63d0\u793a", "\u662f\u5426\u5220\u9664\u6536\u8d27\u5730\u5740", 2131886736, new AddressDialogAction(this, addressData, 1)));
    }

    @Override
    public final void onSelect(ReceiveAddressData addressData) {
        // && binds tighter than ||, so the dialog shows when both orderId and addressId are
        // non-empty or when reasonType is anything but -1. With the default reasonType 0 it always
        // shows. With -1 and an empty orderId, tapping an address does nothing.
        if (!CollectionUtils.isEmptyString(orderId) && !CollectionUtils.isEmptyString(addressId) || reasonType != -1) {
            // Shown with show() directly, unlike onDelete, which goes through
            // ClubUtils.showDialogSafely.
            MessageDialog.createWithMessage(getActivity(), "\u6e29\u99a8\u63d0\u793a", "\u786e\u5b9a\u9009\u62e9\u6b64\u5730\u5740\u5417\uff1f", 2131886736, new AddressDialogAction(this, addressData, 0)).show();
        }
    }

    @Override
    public final void onSetDefault(ReceiveAddressData addressData) {
        // Only the address id is sent; AddressSaveCallback gets this fragment to handle the
        // result.
        int i2 = addressData.id;
        AddressSaveCallback addressSaveCallback = new AddressSaveCallback(this, 0);
        HashMap hashMap = new HashMap();
        hashMap.put("id", Integer.valueOf(i2));
        VivoNewApi vivoNewApi = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
        Call<BaseResult<ReceiveAddressData>> address_optUpdateDefaultAddress = vivoNewApi.address_optUpdateDefaultAddress(HttpBodies.buildJsonBody(AccountHelper.toJson2(hashMap)));
        address_optUpdateDefaultAddress.enqueue(addressSaveCallback);
        CommunityApi.bindToLifecycle(this, address_optUpdateDefaultAddress);
    }

    @Override
    public final void loadData() {
        // The first load is a refresh, so it starts at page 1.
        loadAddresses(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the handler's reference to the fragment that initView set.
        this.presenter2.target = null;
    }

    @Override
    public final void parseArguments(Bundle arguments) {
        super.parseArguments(arguments);
        this.orderId = com.bumptech.glide.c_2.getBundleString(arguments, "orderId");
        this.addressId = com.bumptech.glide.c_2.getBundleString(arguments, "id");
        // Falls back to 0 both when the key is missing and when no arguments were given.
        this.reasonType = arguments != null ? arguments.getInt("address_reason_type", 0) : 0;
    }

    @Override
    public final BaseListAdapter createAdapter() {
        AddressListAdapter listAdapter = new AddressListAdapter();
        // Row actions from the adapter go to presenter2 rather than straight to this fragment.
        listAdapter.listener = this.presenter2;
        return listAdapter;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_address_list;
    }

    @Override
    public final EventListener createEventReceiver() {
        return new PageEventHandler(this, 15);
    }
}
