/*
 * Receives the measured ratio of a thread item's banner image. On success it posts an
 * ImageRatioRunnable2 to the banner view carrying the result, the LinearLayout params, holder,
 * adapter, item position and index 0. On failure nothing changes.
 */
package app.forum.thread;

import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.vivo.base_lib.utils.ImageRadioUtils;

public final class FirstBannerRatioCallback implements ImageRadioUtils.OnImageRatioCallback {
    public final LinearLayout.LayoutParams params;
    public final int position;
    public final ThreadBannerHolder holder;
    public final ThreadListAdapter adapter;

    public FirstBannerRatioCallback(ThreadBannerHolder threadBannerHolder, LinearLayout.LayoutParams layoutParams, ThreadListAdapter threadListAdapter, int i) {
        this.holder = threadBannerHolder;
        this.params = layoutParams;
        this.adapter = threadListAdapter;
        this.position = i;
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSuccess(ImageRadioUtils.ImageRatioInfo imageRatioInfo) {
        Intrinsics.checkNotNullParameter(imageRatioInfo, "result");
        // View.post queues the resize on the UI thread whatever thread this arrives on. A null
        // result fails fast in checkNotNullParameter. Index 0 is the only value that differs from
        // SecondBannerRatioCallback.
        this.holder.banner.post(new ImageRatioRunnable2(imageRatioInfo, this.params, this.holder, this.adapter, this.position, 0));
    }
}
