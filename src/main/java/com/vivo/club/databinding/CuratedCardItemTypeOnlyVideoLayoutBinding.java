/*
 * Binds a card layout for a single video item. Its root RoundConstraintLayout holds a bottom
 * include, a LinearLayout container, a head include, a rounded image, a plain ImageView and a
 * reason include. bind resolves six children by resource ID, nesting one null check per child, and
 * throws naming the first absent one. The inflate overloads inflate the layout resource and route
 * the new root through bind, so both entry points share the same checks. The root view fills both
 * rootView and onlyVideoTotalView.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundedImageView;

public final class CuratedCardItemTypeOnlyVideoLayoutBinding implements ViewBinding {
    private final RoundConstraintLayout rootView;
    public final IncludeCuratedCardItemContLayoutBinding onlyVideoBottomView;
    public final LinearLayout onlyVideoContView;
    public final IncludeCuratedCardItemHeadLayoutBinding onlyVideoHeadView;
    public final com.vivo.base_lib.widget.RoundedImageView onlyVideoIv;
    public final ImageView onlyVideoPlayerIv;
    /**
     * Holds the same instance as rootView, not a separate child.
     */
    public final RoundConstraintLayout onlyVideoTotalView;
    public final CommonThreadResonLayoutBinding threadResonView;

    private CuratedCardItemTypeOnlyVideoLayoutBinding(RoundConstraintLayout roundConstraintLayout, IncludeCuratedCardItemContLayoutBinding includeCuratedCardItemContLayoutBinding, LinearLayout linearLayout, IncludeCuratedCardItemHeadLayoutBinding includeCuratedCardItemHeadLayoutBinding, com.vivo.base_lib.widget.RoundedImageView roundedImageView, ImageView imageView, RoundConstraintLayout roundConstraintLayout2, CommonThreadResonLayoutBinding commonThreadResonLayoutBinding) {
        this.rootView = roundConstraintLayout;
        this.onlyVideoBottomView = includeCuratedCardItemContLayoutBinding;
        this.onlyVideoContView = linearLayout;
        this.onlyVideoHeadView = includeCuratedCardItemHeadLayoutBinding;
        this.onlyVideoIv = roundedImageView;
        this.onlyVideoPlayerIv = imageView;
        this.onlyVideoTotalView = roundConstraintLayout2;
        this.threadResonView = commonThreadResonLayoutBinding;
    }

    public static CuratedCardItemTypeOnlyVideoLayoutBinding bind(View view) {
        // Before every lookup, i is set to the ID being searched. If any lookup comes back null,
        // the message thrown below reports exactly that view.
        int i = 2131363436;
        View bottomView = ViewBindings.findChildViewById(view, 2131363436);
        if (bottomView != null) {
            // The bottom include is bound immediately. Its binding is created even when a later
            // required child turns out to be missing.
            IncludeCuratedCardItemContLayoutBinding bindView = IncludeCuratedCardItemContLayoutBinding.bind(bottomView);
            i = 2131363437;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363437);
            if (linearLayout != null) {
                i = 2131363438;
                View headView = ViewBindings.findChildViewById(view, 2131363438);
                if (headView != null) {
                    IncludeCuratedCardItemHeadLayoutBinding bindView2 = IncludeCuratedCardItemHeadLayoutBinding.bind(headView);
                    i = 2131363439;
                    com.vivo.base_lib.widget.RoundedImageView roundedImageView = (com.vivo.base_lib.widget.RoundedImageView) ViewBindings.findChildViewById(view, 2131363439);
                    if (roundedImageView != null) {
                        i = 2131363440;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363440);
                        if (imageView != null) {
                            // The cast happens after five lookups but before the reason lookup. A
                            // root of another type throws ClassCastException, not the missing-view
                            // exception.
                            RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) view;
                            i = 2131364107;
                            View reasonView = ViewBindings.findChildViewById(view, 2131364107);
                            if (reasonView != null) {
                                // The same root instance is passed as both the first and the
                                // seventh argument. The reason include binding is built only here,
                                // once every required child was found.
                                return new CuratedCardItemTypeOnlyVideoLayoutBinding(roundConstraintLayout, bindView, linearLayout, bindView2, roundedImageView, imageView, roundConstraintLayout, CommonThreadResonLayoutBinding.bind(reasonView));
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup. The resource name of the last ID held in i goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static CuratedCardItemTypeOnlyVideoLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the caller must add the root to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    public static CuratedCardItemTypeOnlyVideoLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the returned view is the layout root. When z is
        // true, it is attached manually, and a null viewGroup then fails on addView.
        View inflate = layoutInflater.inflate(2131558499, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RoundConstraintLayout getRoot() {
        return this.rootView;
    }
}
