/*
 * Wraps a LinearLayout-rooted item that exposes a count TextView, a RecyclerView and a
 * RelativeLayout header area. Callers use inflate to create and bind in one step, or bind to wrap
 * a view that already exists. Either way the result holds the three children as final public
 * fields, with the root returned by getRoot.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CompositeAdapterItemActiveLayoutBinding implements ViewBinding {
    public final TextView activeNumTv;
    public final RecyclerView activeRecy;
    public final RelativeLayout activeTitleMoreView;
    private final LinearLayout rootView;

    public static CompositeAdapterItemActiveLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompositeAdapterItemActiveLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps the inflated root, not the parent, as
        // the view that bind wraps. Parent may be null only when attachToParent is false.
        View root = inflater.inflate(2131558487, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private CompositeAdapterItemActiveLayoutBinding(LinearLayout rootView2, TextView activeNumTv2, RecyclerView activeRecy2, RelativeLayout activeTitleMoreView2) {
        this.rootView = rootView2;
        this.activeNumTv = activeNumTv2;
        this.activeRecy = activeRecy2;
        this.activeTitleMoreView = activeTitleMoreView2;
    }

    /**
     * Looks the children up in field order and stops at the first one missing. If the RecyclerView
     * is absent, the exception names id 2131361951 even when the header view is missing too.
     */
    public static CompositeAdapterItemActiveLayoutBinding bind(View rootView2) {
        TextView activeNumTv = (TextView) ViewBindings.findChildViewById(rootView2, 2131361950);
        if (activeNumTv != null) {
            RecyclerView activeRecy = (RecyclerView) ViewBindings.findChildViewById(rootView2, 2131361951);
            if (activeRecy != null) {
                RelativeLayout activeTitleMoreView = (RelativeLayout) ViewBindings.findChildViewById(rootView2, 2131361952);
                if (activeTitleMoreView != null) {
                    // The cast assumes rootView2 is a LinearLayout; any other root type throws
                    // ClassCastException, but only after all three lookups have succeeded.
                    return new CompositeAdapterItemActiveLayoutBinding((LinearLayout) rootView2, activeNumTv, activeRecy, activeTitleMoreView);
                }
                throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131361952))));
            }
            throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131361951))));
        }
        throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131361950))));
    }
}
