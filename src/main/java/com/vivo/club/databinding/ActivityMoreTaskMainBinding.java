/*
 * Gives typed access to the views of one layout. The layout combines a Toolbar, an AppBarLayout
 * inside a CoordinatorLayout, a NestedScrollView and a RecyclerView, plus several image, text and
 * container views. The static bind overloads wrap a view tree that already exists, and the inflate
 * overloads create one, all through ViewDataBinding with the same fixed layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the constructor
 * only stores each view in its public final field.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundedImageView;

/**
 * Abstract: a concrete subclass has to locate the views and call the constructor, while code that
 * uses the binding reads the fields directly.
 */
public abstract class ActivityMoreTaskMainBinding extends ViewDataBinding {
    /**
     * The constructor parameter for this field is named toolbar; refer to it by this field name.
     */
    public final Toolbar MoreTaskToolbar;
    public final ImageView everyDayLuckyQuesIv;
    public final ImageView everyDaySignQuesIv;
    public final ConstraintLayout main;
    public final AppBarLayout moreTaskAppBarView;
    public final ImageView moreTaskBackIv;
    public final CoordinatorLayout moreTaskCoordinaView;
    public final FrameLayout moreTaskEverySignView;
    public final FrameLayout moreTaskLuckyView;
    public final LinearLayout moreTaskMyJpView;
    public final RecyclerView moreTaskNewTaskRecy;
    public final NestedScrollView moreTaskScrollView;
    public final FrameLayout moreTaskTodayTaskView;
    public final RoundLinearLayout moreTaskTodayView;
    public final ImageView raldaDorTopBgIv;
    public final LinearLayout raldaDorTopInfoView;
    public final TextView raldaDorTopMyCoinNumTv;
    public final TextView raldaDorTopMyCoinTv;
    public final LinearLayout raldaDorTopMyCoinView;
    public final RoundedImageView raldaDorTopUserHeadIv;
    public final LinearLayout raldadorView;

    @Deprecated
    public static ActivityMoreTaskMainBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind returns the binding for the view and this layout id. The result is
        // cast, so the view must come from this layout.
        return (ActivityMoreTaskMainBinding) bind(bindingComponent, view, 2131558458);
    }

    public static ActivityMoreTaskMainBinding bind(View view) {
        // The default component is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent; a null component is passed on as it is.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreTaskMainBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with a null parent and no attach, so the root is detached and its layout params
        // are not resolved against a container. The caller has to add getRoot() itself.
        return (ActivityMoreTaskMainBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558458, null, false, bindingComponent);
    }

    public static ActivityMoreTaskMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreTaskMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true, the inflated root becomes a child of viewGroup; with false, a
        // non-null viewGroup is used only to build the root's layout params.
        return (ActivityMoreTaskMainBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558458, viewGroup, attachToParent, bindingComponent);
    }

    public static ActivityMoreTaskMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The default component is resolved first, then the call goes on to inflateInternal
        // through the deprecated overload.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Stores the 21 views in argument order. That order is the contract with the subclass, so
     * reordering the parameters here needs the same change wherever this constructor is called.
     * localFieldCount is handed to the base class unchanged.
     */
    public ActivityMoreTaskMainBinding(Object bindingComponent, View view, int localFieldCount, Toolbar toolbar, ImageView everyDayLuckyQuesIv, ImageView everyDaySignQuesIv, ConstraintLayout main, AppBarLayout moreTaskAppBarView, ImageView moreTaskBackIv, CoordinatorLayout moreTaskCoordinaView, FrameLayout moreTaskEverySignView, FrameLayout moreTaskLuckyView, LinearLayout moreTaskMyJpView, RecyclerView moreTaskNewTaskRecy, NestedScrollView moreTaskScrollView, FrameLayout moreTaskTodayTaskView, RoundLinearLayout moreTaskTodayView, ImageView raldaDorTopBgIv, LinearLayout raldaDorTopInfoView, TextView raldaDorTopMyCoinNumTv, TextView raldaDorTopMyCoinTv, LinearLayout raldaDorTopMyCoinView, RoundedImageView raldaDorTopUserHeadIv, LinearLayout raldadorView) {
        super(bindingComponent, view, localFieldCount);
        this.MoreTaskToolbar = toolbar;
        this.everyDayLuckyQuesIv = everyDayLuckyQuesIv;
        this.everyDaySignQuesIv = everyDaySignQuesIv;
        this.main = main;
        this.moreTaskAppBarView = moreTaskAppBarView;
        this.moreTaskBackIv = moreTaskBackIv;
        this.moreTaskCoordinaView = moreTaskCoordinaView;
        this.moreTaskEverySignView = moreTaskEverySignView;
        this.moreTaskLuckyView = moreTaskLuckyView;
        this.moreTaskMyJpView = moreTaskMyJpView;
        this.moreTaskNewTaskRecy = moreTaskNewTaskRecy;
        this.moreTaskScrollView = moreTaskScrollView;
        this.moreTaskTodayTaskView = moreTaskTodayTaskView;
        this.moreTaskTodayView = moreTaskTodayView;
        this.raldaDorTopBgIv = raldaDorTopBgIv;
        this.raldaDorTopInfoView = raldaDorTopInfoView;
        this.raldaDorTopMyCoinNumTv = raldaDorTopMyCoinNumTv;
        this.raldaDorTopMyCoinTv = raldaDorTopMyCoinTv;
        this.raldaDorTopMyCoinView = raldaDorTopMyCoinView;
        this.raldaDorTopUserHeadIv = raldaDorTopUserHeadIv;
        this.raldadorView = raldadorView;
    }
}
