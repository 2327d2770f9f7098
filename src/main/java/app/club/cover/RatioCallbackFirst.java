package app.club.cover;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.utils.ImageRadioUtils;

import feed.ImageRatioCallbackD;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the image ratio for a wide promo card and passes it to an ImageRatioCallbackD tagged 1.
 * The Second and Third callbacks differ only in that tag.
 */
public final class RatioCallbackFirst implements ImageRadioUtils.OnImageRatioCallback {
    public final ConstraintLayout.LayoutParams layout;
    public final PromoCardWideHolder host;
    public final int index;
    public final CuratedFeedAdapter target;

    public RatioCallbackFirst(PromoCardWideHolder promoCardWideHolder, ConstraintLayout.LayoutParams layout, CuratedFeedAdapter curatedFeedAdapter, int index) {
        this.host = promoCardWideHolder;
        this.layout = layout;
        this.target = curatedFeedAdapter;
        this.index = index;
    }

    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public final void onFail() {
    }

    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public final void onSuccess(ImageRadioUtils.ImageRatioInfo imageRatioInfo) {
        Intrinsics.checkNotNullParameter(imageRatioInfo, "result");
        PromoCardWideHolder promoCardWideHolder = this.host;
        // Posting to the thumbnail view runs the loader on that view's UI thread rather than on
        // the callback's thread.
        promoCardWideHolder.thumbImage.post(new ImageRatioCallbackD(imageRatioInfo, this.layout, promoCardWideHolder, this.target, this.index, 1));
    }
}
