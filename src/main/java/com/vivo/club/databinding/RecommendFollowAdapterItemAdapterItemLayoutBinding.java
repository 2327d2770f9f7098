/*
 * Wraps the eight child views of recommend_follow_adapter_item_adapter_item_layout beneath a
 * ConstraintLayout root for reuse by a list item. inflate creates the hierarchy and passes its top
 * view to bind. bind looks the views up in field declaration order, with one nested null check
 * each, and builds the binding only if all eight are present. The local i tracks the id being
 * looked up, so the exception at the end names the first missing view.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class RecommendFollowAdapterItemAdapterItemLayoutBinding implements ViewBinding {
    public final ImageView itemFollowLikeIv;
    public final TextView itemFollowLikeNumTv;
    public final LinearLayout itemFollowLikeView;
    public final TextView itemFollowPlNumTv;
    public final LinearLayout itemFollowPlView;
    public final ImageView itemFollowPlayerIv;
    /**
     * RoundedImageView from base_lib; bind casts to this class, so the layout must use it under
     * item_follow_thumb_iv.
     */
    public final RoundedImageView itemFollowThumbIv;
    public final TextView itemFollowTitleTv;
    /**
     * The inflated top view, exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    private RecommendFollowAdapterItemAdapterItemLayoutBinding(ConstraintLayout rootView, ImageView itemFollowLikeIv, TextView itemFollowLikeNumTv, LinearLayout itemFollowLikeView, TextView itemFollowPlNumTv, LinearLayout itemFollowPlView, ImageView itemFollowPlayerIv, RoundedImageView itemFollowThumbIv, TextView itemFollowTitleTv) {
        this.rootView = rootView;
        this.itemFollowLikeIv = itemFollowLikeIv;
        this.itemFollowLikeNumTv = itemFollowLikeNumTv;
        this.itemFollowLikeView = itemFollowLikeView;
        this.itemFollowPlNumTv = itemFollowPlNumTv;
        this.itemFollowPlView = itemFollowPlView;
        this.itemFollowPlayerIv = itemFollowPlayerIv;
        this.itemFollowThumbIv = itemFollowThumbIv;
        this.itemFollowTitleTv = itemFollowTitleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecommendFollowAdapterItemAdapterItemLayoutBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static RecommendFollowAdapterItemAdapterItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's top view instead of parent.
        // Attachment is then done by hand, and it requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.recommend_follow_adapter_item_adapter_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendFollowAdapterItemAdapterItemLayoutBinding bind(View rootView) {
        // Seeded before the first lookup so that a missing item_follow_like_iv is reported with
        // its own id.
        int i = R.id.item_follow_like_iv;
        // Searches rootView's descendants at any depth but not rootView itself. It returns null
        // when rootView is not a ViewGroup.
        ImageView itemFollowLikeIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_follow_like_iv);
        if (itemFollowLikeIv != null) {
            i = R.id.item_follow_like_num_tv;
            TextView itemFollowLikeNumTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_follow_like_num_tv);
            if (itemFollowLikeNumTv != null) {
                i = R.id.item_follow_like_view;
                // The cast runs before the null check, so a view of another class under this id
                // throws ClassCastException rather than reaching the throw at the end.
                LinearLayout itemFollowLikeView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_follow_like_view);
                if (itemFollowLikeView != null) {
                    i = R.id.item_follow_pl_num_tv;
                    TextView itemFollowPlNumTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_follow_pl_num_tv);
                    if (itemFollowPlNumTv != null) {
                        i = R.id.item_follow_pl_view;
                        // Example: with item_follow_pl_view absent, four lookups have succeeded, i
                        // now holds item_follow_pl_view, and the remaining three lookups are never
                        // attempted.
                        LinearLayout itemFollowPlView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_follow_pl_view);
                        if (itemFollowPlView != null) {
                            i = R.id.item_follow_player_iv;
                            ImageView itemFollowPlayerIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_follow_player_iv);
                            if (itemFollowPlayerIv != null) {
                                i = R.id.item_follow_thumb_iv;
                                RoundedImageView itemFollowThumbIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.item_follow_thumb_iv);
                                if (itemFollowThumbIv != null) {
                                    i = R.id.item_follow_title_tv;
                                    // Last of the eight lookups. Reaching the constructor call
                                    // means every local is non-null.
                                    TextView itemFollowTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_follow_title_tv);
                                    if (itemFollowTitleTv != null) {
                                        // rootView is cast only after all lookups succeed, so a
                                        // top view of another class fails here with
                                        // ClassCastException.
                                        return new RecommendFollowAdapterItemAdapterItemLayoutBinding((ConstraintLayout) rootView, itemFollowLikeIv, itemFollowLikeNumTv, itemFollowLikeView, itemFollowPlNumTv, itemFollowPlView, itemFollowPlayerIv, itemFollowThumbIv, itemFollowTitleTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, because no nested block has an else. getResourceName
        // turns i into package:type/entry text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
