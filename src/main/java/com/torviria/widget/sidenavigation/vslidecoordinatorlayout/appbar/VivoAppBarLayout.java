package com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar of the side navigation's sliding coordinator layout: material's AppBarLayout,
 * moved by a {@link Behavior} (the scroll behaviors of this package extend it) that a layout
 * names.
 */
public class VivoAppBarLayout extends AppBarLayout {

    public VivoAppBarLayout(Context context) {
        super(context);
    }

    public VivoAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the bar by the nested scrolls of the content below it. */
    public static class Behavior extends AppBarLayout.BaseBehavior<VivoAppBarLayout> {

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
