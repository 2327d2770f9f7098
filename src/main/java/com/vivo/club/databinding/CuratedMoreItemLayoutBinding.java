/*
 * Binds the children of curated_more_item_layout to typed fields: a count TextView and a
 * RoundLinearLayout under a ConstraintLayout root. Both inflate overloads end in bind, and a view
 * that is already inflated can go to bind directly. bind looks up each required child in turn and
 * fails fast if one is absent, so a binding object is never built with a null field.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class CuratedMoreItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView moreVideoPicMoreNumTv;

    @NonNull
    public final RoundLinearLayout moreVideoPicMoreTv;

    @NonNull
    public static CuratedMoreItemLayoutBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach step, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CuratedMoreItemLayoutBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false; the parent only supplies layout params, and the view is
        // added by hand below when z is true, so z true with a null viewGroup throws a
        // NullPointerException.
        android.view.View inflate = layoutInflater.inflate(R.layout.curated_more_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private CuratedMoreItemLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull RoundLinearLayout roundLinearLayout) {
        this.rootView = constraintLayout;
        this.moreVideoPicMoreNumTv = textView;
        this.moreVideoPicMoreTv = roundLinearLayout;
    }

    @NonNull
    public static CuratedMoreItemLayoutBinding bind(@NonNull android.view.View view) {
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first child that was not found.
        int i = R.id.more_video_pic_more_num_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.more_video_pic_more_num_tv);
        if (textView != null) {
            i = R.id.more_video_pic_more_tv;
            RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.more_video_pic_more_tv);
            if (roundLinearLayout != null) {
                // The passed view becomes the root through a cast, so a view that is not a
                // ConstraintLayout fails here with a ClassCastException.
                return new CuratedMoreItemLayoutBinding((ConstraintLayout) view, textView, roundLinearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
