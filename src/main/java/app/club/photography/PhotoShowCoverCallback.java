/*
 * Receives an exhibition cover's ratio and posts a RunnableDispatcher with selector 6 onto the
 * cover view, carrying the holder, ratio and URL. Entrance covers use selector 5 instead. A failed
 * lookup does nothing.
 */
package app.club.photography;

import app.dispatch.RunnableDispatcher;

import com.vivo.base_lib.utils.ImageRadioUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 影展封面比例回调，获取比例成功后投递到封面视图处理
 */
public final class PhotoShowCoverCallback implements ImageRadioUtils.OnImageRatioCallback {
    public final PhotoShowViewHolder holder;
    public final String url;

    public PhotoShowCoverCallback(PhotoShowViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override public void onFail() {
    }

    @Override public void onSuccess(ImageRadioUtils.ImageRatioInfo result) {
        Intrinsics.checkNotNullParameter(result, "result");
        holder.cover.post(new RunnableDispatcher(this.holder, result, this.url, 6));
    }
}
