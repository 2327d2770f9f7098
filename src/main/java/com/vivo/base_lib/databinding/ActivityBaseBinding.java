/*
 * Binds the activity_base layout to typed fields, with a LinearLayout root holding a back icon,
 * title bar, title text, right icon and content container. Either inflate overload inflates the
 * layout, attaches it to the parent if asked, and hands the root to bind. bind looks up each
 * required child by id in a fixed order. It builds the binding only when all five are found, and
 * otherwise throws naming the first missing id. The constructor is private, so every instance
 * comes from bind and holds non-null views.
 */
package com.vivo.base_lib.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.base_lib.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBaseBinding implements ViewBinding {
    public final ImageView baseBack;
    public final LinearLayout baseContainer;
    public final ImageView baseRightIv;
    public final TextView baseTitle;
    public final RelativeLayout baseTitleLay;
    /**
     * bind casts the given view to LinearLayout, so a layout with a different root type fails with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the result is unattached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards returns the layout's own root,
        // not the parent. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityBaseBinding(LinearLayout rootView, ImageView baseBack, LinearLayout baseContainer, ImageView baseRightIv, TextView baseTitle, RelativeLayout baseTitleLay) {
        this.rootView = rootView;
        this.baseBack = baseBack;
        this.baseContainer = baseContainer;
        this.baseRightIv = baseRightIv;
        this.baseTitle = baseTitle;
        this.baseTitleLay = baseTitleLay;
    }

    public static ActivityBaseBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still names the failing
        // view. If base_title is absent, the three earlier lookups succeed and the error names
        // base_title.
        int id = R.id.base_back;
        ImageView baseBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (baseBack != null) {
            id = R.id.base_container;
            LinearLayout baseContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseContainer != null) {
                id = R.id.base_rightIv;
                ImageView baseRightIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (baseRightIv != null) {
                    id = R.id.base_title;
                    TextView baseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (baseTitle != null) {
                        id = R.id.base_title_lay;
                        RelativeLayout baseTitleLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (baseTitleLay != null) {
                            return new ActivityBaseBinding((LinearLayout) rootView, baseBack, baseContainer, baseRightIv, baseTitle, baseTitleLay);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
