/*
 * Binds layout home_best_thread_view_layout, whose root is a RoundLinearLayout with a TextView and
 * a RecyclerView. inflate builds the layout, attaches it to the parent only on request, and calls
 * bind. bind finds both children by id and throws a NullPointerException naming the first missing
 * one.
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

public final class HomeBestThreadViewLayoutBinding implements ViewBinding {
    public final TextView bestThreadMoreTv;
    public final RecyclerView bestThreadRecy;
    private final RoundLinearLayout rootView;

    public static HomeBestThreadViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null, since addView is called on it.
     */
    public static HomeBestThreadViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.home_best_thread_view_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RoundLinearLayout getRoot() {
        return this.rootView;
    }

    private HomeBestThreadViewLayoutBinding(RoundLinearLayout rootView, TextView bestThreadMoreTv, RecyclerView bestThreadRecy) {
        this.rootView = rootView;
        this.bestThreadMoreTv = bestThreadMoreTv;
        this.bestThreadRecy = bestThreadRecy;
    }

    public static HomeBestThreadViewLayoutBinding bind(View view) {
        // Updated before each lookup so a failure reports the right id. If best_thread_more_tv is
        // found but best_thread_recy is not, the message names R.id.best_thread_recy.
        int id = R.id.best_thread_more_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.best_thread_more_tv);
        if (textView != null) {
            id = R.id.best_thread_recy;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.best_thread_recy);
            if (recyclerView != null) {
                // The root must be a RoundLinearLayout, or this cast throws ClassCastException.
                return new HomeBestThreadViewLayoutBinding((RoundLinearLayout) view, textView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
