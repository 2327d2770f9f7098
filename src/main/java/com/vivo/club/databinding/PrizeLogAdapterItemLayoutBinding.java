/*
 * Holds the 33 child views of prize_log_adapter_item_layout under a RoundConstraintLayout root, so
 * an adapter can fill them without repeated lookups. inflate builds the hierarchy and hands its
 * top view to bind. bind resolves each id in the order the fields are declared, with one nested
 * null check per view, and calls the private constructor only when every lookup succeeds. The
 * local i always holds the id of the lookup in progress, so the NullPointerException thrown after
 * the chain names the first view that was missing.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class PrizeLogAdapterItemLayoutBinding implements ViewBinding {
    /**
     * The first view bind resolves. If it is absent, the message names prize_item_cont_view and no
     * other lookup runs.
     */
    public final ConstraintLayout prizeItemContView;
    public final LinearLayout prizeItemFindKfView;
    /**
     * RoundLinearLayout from base_lib rather than a plain LinearLayout. bind casts to this class,
     * so the layout must declare it under this id.
     */
    public final RoundLinearLayout prizeItemInfoAddAddressView;
    public final ImageView prizeItemInfoOrderCopyIv;
    public final TextView prizeItemInfoOrderNumTv;
    public final TextView prizeItemInfoOrdertitleTvv;
    public final ImageView prizeItemInfoOrderwlCopyIv;
    public final TextView prizeItemInfoOrderwlNumTv;
    public final TextView prizeItemInfoOrderwltitleTvv;
    public final TextView prizeItemInfoReciverAddressTv;
    public final TextView prizeItemInfoReciverAddresstitleTvv;
    public final TextView prizeItemInfoReciverNameTv;
    public final TextView prizeItemInfoRecivertitleTvv;
    /**
     * Typed as plain View, so bind assigns the lookup without a cast and accepts any view class
     * under prize_item_line_view.
     */
    public final View prizeItemLineView;
    /**
     * Typed TextView; bind casts the lookup to TextView, so an ImageView under this id would throw
     * ClassCastException.
     */
    public final TextView prizeItemNameIv;
    public final ImageView prizeItemNetInfoAccountCopyIv;
    public final TextView prizeItemNetInfoAccountNumTv;
    public final TextView prizeItemNetInfoAccounttitleTvv;
    public final ImageView prizeItemNetInfoPwdCopyIv;
    public final TextView prizeItemNetInfoPwdNumTv;
    public final TextView prizeItemNetInfoPwdtitleTvv;
    public final LinearLayout prizeItemNetInfoView;
    public final TextView prizeItemNetbzContTv;
    public final TextView prizeItemNetbztitleTvv;
    public final RelativeLayout prizeItemNetinfoBzView;
    public final LinearLayout prizeItemOrderInfoView;
    public final RelativeLayout prizeItemOrderWlBzView;
    public final RelativeLayout prizeItemOrderWlView;
    public final TextView prizeItemOrderbzContTv;
    public final TextView prizeItemOrderbztitleTvv;
    /**
     * RoundTextView from base_lib; the cast in bind requires that exact class or a subclass.
     */
    public final RoundTextView prizeItemStatusTv;
    /**
     * RoundedImageView from base_lib, cast the same way as the other base_lib views.
     */
    public final RoundedImageView prizeItemThumbIv;
    /**
     * Typed TextView and resolved last of the 33 lookups.
     */
    public final TextView prizeItemTimeIv;
    /**
     * The inflated top view, exposed only through getRoot.
     */
    private final RoundConstraintLayout rootView;

    /**
     * Parameter order matches bind's final call argument by argument. Most parameters are
     * TextView, so swapping two of them still compiles but stores each view in the other's field.
     */
    private PrizeLogAdapterItemLayoutBinding(RoundConstraintLayout rootView, ConstraintLayout prizeItemContView, LinearLayout prizeItemFindKfView, RoundLinearLayout prizeItemInfoAddAddressView, ImageView prizeItemInfoOrderCopyIv, TextView prizeItemInfoOrderNumTv, TextView prizeItemInfoOrdertitleTvv, ImageView prizeItemInfoOrderwlCopyIv, TextView prizeItemInfoOrderwlNumTv, TextView prizeItemInfoOrderwltitleTvv, TextView prizeItemInfoReciverAddressTv, TextView prizeItemInfoReciverAddresstitleTvv, TextView prizeItemInfoReciverNameTv, TextView prizeItemInfoRecivertitleTvv, View prizeItemLineView, TextView prizeItemNameIv, ImageView prizeItemNetInfoAccountCopyIv, TextView prizeItemNetInfoAccountNumTv, TextView prizeItemNetInfoAccounttitleTvv, ImageView prizeItemNetInfoPwdCopyIv, TextView prizeItemNetInfoPwdNumTv, TextView prizeItemNetInfoPwdtitleTvv, LinearLayout prizeItemNetInfoView, TextView prizeItemNetbzContTv, TextView prizeItemNetbztitleTvv, RelativeLayout prizeItemNetinfoBzView, LinearLayout prizeItemOrderInfoView, RelativeLayout prizeItemOrderWlBzView, RelativeLayout prizeItemOrderWlView, TextView prizeItemOrderbzContTv, TextView prizeItemOrderbztitleTvv, RoundTextView prizeItemStatusTv, RoundedImageView prizeItemThumbIv, TextView prizeItemTimeIv) {
        this.rootView = rootView;
        this.prizeItemContView = prizeItemContView;
        this.prizeItemFindKfView = prizeItemFindKfView;
        this.prizeItemInfoAddAddressView = prizeItemInfoAddAddressView;
        this.prizeItemInfoOrderCopyIv = prizeItemInfoOrderCopyIv;
        this.prizeItemInfoOrderNumTv = prizeItemInfoOrderNumTv;
        this.prizeItemInfoOrdertitleTvv = prizeItemInfoOrdertitleTvv;
        this.prizeItemInfoOrderwlCopyIv = prizeItemInfoOrderwlCopyIv;
        this.prizeItemInfoOrderwlNumTv = prizeItemInfoOrderwlNumTv;
        this.prizeItemInfoOrderwltitleTvv = prizeItemInfoOrderwltitleTvv;
        this.prizeItemInfoReciverAddressTv = prizeItemInfoReciverAddressTv;
        this.prizeItemInfoReciverAddresstitleTvv = prizeItemInfoReciverAddresstitleTvv;
        this.prizeItemInfoReciverNameTv = prizeItemInfoReciverNameTv;
        this.prizeItemInfoRecivertitleTvv = prizeItemInfoRecivertitleTvv;
        this.prizeItemLineView = prizeItemLineView;
        this.prizeItemNameIv = prizeItemNameIv;
        this.prizeItemNetInfoAccountCopyIv = prizeItemNetInfoAccountCopyIv;
        this.prizeItemNetInfoAccountNumTv = prizeItemNetInfoAccountNumTv;
        this.prizeItemNetInfoAccounttitleTvv = prizeItemNetInfoAccounttitleTvv;
        this.prizeItemNetInfoPwdCopyIv = prizeItemNetInfoPwdCopyIv;
        this.prizeItemNetInfoPwdNumTv = prizeItemNetInfoPwdNumTv;
        this.prizeItemNetInfoPwdtitleTvv = prizeItemNetInfoPwdtitleTvv;
        this.prizeItemNetInfoView = prizeItemNetInfoView;
        this.prizeItemNetbzContTv = prizeItemNetbzContTv;
        this.prizeItemNetbztitleTvv = prizeItemNetbztitleTvv;
        this.prizeItemNetinfoBzView = prizeItemNetinfoBzView;
        this.prizeItemOrderInfoView = prizeItemOrderInfoView;
        this.prizeItemOrderWlBzView = prizeItemOrderWlBzView;
        this.prizeItemOrderWlView = prizeItemOrderWlView;
        this.prizeItemOrderbzContTv = prizeItemOrderbzContTv;
        this.prizeItemOrderbztitleTvv = prizeItemOrderbztitleTvv;
        this.prizeItemStatusTv = prizeItemStatusTv;
        this.prizeItemThumbIv = prizeItemThumbIv;
        this.prizeItemTimeIv = prizeItemTimeIv;
    }

    @Override
    public RoundConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PrizeLogAdapterItemLayoutBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static PrizeLogAdapterItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater has a container, but attachment is deferred, so root is
        // the layout's top view rather than parent. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.prize_log_adapter_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, on the same top view whichever path was taken.
        return bind(root);
    }

    public static PrizeLogAdapterItemLayoutBinding bind(View rootView) {
        // Seeded with the first id so that a failure of the very first lookup is reported
        // correctly. Each later step overwrites i before its own lookup.
        int i = R.id.prize_item_cont_view;
        // findChildViewById checks rootView's children in order and searches each child at any
        // depth, but never matches rootView itself. It returns null when rootView is not a
        // ViewGroup, which sends control straight to the throw with i still set to this id.
        ConstraintLayout prizeItemContView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.prize_item_cont_view);
        if (prizeItemContView != null) {
            i = R.id.prize_item_find_kf_view;
            // Each lookup walks the children again, so one successful bind performs 33 separate
            // searches. Keeping the returned binding avoids repeating them.
            LinearLayout prizeItemFindKfView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.prize_item_find_kf_view);
            if (prizeItemFindKfView != null) {
                i = R.id.prize_item_info_add_address_view;
                // The cast to RoundLinearLayout runs before the null check. A plain LinearLayout
                // under this id throws ClassCastException here, not the NullPointerException used
                // for absent views.
                RoundLinearLayout prizeItemInfoAddAddressView = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, R.id.prize_item_info_add_address_view);
                if (prizeItemInfoAddAddressView != null) {
                    i = R.id.prize_item_info_order_copy_iv;
                    // If an id appears more than once, the view bound is the first match found
                    // while scanning rootView's children in order.
                    ImageView prizeItemInfoOrderCopyIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.prize_item_info_order_copy_iv);
                    if (prizeItemInfoOrderCopyIv != null) {
                        i = R.id.prize_item_info_order_num_tv;
                        // Example: if the layout lacks prize_item_info_order_num_tv, i equals that
                        // id when this lookup returns null. The remaining 28 checks are skipped,
                        // and the message ends with that id's resource name.
                        TextView prizeItemInfoOrderNumTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_info_order_num_tv);
                        if (prizeItemInfoOrderNumTv != null) {
                            i = R.id.prize_item_info_ordertitle_tvv;
                            TextView prizeItemInfoOrdertitleTvv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_info_ordertitle_tvv);
                            if (prizeItemInfoOrdertitleTvv != null) {
                                i = R.id.prize_item_info_orderwl_copy_iv;
                                // Seventh lookup; six views are already held in locals, but they
                                // are discarded if any later step fails.
                                ImageView prizeItemInfoOrderwlCopyIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.prize_item_info_orderwl_copy_iv);
                                if (prizeItemInfoOrderwlCopyIv != null) {
                                    i = R.id.prize_item_info_orderwl_num_tv;
                                    TextView prizeItemInfoOrderwlNumTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_info_orderwl_num_tv);
                                    if (prizeItemInfoOrderwlNumTv != null) {
                                        i = R.id.prize_item_info_orderwltitle_tvv;
                                        TextView prizeItemInfoOrderwltitleTvv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_info_orderwltitle_tvv);
                                        if (prizeItemInfoOrderwltitleTvv != null) {
                                            i = R.id.prize_item_info_reciver_address_tv;
                                            // The lookup order follows the field declaration
                                            // order, not the visual order of the layout.
                                            TextView prizeItemInfoReciverAddressTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_info_reciver_address_tv);
                                            if (prizeItemInfoReciverAddressTv != null) {
                                                i = R.id.prize_item_info_reciver_addresstitle_tvv;
                                                TextView prizeItemInfoReciverAddresstitleTvv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_info_reciver_addresstitle_tvv);
                                                if (prizeItemInfoReciverAddresstitleTvv != null) {
                                                    i = R.id.prize_item_info_reciver_name_tv;
                                                    // Twelfth lookup. A failure here reports
                                                    // prize_item_info_reciver_name_tv even if later ids
                                                    // are also missing.
                                                    TextView prizeItemInfoReciverNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_info_reciver_name_tv);
                                                    if (prizeItemInfoReciverNameTv != null) {
                                                        i = R.id.prize_item_info_recivertitle_tvv;
                                                        TextView prizeItemInfoRecivertitleTvv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_info_recivertitle_tvv);
                                                        if (prizeItemInfoRecivertitleTvv != null) {
                                                            i = R.id.prize_item_line_view;
                                                            // No cast is needed because the field is a plain
                                                            // View, so whatever view carries this id passes as
                                                            // long as it exists.
                                                            View prizeItemLineView = ViewBindings.findChildViewById(rootView, R.id.prize_item_line_view);
                                                            if (prizeItemLineView != null) {
                                                                i = R.id.prize_item_name_iv;
                                                                // The cast to TextView throws ClassCastException if
                                                                // the view under this id is of an unrelated class,
                                                                // before the null check is reached.
                                                                TextView prizeItemNameIv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_name_iv);
                                                                if (prizeItemNameIv != null) {
                                                                    i = R.id.prize_item_net_info_account_copy_iv;
                                                                    ImageView prizeItemNetInfoAccountCopyIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.prize_item_net_info_account_copy_iv);
                                                                    if (prizeItemNetInfoAccountCopyIv != null) {
                                                                        i = R.id.prize_item_net_info_account_num_tv;
                                                                        // Seventeenth of 33 lookups; the chain is halfway
                                                                        // through at this point.
                                                                        TextView prizeItemNetInfoAccountNumTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_net_info_account_num_tv);
                                                                        if (prizeItemNetInfoAccountNumTv != null) {
                                                                            i = R.id.prize_item_net_info_accounttitle_tvv;
                                                                            TextView prizeItemNetInfoAccounttitleTvv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_net_info_accounttitle_tvv);
                                                                            if (prizeItemNetInfoAccounttitleTvv != null) {
                                                                                i = R.id.prize_item_net_info_pwd_copy_iv;
                                                                                // Cast to ImageView; an image subclass declared in
                                                                                // the layout still passes.
                                                                                ImageView prizeItemNetInfoPwdCopyIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.prize_item_net_info_pwd_copy_iv);
                                                                                if (prizeItemNetInfoPwdCopyIv != null) {
                                                                                    i = R.id.prize_item_net_info_pwd_num_tv;
                                                                                    TextView prizeItemNetInfoPwdNumTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_net_info_pwd_num_tv);
                                                                                    if (prizeItemNetInfoPwdNumTv != null) {
                                                                                        i = R.id.prize_item_net_info_pwdtitle_tvv;
                                                                                        TextView prizeItemNetInfoPwdtitleTvv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_net_info_pwdtitle_tvv);
                                                                                        if (prizeItemNetInfoPwdtitleTvv != null) {
                                                                                            i = R.id.prize_item_net_info_view;
                                                                                            // Only the first absent id is ever reported.
                                                                                            // Example: with both prize_item_net_info_view and
                                                                                            // prize_item_status_tv missing, i holds the former
                                                                                            // when this lookup fails, and the latter is never
                                                                                            // checked.
                                                                                            LinearLayout prizeItemNetInfoView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.prize_item_net_info_view);
                                                                                            if (prizeItemNetInfoView != null) {
                                                                                                i = R.id.prize_item_netbz_cont_tv;
                                                                                                TextView prizeItemNetbzContTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_netbz_cont_tv);
                                                                                                if (prizeItemNetbzContTv != null) {
                                                                                                    i = R.id.prize_item_netbztitle_tvv;
                                                                                                    TextView prizeItemNetbztitleTvv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_netbztitle_tvv);
                                                                                                    if (prizeItemNetbztitleTvv != null) {
                                                                                                        i = R.id.prize_item_netinfo_bz_view;
                                                                                                        // Cast to RelativeLayout; a view of that class or a
                                                                                                        // subclass must carry this id.
                                                                                                        RelativeLayout prizeItemNetinfoBzView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.prize_item_netinfo_bz_view);
                                                                                                        if (prizeItemNetinfoBzView != null) {
                                                                                                            i = R.id.prize_item_order_info_view;
                                                                                                            // A LinearLayout cast, like prize_item_find_kf_view
                                                                                                            // and prize_item_net_info_view.
                                                                                                            LinearLayout prizeItemOrderInfoView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.prize_item_order_info_view);
                                                                                                            if (prizeItemOrderInfoView != null) {
                                                                                                                i = R.id.prize_item_order_wl_bz_view;
                                                                                                                // Twenty-seventh lookup; two RelativeLayout checks
                                                                                                                // follow back to back here.
                                                                                                                RelativeLayout prizeItemOrderWlBzView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.prize_item_order_wl_bz_view);
                                                                                                                if (prizeItemOrderWlBzView != null) {
                                                                                                                    i = R.id.prize_item_order_wl_view;
                                                                                                                    RelativeLayout prizeItemOrderWlView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.prize_item_order_wl_view);
                                                                                                                    if (prizeItemOrderWlView != null) {
                                                                                                                        i = R.id.prize_item_orderbz_cont_tv;
                                                                                                                        // The cont and title text views here repeat the
                                                                                                                        // pattern of the prize_item_netbz pair above, each
                                                                                                                        // looked up and cast on its own.
                                                                                                                        TextView prizeItemOrderbzContTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_orderbz_cont_tv);
                                                                                                                        if (prizeItemOrderbzContTv != null) {
                                                                                                                            i = R.id.prize_item_orderbztitle_tvv;
                                                                                                                            TextView prizeItemOrderbztitleTvv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_orderbztitle_tvv);
                                                                                                                            if (prizeItemOrderbztitleTvv != null) {
                                                                                                                                i = R.id.prize_item_status_tv;
                                                                                                                                // Cast to RoundTextView from base_lib; a plain
                                                                                                                                // TextView under this id would throw
                                                                                                                                // ClassCastException.
                                                                                                                                RoundTextView prizeItemStatusTv = (RoundTextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_status_tv);
                                                                                                                                if (prizeItemStatusTv != null) {
                                                                                                                                    i = R.id.prize_item_thumb_iv;
                                                                                                                                    // Cast to RoundedImageView from base_lib, which the
                                                                                                                                    // field type requires.
                                                                                                                                    RoundedImageView prizeItemThumbIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.prize_item_thumb_iv);
                                                                                                                                    if (prizeItemThumbIv != null) {
                                                                                                                                        i = R.id.prize_item_time_iv;
                                                                                                                                        // Last lookup. None of the nested blocks has an
                                                                                                                                        // else, so a null at any depth falls through every
                                                                                                                                        // closing brace to the single throw below.
                                                                                                                                        TextView prizeItemTimeIv = (TextView) ViewBindings.findChildViewById(rootView, R.id.prize_item_time_iv);
                                                                                                                                        if (prizeItemTimeIv != null) {
                                                                                                                                            // rootView is cast only after all 33 lookups
                                                                                                                                            // succeed, so a top view of the wrong class surfaces
                                                                                                                                            // here as ClassCastException rather than earlier.
                                                                                                                                            return new PrizeLogAdapterItemLayoutBinding((RoundConstraintLayout) rootView, prizeItemContView, prizeItemFindKfView, prizeItemInfoAddAddressView, prizeItemInfoOrderCopyIv, prizeItemInfoOrderNumTv, prizeItemInfoOrdertitleTvv, prizeItemInfoOrderwlCopyIv, prizeItemInfoOrderwlNumTv, prizeItemInfoOrderwltitleTvv, prizeItemInfoReciverAddressTv, prizeItemInfoReciverAddresstitleTvv, prizeItemInfoReciverNameTv, prizeItemInfoRecivertitleTvv, prizeItemLineView, prizeItemNameIv, prizeItemNetInfoAccountCopyIv, prizeItemNetInfoAccountNumTv, prizeItemNetInfoAccounttitleTvv, prizeItemNetInfoPwdCopyIv, prizeItemNetInfoPwdNumTv, prizeItemNetInfoPwdtitleTvv, prizeItemNetInfoView, prizeItemNetbzContTv, prizeItemNetbztitleTvv, prizeItemNetinfoBzView, prizeItemOrderInfoView, prizeItemOrderWlBzView, prizeItemOrderWlView, prizeItemOrderbzContTv, prizeItemOrderbztitleTvv, prizeItemStatusTv, prizeItemThumbIv, prizeItemTimeIv);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into package:type/entry text, so the message names the missing
        // view. An id unknown to rootView's resources would make this call throw
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
