package com.torviria.widget.sidenavigation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.ImageButton;
import android.widget.Toolbar;

/**
 * The side navigation's toolbar base: the platform Toolbar, which keeps its navigation button
 * (navButtonView) reachable, can hide that button and the action menu, and spaces the action
 * buttons.
 */
public class VToolbarInter extends Toolbar {
    /** The navigation button, once a navigation icon is set; null before. */
    public View navButtonView;

    public VToolbarInter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        super.setNavigationIcon(icon);
        this.navButtonView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ImageButton && icon != null && ((ImageButton) child).getDrawable() == icon) {
                this.navButtonView = child;
            }
        }
    }

    /** Whether view is a shown child of this toolbar, so that it takes part in the layout. */
    public boolean shouldLayout(View view) {
        return view != null && view.getParent() == this && view.getVisibility() != View.GONE;
    }

    public void setNavigationIconVisible(boolean visible) {
        if (this.navButtonView != null) {
            this.navButtonView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setActionMenuViewVisible(boolean visible) {
        ActionMenuView menuView = findActionMenuView();
        if (menuView != null) {
            menuView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Puts margin on both sides of each action button. */
    public void setActionButtonMargin(int margin) {
        ActionMenuView menuView = findActionMenuView();
        if (menuView == null) {
            return;
        }
        for (int i = 0; i < menuView.getChildCount(); i++) {
            ViewGroup.LayoutParams params = menuView.getChildAt(i).getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMarginStart(margin);
                ((ViewGroup.MarginLayoutParams) params).setMarginEnd(margin);
            }
        }
    }

    private ActionMenuView findActionMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ActionMenuView) {
                return (ActionMenuView) getChildAt(i);
            }
        }
        return null;
    }
}
