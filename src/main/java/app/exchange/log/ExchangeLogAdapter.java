/*
 * Binds exchange-log records into a RecyclerView. onBindViewHolder reads the ExchangeLogDataData
 * at a position from items and uses goods_type (1 to 4) to choose which sections of the
 * WorkItemHolder to show. It then fills those sections from the record's goods, receiving,
 * logistics, coupon and app-form data. Holders are recycled, so each branch sets the visibility of
 * the sections it relies on instead of assuming defaults. items is filled from outside:
 * ExchangeLogResultHandler clears and refills it, then calls notifyDataSetChanged, and
 * getItemCount reports its size.
 */
package app.exchange.log;

import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.delegate.TypedDelegate;
import app.listeners.ViewClickListener;

import searchresult.ItemClickHandler;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.club.Beans.AppFormInfo;
import com.vivo.club.Beans.CouPonInfo;
import com.vivo.club.Beans.ExchangeLogDataData;
import com.vivo.club.Beans.LogReceivingInfo;
import com.vivo.dramevia.bean.LogisticInfo;

import java.util.ArrayList;

public final class ExchangeLogAdapter extends RecyclerView.Adapter {
    /**
     * Holds the records shown; each is cast to ExchangeLogDataData when bound. The adapter never
     * adds to it itself, so it stays empty until the result handler copies a loaded list in.
     */
    public final ArrayList items;

    public final AppCompatActivity activity;
    public TypedDelegate loadMoreFooter;

    /**
     * Assumes holder came from onCreateViewHolder and position lies within items. The record is
     * read again from items for each field, so every read sees the same list entry. Fields common
     * to all types (cover, goods name, score) are set first, then the goods_type switch runs, then
     * the listeners shared by every type are set.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ExchangeLogAdapter exchangeLogAdapter = this;
        WorkItemHolder workItemHolder = (WorkItemHolder) holder;
        PicUtil util = PicUtil.INSTANCE;
        Context context = workItemHolder.itemView.getContext();
        String goodsCover1 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getGoodsCover();
        // Throws if the holder's cover view is null, before any image load is attempted.
        Intrinsics.checkNotNullExpressionValue(workItemHolder.coverImage, "<get-headIv>(...)");
        util.loadImageNormal(context, goodsCover1, workItemHolder.coverImage);
        String goodsName = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getGoods_info().getGoodsName();
        workItemHolder.titleView.setText(goodsName);
        // The score is numeric, so String.valueOf turns a score of 500 into "500" for the
        // subtitle.
        String valueOf = String.valueOf(((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getGoods_info().getGoodsScore());
        workItemHolder.subtitleView.setText(valueOf);
        // A goods_type outside 1 to 4 matches no case. The type-specific sections then keep
        // whatever visibility and text the recycled holder last had; only the three listeners
        // after the switch are set.
        switch (((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getGoods_type()) {
            // Type 1 always hides the price section and the footer; what shows next depends on
            // whether a receiving address exists.
            case 1: {
                workItemHolder.priceLayout.setVisibility(View.GONE);
                workItemHolder.footerLayoutRelative.setVisibility(View.GONE);
                // Without a receiving address the row shows only roundContainer. Its click goes to
                // an ItemClickHandler built with this adapter, the position and code 7.
                if (((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info() == null) {
                    workItemHolder.tagView.setVisibility(View.GONE);
                    workItemHolder.actionLayout.setVisibility(View.GONE);
                    workItemHolder.footerLayoutRelative.setVisibility(View.GONE);
                    workItemHolder.roundContainer.setVisibility(View.VISIBLE);
                    workItemHolder.roundContainer.setOnClickListener(new ItemClickHandler(exchangeLogAdapter, position, 7));
                } else {
                    // With an address, the tag and the action section holding the address details
                    // are shown.
                    workItemHolder.tagView.setVisibility(View.VISIBLE);
                    workItemHolder.actionLayout.setVisibility(View.VISIBLE);
                    workItemHolder.roundContainer.setVisibility(View.GONE);
                    // The logistics block is hidden when there is no logistics info, but its texts
                    // are still set below.
                    if (((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getLogistics_info() != null) {
                        workItemHolder.mediaLayout.setVisibility(View.VISIBLE);
                    } else {
                        workItemHolder.mediaLayout.setVisibility(View.GONE);
                    }
                    // is_refund 1 gives 已退货 (returned) whatever the status. Otherwise status 1
                    // gives 已发货 (shipped) and any other status gives 待发货 (awaiting shipment).
                    if (((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).is_refund() == 1) {
                        workItemHolder.tagView.setText("已退货");
                        workItemHolder.tagView.getDeleGate().setBackgroundColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), 2131101456));
                        workItemHolder.tagView.setTextColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), 2131101393));
                    } else {
                        workItemHolder.tagView.setText(((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getStatus() == 1 ? "已发货" : "待发货");
                        // Shipped uses the same background and text color resources as the
                        // returned tag; awaiting shipment uses a second pair.
                        workItemHolder.tagView.getDeleGate().setBackgroundColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getStatus() == 1 ? 2131101456 : 2131101383));
                        workItemHolder.tagView.setTextColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getStatus() == 1 ? 2131101393 : 2131101381));
                    }
                    LogisticInfo logistics_info = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getLogistics_info();
                    LogisticInfo logistics_info1 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getLogistics_info();
                    // Company and tracking number are joined by three spaces. With a null
                    // logistics object, StringBuilder appends the text "null", so the hidden
                    // logistics block gets "null   null".
                    workItemHolder.mediaTitleView.setText(new StringBuilder().append(logistics_info != null ? logistics_info.expressCompany : null).append("   ").append(logistics_info1 != null ? logistics_info1.expressNo : null).toString());
                    workItemHolder.mediaSubtitleView.setText(String.valueOf(((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getOrder_no()));
                    LogReceivingInfo receiving_info = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    LogReceivingInfo receiving_info1 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    // Name and phone are separated by one space, with the phone appended as
                    // decimal digits: name "A" and phone 123 give "A 123".
                    workItemHolder.authorNameView.setText(new StringBuilder().append(receiving_info != null ? receiving_info.getTrueName() : null).append(' ').append(receiving_info1 != null ? Long.valueOf(receiving_info1.getPhone()) : null).toString());
                    LogReceivingInfo receiving_info2 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    LogReceivingInfo receiving_info3 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    LogReceivingInfo receiving_info4 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    LogReceivingInfo receiving_info5 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    // Province, city, area and detailed address are concatenated with no separator
                    // between them.
                    workItemHolder.authorInfoView.setText(new StringBuilder().append(receiving_info2 != null ? receiving_info2.getProvince() : null).append(receiving_info3 != null ? receiving_info3.getCity() : null).append(receiving_info4 != null ? receiving_info4.getArea() : null).append(receiving_info5 != null ? receiving_info5.getDetailAddress() : null).toString());
                }
                AppFormInfo form_info = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getApp_form_info();
                // This is visible only when app form info is non-null and its IMEI is non-empty.
                workItemHolder.authorLayout.setVisibility((((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getApp_form_info() != null && !TextUtils.isEmpty(form_info != null ? form_info.getImei() : null)) ? View.VISIBLE : View.GONE);
                TextView textView = workItemHolder.authorTagView;
                // The IMEI text falls back to "" when the form info or its IMEI is null, so a
                // recycled view is overwritten rather than keeping the previous row's value.
                AppFormInfo app_form_info = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getApp_form_info();
                String str2;
                if (app_form_info == null || (str2 = app_form_info.getImei()) == null) {
                    str2 = "";
                }
                textView.setText(str2);
                // Three copy listeners are bound, each built with the holder and a distinct code
                // (0, 1, 2).
                workItemHolder.authorAvatarIcon.setOnClickListener(new CopyClickListener(workItemHolder, 0));
                workItemHolder.mediaIcon.setOnClickListener(new CopyClickListener(workItemHolder, 1));
                workItemHolder.mediaArrowIcon.setOnClickListener(new CopyClickListener(workItemHolder, 2));
                break;
            }
            // Type 2 shows a fixed 兑换成功 (exchange succeeded) tag and hides the action, footer and
            // round sections.
            case 2: {
                workItemHolder.tagView.setText("兑换成功");
                workItemHolder.tagView.setVisibility(View.VISIBLE);
                workItemHolder.priceLayout.setVisibility(View.VISIBLE);
                workItemHolder.actionLayout.setVisibility(View.GONE);
                workItemHolder.footerLayoutRelative.setVisibility(View.GONE);
                workItemHolder.roundContainer.setVisibility(View.GONE);
                // The order number goes into priceView, and priceIcon gets a copy listener built
                // with code 5.
                workItemHolder.priceView.setText(((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getOrder_no());
                workItemHolder.priceIcon.setOnClickListener(new CopyClickListener(workItemHolder, 5));
                // This assignment sets the final visibility of priceLayout: it stays shown only
                // when the goods carry a coupon whose coupon_no is non-empty.
                workItemHolder.priceLayout.setVisibility(((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getGoods_info().getCoupon() == null || TextUtils.isEmpty(((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getGoods_info().getCoupon().getCoupon_no()) ? View.GONE : View.VISIBLE);
                CouPonInfo coupon = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getGoods_info().getCoupon();
                workItemHolder.couponNoView.setText(coupon != null ? coupon.getCoupon_no() : null);
                CouPonInfo coupon2 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getGoods_info().getCoupon();
                // The coupon secret goes into likeCountView. With no coupon, both this text and
                // the coupon number are set to null, which TextView displays as empty.
                workItemHolder.likeCountView.setText(coupon2 != null ? coupon2.getCoupon_secret() : null);
                TextView textView2 = workItemHolder.commentCountView;
                CouPonInfo coupon3 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getGoods_info().getCoupon();
                String str;
                // A missing or empty coupon note is shown as 无 (none).
                if (TextUtils.isEmpty(coupon3 != null ? coupon3.getCoupon_note() : null)) {
                    str = "无";
                } else {
                    CouPonInfo coupon4 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getGoods_info().getCoupon();
                    str = coupon4 != null ? coupon4.getCoupon_note() : null;
                }
                textView2.setText(str);
                workItemHolder.tagView.getDeleGate().setBackgroundColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), 2131101456));
                workItemHolder.tagView.setTextColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), 2131101393));
                break;
            }
            // Type 3 always shows the tag and hides the round container. A receiving address
            // chooses between the address and logistics section and a footer holding the order
            // number.
            case 3: {
                workItemHolder.priceLayout.setVisibility(View.GONE);
                workItemHolder.tagView.setVisibility(View.VISIBLE);
                workItemHolder.roundContainer.setVisibility(View.GONE);
                // The address and logistics texts are built the same way as in type 1.
                if (((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info() != null) {
                    workItemHolder.actionLayout.setVisibility(View.VISIBLE);
                    workItemHolder.footerLayoutRelative.setVisibility(View.GONE);
                    workItemHolder.roundContainer.setVisibility(View.GONE);
                    if (((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getLogistics_info() != null) {
                        workItemHolder.mediaLayout.setVisibility(View.VISIBLE);
                    } else {
                        workItemHolder.mediaLayout.setVisibility(View.GONE);
                    }
                    LogisticInfo logistics_info = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getLogistics_info();
                    LogisticInfo logistics_info1 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getLogistics_info();
                    workItemHolder.mediaTitleView.setText(new StringBuilder().append(logistics_info != null ? logistics_info.expressCompany : null).append("   ").append(logistics_info1 != null ? logistics_info1.expressNo : null).toString());
                    workItemHolder.mediaSubtitleView.setText(String.valueOf(((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getOrder_no()));
                    LogReceivingInfo receiving_info = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    LogReceivingInfo receiving_info1 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    workItemHolder.authorNameView.setText(new StringBuilder().append(receiving_info != null ? receiving_info.getTrueName() : null).append(' ').append(receiving_info1 != null ? Long.valueOf(receiving_info1.getPhone()) : null).toString());
                    LogReceivingInfo receiving_info2 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    LogReceivingInfo receiving_info3 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    LogReceivingInfo receiving_info4 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    LogReceivingInfo receiving_info5 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getReceiving_info();
                    workItemHolder.authorInfoView.setText(new StringBuilder().append(receiving_info2 != null ? receiving_info2.getProvince() : null).append(receiving_info3 != null ? receiving_info3.getCity() : null).append(receiving_info4 != null ? receiving_info4.getArea() : null).append(receiving_info5 != null ? receiving_info5.getDetailAddress() : null).toString());
                } else {
                    // Without an address, the footer shows the order number and its icon gets a
                    // copy listener built with code 3.
                    workItemHolder.actionLayout.setVisibility(View.GONE);
                    workItemHolder.footerLayoutRelative.setVisibility(View.VISIBLE);
                    workItemHolder.footerTextView.setText(((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getOrder_no());
                    workItemHolder.footerIcon.setOnClickListener(new CopyClickListener(workItemHolder, 3));
                }
                AppFormInfo form_info = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getApp_form_info();
                // The IMEI visibility and the empty-string fallback match type 1, but here the
                // icon's copy listener is built with code 4 instead of 0.
                workItemHolder.authorLayout.setVisibility((((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getApp_form_info() != null && !TextUtils.isEmpty(form_info != null ? form_info.getImei() : null)) ? View.VISIBLE : View.GONE);
                TextView textView4 = workItemHolder.authorTagView;
                AppFormInfo app_form_info3 = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getApp_form_info();
                String str4;
                if (app_form_info3 == null || (str4 = app_form_info3.getImei()) == null) {
                    str4 = "";
                }
                textView4.setText(str4);
                workItemHolder.authorAvatarIcon.setOnClickListener(new CopyClickListener(workItemHolder, 4));
                // A refund takes precedence. Otherwise audit_status 0 gives 待审核 (pending review)
                // and 2 gives 审核失败 (rejected). Status 1 gives 已发货 (shipped) when send_user_id is
                // non-zero and 审核通过 (approved) when it is zero.
                if (((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).is_refund() == 1) {
                    workItemHolder.tagView.setText("已退货");
                    workItemHolder.tagView.getDeleGate().setBackgroundColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), 2131101456));
                    workItemHolder.tagView.setTextColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), 2131101393));
                } else {
                    // Any other audit_status sets no text, so the tag keeps the text from the
                    // holder's previous binding.
                    int audit_status = ((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getAudit_status();
                    if (audit_status == 0) {
                        workItemHolder.tagView.setText("待审核");
                    } else if (audit_status == 1) {
                        workItemHolder.tagView.setText(((ExchangeLogDataData) exchangeLogAdapter.items.get(position)).getSend_user_id() != 0 ? "已发货" : "审核通过");
                    } else if (audit_status == 2) {
                        workItemHolder.tagView.setText("审核失败");
                    }
                }
                // Unlike type 1, every type-3 tag uses the same color pair, whatever its text.
                workItemHolder.tagView.getDeleGate().setBackgroundColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), 2131101456));
                workItemHolder.tagView.setTextColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), 2131101393));
                break;
            }
            // Type 4 shows only the tag. The author layout is hidden. The media layout isn't
            // touched, so it keeps the holder's previous state.
            case 4: {
                workItemHolder.tagView.setVisibility(View.VISIBLE);
                workItemHolder.authorLayout.setVisibility(View.GONE);
                workItemHolder.priceLayout.setVisibility(View.GONE);
                workItemHolder.actionLayout.setVisibility(View.GONE);
                workItemHolder.roundContainer.setVisibility(View.GONE);
                workItemHolder.footerLayoutRelative.setVisibility(View.GONE);
                workItemHolder.tagView.setText("兑换成功");
                workItemHolder.tagView.getDeleGate().setBackgroundColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), 2131101456));
                workItemHolder.tagView.setTextColor(ContextCompat.getColor(workItemHolder.itemView.getContext(), 2131101393));
                break;
            }
        }
        // These listeners are set on every row, whatever its goods_type. footerLayout gets a
        // ViewClickListener built with this adapter, the position and code 6. Two further views
        // get copy listeners with codes 6 and 7.
        workItemHolder.footerLayout.setOnClickListener(new ViewClickListener(exchangeLogAdapter, position, 6));
        workItemHolder.secretActionView.setOnClickListener(new CopyClickListener(workItemHolder, 6));
        workItemHolder.shareCountView.setOnClickListener(new CopyClickListener(workItemHolder, 7));
    }

    /**
     * viewType is ignored: every row inflates the same layout resource and wraps it in a
     * WorkItemHolder. That is why onBindViewHolder can cast any holder to that type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new WorkItemHolder(ViewInflater.inflate(parent, 2131558565, parent, false, "inflate(...)"));
    }

    /**
     * Throws if activity is null. The list starts empty, so getItemCount is 0 until a page is
     * loaded.
     */
    public ExchangeLogAdapter(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "acticcity");
        this.activity = activity;
        this.items = new ArrayList();
    }

    /**
     * Returns the record count only, with no extra header or footer row; two loaded pages of 10
     * records give 20.
     */
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
