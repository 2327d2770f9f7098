/*
 * Routes each frame of a float ValueAnimator to one of three targets, chosen by type. Type 0 fades
 * a SearchEditTextHelper's content view. Type 1 passes the value to
 * SearchRightButtonHelper.updateTranslationX. Any other type moves one edge of a VPageIndicatorImp
 * and redraws it. The target and reverse flag are fixed at construction and read on every frame.
 * The target must be the class its type expects, and the animator must yield Float values, or the
 * casts throw.
 */
package com.torviria.widget.search.helper.child;

import android.animation.ValueAnimator;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.pageindicator.VPageIndicatorImp;

import outline.LogOutline;

public final class SearchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects the branch in onAnimationUpdate: 0 and 1 are handled explicitly, and every other
     * value takes the page indicator branch.
     */
    public final int type;
    public final boolean reverse;
    public final Object target;

    public SearchAnimatorUpdateListener(Object target, boolean reverse, int mType) {
        type = mType;
        this.target = target;
        this.reverse = reverse;
    }

    /**
     * Fixed to type 0 with reverse false, so frames fade the content view out.
     */
    public SearchAnimatorUpdateListener(SearchEditTextHelper target) {
        type = 0;
        this.target = target;
        this.reverse = false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress;
        switch (type) {
            case 0: {
                progress = (float) animation.getAnimatedValue();
                if (TorviRiaLog.DEBUG) {
                    LogOutline.logFloat("SearchRightButtonWidthAnim：progress=", progress,
                            "vsearchview_6.1.0.2_VSearchView3SearchIconHelper");
                }
                SearchEditTextHelper helper = (SearchEditTextHelper) target;
                // A forward run inverts the value. For example, an animated value of 0.25 with
                // reverse false gives alpha 0.75.
                if (!reverse) {
                    progress = 1.0F - progress;
                }
                if (helper.hasContentView()) {
                    helper.contentView.setAlpha(progress);
                }
                break;
            }

            case 1:
                progress = (float) animation.getAnimatedValue();
                if (TorviRiaLog.DEBUG) {
                    LogOutline.logFloat("SearchRightButtonTranslationXAnim：progress=", progress,
                            "vsearchview_6.1.0.2_VSearchViewRightButtonHelper");
                }
                ((SearchRightButtonHelper)target).updateTranslationX(progress, reverse);
                break;

            default:
                VPageIndicatorImp imp = (VPageIndicatorImp) target;
                float rectValue = (float) animation.getAnimatedValue();
                // The edge moved is chosen by the indicator's direction XOR reverse. For example,
                // mIsReverseDirection true with reverse false updates mMoveEndPos, and both true
                // updates mMoveStartPos.
                if (imp.mIsReverseDirection ? !reverse : reverse) {
                    imp.mMoveEndPos = rectValue;
                } else {
                    imp.mMoveStartPos = rectValue;
                }
                // Positions are only fields, so the indicator has to be invalidated for the new
                // edge to be drawn.
                imp.invalidate();
                if (VPageIndicatorImp.DEBUG) {
                    LogOutline.appendFloatAndLog(new StringBuilder("createWormAnimator, onAnimationUpdate, rectValue = ")
                            .append(rectValue).append(", isWormRightSide = ").append(imp.mIsReverseDirection)
                            .append(", isReverse = ").append(reverse).append(", mWormRectStart = ")
                            .append(imp.mMoveStartPos).append(", mWormRectEnd = "), imp.mMoveEndPos,
                            "vpageindicator_6.0.2.2");
                }
                break;
        }
    }
}
