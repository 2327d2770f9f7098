/*
 * Gives typed access to an item layout rooted in a LinearLayout with a count TextView, a
 * RecyclerView and a RelativeLayout header area. Both inflate overloads end in bind. bind turns a
 * root view into an instance only when all three children are present; otherwise it throws instead
 * of returning a partly filled holder.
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

public final class CompositeAdapterItemThreadLayoutBinding implements ViewBinding {
    public final TextView threadNumTv;
    public final RecyclerView threadRecy;
    public final RelativeLayout threadTitleMoreView;
    private final LinearLayout rootView;

    public static CompositeAdapterItemThreadLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompositeAdapterItemThreadLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added afterwards, so
        // parent must be non-null in that case.
        View root = inflater.inflate(2131558489, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private CompositeAdapterItemThreadLayoutBinding(LinearLayout rootView2, TextView threadNumTv2, RecyclerView threadRecy2, RelativeLayout threadTitleMoreView2) {
        this.rootView = rootView2;
        this.threadNumTv = threadNumTv2;
        this.threadRecy = threadRecy2;
        this.threadTitleMoreView = threadTitleMoreView2;
    }

    /**
     * Nested checks run in a fixed order: for example, if the view with id 2131364105 is found but
     * 2131364106 is not, the NullPointerException names 2131364106 and the header lookup never
     * runs.
     */
    public static CompositeAdapterItemThreadLayoutBinding bind(View rootView2) {
        TextView threadNumTv = (TextView) ViewBindings.findChildViewById(rootView2, 2131364105);
        if (threadNumTv != null) {
            RecyclerView threadRecy = (RecyclerView) ViewBindings.findChildViewById(rootView2, 2131364106);
            if (threadRecy != null) {
                RelativeLayout threadTitleMoreView = (RelativeLayout) ViewBindings.findChildViewById(rootView2, 2131364108);
                if (threadTitleMoreView != null) {
                    // The three children are already known to be non-null here; only the root cast
                    // can still fail, with ClassCastException, if the root is not a LinearLayout.
                    return new CompositeAdapterItemThreadLayoutBinding((LinearLayout) rootView2, threadNumTv, threadRecy, threadTitleMoreView);
                }
                throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131364108))));
            }
            throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131364106))));
        }
        throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131364105))));
    }
}
