/*
 * Holds direct references to one prize log row's child views, found once by resource ID when the
 * row is created. PrizeLogAdapter.onBindViewHolder then sets text, images, visibility and
 * listeners on these fields on every bind. The fields fall into groups: the header, the coupon
 * section, the postal delivery section, the empty-address prompt, the bottom bar and a divider.
 */
package app.prizes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public final class PrizeLogViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled with the prize picture on every bind.
     */
    public final RoundedImageView headIv;

    public final TextView prizeNameTv;

    public final TextView createTimeTv;

    /**
     * Its delegate background and its text colour are set on bind, for types 1 and 2.
     */
    public final RoundTextView statusTv;

    /**
     * Visible only for type 3; types 1 and 2 hide it.
     */
    public final LinearLayout couponPkg;

    public final TextView couponNumber;

    public final ImageView couponNumberCopyIv;

    public final TextView couponPassword;

    public final ImageView couponPasswordCopyIv;

    public final TextView couponContent;

    /**
     * Visible only for type 2 rows that have a receiving address.
     */
    public final LinearLayout prizeWay;

    /**
     * Holds the express company and number; shown only when logistics info exists.
     */
    public final RelativeLayout pkg;

    public final TextView expressNameTv;

    public final ImageView copyExpressNumberIv;

    public final TextView orderNo;

    public final ImageView copyOrderNoIv;

    public final TextView name;

    public final TextView address;

    /**
     * Shown for type 2 rows without a receiving address, and given a click handler there.
     */
    public final RoundLinearLayout pkgEmptyAddress;

    /**
     * Hidden for types 1 to 3, yet given a click listener on every bind.
     */
    public final LinearLayout pkgBottom;

    public final View divider;

    public PrizeLogViewHolder(View view) {
        super(view);
        // Each cast must match the view class in the inflated layout, or construction throws
        // ClassCastException. An ID missing from the layout leaves the field null, and binding
        // would then throw.
        this.headIv = (RoundedImageView) view.findViewById(2131363677);
        this.prizeNameTv = (TextView) view.findViewById(2131363660);
        this.createTimeTv = (TextView) view.findViewById(2131363678);
        this.statusTv = (RoundTextView) view.findViewById(2131363676);
        this.couponPkg = (LinearLayout) view.findViewById(2131363667);
        this.couponNumber = (TextView) view.findViewById(2131363662);
        this.couponNumberCopyIv = (ImageView) view.findViewById(2131363661);
        this.couponPassword = (TextView) view.findViewById(2131363665);
        this.couponPasswordCopyIv = (ImageView) view.findViewById(2131363664);
        // looked up but not kept
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131363670);
        this.couponContent = (TextView) view.findViewById(2131363668);
        this.prizeWay = (LinearLayout) view.findViewById(2131363671);
        this.pkg = (RelativeLayout) view.findViewById(2131363673);
        this.expressNameTv = (TextView) view.findViewById(2131363653);
        this.copyExpressNumberIv = (ImageView) view.findViewById(2131363652);
        this.orderNo = (TextView) view.findViewById(2131363650);
        this.copyOrderNoIv = (ImageView) view.findViewById(2131363649);
        this.name = (TextView) view.findViewById(2131363657);
        this.address = (TextView) view.findViewById(2131363655);
        // looked up but not kept
        RelativeLayout otherRelativeLayout = (RelativeLayout) view.findViewById(2131363672);
        TextView textView = (TextView) view.findViewById(2131363674);
        this.pkgEmptyAddress = (RoundLinearLayout) view.findViewById(2131363648);
        this.pkgBottom = (LinearLayout) view.findViewById(2131363647);
        this.divider = view.findViewById(2131363659);
    }
}
