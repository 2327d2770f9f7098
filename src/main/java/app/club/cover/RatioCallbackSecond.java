/*
 * Forwards a successful image-ratio lookup for a wide promo card to the UI. The result, layout
 * params, holder, adapter and index are bundled into an ImageRatioCallbackD tagged 2 and posted to
 * the holder's thumbnail view; a failed lookup is dropped.
 */
package app.club.cover;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.utils.ImageRadioUtils;

import feed.ImageRatioCallbackD;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identical to RatioCallbackFirst except that it tags the ImageRatioCallbackD with 2, so the loader
 * can tell this callback apart.
 */
public final class RatioCallbackSecond implements ImageRadioUtils.OnImageRatioCallback {
    public final ConstraintLayout.LayoutParams layout;
    public final PromoCardWideHolder host;
    public final int index;
    public final CuratedFeedAdapter target;

    public RatioCallbackSecond(PromoCardWideHolder promoCardWideHolder, ConstraintLayout.LayoutParams layout, CuratedFeedAdapter curatedFeedAdapter, int index) {
        this.host = promoCardWideHolder;
        this.layout = layout;
        this.target = curatedFeedAdapter;
        this.index = index;
    }

    /**
     * Nothing is posted on failure, so no ImageRatioCallbackD is built for this index.
     */
    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public final void onFail() {
    }

    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public final void onSuccess(ImageRadioUtils.ImageRatioInfo imageRatioInfo) {
        // Throws a NullPointerException naming "result" if null arrives, before anything is
        // posted.
        Intrinsics.checkNotNullParameter(imageRatioInfo, "result");
        PromoCardWideHolder promoCardWideHolder = this.host;
        // View.post defers the update to the UI thread's queue, so it runs after this callback
        // returns.
        promoCardWideHolder.thumbImage.post(new ImageRatioCallbackD(imageRatioInfo, this.layout, promoCardWideHolder, this.target, this.index, 2));
    }
}
