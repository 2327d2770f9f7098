/*
 * Turns the medal_dialog_layout resource into a typed holder of its views. inflate builds the tree
 * and can attach it to a parent, then passes the new root to bind. bind looks up seven child views
 * by id in a fixed order and gives them, with the root cast to RoundConstraintLayout, to the
 * private constructor. A binding is therefore built only when every lookup succeeds; the first id
 * that is not found raises a NullPointerException naming it.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class MedalDialogLayoutBinding implements ViewBinding {

    public final TextView medalDialogContTitleTv;

    public final TextView medalDialogContTv;

    public final TextView medalDialogTimeTv;

    public final ImageView mediaLDialogBackIv;

    public final RoundTextView mediaLDialogComitBtn;

    public final RecyclerView mediaLDialogRecy;

    public final TextView mediaLDialogTitleView;

    /**
     * Exposed only through getRoot, whose narrowed return type lets callers use
     * RoundConstraintLayout members without a cast.
     */
    private final RoundConstraintLayout rootView;

    /**
     * Passes no parent, so the root is left detached and gets no layout params from a parent.
     */
    public static MedalDialogLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MedalDialogLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the layout's own root rather than
        // viewGroup, which is the view bind must receive; viewGroup is still used for layout
        // params, and attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.medal_dialog_layout, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RoundConstraintLayout getRoot() {
        return this.rootView;
    }

    private MedalDialogLayoutBinding(RoundConstraintLayout roundConstraintLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView, RoundTextView roundTextView, RecyclerView recyclerView, TextView textView4) {
        this.rootView = roundConstraintLayout;
        this.medalDialogContTitleTv = textView;
        this.medalDialogContTv = textView2;
        this.medalDialogTimeTv = textView3;
        this.mediaLDialogBackIv = imageView;
        this.mediaLDialogComitBtn = roundTextView;
        this.mediaLDialogRecy = recyclerView;
        this.mediaLDialogTitleView = textView4;
    }

    /**
     * Each lookup runs only if the one before it found its view, so the search stops at the first
     * missing id.
     */
    public static MedalDialogLayoutBinding bind(View view) {
        // i always holds the id currently being searched. For example, if medal_dialog_time_tv is
        // absent, the first two lookups pass, i equals R.id.medal_dialog_time_tv, and the
        // exception names that id.
        int i = R.id.medal_dialog_cont_title_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.medal_dialog_cont_title_tv);
        if (textView != null) {
            i = R.id.medal_dialog_cont_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.medal_dialog_cont_tv);
            if (textView2 != null) {
                i = R.id.medal_dialog_time_tv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.medal_dialog_time_tv);
                if (textView3 != null) {
                    i = R.id.media_l_dialog_back_iv;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.media_l_dialog_back_iv);
                    if (imageView != null) {
                        i = R.id.media_l_dialog_comit_btn;
                        RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(view, R.id.media_l_dialog_comit_btn);
                        if (roundTextView != null) {
                            i = R.id.media_l_dialog_recy;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.media_l_dialog_recy);
                            if (recyclerView != null) {
                                i = R.id.media_l_dialog_title_view;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.media_l_dialog_title_view);
                                if (textView4 != null) {
                                    // The root is cast, not looked up, so a layout whose root is
                                    // not a RoundConstraintLayout fails here with
                                    // ClassCastException instead.
                                    return new MedalDialogLayoutBinding((RoundConstraintLayout) view, textView, textView2, textView3, imageView, roundTextView, recyclerView, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int in i into its full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
