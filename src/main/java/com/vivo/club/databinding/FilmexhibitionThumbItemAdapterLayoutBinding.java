/*
 * Wraps the thumbnail item layout, a constraint layout root holding one rounded image. The inflate
 * overloads inflate the layout detached and then attach it only on request. Both inflate paths
 * hand the root to bind, which resolves the image child and throws when it is missing. The
 * finished binding keeps the root and image references for its whole life.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class FilmexhibitionThumbItemAdapterLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundedImageView filmexhItemthumbIv;

  private FilmexhibitionThumbItemAdapterLayoutBinding(ConstraintLayout rootView,
      RoundedImageView filmexhItemthumbIv) {
    this.rootView = rootView;
    this.filmexhItemthumbIv = filmexhItemthumbIv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FilmexhibitionThumbItemAdapterLayoutBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so addView is never reached on the null
    // parent.
    return inflate(inflater, null, false);
  }

  public static FilmexhibitionThumbItemAdapterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item's own root; adding it afterwards keeps the same result
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.filmexhibition_thumb_item_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child, the labelled block either reaches the constructor or breaks out with
   * id set to filmexh_itemthumb_iv.
   */
  public static FilmexhibitionThumbItemAdapterLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.filmexh_itemthumb_iv;
      RoundedImageView filmexhItemthumbIv = ViewBindings.findChildViewById(rootView, R.id.filmexh_itemthumb_iv);
      if (filmexhItemthumbIv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root is a ConstraintLayout; any other root fails
      // here with ClassCastException.
      return new FilmexhibitionThumbItemAdapterLayoutBinding((ConstraintLayout) rootView,
          filmexhItemthumbIv);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
