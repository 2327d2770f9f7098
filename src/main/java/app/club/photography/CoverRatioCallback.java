/*
 * Receives the measured ratio of an entrance cover image and posts a RunnableDispatcher (selector
 * 5), carrying the holder, the ratio and the URL, onto the cover view. The work therefore runs on
 * that view's UI thread.
 */
package app.club.photography;

import app.dispatch.RunnableDispatcher;

import com.vivo.base_lib.utils.ImageRadioUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CoverRatioCallback implements ImageRadioUtils.OnImageRatioCallback {
    public final EntranceViewHolder holder;

    public final String url;

    public CoverRatioCallback(EntranceViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override public void onFail() {
    }

    @Override public void onSuccess(ImageRadioUtils.ImageRatioInfo result) {
        Intrinsics.checkNotNullParameter(result, "result");
        holder.cover.post(new RunnableDispatcher(this.holder, result, this.url, 5));
    }
}
