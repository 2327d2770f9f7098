/*
 * Applies animator frames to one of two targets chosen by the constructor: the search view's list
 * top padding, or a badge's scale and alpha.
 */
package com.torviria.widget.search;

import android.animation.ValueAnimator;

import app.badge.BadgeDrawable;
import com.torviria.core.utils.ViewUtils;

public final class SearchValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    // type: 0=searchList, 1=badge
    public final int type;
    /**
     * Holds a VSearchView3 for type 0 and a BadgeDrawable for type 1; onAnimationUpdate casts it
     * according to type.
     */
    public final Object target;
    public final int padding;

    public SearchValueAnimatorUpdateListener(final VSearchView3 vSearchView, final int padding) {
        type = 0;
        this.target = vSearchView;
        this.padding = padding;
    }

    public SearchValueAnimatorUpdateListener(final BadgeDrawable badgeDrawable) {
        this.type = 1;
        this.target = badgeDrawable;
        this.padding = 0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if(type == 0) {
            final var factor = (float) animation.getAnimatedValue();
            // Padding shrinks from full to zero as the value rises. With padding 40 and a value of
            // 0.25, the top padding becomes 40 - 10 = 30, with the product truncated to int.
            int paddingTop = padding - (int) (factor * padding);
            ViewUtils.setPaddingTop(paddingTop, ((VSearchView3) target).mSearchList);
        } else {
            // The badge animator must carry float property values named alpha and scale.
            final var alpha = (float) animation.getAnimatedValue("alpha");
            final var scale = (float) animation.getAnimatedValue("scale");
            final BadgeDrawable badgeDrawable = (BadgeDrawable) target;
            badgeDrawable.setScale(scale);
            badgeDrawable.setAlphaFraction(alpha);
        }
    }
}
