/*
 * Receives an image ratio for a video thread item and posts an ImageBindTask to the holder's
 * banner with the result, the ConstraintLayout params held in the view field, the holder, adapter,
 * position and index 3.
 */
package app.forum.thread;

import kotlin.jvm.internal.Intrinsics;

import com.vivo.base_lib.utils.ImageRadioUtils;

public final class FourthVideoRatioCallback implements ImageRadioUtils.OnImageRatioCallback {
    public final androidx.constraintlayout.widget.ConstraintLayout.LayoutParams view;
    public final int position;
    public final ThreadVideoHolder holder;
    public final ThreadListAdapter adapter;

    public FourthVideoRatioCallback(ThreadVideoHolder threadVideoHolder, androidx.constraintlayout.widget.ConstraintLayout.LayoutParams view, ThreadListAdapter threadListAdapter, int i) {
        this.holder = threadVideoHolder;
        this.view = view;
        this.adapter = threadListAdapter;
        this.position = i;
    }

    @Override
    public void onSuccess(ImageRadioUtils.ImageRatioInfo imageRatioInfo) {
        Intrinsics.checkNotNullParameter(imageRatioInfo, "result");
        // The bind runs later on the UI thread through View.post; a null result throws in
        // checkNotNullParameter first. Only the index 3 sets this apart from the first, second and
        // third video callbacks.
        this.holder.banner.post(new ImageBindTask(imageRatioInfo, this.view, this.holder, this.adapter, this.position, 3));
    }

    @Override
    public void onFail() {
    }
}
