/*
 * Carries the state and refresh callbacks shared by the classic header and footer: view fields a
 * subclass fills in (each may stay null, since every use checks it), the kernel handed over in
 * onInitialized, and the colours from setPrimaryColors. While the user pulls, onMoving feeds the
 * drag percentage to the circular progress; on release, onStartAnimator swaps the arrow for that
 * indicator, and onFinish hides the indicators and returns finishDuration. A background colour set
 * before onInitialized is stored and requested from the kernel once the kernel arrives.
 */
package com.torviria.widget.smartrefresh.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.delegate.TypedDelegate;
import refresh.RefreshComponent;
import refresh.RefreshLayout;
import refresh.constant.SpinnerBehavior;

import com.torviria.widget.components.progress.VProgressBar;
import com.torviria.widget.smartrefresh.circularprogress.VCircularProgress;

/**
 * Base of the classic pull-to-refresh header and footer: a title and subtitle, an arrow that
 * turns while pulling and a progress indicator shown in its place while refreshing or loading.
 * The subclass inflates its layout and sets the view fields; the texts per state are its own.
 */
public abstract class ClassicsAbstract<T extends ClassicsAbstract<?>> extends RelativeLayout implements RefreshComponent {

    public TextView titleText;
    public TextView subtitleText;
    public ImageView arrowView;
    public VProgressBar progressBar;
    public VCircularProgress circularProgress;
    public RelativeLayout contentLayout;
    /**
     * Null until onInitialized; setPrimaryColors skips the kernel call before then.
     */
    public TypedDelegate refreshKernel;
    /**
     * The first SpinnerBehavior constant, which getSpinnerStyle returns until something assigns
     * another.
     */
    public SpinnerBehavior spinnerStyle = SpinnerBehavior.VALUES[0];
    /**
     * Milliseconds that onFinish returns.
     */
    public int finishDuration = 500;
    public int classicsStyle;
    public int backgroundColor;
    /**
     * Records that setPrimaryColors received at least one colour, so onInitialized can replay
     * backgroundColor to a kernel that arrives later.
     */
    public boolean primaryColorSet;

    public ClassicsAbstract(Context context) {
        super(context);
    }

    public abstract void setNoMoreDataText(String noMoreDataText);

    public abstract void setTextPulling(String pullingText);

    public abstract void setTextLoading(String loadingText);

    public abstract void setTextRelease(String releaseText);

    public abstract void setTextFinish(String textFinish);

    public abstract void setTextFailed(String textFailed);

    public abstract void setTextRefreshing(String textRefreshing);

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerBehavior getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void setClassicsStyle(int style) {
        this.classicsStyle = style;
    }

    /** Shows or hides the arrow; the progress indicator takes its place while it is hidden. */
    public void setArrowViewVisibility(int visibility) {
        if (arrowView != null) {
            arrowView.setVisibility(visibility);
        }
        // The indicator takes the opposite visibility: a VISIBLE arrow gives a GONE indicator,
        // while a GONE or INVISIBLE arrow shows the indicator.
        int indicator = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
        if (circularProgress != null) {
            circularProgress.setVisibility(indicator);
        }
    }

    public void setArrowViewRotation(int degrees) {
        if (arrowView != null) {
            // animate() rotates to this absolute angle, so calling twice with the same value does
            // not turn the arrow any further.
            arrowView.animate().rotation(degrees);
        }
    }

    /** Redraws the progress indicator for the new state. */
    public void updateIndicator() {
        if (circularProgress != null) {
            circularProgress.invalidate();
        }
    }

    public void setViewsImportantForAccessibility(int mode) {
        if (contentLayout != null) {
            contentLayout.setImportantForAccessibility(mode);
        }
        if (titleText != null) {
            titleText.setImportantForAccessibility(mode);
        }
    }

    /** The pull has gone far enough that releasing refreshes: a short haptic tick. */
    public void onReachReleaseState() {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public T setAccentColor(int color) {
        if (titleText != null) {
            titleText.setTextColor(color);
        }
        if (subtitleText != null) {
            subtitleText.setTextColor(color);
        }
        if (arrowView != null) {
            arrowView.setImageTintList(ColorStateList.valueOf(color));
        }
        // Returning this as T lets calls chain on the subclass type; the cast is unchecked, so it
        // relies on each subclass naming itself as T.
        @SuppressWarnings("unchecked")
        T self = (T) this;
        return self;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // An empty array changes nothing. colors[0] is the background, colors[1] (if present) is
        // the accent for the texts and arrow, and any further entries are ignored.
        if (colors.length > 0) {
            primaryColorSet = true;
            backgroundColor = colors[0];
            setBackgroundColor(colors[0]);
            if (refreshKernel != null) {
                // Asks the refresh layout to draw the colour behind the component, as well as on
                // the view itself.
                refreshKernel.requestDrawBackground(this, colors[0]);
            }
            if (colors.length > 1) {
                setAccentColor(colors[1]);
            }
        }
    }

    @Override
    public void onInitialized(TypedDelegate kernel, int height, int maxDragHeight) {
        this.refreshKernel = kernel;
        // Replays a background chosen earlier through setPrimaryColors.
        if (primaryColorSet && kernel != null) {
            kernel.requestDrawBackground(this, backgroundColor);
        }
    }

    @Override
    public void onMoving(boolean dragging, float percent, int offset, int height, int maxDragHeight) {
        // Only a finger drag moves the progress. percent is capped at 1 and scaled to 0..100, so
        // 0.456 gives 46 and 1.7 gives 100.
        if (circularProgress != null && dragging) {
            circularProgress.setProgress(Math.round(Math.min(1f, percent) * 100));
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Release uses the same visual change as the start of the animator.
        onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Hiding the arrow shows the circular progress through setArrowViewVisibility.
        setArrowViewVisibility(View.GONE);
        updateIndicator();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success, boolean animate) {
        // Both indicators end hidden; the arrow's visibility is left as it is.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (circularProgress != null) {
            circularProgress.setVisibility(View.GONE);
        }
        return finishDuration;
    }
}
