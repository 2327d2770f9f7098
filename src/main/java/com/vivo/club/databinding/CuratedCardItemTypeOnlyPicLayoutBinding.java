/*
 * Binds a card layout whose root RoundConstraintLayout holds a bottom include, a content
 * container, a head include, a rounded image and a reason include, and exposes each of them as a
 * public final field. The inflate overloads inflate the layout resource and hand the root to bind.
 * bind looks up each child by resource ID in a fixed order, and either builds the binding or
 * throws. Each include section is wrapped by passing its found view to that include's own binding
 * class.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundedImageView;

public final class CuratedCardItemTypeOnlyPicLayoutBinding implements ViewBinding {
    private final RoundConstraintLayout rootView;
    public final IncludeCuratedCardItemContLayoutBinding onlyPicBottomView;
    public final RoundConstraintLayout onlyPicContView;
    public final IncludeCuratedCardItemHeadLayoutBinding onlyPicHeadView;
    public final com.vivo.base_lib.widget.RoundedImageView onlyPicIv;
    /**
     * Same object as rootView, because bind passes the root view for both constructor parameters.
     */
    public final RoundConstraintLayout onlyPicTotalView;
    public final CommonThreadResonLayoutBinding threadResonView;

    private CuratedCardItemTypeOnlyPicLayoutBinding(RoundConstraintLayout roundConstraintLayout, IncludeCuratedCardItemContLayoutBinding includeCuratedCardItemContLayoutBinding, RoundConstraintLayout roundConstraintLayout2, IncludeCuratedCardItemHeadLayoutBinding includeCuratedCardItemHeadLayoutBinding, com.vivo.base_lib.widget.RoundedImageView roundedImageView, RoundConstraintLayout roundConstraintLayout3, CommonThreadResonLayoutBinding commonThreadResonLayoutBinding) {
        this.rootView = roundConstraintLayout;
        this.onlyPicBottomView = includeCuratedCardItemContLayoutBinding;
        this.onlyPicContView = roundConstraintLayout2;
        this.onlyPicHeadView = includeCuratedCardItemHeadLayoutBinding;
        this.onlyPicIv = roundedImageView;
        this.onlyPicTotalView = roundConstraintLayout3;
        this.threadResonView = commonThreadResonLayoutBinding;
    }

    public static CuratedCardItemTypeOnlyPicLayoutBinding bind(View view) {
        // i always holds the ID currently being looked up, and it is reassigned before each
        // lookup. So the exception at the end names the first required view that was missing.
        int i = 2131363430;
        View v = ViewBindings.findChildViewById(view, 2131363430);
        if (v != null) {
            // The include is wrapped as soon as it is found, so this nested bind runs even if a
            // later lookup fails.
            IncludeCuratedCardItemContLayoutBinding bindView = IncludeCuratedCardItemContLayoutBinding.bind(v);
            i = 2131363431;
            RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) ViewBindings.findChildViewById(view, 2131363431);
            if (roundConstraintLayout != null) {
                i = 2131363432;
                View headView = ViewBindings.findChildViewById(view, 2131363432);
                if (headView != null) {
                    IncludeCuratedCardItemHeadLayoutBinding bindView2 =
                            IncludeCuratedCardItemHeadLayoutBinding.bind(headView);
                    i = 2131363433;
                    com.vivo.base_lib.widget.RoundedImageView roundedImageView =
                            (com.vivo.base_lib.widget.RoundedImageView) ViewBindings.findChildViewById(view, 2131363433);
                    if (roundedImageView != null) {
                        // The root itself is cast here. A root that is not a RoundConstraintLayout
                        // fails with a ClassCastException before the reason view is even looked
                        // up.
                        RoundConstraintLayout roundConstraintLayout2 = (RoundConstraintLayout) view;
                        i = 2131364107;
                        View reasonView = ViewBindings.findChildViewById(view, 2131364107);
                        if (reasonView != null) {
                            // roundConstraintLayout2 is passed twice, so it fills both rootView
                            // and onlyPicTotalView. The reason include is wrapped inline, only
                            // after all other lookups succeeded.
                            return new CuratedCardItemTypeOnlyPicLayoutBinding(roundConstraintLayout2,
                                    bindView, roundConstraintLayout, bindView2,
                                    roundedImageView, roundConstraintLayout2,
                                    CommonThreadResonLayoutBinding.bind(reasonView));
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the remembered ID in
        // i into a readable resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static CuratedCardItemTypeOnlyPicLayoutBinding inflate(
            LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is not attached anywhere and gets no layout params
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static CuratedCardItemTypeOnlyPicLayoutBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so layout params can be derived from it, and attachToRoot
        // stays false so the call returns the inflated root. When z is true, viewGroup must be
        // non-null because addView is called on it.
        View inflate = layoutInflater.inflate(2131558498, viewGroup, false);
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
