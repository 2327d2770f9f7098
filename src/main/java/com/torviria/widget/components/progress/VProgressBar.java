package com.torviria.widget.components.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import app.ui.feedback.WindowAttachHandler;
import app.widget.PacketQueue;
import app.widget.ProgressRunnable;
import app.widget.RingProgressDrawable;
import app.widget.ViewAccessibilityDelegate;

import com.torviria.widget.components.progressindicator.VProgressIndicator;

/**
 * Progress bar whose loading drawable loops while the bar is attached to a window: attaching
 * starts it (WindowAttachHandler), detaching stops it.
 */
public class VProgressBar extends VProgressIndicator {
    public final Context resourceContext;
    public int styleId;
    public int tintColor;
    public int primaryColor;
    public int defaultPrimaryColor;
    public int secondaryColor;
    public int defaultSecondaryColor;
    public Drawable loadingDrawable;
    // timestamps holds the indeterminate drawable cached by ProgressRunnable mode 0.
    public final PacketQueue queue = new PacketQueue();
    public boolean shouldStop;
    public boolean animationStarted;
    public String[] accessibilityDescriptions;
    public final ProgressRunnable animationRunnable = new ProgressRunnable(this, 1);
    public final WindowAttachHandler windowAttachListener = new WindowAttachHandler(1, this);

    public VProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.resourceContext = context;
        TypedArray colors = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        this.tintColor = colors.getColor(0, 0xFF456FFF);
        colors.recycle();
        this.primaryColor = this.defaultPrimaryColor = this.tintColor;
        this.secondaryColor = this.defaultSecondaryColor = this.tintColor;
        getViewTreeObserver().addOnWindowAttachListener(this.windowAttachListener);
        ViewCompat.setAccessibilityDelegate(this, new ViewAccessibilityDelegate(0, this));
    }

    /** Installs a ring drawable as the loading drawable. */
    public void createLoadingDrawable() {
        RingProgressDrawable ring = new RingProgressDrawable(this.resourceContext);
        this.loadingDrawable = ring;
        setIndeterminateDrawable(ring);
    }

    public void startLoading() {
        this.shouldStop = false;
        new ProgressRunnable(this, 0).run();
        removeCallbacks(this.animationRunnable);
        post(this.animationRunnable);
    }

    public void stopLoading() {
        this.shouldStop = true;
        removeCallbacks(this.animationRunnable);
        // Mode 1 with shouldStop set stops the running drawable.
        this.animationRunnable.run();
    }

    /** Puts the loading drawable back to its first frame after a stop. */
    public void resetIndeterminate() {
        if (this.loadingDrawable != null) {
            this.loadingDrawable.setLevel(0);
        }
        invalidate();
    }
}
