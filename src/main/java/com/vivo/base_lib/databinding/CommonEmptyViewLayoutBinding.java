/*
 * Binds the common_empty_view_layout layout, a ConstraintLayout holding an error text view and a
 * thumbnail image. Inflation optionally attaches the root to a parent and then delegates to bind.
 * bind requires both children, checking the text first, and throws naming the first one it cannot
 * find.
 */
package com.vivo.base_lib.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.R;

import androidx.viewbinding.ViewBinding;

public final class CommonEmptyViewLayoutBinding implements ViewBinding {
    public final TextView commonEmptyErrorTv;
    public final ImageView commonEmptyThumbIv;
    private final ConstraintLayout rootView;

    public static CommonEmptyViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonEmptyViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching happens
        // explicitly below and needs a non-null parent.
        View root = inflater.inflate(R.layout.common_empty_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private CommonEmptyViewLayoutBinding(ConstraintLayout rootView, TextView commonEmptyErrorTv, ImageView commonEmptyThumbIv) {
        this.rootView = rootView;
        this.commonEmptyErrorTv = commonEmptyErrorTv;
        this.commonEmptyThumbIv = commonEmptyThumbIv;
    }

    public static CommonEmptyViewLayoutBinding bind(View rootView) {
        // Checked first, so when both views are missing the error names commonEmptyErrorTv.
        int id = R.id.commonEmptyErrorTv;
        TextView commonEmptyErrorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (commonEmptyErrorTv != null) {
            id = R.id.commonEmptyThumbIv;
            ImageView commonEmptyThumbIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (commonEmptyThumbIv != null) {
                // The root is cast to ConstraintLayout, which the layout's root element must
                // match.
                return new CommonEmptyViewLayoutBinding((ConstraintLayout) rootView, commonEmptyErrorTv, commonEmptyThumbIv);
            }
        }
        // id holds whichever lookup failed last, and is turned into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
