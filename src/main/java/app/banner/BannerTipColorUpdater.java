/*
 * Listener for an alpha animation on a VBannerTipText that keeps the text's mColorSpan field
 * pointing at the span applied in the latest frame. The colour is read from mCurrentLinkColor on
 * every frame, so a change to that field during the animation shows from the next frame. The mode
 * selects a switch branch, but all four branches run identical steps, so the outcome does not
 * depend on mode.
 */
package app.banner;

import android.animation.ValueAnimator;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.torviria.widget.bannertip.VBannerTipText;

/**
 * On each animation frame, builds a new ForegroundColorSpan from the text's current link colour at
 * the current alpha, stores it in text.mColorSpan, and sets it over start to end.
 */
public final class BannerTipColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The constructor takes start (i), then end (i2), then mode last; swapping these int arguments
     * silently changes the range or the branch.
     */
    public final int mode;
    public final int end;
    public final Spannable spannable;
    public final int start;
    public final VBannerTipText text;

    public BannerTipColorUpdater(VBannerTipText vBannerTipText, Spannable spannable, int i, int i2, int i3) {
        this.mode = i3;
        this.text = vBannerTipText;
        this.spannable = spannable;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        switch (this.mode) {
            case 0:
                // The animator must carry a value named "alpha" that holds a Float; a value of any
                // other type makes the cast throw ClassCastException.
                Object alphaValue = anim.getAnimatedValue("alpha");
                VBannerTipText tipText = this.text;
                tipText.mColorSpan = new ForegroundColorSpan(VBannerTipText.withAlpha(tipText, tipText.mCurrentLinkColor, (Float) alphaValue));
                // Inclusive-inclusive flags make characters inserted at either boundary take the
                // colour too. Start and end must lie within the spannable's bounds.
                this.spannable.setSpan(this.text.mColorSpan, this.start, this.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return;
            case 1:
                Object alphaValue2 = anim.getAnimatedValue("alpha");
                VBannerTipText tipText2 = this.text;
                tipText2.mColorSpan = new ForegroundColorSpan(VBannerTipText.withAlpha(tipText2, tipText2.mCurrentLinkColor, (Float) alphaValue2));
                this.spannable.setSpan(this.text.mColorSpan, this.start, this.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return;
            case 2:
                Object alphaValue3 = anim.getAnimatedValue("alpha");
                VBannerTipText tipText3 = this.text;
                tipText3.mColorSpan = new ForegroundColorSpan(VBannerTipText.withAlpha(tipText3, tipText3.mCurrentLinkColor, (Float) alphaValue3));
                this.spannable.setSpan(this.text.mColorSpan, this.start, this.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return;
            // Every mode above 2, and any negative mode, runs these same steps.
            default:
                Object alphaValue4 = anim.getAnimatedValue("alpha");
                VBannerTipText tipText4 = this.text;
                tipText4.mColorSpan = new ForegroundColorSpan(VBannerTipText.withAlpha(tipText4, tipText4.mCurrentLinkColor, (Float) alphaValue4));
                this.spannable.setSpan(this.text.mColorSpan, this.start, this.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return;
        }
    }
}
