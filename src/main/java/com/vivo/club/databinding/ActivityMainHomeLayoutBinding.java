/*
 * Gives typed access to the views of one layout. Each public final field holds one view from that
 * layout. The static bind methods wrap a view tree that already exists, and the inflate methods
 * create a new one. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Every path therefore ends in ViewDataBinding.bind or inflateInternal with the same fixed layout
 * id, and the concrete subclass finds the views and hands them to the constructor.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vivo.base_lib.widget.FixedAreaTranslateImgView;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundLinearLayout;

/**
 * Abstract, so a subclass has to locate the 18 views and pass them in; code that uses the binding
 * only reads the fields.
 */
public abstract class ActivityMainHomeLayoutBinding extends ViewDataBinding {
    public final FixedAreaTranslateImgView mainBottHomeNameIv;
    public final LinearLayout mainBottHomeNorHomeView;
    public final RoundConstraintLayout mainBottHomeTopView;
    public final ImageView mainBottNorHomeIconIv;
    public final TextView mainBottNorHomeNameTv;
    public final ImageView mainBottOfficialIconIv;
    public final TextView mainBottOfficialNameTv;
    public final LinearLayout mainBottTabHomeBtnView;
    public final ImageView mainBottTabMineIconIv;
    public final TextView mainBottTabMineNameTv;
    public final LinearLayout mainBottTabMineView;
    public final LinearLayout mainBottTabOfficialBtnView;
    public final LinearLayout mainBottTabPushView;
    public final ImageView mainBottTabRaldaDorIconIv;
    public final TextView mainBottTabRaldaDorNameTv;
    public final LinearLayout mainBottTabRaldaDorView;
    public final RoundLinearLayout mainBottTotalView;
    public final FrameLayout mainHomeFrameView;

    /**
     * The result of ViewDataBinding.bind is cast to this type, so the cast only holds when the
     * view came from the layout with this id.
     */
    @Deprecated
    public static ActivityMainHomeLayoutBinding bind(View view, Object bindingComponent) {
        return (ActivityMainHomeLayoutBinding) bind(bindingComponent, view, 2131558455);
    }

    /**
     * The default component stays null unless the app has set one with
     * DataBindingUtil.setDefaultComponent; a null component is passed on as it is.
     */
    public static ActivityMainHomeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false, so the root comes back detached and
     * its layout params are not built from any container; the caller must add getRoot() to a
     * parent itself.
     */
    @Deprecated
    public static ActivityMainHomeLayoutBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ActivityMainHomeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558455, null, false, bindingComponent);
    }

    public static ActivityMainHomeLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the inflated root becomes a child of viewGroup; when it is
     * false, a non-null viewGroup only supplies the root's layout params.
     */
    @Deprecated
    public static ActivityMainHomeLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ActivityMainHomeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558455, viewGroup, attachToParent, bindingComponent);
    }

    public static ActivityMainHomeLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each view argument is stored as given, with no null check. localFieldCount goes to the base
     * class, which uses it as the number of observed fields; the subclass passes 0.
     */
    public ActivityMainHomeLayoutBinding(Object bindingComponent, View view, int localFieldCount, FixedAreaTranslateImgView mainBottHomeNameIv, LinearLayout mainBottHomeNorHomeView, RoundConstraintLayout mainBottHomeTopView, ImageView mainBottNorHomeIconIv, TextView mainBottNorHomeNameTv, ImageView mainBottOfficialIconIv, TextView mainBottOfficialNameTv, LinearLayout mainBottTabHomeBtnView, ImageView mainBottTabMineIconIv, TextView mainBottTabMineNameTv, LinearLayout mainBottTabMineView, LinearLayout mainBottTabOfficialBtnView, LinearLayout mainBottTabPushView, ImageView mainBottTabRaldaDorIconIv, TextView mainBottTabRaldaDorNameTv, LinearLayout mainBottTabRaldaDorView, RoundLinearLayout mainBottTotalView, FrameLayout mainHomeFrameView) {
        super(bindingComponent, view, localFieldCount);
        this.mainBottHomeNameIv = mainBottHomeNameIv;
        this.mainBottHomeNorHomeView = mainBottHomeNorHomeView;
        this.mainBottHomeTopView = mainBottHomeTopView;
        this.mainBottNorHomeIconIv = mainBottNorHomeIconIv;
        this.mainBottNorHomeNameTv = mainBottNorHomeNameTv;
        this.mainBottOfficialIconIv = mainBottOfficialIconIv;
        this.mainBottOfficialNameTv = mainBottOfficialNameTv;
        this.mainBottTabHomeBtnView = mainBottTabHomeBtnView;
        this.mainBottTabMineIconIv = mainBottTabMineIconIv;
        this.mainBottTabMineNameTv = mainBottTabMineNameTv;
        this.mainBottTabMineView = mainBottTabMineView;
        this.mainBottTabOfficialBtnView = mainBottTabOfficialBtnView;
        this.mainBottTabPushView = mainBottTabPushView;
        this.mainBottTabRaldaDorIconIv = mainBottTabRaldaDorIconIv;
        this.mainBottTabRaldaDorNameTv = mainBottTabRaldaDorNameTv;
        this.mainBottTabRaldaDorView = mainBottTabRaldaDorView;
        this.mainBottTotalView = mainBottTotalView;
        this.mainHomeFrameView = mainHomeFrameView;
    }
}
