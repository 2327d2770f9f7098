/*
 * Holds the views of an item rooted in a RoundLinearLayout: a count TextView, a RecyclerView and a
 * RelativeLayout header area. inflate creates the tree and hands its root to bind, which resolves
 * the three children and builds the holder. bind can also be called on its own for a view inflated
 * elsewhere.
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

public final class CompositeAdapterItemHotConverLayoutBinding implements ViewBinding {
    public final TextView hotConvereNumTv;
    public final RecyclerView hotConvereRecy;
    public final RelativeLayout hotConvereTitleMoreView;
    private final RoundLinearLayout rootView;

    public static CompositeAdapterItemHotConverLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompositeAdapterItemHotConverLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching is done by the addView
        // below so that bind receives the item root. A null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(2131558488, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RoundLinearLayout getRoot() {
        return this.rootView;
    }

    private CompositeAdapterItemHotConverLayoutBinding(RoundLinearLayout rootView2, TextView hotConvereNumTv2, RecyclerView hotConvereRecy2, RelativeLayout hotConvereTitleMoreView2) {
        this.rootView = rootView2;
        this.hotConvereNumTv = hotConvereNumTv2;
        this.hotConvereRecy = hotConvereRecy2;
        this.hotConvereTitleMoreView = hotConvereTitleMoreView2;
    }

    /**
     * Each lookup runs only after the previous child was found, so the exception always names the
     * first missing id in the order count text, list, header.
     */
    public static CompositeAdapterItemHotConverLayoutBinding bind(View rootView2) {
        TextView hotConvereNumTv = (TextView) ViewBindings.findChildViewById(rootView2, 2131362795);
        if (hotConvereNumTv != null) {
            RecyclerView hotConvereRecy = (RecyclerView) ViewBindings.findChildViewById(rootView2, 2131362796);
            if (hotConvereRecy != null) {
                RelativeLayout hotConvereTitleMoreView = (RelativeLayout) ViewBindings.findChildViewById(rootView2, 2131362797);
                if (hotConvereTitleMoreView != null) {
                    // rootView2 is cast to RoundLinearLayout; a plain LinearLayout root throws
                    // ClassCastException here.
                    return new CompositeAdapterItemHotConverLayoutBinding((RoundLinearLayout) rootView2, hotConvereNumTv, hotConvereRecy, hotConvereTitleMoreView);
                }
                throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131362797))));
            }
            throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131362796))));
        }
        throw new NullPointerException(("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131362795))));
    }
}
