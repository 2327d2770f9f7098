/*
 * Receives an image ratio for a grid thread item and posts an ImageRatioRunnable to the grid
 * holder's banner with the result, the ConstraintLayout params held in the view field, the holder,
 * adapter, position and index 1. Failure is ignored.
 */
package app.forum.thread;

import kotlin.jvm.internal.Intrinsics;

import com.vivo.base_lib.utils.ImageRadioUtils;

public final class GridRatioCallback implements ImageRadioUtils.OnImageRatioCallback {
    public final androidx.constraintlayout.widget.ConstraintLayout.LayoutParams view;
    public final int position;
    public final ThreadGridHolder holder;
    public final ThreadListAdapter adapter;

    public GridRatioCallback(ThreadGridHolder threadGridHolder, androidx.constraintlayout.widget.ConstraintLayout.LayoutParams view, ThreadListAdapter threadListAdapter, int i) {
        this.holder = threadGridHolder;
        this.view = view;
        this.adapter = threadListAdapter;
        this.position = i;
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSuccess(ImageRadioUtils.ImageRatioInfo imageRatioInfo) {
        Intrinsics.checkNotNullParameter(imageRatioInfo, "result");
        // View.post defers the resize to the UI thread; checkNotNullParameter throws on a null
        // result before anything is queued.
        this.holder.banner.post(new ImageRatioRunnable(imageRatioInfo, this.view, this.holder, this.adapter, this.position, 1));
    }
}
