/*
 * Receives the result of an image ratio lookup for a feed card. It hands the resize-and-load work
 * to ImageRatioCallbackD in mode 0, posted on the card's thumbnail view.
 */
package feed;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.club.cover.CuratedFeedAdapter;
import app.club.cover.PromoCardWideHolder;
import kotlin.jvm.internal.Intrinsics;
import com.vivo.base_lib.utils.ImageRadioUtils;

public final class ImageRatioCallbackE implements ImageRadioUtils.OnImageRatioCallback {
    public final PromoCardWideHolder holder;
    public final ConstraintLayout.LayoutParams layoutParams;
    public final CuratedFeedAdapter adapter;
    public final int position;

    public ImageRatioCallbackE(PromoCardWideHolder promoCardWideHolder, ConstraintLayout.LayoutParams layoutParams, CuratedFeedAdapter curatedFeedAdapter, int position) {
        this.holder = promoCardWideHolder;
        this.layoutParams = layoutParams;
        this.adapter = curatedFeedAdapter;
        this.position = position;
    }

    @Override
    public final void onSuccess(ImageRadioUtils.ImageRatioInfo imageRatioInfo) {
        Intrinsics.checkNotNullParameter(imageRatioInfo, "result");
        PromoCardWideHolder promoCardWideHolder = this.holder;
        // View.post queues the task for the view's UI thread, so the thumbnail is resized and
        // loaded there whichever thread calls onSuccess.
        promoCardWideHolder.thumbImage.post(new ImageRatioCallbackD(imageRatioInfo, this.layoutParams, promoCardWideHolder, this.adapter, this.position, 0));
    }

    @Override
    public final void onFail() {
    }
}
