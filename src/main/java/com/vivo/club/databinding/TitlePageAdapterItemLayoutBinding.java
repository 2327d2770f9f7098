/*
 * Binds the R.layout.title_page_adapter_item_layout item: two RoundTextView buttons, a
 * LinearLayout holding them per its id, and name, time and tip TextViews under a
 * RoundConstraintLayout root. inflate produces the root and bind turns it into the binding. bind
 * walks six ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Once built, the binding holds only the final references, and getRoot returns the root.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class TitlePageAdapterItemLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final RoundConstraintLayout rootView;

  /**
   * The view {@code title_item_cancelt_btn}.
   */
  public final RoundTextView titleItemCanceltBtn;

  /**
   * The view {@code title_item_comit_btn}.
   */
  public final RoundTextView titleItemComitBtn;

  /**
   * The view {@code title_item_comit_view}.
   */
  public final LinearLayout titleItemComitView;

  /**
   * The view {@code title_item_name_tv}.
   */
  public final TextView titleItemNameTv;

  /**
   * The view {@code title_item_time_tv}.
   */
  public final TextView titleItemTimeTv;

  /**
   * The view {@code title_item_tip_tv}.
   */
  public final TextView titleItemTipTv;

  /**
   * bind calls this only after all six lookups succeed, so no field is null. The constructor does
   * no checking of its own.
   */
  private TitlePageAdapterItemLayoutBinding(RoundConstraintLayout rootView,
      RoundTextView titleItemCanceltBtn, RoundTextView titleItemComitBtn,
      LinearLayout titleItemComitView, TextView titleItemNameTv,
      TextView titleItemTimeTv, TextView titleItemTipTv) {
    this.rootView = rootView;
    this.titleItemCanceltBtn = titleItemCanceltBtn;
    this.titleItemComitBtn = titleItemComitBtn;
    this.titleItemComitView = titleItemComitView;
    this.titleItemNameTv = titleItemNameTv;
    this.titleItemTimeTv = titleItemTimeTv;
    this.titleItemTipTv = titleItemTipTv;
  }

  public static TitlePageAdapterItemLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, adding it to {@code parent} when {@code attachToParent} is set.
   */
  public static TitlePageAdapterItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below when requested.
    View root = inflater.inflate(R.layout.title_page_adapter_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root was already added
    // to parent.
    return bind(root);
  }

  @Override
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns from inside the labelled block on success. A null lookup breaks out to the throw after
   * the block.
   */
  public static TitlePageAdapterItemLayoutBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.title_item_cancelt_btn;
      // The id is kept in id before searching, so a null result here leads to a message naming
      // title_item_cancelt_btn.
      RoundTextView titleItemCanceltBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleItemCanceltBtn == null) {
        break missingId;
      }

      id = R.id.title_item_comit_btn;
      RoundTextView titleItemComitBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleItemComitBtn == null) {
        break missingId;
      }

      id = R.id.title_item_comit_view;
      // The cast throws ClassCastException if the view with this id is not a LinearLayout.
      LinearLayout titleItemComitView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleItemComitView == null) {
        break missingId;
      }

      id = R.id.title_item_name_tv;
      TextView titleItemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleItemNameTv == null) {
        break missingId;
      }

      id = R.id.title_item_time_tv;
      TextView titleItemTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleItemTimeTv == null) {
        break missingId;
      }

      id = R.id.title_item_tip_tv;
      // The last check: with all five earlier views present but this one missing, the message
      // names title_item_tip_tv.
      TextView titleItemTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleItemTipTv == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind throws ClassCastException if it is given a
      // view that is not a RoundConstraintLayout.
      return new TitlePageAdapterItemLayoutBinding((RoundConstraintLayout) rootView,
          titleItemCanceltBtn, titleItemComitBtn, titleItemComitView, titleItemNameTv,
          titleItemTimeTv, titleItemTipTv);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
