/*
 * Wraps the creation_ranks_style_normal_item_layout layout in typed view references. inflate
 * creates the view hierarchy and always ends in bind. bind looks up each required child by id in a
 * fixed order, then either returns a binding holding them all or throws when one is absent. The
 * root view serves both as getRoot() and as the styleNormalRankView field, so it has to be a
 * RoundConstraintLayout.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.CustomProgressBar;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class CreationRanksStyleNormalItemLayoutBinding implements ViewBinding {

    /**
     * Same object as styleNormalRankView; bind sets both from the root it is given.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final RoundTextView styleNormalRankIdNumTv;

    @NonNull
    public final TextView styleNormalRankNumTv;

    @NonNull
    public final RoundTextView styleNormalRankPostBtn;

    @NonNull
    public final CustomProgressBar styleNormalRankProgressBar;

    @NonNull
    public final RoundedImageView styleNormalRankThumbIv;

    @NonNull
    public final TextView styleNormalRankTitleTv;

    @NonNull
    public final TextView styleNormalRankTrickNumTv;

    @NonNull
    public final RoundConstraintLayout styleNormalRankView;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private CreationRanksStyleNormalItemLayoutBinding(@NonNull RoundConstraintLayout rootView,
        @NonNull RoundTextView styleNormalRankIdNumTv, @NonNull TextView styleNormalRankNumTv,
        @NonNull RoundTextView styleNormalRankPostBtn,
        @NonNull CustomProgressBar styleNormalRankProgressBar,
        @NonNull RoundedImageView styleNormalRankThumbIv, @NonNull TextView styleNormalRankTitleTv,
        @NonNull TextView styleNormalRankTrickNumTv,
        @NonNull RoundConstraintLayout styleNormalRankView) {
        this.rootView = rootView;
        this.styleNormalRankIdNumTv = styleNormalRankIdNumTv;
        this.styleNormalRankNumTv = styleNormalRankNumTv;
        this.styleNormalRankPostBtn = styleNormalRankPostBtn;
        this.styleNormalRankProgressBar = styleNormalRankProgressBar;
        this.styleNormalRankThumbIv = styleNormalRankThumbIv;
        this.styleNormalRankTitleTv = styleNormalRankTitleTv;
        this.styleNormalRankTrickNumTv = styleNormalRankTrickNumTv;
        this.styleNormalRankView = styleNormalRankView;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @MainThread
    public static CreationRanksStyleNormalItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        // With no parent given, the root takes no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @MainThread
    public static CreationRanksStyleNormalItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's own root and not the parent. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.creation_ranks_style_normal_item_layout, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind then checks the children, so a layout lacking a required view fails here, before
        // the caller gets a binding.
        return bind(root);
    }

    @NonNull
    public static CreationRanksStyleNormalItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.styleNormalRankIdNumTv;
            // findChildViewById searches below rootView, not rootView itself. A view of another
            // class with this id fails the cast with ClassCastException instead of reaching the
            // missing-view error.
            RoundTextView styleNormalRankIdNumTv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (styleNormalRankIdNumTv == null) {
                break missingId;
            }

            id = R.id.styleNormalRankNumTv;
            TextView styleNormalRankNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (styleNormalRankNumTv == null) {
                break missingId;
            }

            id = R.id.styleNormalRankPostBtn;
            RoundTextView styleNormalRankPostBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (styleNormalRankPostBtn == null) {
                break missingId;
            }

            id = R.id.styleNormalRankProgressBar;
            CustomProgressBar styleNormalRankProgressBar = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (styleNormalRankProgressBar == null) {
                break missingId;
            }

            id = R.id.styleNormalRankThumbIv;
            RoundedImageView styleNormalRankThumbIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (styleNormalRankThumbIv == null) {
                break missingId;
            }

            id = R.id.styleNormalRankTitleTv;
            TextView styleNormalRankTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (styleNormalRankTitleTv == null) {
                break missingId;
            }

            id = R.id.styleNormalRankTrickNumTv;
            TextView styleNormalRankTrickNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (styleNormalRankTrickNumTv == null) {
                break missingId;
            }

            // No lookup is needed because this is the root itself. The cast throws
            // ClassCastException if the root is of another class.
            RoundConstraintLayout styleNormalRankView = (RoundConstraintLayout) rootView;

            return new CreationRanksStyleNormalItemLayoutBinding((RoundConstraintLayout) rootView,
                styleNormalRankIdNumTv, styleNormalRankNumTv, styleNormalRankPostBtn,
                styleNormalRankProgressBar, styleNormalRankThumbIv, styleNormalRankTitleTv,
                styleNormalRankTrickNumTv, styleNormalRankView);
        }
        // Example: if styleNormalRankTitleTv was missing, id still holds its id and the message
        // reads Missing required view with ID: followed by a name of the form
        // package:id/styleNormalRankTitleTv. The views checked before it were found, and the later
        // ones were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
