/*
 * Receives the result of an image ratio lookup for one grid item. On success it queues an
 * ImageRatioRunnable on the item's banner view, handing over the ratio info and the values fixed
 * at construction; onFail changes nothing.
 */
package app.forum.thread;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.utils.ImageRadioUtils;
import com.vivo.base_lib.widget.RoundedImageView;

/**
 * 图片宽高比回调。
 */
public final class ImageRatioCallback implements ImageRadioUtils.OnImageRatioCallback {
    /**
     * 线程网格ViewHolder实例
     */
    public final ThreadGridHolder holder;
    /**
     * 约束集合
     */
    public final ConstraintLayout.LayoutParams constraints;
    /**
     * 线程列表适配器实例
     */
    public final ThreadListAdapter adapter;
    /**
     * 图片位置
     */
    public final int position;

    public ImageRatioCallback(ThreadGridHolder threadGridHolder, ConstraintLayout.LayoutParams constraints, ThreadListAdapter threadListAdapter, int i) {
        this.holder = threadGridHolder;
        this.constraints = constraints;
        this.adapter = threadListAdapter;
        this.position = i;
    }

    @Override
    public final void onFail() {
    }

    @Override
    public final void onSuccess(ImageRadioUtils.ImageRatioInfo imageRatioInfo) {
        ThreadGridHolder holder = this.holder;
        RoundedImageView roundedImageView = holder.banner;
        // View.post runs the runnable on the UI thread through the banner's queue, whatever thread
        // delivered onSuccess.
        roundedImageView.post(new ImageRatioRunnable(imageRatioInfo, this.constraints, holder, this.adapter, this.position, 0));
    }
}
