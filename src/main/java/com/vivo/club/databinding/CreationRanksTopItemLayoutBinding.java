/*
 * Binds the creation_ranks_top_item_layout layout, which the rank item layout includes as
 * rankTopTwoView. bind looks up six children by id in a fixed order and takes the root itself as
 * rankItemView. It then either returns a binding holding all of them or throws, naming the first
 * id it could not find. inflate only creates the hierarchy and hands it to bind.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class CreationRanksTopItemLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView rankIdNumTv;

    /**
     * Not a child: this is the same object as rootView, kept under its own name.
     */
    @NonNull
    public final ConstraintLayout rankItemView;

    @NonNull
    public final ImageView rankNumIv;

    @NonNull
    public final RoundTextView rankPostBtn;

    @NonNull
    public final RoundedImageView rankThumbIv;

    @NonNull
    public final TextView rankTrickNumTv;

    @NonNull
    public final TextView rankUserNameTv;

    private CreationRanksTopItemLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundTextView rankIdNumTv, @NonNull ConstraintLayout rankItemView,
        @NonNull ImageView rankNumIv, @NonNull RoundTextView rankPostBtn,
        @NonNull RoundedImageView rankThumbIv, @NonNull TextView rankTrickNumTv,
        @NonNull TextView rankUserNameTv) {
        this.rootView = rootView;
        this.rankIdNumTv = rankIdNumTv;
        this.rankItemView = rankItemView;
        this.rankNumIv = rankNumIv;
        this.rankPostBtn = rankPostBtn;
        this.rankThumbIv = rankThumbIv;
        this.rankTrickNumTv = rankTrickNumTv;
        this.rankUserNameTv = rankUserNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @MainThread
    public static CreationRanksTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view is not attached and takes no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    @MainThread
    public static CreationRanksTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the item root. When attachToParent is
        // true it is added below, and parent must be non-null.
        View root = inflater.inflate(R.layout.creation_ranks_top_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreationRanksTopItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.rankIdNumTv;
            RoundTextView rankIdNumTv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (rankIdNumTv == null) {
                break missingId;
            }

            // Taken between lookups with no null check, because it is the root. The cast throws
            // ClassCastException if the root is not a ConstraintLayout, after rankIdNumTv has
            // already been found.
            ConstraintLayout rankItemView = (ConstraintLayout) rootView;

            id = R.id.rankNumIv;
            // Lookups search only below the root. A view with the right id but another class fails
            // the cast rather than reaching the missing-id path.
            ImageView rankNumIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankNumIv == null) {
                break missingId;
            }

            id = R.id.rankPostBtn;
            RoundTextView rankPostBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (rankPostBtn == null) {
                break missingId;
            }

            id = R.id.rankThumbIv;
            RoundedImageView rankThumbIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankThumbIv == null) {
                break missingId;
            }

            id = R.id.rankTrickNumTv;
            TextView rankTrickNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankTrickNumTv == null) {
                break missingId;
            }

            id = R.id.rankUserNameTv;
            TextView rankUserNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rankUserNameTv == null) {
                break missingId;
            }

            return new CreationRanksTopItemLayoutBinding((ConstraintLayout) rootView, rankIdNumTv,
                rankItemView, rankNumIv, rankPostBtn, rankThumbIv, rankTrickNumTv, rankUserNameTv);
        }
        // Example: with rankIdNumTv and rankNumIv present but rankPostBtn absent, id holds
        // R.id.rankPostBtn here. The message then ends in a resource name of the form
        // package:id/rankPostBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
