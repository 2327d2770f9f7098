/*
 * Turns medal_dialog_show_adapte_item_layout into a typed holder. inflate builds the tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the two image views by
 * id, wraps them with the root cast to ConstraintLayout, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class MedalDialogShowAdapteItemLayoutBinding implements ViewBinding {

    public final ImageView medalThumbIv;

    public final ImageView medalUsingIv;

    private final ConstraintLayout rootView;

    public static MedalDialogShowAdapteItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MedalDialogShowAdapteItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the item's own root rather than viewGroup;
        // z decides separately whether it is added.
        View inflate = layoutInflater.inflate(R.layout.medal_dialog_show_adapte_item_layout, viewGroup, false);
        // A true z needs a non-null viewGroup, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private MedalDialogShowAdapteItemLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.medalThumbIv = imageView;
        this.medalUsingIv = imageView2;
    }

    public static MedalDialogShowAdapteItemLayoutBinding bind(View view) {
        // i tracks the id being searched: if medal_thumb_iv is missing, the message names it and
        // medal_using_iv is never searched.
        int i = R.id.medal_thumb_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.medal_thumb_iv);
        if (imageView != null) {
            i = R.id.medal_using_iv;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.medal_using_iv);
            if (imageView2 != null) {
                // The root is cast without a check, so a different root type throws
                // ClassCastException.
                return new MedalDialogShowAdapteItemLayoutBinding((ConstraintLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
