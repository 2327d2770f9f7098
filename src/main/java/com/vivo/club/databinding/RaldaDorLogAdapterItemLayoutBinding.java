/*
 * Binds the views of the R.layout.v_coin_log_adapter_item_layout item to one object of typed,
 * final references, so callers need no findViewById calls of their own. Both inflate overloads
 * inflate the layout and pass the new root to bind. bind looks up seven child views by id in a
 * fixed order, then either builds the binding through the private constructor or throws with the
 * first id it could not find. The root is cast to ConstraintLayout and returned by getRoot; the
 * class holds no other state and does no lookups after bind.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class RaldaDorLogAdapterItemLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final ConstraintLayout rootView;

  /**
   * The view {@code v_coin_cont_view}.
   */
  public final LinearLayout raldaDorContView;

  /**
   * The view {@code v_coin_cont_view1}.
   */
  public final LinearLayout raldaDorContView1;

  /**
   * The view {@code v_coin_line_view}.
   */
  public final View raldaDorLineView;

  /**
   * The view {@code v_coin_price_tv}.
   */
  public final TextView raldaDorPriceTv;

  /**
   * The view {@code v_coin_price_view}.
   */
  public final LinearLayout raldaDorPriceView;

  /**
   * The view {@code v_coin_time_tv}.
   */
  public final TextView raldaDorTimeTv;

  /**
   * The view {@code v_coin_title_tv}.
   */
  public final TextView raldaDorTitleTv;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views;
   * the constructor itself checks nothing.
   */
  private RaldaDorLogAdapterItemLayoutBinding(ConstraintLayout rootView,
      LinearLayout raldaDorContView, LinearLayout raldaDorContView1,
      View raldaDorLineView, TextView raldaDorPriceTv,
      LinearLayout raldaDorPriceView, TextView raldaDorTimeTv,
      TextView raldaDorTitleTv) {
    this.rootView = rootView;
    this.raldaDorContView = raldaDorContView;
    this.raldaDorContView1 = raldaDorContView1;
    this.raldaDorLineView = raldaDorLineView;
    this.raldaDorPriceTv = raldaDorPriceTv;
    this.raldaDorPriceView = raldaDorPriceView;
    this.raldaDorTimeTv = raldaDorTimeTv;
    this.raldaDorTitleTv = raldaDorTitleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a parent's layout params and
   * is left detached.
   */
  public static RaldaDorLogAdapterItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RaldaDorLogAdapterItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root can get matching layout params, and attach
    // is false. Attaching is done by addView below, so parent must be non-null when attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.v_coin_log_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A full match returns from inside the labelled block. The first null lookup breaks out of it,
   * so the code after the block runs only on failure.
   */
  public static RaldaDorLogAdapterItemLayoutBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.v_coin_cont_view;
      // findChildViewById searches below rootView rather than rootView itself. The cast throws
      // ClassCastException if the view with this id is not a LinearLayout.
      LinearLayout raldaDorContView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorContView == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id still holds R.id.v_coin_cont_view1 when the break
      // runs, so the message names this view and not the one found before it.
      id = R.id.v_coin_cont_view1;
      LinearLayout raldaDorContView1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorContView1 == null) {
        break missingId;
      }

      id = R.id.v_coin_line_view;
      // No cast is made because the field is a plain View, so a view of any type with this id is
      // accepted.
      View raldaDorLineView = ViewBindings.findChildViewById(rootView, id);
      if (raldaDorLineView == null) {
        break missingId;
      }

      id = R.id.v_coin_price_tv;
      TextView raldaDorPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorPriceTv == null) {
        break missingId;
      }

      id = R.id.v_coin_price_view;
      LinearLayout raldaDorPriceView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorPriceView == null) {
        break missingId;
      }

      id = R.id.v_coin_time_tv;
      TextView raldaDorTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorTimeTv == null) {
        break missingId;
      }

      id = R.id.v_coin_title_tv;
      TextView raldaDorTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (raldaDorTitleTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this throws ClassCastException when the view given to
      // bind is not a ConstraintLayout.
      return new RaldaDorLogAdapterItemLayoutBinding((ConstraintLayout) rootView, raldaDorContView,
          raldaDorContView1, raldaDorLineView, raldaDorPriceTv, raldaDorPriceView, raldaDorTimeTv, raldaDorTitleTv);
    }
    // getResourceName turns the id left in id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
