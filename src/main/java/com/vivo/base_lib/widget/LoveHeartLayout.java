/*
 * Plays a burst of hearts that float upward. Each batch adds heartCount ImageViews near the bottom
 * centre and animates each one up, sideways and out of sight. While isPlaying is set, a new batch
 * is scheduled 300 ms after the last one. If the view has no size yet, a task is posted to try
 * again. pendingTask holds the last posted task so stop can cancel it; stop and detach also clear
 * every heart on screen.
 */
package com.vivo.base_lib.widget;

import common.AppBarSyncRunnable;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

import app.ui.text.CommonUtils;

public final class LoveHeartLayout extends ViewGroup {

    /**
     * One interpolator and one Random are shared by every heart's size, drift and animation.
     */
    private final AccelerateDecelerateInterpolator interpolator;
    private final Random random;
    private int heartCount;
    private List<? extends Drawable> heartImages;
    private long animDuration;
    private boolean isPlaying;
    /**
     * Each post replaces this reference, so only the most recently posted task can be removed by
     * stop.
     */
    private LoveHeartTask pendingTask;

    public LoveHeartLayout(Context context) {
        super(context);
        this.random = new Random();
        this.interpolator = new AccelerateDecelerateInterpolator();
        // Defaults: one drawable loaded by resource id, three hearts per batch, 900 ms per
        // animation.
        Drawable drawable = getContext().getDrawable(
                2131231645);
        this.heartImages = CommonUtils.singletonList(drawable);
        this.heartCount = 3;
        this.animDuration = 900;
    }

    public LoveHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.random = new Random();
        this.interpolator = new AccelerateDecelerateInterpolator();
        Drawable drawable = getContext().getDrawable(2131231645);
        this.heartImages = CommonUtils.singletonList(drawable);
        this.heartCount = 3;
        this.animDuration = 900;
    }

    public LoveHeartLayout(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        this.random = new Random();
        this.interpolator = new AccelerateDecelerateInterpolator();
        Drawable drawable = getContext().getDrawable(2131231645);
        this.heartImages = CommonUtils.singletonList(drawable);
        this.heartCount = 3;
        this.animDuration = 900;
    }

    /**
     * Public static entry points that forward to the private helpers, so code outside the class
     * can run them for a given layout.
     */
    public static void repeatAnimation(LoveHeartLayout layout) {
        repeatBubbleAnimation(layout);
    }

    public static void removeHeartFrom(LoveHeartLayout layout, ImageView view) {
        removeHeartView(layout, view);
    }

    public static void retryAnimation(LoveHeartLayout layout) {
        retryBubbleAnimation(layout);
    }

    public final int getHeartCount() {
        return this.heartCount;
    }

    public final void setHeartCount(int value) {
        this.heartCount = value;
    }

    public final List<Drawable> getHeartImages() {
        // Returns the stored list itself through an unchecked cast.
        return (List<Drawable>) this.heartImages;
    }

    /**
     * An empty list makes addHeart throw NoSuchElementException at the next batch.
     */
    public final void setHeartImages(List<? extends Drawable> value) {
        this.heartImages = value;
    }

    public final long getAnimDuration() {
        return this.animDuration;
    }


    /**
     * Read when each heart is added, so animations already running keep their old duration.
     */
    public final void setAnimDuration(long value) {
        this.animDuration = value;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    /**
     * Only flips the flag; unlike start and stop, it neither schedules nor cancels a task.
     */
    public final void setPlaying(boolean value) {
        this.isPlaying = value;
    }

    public final void start() {
        // The guard keeps repeated start calls from running two loops at once.
        if (!(this.isPlaying)) {
            this.isPlaying = !this.isPlaying ? true : false;
            this.startBubbleAnimation();
        }
    }

    public final void stop() {
        this.isPlaying = false;
        // The pending batch or retry task is dropped, so a start soon after runs a single loop.
        this.removeCallbacks(this.pendingTask);
        // Hearts still animating are removed at once rather than left to finish.
        this.removeAllViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach keeps a queued task from running on a view that has left the window.
        this.stop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each heart is measured at its exact LayoutParams size of 30 to 49 pixels.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    // Hearts are laid out at the origin in their own size and placed by their x/y values.
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View heart = getChildAt(i);
            heart.layout(0, 0, heart.getMeasuredWidth(), heart.getMeasuredHeight());
        }
    }

    private final void startBubbleAnimation() {
        // A zero width or height means layout has not happened yet, so hearts placed now would be
        // misplaced. This branch is also taken when not playing.
        if (!(this.isPlaying && this.getWidth() != 0 && this.getHeight() != 0)) {
            this.post(this.pendingTask = new LoveHeartTask(this, 1));
        } else {
            int counter = this.heartCount;

            for (int i = 0; i < counter; ++i) {
                this.addHeart();
            }

            // With 900 ms animations and a 300 ms period, about three batches are in flight at
            // once.
            this.postDelayed(this.pendingTask = new LoveHeartTask(this, 0), 300L);
        }

    }

    private static void repeatBubbleAnimation(LoveHeartLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        layout.startBubbleAnimation();
    }

    private static void retryBubbleAnimation(LoveHeartLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        // A retry that arrives after stop does nothing, which ends the loop.
        if (layout.isPlaying) {
            layout.startBubbleAnimation();
        }
    }

    private static void removeHeartView(LoveHeartLayout layout, ImageView heart) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        Intrinsics.checkNotNullParameter(heart, "$heart");
        layout.removeView(heart);
    }

    private final void addHeart() {
        ImageView heart = new ImageView(this.getContext());
        // nextInt(20) returns 0 to 19, giving sizes of 30 to 49 pixels.
        int heartSize = this.random.nextInt(20) + 30;
        android.view.ViewGroup.LayoutParams layoutParams =
                new android.view.ViewGroup.LayoutParams(heartSize, heartSize);
        heart.setLayoutParams(layoutParams);
        List<? extends Drawable> images = this.heartImages;
        kotlin.random.Random randomSource = kotlin.random.Random.Default;
        if (images.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        // The drawable is chosen with Kotlin's default Random, not the random field.
        heart.setImageDrawable(images.get(randomSource.nextInt(images.size())));
        heart.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Integer division: with width 301 and size 35, startX is 150 - 17 = 133, and the heart
        // starts half below the bottom edge.
        float startX = this.getWidth() / 2 - heartSize / 2;
        float startY = this.getHeight() - heartSize / 2;
        heart.setX(startX);
        heart.setY(startY);
        this.addView(heart);
        // Unused draws; they still advance the random generator.
        this.random.nextFloat();
        this.getWidth();
        this.random.nextFloat();
        this.getHeight();
        // The end point drifts up to 20% of the width either way: with width 300, by -60 to +60
        // pixels.
        float randomX = startX + (this.random.nextFloat() - 0.5F) * this.getWidth() * 0.4F;
        // A fixed value, -0.2 times the height: with height 500 the heart ends at y -100, above
        // the top edge.
        float randomY = -this.getHeight() * (0.4F - 0.2F);
        // Rises to (randomX, randomY) while fading out and shrinking to 70%, on a hardware layer;
        // the end action takes the heart out again.
        AppBarSyncRunnable endAction = new AppBarSyncRunnable(14, this, heart);
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(heart);
        animator.setDuration(this.animDuration)
                .setInterpolator(this.interpolator)
                .x(randomX)
                .y(randomY)
                .alpha(0.0F)
                .scaleX(0.7F)
                .scaleY(0.7F)
                .withLayer()
                .withEndAction(endAction)
                .start();
    }
}
