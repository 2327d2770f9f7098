/*
 * Handles the network result of a machine-type list request and reports it to an optional
 * MachineUtil.MachineCallback. A response with code 0 stores the list as JSON and a fetch time in
 * shared preferences, then passes the list to MachineUtil.onMachineTypeRead, then calls
 * onMachineListGetted. Any other code, and any API error, ends in onMachineListGettFailed.
 */
package com.vivo.dramevia.utils;

import app.club.util.ClubUtils;
import navigation.ActivityNavigator;
import prefs.SharedPreferencesEditor;
import app.ui.text.CommonUtils;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.PageListDataNew;

import java.util.List;

import retrofit2.Response;

public final class MachineListCallback extends AppUtils {
    /**
     * May be null; each report checks it, so the caching still happens when there is no listener.
     */
    public final MachineUtil.MachineCallback callback;

    public MachineListCallback(MachineUtil.MachineCallback callback) {
        this.callback = callback;
    }

    @Override // com.vivo.iqoo_corel.utils.AppUtils
    public final void onApiError(Throwable error) {
        MachineUtil.MachineCallback machineCallback = this.callback;
        if (machineCallback != null) {
            machineCallback.onMachineListGettFailed();
        }
    }

    @Override // com.vivo.iqoo_corel.utils.AppUtils
    public final void onResponse(Response response) {
        Object baseResult = response.body();
        if (ClubUtils.getResponseCode((IBaseResponse) baseResult) == 0) {
            List data = ((PageListDataNew) ClubUtils.getResultData((BaseResult) baseResult)).list;
            SharedPreferencesEditor sp = SpAgents.getSpAgent();
            // The time and the JSON list are stored together under machine_type_update_time and
            // machine_type_list.
            sp.putLong(ActivityNavigator.currentTimeMillis(), "machine_type_update_time");
            sp.putString("machine_type_list", CommonUtils.toJsonString(data));
            // MachineUtil receives the list before the listener is told.
            MachineUtil.onMachineTypeRead(data);
            MachineUtil.MachineCallback machineCallback = this.callback;
            if (machineCallback != null) {
                machineCallback.onMachineListGetted(data);
                return;
            }
            return;
        }
        MachineUtil.MachineCallback machineCallback2 = this.callback;
        if (machineCallback2 != null) {
            machineCallback2.onMachineListGettFailed();
        }
    }
}
