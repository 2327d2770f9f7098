/*
 * Binds the scroller_horizontal_pic layout, a ConstraintLayout holding a count text view, a
 * RoundLinearLayout and a RecyclerView. Inflation optionally attaches the root to a parent and
 * passes it to bind. bind looks up the three children in a fixed order: the count text, then the
 * RoundLinearLayout, then the list. It returns a binding only when all are present and otherwise
 * throws naming the first missing id.
 */
package com.vivo.base_lib.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.R;
import com.vivo.base_lib.widget.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ScrollerHorizontalPicBinding implements ViewBinding {
    public final TextView moreVideoPicMoreNumTv;
    /**
     * Despite the Tv suffix, this view is a RoundLinearLayout, as bind's cast requires.
     */
    public final RoundLinearLayout moreVideoPicMoreTv;
    public final RecyclerView moreVideoPicRecy;
    private final ConstraintLayout rootView;

    public static ScrollerHorizontalPicBinding inflate(LayoutInflater inflater) {
        // Null parent and false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static ScrollerHorizontalPicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so a parent only lends layout params. addView then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.scroller_horizontal_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ScrollerHorizontalPicBinding(ConstraintLayout rootView, TextView moreVideoPicMoreNumTv, RoundLinearLayout moreVideoPicMoreTv, RecyclerView moreVideoPicRecy) {
        this.rootView = rootView;
        this.moreVideoPicMoreNumTv = moreVideoPicMoreNumTv;
        this.moreVideoPicMoreTv = moreVideoPicMoreTv;
        this.moreVideoPicRecy = moreVideoPicRecy;
    }

    public static ScrollerHorizontalPicBinding bind(View rootView) {
        // id tracks the current lookup; if moreVideoPicRecy alone is missing, the first two
        // succeed and the message names moreVideoPicRecy.
        int id = R.id.moreVideoPicMoreNumTv;
        TextView moreVideoPicMoreNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (moreVideoPicMoreNumTv != null) {
            id = R.id.moreVideoPicMoreTv;
            // The found view must be a RoundLinearLayout or this cast throws ClassCastException.
            RoundLinearLayout moreVideoPicMoreTv = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreVideoPicMoreTv != null) {
                id = R.id.moreVideoPicRecy;
                RecyclerView moreVideoPicRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (moreVideoPicRecy != null) {
                    // All three children were found, so the root is cast and the binding holds
                    // only non-null views.
                    return new ScrollerHorizontalPicBinding((ConstraintLayout) rootView, moreVideoPicMoreNumTv, moreVideoPicMoreTv, moreVideoPicRecy);
                }
            }
        }
        // Converts the failing id into its package:type/name form for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
