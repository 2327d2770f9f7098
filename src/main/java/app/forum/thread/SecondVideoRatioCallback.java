/*
 * Receives an image ratio for a video thread item and posts an ImageBindTask to the holder's
 * banner with the result, the ConstraintLayout params held in the view field, the holder, adapter,
 * position and index 1.
 */
package app.forum.thread;

import kotlin.jvm.internal.Intrinsics;

import com.vivo.base_lib.utils.ImageRadioUtils;

public final class SecondVideoRatioCallback implements ImageRadioUtils.OnImageRatioCallback {
    public final androidx.constraintlayout.widget.ConstraintLayout.LayoutParams view;
    public final int position;
    public final ThreadVideoHolder holder;
    public final ThreadListAdapter adapter;

    public SecondVideoRatioCallback(ThreadVideoHolder threadVideoHolder, androidx.constraintlayout.widget.ConstraintLayout.LayoutParams view, ThreadListAdapter threadListAdapter, int i) {
        this.holder = threadVideoHolder;
        this.view = view;
        this.adapter = threadListAdapter;
        this.position = i;
    }

    @Override
    public void onSuccess(ImageRadioUtils.ImageRatioInfo imageRatioInfo) {
        Intrinsics.checkNotNullParameter(imageRatioInfo, "result");
        // The bind is deferred to the UI thread via View.post, and checkNotNullParameter throws on
        // a null result before it is queued.
        this.holder.banner.post(new ImageBindTask(imageRatioInfo, this.view, this.holder, this.adapter, this.position, 1));
    }

    @Override
    public void onFail() {
    }
}
