/*
 * Binds the common_title_layout layout, which reuses the base_back, base_title and base_title_lay
 * ids of ActivityBaseBinding but with a ConstraintLayout root and no container or right icon.
 * Inflation optionally attaches to a parent and then calls bind. bind checks the three ids in
 * order and builds the binding only when all exist. Otherwise it throws naming the first absent
 * one.
 */
package com.vivo.base_lib.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.R;

import androidx.viewbinding.ViewBinding;

public final class CommonTitleLayoutBinding implements ViewBinding {
    public final ImageView baseBack;
    public final TextView baseTitle;
    public final RelativeLayout baseTitleLay;
    private final ConstraintLayout rootView;

    public static CommonTitleLayoutBinding inflate(LayoutInflater inflater) {
        // Null parent and false, so the root comes back detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static CommonTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_title_layout, parent, false);
        // addView is called on parent, so attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private CommonTitleLayoutBinding(ConstraintLayout rootView, ImageView baseBack, TextView baseTitle, RelativeLayout baseTitleLay) {
        this.rootView = rootView;
        this.baseBack = baseBack;
        this.baseTitle = baseTitle;
        this.baseTitleLay = baseTitleLay;
    }

    public static CommonTitleLayoutBinding bind(View rootView) {
        // Each id assignment comes before its lookup, so a failure leaves id at the missing view;
        // for example, a missing base_title_lay is reported even though the first two were found.
        int id = R.id.base_back;
        ImageView baseBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (baseBack != null) {
            id = R.id.base_title;
            TextView baseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (baseTitle != null) {
                id = R.id.base_title_lay;
                RelativeLayout baseTitleLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (baseTitleLay != null) {
                    // Casting to ConstraintLayout throws ClassCastException if the layout's root
                    // is another type.
                    return new CommonTitleLayoutBinding((ConstraintLayout) rootView, baseBack, baseTitle, baseTitleLay);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
