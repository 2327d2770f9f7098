/*
 * On each animation frame, copies the animator's progress value into the view's progress field and
 * has the view recompute its underline colour. Both kind branches do the same thing.
 */
package app.widget.picker;

import android.animation.ValueAnimator;

import com.torviria.widget.timepicker.VUnderlineTextView;

/**
 * 下划线颜色/进度过渡动画监听器
 * <p>
 * 用于 VUnderlineTextView 的 Underline Progress 值动画更新
 */
public final class UnderlineAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final VUnderlineTextView view;
    public final int kind;

    public UnderlineAnimListener(VUnderlineTextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                // The animator must carry a float property named progress. For an unknown name
                // getAnimatedValue returns null, and unboxing that throws NullPointerException.
                float progress = (float) (float) animation.getAnimatedValue("progress");
                VUnderlineTextView vUnderlineTextView = this.view;
                vUnderlineTextView.progress = progress;
                vUnderlineTextView.updateUnderlineColor();
                return;
            default:
                float progress2 = (float) (float) animation.getAnimatedValue("progress");
                VUnderlineTextView vUnderlineTextView2 = this.view;
                vUnderlineTextView2.progress = progress2;
                vUnderlineTextView2.updateUnderlineColor();
                return;
        }
    }
}
