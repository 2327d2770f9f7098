/*
 * Prepares an image view around an animation, with the behaviour chosen by mode. The start hook
 * always loads imageResId into the view. Mode 0 also makes the view visible at the start and fully
 * transparent at the end. Other modes make it fully opaque at the start and do nothing extra at
 * the end.
 */
package com.vivo.dramevia.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

public final class ImageAnimatorListener extends AnimatorListenerAdapter {
    // 0: shows the image on start and makes it transparent on end; otherwise makes it opaque on start
    public final int mode;
    public final ImageView imageView;
    public final int imageResId;

    public ImageAnimatorListener(ImageView imageView, int imageResId, int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.imageResId = imageResId;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animator);
                // Visibility stays VISIBLE and the view keeps its layout space; mode 0's start
                // hook does not set alpha back.
                this.imageView.setAlpha(0.0f);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationStart(animation);
                ImageView imageView = this.imageView;
                imageView.setImageResource(this.imageResId);
                imageView.setVisibility(View.VISIBLE);
                break;
            default:
                super.onAnimationStart(animation);
                ImageView imageView2 = this.imageView;
                // Alpha is set first, so a view left transparent earlier shows again along with
                // the new image.
                imageView2.setAlpha(1.0f);
                imageView2.setImageResource(this.imageResId);
                break;
        }
    }
}
