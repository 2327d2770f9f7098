/*
 * Receives the image-ratio result for one holder's cover URL and hands it, together with the
 * holder and the URL, to a RunnableDispatcher posted on coverImage, so the work runs on that
 * view's UI-thread queue. Failures are ignored, which leaves the cover as it was.
 */
package app.club.creation;

import app.dispatch.RunnableDispatcher;

import com.vivo.base_lib.utils.ImageRadioUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CreationImageCallback implements ImageRadioUtils.OnImageRatioCallback {
    public final CreationViewHolder holder;
    public final String url;

    public CreationImageCallback(CreationViewHolder creationViewHolder, String str) {
        this.holder = creationViewHolder;
        this.url = str;
    }

    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public final void onFail() {
    }

    @Override // com.vivo.base_lib.utils.ImageRadioUtils.OnImageRatioCallback
    public final void onSuccess(ImageRadioUtils.ImageRatioInfo result) {
        Intrinsics.checkNotNullParameter(result, "result");
        CreationViewHolder creationViewHolder = this.holder;
        creationViewHolder.coverImage.post(new RunnableDispatcher(creationViewHolder, result, this.url, 4));
    }
}
