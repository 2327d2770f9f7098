/*
 * Binds curated_more_video_pic_item_video_more_layout to typed fields: a count TextView and a
 * RoundLinearLayout under a ConstraintLayout root. Its child IDs match those used for
 * curated_more_item_layout, but this class inflates its own layout resource. bind checks each
 * child in order and throws, naming the missing ID, before any binding object exists.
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

public final class CuratedMoreVideoPicItemVideoMoreLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView moreVideoPicMoreNumTv;

    @NonNull
    public final RoundLinearLayout moreVideoPicMoreTv;

    @NonNull
    public static CuratedMoreVideoPicItemVideoMoreLayoutBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        // Inflates detached from any parent, with no layout params taken from one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CuratedMoreVideoPicItemVideoMoreLayoutBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params during inflation; adding to it happens below
        // when z is true, so a null viewGroup with z true throws.
        android.view.View inflate = layoutInflater.inflate(R.layout.curated_more_video_pic_item_video_more_layout, viewGroup, false);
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

    private CuratedMoreVideoPicItemVideoMoreLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull RoundLinearLayout roundLinearLayout) {
        this.rootView = constraintLayout;
        this.moreVideoPicMoreNumTv = textView;
        this.moreVideoPicMoreTv = roundLinearLayout;
    }

    @NonNull
    public static CuratedMoreVideoPicItemVideoMoreLayoutBinding bind(@NonNull android.view.View view) {
        // i is reassigned before each lookup so the message below reports the ID that was not
        // found.
        int i = R.id.more_video_pic_more_num_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.more_video_pic_more_num_tv);
        if (textView != null) {
            i = R.id.more_video_pic_more_tv;
            RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.more_video_pic_more_tv);
            if (roundLinearLayout != null) {
                // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
                return new CuratedMoreVideoPicItemVideoMoreLayoutBinding((ConstraintLayout) view, textView, roundLinearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
