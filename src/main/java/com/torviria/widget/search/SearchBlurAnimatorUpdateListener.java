/*
 * Maps each frame of a float ValueAnimator onto one visual property of a VSearchView3, selected by
 * a type code from 0 to 11, with a default branch for other codes. Types 1, 3 and 4 fade the
 * toolbar and, when blur is enabled, recolor the blur views from the window background color. Type
 * 2 fades the top search layout. Types 5 to 8 move the end points of the content and button
 * underlines and invalidate the root so it redraws them. Types 9 to 11 and the default fade the
 * search list or its mask, and type 0 changes nothing.
 */
package com.torviria.widget.search;

import android.animation.ValueAnimator;
import android.view.View;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;

import util.ViewInflater;

public final class SearchBlurAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final VSearchView3 searchView;

    public SearchBlurAnimatorUpdateListener(VSearchView3 searchView, int type) {
        this.type = type;
        this.searchView = searchView;
    }

    /**
     * The boolean does not affect the result: this constructor always yields type 0, whose updates
     * change nothing.
     */
    public SearchBlurAnimatorUpdateListener(VSearchView3 searchView, boolean isReverseAnim) {
        this.type = 0;
        this.searchView = searchView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is read as Float once before dispatch, so every type, including 0, needs an
        // animator producing Float values.
        final Float animatedValue = (Float) animation.getAnimatedValue();
        switch (type) {
            case 0:
                // 此类型无需更新
                return;
            case 1: {
                // The value goes unchanged to normal progress and to the blur color, while the
                // toolbar gets its complement, so a value of 0.3 gives a toolbar alpha of 0.7.
                float alpha = animatedValue;
                searchView.onSwitchToNormalProgress(alpha, true);

                if (searchView.mIsBlurEnable) {
                    // 设置模糊背景颜色
                    int color = ViewUtils.withAlpha(alpha, searchView.mWindowBackgroundColor);
                    searchView.setBlurViewsBackgroundColor(color);
                }
                // 标题渐变
                searchView.setToolbarTranslationAlpha(1 - alpha);
                return;
            }
            case 2: {
                float progress = animatedValue;
                // The top search layout's alpha follows the value through
                // ViewUtils.setAlphaClamped.
                ViewUtils.setAlphaClamped(searchView.mTopSearchLayout, progress);
                return;
            }
            case 3: {
                float alpha = animatedValue;
                if (!searchView.isToolbarSearchLayout()) {
                    searchView.setToolbarTranslationAlpha(alpha);
                }
                // The debug message is built only when debug logging is on, so ordinary frames
                // skip the string building.
                if (TorviRiaLog.isDebug) {
                    ViewInflater.logWithValue(new StringBuilder("createTitleAlphaAnimator to search alpha:").append(alpha)
                                    .append(" mNormalMaterialBlurAlpha:").append(searchView.mTopBlurAlpha)
                                    .append(" mActiveBlurViewsBgAlpha:"),
                            searchView.mTopBlurBackgroundAlpha, "vsearchview_6.1.0.2_de");
                }
                // The blur color is driven only when the top blur alpha is positive, fading as 1
                // minus the value. With a zero top blur alpha, the blur views keep their color.
                if (searchView.mTopBlurAlpha > 0.0f && searchView.mIsBlurEnable) {
                    searchView.setBlurViewsBackgroundColor(
                            ViewUtils.withAlpha(1.0f - alpha, searchView.mWindowBackgroundColor));
                }
                return;
            }
            case 4: {
                float alpha = animatedValue;
                if (!searchView.isToolbarSearchLayout()) {
                    searchView.setToolbarTranslationAlpha(alpha);
                }
                if (TorviRiaLog.isDebug) {
                    ViewInflater.logWithValue(new StringBuilder("createTitleAlphaAnimator to normal alpha:").append(alpha)
                                    .append(" mNormalMaterialBlurAlpha:").append(searchView.mTopBlurAlpha)
                                    .append(" mActiveBlurViewsBgAlpha:"),
                            searchView.mTopBlurBackgroundAlpha, "vsearchview_6.1.0.2_de");
                }
                if (searchView.mIsBlurEnable) {
                    float normalBlurAlpha = searchView.mTopBlurAlpha;
                    int color;
                    // There are three cases. Both blur alphas zero gives a color from the value
                    // itself. A positive top blur alpha with a background alpha of exactly 1 gives
                    // 1 minus the value. Any other mix, such as top blur 0.5 with background 0.8,
                    // returns without recoloring.
                    if (normalBlurAlpha == 0.0f && searchView.mTopBlurBackgroundAlpha == 0.0f) {
                        color = ViewUtils.withAlpha(alpha, searchView.mWindowBackgroundColor);
                    } else {
                        if (!(normalBlurAlpha > 0.0f) || searchView.mTopBlurBackgroundAlpha != 1.0f) {
                            return;
                        }
                        color = ViewUtils.withAlpha(1.0f - alpha, searchView.mWindowBackgroundColor);
                    }
                    searchView.setBlurViewsBackgroundColor(color);
                }
                return;
            }
            case 5: {
                float progress = animatedValue;
                float from = searchView.mButtonLineEndX;
                // The content underline's end moves from the button line's end (full length) to
                // the content end. With from 1, to 0.2 and a value of 0.5, the result is 0.6. The
                // invalidate makes the root redraw with the new value.
                searchView.mContentLineCurrentEndX = from - (from - searchView.mContentLineEndX) * progress;
                searchView.mRootLayout.invalidate();
                return;
            }
            case 6: {
                float progress = animatedValue;
                float from = searchView.mButtonLineEndX;
                searchView.mContentLineCurrentEndX = from - (from - searchView.mContentLineEndX) * progress;
                searchView.mRootLayout.invalidate();
                return;
            }
            case 7: {
                float progress = animatedValue;
                float from = searchView.mButtonLineEndX;
                // Same interpolation as cases 5 and 6, for the button underline's start.
                searchView.mButtonLineCurrentStartX = from - (from - searchView.mButtonLineStartX) * progress;
                searchView.mRootLayout.invalidate();
                return;
            }
            case 8: {
                float progress = animatedValue;
                float from = searchView.mButtonLineEndX;
                searchView.mButtonLineCurrentStartX = from - (from - searchView.mButtonLineStartX) * progress;
                searchView.mRootLayout.invalidate();
                return;
            }
            case 9: {
                float alpha = animatedValue;
                // The list mask fades when there is one, otherwise the search list. If neither
                // exists, nothing fades.
                if (searchView.mSearchListMask == null && searchView.mSearchList != null) {
                    searchView.mSearchList.setAlpha(alpha);
                } else if (searchView.mSearchListMask != null) {
                    searchView.mSearchListMask.setAlpha(alpha);
                } else {
                    View searchList = searchView.mSearchList;
                    if (searchList != null) {
                        searchList.setAlpha(alpha);
                    }
                }
                return;
            }
            case 10: {
                float alpha = animatedValue;
                // The list mask comes first here, then the search list.
                View searchContentView = searchView.mSearchListMask;
                if (searchContentView != null) {
                    searchContentView.setAlpha(alpha);
                } else {
                    View searchList = searchView.mSearchList;
                    if (searchList != null) {
                        searchList.setAlpha(alpha);
                    }
                }
                return;
            }
            case 11: {
                float alpha = animatedValue;
                // Unlike types 9 and 10, this branch and the default read mSearchList without a
                // null check, so the list must exist. Type 11 fades it out as the value rises.
                searchView.mSearchList.setAlpha(1.0f - alpha);
                return;
            }
            default: {
                float alpha = animatedValue;
                searchView.mSearchList.setAlpha(alpha);
                return;
            }
        }
    }
}
