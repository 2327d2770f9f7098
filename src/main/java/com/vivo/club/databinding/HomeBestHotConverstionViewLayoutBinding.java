/*
 * Binds layout home_best_hot_converstion_view_layout, whose root is a RoundLinearLayout holding a
 * TextView and a RecyclerView. inflate builds the layout without attaching it, optionally adds it
 * to the parent, and calls bind. bind finds the two children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class HomeBestHotConverstionViewLayoutBinding implements ViewBinding {
    public final TextView bestHotConverMoreTv;
    public final RecyclerView bestHotConverRecy;
    private final RoundLinearLayout rootView;

    public static HomeBestHotConverstionViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup, because addView is called on it.
     */
    public static HomeBestHotConverstionViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.home_best_hot_converstion_view_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RoundLinearLayout getRoot() {
        return this.rootView;
    }

    private HomeBestHotConverstionViewLayoutBinding(RoundLinearLayout rootView, TextView bestHotConverMoreTv, RecyclerView bestHotConverRecy) {
        this.rootView = rootView;
        this.bestHotConverMoreTv = bestHotConverMoreTv;
        this.bestHotConverRecy = bestHotConverRecy;
    }

    public static HomeBestHotConverstionViewLayoutBinding bind(View view) {
        // Set before each lookup so the exception names the id that failed. If
        // best_hot_conver_more_tv is found but best_hot_conver_recy is not, id ends as
        // R.id.best_hot_conver_recy.
        int id = R.id.best_hot_conver_more_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.best_hot_conver_more_tv);
        if (textView != null) {
            id = R.id.best_hot_conver_recy;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.best_hot_conver_recy);
            if (recyclerView != null) {
                // The root must be a RoundLinearLayout, or this cast throws ClassCastException.
                return new HomeBestHotConverstionViewLayoutBinding((RoundLinearLayout) view, textView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
