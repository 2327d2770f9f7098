/*
 * Forwards each frame of a ValueAnimator to one target object. The frame value becomes a scrim
 * alpha, a zoom, a progress, a scroll position, an alpha, or tab-indicator geometry.
 * onAnimationUpdate switches on the type fixed at construction and casts target to the class that
 * case expects, so a target of another class fails on the first frame. Type 8 reads four named
 * values instead of the single animated value, so its animator needs PropertyValuesHolders named
 * FADE, FADE_REVERSE, SCALE and SCALE_REVERSE. Without them the Integer or Float unboxing of a
 * null value throws NullPointerException.
 */
package app.animation;

import tabs.util.TabIndicatorController;

import util.ViewInflater;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.widget.ListPopupWindow;

import com.google.android.material.tabs.TabLayout;
import com.torviria.widget.components.progress.VProgressBar;
import com.torviria.widget.pageindicator.VPageIndicatorImp;
import com.torviria.widget.sidenavigation.vslidecoordinatorlayout.appbar.VivoCollapsingToolbarLayout;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;
import com.torviria.widget.vcoordinatorlayout.VCollapsingToolbarLayout;
import com.vivo.dramevia.widget.coordinatorLayout.CustomCoordinatorLayout;
import com.vivo.rxui.view.sideview.AlphaAnimImageView;

import app.popup.VListPopupWindow;

/**
 * A single listener for many targets, chosen by type. Types 0, 2, 4, 6 and 11 expect Integer
 * values; types 1, 3, 7 and 9 expect Float values. Any other value type throws
 * ClassCastException. The material collapsing toolbar's scrim and bottom sheet's shape
 * interpolation that the shrinker had merged in (types 5 and 10) are left out: nothing here creates
 * them, the served library animates those itself.
 */
public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    /**
     * Picks the case in onAnimationUpdate; any code without its own case, 11 included, reaches the
     * default branch and is treated as a VCollapsingToolbarLayout.
     */
    public final int type;

    public AnimatorUpdater(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                ((VivoCollapsingToolbarLayout) this.target).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 1:
                ((CustomCoordinatorLayout) this.target).setZoom(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 2:
                ((VProgressBar) this.target).setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 3:
                // floatValue is the tab scale being animated, while animatedFraction runs from 0
                // to 1 over the animation, whatever the value range is.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float animatedFraction = valueAnimator.getAnimatedFraction();
                TabIndicatorController tabIndicatorController = (TabIndicatorController) this.target;
                // Tab width is recomputed every frame as the inner width split evenly by tab
                // count, e.g. 1080 measured, 40 padding per side, 4 tabs gives 250.0; the division
                // is float, so zero tabs gives Infinity or NaN rather than an exception.
                tabIndicatorController.tabWidth = (float) (tabIndicatorController.tabLayout.getMeasuredWidth()
                        - tabIndicatorController.tabLayout.getPaddingStart()
                        - tabIndicatorController.tabLayout.getPaddingEnd())
                        / tabIndicatorController.tabLayout.getTabCount();
                float scale;
                // While pressed the indicator scales with the animated value itself; otherwise it
                // grows from 0.95 to about 1.0 with the fraction, e.g. fraction 0.5 gives 0.975.
                if (tabIndicatorController.pressed) {
                    scale = floatValue;
                } else {
                    scale = animatedFraction * 0.050000012f + 0.95f;
                }
                // The int cast truncates, e.g. width 200 at scale 0.975 gives 195.
                int indicatorWidth = (int) (tabIndicatorController.indicatorWidth * scale);
                int indicatorHeight = (int) (tabIndicatorController.indicatorHeight * scale);
                // Tab slot counted from the other side in right-to-left layouts.
                float slot = tabIndicatorController.rtl
                        ? tabIndicatorController.tabLayout.getTabCount() - 1 - tabIndicatorController.position
                        : tabIndicatorController.position;
                float tabWidth = tabIndicatorController.tabWidth;
                // Horizontal center of the slot, e.g. width 250 and slot 2 give 125 + 500 = 625.
                int centerX = (int) (tabWidth / 2.0f + slot * tabWidth);
                int centerY = tabIndicatorController.tabLayout.getHeight() / 2;
                Rect rect = tabIndicatorController.indicatorBounds;
                // Halves are integer-divided, so an odd size loses a pixel: 195 gives 97 and
                // bounds 528 to 722, 194 wide.
                int halfWidth = indicatorWidth / 2;
                int halfHeight = indicatorHeight / 2;
                rect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                // indicatorBounds is one shared Rect that each frame overwrites before handing it
                // to the tab layout.
                tabIndicatorController.tabLayout.setSegmentIndicatorBounds(tabIndicatorController.indicatorBounds);
                // The tab scale takes the raw animated value even when not pressed, unlike the
                // indicator size above.
                tabIndicatorController.tabLayout.setSegmentTabScale(floatValue, tabIndicatorController.position);
                return;
            case 4:
                ((VTabLayoutInternal) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 6:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 7:
                ((AlphaAnimImageView) this.target).currentAlpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                return;
            case 8:
                int fadeColor = ((Integer) valueAnimator.getAnimatedValue("FADE")).intValue();
                VPageIndicatorImp vPageIndicatorImp = (VPageIndicatorImp) this.target;
                vPageIndicatorImp.mFadeColor = fadeColor;
                vPageIndicatorImp.mFadeReverseColor = ((Integer) valueAnimator.getAnimatedValue("FADE_REVERSE")).intValue();
                vPageIndicatorImp.mScaleRadius = ((Float) valueAnimator.getAnimatedValue("SCALE")).floatValue();
                vPageIndicatorImp.mIntentScaleRadius = ((Float) valueAnimator.getAnimatedValue("SCALE_REVERSE")).floatValue();
                // Redraws only after all four fields are set, so one frame never mixes old and new
                // values.
                vPageIndicatorImp.invalidate();
                if (VPageIndicatorImp.DEBUG) {
                    StringBuilder builder = new StringBuilder("mScaleValueAnimator, onAnimationUpdate, mFadeColor = ");
                    ViewInflater.appendInt(vPageIndicatorImp.mFadeColor, builder, ", mFadeReverseColor = ");
                    ViewInflater.appendInt(vPageIndicatorImp.mFadeReverseColor, builder, ", mScaleRadius = ");
                    ViewInflater.appendAndLog(builder.append(vPageIndicatorImp.mScaleRadius).append(", mScaleReverseRadius = "), vPageIndicatorImp.mIntentScaleRadius, "vpageindicator_6.0.2.2");
                    return;
                }
                return;
            case 9:
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ListPopupWindow vListPopupWindow = (VListPopupWindow) this.target;
                // Without an anchor view the frame is dropped; the popup itself is not faded.
                if (vListPopupWindow.getAnchorView() != null) {
                    vListPopupWindow.getAnchorView().setAlpha(alpha);
                    return;
                }
                return;
            default:
                ((VCollapsingToolbarLayout) this.target).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
        }
    }
}
