/*
 * View-binding wrapper for pl_emoji_adapter_item_layout, which holds one ImageView under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the image up by id and
 * fails fast with that id's resource name when it is missing.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class PlEmojiAdapterItemLayoutBinding implements ViewBinding {
    public final ImageView plEmojiIv;
    private final ConstraintLayout rootView;

    private PlEmojiAdapterItemLayoutBinding(ConstraintLayout rootView, ImageView plEmojiIv) {
        this.rootView = rootView;
        this.plEmojiIv = plEmojiIv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PlEmojiAdapterItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlEmojiAdapterItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes inflate return the layout's own top view rather than parent.
        // Attaching by hand afterwards means bind always receives that top view. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.pl_emoji_adapter_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlEmojiAdapterItemLayoutBinding bind(View rootView) {
        // Searches only rootView's descendants. The cast to ConstraintLayout below also requires
        // the layout's top view to be that class.
        ImageView plEmojiIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pl_emoji_iv);
        if (plEmojiIv != null) {
            return new PlEmojiAdapterItemLayoutBinding((ConstraintLayout) rootView, plEmojiIv);
        }
        // getResourceName turns the id into package:type/entry text, so the message names the view
        // instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pl_emoji_iv)));
    }
}
