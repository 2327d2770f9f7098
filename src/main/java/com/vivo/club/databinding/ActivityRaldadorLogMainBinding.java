/*
 * Declares the typed view handles for the raldaDor log screen and the static entry points that
 * create them. A caller either inflates a new view tree or binds one that already exists. Both
 * routes go through ViewDataBinding with the same layout constant, and the result is cast to this
 * type; the concrete subclass fills the final fields through the constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take the
 * component explicitly.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;

/**
 * Abstract binding for the raldaDor log layout. Every field is final and is set once by the generated
 * subclass.
 */
public abstract class ActivityRaldadorLogMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout main;
    /**
     * raldaDorLogEmptyView and raldaDorLogTitleView are bindings of included layouts, not views. Reach
     * their children through them.
     */
    @NonNull
    public final CommonEmptyViewLayoutBinding raldaDorLogEmptyView;
    /**
     * Text view on the log screen; it is a plain view, unlike the two included-layout bindings.
     */
    @NonNull
    public final TextView raldaDorLogMoreTv;
    @NonNull
    public final RecyclerView raldaDorLogRecy;
    @NonNull
    public final SmartRefreshLayout raldaDorLogRefreshView;
    @NonNull
    public final CommonTitleLayoutBinding raldaDorLogTitleView;
    @NonNull
    public final TextView raldaDorTopMyCoinNumTv;
    @NonNull
    public final TextView raldaDorTopMyCoinTv;
    @NonNull
    public final LinearLayout raldaDorTopMyCoinView;

    /**
     * Stores each handle exactly as given, with no null checks. Callers must pass arguments in
     * this order: three TextViews share a type, so swapping two of them still compiles but wires
     * the wrong view to the field.
     */
    public ActivityRaldadorLogMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout main
            , CommonEmptyViewLayoutBinding raldaDorLogEmptyView
            , TextView raldaDorLogMoreTv
            , RecyclerView raldaDorLogRecy
            , SmartRefreshLayout raldaDorLogRefreshView
            , CommonTitleLayoutBinding raldaDorLogTitleView
            , TextView raldaDorTopMyCoinNumTv
            , TextView raldaDorTopMyCoinTv
            , LinearLayout raldaDorTopMyCoinView
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.raldaDorLogEmptyView = raldaDorLogEmptyView;
        this.raldaDorLogMoreTv = raldaDorLogMoreTv;
        this.raldaDorLogRecy = raldaDorLogRecy;
        this.raldaDorLogRefreshView = raldaDorLogRefreshView;
        this.raldaDorLogTitleView = raldaDorLogTitleView;
        this.raldaDorTopMyCoinNumTv = raldaDorTopMyCoinNumTv;
        this.raldaDorTopMyCoinTv = raldaDorTopMyCoinTv;
        this.raldaDorTopMyCoinView = raldaDorTopMyCoinView;
    }


    @NonNull
    public static ActivityRaldadorLogMainBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRaldadorLogMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from the layout this constant identifies. Both
        // inflate paths use the same constant, so all three must stay identical.
        return (ActivityRaldadorLogMainBinding) bind(bindingComponent, view, 2131558471);
    }

    @NonNull
    public static ActivityRaldadorLogMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRaldadorLogMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the root is detached and ignores
        // any layout params it would take from a parent.
        return (ActivityRaldadorLogMainBinding) ViewDataBinding.inflateInternal(inflater, 2131558471, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRaldadorLogMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing a parent lets the root take layout params from it. With attachToParent true, the
        // root is also added to that parent.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRaldadorLogMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityRaldadorLogMainBinding) ViewDataBinding.inflateInternal(inflater, 2131558471, viewGroup, attachToParent, bindingComponent);
    }
}
