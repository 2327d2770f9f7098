/*
 * Holds typed references to the views of one layout, plus static bind and inflate entry points.
 * Overloads without a component supply DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads call ViewDataBinding with one fixed id shared by every
 * path and cast the result to this type. The constructor stores exactly what it receives, and the
 * subclass's slot order decides which view reaches which field.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundEditext;
import com.vivo.base_lib.widget.RoundTextView;

public abstract class ActivityHotConverDetailSearchMainBinding extends ViewDataBinding {
	/**
	 * Holds the binding of an included layout, not a view. It is null when the subclass finds
	 * nothing in that slot.
	 */
	public final CommonEmptyViewLayoutBinding emptyView;
	public final ImageView hotConverDetailSearchBackIv;
	public final RoundTextView hotConverDetailSearchBtn;
	public final ImageView hotConverDetailSearchClearBtn;
	public final RoundEditext hotConverDetailSearchInput;
	public final RecyclerView hotConverDetailSearchRecy;
	public final SmartRefreshLayout hotConverDetailSearchRefresh;
	public final ConstraintLayout hotConverDetailSearchView;
	public final ImageView hotConverDetailSearchiv;
	public final ConstraintLayout main;
	public static ActivityHotConverDetailSearchMainBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityHotConverDetailSearchMainBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityHotConverDetailSearchMainBinding bind(View view, Object component) {
		// bind works on a view hierarchy that already exists. The cast throws ClassCastException
		// if the library returns a binding of a different class.
		return (ActivityHotConverDetailSearchMainBinding)bind(component, view, 2131558451);
	}

	public static ActivityHotConverDetailSearchMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
		return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityHotConverDetailSearchMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
		// With attachToRoot true, the root is added to parent. A parent given alone only supplies
		// the layout parameters for the root.
		return (ActivityHotConverDetailSearchMainBinding)inflateInternal(inflater, 2131558451, parent, attachToRoot, component);
	}

	@Deprecated
	public static ActivityHotConverDetailSearchMainBinding inflate(LayoutInflater inflater, Object component) {
		// Behaves like the overload above with no parent and no attach, so the root comes back
		// detached.
		return (ActivityHotConverDetailSearchMainBinding)inflateInternal(inflater, 2131558451, null, false, component);
	}

	public ActivityHotConverDetailSearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyViewLayoutBinding emptyView, ImageView hotConverDetailSearchBackIv, RoundTextView hotConverDetailSearchBtn, ImageView hotConverDetailSearchClearBtn, RoundEditext hotConverDetailSearchInput, RecyclerView hotConverDetailSearchRecy, SmartRefreshLayout hotConverDetailSearchRefresh, ConstraintLayout hotConverDetailSearchView, ImageView hotConverDetailSearchiv, ConstraintLayout main) {
		// The subclass passes 0 here, so no observable fields are tracked.
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyView = emptyView;
		this.hotConverDetailSearchBackIv = hotConverDetailSearchBackIv;
		this.hotConverDetailSearchBtn = hotConverDetailSearchBtn;
		this.hotConverDetailSearchClearBtn = hotConverDetailSearchClearBtn;
		this.hotConverDetailSearchInput = hotConverDetailSearchInput;
		this.hotConverDetailSearchRecy = hotConverDetailSearchRecy;
		this.hotConverDetailSearchRefresh = hotConverDetailSearchRefresh;
		this.hotConverDetailSearchView = hotConverDetailSearchView;
		this.hotConverDetailSearchiv = hotConverDetailSearchiv;
		this.main = main;
	}
}
