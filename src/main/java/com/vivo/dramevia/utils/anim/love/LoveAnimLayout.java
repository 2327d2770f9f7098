/*
 * A layout that plays bursts of floating heart images over its own content. playAll and playLove
 * build one LoveGroup per id, add it to holder.animators, and start value animators on each of its
 * particles. onDrawForeground reads every registered group on each frame and draws each particle's
 * bitmap from the particle's current fields, using the shared paint in holder. The view reaches
 * itself and the bitmap only through holder.callback, whose target is this view between attach and
 * detach.
 */
package com.vivo.dramevia.utils.anim.love;

import app.callback.CompositeCallback;
import app.callback.AnimatorHolder;

import anim.AnimTarget;

import loveanim.GroupAnimatorListener;
import loveanim.DelayedPlayTask;
import loveanim.LoveGroup;
import loveanim.LoveParticle;
import loveanim.ParticleUpdateListener;
import loveanim.ParticleEndListener;

import navigation.ActivityNavigator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class LoveAnimLayout extends RelativeLayout implements AnimTarget {
    /**
     * Decoded once when the class loads and shared by every instance. ActivityNavigator.appContext
     * must already be set by then, or this static initializer fails.
     */
    public static final Bitmap LOVE_BITMAP;
    /**
     * Receives this view as its target on attach and loses it on detach. The holder reaches it
     * through AnimTarget casts.
     */
    public final CompositeCallback callback = new CompositeCallback(6);
    /**
     * Keeps the list of active LoveGroups and the Paint that onDrawForeground draws with.
     */
    public final AnimatorHolder holder = new AnimatorHolder(10);

    static {
        Resources res = ActivityNavigator.appContext.getResources();
        LOVE_BITMAP = BitmapFactory.decodeResource(res, 2131231645);
    }

    public LoveAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Links the holder to the callback. playLove and onDrawForeground reach the target view
        // and bitmap only through holder.callback.
        holder.callback = callback;
        // Layouts skip their own draw pass by default. onDrawForeground runs inside that pass, so
        // without this call the hearts would never be painted.
        setWillNotDraw(false);
    }

    /**
     * Plays the first id at once and hands the whole array to a DelayedPlayTask posted 600 ms
     * later with index 0. For example, [3, 5, 7] plays 3 now and queues the task. An empty array
     * does nothing, and a null element throws when it is unboxed.
     */
    public final void playAll(@NonNull Integer[] arrayOfInteger) {
        int i = arrayOfInteger.length;
        if (i > 1) {
            playLove(arrayOfInteger[0]);
            postDelayed(new DelayedPlayTask(this, i, arrayOfInteger, 0), 600L);
        } else if (i > 0) {
            playLove(arrayOfInteger[0]);
        }
    }

    /**
     * Nothing is created when the target view or the bitmap is unavailable, so an early call has
     * no lasting effect.
     */
    public final void playLove(int id) {
        if (holder == null)
            return;
        LoveGroup loveGroup = null;
        if (holder.callback != null && ((AnimTarget) holder.callback).getTargetView() != null) {
            Bitmap bitmap = ((AnimTarget) holder.callback).getBitmap();
            if (bitmap != null) {
                loveGroup = new LoveGroup(Integer.valueOf(id));
                loveGroup.width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // With a 40x36 bitmap, the spread is 180 and the offsets are -20 and -18. These
                // offsets centre each particle's image on its computed point when it is drawn.
                loveGroup.spread = height * 5;
                float f3 = -(loveGroup.width / 2.0F);
                float f4 = -(height / 2.0F);
                for (int i = 0; i < loveGroup.particles.length; i++) {
                    LoveParticle loveParticle = loveGroup.particles[i];
                    loveParticle.offsetX = f3;
                    loveParticle.offsetY = f4;
                }
            }
            if (loveGroup != null) {
                ((ArrayList) holder.animators).add(loveGroup);
                if (holder.callback != null) {
                    View targetView = ((AnimTarget) holder.callback).getTargetView();
                    if (targetView != null) {
                        AnimatorSet animatorSet1 = new AnimatorSet();
                        // The outer set carries the group-level listener, which is given the view,
                        // the holder and this group.
                        animatorSet1.addListener(new GroupAnimatorListener(0, targetView, holder, loveGroup));
                        AnimatorSet animatorSet = null;
                        if (holder.callback != null) {
                            targetView = ((AnimTarget) holder.callback).getTargetView();
                            if (targetView != null) {
                                animatorSet = new AnimatorSet();
                                ArrayList<Integer> arr = new ArrayList<>();
                                int i;
                                for (i = 0; i < loveGroup.particles.length; ++i)
                                    arr.add(i);
                                AnimatorSet[] arrayOfAnimatorSet = new AnimatorSet[loveGroup.particles.length];
                                int j = loveGroup.particles.length;
                                // particles added later start first
                                for (i = 0; i < j; ++i)
                                    loveGroup.particles[i].order = j - 1 - i;
                                for (i = 0, j = loveGroup.particles.length; i < j; ++i) {
                                    LoveParticle loveParticle1 = loveGroup.particles[i];
                                    PropertyValuesHolder propertyValuesHolder6 = PropertyValuesHolder.ofFloat("delay", new float[]{0.0F, 1.0F, 2.0F, 3.0F, 4.0F, 5.0F});
                                    ValueAnimator valueAnimator4 = ValueAnimator.ofPropertyValuesHolder(new PropertyValuesHolder[]{propertyValuesHolder6});
                                    valueAnimator4.setTarget(loveParticle1);
                                    // This first animator only staggers the start of the particle.
                                    // With six particles, particle 5 (order 0) waits 100 ms and
                                    // particle 0 (order 5) waits 1600 ms before its 2100 ms motion
                                    // begins.
                                    long l = (loveParticle1.order * 300L);
                                    valueAnimator4.setDuration(l + 100L);
                                    valueAnimator4.addUpdateListener(new ParticleUpdateListener(loveParticle1, targetView, 0));
                                    // Scale rises in even steps of about 0.3 across six keyframes.
                                    // This animator alone also carries the end listener for the
                                    // particle.
                                    PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat("moveScale", new float[]{0.3939394F, 0.6969697F, 1.0F, 1.2727273F, 1.5757576F, 1.8484849F});
                                    ValueAnimator valueAnimator3 = ValueAnimator.ofPropertyValuesHolder(new PropertyValuesHolder[]{propertyValuesHolder1});
                                    valueAnimator3.setTarget(loveParticle1);
                                    valueAnimator3.setDuration(2100L);
                                    valueAnimator3.addUpdateListener(new ParticleUpdateListener(loveParticle1, targetView, 1));
                                    valueAnimator3.addListener(new ParticleEndListener(loveParticle1, targetView));
                                    // Keyframes sit at fractions 0, 0.2 … 1, so full opacity holds
                                    // until 40% of the motion (840 ms), then drops to 0.3 at the
                                    // end.
                                    PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("moveAlapha", new float[]{1.0F, 1.0F, 1.0F, 0.8F, 0.6F, 0.3F});
                                    ValueAnimator valueAnimator2 = ValueAnimator.ofPropertyValuesHolder(new PropertyValuesHolder[]{propertyValuesHolder2});
                                    valueAnimator2.setTarget(loveParticle1);
                                    valueAnimator2.setDuration(2100L);
                                    valueAnimator2.addUpdateListener(new ParticleUpdateListener(loveParticle1, targetView, 2));
                                    // Alternates between -1 and 1, giving five swings over the
                                    // 2100 ms.
                                    PropertyValuesHolder propertyValuesHolder3 = PropertyValuesHolder.ofFloat("moveMathX", new float[]{-1.0F, 1.0F, -1.0F, 1.0F, -1.0F, 1.0F});
                                    ValueAnimator valueAnimator1 = ValueAnimator.ofPropertyValuesHolder(new PropertyValuesHolder[]{propertyValuesHolder3});
                                    valueAnimator1.setTarget(loveParticle1);
                                    valueAnimator1.setDuration(2100L);
                                    valueAnimator1.addUpdateListener(new ParticleUpdateListener(loveParticle1, targetView, 3));
                                    PropertyValuesHolder propertyValuesHolder5 = PropertyValuesHolder.ofFloat("moveMathY", new float[]{0.0F, 1.1F});
                                    ValueAnimator valueAnimator5 = ValueAnimator.ofPropertyValuesHolder(new PropertyValuesHolder[]{propertyValuesHolder5});
                                    valueAnimator5.setTarget(loveParticle1);
                                    valueAnimator5.setDuration(2100L);
                                    valueAnimator5.addUpdateListener(new ParticleUpdateListener(loveParticle1, targetView, 4));
                                    animatorSet.setInterpolator(new LinearInterpolator());
                                    AnimatorSet animatorSet2 = new AnimatorSet();
                                    // The four motion animators run in parallel, and the combined
                                    // set starts only after the stagger animator ends.
                                    animatorSet2.playTogether(new Animator[]{
                                            valueAnimator3, valueAnimator2, valueAnimator1, valueAnimator5
                                    });
                                    AnimatorSet animatorSet3 = new AnimatorSet();
                                    animatorSet3.playSequentially(new Animator[]{valueAnimator4, animatorSet2});
                                    arrayOfAnimatorSet[i] = animatorSet3;
                                }
                                animatorSet.playTogether(arrayOfAnimatorSet);
                            }
                        }
                        if (animatorSet != null) {
                            animatorSet1.playTogether(new Animator[]{animatorSet});
                            animatorSet1.start();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        callback.target = this;
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        callback.target = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDrawForeground(@NonNull Canvas canvas) {
        super.onDrawForeground(canvas);
        if (holder == null)
            return;
        ArrayList<LoveGroup> arr = new ArrayList<>();
        // Copies the list first and then walks it from the end. The most recently added group is
        // drawn first and the oldest last, so the oldest appears on top.
        arr.addAll((ArrayList) holder.animators);
        int i = arr.size();
        for (int b = 0; b < i; ++b) {
            LoveGroup loveGroup = arr.get(i - 1 - b);
            canvas.save();
            if (loveGroup != null
                    && !com.bumptech.glide.d_2.isNullOrEmptyArray(loveGroup.particles)
                    && ((Integer) loveGroup.id).intValue() > 0
                    && holder.callback != null
                    && ((AnimTarget) holder.callback).getTargetView() != null) {
                View targetView = ((AnimTarget) holder.callback).getTargetView();
                Bitmap bitmap = ((AnimTarget) holder.callback).getBitmap();
                if (bitmap != null) {
                    Rect rect = new Rect();
                    targetView.getLocalVisibleRect(rect);
                    int[] location = new int[2];
                    targetView.getLocationOnScreen(location);
                    targetView.getGlobalVisibleRect(new Rect());
                    // The usable area is the locally visible rect minus padding. For example,
                    // 1080x1920 with no padding gives 1080 and 1920, and nothing is drawn if
                    // either value is 0 or less.
                    int i1 = rect.width() - targetView.getPaddingLeft() - targetView.getPaddingRight();
                    int i2 = rect.height() - targetView.getPaddingTop() - targetView.getPaddingBottom();
                    if (i1 > 0 && i2 > 0) {
                        int b1;
                        for (b1 = 0; b1 < 6; ++b1) {
                            Point position = loveGroup.particles[b1].position;
                            // The anchor is reset on every frame to the horizontal centre and to
                            // the value returned by dpToPx for 145, measured up from the usable
                            // bottom. For a width of 1080, x becomes 540.
                            position.x = i1 / 2;
                            position.y = i2 - com.bumptech.glide.e_2.dpToPx(targetView.getContext(), 145.0F);
                        }
                        if (loveGroup.particles == null) {
                            b1 = 0;
                        } else {
                            b1 = loveGroup.particles.length;
                        }
                        for (int b2 = 0; b2 < b1; ++b2) {
                            LoveParticle loveParticle = loveGroup.particles[b2];
                            int x = loveParticle.position.x;
                            int y = loveParticle.position.y;
                            float offsetX = loveParticle.offsetX;
                            float offsetY = loveParticle.offsetY;
                            float f = loveGroup.width * loveParticle.scale;
                            // The particle's angle field is scaled by π/4 and sent through sin to
                            // sway it sideways by up to one scaled bitmap width. For example,
                            // angle 2 gives π/2, and with width 40 and scale 1.5 the centre moves
                            // from 540 to 600.
                            double angle = loveParticle.angle * 3.141592653589793D / 4.0D;
                            float left = Math.round(Math.sin(angle) * f + x);
                            // Lift raises the particle by a fraction of spread. For example, lift
                            // 0.5 with spread 180 moves it 90 px above the anchor.
                            float top = y - loveGroup.spread * loveParticle.lift;
                            Rect rect1 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            float scale = loveParticle.scale;
                            float f2 = (offsetX + rect1.width()) * scale + left;
                            float f1 = (offsetY + rect1.height()) * scale + top;
                            // Because offsetX is half the width, negated, the scaled image spans
                            // left ± width·scale/2. Using the example above, that is 570 to 630.
                            Rect rect2 = new Rect(Math.round(offsetX * scale + left), Math.round(offsetY * scale + top), Math.round(f2), Math.round(f1));
                            ((Paint) holder.paint).setAlpha(Math.min(Math.round(loveParticle.alpha * 255.0F), 255));
                            canvas.drawBitmap(bitmap, rect1, rect2, (Paint) holder.paint);
                        }
                    }
                }
            }
            // Each save above is matched here, whether or not the group was drawn.
            canvas.restore();
        }
    }

    @Override
    public Bitmap getBitmap() {
        return LOVE_BITMAP;
    }

    @Override
    @NonNull
    public View getTargetView() {
        // Returns this layout itself, so the hearts are positioned and drawn within its own
        // bounds.
        return this;
    }

    @Override
    public final void onDraw(@NonNull Canvas paramCanvas) {
        super.onDraw(paramCanvas);
    }

    @Override
    public final void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
    }

    @Override
    public final void onMeasure(int paramInt1, int paramInt2) {
        super.onMeasure(paramInt1, paramInt2);
    }
}
