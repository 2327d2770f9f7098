/*
 * Binds a layout whose LinearLayout root contains one required TextView. bind finds that child by
 * resource ID, casts the root, and throws naming the ID if the child is absent. The inflate
 * overloads inflate the layout resource and pass its root to bind.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CuratedHotConverAdapterItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView curatedAdapterItemConversionTv;

    private CuratedHotConverAdapterItemLayoutBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.curatedAdapterItemConversionTv = textView;
    }

    public static CuratedHotConverAdapterItemLayoutBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362330);
        // i is set after the lookup but equals the searched ID. It is used only for the exception
        // message.
        int i = 2131362330;
        if (textView != null) {
            // The cast of the root to LinearLayout throws ClassCastException if the root is
            // another type.
            return new CuratedHotConverAdapterItemLayoutBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static CuratedHotConverAdapterItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CuratedHotConverAdapterItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, so the layout root is returned. It is added manually only when
        // z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558505, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
