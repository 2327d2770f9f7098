/*
 * A SideView for the content pane whose show, drag-preparation and message hooks only log. Its
 * available width comes from the most recent priority delegate of its parent side view.
 */
package com.vivo.rxui.view.sideview;

import logging.Logger2;

import layout.delegate.LayoutDelegate;

public class ContentSideView extends SideView{

    public void setParentSideView(SideView parentSideView) {
        this.parentSideView = parentSideView;
    }

    @Override
    public final void showSide() {

    }

    @Override
    public final void prepareDrag() {
        Logger2.logInfo("ContentSideView", "isInit:false");
    }

    @Override
    public final void handleMsg() {
        if (isInAnimMove()) {
            Logger2.logWarn("ContentSideView", "handleMsg is inAnim!");
            return;
        }
        Logger2.logWarn("ContentSideView", "is not initSide!");
    }

    @Override
    public int getAvailableWidth() {
        // parentSideView must be set first. The second item's value is rounded, e.g. 359.6 becomes
        // 360; with no delegate yet, SideViewDefaults.defaultWidth is used.
        LayoutDelegate priorityDelegate = parentSideView.getRecentPriorityDelegate();
        return priorityDelegate != null ? Math.round(priorityDelegate.getSecondItem().getValue()) : SideViewDefaults.defaultWidth;
    }
}
