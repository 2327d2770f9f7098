/*
 * Turns mine_main_fragment_cont_view_layout into a holder of 29 typed child views under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and passes the
 * root to bind. bind looks the ids up one by one in a fixed nested order, records each id in i
 * before searching it, and builds the binding only after all 29 are found. If any lookup returns
 * null, the nesting falls through to a single throw that names that id. Every field is final and
 * set only by the private constructor, whose parameter order must match the argument order in
 * bind.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class MineMainFragmentContViewLayoutBinding implements ViewBinding {

    /**
     * Found under mine_area_gold_recy, the only id here without the mine_frag prefix.
     */
    public final RecyclerView mineAreaGoldRecy;

    public final LinearLayout mineFragCreateCollectView;

    public final LinearLayout mineFragCreateLikeView;

    /**
     * Bound to the id mine_frag_create_PL_view, whose upper-case PL must match the layout exactly,
     * because R field names are case-sensitive.
     */
    public final LinearLayout mineFragCreatePLView;

    public final LinearLayout mineFragCreateThreadView;

    public final LinearLayout mineFragEntranceCollectionView;

    public final LinearLayout mineFragEntranceEmptyView;

    public final LinearLayout mineFragEntranceLoctionView;

    public final LinearLayout mineFragEntranceSuggestionView;

    /**
     * The fun-area views come in pairs of a TextView under a *_num_tv id and a LinearLayout under
     * the matching *_view id.
     */
    public final TextView mineFragFunFansNumTv;

    public final LinearLayout mineFragFunFansView;

    public final TextView mineFragFunFollowNumTv;

    public final LinearLayout mineFragFunFollowView;

    public final TextView mineFragFunLikeNumTv;

    public final LinearLayout mineFragFunLikeView;

    /**
     * Holds the view found under mine_frag_fun_v_coin_num_tv; the field name and the id differ, so
     * search for the id, not the field name, when editing the layout.
     */
    public final TextView mineFragFunRaldaDorNumTv;

    /**
     * Holds the view found under mine_frag_fun_v_coin_view.
     */
    public final LinearLayout mineFragFunRaldaDorView;

    public final RoundTextView mineFragGotMedalBtn;

    public final TextView mineFragIntrTv;

    /**
     * This field and the other two logined fields typed RoundLinearLayout are cast to that type in
     * bind, so the layout must declare them as RoundLinearLayout; the logined fun view is a plain
     * LinearLayout.
     */
    public final RoundLinearLayout mineFragLoginedCreateView;

    public final RoundLinearLayout mineFragLoginedEntranceView;

    public final LinearLayout mineFragLoginedFunView;

    public final RoundLinearLayout mineFragLoginedMedalView;

    public final LinearLayout mineFragLoginedTagIntrView;

    public final LinearLayout mineFragMedalNoView;

    public final RecyclerView mineFragMedalRecy;

    /**
     * The only RelativeLayout here; its cast in bind requires the layout to use exactly that type
     * or a subclass of it.
     */
    public final RelativeLayout mineFragMedalTitleView;

    public final RecyclerView mineFragTagRecy;

    public final LinearLayout mineFragTagView;

    /**
     * Typed as ConstraintLayout and returned as such by getRoot, so callers need no cast.
     */
    private final ConstraintLayout rootView;

    public static MineMainFragmentContViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, leaving the root detached and without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static MineMainFragmentContViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns this layout's root rather than viewGroup; that
        // root is what bind casts to ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.mine_main_fragment_cont_view_layout, viewGroup, false);
        // A true z requires a non-null viewGroup, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters run in lookup order and match the order of the arguments in bind one to one. Many
     * share a type (sixteen LinearLayouts, five TextViews, three RecyclerViews), so a swap there
     * still compiles but fills the wrong fields.
     */
    private MineMainFragmentContViewLayoutBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, TextView textView, LinearLayout linearLayout9, TextView textView2, LinearLayout linearLayout10, TextView textView3, LinearLayout linearLayout11, TextView textView4, LinearLayout linearLayout12, RoundTextView roundTextView, TextView textView5, RoundLinearLayout roundLinearLayout, RoundLinearLayout roundLinearLayout2, LinearLayout linearLayout13, RoundLinearLayout roundLinearLayout3, LinearLayout linearLayout14, LinearLayout linearLayout15, RecyclerView recyclerView2, RelativeLayout relativeLayout, RecyclerView recyclerView3, LinearLayout linearLayout16) {
        this.rootView = constraintLayout;
        this.mineAreaGoldRecy = recyclerView;
        this.mineFragCreateCollectView = linearLayout;
        this.mineFragCreateLikeView = linearLayout2;
        this.mineFragCreatePLView = linearLayout3;
        this.mineFragCreateThreadView = linearLayout4;
        this.mineFragEntranceCollectionView = linearLayout5;
        this.mineFragEntranceEmptyView = linearLayout6;
        this.mineFragEntranceLoctionView = linearLayout7;
        this.mineFragEntranceSuggestionView = linearLayout8;
        this.mineFragFunFansNumTv = textView;
        this.mineFragFunFansView = linearLayout9;
        this.mineFragFunFollowNumTv = textView2;
        this.mineFragFunFollowView = linearLayout10;
        this.mineFragFunLikeNumTv = textView3;
        this.mineFragFunLikeView = linearLayout11;
        this.mineFragFunRaldaDorNumTv = textView4;
        this.mineFragFunRaldaDorView = linearLayout12;
        this.mineFragGotMedalBtn = roundTextView;
        this.mineFragIntrTv = textView5;
        this.mineFragLoginedCreateView = roundLinearLayout;
        this.mineFragLoginedEntranceView = roundLinearLayout2;
        this.mineFragLoginedFunView = linearLayout13;
        this.mineFragLoginedMedalView = roundLinearLayout3;
        this.mineFragLoginedTagIntrView = linearLayout14;
        this.mineFragMedalNoView = linearLayout15;
        this.mineFragMedalRecy = recyclerView2;
        this.mineFragMedalTitleView = relativeLayout;
        this.mineFragTagRecy = recyclerView3;
        this.mineFragTagView = linearLayout16;
    }

    /**
     * The 29 lookups are nested so each runs only after the one before it succeeded. On the first
     * null, control drops out of every open block to the throw at the end.
     */
    public static MineMainFragmentContViewLayoutBinding bind(View view) {
        // i is reset before each lookup so the throw reports the exact id that failed. For
        // example, if mine_frag_medal_recy is missing, the 25 lookups before it pass, i equals
        // R.id.mine_frag_medal_recy, and the last three ids are never searched.
        int i = R.id.mine_area_gold_recy;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mine_area_gold_recy);
        if (recyclerView != null) {
            // Four create-area containers follow, all cast to LinearLayout.
            i = R.id.mine_frag_create_collect_view;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_create_collect_view);
            if (linearLayout != null) {
                i = R.id.mine_frag_create_like_view;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_create_like_view);
                if (linearLayout2 != null) {
                    i = R.id.mine_frag_create_PL_view;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_create_PL_view);
                    if (linearLayout3 != null) {
                        i = R.id.mine_frag_create_thread_view;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_create_thread_view);
                        if (linearLayout4 != null) {
                            // Four entrance-area containers follow, also plain LinearLayouts.
                            i = R.id.mine_frag_entrance_collection_view;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_entrance_collection_view);
                            if (linearLayout5 != null) {
                                i = R.id.mine_frag_entrance_empty_view;
                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_entrance_empty_view);
                                if (linearLayout6 != null) {
                                    i = R.id.mine_frag_entrance_loction_view;
                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_entrance_loction_view);
                                    if (linearLayout7 != null) {
                                        i = R.id.mine_frag_entrance_suggestion_view;
                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_entrance_suggestion_view);
                                        if (linearLayout8 != null) {
                                            // From here on, each fun-area count TextView is looked
                                            // up just before its LinearLayout container.
                                            i = R.id.mine_frag_fun_fans_num_tv;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.mine_frag_fun_fans_num_tv);
                                            if (textView != null) {
                                                i = R.id.mine_frag_fun_fans_view;
                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_fun_fans_view);
                                                if (linearLayout9 != null) {
                                                    i = R.id.mine_frag_fun_follow_num_tv;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.mine_frag_fun_follow_num_tv);
                                                    if (textView2 != null) {
                                                        i = R.id.mine_frag_fun_follow_view;
                                                        LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_fun_follow_view);
                                                        if (linearLayout10 != null) {
                                                            i = R.id.mine_frag_fun_like_num_tv;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.mine_frag_fun_like_num_tv);
                                                            if (textView3 != null) {
                                                                i = R.id.mine_frag_fun_like_view;
                                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_fun_like_view);
                                                                if (linearLayout11 != null) {
                                                                    // The view under the v_coin ids is passed on and
                                                                    // stored in the mineFragFunRaldaDor fields.
                                                                    i = R.id.mine_frag_fun_v_coin_num_tv;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.mine_frag_fun_v_coin_num_tv);
                                                                    if (textView4 != null) {
                                                                        i = R.id.mine_frag_fun_v_coin_view;
                                                                        LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_fun_v_coin_view);
                                                                        if (linearLayout12 != null) {
                                                                            // Cast to RoundTextView; a plain TextView in the
                                                                            // layout under this id would throw
                                                                            // ClassCastException here, not the
                                                                            // NullPointerException below.
                                                                            i = R.id.mine_frag_got_medal_btn;
                                                                            RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(view, R.id.mine_frag_got_medal_btn);
                                                                            if (roundTextView != null) {
                                                                                i = R.id.mine_frag_intr_tv;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.mine_frag_intr_tv);
                                                                                if (textView5 != null) {
                                                                                    // The logined create, entrance and medal views are
                                                                                    // cast to RoundLinearLayout, while the logined fun
                                                                                    // and tag intro views use LinearLayout.
                                                                                    i = R.id.mine_frag_logined_create_view;
                                                                                    RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_logined_create_view);
                                                                                    if (roundLinearLayout != null) {
                                                                                        i = R.id.mine_frag_logined_entrance_view;
                                                                                        RoundLinearLayout roundLinearLayout2 = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_logined_entrance_view);
                                                                                        if (roundLinearLayout2 != null) {
                                                                                            i = R.id.mine_frag_logined_fun_view;
                                                                                            LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_logined_fun_view);
                                                                                            if (linearLayout13 != null) {
                                                                                                i = R.id.mine_frag_logined_medal_view;
                                                                                                RoundLinearLayout roundLinearLayout3 = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_logined_medal_view);
                                                                                                if (roundLinearLayout3 != null) {
                                                                                                    i = R.id.mine_frag_logined_tag_intr_view;
                                                                                                    LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_logined_tag_intr_view);
                                                                                                    if (linearLayout14 != null) {
                                                                                                        i = R.id.mine_frag_medal_no_view;
                                                                                                        LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_medal_no_view);
                                                                                                        if (linearLayout15 != null) {
                                                                                                            i = R.id.mine_frag_medal_recy;
                                                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mine_frag_medal_recy);
                                                                                                            if (recyclerView2 != null) {
                                                                                                                // The only RelativeLayout cast in this method.
                                                                                                                i = R.id.mine_frag_medal_title_view;
                                                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_medal_title_view);
                                                                                                                if (relativeLayout != null) {
                                                                                                                    i = R.id.mine_frag_tag_recy;
                                                                                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mine_frag_tag_recy);
                                                                                                                    if (recyclerView3 != null) {
                                                                                                                        i = R.id.mine_frag_tag_view;
                                                                                                                        LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mine_frag_tag_view);
                                                                                                                        if (linearLayout16 != null) {
                                                                                                                            // The root is cast, not searched, so a root of
                                                                                                                            // another type throws ClassCastException even after
                                                                                                                            // all 29 lookups succeeded.
                                                                                                                            return new MineMainFragmentContViewLayoutBinding((ConstraintLayout) view, recyclerView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, textView, linearLayout9, textView2, linearLayout10, textView3, linearLayout11, textView4, linearLayout12, roundTextView, textView5, roundLinearLayout, roundLinearLayout2, linearLayout13, roundLinearLayout3, linearLayout14, linearLayout15, recyclerView2, relativeLayout, recyclerView3, linearLayout16);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the int in i into package:type/name, so the message shows a
        // readable id rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
