/*
 * Binds one goods item layout with AndroidX view binding: bind looks up eight child views by id
 * under the root and uses the root RoundConstraintLayout itself for both rootView and
 * raldaDorGoodsTotalView. Both inflate overloads inflate the layout detached and then call bind,
 * so every path runs the same lookups. A missing child ends bind with a NullPointerException
 * naming the first absent id, so a binding is never returned with a null field.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class RaldaDorShopGoodsAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView raldaDorGoodsCoinIv;

  @NonNull
  public final LinearLayout raldaDorGoodsCoinView;

  @NonNull
  public final TextView raldaDorGoodsNameTv;

  @NonNull
  public final RoundTextView raldaDorGoodsSalfEndTv;

  @NonNull
  public final TextView raldaDorGoodsSkuNumTv;

  @NonNull
  public final TextView raldaDorGoodsSkuPriceTv;

  @NonNull
  public final RoundedImageView raldaDorGoodsThumbIv;

  @NonNull
  public final RoundTextView raldaDorGoodsTipTv;

  @NonNull
  public final RoundConstraintLayout raldaDorGoodsTotalView;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private RaldaDorShopGoodsAdapterItemLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView raldaDorGoodsCoinIv, @NonNull LinearLayout raldaDorGoodsCoinView,
      @NonNull TextView raldaDorGoodsNameTv, @NonNull RoundTextView raldaDorGoodsSalfEndTv,
      @NonNull TextView raldaDorGoodsSkuNumTv, @NonNull TextView raldaDorGoodsSkuPriceTv,
      @NonNull RoundedImageView raldaDorGoodsThumbIv, @NonNull RoundTextView raldaDorGoodsTipTv,
      @NonNull RoundConstraintLayout raldaDorGoodsTotalView) {
    this.rootView = rootView;
    this.raldaDorGoodsCoinIv = raldaDorGoodsCoinIv;
    this.raldaDorGoodsCoinView = raldaDorGoodsCoinView;
    this.raldaDorGoodsNameTv = raldaDorGoodsNameTv;
    this.raldaDorGoodsSalfEndTv = raldaDorGoodsSalfEndTv;
    this.raldaDorGoodsSkuNumTv = raldaDorGoodsSkuNumTv;
    this.raldaDorGoodsSkuPriceTv = raldaDorGoodsSkuPriceTv;
    this.raldaDorGoodsThumbIv = raldaDorGoodsThumbIv;
    this.raldaDorGoodsTipTv = raldaDorGoodsTipTv;
    this.raldaDorGoodsTotalView = raldaDorGoodsTotalView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaldaDorShopGoodsAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaldaDorShopGoodsAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent, which bind needs. parent is still passed so its layout params apply.
    View root = inflater.inflate(2131558998, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaldaDorShopGoodsAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in field order and each sets id first, so only the first missing view is
      // reported. For example, with raldaDorGoodsSkuNumTv and raldaDorGoodsSkuPriceTv both absent,
      // the message names the former's id.
      id = 2131364524;
      // findChildViewById searches only below rootView. A view with this id but another type fails
      // at the cast with ClassCastException before the null check.
      ImageView raldaDorGoodsCoinIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorGoodsCoinIv == null) {
        break missingId;
      }

      id = 2131364525;
      LinearLayout raldaDorGoodsCoinView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorGoodsCoinView == null) {
        break missingId;
      }

      id = 2131364526;
      TextView raldaDorGoodsNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorGoodsNameTv == null) {
        break missingId;
      }

      id = 2131364527;
      RoundTextView raldaDorGoodsSalfEndTv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorGoodsSalfEndTv == null) {
        break missingId;
      }

      id = 2131364528;
      TextView raldaDorGoodsSkuNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorGoodsSkuNumTv == null) {
        break missingId;
      }

      id = 2131364529;
      TextView raldaDorGoodsSkuPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorGoodsSkuPriceTv == null) {
        break missingId;
      }

      id = 2131364530;
      RoundedImageView raldaDorGoodsThumbIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorGoodsThumbIv == null) {
        break missingId;
      }

      id = 2131364531;
      RoundTextView raldaDorGoodsTipTv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorGoodsTipTv == null) {
        break missingId;
      }

      // The root doubles as raldaDorGoodsTotalView. The cast throws ClassCastException if the
      // layout's root is not a RoundConstraintLayout.
      RoundConstraintLayout raldaDorGoodsTotalView = (RoundConstraintLayout) rootView;

      // Reached only when all eight lookups found a view.
      return new RaldaDorShopGoodsAdapterItemLayoutBinding((RoundConstraintLayout) rootView,
          raldaDorGoodsCoinIv, raldaDorGoodsCoinView, raldaDorGoodsNameTv, raldaDorGoodsSalfEndTv,
          raldaDorGoodsSkuNumTv, raldaDorGoodsSkuPriceTv, raldaDorGoodsThumbIv, raldaDorGoodsTipTv,
          raldaDorGoodsTotalView);
    }
    // getResourceName turns the id into its resource name for the message; an id unknown to the
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
