/*
 * Binds a layout whose ConstraintLayout root holds one required RecyclerView. bind looks that
 * child up by resource ID, casts the root, and throws with the resource name if the child is
 * absent. The inflate overloads inflate the layout resource and pass its root through bind.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CuratedCardItemTypeUserLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView cCItemUserRecy;

    private CuratedCardItemTypeUserLayoutBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.cCItemUserRecy = recyclerView;
    }

    public static CuratedCardItemTypeUserLayoutBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362167);
        // id is assigned after the lookup but holds the same ID that was searched. It is used only
        // to name the view in the exception.
        int id = 2131362167;
        if (recyclerView != null) {
            // The root view is cast to ConstraintLayout here, so a root of another type throws
            // ClassCastException.
            return new CuratedCardItemTypeUserLayoutBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static CuratedCardItemTypeUserLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static CuratedCardItemTypeUserLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the call returns the layout root. When z is true, it is
        // added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(2131558501, viewGroup, false);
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
