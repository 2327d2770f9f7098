/*
 * Turns integer values into animated parts that are drawn over a RelativeLayout, with the view
 * itself acting as the BitmapSource that supplies the target view and a shared placeholder bitmap.
 * The animState holder keeps the list of parts in primary and a DelegatingBitmapSource in
 * secondary. That source's delegate points at this view only between attach and detach.
 * startAnimation creates a part, appends it to the list and chains three phases into one
 * AnimatorSet: a pop-in scale, a staggered per-piece movement and a fade with an upward shift.
 * playSequence starts the first value at once and posts a DelayedPlayTask to play the rest.
 */
package com.vivo.dramevia.widget.cobi;

import resource.AnimatedPart;

import app.media.TypedHolder;

import callbacks.CobiAnimatorListener;
import callbacks.DelayedPlayTask;

import app.animation.listeners.AnimatedViewInvalidator;
import app.animation.listeners.BitmapSource;
import app.animation.listeners.DelegatingBitmapSource;
import app.animation.listeners.ValueViewInvalidator;
import navigation.ActivityNavigator;

import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.e_2;

import java.util.ArrayList;

public class CobiAnimLayout extends RelativeLayout implements BitmapSource {
    /**
     * Decoded once when the class loads, through the application context, so every instance
     * returns this same Bitmap from getBitmap.
     */
    public static final Bitmap placeholderBitmap = BitmapFactory.decodeResource(ActivityNavigator.appContext.getResources(), 2131231651);
    /**
     * Its delegate is set in onAttachedToWindow and cleared in onDetachedFromWindow, and every
     * phase of startAnimation reads its source through this holder.
     */
    public final DelegatingBitmapSource attachHolder = new DelegatingBitmapSource();
    public final TypedHolder animState;

    @Override // app.animation.listeners.BitmapSource
    public android.view.View getTargetView() {
        return this;
    }

    @Override // app.animation.listeners.BitmapSource
    public android.graphics.Bitmap getBitmap() {
        return placeholderBitmap;
    }

    public CobiAnimLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedHolder holder = new TypedHolder(27);
        // secondary is re-read as the BitmapSource before each animation phase, and primary is
        // cast to the list that receives each new part.
        holder.secondary = this.attachHolder;
        this.animState = holder;
        // A RelativeLayout is a ViewGroup, which skips onDraw by default, so this flag must be
        // cleared for onDraw to be called.
        this.setWillNotDraw(false);
    }

    @Override
    public final void onAttachedToWindow() {
        this.attachHolder.delegate = this;
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing the delegate drops the holder's reference to this view after it leaves the
        // window.
        this.attachHolder.delegate = null;
        super.onDetachedFromWindow();
    }

    /**
     * Builds a part for value and adds it to the part list (animState.primary). It then plays, in order, a pop-in
     * scale, the staggered piece movement, and a fade with an upward shift. It returns early when
     * no source, target view or bitmap is available.
     */
    public final void startAnimation(int value) {
        TypedHolder state = this.animState;
        if (state == null) {
            return;
        }
        Integer boxedValue = value;
        BitmapSource source = (BitmapSource) state.secondary;
        Bitmap bitmap;
        TypedHolder part;
        // A part is created only when the source, its target view and its bitmap are all
        // available, and otherwise the call ends with nothing added.
        if (source != null && source.getTargetView() != null && (bitmap = source.getBitmap()) != null) {
            part = new TypedHolder(boxedValue);
            bitmap.getWidth();
            bitmap.getHeight();
        } else {
            part = null;
        }
        if (part == null) {
            return;
        }
        ((ArrayList) state.primary).add(part);
        BitmapSource listenerSource = (BitmapSource) state.secondary;
        if (listenerSource == null) {
            return;
        }
        View targetView = listenerSource.getTargetView();
        if (targetView == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // The listener gets the target view, the state and the new part, and is attached to the
        // outer set that wraps all three phases.
        animatorSet.addListener(new CobiAnimatorListener(1, targetView, state, part));

        // pop-in scale of the whole part
        BitmapSource scaleSource = (BitmapSource) state.secondary;
        ValueAnimator scaleAnimator = null;
        View scaleView;
        if (scaleSource != null && (scaleView = scaleSource.getTargetView()) != null) {
            // The five keyframes sit at fractions 0, 0.25, 0.5, 0.75 and 1 of the 500 ms, so the
            // scale overshoots to 1.5, dips to 0.8, rises to 1.2 and settles at 1.
            scaleAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("animScale", 0.0f, 1.5f, 0.8f, 1.2f, 1.0f));
            scaleAnimator.setTarget(part);
            scaleAnimator.setDuration(500L);
            scaleAnimator.addUpdateListener(new AnimatedViewInvalidator(0, part, scaleView));
        }
        // A return here comes after the part was added to the list, so the part stays there
        // without any animator being started.
        if (scaleAnimator == null) {
            return;
        }

        // staggered movement of the single pieces
        BitmapSource partsSource = (BitmapSource) state.secondary;
        AnimatorSet partsSet = null;
        View partsView;
        if (partsSource != null && (partsView = partsSource.getTargetView()) != null) {
            partsSet = new AnimatorSet();
            ArrayList<Integer> arrayList = new ArrayList<>();
            AnimatedPart[] pieces = (AnimatedPart[]) part.secondary;
            for (int i = 0; i < pieces.length; i++) {
                arrayList.add(Integer.valueOf(i));
            }
            AnimatorSet[] pieceSets = new AnimatorSet[pieces.length];
            int length = pieces.length;
            for (int i = 0; i < length; i++) {
                // Orders are reversed against the array index: with 4 pieces, piece 0 gets order 3
                // and piece 3 gets order 0.
                pieces[i].order = length - 1 - i;
            }
            for (int i = 0; i < pieces.length; i++) {
                AnimatedPart piece = pieces[i];
                ValueAnimator delayAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("delay", 0.0f, 1.0f));
                delayAnimator.setTarget(piece);
                // The delay animator is what produces the stagger. With 4 pieces, piece 3 waits 50
                // ms and piece 0 waits 350 ms, so the last piece in the array moves first.
                delayAnimator.setDuration(piece.order * 100 + 50);
                delayAnimator.addUpdateListener(new ValueViewInvalidator(piece, partsView, 0));
                ValueAnimator moveAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("moveScale", 1.0f, 0.5f));
                moveAnimator.setTarget(piece);
                moveAnimator.setDuration(800L);
                moveAnimator.addUpdateListener(new ValueViewInvalidator(piece, partsView, 1));
                ValueAnimator transAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("transScale", 0.0f, 1.0f));
                transAnimator.setTarget(piece);
                transAnimator.setDuration(500L);
                transAnimator.addUpdateListener(new ValueViewInvalidator(piece, partsView, 2));
                AnimatorSet moveSet = new AnimatorSet();
                // The move (800 ms) and translation (500 ms) start together, so each piece
                // finishes 800 ms after its delay ends.
                moveSet.playTogether(moveAnimator, transAnimator);
                AnimatorSet pieceSet = new AnimatorSet();
                pieceSet.playSequentially(delayAnimator, moveSet);
                pieceSets[i] = pieceSet;
            }
            // All piece sets start at the same moment. For n pieces this phase lasts
            // (n-1)*100+50+800 ms, which is 1150 ms for 4 pieces.
            partsSet.playTogether(pieceSets);
        }
        if (partsSet == null) {
            return;
        }

        // final fade and upward translation
        BitmapSource fadeSource = (BitmapSource) state.secondary;
        AnimatorSet fadeSet = null;
        View fadeView;
        if (fadeSource != null && (fadeView = fadeSource.getTargetView()) != null) {
            fadeSet = new AnimatorSet();
            // Alpha climbs to 0.99 by the midpoint of the 400 ms and reaches 1 at the end.
            ValueAnimator alphaAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("value_alpha", 0.0f, 0.99f, 1.0f));
            alphaAnimator.setTarget(part);
            alphaAnimator.setDuration(400L);
            alphaAnimator.addUpdateListener(new AnimatedViewInvalidator(1, part, fadeView));
            float distance = e_2.dpToPx(fadeView.getContext(), 40.0f);
            // The translation runs from 10% to 80% of the value e_2.dpToPx returns for 40. For a
            // result of 120, that is round(12)=12 to round(96)=96.
            int start = Math.round(0.1f * distance);
            int end = Math.round(distance * 0.8f);
            ValueAnimator translateAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("value_translate", start, end));
            translateAnimator.setTarget(part);
            translateAnimator.setDuration(500L);
            translateAnimator.addUpdateListener(new AnimatedViewInvalidator(2, part, fadeView));
            fadeSet.playTogether(alphaAnimator, translateAnimator);
        }
        if (fadeSet != null) {
            // The phases run strictly one after another: scale, then pieces, then fade. The fade
            // is left out when no target view exists at that point.
            animatorSet.playSequentially(scaleAnimator, partsSet, fadeSet);
        } else {
            animatorSet.playSequentially(scaleAnimator, partsSet);
        }
        animatorSet.start();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * A value arriving later in the array is played about 600 ms after the one before it. With 3
     * values, values[0] starts now and a task holding index 1 is posted for 600 ms later. A single
     * value plays at once, and an empty array does nothing.
     */
    public final void playSequence(Integer[] values) {
        int count = values.length;
        if (count > 1) {
            this.startAnimation(values[0]);
            this.postDelayed(new DelayedPlayTask(this, count, values, 1), 600L);
        } else if (count > 0) {
            this.startAnimation(values[0]);
        }
    }
}
