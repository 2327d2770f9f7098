/*
 * Binds the views of dialog_my_hot_conversion_layout to typed fields. The root is a
 * RoundLinearLayout, and under it are two lists (a RecyclerView and a
 * BottomSheetDialogFragmentRecy), a title, a divider row made of a ConstraintLayout with two
 * RoundTextView rings and a title, a more button, a down arrow image and a second
 * RoundLinearLayout. Both inflate overloads end in bind, which looks up the ten children one by
 * one in a fixed order and either builds the binding with all of them or throws on the first one
 * it cannot find. Every public field is therefore non-null once a binding exists.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.BottomSheetDialogFragmentRecy;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class DialogMyHotConversionLayoutBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;

    /**
     * Uses the widget type BottomSheetDialogFragmentRecy as declared in the layout; bind casts the
     * found view to this type.
     */
    @NonNull
    public final BottomSheetDialogFragmentRecy dialogMyHotBottomRecy;

    @NonNull
    public final ImageView dialogMyHotDownIv;

    @NonNull
    public final ConstraintLayout dialogMyHotLineHintView;

    /**
     * The left and right rings have the same type, so only their IDs tell them apart.
     */
    @NonNull
    public final RoundTextView dialogMyHotLineLeftRing;

    @NonNull
    public final RoundTextView dialogMyHotLineRightRing;

    @NonNull
    public final TextView dialogMyHotLineTitleTv;

    @NonNull
    public final TextView dialogMyHotMoreBtn;

    @NonNull
    public final RoundLinearLayout dialogMyHotNoResultDragView;

    @NonNull
    public final TextView dialogMyHotTitleTv;

    @NonNull
    public final RecyclerView dialogMyHotTopRecy;

    @NonNull
    public static DialogMyHotConversionLayoutBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        // Inflates with a null parent and attach false, so nothing is added to any view group.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogMyHotConversionLayoutBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; viewGroup only lends layout params. When z is true
        // the view is added below, which throws a NullPointerException if viewGroup is null.
        android.view.View inflate = layoutInflater.inflate(R.layout.dialog_my_hot_conversion_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        // The root type is RoundLinearLayout, matching the cast made in bind.
        return this.rootView;
    }

    /**
     * The arguments map to fields purely by position: two RoundTextViews, three TextViews and two
     * RoundLinearLayouts share types, so swapping same-typed arguments would compile yet bind the
     * wrong views.
     */
    private DialogMyHotConversionLayoutBinding(@NonNull RoundLinearLayout roundLinearLayout, @NonNull BottomSheetDialogFragmentRecy bottomSheetDialogFragmentRecy, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout, @NonNull RoundTextView roundTextView, @NonNull RoundTextView roundTextView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RoundLinearLayout roundLinearLayout2, @NonNull TextView textView3, @NonNull RecyclerView recyclerView) {
        this.rootView = roundLinearLayout;
        this.dialogMyHotBottomRecy = bottomSheetDialogFragmentRecy;
        this.dialogMyHotDownIv = imageView;
        this.dialogMyHotLineHintView = constraintLayout;
        this.dialogMyHotLineLeftRing = roundTextView;
        this.dialogMyHotLineRightRing = roundTextView2;
        this.dialogMyHotLineTitleTv = textView;
        this.dialogMyHotMoreBtn = textView2;
        this.dialogMyHotNoResultDragView = roundLinearLayout2;
        this.dialogMyHotTitleTv = textView3;
        this.dialogMyHotTopRecy = recyclerView;
    }

    @NonNull
    public static DialogMyHotConversionLayoutBinding bind(@NonNull android.view.View view) {
        // i follows each lookup, so the exception names the first missing child. For example, if
        // all views up to dialog_my_hot_title_tv are found but the top list is absent, i is
        // dialog_my_hot_top_recy when the throw is reached.
        int i = R.id.dialog_my_hot_bottom_recy;
        // Lookups go in a fixed order, bottom list first and top list last, and each is nested
        // inside the success of the one before, so a later view is never searched for after an
        // earlier one is missing.
        BottomSheetDialogFragmentRecy bottomSheetDialogFragmentRecy = (BottomSheetDialogFragmentRecy) ViewBindings.findChildViewById(view, R.id.dialog_my_hot_bottom_recy);
        if (bottomSheetDialogFragmentRecy != null) {
            i = R.id.dialog_my_hot_down_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.dialog_my_hot_down_iv);
            if (imageView != null) {
                i = R.id.dialog_my_hot_line_hint_view;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dialog_my_hot_line_hint_view);
                if (constraintLayout != null) {
                    i = R.id.dialog_my_hot_line_left_ring;
                    RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(view, R.id.dialog_my_hot_line_left_ring);
                    if (roundTextView != null) {
                        i = R.id.dialog_my_hot_line_right_ring;
                        RoundTextView roundTextView2 = (RoundTextView) ViewBindings.findChildViewById(view, R.id.dialog_my_hot_line_right_ring);
                        if (roundTextView2 != null) {
                            i = R.id.dialog_my_hot_line_title_tv;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_my_hot_line_title_tv);
                            if (textView != null) {
                                i = R.id.dialog_my_hot_more_btn;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_my_hot_more_btn);
                                if (textView2 != null) {
                                    i = R.id.dialog_my_hot_no_result_drag_view;
                                    RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.dialog_my_hot_no_result_drag_view);
                                    if (roundLinearLayout != null) {
                                        i = R.id.dialog_my_hot_title_tv;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_my_hot_title_tv);
                                        if (textView3 != null) {
                                            i = R.id.dialog_my_hot_top_recy;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.dialog_my_hot_top_recy);
                                            if (recyclerView != null) {
                                                // The passed view becomes the root through a cast to
                                                // RoundLinearLayout; any other root type throws a
                                                // ClassCastException.
                                                return new DialogMyHotConversionLayoutBinding((RoundLinearLayout) view, bottomSheetDialogFragmentRecy, imageView, constraintLayout, roundTextView, roundTextView2, textView, textView2, roundLinearLayout, textView3, recyclerView);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
