/*
 * Binds a small item layout whose ConstraintLayout root holds a required ImageView and TextView.
 * bind finds both by resource ID and throws naming the first missing one. The inflate overloads
 * inflate the layout resource and call bind on the new root. The root is stored as both rootView
 * and goldItemView.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CuratedGoldAreaAdapterItemLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView goldItemIv;
    public final TextView goldItemTv;
    /**
     * Same instance as rootView, because bind passes the root twice.
     */
    public final ConstraintLayout goldItemView;

    private CuratedGoldAreaAdapterItemLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.goldItemIv = imageView;
        this.goldItemTv = textView;
        this.goldItemView = constraintLayout2;
    }

    public static CuratedGoldAreaAdapterItemLayoutBinding bind(View view) {
        // i holds the ID being searched, so a failure reports whichever of the two children was
        // missing first.
        int i = 2131362687;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362687);
        if (imageView != null) {
            i = 2131362688;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362688);
            if (textView != null) {
                // The cast runs only after both children were found. A non-ConstraintLayout root
                // throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new CuratedGoldAreaAdapterItemLayoutBinding(constraintLayout, imageView, textView, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static CuratedGoldAreaAdapterItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static CuratedGoldAreaAdapterItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the layout root is returned. It is added to viewGroup only
        // when z is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(2131558503, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
