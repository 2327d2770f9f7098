/*
 * Receives the result of a banner image ratio request. On success it posts an AppBarSyncRunnable
 * to the holder's cover image view, so that work runs on the main thread through the view's
 * message queue. The computed ratio itself is not passed on; only the holder and the URL reach the
 * runnable.
 */
package club.dorrilia.ui;

import com.vivo.base_lib.utils.ImageRadioUtils;

import kotlin.jvm.internal.Intrinsics;

import common.AppBarSyncRunnable;

public final class BannerImageCallback implements ImageRadioUtils.OnImageRatioCallback {
    public final WorkBannerHolder holder;
    public final String imageUrl;

    public BannerImageCallback(WorkBannerHolder holder, String imageUrl) {
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public final void onSuccess(ImageRadioUtils.ImageRatioInfo result) {
        Intrinsics.checkNotNullParameter(result, "result");
        WorkBannerHolder holder = this.holder;
        holder.coverImage.post(new AppBarSyncRunnable(6, holder, this.imageUrl));
    }

    /**
     * Failure does nothing, so no task is posted for the cover.
     */
    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public final void onFail() {
    }
}
