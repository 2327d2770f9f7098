/*
 * Turns mine_medal_recy_adapter_item_layout into a typed holder of an ImageView and a
 * RoundTextView under a RoundConstraintLayout root. inflate creates the tree, optionally attaches
 * it, and passes the root to bind. bind finds both ids in order and builds the binding, or throws
 * a NullPointerException naming the first id it misses.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class MineMedalRecyAdapterItemLayoutBinding implements ViewBinding {

    public final ImageView mineMedalItemIv;

    /**
     * Cast to RoundTextView in bind, so the layout must declare this id with that type or a
     * subclass of it.
     */
    public final RoundTextView mineMedalItemUsingTv;

    private final RoundConstraintLayout rootView;

    public static MineMedalRecyAdapterItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MineMedalRecyAdapterItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is this item's own root, not viewGroup; z
        // alone decides whether addView runs below.
        View inflate = layoutInflater.inflate(R.layout.mine_medal_recy_adapter_item_layout, viewGroup, false);
        // A true z needs a non-null viewGroup, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RoundConstraintLayout getRoot() {
        return this.rootView;
    }

    private MineMedalRecyAdapterItemLayoutBinding(RoundConstraintLayout roundConstraintLayout, ImageView imageView, RoundTextView roundTextView) {
        this.rootView = roundConstraintLayout;
        this.mineMedalItemIv = imageView;
        this.mineMedalItemUsingTv = roundTextView;
    }

    public static MineMedalRecyAdapterItemLayoutBinding bind(View view) {
        // i names the id being searched. If mine_medal_item_iv is missing, the message reports it
        // and mine_medal_item_using_tv is not searched.
        int i = R.id.mine_medal_item_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mine_medal_item_iv);
        if (imageView != null) {
            i = R.id.mine_medal_item_using_tv;
            RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(view, R.id.mine_medal_item_using_tv);
            if (roundTextView != null) {
                // The root is cast without a check, so a root that is not a RoundConstraintLayout
                // throws ClassCastException here.
                return new MineMedalRecyAdapterItemLayoutBinding((RoundConstraintLayout) view, imageView, roundTextView);
            }
        }
        // Reached only after a null lookup; the message carries the full resource name of the id
        // held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
