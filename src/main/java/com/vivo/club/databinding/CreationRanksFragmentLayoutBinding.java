/*
 * Holds typed references to the views of the creation_ranks_fragment_layout layout and offers
 * static ways to get an instance, either by inflating that layout or by binding a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The forms that take no component supply DataBindingUtil's default one.
 * The class is abstract, so a subclass such as CreationRanksFragmentLayoutBindingImpl supplies the
 * views through the constructor here.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.CustomProgressBar;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public abstract class CreationRanksFragmentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView CreationRanksEmptyTotalView;

    @NonNull
    public final CommonEmptyViewLayoutBinding CreationRanksEmptyView;

    @NonNull
    public final RecyclerView CreationRanksRecy;

    @NonNull
    public final SmartRefreshLayout newCreationRefreshView;

    @NonNull
    public final CardView rankBottomView;

    /**
     * This and the styleNormalRank fields after it use the same view ids that
     * CreationRanksStyleNormalItemLayoutBinding looks up.
     */
    @NonNull
    public final RoundTextView styleNormalRankIdNumTv;

    @NonNull
    public final TextView styleNormalRankNumTv;

    @NonNull
    public final RoundTextView styleNormalRankPostBtn;

    @NonNull
    public final CustomProgressBar styleNormalRankProgressBar;

    @NonNull
    public final RoundedImageView styleNormalRankThumbIv;

    @NonNull
    public final TextView styleNormalRankTitleTv;

    @NonNull
    public final TextView styleNormalRankTrickNumTv;

    public CreationRanksFragmentLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NestedScrollView CreationRanksEmptyTotalView,
        CommonEmptyViewLayoutBinding CreationRanksEmptyView, RecyclerView CreationRanksRecy,
        SmartRefreshLayout newCreationRefreshView, CardView rankBottomView,
        RoundTextView styleNormalRankIdNumTv, TextView styleNormalRankNumTv,
        RoundTextView styleNormalRankPostBtn, CustomProgressBar styleNormalRankProgressBar,
        RoundedImageView styleNormalRankThumbIv, TextView styleNormalRankTitleTv,
        TextView styleNormalRankTrickNumTv) {
        // ViewDataBinding gets the component, the root and the count of observed local fields
        // before any view field is stored. The subclass passes 0 as that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.CreationRanksEmptyTotalView = CreationRanksEmptyTotalView;
        this.CreationRanksEmptyView = CreationRanksEmptyView;
        this.CreationRanksRecy = CreationRanksRecy;
        this.newCreationRefreshView = newCreationRefreshView;
        this.rankBottomView = rankBottomView;
        this.styleNormalRankIdNumTv = styleNormalRankIdNumTv;
        this.styleNormalRankNumTv = styleNormalRankNumTv;
        this.styleNormalRankPostBtn = styleNormalRankPostBtn;
        this.styleNormalRankProgressBar = styleNormalRankProgressBar;
        this.styleNormalRankThumbIv = styleNormalRankThumbIv;
        this.styleNormalRankTitleTv = styleNormalRankTitleTv;
        this.styleNormalRankTrickNumTv = styleNormalRankTrickNumTv;
    }

    @NonNull
    public static CreationRanksFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and delegates to the deprecated overload. That overload
        // inflates with no parent and does not attach, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreationRanksFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // Works like the four-argument form with DataBindingUtil's default component. With
        // attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreationRanksFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // Inflates the fragment layout id and casts the binding that ViewDataBinding returns for
        // it.
        return (CreationRanksFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.creation_ranks_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CreationRanksFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        Object bindingComponent) {
        // A null parent with false means the view takes no layout params from a parent and is not
        // attached.
        return (CreationRanksFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.creation_ranks_fragment_layout, null, false, bindingComponent);
    }

    public static CreationRanksFragmentLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreationRanksFragmentLayoutBinding bind(@NonNull View view,
        Object bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout's id, so the view must come from
        // creation_ranks_fragment_layout for the cast to this type to hold.
        return (CreationRanksFragmentLayoutBinding) bind(bindingComponent, view, R.layout.creation_ranks_fragment_layout);
    }
}
