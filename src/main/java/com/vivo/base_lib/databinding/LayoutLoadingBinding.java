/*
 * Binds the layout_loading layout, a ConstraintLayout wrapping a single image view. Inflation
 * optionally attaches to a parent and then calls bind, which throws naming iv_loading if that view
 * is absent.
 */
package com.vivo.base_lib.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingBinding implements ViewBinding {
    public final ImageView ivLoading;
    private final ConstraintLayout rootView;

    public static LayoutLoadingBinding inflate(LayoutInflater inflater) {
        // Returns a detached root, because parent is null and attachToParent is false.
        return inflate(inflater, null, false);
    }

    public static LayoutLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually afterwards, and only works with a non-null parent.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private LayoutLoadingBinding(ConstraintLayout rootView, ImageView ivLoading) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
    }

    public static LayoutLoadingBinding bind(View rootView) {
        int id = R.id.iv_loading;
        ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // The only required child; once it is found, the root is cast to ConstraintLayout.
        if (ivLoading != null) {
            return new LayoutLoadingBinding((ConstraintLayout) rootView, ivLoading);
        }
        // Only iv_loading can be reported here, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
