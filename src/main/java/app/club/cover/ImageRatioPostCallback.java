/*
 * Forwards a successful image ratio lookup to a LinearCoverRatioTask posted onto the host holder's
 * thumbnail view, so the task runs on the UI thread whatever thread delivered the result. It
 * passes 0 as the task's last argument, where ImageRatioPostAltCallback passes 1.
 */
package app.club.cover;

import android.widget.LinearLayout;

import com.vivo.base_lib.utils.ImageRadioUtils;

public final class ImageRatioPostCallback implements ImageRadioUtils.OnImageRatioCallback {
    public final LinearLayout.LayoutParams layoutParams;
    public final PromoCardSimpleHolder host;
    public final CuratedFeedAdapter target;
    public final int position;

    public ImageRatioPostCallback(
            PromoCardSimpleHolder host,
            LinearLayout.LayoutParams layoutParams,
            CuratedFeedAdapter target,
            int position
    ) {
        this.host = host;
        this.layoutParams = layoutParams;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onSuccess(ImageRadioUtils.ImageRatioInfo result) {
        host.thumbImage.post(
                new LinearCoverRatioTask(
                        result,
                        layoutParams,
                        host,
                        target,
                        position,
                        0
                )
        );
    }

    /**
     * There is no fallback on failure: the thumbnail keeps its current layout params.
     */
    @Override
    public final void onFail() {
    }

}
