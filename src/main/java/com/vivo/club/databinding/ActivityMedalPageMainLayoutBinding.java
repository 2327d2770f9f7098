/*
 * Gives typed access to the views of one layout, including a RecyclerView and an included title
 * layout. The title layout is exposed as its own CommonTitleLayoutBinding rather than as a view.
 * The static bind and inflate overloads fill in the default component where none is passed, then
 * forward to ViewDataBinding.bind or inflateInternal with one fixed layout id. The concrete
 * subclass finds the views and passes them through the constructor, which only stores them.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public abstract class ActivityMedalPageMainLayoutBinding extends ViewDataBinding {
    public final TextView TAUseNameTv;
    public final RoundedImageView TAheadIv;
    public final TextView TAmedalNumTv;
    /**
     * The subclass fills this with the slot-0 view, the root of the layout.
     */
    public final ConstraintLayout main;
    public final TextView medalPageHaveCurUseTv;
    public final ImageView medalPageHaveMedalIv;
    public final TextView medalPageHaveNumTv;
    public final TextView medalPageHaveTitleTv;
    public final LinearLayout medalPageHaveView;
    public final RoundTextView medalPageNoGetBtn;
    public final LinearLayout medalPageNoView;
    public final RecyclerView medalPageRecy;
    public final LinearLayout medalPageTAview;
    /**
     * A nested binding, not a view: its own fields reach the views of the included title layout.
     * It is null when the subclass found no view for that include.
     */
    public final CommonTitleLayoutBinding medalPageTitleView;
    public final ConstraintLayout medalPageTopContView;

    @Deprecated
    public static ActivityMedalPageMainLayoutBinding bind(View view, Object bindingComponent) {
        // Returns the binding for a view that was already inflated; the cast relies on the view
        // matching the fixed layout id.
        return (ActivityMedalPageMainLayoutBinding) bind(bindingComponent, view, 2131558456);
    }

    public static ActivityMedalPageMainLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMedalPageMainLayoutBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates detached, with no parent, so the caller has to add getRoot() to a container.
        return (ActivityMedalPageMainLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558456, null, false, bindingComponent);
    }

    public static ActivityMedalPageMainLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMedalPageMainLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // attachToParent true adds the root to viewGroup; false uses a non-null viewGroup only to
        // build the root's layout params.
        return (ActivityMedalPageMainLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558456, viewGroup, attachToParent, bindingComponent);
    }

    public static ActivityMedalPageMainLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parameter names are lowercase forms of the TA-prefixed fields (taUseNameTv goes to
     * TAUseNameTv), so match arguments by position, not by spelling, when adding a view.
     * localFieldCount is handed to the base class, and the subclass passes 0.
     */
    public ActivityMedalPageMainLayoutBinding(Object bindingComponent, View view, int localFieldCount, TextView taUseNameTv, RoundedImageView taHeadIv, TextView taMedalNumTv, ConstraintLayout main, TextView medalPageHaveCurUseTv, ImageView medalPageHaveMedalIv, TextView medalPageHaveNumTv, TextView medalPageHaveTitleTv, LinearLayout medalPageHaveView, RoundTextView medalPageNoGetBtn, LinearLayout medalPageNoView, RecyclerView medalPageRecy, LinearLayout medalPageTAview, CommonTitleLayoutBinding medalPageTitleView, ConstraintLayout medalPageTopContView) {
        super(bindingComponent, view, localFieldCount);
        this.TAUseNameTv = taUseNameTv;
        this.TAheadIv = taHeadIv;
        this.TAmedalNumTv = taMedalNumTv;
        this.main = main;
        this.medalPageHaveCurUseTv = medalPageHaveCurUseTv;
        this.medalPageHaveMedalIv = medalPageHaveMedalIv;
        this.medalPageHaveNumTv = medalPageHaveNumTv;
        this.medalPageHaveTitleTv = medalPageHaveTitleTv;
        this.medalPageHaveView = medalPageHaveView;
        this.medalPageNoGetBtn = medalPageNoGetBtn;
        this.medalPageNoView = medalPageNoView;
        this.medalPageRecy = medalPageRecy;
        this.medalPageTAview = medalPageTAview;
        this.medalPageTitleView = medalPageTitleView;
        this.medalPageTopContView = medalPageTopContView;
    }
}
