/*
 * Binds a text card layout whose root RoundConstraintLayout holds a LinearLayout, bottom and head
 * includes, a reason include and a rounded thumbnail image. bind finds each child by resource ID
 * in order, wrapping includes with their own binding classes, and throws naming the first missing
 * ID. The lookup order differs from the sibling card bindings: the LinearLayout comes first and
 * the thumbnail last. The inflate overloads create the view from the layout resource and pass it
 * to bind. The root is stored as both rootView and onlyTextTotalView.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundedImageView;

public final class CuratedCardItemTypeTextLayoutBinding implements ViewBinding {
    private final RoundConstraintLayout rootView;
    public final LinearLayout cardOnlyTextView;
    public final IncludeCuratedCardItemContLayoutBinding moreVideoPicBottomView;
    public final IncludeCuratedCardItemHeadLayoutBinding moreVideoPicHeadView;
    /**
     * Same instance as rootView, since bind passes the root for both.
     */
    public final RoundConstraintLayout onlyTextTotalView;
    public final CommonThreadResonLayoutBinding threadResonView;
    public final com.vivo.base_lib.widget.RoundedImageView thumbPicIv;

    private CuratedCardItemTypeTextLayoutBinding(RoundConstraintLayout roundConstraintLayout, LinearLayout linearLayout, IncludeCuratedCardItemContLayoutBinding includeCuratedCardItemContLayoutBinding, IncludeCuratedCardItemHeadLayoutBinding includeCuratedCardItemHeadLayoutBinding, RoundConstraintLayout roundConstraintLayout2, CommonThreadResonLayoutBinding commonThreadResonLayoutBinding, com.vivo.base_lib.widget.RoundedImageView roundedImageView) {
        this.rootView = roundConstraintLayout;
        this.cardOnlyTextView = linearLayout;
        this.moreVideoPicBottomView = includeCuratedCardItemContLayoutBinding;
        this.moreVideoPicHeadView = includeCuratedCardItemHeadLayoutBinding;
        this.onlyTextTotalView = roundConstraintLayout2;
        this.threadResonView = commonThreadResonLayoutBinding;
        this.thumbPicIv = roundedImageView;
    }

    public static CuratedCardItemTypeTextLayoutBinding bind(View view) {
        // i tracks the ID being searched, so the thrown message always names the first child that
        // could not be found.
        int i = 2131362173;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362173);
        if (linearLayout != null) {
            i = 2131363321;
            View bottomView = ViewBindings.findChildViewById(view, 2131363321);
            if (bottomView != null) {
                IncludeCuratedCardItemContLayoutBinding bindView = IncludeCuratedCardItemContLayoutBinding.bind(bottomView);
                i = 2131363324;
                View headView = ViewBindings.findChildViewById(view, 2131363324);
                if (headView != null) {
                    IncludeCuratedCardItemHeadLayoutBinding bindView2 = IncludeCuratedCardItemHeadLayoutBinding.bind(headView);
                    // The root is cast before the reason and thumbnail lookups. A wrong root type
                    // therefore ends in ClassCastException at this point.
                    RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) view;
                    i = 2131364107;
                    View reasonView = ViewBindings.findChildViewById(view, 2131364107);
                    if (reasonView != null) {
                        // The reason include is wrapped before the thumbnail is looked up, so it
                        // is bound even when the thumbnail is then missing.
                        CommonThreadResonLayoutBinding bindView3 = CommonThreadResonLayoutBinding.bind(reasonView);
                        i = 2131364116;
                        com.vivo.base_lib.widget.RoundedImageView roundedImageView = (com.vivo.base_lib.widget.RoundedImageView) ViewBindings.findChildViewById(view, 2131364116);
                        if (roundedImageView != null) {
                            // roundConstraintLayout appears twice, filling rootView and
                            // onlyTextTotalView with the same view.
                            return new CuratedCardItemTypeTextLayoutBinding(roundConstraintLayout, linearLayout, bindView, bindView2, roundConstraintLayout, bindView3, roundedImageView);
                        }
                    }
                }
            }
        }
        // Thrown only after a null lookup. The resource name of i makes the message readable.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static CuratedCardItemTypeTextLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the returned root is unattached and has no parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static CuratedCardItemTypeTextLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches. Attaching happens below only when z is true, which requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558500, viewGroup, false);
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
