/*
 * Holds typed references to every view of one exchange-log list row, inflated from
 * R.layout.ex_change_log_adapter_item_layout or bound to a root view the caller already has. Both
 * inflate overloads lead to bind, which looks up each child by its resource ID and stops at the
 * first one it cannot find. If any lookup fails, bind throws instead of returning a partial
 * binding. Callers get the row's root from getRoot and reach the children through the public final
 * fields, which are set once in the private constructor and never reassigned.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable holder: after bind returns, every field points at a view inside the same root, so one
 * instance matches exactly one inflated row.
 */
public final class ExChangeLogAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as RoundConstraintLayout; bind casts the supplied root to this type, so
   * binding a root of another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Filled from ID exchange_item_cont_view, the first ID bind checks; if the layout lacks it, the
   * exception names this ID even when later ones are missing too.
   */
  @NonNull
  public final ConstraintLayout exchangeItemContView;

  /**
   * bind casts the view at exchange_item_info_add_address_view to RoundLinearLayout, so the layout
   * must declare that exact class or a subclass there.
   */
  @NonNull
  public final RoundLinearLayout exchangeItemInfoAddAddressView;

  /**
   * Taken from ID exchange_item_info_net_order_copy_iv and typed as ImageView.
   */
  @NonNull
  public final ImageView exchangeItemInfoNetOrderCopyIv;

  /**
   * Taken from ID exchange_item_info_net_order_num_tv and typed as TextView.
   */
  @NonNull
  public final TextView exchangeItemInfoNetOrderNumTv;

  @NonNull
  public final ImageView exchangeItemInfoOrderCopyIv;

  /**
   * Its ID is exchange_item_info_order_i_m_e_i_copy_iv, with each capital of the field name
   * written as a separate underscore-separated letter; search by that spelling when tracing the
   * layout.
   */
  @NonNull
  public final ImageView exchangeItemInfoOrderIMEICopyIv;

  @NonNull
  public final TextView exchangeItemInfoOrderIMEINumTv;

  /**
   * Filled from exchange_item_info_order_i_m_e_i_titleTvv, an ID that mixes underscores with camel
   * case.
   */
  @NonNull
  public final TextView exchangeItemInfoOrderIMEItitleTvv;

  @NonNull
  public final TextView exchangeItemInfoOrderNumTv;

  @NonNull
  public final TextView exchangeItemInfoOrderTv;

  @NonNull
  public final TextView exchangeItemInfoOrdertitleTvv;

  /**
   * Filled from exchange_item_info_orderwl_copy_iv.
   */
  @NonNull
  public final ImageView exchangeItemInfoOrderwlCopyIv;

  @NonNull
  public final TextView exchangeItemInfoOrderwlNumTv;

  @NonNull
  public final TextView exchangeItemInfoOrderwltitleTvv;

  /**
   * Filled from exchange_item_info_reciver_address_tv; the ID keeps the same spelling as the
   * field.
   */
  @NonNull
  public final TextView exchangeItemInfoReciverAddressTv;

  @NonNull
  public final TextView exchangeItemInfoReciverAddresstitleTvv;

  @NonNull
  public final TextView exchangeItemInfoReciverNameTv;

  @NonNull
  public final TextView exchangeItemInfoRecivertitleTvv;

  /**
   * Filled from the view with ID exchange_item_info_v_coin_copy_iv, so the field name and the ID
   * it is read from differ.
   */
  @NonNull
  public final ImageView exchangeItemInfoRaldaDorCopyIv;

  /**
   * Filled from the view with ID exchange_item_info_v_coin_num_tv.
   */
  @NonNull
  public final TextView exchangeItemInfoRaldaDorNumTv;

  /**
   * Filled from exchange_item_info_v_cointitleTvv.
   */
  @NonNull
  public final TextView exchangeItemInfoVCointitleTvv;

  @NonNull
  public final ImageView exchangeItemInfoVFansOrderCopyIv;

  @NonNull
  public final TextView exchangeItemInfoVFansOrderNumTv;

  @NonNull
  public final TextView exchangeItemInfoVFansOrderTv;

  /**
   * Filled from exchange_item_kf_view and cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout exchangeItemKfView;

  /**
   * Declared as plain View, and bind does not cast it, so the layout may put any view class at
   * exchange_item_line_view.
   */
  @NonNull
  public final View exchangeItemLineView;

  /**
   * Typed as TextView; bind casts the view at exchange_item_name_iv to TextView.
   */
  @NonNull
  public final TextView exchangeItemNameIv;

  @NonNull
  public final ImageView exchangeItemNetInfoAccountCopyIv;

  @NonNull
  public final TextView exchangeItemNetInfoAccountNumTv;

  @NonNull
  public final TextView exchangeItemNetInfoAccounttitleTvv;

  @NonNull
  public final ImageView exchangeItemNetInfoPwdCopyIv;

  @NonNull
  public final TextView exchangeItemNetInfoPwdNumTv;

  @NonNull
  public final TextView exchangeItemNetInfoPwdtitleTvv;

  /**
   * Filled from exchange_item_net_info_view and cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout exchangeItemNetInfoView;

  @NonNull
  public final TextView exchangeItemNetbzContTv;

  @NonNull
  public final TextView exchangeItemNetbztitleTvv;

  /**
   * Filled from exchange_item_netinfo_bz_view and cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout exchangeItemNetinfoBzView;

  @NonNull
  public final RelativeLayout exchangeItemOrderIMEIView;

  @NonNull
  public final LinearLayout exchangeItemOrderInfoView;

  @NonNull
  public final RelativeLayout exchangeItemOrderView;

  @NonNull
  public final RelativeLayout exchangeItemOrderWlBzView;

  @NonNull
  public final RelativeLayout exchangeItemOrderWlView;

  @NonNull
  public final TextView exchangeItemOrderbzContTv;

  @NonNull
  public final TextView exchangeItemOrderbztitleTvv;

  /**
   * Filled from exchange_item_status_tv; the cast needs the library RoundTextView class, so a
   * plain TextView at this ID fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView exchangeItemStatusTv;

  /**
   * Filled from exchange_item_thumb_iv; the cast needs the library RoundedImageView class.
   */
  @NonNull
  public final RoundedImageView exchangeItemThumbIv;

  /**
   * Typed as TextView; bind casts the view at exchange_item_time_iv to TextView.
   */
  @NonNull
  public final TextView exchangeItemTimeIv;

  /**
   * Filled from the view with ID exchange_item_v_coin_view, so the field name and its ID differ.
   */
  @NonNull
  public final LinearLayout exchangeItemRaldaDorView;

  @NonNull
  public final TextView exchangeItemVCoinbzContTv;

  @NonNull
  public final TextView exchangeItemVCoinbztitleTvv;

  /**
   * Filled from exchange_item_v_coino_bz_view.
   */
  @NonNull
  public final RelativeLayout exchangeItemVCoinoBzView;

  /**
   * Filled from exchange_item_vfand_view, the last ID bind checks before it builds the binding.
   */
  @NonNull
  public final RelativeLayout exchangeItemVfandView;

  /**
   * Private, so bind is the only way to get an instance. The parameters are positional and many
   * share a type, so a swap between two TextView arguments would still compile; any change here
   * must keep bind's argument list in the same order.
   */
  private ExChangeLogAdapterItemLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout exchangeItemContView,
      @NonNull RoundLinearLayout exchangeItemInfoAddAddressView,
      @NonNull ImageView exchangeItemInfoNetOrderCopyIv,
      @NonNull TextView exchangeItemInfoNetOrderNumTv,
      @NonNull ImageView exchangeItemInfoOrderCopyIv,
      @NonNull ImageView exchangeItemInfoOrderIMEICopyIv,
      @NonNull TextView exchangeItemInfoOrderIMEINumTv,
      @NonNull TextView exchangeItemInfoOrderIMEItitleTvv,
      @NonNull TextView exchangeItemInfoOrderNumTv, @NonNull TextView exchangeItemInfoOrderTv,
      @NonNull TextView exchangeItemInfoOrdertitleTvv,
      @NonNull ImageView exchangeItemInfoOrderwlCopyIv,
      @NonNull TextView exchangeItemInfoOrderwlNumTv,
      @NonNull TextView exchangeItemInfoOrderwltitleTvv,
      @NonNull TextView exchangeItemInfoReciverAddressTv,
      @NonNull TextView exchangeItemInfoReciverAddresstitleTvv,
      @NonNull TextView exchangeItemInfoReciverNameTv,
      @NonNull TextView exchangeItemInfoRecivertitleTvv,
      @NonNull ImageView exchangeItemInfoRaldaDorCopyIv, @NonNull TextView exchangeItemInfoRaldaDorNumTv,
      @NonNull TextView exchangeItemInfoVCointitleTvv,
      @NonNull ImageView exchangeItemInfoVFansOrderCopyIv,
      @NonNull TextView exchangeItemInfoVFansOrderNumTv,
      @NonNull TextView exchangeItemInfoVFansOrderTv, @NonNull LinearLayout exchangeItemKfView,
      @NonNull View exchangeItemLineView, @NonNull TextView exchangeItemNameIv,
      @NonNull ImageView exchangeItemNetInfoAccountCopyIv,
      @NonNull TextView exchangeItemNetInfoAccountNumTv,
      @NonNull TextView exchangeItemNetInfoAccounttitleTvv,
      @NonNull ImageView exchangeItemNetInfoPwdCopyIv,
      @NonNull TextView exchangeItemNetInfoPwdNumTv,
      @NonNull TextView exchangeItemNetInfoPwdtitleTvv,
      @NonNull LinearLayout exchangeItemNetInfoView, @NonNull TextView exchangeItemNetbzContTv,
      @NonNull TextView exchangeItemNetbztitleTvv,
      @NonNull RelativeLayout exchangeItemNetinfoBzView,
      @NonNull RelativeLayout exchangeItemOrderIMEIView,
      @NonNull LinearLayout exchangeItemOrderInfoView, @NonNull RelativeLayout exchangeItemOrderView,
      @NonNull RelativeLayout exchangeItemOrderWlBzView,
      @NonNull RelativeLayout exchangeItemOrderWlView,
      @NonNull TextView exchangeItemOrderbzContTv, @NonNull TextView exchangeItemOrderbztitleTvv,
      @NonNull RoundTextView exchangeItemStatusTv,
      @NonNull RoundedImageView exchangeItemThumbIv, @NonNull TextView exchangeItemTimeIv,
      @NonNull LinearLayout exchangeItemRaldaDorView, @NonNull TextView exchangeItemVCoinbzContTv,
      @NonNull TextView exchangeItemVCoinbztitleTvv,
      @NonNull RelativeLayout exchangeItemVCoinoBzView,
      @NonNull RelativeLayout exchangeItemVfandView) {
    // No null checks here: the @NonNull promise is met only because bind reaches this constructor
    // after every lookup has returned a view.
    this.rootView = rootView;
    this.exchangeItemContView = exchangeItemContView;
    this.exchangeItemInfoAddAddressView = exchangeItemInfoAddAddressView;
    this.exchangeItemInfoNetOrderCopyIv = exchangeItemInfoNetOrderCopyIv;
    this.exchangeItemInfoNetOrderNumTv = exchangeItemInfoNetOrderNumTv;
    this.exchangeItemInfoOrderCopyIv = exchangeItemInfoOrderCopyIv;
    this.exchangeItemInfoOrderIMEICopyIv = exchangeItemInfoOrderIMEICopyIv;
    this.exchangeItemInfoOrderIMEINumTv = exchangeItemInfoOrderIMEINumTv;
    this.exchangeItemInfoOrderIMEItitleTvv = exchangeItemInfoOrderIMEItitleTvv;
    this.exchangeItemInfoOrderNumTv = exchangeItemInfoOrderNumTv;
    this.exchangeItemInfoOrderTv = exchangeItemInfoOrderTv;
    this.exchangeItemInfoOrdertitleTvv = exchangeItemInfoOrdertitleTvv;
    this.exchangeItemInfoOrderwlCopyIv = exchangeItemInfoOrderwlCopyIv;
    this.exchangeItemInfoOrderwlNumTv = exchangeItemInfoOrderwlNumTv;
    this.exchangeItemInfoOrderwltitleTvv = exchangeItemInfoOrderwltitleTvv;
    this.exchangeItemInfoReciverAddressTv = exchangeItemInfoReciverAddressTv;
    this.exchangeItemInfoReciverAddresstitleTvv = exchangeItemInfoReciverAddresstitleTvv;
    this.exchangeItemInfoReciverNameTv = exchangeItemInfoReciverNameTv;
    this.exchangeItemInfoRecivertitleTvv = exchangeItemInfoRecivertitleTvv;
    this.exchangeItemInfoRaldaDorCopyIv = exchangeItemInfoRaldaDorCopyIv;
    this.exchangeItemInfoRaldaDorNumTv = exchangeItemInfoRaldaDorNumTv;
    this.exchangeItemInfoVCointitleTvv = exchangeItemInfoVCointitleTvv;
    this.exchangeItemInfoVFansOrderCopyIv = exchangeItemInfoVFansOrderCopyIv;
    this.exchangeItemInfoVFansOrderNumTv = exchangeItemInfoVFansOrderNumTv;
    this.exchangeItemInfoVFansOrderTv = exchangeItemInfoVFansOrderTv;
    this.exchangeItemKfView = exchangeItemKfView;
    this.exchangeItemLineView = exchangeItemLineView;
    this.exchangeItemNameIv = exchangeItemNameIv;
    this.exchangeItemNetInfoAccountCopyIv = exchangeItemNetInfoAccountCopyIv;
    this.exchangeItemNetInfoAccountNumTv = exchangeItemNetInfoAccountNumTv;
    this.exchangeItemNetInfoAccounttitleTvv = exchangeItemNetInfoAccounttitleTvv;
    this.exchangeItemNetInfoPwdCopyIv = exchangeItemNetInfoPwdCopyIv;
    this.exchangeItemNetInfoPwdNumTv = exchangeItemNetInfoPwdNumTv;
    this.exchangeItemNetInfoPwdtitleTvv = exchangeItemNetInfoPwdtitleTvv;
    this.exchangeItemNetInfoView = exchangeItemNetInfoView;
    this.exchangeItemNetbzContTv = exchangeItemNetbzContTv;
    this.exchangeItemNetbztitleTvv = exchangeItemNetbztitleTvv;
    this.exchangeItemNetinfoBzView = exchangeItemNetinfoBzView;
    this.exchangeItemOrderIMEIView = exchangeItemOrderIMEIView;
    this.exchangeItemOrderInfoView = exchangeItemOrderInfoView;
    this.exchangeItemOrderView = exchangeItemOrderView;
    this.exchangeItemOrderWlBzView = exchangeItemOrderWlBzView;
    this.exchangeItemOrderWlView = exchangeItemOrderWlView;
    this.exchangeItemOrderbzContTv = exchangeItemOrderbzContTv;
    this.exchangeItemOrderbztitleTvv = exchangeItemOrderbztitleTvv;
    this.exchangeItemStatusTv = exchangeItemStatusTv;
    this.exchangeItemThumbIv = exchangeItemThumbIv;
    this.exchangeItemTimeIv = exchangeItemTimeIv;
    this.exchangeItemRaldaDorView = exchangeItemRaldaDorView;
    this.exchangeItemVCoinbzContTv = exchangeItemVCoinbzContTv;
    this.exchangeItemVCoinbztitleTvv = exchangeItemVCoinbztitleTvv;
    this.exchangeItemVCoinoBzView = exchangeItemVCoinoBzView;
    this.exchangeItemVfandView = exchangeItemVfandView;
  }

  /**
   * Returns the concrete RoundConstraintLayout instead of View, which Java allows for an override,
   * so callers can use its methods without a cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // The same instance passed to bind, not a copy.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_* attributes then have no parent
   * to resolve against and are not applied.
   */
  @NonNull
  public static ExChangeLogAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, so the addView branch of the overload below is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * Entry point for adapters that have a parent: the root is inflated against parent for its
   * layout params and attached only when attachToParent is true.
   */
  @NonNull
  public static ExChangeLogAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; attaching is handled separately just below.
    View root = inflater.inflate(R.layout.ex_change_log_adapter_item_layout, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      // Attaching happens before bind runs, so the view is already in parent even if bind then
      // throws.
      parent.addView(root);
    }
    // The child lookups are the same whether or not the root was attached.
    return bind(root);
  }

  /**
   * Binds an already inflated row. For each required ID it calls ViewBindings.findChildViewById on
   * the root's descendants and casts the result. The first null jumps out of the labeled block to
   * the exception; a view of the wrong class fails at its cast with ClassCastException. Only when
   * every lookup succeeds is the binding built.
   */
  @NonNull
  public static ExChangeLogAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels and variables in separate namespaces, so both are legal.
    missingId: {
      // Each step first stores the ID and then looks it up; keeping that order is what lets the
      // error message name the right view.
      id = R.id.exchange_item_cont_view;
      // The cast runs before the null check, which is harmless because casting null to any
      // reference type succeeds.
      ConstraintLayout exchangeItemContView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // Example: a layout without exchange_item_cont_view makes this break, id still equals
      // R.id.exchange_item_cont_view, and the remaining lookups are skipped.
      if (exchangeItemContView == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_add_address_view;
      RoundLinearLayout exchangeItemInfoAddAddressView = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoAddAddressView == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_net_order_copy_iv;
      ImageView exchangeItemInfoNetOrderCopyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoNetOrderCopyIv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_net_order_num_tv;
      TextView exchangeItemInfoNetOrderNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoNetOrderNumTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_order_copy_iv;
      ImageView exchangeItemInfoOrderCopyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoOrderCopyIv == null) {
        break missingId;
      }

      // The ID spells IMEI as i_m_e_i.
      id = R.id.exchange_item_info_order_i_m_e_i_copy_iv;
      ImageView exchangeItemInfoOrderIMEICopyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoOrderIMEICopyIv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_order_i_m_e_i_num_tv;
      TextView exchangeItemInfoOrderIMEINumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoOrderIMEINumTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_order_i_m_e_i_titleTvv;
      TextView exchangeItemInfoOrderIMEItitleTvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoOrderIMEItitleTvv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_order_num_tv;
      TextView exchangeItemInfoOrderNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoOrderNumTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_order_tv;
      TextView exchangeItemInfoOrderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoOrderTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_ordertitleTvv;
      TextView exchangeItemInfoOrdertitleTvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoOrdertitleTvv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_orderwl_copy_iv;
      ImageView exchangeItemInfoOrderwlCopyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoOrderwlCopyIv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_orderwl_num_tv;
      TextView exchangeItemInfoOrderwlNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoOrderwlNumTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_orderwltitleTvv;
      TextView exchangeItemInfoOrderwltitleTvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoOrderwltitleTvv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_reciver_address_tv;
      TextView exchangeItemInfoReciverAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoReciverAddressTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_reciver_addresstitleTvv;
      TextView exchangeItemInfoReciverAddresstitleTvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoReciverAddresstitleTvv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_reciver_name_tv;
      TextView exchangeItemInfoReciverNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoReciverNameTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_recivertitleTvv;
      TextView exchangeItemInfoRecivertitleTvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoRecivertitleTvv == null) {
        break missingId;
      }

      // This lookup uses exchange_item_info_v_coin_copy_iv but stores the result in the
      // RaldaDor-named local and field.
      id = R.id.exchange_item_info_v_coin_copy_iv;
      ImageView exchangeItemInfoRaldaDorCopyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoRaldaDorCopyIv == null) {
        break missingId;
      }

      // Same pattern: ID exchange_item_info_v_coin_num_tv, RaldaDor-named variable.
      id = R.id.exchange_item_info_v_coin_num_tv;
      TextView exchangeItemInfoRaldaDorNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoRaldaDorNumTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_v_cointitleTvv;
      TextView exchangeItemInfoVCointitleTvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoVCointitleTvv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_v_fans_order_copy_iv;
      ImageView exchangeItemInfoVFansOrderCopyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoVFansOrderCopyIv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_v_fans_order_num_tv;
      TextView exchangeItemInfoVFansOrderNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoVFansOrderNumTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_info_v_fans_order_tv;
      TextView exchangeItemInfoVFansOrderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemInfoVFansOrderTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_kf_view;
      LinearLayout exchangeItemKfView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemKfView == null) {
        break missingId;
      }

      // No cast here, matching the plain View field type.
      id = R.id.exchange_item_line_view;
      View exchangeItemLineView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemLineView == null) {
        break missingId;
      }

      // A view found at this ID must be a TextView, despite the field name.
      id = R.id.exchange_item_name_iv;
      TextView exchangeItemNameIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNameIv == null) {
        break missingId;
      }

      id = R.id.exchange_item_net_info_account_copy_iv;
      ImageView exchangeItemNetInfoAccountCopyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNetInfoAccountCopyIv == null) {
        break missingId;
      }

      id = R.id.exchange_item_net_info_account_num_tv;
      TextView exchangeItemNetInfoAccountNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNetInfoAccountNumTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_net_info_accounttitleTvv;
      TextView exchangeItemNetInfoAccounttitleTvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNetInfoAccounttitleTvv == null) {
        break missingId;
      }

      id = R.id.exchange_item_net_info_pwd_copy_iv;
      ImageView exchangeItemNetInfoPwdCopyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNetInfoPwdCopyIv == null) {
        break missingId;
      }

      id = R.id.exchange_item_net_info_pwd_num_tv;
      TextView exchangeItemNetInfoPwdNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNetInfoPwdNumTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_net_info_pwdtitleTvv;
      TextView exchangeItemNetInfoPwdtitleTvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNetInfoPwdtitleTvv == null) {
        break missingId;
      }

      id = R.id.exchange_item_net_info_view;
      LinearLayout exchangeItemNetInfoView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNetInfoView == null) {
        break missingId;
      }

      id = R.id.exchange_item_netbz_cont_tv;
      TextView exchangeItemNetbzContTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNetbzContTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_netbztitleTvv;
      TextView exchangeItemNetbztitleTvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNetbztitleTvv == null) {
        break missingId;
      }

      id = R.id.exchange_item_netinfo_bz_view;
      RelativeLayout exchangeItemNetinfoBzView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemNetinfoBzView == null) {
        break missingId;
      }

      id = R.id.exchange_item_order_i_m_e_i_view;
      RelativeLayout exchangeItemOrderIMEIView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemOrderIMEIView == null) {
        break missingId;
      }

      id = R.id.exchange_item_order_info_view;
      LinearLayout exchangeItemOrderInfoView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemOrderInfoView == null) {
        break missingId;
      }

      id = R.id.exchange_item_order_view;
      RelativeLayout exchangeItemOrderView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemOrderView == null) {
        break missingId;
      }

      id = R.id.exchange_item_order_wl_bz_view;
      RelativeLayout exchangeItemOrderWlBzView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemOrderWlBzView == null) {
        break missingId;
      }

      id = R.id.exchange_item_order_wl_view;
      RelativeLayout exchangeItemOrderWlView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemOrderWlView == null) {
        break missingId;
      }

      id = R.id.exchange_item_orderbz_cont_tv;
      TextView exchangeItemOrderbzContTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemOrderbzContTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_orderbztitleTvv;
      TextView exchangeItemOrderbztitleTvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemOrderbztitleTvv == null) {
        break missingId;
      }

      // The cast requires RoundTextView; a layout that swapped in a plain TextView would compile
      // but throw here at runtime.
      id = R.id.exchange_item_status_tv;
      RoundTextView exchangeItemStatusTv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemStatusTv == null) {
        break missingId;
      }

      // The cast requires RoundedImageView.
      id = R.id.exchange_item_thumb_iv;
      RoundedImageView exchangeItemThumbIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemThumbIv == null) {
        break missingId;
      }

      id = R.id.exchange_item_time_iv;
      TextView exchangeItemTimeIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemTimeIv == null) {
        break missingId;
      }

      // ID exchange_item_v_coin_view feeds the RaldaDor-named local and field.
      id = R.id.exchange_item_v_coin_view;
      LinearLayout exchangeItemRaldaDorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemRaldaDorView == null) {
        break missingId;
      }

      id = R.id.exchange_item_v_coinbz_cont_tv;
      TextView exchangeItemVCoinbzContTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemVCoinbzContTv == null) {
        break missingId;
      }

      id = R.id.exchange_item_v_coinbztitleTvv;
      TextView exchangeItemVCoinbztitleTvv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemVCoinbztitleTvv == null) {
        break missingId;
      }

      id = R.id.exchange_item_v_coino_bz_view;
      RelativeLayout exchangeItemVCoinoBzView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemVCoinoBzView == null) {
        break missingId;
      }

      // Last required ID; if this succeeds, every local above is non-null.
      id = R.id.exchange_item_vfand_view;
      RelativeLayout exchangeItemVfandView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemVfandView == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout only here, after all children are found, so a
      // root of the wrong type surfaces as a ClassCastException, not as a missing-ID error.
      return new ExChangeLogAdapterItemLayoutBinding((RoundConstraintLayout) rootView,
          exchangeItemContView, exchangeItemInfoAddAddressView, exchangeItemInfoNetOrderCopyIv,
          exchangeItemInfoNetOrderNumTv, exchangeItemInfoOrderCopyIv,
          exchangeItemInfoOrderIMEICopyIv, exchangeItemInfoOrderIMEINumTv,
          exchangeItemInfoOrderIMEItitleTvv, exchangeItemInfoOrderNumTv, exchangeItemInfoOrderTv,
          exchangeItemInfoOrdertitleTvv, exchangeItemInfoOrderwlCopyIv,
          exchangeItemInfoOrderwlNumTv, exchangeItemInfoOrderwltitleTvv,
          exchangeItemInfoReciverAddressTv, exchangeItemInfoReciverAddresstitleTvv,
          exchangeItemInfoReciverNameTv, exchangeItemInfoRecivertitleTvv,
          exchangeItemInfoRaldaDorCopyIv, exchangeItemInfoRaldaDorNumTv, exchangeItemInfoVCointitleTvv,
          exchangeItemInfoVFansOrderCopyIv, exchangeItemInfoVFansOrderNumTv,
          exchangeItemInfoVFansOrderTv, exchangeItemKfView, exchangeItemLineView,
          exchangeItemNameIv, exchangeItemNetInfoAccountCopyIv, exchangeItemNetInfoAccountNumTv,
          exchangeItemNetInfoAccounttitleTvv, exchangeItemNetInfoPwdCopyIv,
          exchangeItemNetInfoPwdNumTv, exchangeItemNetInfoPwdtitleTvv, exchangeItemNetInfoView,
          exchangeItemNetbzContTv, exchangeItemNetbztitleTvv, exchangeItemNetinfoBzView,
          exchangeItemOrderIMEIView, exchangeItemOrderInfoView, exchangeItemOrderView,
          exchangeItemOrderWlBzView, exchangeItemOrderWlView, exchangeItemOrderbzContTv,
          exchangeItemOrderbztitleTvv, exchangeItemStatusTv, exchangeItemThumbIv, exchangeItemTimeIv,
          exchangeItemRaldaDorView, exchangeItemVCoinbzContTv, exchangeItemVCoinbztitleTvv,
          exchangeItemVCoinoBzView, exchangeItemVfandView);
    }
    // Only reached by a break; getResourceName gives the "package:type/entry" form, such as a
    // string ending in ":id/exchange_item_cont_view", which identifies the layout ID that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so a broken layout fails when the row is
    // bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
