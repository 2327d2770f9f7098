/*
 * Fetches the product list and finds the display name for the current device model. getProducts
 * serves a cached JSON list from shared preferences when it is under five minutes old and
 * non-empty. Otherwise it requests the list over the network through a MachineListCallback that
 * wraps the caller's callback.
 */
package com.vivo.dramevia.utils;

import android.os.Build;

import com.google.gson.reflect.TypeToken;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.PageListDataNew;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.thread.publish.Products;

import java.util.ArrayList;
import java.util.List;

import annotation.Bean;
import app.club.util.ClubUtils;
import community.api.CommunityApi;
import app.core.events.CollectionUtils;
import navigation.ActivityNavigator;
import app.api.ApiClient;

@Bean
public class MachineUtil {
    /**
     * Process-wide value, set by onMachineTypeRead from preferences first and then from a matching
     * product.
     */
    private static String mThisMachineType = null;

    @Bean
    public interface MachineCallback {
        void onMachineListGetted(List<Products> list);

        void onMachineListGettFailed();
    }

    /**
     * The preference value is loaded before the empty check, so an empty list still refreshes the
     * field from storage. When several products match Build.MODEL, the last one wins for both the
     * field and the stored string.
     */
    static void onMachineTypeRead(List<Products> list) {
        mThisMachineType = SpAgents.getSpAgent().getMachineType();
        if (com.bumptech.glide.d_2.isEmpty(list)) {
            return;
        }
        for (Products products : list) {
            if (CollectionUtils.isEqual(products.model, Build.MODEL)) {
                String name = products.name;
                mThisMachineType = name == null ? "" : name.toString();
                SpAgents.getSpAgent().putString("machine_type", name);
            }
        }
    }

    public static void requestGetProducts(Object owner, MachineCallback machineCallback) {
        MachineListCallback machineListCallback = new MachineListCallback(machineCallback);
        retrofit2.Call<BaseResult<PageListDataNew<Products>>> retrofit2Callback = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).app_data_getProductsList();
        retrofit2Callback.enqueue((retrofit2.Callback) machineListCallback);
        CommunityApi.enqueueCall(owner, retrofit2Callback);
    }

    public static void getProducts(MachineCallback machineCallback) {
        if (machineCallback == null) {
            return;
        }
        long now = ClubUtils.currentTimeMillis();
        long updateTime = SpAgents.getSpAgent().getLong("machine_type_update_time");
        String json = SpAgents.getSpAgent().getString("machine_type_list", "");
        List<Products> list = (List) AccountHelper.fromJson2(json, new TypeToken<List<Products>>() {
        }.getType());
        // The cached list is used for five minutes
        if (Math.abs(now - updateTime) < 300000L && !com.bumptech.glide.d_2.isEmpty(list)) {
            ArrayList arrayList = new ArrayList<>();
            arrayList.addAll(list);
            // onMachineTypeRead gets a copy, while the callback receives the parsed list itself.
            onMachineTypeRead(arrayList);
            machineCallback.onMachineListGetted(list);
        } else {
            requestGetProducts(ActivityNavigator.appContext, machineCallback);
        }
    }

    /**
     * Passing an EmptyMachineCallback gets past the null check, so the cache-or-network path runs
     * without a callback from the caller.
     */
    public static void getProducts() {
        getProducts(new EmptyMachineCallback());
    }
}
