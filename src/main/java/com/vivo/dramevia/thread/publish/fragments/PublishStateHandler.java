/*
 * Receives results from child dialogs and windows and routes them by viewType to the presenter
 * fragment. Type 0 passes the selected users to a BasePublishFragment, and type 1 passes the
 * selected topics; both dismiss the dialog. Any other type treats the presenter as a
 * GoodDetailFragment, validates the exchange window's address and IMEI fields, and then posts a
 * JSON exchange request with id, addressId and imei.
 */
package com.vivo.dramevia.thread.publish.fragments;

import community.api.CommunityApi;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.page.BaseLoadingFragment;
import net.cytalix.HttpBodies;
import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.goods.GoodDetailData;
import com.vivo.dramevia.bean.ibean.IAddressItem$SimpleAddressItemData;
import com.vivo.dramevia.request.VivoNewApi;
import app.adapter.GoodDetailFragment;
import app.callbacks.SearchFragment;
import app.pages.TopicSelectorFragment;
import goods2.GoodsDetailFragment;
import app.pages.RequestCallback;
import maps.MapUtils;
import navigation.ActivityNavigator;
import retrofit2.Call;
import com.vivo.base_lib.utils.ToastUtils;
import app.core.events.CollectionUtils;

import java.util.HashMap;
import java.util.List;

public final class PublishStateHandler extends ActivityNavigator {
   public final BaseLoadingFragment presenter;
   public final int viewType;

   public PublishStateHandler(BaseLoadingFragment presenter, int viewType) {
      this.viewType = viewType;
      this.presenter = presenter;
   }

   @Override
   public final void onFragmentChildAttached(Fragment dialogFragment, Object result) {
      BaseLoadingFragment presenter = this.presenter;
      switch (this.viewType) {
         case 0: {
            SearchFragment dialog = (SearchFragment)dialogFragment;
            List list = (List)result;
            ClubUtils.dismissFragmentSafely(dialog);
            ((BasePublishFragment)presenter).onUsersSelected(list);
            return;
         }
         case 1: {
            TopicSelectorFragment dialog = (TopicSelectorFragment)dialogFragment;
            List list = (List)result;
            ((BasePublishFragment)presenter).setTopicInfos(list);
            ClubUtils.dismissFragmentSafely(dialog);
            return;
         }
         default: {
            // Goods exchange: check address and IMEI input of the exchange window, then submit.
            // The window's title button is the confirm button that sent the result.
            GoodsDetailFragment window = (GoodsDetailFragment)dialogFragment;
            TextView confirmButton = window.titleView;
            GoodDetailFragment goodFragment = (GoodDetailFragment)presenter;
            int addressId;
            // An address is required only when is_need_address is true, and otherwise addressId is
            // sent as 0. A missing required address shows a toast and returns before anything is
            // sent.
            if (DimenUtils.isTrue(goodFragment.goodDetail.is_need_address)) {
               IAddressItem$SimpleAddressItemData address = window.address;
               if (address == null) {
                  ToastUtils.INSTANCE.showToast("\u8bf7\u586b\u5199\u6536\u8d27\u5730\u5740", 0);
                  return;
               }
               addressId = address.getId();
            } else {
               addressId = 0;
            }

            String imei;
            // IMEI input is required only when goods_user_imei equals "1", and an empty entry
            // shows a toast and stops. Otherwise an empty string is sent.
            if (CollectionUtils.isEqual(goodFragment.goodDetail.goods_user_imei, "1")) {
               imei = window.imeiInput.getText().toString();
               if (CollectionUtils.isEmpty(imei)) {
                  ToastUtils.INSTANCE.showToast("\u8bf7\u586b\u5199IMEI\u7801", 0);
                  return;
               }
            } else {
               imei = "";
            }

            // The button is disabled only after both checks pass, so a failed check leaves it
            // usable. The request callback receives the button.
            AppUtils.setViewEnabled(confirmButton, false);
            GoodDetailData detail = goodFragment.goodDetail;
            boolean notLottery = !detail.isLottery;
            int goodsId = detail.id;
            // RequestCallback receives the fragment, the now-disabled button, the inverted lottery
            // flag and the code 2.
            RequestCallback callback = new RequestCallback(goodFragment, confirmButton, notLottery, 2);
            HashMap map = new HashMap<>();
            MapUtils.putInts(goodsId, map, "id", addressId, "addressId");
            map.put("imei", imei);
            VivoNewApi api = (VivoNewApi)ApiClient.create(VivoNewApi.class);
            String contentType = HttpBodies.mediaType;
            // The map is serialized to JSON and wrapped by HttpBodies.create to form the request
            // body.
            Call<BaseResult<Object>> call = api.goods_optExchange(HttpBodies.create(AccountHelper.toJson2(map)));
            call.enqueue(callback);
            // The call is enqueued with the callback and also handed, together with the fragment,
            // to CommunityApi.enqueueCall.
            CommunityApi.enqueueCall(goodFragment, call);
            return;
         }
      }
   }
}
