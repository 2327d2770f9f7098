/*
 * Takes an image's measured ratio and hands it to a LinearCoverRatioTask posted on the host's
 * thumbnail view, so the task runs on the UI thread through that view's message queue. It matches
 * ImageRatioPostCallback except that it passes 1 instead of 0 as the task's last argument.
 */
package app.club.cover;

import android.widget.LinearLayout;

import com.vivo.base_lib.utils.ImageRadioUtils;

public final class ImageRatioPostAltCallback implements ImageRadioUtils.OnImageRatioCallback {
    public final LinearLayout.LayoutParams layoutParams;
    public final PromoCardSimpleHolder host;
    public final CuratedFeedAdapter target;
    public final int position;

    public ImageRatioPostAltCallback(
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
                        1
                )
        );
    }

    /**
     * A failed ratio lookup posts nothing, so the layout params stay as they are.
     */
    @Override
    public final void onFail() {
    }

}
