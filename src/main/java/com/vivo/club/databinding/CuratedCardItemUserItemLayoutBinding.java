/*
 * Binds a user item layout whose root RoundConstraintLayout holds a RoundTextView, two rounded
 * images and two TextViews. bind checks five required children by resource ID one after another.
 * It builds the binding only when all of them exist, and otherwise throws a NullPointerException
 * naming the first missing ID. The inflate overloads inflate the layout resource and route its
 * root through bind. The root is stored as both rootView and curatedCardTypeUserTotalView.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public final class CuratedCardItemUserItemLayoutBinding implements ViewBinding {
    private final RoundConstraintLayout rootView;
    public final RoundTextView curatedCardTypeUserFollowTv;
    public final com.vivo.base_lib.widget.RoundedImageView curatedCardTypeUserHeadFlagIv;
    public final com.vivo.base_lib.widget.RoundedImageView curatedCardTypeUserHeadIv;
    public final TextView curatedCardTypeUserNameTv;
    /**
     * Refers to the same view as rootView, not to a child.
     */
    public final RoundConstraintLayout curatedCardTypeUserTotalView;
    public final TextView curatedCardTypeUserVerTv;

    private CuratedCardItemUserItemLayoutBinding(RoundConstraintLayout roundConstraintLayout, RoundTextView roundTextView, com.vivo.base_lib.widget.RoundedImageView roundedImageView, com.vivo.base_lib.widget.RoundedImageView roundedImageView2, TextView textView, RoundConstraintLayout roundConstraintLayout2, TextView textView2) {
        this.rootView = roundConstraintLayout;
        this.curatedCardTypeUserFollowTv = roundTextView;
        this.curatedCardTypeUserHeadFlagIv = roundedImageView;
        this.curatedCardTypeUserHeadIv = roundedImageView2;
        this.curatedCardTypeUserNameTv = textView;
        this.curatedCardTypeUserTotalView = roundConstraintLayout2;
        this.curatedCardTypeUserVerTv = textView2;
    }

    public static CuratedCardItemUserItemLayoutBinding bind(View view) {
        // i is updated before each lookup, so the exception reports the first child not found in
        // this order.
        int i = 2131362362;
        RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(view, 2131362362);
        if (roundTextView != null) {
            i = 2131362363;
            com.vivo.base_lib.widget.RoundedImageView roundedImageView = (com.vivo.base_lib.widget.RoundedImageView) ViewBindings.findChildViewById(view, 2131362363);
            if (roundedImageView != null) {
                i = 2131362364;
                com.vivo.base_lib.widget.RoundedImageView roundedImageView2 = (com.vivo.base_lib.widget.RoundedImageView) ViewBindings.findChildViewById(view, 2131362364);
                if (roundedImageView2 != null) {
                    i = 2131362365;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362365);
                    if (textView != null) {
                        // The root is cast between the fourth and fifth lookups. A root of another
                        // type throws ClassCastException before the last TextView is checked.
                        RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) view;
                        i = 2131362367;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362367);
                        if (textView2 != null) {
                            // roundConstraintLayout fills both the root and the total-view
                            // parameters.
                            return new CuratedCardItemUserItemLayoutBinding(roundConstraintLayout, roundTextView, roundedImageView, roundedImageView2, textView, roundConstraintLayout, textView2);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. getResourceName converts i to the resource name shown
        // in the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static CuratedCardItemUserItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static CuratedCardItemUserItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is always inflated unattached, then added to viewGroup only if z is true. In
        // that case viewGroup must not be null.
        View inflate = layoutInflater.inflate(2131558502, viewGroup, false);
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
