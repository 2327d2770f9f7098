/*
 * Binds an item layout whose root is a RoundLinearLayout to three required children: a count
 * TextView, a RecyclerView and a RelativeLayout header area. The instance is immutable once built.
 * The only way to get one is inflate, which delegates to bind, or bind called directly on an
 * existing root view.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class CompositeAdapterItemUserLayoutBinding implements ViewBinding {
    public final TextView usereNumTv;
    public final RecyclerView usereRecy;
    private final RoundLinearLayout rootView;
    public final RelativeLayout usereTitleMoreView;

    /**
     * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
     * from a parent.
     */
    public static CompositeAdapterItemUserLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompositeAdapterItemUserLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching through addView after inflation, instead of through the inflater, keeps the
        // returned binding rooted at the item view.
        View root = inflater.inflate(2131558490, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RoundLinearLayout getRoot() {
        return this.rootView;
    }

    private CompositeAdapterItemUserLayoutBinding(RoundLinearLayout rootView2, TextView usereNumTv2, RecyclerView usereRecy2, RelativeLayout usereTitleMoreView2) {
        this.rootView = rootView2;
        this.usereNumTv = usereNumTv2;
        this.usereRecy = usereRecy2;
        this.usereTitleMoreView = usereTitleMoreView2;
    }

    /**
     * Returns only when all three lookups succeed. The first null result ends the method with a
     * NullPointerException carrying that view's resource name, so a broken layout is reported one
     * id at a time.
     */
    public static CompositeAdapterItemUserLayoutBinding bind(View rootView2) {
        TextView usereNumTv = (TextView) ViewBindings.findChildViewById(rootView2, 2131364485);
        if (usereNumTv != null) {
            RecyclerView usereRecy = (RecyclerView) ViewBindings.findChildViewById(rootView2, 2131364486);
            if (usereRecy != null) {
                RelativeLayout usereTitleMoreView = (RelativeLayout) ViewBindings.findChildViewById(rootView2, 2131364487);
                if (usereTitleMoreView != null) {
                    // Casting rootView2 to RoundLinearLayout fails with ClassCastException if the
                    // layout root was changed to another type.
                    return new CompositeAdapterItemUserLayoutBinding((RoundLinearLayout) rootView2, usereNumTv, usereRecy, usereTitleMoreView);
                }
                throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131364487))));
            }
            throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131364486))));
        }
        throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131364485))));
    }
}
