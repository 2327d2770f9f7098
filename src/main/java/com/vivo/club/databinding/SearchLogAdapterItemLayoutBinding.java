/*
 * Wraps search_log_adapter_item_layout, exposing its root and a single text view. Both inflate
 * overloads end in bind, which fails with an exception naming the id when that view is absent.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class SearchLogAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView searchItemTv;

  private SearchLogAdapterItemLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView searchItemTv) {
    this.rootView = rootView;
    this.searchItemTv = searchItemTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLogAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLogAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the item root, not parent, is returned; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_log_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLogAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block: the single null check throws directly with the
    // resource name of search_item_tv.
    int id = R.id.search_item_tv;
    TextView searchItemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (searchItemTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the wrapped root is not a RoundConstraintLayout.
    return new SearchLogAdapterItemLayoutBinding((RoundConstraintLayout) rootView, searchItemTv);
  }
}
