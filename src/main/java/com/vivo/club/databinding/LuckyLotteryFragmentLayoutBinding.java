/*
 * Holds the single view of lucky_lottery_fragment_layout and the static ways to obtain it. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and LuckyLotteryFragmentLayoutBindingImpl supplies the
 * view through the protected constructor.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView;
import com.vivo.club.R;

/**
 * Binding of lucky_lottery_fragment_layout: the lucky-draw board that LuckyLotteryFragment drives.
 */
public abstract class LuckyLotteryFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LuckyLotteryView luckyLotteryView;


    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0, as the
     * layout observes nothing.
     */
    protected LuckyLotteryFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LuckyLotteryView luckyLotteryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luckyLotteryView = luckyLotteryView;
    }

    @NonNull
    public static LuckyLotteryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LuckyLotteryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LuckyLotteryFragmentLayoutBinding>inflateInternal(inflater, R.layout.lucky_lottery_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LuckyLotteryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LuckyLotteryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LuckyLotteryFragmentLayoutBinding>inflateInternal(inflater, R.layout.lucky_lottery_fragment_layout, null, false, component);
    }

    /**
     * The view must come from lucky_lottery_fragment_layout, since the result is cast to this
     * binding.
     */
    public static LuckyLotteryFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LuckyLotteryFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LuckyLotteryFragmentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.lucky_lottery_fragment_layout);
    }
}
