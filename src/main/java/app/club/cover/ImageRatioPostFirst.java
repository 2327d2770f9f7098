/*
 * Waits for an image ratio lookup and, on success, queues a ThreadCoverRatioTask on the item view,
 * passing the captured layout params, adapter, position and a fixed 0; a failed lookup does
 * nothing.
 */
package app.club.cover;

import com.vivo.base_lib.utils.ImageRadioUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageRatioPostFirst implements ImageRadioUtils.OnImageRatioCallback {
    public final PromoCardCompactHolder listHolder;
    public final ConstraintLayout.LayoutParams container;
    public final CuratedFeedAdapter host;
    public final int position;

    public ImageRatioPostFirst(PromoCardCompactHolder imageBeanHolder, ConstraintLayout.LayoutParams container, CuratedFeedAdapter curatedFeedAdapter, int position) {
        this.listHolder = imageBeanHolder;
        this.container = container;
        this.host = curatedFeedAdapter;
        this.position = position;
    }

    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public final void onFail() {
    }

    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public final void onSuccess(ImageRadioUtils.ImageRatioInfo imageRatioInfo) {
        // View.post defers the task to the view's UI thread queue; ImageRatioPostSecond differs
        // only by passing 1 here.
        this.listHolder.itemView.post(new ThreadCoverRatioTask(imageRatioInfo, this.container, this.listHolder, this.host, this.position, 0));
    }
}
