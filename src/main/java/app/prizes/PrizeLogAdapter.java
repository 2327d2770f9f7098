/*
 * Shows a list of won prizes in a RecyclerView. onCreateViewHolder inflates a row, and
 * PrizeLogViewHolder looks up its child views once. onBindViewHolder then fills the row from the
 * PrizeLogItemData at that position in items. Every row gets a picture, a name and a win time, and
 * the prize type decides which sections appear: type 1 hides the status, coupon, delivery, prompt
 * and bottom sections; type 2 shows postal delivery details or an empty-address prompt; type 3
 * shows the coupon number, password and note. items is filled from outside, so the count and the
 * bind positions follow that list.
 */
package app.prizes;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.delegate.TypedDelegate;
import searchresult.ItemClickHandler;
import app.listeners.ViewClickListener;
import util.ViewInflater;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.Beans.CouPonInfo;
import com.vivo.club.Beans.LogisticsInfoData;
import com.vivo.club.Beans.PrizeLogItemData;
import com.vivo.club.Beans.ReceivingInfo;

import java.util.ArrayList;
import java.util.Objects;

public final class PrizeLogAdapter extends RecyclerView.Adapter<PrizeLogViewHolder> {

    public final AppCompatActivity activity;

    /**
     * Read by position on every bind. PrizeLogDataHandler clears it, refills it with the whole
     * accumulated log and then calls notifyDataSetChanged, so it always mirrors the activity's
     * list rather than a single page.
     */
    public final ArrayList<PrizeLogItemData> items = new ArrayList<>();

    public TypedDelegate itemCallback;

    public PrizeLogAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PrizeLogViewHolder holder, int i) {
        // PicUtil loads the prize picture into the rounded head image, using the row view's
        // context.
        PicUtil.INSTANCE.loadImageNormal(holder.itemView.getContext(), this.items.get(i).getPrize_pic(), holder.headIv);
        String prize_name = this.items.get(i).getPrize_name();
        holder.prizeNameTv.setText(prize_name);
        // With an empty creation time the text is cleared.
        if (!TextUtils.isEmpty(this.items.get(i).getCreated_at())) {
            // The label text is followed by two spaces and then the time as formatted by UiUtils.
            String createTime = "中奖时间:  " + UiUtils.INSTANCE.formatTimeByYearCompat(this.items.get(i).getCreated_at());
            holder.createTimeTv.setText(createTime);
        } else {
            holder.createTimeTv.setText("");
        }
        // Each prize type sets its own section visibility. A
        // type other than 1, 2 or 3 sets none, so the row keeps the layout of its previous bind.
        int prize_type = this.items.get(i).getPrize_type();
        if (prize_type != 1) {
            if (prize_type == 2) {
                // prize sent by post
                holder.couponPkg.setVisibility(View.GONE);
                holder.pkgBottom.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
                // Whether a receiving address exists decides between the delivery block and the
                // empty-address prompt.
                if (this.items.get(i).getReceivingInfo() != null) {
                    holder.statusTv.setVisibility(View.GONE);
                    holder.prizeWay.setVisibility(View.VISIBLE);
                    holder.pkgEmptyAddress.setVisibility(View.GONE);
                    if (this.items.get(i).getLogisticsInfo() != null) {
                        // The express row appears only once logistics info exists; before
                        // shipping, only the address block shows.
                        holder.pkg.setVisibility(View.VISIBLE);
                    } else {
                        holder.pkg.setVisibility(View.GONE);
                    }
                    // The text, background and text colour all switch together on the same
                    // logistics check, so the shipped and awaiting-shipment styles never mix.
                    holder.statusTv.setText(this.items.get(i).getLogisticsInfo() != null ? "已发货" : "待发货");
                    holder.statusTv.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), this.items.get(i).getLogisticsInfo() == null ? 2131101383 : 2131101456));
                    holder.statusTv.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), this.items.get(i).getLogisticsInfo() != null ? 2131101393 : 2131101381));
                    LogisticsInfoData logisticsInfo = this.items.get(i).getLogisticsInfo();
                    StringBuilder sb = new StringBuilder();
                    // If there is no logistics info, both parts append as the text null, giving
                    // "null   null". The pkg row that holds this text is hidden in that case.
                    sb.append(logisticsInfo != null ? logisticsInfo.getExpressCompany() : null);
                    sb.append("   ");
                    LogisticsInfoData logisticsInfo2 = this.items.get(i).getLogisticsInfo();
                    sb.append(logisticsInfo2 != null ? logisticsInfo2.getExpressNo() : null);
                    holder.expressNameTv.setText(sb.toString());
                    // The order number goes to the helper together with orderNo. The builder it
                    // returns collects the true name, a space and the phone, and that string goes
                    // to holder.name through the same helper.
                    StringBuilder nameBuilder = ViewInflater.setTextAndNewBuilder(holder.orderNo, String.valueOf(this.items.get(i).getOrder_no()));
                    ReceivingInfo receivingInfo = this.items.get(i).getReceivingInfo();
                    Objects.requireNonNull(receivingInfo);
                    nameBuilder.append(receivingInfo.getTrueName());
                    nameBuilder.append(' ');
                    nameBuilder.append(receivingInfo.getPhone());
                    StringBuilder addressBuilder = ViewInflater.setTextAndNewBuilder(holder.name, nameBuilder.toString());
                    ReceivingInfo receivingInfo2 = this.items.get(i).getReceivingInfo();
                    // A null province would append as the text null. The city, area and detail
                    // address follow with no separators.
                    addressBuilder.append(receivingInfo2 != null ? receivingInfo2.getProvince() : null);
                    Objects.requireNonNull(receivingInfo2);
                    addressBuilder.append(receivingInfo2.getCity());
                    addressBuilder.append(receivingInfo2.getArea());
                    addressBuilder.append(receivingInfo2.getDetailAddress());
                    holder.address.setText(addressBuilder.toString());
                } else {
                    holder.statusTv.setVisibility(View.GONE);
                    holder.prizeWay.setVisibility(View.GONE);
                    holder.pkgEmptyAddress.setVisibility(View.VISIBLE);
                    // The prompt gets an ItemClickHandler built from this adapter, the row
                    // position and 8. It is recreated on every bind, so it always carries the
                    // current position.
                    holder.pkgEmptyAddress.setOnClickListener(new ItemClickHandler(this, i, 8));
                }
                // Each copy icon gets an OrderCopyClickListener on the same holder, with its own
                // index: 0 and 1 here, 2 and 3 for coupons.
                holder.copyExpressNumberIv.setOnClickListener(new OrderCopyClickListener(holder, 0));
                holder.copyOrderNoIv.setOnClickListener(new OrderCopyClickListener(holder, 1));
            } else if (prize_type == 3) {
                // coupon prize
                holder.divider.setVisibility(View.GONE);
                holder.couponPkg.setVisibility(View.VISIBLE);
                holder.prizeWay.setVisibility(View.GONE);
                holder.pkgEmptyAddress.setVisibility(View.GONE);
                holder.pkgBottom.setVisibility(View.GONE);
                holder.statusTv.setVisibility(View.GONE);
                holder.statusTv.setText("已发放");
                TextView couponNumber = holder.couponNumber;
                CouPonInfo coupon = this.items.get(i).getCoupon();
                couponNumber.setText(coupon != null ? coupon.getCoupon_no() : null);
                TextView couponPassword = holder.couponPassword;
                CouPonInfo coupon2 = this.items.get(i).getCoupon();
                couponPassword.setText(coupon2 != null ? coupon2.getCoupon_secret() : null);
                TextView couponContent = holder.couponContent;
                CouPonInfo coupon3 = this.items.get(i).getCoupon();
                // Shows 无 when the coupon or its note is missing or empty; otherwise it shows the
                // note itself.
                couponContent.setText(TextUtils.isEmpty(coupon3 != null ? coupon3.getCoupon_note() : null) ? "无" : (this.items.get(i).getCoupon() != null ? this.items.get(i).getCoupon().getCoupon_note() : null));
                holder.couponNumberCopyIv.setOnClickListener(new OrderCopyClickListener(holder, 2));
                holder.couponPasswordCopyIv.setOnClickListener(new OrderCopyClickListener(holder, 3));
            }
        } else {
            // Type 1 hides every optional section and styles the status label with the same
            // colours as a shipped postal prize.
            holder.divider.setVisibility(View.GONE);
            holder.couponPkg.setVisibility(View.GONE);
            holder.prizeWay.setVisibility(View.GONE);
            holder.pkgEmptyAddress.setVisibility(View.GONE);
            holder.statusTv.setVisibility(View.GONE);
            holder.statusTv.setText("已发放");
            holder.pkgBottom.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.statusTv.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101456));
            holder.statusTv.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), 2131101393));
        }
        // Set for every row, whatever the type, with this adapter, the position and 8.
        holder.pkgBottom.setOnClickListener(new ViewClickListener(this, i, 8));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PrizeLogViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Each new row view is wrapped in a holder, so the child lookups happen once per view
        // rather than once per bind.
        View view = ViewInflater.inflate(parent, 2131558963, parent, false, "inflate(...)");
        return new PrizeLogViewHolder(view);
    }
}
