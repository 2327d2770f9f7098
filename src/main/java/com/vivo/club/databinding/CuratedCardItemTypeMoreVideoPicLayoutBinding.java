/*
 * Binds the curated_card_item_type_more_video_pic_layout layout, which mixes plain views with
 * three included layouts, each held as its own binding. bind walks the required ids in a fixed
 * order. For an included layout it finds the view and then hands it to that layout's binding
 * class, while textPicVideoTotalView is simply the root. The first missing id stops the walk with
 * a NullPointerException naming it. inflate only creates the hierarchy and defers to bind.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class CuratedCardItemTypeMoreVideoPicLayoutBinding implements ViewBinding {

    /**
     * Same object as textPicVideoTotalView.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * The three fields typed as bindings wrap included layouts, and their views are reached
     * through those bindings.
     */
    @NonNull
    public final IncludeCuratedCardItemContLayoutBinding moreVideoPicBottomView;

    @NonNull
    public final LinearLayout moreVideoPicContRootView;

    /**
     * Neither an adapter nor a layout manager is set on this RecyclerView here.
     */
    @NonNull
    public final RecyclerView moreVideoPicContView;

    @NonNull
    public final IncludeCuratedCardItemHeadLayoutBinding moreVideoPicHeadView;

    @NonNull
    public final RoundConstraintLayout textPicVideoTotalView;

    @NonNull
    public final CommonThreadResonLayoutBinding threadResonView;

    @NonNull
    public final RoundedImageView thumbPicIv;

    private CuratedCardItemTypeMoreVideoPicLayoutBinding(@NonNull RoundConstraintLayout rootView,
        @NonNull IncludeCuratedCardItemContLayoutBinding moreVideoPicBottomView,
        @NonNull LinearLayout moreVideoPicContRootView, @NonNull RecyclerView moreVideoPicContView,
        @NonNull IncludeCuratedCardItemHeadLayoutBinding moreVideoPicHeadView,
        @NonNull RoundConstraintLayout textPicVideoTotalView,
        @NonNull CommonThreadResonLayoutBinding threadResonView,
        @NonNull RoundedImageView thumbPicIv) {
        this.rootView = rootView;
        this.moreVideoPicBottomView = moreVideoPicBottomView;
        this.moreVideoPicContRootView = moreVideoPicContRootView;
        this.moreVideoPicContView = moreVideoPicContView;
        this.moreVideoPicHeadView = moreVideoPicHeadView;
        this.textPicVideoTotalView = textPicVideoTotalView;
        this.threadResonView = threadResonView;
        this.thumbPicIv = thumbPicIv;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @MainThread
    public static CuratedCardItemTypeMoreVideoPicLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @MainThread
    public static CuratedCardItemTypeMoreVideoPicLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the card root is returned; it is added to parent only when
        // asked, and parent must be non-null then.
        View root = inflater.inflate(R.layout.curated_card_item_type_more_video_pic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CuratedCardItemTypeMoreVideoPicLayoutBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.moreVideoPicBottomView;
            View moreVideoPicBottomView = ViewBindings.findChildViewById(rootView, id);
            if (moreVideoPicBottomView == null) {
                break missingId;
            }
            // Bound straight after its view is found, before the later ids are checked. An
            // exception from this nested bind passes through unchanged.
            IncludeCuratedCardItemContLayoutBinding binding_moreVideoPicBottomView = IncludeCuratedCardItemContLayoutBinding.bind(moreVideoPicBottomView);

            id = R.id.moreVideoPicContRootView;
            LinearLayout moreVideoPicContRootView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreVideoPicContRootView == null) {
                break missingId;
            }

            id = R.id.moreVideoPicContView;
            RecyclerView moreVideoPicContView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (moreVideoPicContView == null) {
                break missingId;
            }

            id = R.id.moreVideoPicHeadView;
            View moreVideoPicHeadView = ViewBindings.findChildViewById(rootView, id);
            if (moreVideoPicHeadView == null) {
                break missingId;
            }
            IncludeCuratedCardItemHeadLayoutBinding binding_moreVideoPicHeadView = IncludeCuratedCardItemHeadLayoutBinding.bind(moreVideoPicHeadView);

            // No lookup is needed because the root doubles as this field. The cast throws
            // ClassCastException if the root is not a RoundConstraintLayout.
            RoundConstraintLayout textPicVideoTotalView = (RoundConstraintLayout) rootView;

            id = R.id.threadResonView;
            View threadResonView = ViewBindings.findChildViewById(rootView, id);
            if (threadResonView == null) {
                break missingId;
            }
            // Same pattern as the other included layouts: find the view, then bind it with its own
            // class.
            CommonThreadResonLayoutBinding binding_threadResonView = CommonThreadResonLayoutBinding.bind(threadResonView);

            id = R.id.thumbPicIv;
            // This is the last required id; the binding is built only once it is found.
            RoundedImageView thumbPicIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbPicIv == null) {
                break missingId;
            }

            return new CuratedCardItemTypeMoreVideoPicLayoutBinding((RoundConstraintLayout) rootView,
                binding_moreVideoPicBottomView, moreVideoPicContRootView, moreVideoPicContView,
                binding_moreVideoPicHeadView, textPicVideoTotalView, binding_threadResonView,
                thumbPicIv);
        }
        // Example: if threadResonView is absent, the two included bindings built earlier are
        // dropped, and the message names the id in the form package:id/threadResonView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
