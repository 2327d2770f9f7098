/*
 * Binds the creation_ranks_style_rank_item_layout layout, whose only required child is an included
 * view. That view is bound in turn through CreationRanksTopItemLayoutBinding. inflate creates the
 * hierarchy and passes it to bind, which returns the binding or throws when the included view is
 * missing.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vivo.club.R;

public final class CreationRanksStyleRankItemLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This holds a binding for the included view rather than the view itself; use its getRoot() or
     * its fields.
     */
    @NonNull
    public final CreationRanksTopItemLayoutBinding rankTopTwoView;

    private CreationRanksStyleRankItemLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull CreationRanksTopItemLayoutBinding rankTopTwoView) {
        this.rootView = rootView;
        this.rankTopTwoView = rankTopTwoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @MainThread
    public static CreationRanksStyleRankItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @MainThread
    public static CreationRanksStyleRankItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this gets back the item's own root, which is added to parent by
        // hand when asked; parent must then be non-null.
        View root = inflater.inflate(R.layout.creation_ranks_style_rank_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreationRanksStyleRankItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.rankTopTwoView;
            View rankTopTwoView = ViewBindings.findChildViewById(rootView, id);
            if (rankTopTwoView == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind passes through unchanged, without this
            // method's message.
            CreationRanksTopItemLayoutBinding binding_rankTopTwoView = CreationRanksTopItemLayoutBinding.bind(rankTopTwoView);

            // The cast requires the root to be a ConstraintLayout.
            return new CreationRanksStyleRankItemLayoutBinding((ConstraintLayout) rootView,
                binding_rankTopTwoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
