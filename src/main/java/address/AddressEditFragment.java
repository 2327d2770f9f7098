/*
 * Screen for entering or editing a receive address. parseArguments reads the passed
 * ReceiveAddressData and the isEdit flag, and initView fills the inputs from it. showAddressPicker
 * drives a three-level province, city and county picker whose lists arrive through
 * AddressCallback. The picked names and codes land in the province, city and area fields, which
 * start from the passed address's relation_ids. validateInput checks the entered text in a fixed
 * order.
 */
package address;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.ReceiveAddressData;

import app.zoom.ScreenClickListener;
import ui.click.DelegatingClickListener;
import app.core.events.CollectionUtils;
import app.media.TypedHolder;
import app.api.ApiClient;
import app.page.BaseActivity2;
import app.page.BaseLoadingFragment;
import community.api.CommunityApi;
import dramevia.dialog.ActivityDestroyHandler;
import retrofit2.Call;
import ui.CompositeCallbackHolder;
import app.club.util.DimenUtils;

import java.util.List;

public class AddressEditFragment extends BaseLoadingFragment<Object> {

    /**
     * Set by AddressCallback mode 0, and indexed by the first wheel's position in loadCities.
     */
    public List provinces;
    public ReceiveAddressData address;

    /**
     * Codes of the chosen region. They come from relation_ids and later from onAddressPicked, and
     * stay 0 until either sets them.
     */
    public int cityId;
    public int provinceId;

    public int areaId;
    public String cityName;
    public String provinceName;

    public String areaName;
    public boolean isEdit;
    /**
     * Set by AddressCallback mode 4; the code of its first entry seeds the county request.
     */
    public List cities;
    public TextView addressView;

    public TextView confirmView;

    public EditText nameInput;
    public EditText phoneInput;
    public AddressPicker addressPicker;
    public EditText detailInput;
    public final DelegatingClickListener clickListener = new DelegatingClickListener(new ScreenClickListener(22, this));

    @Override
    public final void loadData() {
    }

    @Override
    public final void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // A null bundle leaves address null and isEdit false, so the form starts empty with every
        // id at 0.
        address = (ReceiveAddressData) (bundle == null ? null : bundle.getSerializable("data"));
        isEdit = bundle == null ? false : bundle.getBoolean("isEdit", false);
        if (address != null) {
            // relation_ids needs at least three comma-separated parts, or split[1] or split[2]
            // throws; each part is parsed with 0 as the fallback. Example: "11,1101,110101" gives
            // provinceId 11, cityId 1101 and areaId 110101.
            String[] split = address.relation_ids.split(",");
            provinceId = DimenUtils.parseIntOrDefault(0, split[0]);
            cityId = DimenUtils.parseIntOrDefault(0, split[1]);
            areaId = DimenUtils.parseIntOrDefault(0, split[2]);
            // The ids are taken whenever an address is passed, but the names only in edit mode.
            if (isEdit) {
                provinceName = address.province;
                cityName = address.city;
                areaName = address.area;
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return 2131558584;
    }

    @Override
    public final void initView(View view) {
        Toolbar toolbar = (Toolbar) getCachedView(2131364163);
        toolbar.setNavigationOnClickListener(backClickListener);
        addressView = (TextView) getCachedView(2131364338);
        confirmView = (TextView) getCachedView(2131364217);
        nameInput = (EditText) getCachedView(2131362498);
        phoneInput = (EditText) getCachedView(2131362499);
        detailInput = (EditText) getCachedView(2131362496);
        confirmView.setOnClickListener(clickListener);
        addressView.setOnClickListener(clickListener);

        if (address != null) {
            if (!CollectionUtils.isEmpty(address.true_name)) {
                nameInput.setText(address.true_name);
            }
            if (!CollectionUtils.isEmpty(address.phone)) {
                phoneInput.setText(address.phone);
            }
            // The address line is shown only when province is non-empty, with province, city and
            // area joined without a separator.
            if (!CollectionUtils.isEmpty(address.province)) {
                String addressText = address.province + address.city + address.area;
                addressView.setText(addressText);
            }
            if (!CollectionUtils.isEmpty(address.detail_address)) {
                detailInput.setText(address.detail_address);
            }
        }
    }

    @Override
    public final Object parseExtraJson(String response) {
        return null;
    }

    /**
     * Opens the region picker and loads the provinces (code 0) into its first wheel; AddressCallback
     * then fills the cities and counties of the first entries. Picking a province reloads the cities,
     * picking a city reloads the counties (CompositeCallbackHolder.onCitySelected), and the confirm
     * button takes the picked region.
     */
    public final void showAddressPicker() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Each call replaces any earlier picker. AddressCallback writes wheel data through this
        // field, so it must be assigned before the province request below is sent.
        addressPicker = new AddressPicker(activity);
        LinkageWheelLayout wheels = addressPicker.getWheelLayout();
        // A change on the province wheel uses its position as an index into provinces, so it
        // relies on mode 0 having already stored that list.
        wheels.getFirstWheelView().setOnWheelChangedListener((view, position) -> loadCities(position));
        wheels.getSecondWheelView().setOnWheelChangedListener(new CompositeCallbackHolder(this)::onCitySelected);
        addressPicker.setOnAddressPickedListener(this::onAddressPicked);
        // The picker is dismissed when its activity goes away.
        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).addDestroyHandler(new ActivityDestroyHandler(26, this));
        }
        addressPicker.show();
        // The province request passes 0 and answers into AddressCallback mode 0, which starts the
        // cascade to the other two wheels.
        Call<BaseResult<List<ProvinceEntity>>> call = ApiClient.createService(VivoNewApi.class).address_getAddressProvince(0);
        call.enqueue(new AddressCallback(this, 0));
        CommunityApi.enqueueCall(this, call);
    }

    /** Loads the cities of the province at provinceIndex; AddressCallback 4 then loads their first city's counties. */
    public final void loadCities(int provinceIndex) {
        int code = ((ProvinceEntity) provinces.get(provinceIndex)).getCode();
        Call<BaseResult<List<CityEntity>>> call = ApiClient.createService(VivoNewApi.class).address_getAddressCity(code);
        call.enqueue(new AddressCallback(this, 4));
        CommunityApi.enqueueCall(this, call);
    }

    /** Takes the picked region: its names and codes, shown joined as the address line. */
    public final void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // If any level is null, the earlier selection and address text stay as they were.
        if (province == null || city == null || county == null) {
            return;
        }
        provinceName = province.getName();
        provinceId = province.getCode();
        cityName = city.getName();
        cityId = city.getCode();
        areaName = county.getName();
        areaId = county.getCode();
        addressView.setText(provinceName + cityName + areaName);
    }

    /**
     * Checks run in order: name, phone, address, detail. Only the first failure shows a toast and
     * returns false; a full pass shows nothing and returns true.
     */
    public static boolean validateInput(String name, String phone, String address, String district) {
        if (CollectionUtils.isEmpty(name)) {
            TypedHolder.showToastText("请输入联系人姓名");
        } else if (CollectionUtils.isEmpty(phone) || !phone.matches("^((17[0-9])|(14[0-9])|(13[0-9])|(15[^4,\\D])|(16[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")) {
            TypedHolder.showToastText("请输入正确的手机号");
        } else if (CollectionUtils.isEmpty(address)) {
            TypedHolder.showToastText("请输入地址");
        } else if (CollectionUtils.isEmpty(district)) {
            TypedHolder.showToastText("请输入详细地址");
        } else {
            return true;
        }
        return false;
    }
}
