/*
 * Declares typed references to the views of one layout and the static ways to obtain them. Each
 * bind or inflate overload without a component fills in DataBindingUtil's default component and
 * falls through to a deprecated overload. That overload calls into ViewDataBinding with a fixed id
 * constant and casts the result. Every path uses the same id, so all of them agree on the layout.
 * The constructor only stores what it is handed, so the subclass decides which view lands in each
 * field.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundEditext;
import com.vivo.base_lib.widget.RoundTextView;

public abstract class ActivityHomeSearchMainBinding extends ViewDataBinding {
	public final ImageView homeSearchBackIv;
	public final RoundTextView homeSearchBtn;
	public final ImageView homeSearchClearBtn;
	/**
	 * Holds the binding of an included layout rather than a plain view. It is null when the
	 * subclass found no view in that slot.
	 */
	public final HomeBestThreadViewLayoutBinding homeSearchClubView;
	public final RecyclerView homeSearchForyouRecy;
	public final LinearLayout homeSearchForyouView;
	public final ImageView homeSearchHistoryDeteIv;
	public final RecyclerView homeSearchHistoryRecy;
	public final LinearLayout homeSearchHistoryView;
	public final HomeBestHotConverstionViewLayoutBinding homeSearchHotConverView;
	public final RoundEditext homeSearchInput;
	public final ViewFlipper homeSearchInputHintScorll;
	public final ConstraintLayout homeSearchView;
	public final ImageView homeSearchiv;
	public final ConstraintLayout main;
	public static ActivityHomeSearchMainBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityHomeSearchMainBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityHomeSearchMainBinding bind(View view, Object component) {
		// The cast throws ClassCastException if the library returns a binding of a different class
		// for this view.
		return (ActivityHomeSearchMainBinding)bind(component, view, 2131558450);
	}

	public static ActivityHomeSearchMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
		return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityHomeSearchMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
		// With attachToRoot true, the inflated root is added to parent. A parent given alone only
		// supplies the layout parameters for the root.
		return (ActivityHomeSearchMainBinding)inflateInternal(inflater, 2131558450, parent, attachToRoot, component);
	}

	@Deprecated
	public static ActivityHomeSearchMainBinding inflate(LayoutInflater inflater, Object component) {
		// No parent is given, so the root comes back detached and its layout attributes have no
		// parent from which to build layout parameters.
		return (ActivityHomeSearchMainBinding)inflateInternal(inflater, 2131558450, null, false, component);
	}

	public ActivityHomeSearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView homeSearchBackIv, RoundTextView homeSearchBtn, ImageView homeSearchClearBtn, HomeBestThreadViewLayoutBinding homeSearchClubView, RecyclerView homeSearchForyouRecy, LinearLayout homeSearchForyouView, ImageView homeSearchHistoryDeteIv, RecyclerView homeSearchHistoryRecy, LinearLayout homeSearchHistoryView, HomeBestHotConverstionViewLayoutBinding homeSearchHotConverView, RoundEditext homeSearchInput, ViewFlipper homeSearchInputHintScorll, ConstraintLayout homeSearchView, ImageView homeSearchiv, ConstraintLayout main) {
		// _localFieldCount is the number of observable fields the binding tracks. The subclass
		// shown passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.homeSearchBackIv = homeSearchBackIv;
		this.homeSearchBtn = homeSearchBtn;
		this.homeSearchClearBtn = homeSearchClearBtn;
		this.homeSearchClubView = homeSearchClubView;
		this.homeSearchForyouRecy = homeSearchForyouRecy;
		this.homeSearchForyouView = homeSearchForyouView;
		this.homeSearchHistoryDeteIv = homeSearchHistoryDeteIv;
		this.homeSearchHistoryRecy = homeSearchHistoryRecy;
		this.homeSearchHistoryView = homeSearchHistoryView;
		this.homeSearchHotConverView = homeSearchHotConverView;
		this.homeSearchInput = homeSearchInput;
		this.homeSearchInputHintScorll = homeSearchInputHintScorll;
		this.homeSearchView = homeSearchView;
		this.homeSearchiv = homeSearchiv;
		this.main = main;
	}
}
