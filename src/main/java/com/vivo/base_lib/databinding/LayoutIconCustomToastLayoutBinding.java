/*
 * Binds the layout_icon_custom_toast_layout layout, whose root is the module's RoundLinearLayout
 * holding an icon and a message text. Inflation optionally attaches the root to a parent and
 * passes it to bind. bind requires the icon first and then the text, and throws naming the first
 * one not found.
 */
package com.vivo.base_lib.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vivo.base_lib.R;
import com.vivo.base_lib.widget.RoundLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutIconCustomToastLayoutBinding implements ViewBinding {
    /**
     * Typed as RoundLinearLayout, so getRoot gives callers that type without a cast.
     */
    private final RoundLinearLayout rootView;
    public final ImageView toastIconIv;
    public final TextView toastMegTv;

    public static LayoutIconCustomToastLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutIconCustomToastLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, letting a non-null parent supply layout params. The explicit
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_icon_custom_toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RoundLinearLayout getRoot() {
        return this.rootView;
    }

    private LayoutIconCustomToastLayoutBinding(RoundLinearLayout rootView, ImageView toastIconIv, TextView toastMegTv) {
        this.rootView = rootView;
        this.toastIconIv = toastIconIv;
        this.toastMegTv = toastMegTv;
    }

    public static LayoutIconCustomToastLayoutBinding bind(View rootView) {
        // If the icon is missing, the text is never looked up and the error names toast_icon_iv.
        int id = R.id.toast_icon_iv;
        ImageView toastIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (toastIconIv != null) {
            id = R.id.toast_meg_tv;
            TextView toastMegTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toastMegTv != null) {
                // The root must really be a RoundLinearLayout or this cast throws.
                return new LayoutIconCustomToastLayoutBinding((RoundLinearLayout) rootView, toastIconIv, toastMegTv);
            }
        }
        // Turns the failed id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
