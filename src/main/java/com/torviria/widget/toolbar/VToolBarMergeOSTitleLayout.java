/*
 * Deprecated title bar that wraps a VToolbar. onFinishInflate creates the toolbar, adds it as the
 * first child and completes its setup, and most other methods forward to it, so they need
 * onFinishInflate to have run first. Menu clicks come back through this view's onMenuItemClick and
 * go on to the last listener stored. BbkTitleView button ids are translated by
 * convertTitleButtonId before reaching the toolbar. The subtitle text is kept here so it can be
 * shown again after being hidden.
 */
package com.torviria.widget.toolbar;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.OnMenuItemClickListener;

import com.vivo.common.BbkTitleView;
import com.vivo.common.animation.HoldingLayout;

import widget.MenuItemImpl;

/**
 * 导航控件按钮样式
 */
@Deprecated
public class VToolBarMergeOSTitleLayout extends LinearLayout implements OnMenuItemClickListener {
    /**
     * Right-icon ids taken from BbkTitleView. getMenuIndex1View and getMenuPopupView use them as
     * view ids to find toolbar children.
     */
    public static final int rightIconFirst = BbkTitleView.RIGHT_ICON_FIRST;
    public static final int rightIconSecond = BbkTitleView.RIGHT_ICON_SEC;

    protected VToolBarMergeOSTitleLayout() {
        super(null);

    }


    /**
     * Last text passed to setSubtitle. It is kept even while hidden, so
     * setSubTitleViewVisible(true) can put it back.
     */
    public CharSequence subtitle;

    public VToolbar toolbar;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        toolbar = new VToolbar(getContext(), null);
        // Index 0 places the toolbar before any children inflated from XML. Because the toolbar is
        // made in code rather than inflated, its onFinishInflate is called by hand on the next
        // line.
        addView(toolbar, 0, layoutParams);
        toolbar.onFinishInflate();

    }

    public void setTitleDividerVisibility(boolean visibility) {
        toolbar.setTitleDividerVisibility(visibility);
    }

    @android.annotation.SuppressLint("RestrictedApi")
    public void setMenuItemClickListener(OnMenuItemClickListener listener) {
        // The listener is only stored. The toolbar always calls back into onMenuItemClick(), which forwards to
        // it, so the listener can be replaced later without touching the toolbar.
        this.menuItemClickListener = listener;
        toolbar.setMenuItemClickListener(this);
    }

    public void setNavigationOnClickListener(final View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    // 将BbkTitleView的按钮类型映射为VToolbar的导航图标类型，其他值原样返回
    public static int convertTitleButtonId(int id) {
        if (id == BbkTitleView.TITLE_BTN_BACK) {
            return 3859;
        } else if (id == BbkTitleView.TITLE_BTN_CREATE) {
            return 3857;
        } else if (id == BbkTitleView.TITLE_BTN_NEW) {
            return 3874;
        } else if (id == BbkTitleView.TITLE_BTN_NORMAL) {
            return 0;
        }
        return id;
    }

    /**
     * Callers may pass BbkTitleView button ids here; they are translated before they reach the
     * toolbar.
     */
    public void setNavigationIcon(int iconId) {
        toolbar.setNavigationIcon(convertTitleButtonId(iconId));
    }

    public void setEditMode(boolean edit) {
        toolbar.setEditMode(edit);
    }

    public VToolbar getVToolbar() {
        return toolbar;
    }

    public com.vivo.common.BbkTitleView getBbkTitleView() {
        return null;
    }

    public HoldingLayout getHoldingLayout() {
        return null;
    }

    public void setHoldingLayoutInterceptEnabled(boolean isEnabled) {
        // Returns early unless getOSTitleType() reports 4081. getHoldingLayout() is dereferenced
        // only past that check, so a subclass reporting that type must return a non-null
        // HoldingLayout.
        if (getOSTitleType() != 4081) return;
        getHoldingLayout().setInterceptEnabled(isEnabled);
    }

    @android.annotation.SuppressLint("RestrictedApi")
    public View getLeftButton() {
        return toolbar.getLeftButton();
    }

    @android.annotation.SuppressLint("RestrictedApi")
    public View getRightButton() {
        return toolbar.getRightButton();
    }

    public void setLeftButtonText(CharSequence text) {

        toolbar.setLeftButtonText(text);
    }

    public void setRightButtonText(CharSequence text) {

        toolbar.setRightButtonText(text);
    }

    @android.annotation.SuppressLint("RestrictedApi")
    public android.widget.TextView getTitleView() {
        return toolbar.getTitleTextView();
    }

    @android.annotation.SuppressLint("RestrictedApi")

    public View getNavigationView() {
        return toolbar.getNavButtonView();
    }

    public float getRomVersion() {
        return 0.0f;
    }

    public View getMenuPopupView() {
        return toolbar.getViewById(rightIconSecond);
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    @android.annotation.SuppressLint("RestrictedApi")
    public android.widget.TextView getCenterTitleView() {
        return toolbar.getCenterTitleView();
    }

    public void setSubTitleViewVisible(boolean visible) {

        // Hiding sends null to the toolbar but leaves the subtitle field as it is, so showing
        // again restores the last text set. Before any setSubtitle call, showing passes null.
        toolbar.setSubtitle(visible ? subtitle : null);
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        toolbar.setSubtitle(subtitle);
    }

    public void setCenterTitleText(CharSequence text) {
        toolbar.setCenterTitleText(text);
    }

    public View getMenuIndex1View() {
        return toolbar.getViewById(rightIconFirst);
    }

    public View getMenuIndex0View() {
        return toolbar.getViewById(65361);
    }


    public int getOSTitleType() {
        return 0;
    }

    public OnMenuItemClickListener menuItemClickListener;


    @Override
    public final boolean onMenuItemClick(MenuItemImpl item) {
        // Returns false, meaning not handled, when no listener has been stored.
        if (menuItemClickListener == null) return false;
        return menuItemClickListener.onMenuItemClick(item);
    }



    public View getPopupView() {
        return toolbar.getViewById(65521);
    }
}
