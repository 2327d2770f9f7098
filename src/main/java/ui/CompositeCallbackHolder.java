package ui;

import address.AddressCallback;
import address.AddressEditFragment;

import app.animation3.EndListener;
import app.api.ApiClient;
import app.ui.contract.Metrics;
import app.welfare.WelfareItemCallback;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.vivo.account.AccountHelper;
import com.vivo.club.Beans.WelfareActivityItemData;
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.systemlighteffect.panellight.ArcScanLightEffect;

import community.api.CommunityApi;

import java.util.List;

import navigation.ActivityNavigator;

import retrofit2.Call;

/**
 * The meaning of target depends on the role. Each method casts it to a different type: Metrics,
 * CompositeMainFrag, AddressEditFragment or ArcScanLightEffect. A holder built for one role works
 * only with that role's methods. (The library roles the shrinker had merged in, which no app code
 * builds: retrofit's CompletableFuture callback, an app bar's window-insets listener, a host command
 * runner, a future's completion and a bottom sheet's drag clamping, are left out.)
 */
public final class CompositeCallbackHolder implements Metrics, EndListener, WelfareItemCallback {
    public Object target;

    public CompositeCallbackHolder(Object obj) {
        this.target = obj;
    }

    @Override
    public final int getCount() {
        Metrics metrics = (Metrics) this.target;
        // Only these three getters handle a null target. The count and offset fall back to the
        // activity width, the size to the window height.
        if (metrics != null) {
            return metrics.getCount();
        }
        return AccountHelper.getActivityWidth(null);
    }

    @Override
    public final int getOffset() {
        Metrics metrics = (Metrics) this.target;
        if (metrics != null) {
            return metrics.getOffset();
        }
        return AccountHelper.getActivityWidth(null);
    }

    @Override
    public final int getSize() {
        Metrics metrics = (Metrics) this.target;
        if (metrics != null) {
            return metrics.getSize();
        }
        return AccountHelper.getWindowHeight(ActivityNavigator.appContext);
    }

    @Override
    public final void onItemSelected(WelfareActivityItemData data) {
        ActivityNavigator.openThreadDetailsWithType(((CompositeMainFrag) this.target).requireActivity(), data.getThreadId(), 0);
    }

    public final void onWheelSelected(WheelView view, int position) {
    }

    public final void onCitySelected(WheelView view, int cityIndex) {
        AddressEditFragment fragment = (AddressEditFragment) this.target;
        // cityIndex must be a valid index into the fragment's cities list. The counties for the
        // chosen city's code are then fetched asynchronously.
        int code = ((CityEntity) fragment.cities.get(cityIndex)).getCode();
        AddressCallback addressCallback = new AddressCallback(fragment, 3);
        Call<BaseResult<List<CountyEntity>>> address_getAddressCountryCall = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).address_getAddressCountry(code);
        address_getAddressCountryCall.enqueue(addressCallback);
        CommunityApi.enqueueCall(fragment, address_getAddressCountryCall);
    }

    public final void onCancel() {
    }

    public final void onEmpty() {
    }

    @Override
    public final void onEnd() {
        ArcScanLightEffect arcScanLightEffect = (ArcScanLightEffect) this.target;
        ArcScanLightEffect.setArcMove(arcScanLightEffect, false);
        ArcScanLightEffect.switchHdrInfo(arcScanLightEffect, false, 1.0f);
    }

    public final void onLoaded(List soFilePaths) {
    }

    /**
     * Leaves target null. Only the Metrics getters work on such an instance.
     */
    public CompositeCallbackHolder() {
    }
}
