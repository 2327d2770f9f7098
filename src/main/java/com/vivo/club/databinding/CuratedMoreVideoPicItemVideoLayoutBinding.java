/*
 * Binds curated_more_video_pic_item_video_layout to typed fields: a rounded thumbnail image and a
 * player icon image inside a ConstraintLayout. The inflate overloads inflate the layout and hand
 * the result to bind, which looks up the two children and builds the binding. The root
 * ConstraintLayout is exposed twice, through getRoot and through curatedMoreVOrPTotalView, because
 * bind uses the same view for both.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class CuratedMoreVideoPicItemVideoLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView curatedMoreVOrPThumbIv;

    @NonNull
    public final ImageView curatedMoreVOrPThumbPlayerIv;

    @NonNull
    public final ConstraintLayout curatedMoreVOrPTotalView;

    @NonNull
    public static CuratedMoreVideoPicItemVideoLayoutBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        // Shortcut for inflating without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CuratedMoreVideoPicItemVideoLayoutBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean z) {
        // The layout is never attached during inflation; when z is true it is added to viewGroup
        // afterwards, which needs a non-null viewGroup.
        android.view.View inflate = layoutInflater.inflate(R.layout.curated_more_video_pic_item_video_layout, viewGroup, false);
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

    private CuratedMoreVideoPicItemVideoLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView roundedImageView, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.curatedMoreVOrPThumbIv = roundedImageView;
        this.curatedMoreVOrPThumbPlayerIv = imageView;
        // curatedMoreVOrPTotalView and rootView refer to the same object when built by bind.
        this.curatedMoreVOrPTotalView = constraintLayout2;
    }

    @NonNull
    public static CuratedMoreVideoPicItemVideoLayoutBinding bind(@NonNull android.view.View view) {
        // Only the two image children are searched for; the total view needs no lookup because it
        // is the root itself.
        int i = R.id.curated_more_v_or_p_thumb_iv;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.curated_more_v_or_p_thumb_iv);
        if (roundedImageView != null) {
            i = R.id.curated_more_v_or_p_thumb_player_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.curated_more_v_or_p_thumb_player_iv);
            if (imageView != null) {
                // The root is cast to ConstraintLayout twice, once for rootView and once for
                // curatedMoreVOrPTotalView; a root of another type fails with a
                // ClassCastException.
                return new CuratedMoreVideoPicItemVideoLayoutBinding((ConstraintLayout) view, roundedImageView, imageView, (ConstraintLayout) view);
            }
        }
        // i names whichever lookup failed last, for example curated_more_v_or_p_thumb_player_iv
        // when the thumbnail was found but the player icon was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
