/*
 * Handles responses for AddressEditFragment, and mode picks the branch. Mode 0 stores the
 * provinces, fills the first wheel, then asks for the cities of the first province with mode 4.
 * The default branch (mode 4) stores the cities, fills the second wheel and asks for the counties
 * of the first city with mode 3. Mode 3 fills the third wheel. Modes 1 and 2 post Event 10004 and
 * finish the activity on success. fragment.addressPicker must exist before any region response
 * arrives.
 */
package address;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.request.VivoNewApi;

import dispatch.EventDispatcher;
import community.api.CommunityApi;
import app.core.events.CollectionUtils;
import app.core.events.Event;
import app.api.ApiClient;
import app.club.util.ClubUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class AddressCallback extends AppUtils {

    public final AddressEditFragment fragment;
    public final int mode;

    public AddressCallback(AddressEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private void handleProvinceError(Throwable throwable) {
    }

    private void handleCityError(Throwable throwable) {
    }

    private void handleCountyError(Throwable throwable) {
    }

    @Override
    public final void onApiError(Throwable throwable) {
        // Only modes 1 and 2 show the error; failed region lookups in modes 0, 3 and 4 pass
        // silently.
        switch (mode) {
            case 1:
            case 2:
                AppUtils.showErrorMessage(throwable);
                break;
        }
    }

    @Override
    public final void handleResponse(Response response) {
        switch (mode) {
            case 1:
                // A nonzero response code does nothing in any mode, and modes 1 and 2 run the same
                // steps.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    Event event = new Event(10004, null);
                    CollectionUtils.getInstance().getClass();
                    EventDispatcher.post(event);
                    fragment.finishActivity();
                    break;
                }
                break;
            case 2:
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    Event event = new Event(10004, null);
                    CollectionUtils.getInstance().getClass();
                    EventDispatcher.post(event);
                    fragment.finishActivity();
                    break;
                }
                break;
            case 0:
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    List data = (List) ClubUtils.getResultData((BaseResult) response.body());
                    // provinces is stored even when empty, so loadCities later indexes whatever
                    // this call last returned.
                    fragment.provinces = data;
                    if (!com.bumptech.glide.d_2.isEmpty(fragment.provinces)) {
                        fragment.addressPicker.getWheelLayout()
                                .getFirstWheelView().setData(fragment.provinces);
                        // Chains the cascade from index 0, so the second and third wheels match
                        // the first wheel's starting position: provinces[0] drives this city
                        // request, and mode 4 then asks for the counties of that province's first
                        // city.
                        AddressCallback callback = new AddressCallback(fragment, 4);
                        Call<BaseResult<List<CityEntity>>> request = ((VivoNewApi) ApiClient.create(VivoNewApi.class)).address_getAddressCity(((ProvinceEntity) fragment.provinces.get(0)).getCode());
                        request.enqueue(callback);
                        CommunityApi.enqueueCall(fragment, request);
                    }
                    break;
                }
                break;
            case 3:
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    List data2 = (List) ClubUtils.getResultData((BaseResult) response.body());
                    fragment.addressPicker.getWheelLayout()
                            .getThirdWheelView().setData(data2);
                    break;
                }
                break;
            default:
                // Reached for mode 4 and any other unlisted mode. Unlike mode 0, the second wheel
                // is set even when cities comes back empty, and the county request is made only
                // for a non-empty list.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    List data3 = (List) ClubUtils.getResultData((BaseResult) response.body());
                    fragment.cities = data3;
                    fragment.addressPicker.getWheelLayout()
                            .getSecondWheelView().setData(fragment.cities);
                    if (!com.bumptech.glide.d_2.isEmpty(fragment.cities)) {
                        AddressCallback addressCallback = new AddressCallback(fragment, 3);
                        Call<BaseResult<List<CountyEntity>>> request2 = ((VivoNewApi) ApiClient.create(VivoNewApi.class)).address_getAddressCountry(((CityEntity) fragment.cities.get(0)).getCode());
                        request2.enqueue(addressCallback);
                        CommunityApi.enqueueCall(fragment, request2);
                    }
                    break;
                }
                break;
        }
    }

}
