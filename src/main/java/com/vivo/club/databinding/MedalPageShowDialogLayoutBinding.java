/*
 * Turns medal_page_show_dialog_layout into a typed holder of eight child views under a
 * RoundConstraintLayout root. inflate creates the tree, optionally attaches it, and passes its
 * root to bind. bind searches the ids one after another, stops at the first one it cannot find and
 * reports it in a NullPointerException, and only after all eight are found calls the private
 * constructor. Fields are final and set once, so a binding never holds a null view.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class MedalPageShowDialogLayoutBinding implements ViewBinding {

    public final TextView medalShowDialogContTitleTv;

    public final TextView medalShowDialogContTv;

    public final TextView medalShowDialogTimeTv;

    public final ImageView medalShowThumbIv;

    public final ImageView medalShowUsingIv;

    /**
     * Declared in alphabetical position but passed last to the constructor, matching its place as
     * the final lookup in bind.
     */
    public final ImageView medilShowDialogBackIv;

    public final RoundTextView mediaLShowDialogComitBtn;

    public final TextView mediaLShowDialogTitleView;

    private final RoundConstraintLayout rootView;

    public static MedalPageShowDialogLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MedalPageShowDialogLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout's root, not viewGroup, which is
        // what bind needs.
        View inflate = layoutInflater.inflate(R.layout.medal_page_show_dialog_layout, viewGroup, false);
        // viewGroup must be non-null whenever z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RoundConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order follows the lookup order in bind, not the field order. A new view has to be
     * added at the same position in both this list and the call in bind, or views of the same type
     * can end up in the wrong fields.
     */
    private MedalPageShowDialogLayoutBinding(RoundConstraintLayout roundConstraintLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView, ImageView imageView2, RoundTextView roundTextView, TextView textView4, ImageView imageView3) {
        this.rootView = roundConstraintLayout;
        this.medalShowDialogContTitleTv = textView;
        this.medalShowDialogContTv = textView2;
        this.medalShowDialogTimeTv = textView3;
        this.medalShowThumbIv = imageView;
        this.medalShowUsingIv = imageView2;
        this.mediaLShowDialogComitBtn = roundTextView;
        this.mediaLShowDialogTitleView = textView4;
        this.medilShowDialogBackIv = imageView3;
    }

    public static MedalPageShowDialogLayoutBinding bind(View view) {
        // i is reassigned before each lookup. For example, a missing medal_show_using_iv leaves i
        // at R.id.medal_show_using_iv after four successful lookups, and the last three ids are
        // never searched.
        int i = R.id.medal_show_dialog_cont_title_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.medal_show_dialog_cont_title_tv);
        if (textView != null) {
            i = R.id.medal_show_dialog_cont_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.medal_show_dialog_cont_tv);
            if (textView2 != null) {
                i = R.id.medal_show_dialog_time_tv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.medal_show_dialog_time_tv);
                if (textView3 != null) {
                    i = R.id.medal_show_thumb_iv;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.medal_show_thumb_iv);
                    if (imageView != null) {
                        i = R.id.medal_show_using_iv;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.medal_show_using_iv);
                        if (imageView2 != null) {
                            i = R.id.media_l_show_dialog_comit_btn;
                            RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(view, R.id.media_l_show_dialog_comit_btn);
                            if (roundTextView != null) {
                                i = R.id.media_l_show_dialog_title_view;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.media_l_show_dialog_title_view);
                                if (textView4 != null) {
                                    i = R.id.medil_show_dialog_back_iv;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.medil_show_dialog_back_iv);
                                    if (imageView3 != null) {
                                        // The root cast is unchecked; a root that is not a
                                        // RoundConstraintLayout throws ClassCastException here.
                                        return new MedalPageShowDialogLayoutBinding((RoundConstraintLayout) view, textView, textView2, textView3, imageView, imageView2, roundTextView, textView4, imageView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName expands the int id into its
        // package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
