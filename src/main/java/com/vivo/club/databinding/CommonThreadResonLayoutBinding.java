/*
 * Wraps a layout whose root is a RoundConstraintLayout holding one required TextView: inflate
 * builds the view tree, and bind looks the TextView up and fails at once if it is absent.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.base_lib.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CommonThreadResonLayoutBinding implements ViewBinding {
    private final RoundConstraintLayout rootView;
    public final TextView threadResonTipTv;

    public static CommonThreadResonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonThreadResonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand afterwards, so bind always
        // receives the layout root rather than the parent. With attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(2131558485, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RoundConstraintLayout getRoot() {
        return this.rootView;
    }

    private CommonThreadResonLayoutBinding(RoundConstraintLayout rootView2, TextView threadResonTipTv2) {
        this.rootView = rootView2;
        this.threadResonTipTv = threadResonTipTv2;
    }

    public static CommonThreadResonLayoutBinding bind(View rootView2) {
        TextView threadResonTipTv = (TextView) ViewBindings.findChildViewById(rootView2, 2131364109);
        if (threadResonTipTv != null) {
            return new CommonThreadResonLayoutBinding((RoundConstraintLayout) rootView2, threadResonTipTv);
        }
        // A missing child means the view passed in does not have this layout's structure;
        // getResourceName puts the missing id's name into the message.
        throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131364109))));
    }
}
