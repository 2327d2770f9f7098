package network;

import navigation.ActivityNavigator;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.pre_pages.utils.white_host.WhiteHostData;
import com.vivo.pre_pages.utils.white_host.WhiteLinkUtil;

import prefs.SharedPreferencesEditor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the server's allow-lists of hosts: they become WhiteLinkUtil's current lists and are cached (with the
 * time) under the keys that WhiteLinkUtil reads back. Either way the request is over, so another may start.
 */
public final class ResultCallback implements Callback<BaseResult<WhiteHostData>> {
    @Override
    public void onResponse(Call<BaseResult<WhiteHostData>> call, Response<BaseResult<WhiteHostData>> response) {
        WhiteLinkUtil.isRequesting = false;
        BaseResult<WhiteHostData> body = response.body();
        WhiteHostData data = body != null && body.code() == 0 ? body.data() : null;
        if (data == null) {
            return;
        }
        WhiteLinkUtil.mTempWhiteHostData = data;
        SharedPreferencesEditor sp = SpAgents.getSpAgent();
        sp.putString("white_scheme_host_groups", AccountHelper.toJson2(data));
        sp.putLong(ActivityNavigator.currentTimeMillis(), "white_scheme_host_update_time");
    }

    @Override
    public void onFailure(Call<BaseResult<WhiteHostData>> call, Throwable t) {
        WhiteLinkUtil.isRequesting = false;
    }
}
