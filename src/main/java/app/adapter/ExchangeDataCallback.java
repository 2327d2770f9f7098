/*
 * Receives the two network responses of the goods page: type 0 for the goods detail and any other
 * type for the receiving-address list. The detail path parses the HTML intro and stores the detail
 * on the fragment. It then fills the banner, name, score and content list, and may start the
 * pre-sale countdown. The address path ends the loading state, records the list as loaded,
 * refreshes the buttons and opens the exchange window if an exchange is pending. Both paths write
 * straight into GoodDetailFragment's public fields.
 */
package app.adapter;

import app.club.util.ClubUtils;
import app.media.TypedHolder;
import app.pager.PagerViewHolder;
import app.velvino.model.ImageItem;
import com.vivo.html_parser.HtmlParseUtil;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.goods.GoodDetailOfNormalData;
import net.cytalix.ServerClock;
import app.thread.EmojiChecker;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 商品详情与收货地址请求的callback
 */
public final class ExchangeDataCallback extends AppUtils {

    public final int type;

    public final GoodDetailFragment fragment;

    public ExchangeDataCallback(GoodDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    private void Log(Throwable throwable) {

    }

    @Override
    public final void onApiError(Throwable throwable) {
        // Errors from the detail request are ignored and the page stays as it is. An address error
        // clears the spinner and the loading flag so that loadAddressList can send a new request,
        // then shows the error.
        switch (type) {
            case 0:
                break;
            default:
                fragment.dismissLoading();
                fragment.loading = false;
                AppUtils.showErrorMessage(throwable);
                break;
        }
    }


    @Override
    public final void handleResponse(Response response) {
        switch (type) {
            case 0:
                GoodDetailFragment fragment = this.fragment;

                // Nothing is applied once the host activity is finishing. In this branch a
                // non-zero response code is also dropped without a message.
                if (!ActivityUtil.isActivityFinishingOrFinished(fragment.getActivity())) {
                    Object baseResult = response.body();
                    int responseCode = ClubUtils.getResponseCode((IBaseResponse) baseResult);
                    //解析html内容
                    if (responseCode == 0) {
                        GoodDetailOfNormalData goodDetail = (GoodDetailOfNormalData) ClubUtils.getResultData((BaseResult) baseResult);
                        if (goodDetail != null) {
                            // Emoji names in the intro become emoji; strong, em and del are styled.
                            EmojiChecker parseOption = new EmojiChecker();
                            // Parsing runs before the detail is stored on the fragment, so the
                            // content adapter later finds the element group already set.
                            goodDetail.setCs_contentElementGroup(HtmlParseUtil.parseElements(goodDetail.goods_intro, parseOption));
                        }
                    }
                    if (responseCode == 0) {
                        response.raw().headers().get("Content-Mac");
                        fragment.goodDetail = (GoodDetailOfNormalData) ClubUtils.getResultData((BaseResult) baseResult);
                        //填充商品详情页的必要数据
                        fragment.updateView(fragment.goodDetail);
                        //更新商品的图片（banner）
                        if (fragment.goodDetail != null) {
                            // Each server image is copied into an ImageItem. The indicator tabs
                            // show only when there is more than one image: three images show them,
                            // a single image hides them.
                            PagerViewHolder banner = fragment.goodsBanner;
                            List<ImageItem> imageItems = new ArrayList<>();
                            List<Image> goods_images = fragment.goodDetail.goods_images;
                            int imageCount = com.bumptech.glide.d_2.sizeOf(goods_images);
                            for (int i = 0; i < imageCount; i++) {
                                ImageItem imageItem = ImageItem.copyFrom(goods_images.get(i));
                                imageItems.add(imageItem);
                            }
                            AppUtils.setViewVisibilityOrInvisible(banner.tabLayout, imageItems.size() > 1, true);
                            banner.items = imageItems;
                            banner.onBindData();
                            fragment.nameView.setText(fragment.goodDetail.goods_name);
                            fragment.scoreView.setText("" + fragment.goodDetail.goods_score);
                            //刷新商品的html
                            fragment.adapter.updateData(fragment.goodDetail, true);
                            //开始倒计时
                            long listTime = ClubUtils.parseDate(fragment.goodDetail.list_at, "yyyy-MM-dd HH:mm:ss");
                            // The countdown starts only for regular goods whose list_at, parsed as
                            // yyyy-MM-dd HH:mm:ss, is later than ServerClock's time.
                            long severTime = ServerClock.currentTime();
                            if (fragment.goodDetail.isRegular && listTime > severTime) {
                                fragment.countdownView.startCountdown(listTime);
                            }
                        } else {
                            // Reached when the code is 0 but no detail came back; the server's
                            // message is shown instead.
                            TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) baseResult));
                        }
                    }
                }
                break;
            default:
                GoodDetailFragment fragment2 = this.fragment;

                // The spinner and loading flag are cleared before the code is checked, so a failed
                // response also ends the loading state.
                fragment2.dismissLoading();
                fragment2.loading = false;
                Object baseAddressResult = response.body();
                if (ClubUtils.getResponseCode((IBaseResponse) baseAddressResult) == 0) {
                    List addressList = (List) ClubUtils.getResultData((BaseResult) baseAddressResult);
                    // With addressLoaded set, later loadAddressList calls can open the window at
                    // once without another request.
                    fragment2.addressList = addressList;
                    fragment2.addressLoaded = true;
                    //填充商品详情页的必要数据
                    fragment2.updateView(fragment2.goodDetail);
                    //弹出兑换窗口
                    if (fragment2.goodDetail != null && fragment2.reloadPending) {
                        // reloadPending is set only by an exchange request. If the detail has not
                        // arrived yet, the flag stays set, and the next loadAddressList call opens
                        // the window from the stored list.
                        fragment2.showExchangeWindow(addressList);
                    }
                } else {
                    // A non-zero code leaves addressLoaded false, so the next call requests the
                    // list again.
                    TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) baseAddressResult));
                }
                break;
        }
    }
}
