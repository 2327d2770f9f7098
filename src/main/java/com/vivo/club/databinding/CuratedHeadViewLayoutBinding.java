/*
 * Binds a header layout whose ConstraintLayout root holds a Banner, a RecyclerView, two
 * LinearLayouts, a nested ConstraintLayout and two HorizontalRecyclerViews. bind resolves the
 * seven children in a fixed order by resource ID, nesting a null check per child. It throws naming
 * the first missing one, or else constructs the binding. The inflate overloads inflate the layout
 * resource and hand its root to bind. The root view also fills homeCureatedHeadView.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.HorizontalRecyclerView;
import com.youth.banner.Banner;

public final class CuratedHeadViewLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Banner homeCuratedBannerR;
    public final RecyclerView homeCuratedGoldAreaRecy;
    public final LinearLayout homeCuratedHotMoreView;
    public final ConstraintLayout homeCuratedHotTv;
    public final LinearLayout homeCuratedHotView;
    /**
     * The same object as rootView, passed twice by bind.
     */
    public final ConstraintLayout homeCureatedHeadView;
    public final HorizontalRecyclerView hotWordOneRecy;
    public final HorizontalRecyclerView hotWordTwoRecy;

    private CuratedHeadViewLayoutBinding(ConstraintLayout constraintLayout, Banner banner, RecyclerView recyclerView, LinearLayout linearLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, ConstraintLayout constraintLayout3, HorizontalRecyclerView horizontalRecyclerView, HorizontalRecyclerView horizontalRecyclerView2) {
        this.rootView = constraintLayout;
        this.homeCuratedBannerR = banner;
        this.homeCuratedGoldAreaRecy = recyclerView;
        this.homeCuratedHotMoreView = linearLayout;
        this.homeCuratedHotTv = constraintLayout2;
        this.homeCuratedHotView = linearLayout2;
        this.homeCureatedHeadView = constraintLayout3;
        this.hotWordOneRecy = horizontalRecyclerView;
        this.hotWordTwoRecy = horizontalRecyclerView2;
    }

    public static CuratedHeadViewLayoutBinding bind(View view) {
        // Each reassignment of i precedes its lookup, so the message always names the child whose
        // lookup returned null.
        int i = 2131362713;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, 2131362713);
        if (banner != null) {
            i = 2131362714;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362714);
            if (recyclerView != null) {
                i = 2131362715;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362715);
                if (linearLayout != null) {
                    i = 2131362716;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362716);
                    if (constraintLayout != null) {
                        i = 2131362717;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362717);
                        if (linearLayout2 != null) {
                            // The root cast sits between the fifth and sixth lookups. A wrong root
                            // type throws ClassCastException before either HorizontalRecyclerView
                            // is looked up.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                            i = 2131362801;
                            HorizontalRecyclerView horizontalRecyclerView = (HorizontalRecyclerView) ViewBindings.findChildViewById(view, 2131362801);
                            if (horizontalRecyclerView != null) {
                                i = 2131362803;
                                HorizontalRecyclerView horizontalRecyclerView2 = (HorizontalRecyclerView) ViewBindings.findChildViewById(view, 2131362803);
                                if (horizontalRecyclerView2 != null) {
                                    // constraintLayout2 is the root and is passed twice, first as
                                    // rootView and again as homeCureatedHeadView. The child found
                                    // by the earlier lookup goes in as homeCuratedHotTv.
                                    return new CuratedHeadViewLayoutBinding(constraintLayout2, banner, recyclerView, linearLayout, constraintLayout, linearLayout2, constraintLayout2, horizontalRecyclerView, horizontalRecyclerView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. i still holds that child's ID.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static CuratedHeadViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching, so the caller places the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    public static CuratedHeadViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches, so the call yields the layout root. When z is true, the root
        // is added to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(2131558504, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
