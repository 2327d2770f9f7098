/*
 * Shows a goods detail page: the good's first image, name and score, an address section and an
 * IMEI entry area. The good and the address are fields set from outside. refreshGoodDetail and
 * refreshAddress copy them into the views and return early while the fragment has no view.
 * onViewCreated hides all optional sections and then calls both methods once. Clicks on the title,
 * subtitle and both address layouts go through one ClickRouter built with code 23.
 */
package goods2;

import app.competition.ClickRouter;
import fragments.BaseListFragment;
import app.ui.image.ImageTarget;
import app.velvino.model.ImageInfo;
import app.placeholder.PlaceholderDrawables;
import app.ui.contract.ActivityContextProvider;
import com.bumptech.glide.load.Transformation;
import util.ViewInflater;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ReceiveAddressData;
import com.vivo.dramevia.bean.goods.GoodDetailData;
import com.vivo.dramevia.bean.ibean.IAddressItem$SimpleAddressItemData;

import java.util.List;

public class GoodsDetailFragment extends BaseListFragment<GoodsDetailFragment, Object> {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;
    public TextView goodNameView;
    public TextView scoreView;
    public RelativeLayout emptyAddressLayout;
    public RelativeLayout addressLayout;
    public TextView addressPrefixView;
    public TextView addressView;
    public ViewGroup imeiContainer;
    public EditText imeiInput;
    public final ClickRouter clickHandler;
    /**
     * Null until a caller sets it. refreshGoodDetail then does nothing, and refreshAddress hides
     * both address layouts.
     */
    public GoodDetailData goodDetail;
    /**
     * While this is null and the good needs an address, refreshAddress shows the empty-address
     * layout.
     */
    public ReceiveAddressData address;
    /** The host page's context holder; the address picker opens from its activity (ClickRouter 23). */
    public ActivityContextProvider contextProvider;

    public GoodsDetailFragment() {
        super(2131558531);
        this.clickHandler = new ClickRouter(23, this);
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        
        titleView = rootView.findViewById(2131364232);
        subtitleView = rootView.findViewById(2131364206);
        imageView = rootView.findViewById(2131362926);
        goodNameView = rootView.findViewById(2131364285);
        scoreView = rootView.findViewById(2131364256);
        emptyAddressLayout = rootView.findViewById(2131363761);
        addressLayout = rootView.findViewById(2131363762);
        addressPrefixView = rootView.findViewById(2131364191);
        addressView = rootView.findViewById(2131364286);
        imeiContainer = rootView.findViewById(2131363113);
        imeiInput = rootView.findViewById(2131362497);

        // All three optional sections start hidden, and the refresh calls below show only the ones
        // the data needs.
        AppUtils.setViewVisibilityOrInvisible(addressLayout, false, false);
        AppUtils.setViewVisibilityOrInvisible(emptyAddressLayout, false, false);
        AppUtils.setViewVisibilityOrInvisible(imeiContainer, false, false);
        
        AppUtils.setOnClickListenerClearTag(titleView, clickHandler);
        AppUtils.setOnClickListenerClearTag(subtitleView, clickHandler);
        AppUtils.setOnClickListenerClearTag(emptyAddressLayout, clickHandler);
        AppUtils.setOnClickListenerClearTag(addressLayout, clickHandler);
        
        // refreshAddress checks isNeedAddress again on its own, so calling it after the detail
        // refresh does not change which address layout ends up visible.
        refreshGoodDetail();
        refreshAddress();
    }

    /**
     * Picks one of three states. With no good, or an address not needed, both layouts are hidden.
     * With an address needed but none set, only the empty layout shows. Otherwise the filled
     * layout shows with the address text.
     */
    public final void refreshAddress() {
        // The address is read before the view check, and this assignment requires
        // ReceiveAddressData to be a simple address item.
        IAddressItem$SimpleAddressItemData addr =address;
        // Returns without touching anything while the fragment has no view.
        if (getView() == null) {
            return;
        }
        GoodDetailData detail = goodDetail;
        if (detail == null || !detail.isNeedAddress()) {
            AppUtils.setViewVisibilityOrInvisible(addressLayout, false, false);
            AppUtils.setViewVisibilityOrInvisible(emptyAddressLayout, false, false);
            return;
        }
        if (addr == null) {
            AppUtils.setViewVisibilityOrInvisible(addressLayout, false, false);
            AppUtils.setViewVisibilityOrInvisible(emptyAddressLayout, true, false);
            return;
        }

        AppUtils.setViewVisibilityOrInvisible(addressLayout, true, false);
        AppUtils.setViewVisibilityOrInvisible(emptyAddressLayout, false, false);
        String detailAddr = addr.detail_address;
        String name = addr.true_name;

        String phone =addr.phone;
        // The prefix view gets the detail address, and the text built from the returned builder
        // ends with name, a space and phone, e.g. "… A 123".
        String fullAddr = ViewInflater.setTextAndStartBuilder(addressPrefixView, detailAddr).append(name).append(" ").append(phone).toString();

        addressView.setText(fullAddr);
    }

    /**
     * Unlike refreshAddress, a null good returns before the view check and leaves every view as it
     * was.
     */
    public final void refreshGoodDetail() {
        GoodDetailData detail = goodDetail;
        if (detail == null) {
            return;
        }
        if (getView() == null) {
            return;
        }
        List<? extends ImageInfo> images = detail.getGoodImages();
        // Only the first image in the list is loaded into imageView, cropped to center, with
        // placeholder and fallback drawables.
        if (!com.bumptech.glide.d_2.isEmpty(detail.getGoodImages())) {
            ImageTarget target = new ImageTarget(0, imageView);
            target.scaleType = ImageView.ScaleType.CENTER_CROP;
            com.bumptech.glide.c_2.loadBitmap(
                requireHostContext(),
                images.get(0).getImgUrl(),
                    PlaceholderDrawables.PLACEHOLDER_RES_ID,
                    PlaceholderDrawables.FALLBACK_RES_ID,
                    0,
                    0,
                false,
                null,
                target,
                new Transformation[0]
            );
        }

        goodNameView.setText(detail.getGoodName());
        // Concatenating with "" turns the score into a string before setText.
        scoreView.setText(detail.getGoodScore() + "");
        // Hides both address layouts when no address is needed and leaves the other case to
        // refreshAddress.
        if (!detail.isNeedAddress()) {
            AppUtils.setViewVisibilityOrInvisible(addressLayout, false, false);
            AppUtils.setViewVisibilityOrInvisible(emptyAddressLayout, false, false);
        }

        // The IMEI area is shown or hidden on every call, so it always matches the current good.
        if (detail.needImei()) {
            AppUtils.setViewVisibilityOrInvisible(imeiContainer, true, false);
        } else {
            AppUtils.setViewVisibilityOrInvisible(imeiContainer, false, false);
        }

    }
}
