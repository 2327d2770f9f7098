/*
 * Binds every_day_sign_adapter_item_layout to typed fields: two TextViews, a coin ImageView and a
 * RoundConstraintLayout under a ConstraintLayout root. The inflate overloads inflate the layout
 * and pass it to bind, and a view that is already inflated can be bound directly. bind searches
 * for the four children in a fixed order and throws on the first one that is absent, so every
 * field of a built binding is non-null.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class EveryDaySignAdapterItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView signItemAddCoinNumIc;

    @NonNull
    public final TextView signItemAddCoinTimeTv;

    @NonNull
    public final ImageView signItemCoinIc;

    @NonNull
    public final RoundConstraintLayout signItemCoinTotalView;

    @NonNull
    public static EveryDaySignAdapterItemLayoutBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach step.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EveryDaySignAdapterItemLayoutBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean z) {
        // Inflation never attaches; when z is true the view is added to viewGroup afterwards, so z
        // true with a null viewGroup ends in a NullPointerException.
        android.view.View inflate = layoutInflater.inflate(R.layout.every_day_sign_adapter_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The two TextView arguments are told apart only by position: the first becomes
     * signItemAddCoinNumIc and the second signItemAddCoinTimeTv.
     */
    private EveryDaySignAdapterItemLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull RoundConstraintLayout roundConstraintLayout) {
        this.rootView = constraintLayout;
        this.signItemAddCoinNumIc = textView;
        this.signItemAddCoinTimeTv = textView2;
        this.signItemCoinIc = imageView;
        this.signItemCoinTotalView = roundConstraintLayout;
    }

    @NonNull
    public static EveryDaySignAdapterItemLayoutBinding bind(@NonNull android.view.View view) {
        // i tracks the ID being looked up; if sign_item_coin_ic is absent after both text views
        // are found, i holds sign_item_coin_ic when the throw is reached.
        int i = R.id.sign_item_add_coin_num_ic;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.sign_item_add_coin_num_ic);
        if (textView != null) {
            i = R.id.sign_item_add_coin_time_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.sign_item_add_coin_time_tv);
            if (textView2 != null) {
                i = R.id.sign_item_coin_ic;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.sign_item_coin_ic);
                if (imageView != null) {
                    i = R.id.sign_item_coin_total_view;
                    // Found by ID and cast to RoundConstraintLayout; a child with this ID but
                    // another type fails with a ClassCastException.
                    RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) ViewBindings.findChildViewById(view, R.id.sign_item_coin_total_view);
                    if (roundConstraintLayout != null) {
                        // The root is cast to ConstraintLayout; bind fails on any other root type.
                        return new EveryDaySignAdapterItemLayoutBinding((ConstraintLayout) view, textView, textView2, imageView, roundConstraintLayout);
                    }
                }
            }
        }
        // getResourceName converts the numeric ID in i into its resource name, so the message
        // names the missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
