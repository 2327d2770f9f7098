package com.torviria.widget.commonlayout;

/**
 * Marker type with no methods. VCoordinatorLayout.findTargetView requires the adapter of its
 * target pager to implement it.
 */
public interface IVCommonLayoutViewpagerSwitchBlurCallback {
}
