package app.theme3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewParent;

import app.animation2.AnimatorDispatcher;
import ui.CompositeCallbackHolder;

/**
 * The fast scroller of the scrolling views (VRecyclerView, VFastScrollView, VFastListView,
 * VFastNestedScrollView): a thumb and the track behind it (contentView), drawn in the overlay that
 * the view's ScrollAdapter names. Scrolling shows the thumb and hides it again after a pause. With
 * the fast scroll bar enabled, pressing the thumb widens the track and dragging it scrolls the
 * content to the matching position.
 */
public class VFastScroller {
    static final long HIDE_DELAY_MS = 1500L;
    static final long BOUNDS_DURATION_MS = 200L;

    public final Context context;
    public final ViewGroup hostView;
    public final ScrollAdapter adapter;
    public final View contentView;
    public final View thumbView;
    public final ViewAnimator animator;
    public final Vibrator vibrator;
    public final int trackWidth;
    public final int minThumbHeight;
    public final int paddingLeft;
    public final int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int boundsLeft;
    public int boundsTop;
    public int boundsRight;
    public int boundsBottom;
    public boolean trackShown;
    public boolean expanded;
    public boolean textPopupViewEnabled;
    public boolean editingMode;
    public boolean hapticEnabled = true;
    public int scrollDy;
    public boolean enabled = true;
    public boolean scrollBarEnabled;
    public boolean fastScrollBarEnabled;
    public boolean scrollBarShow = true;
    public boolean dragging;
    public float dragOffset;
    public int overScroll;
    public int thumbColor;
    public boolean customColor;
    public ViewGroupOverlay overlay;
    public Animator boundsAnimator;
    public final ScrollRunnable hideRunnable = new ScrollRunnable(this, 2);
    public final ScrollRunnable idleRunnable = new ScrollRunnable(this, 1);
    public final ScrollRunnable expandRunnable = new ScrollRunnable(this, 3);

    /**
     * padding insets the track inside the host view; null means none.
     */
    public VFastScroller(ViewGroup hostView, ScrollAdapter adapter, Rect padding) {
        this.context = hostView.getContext();
        this.hostView = hostView;
        this.adapter = adapter;
        this.trackWidth = BadgeUtils.dpToPx(context, 6);
        this.minThumbHeight = BadgeUtils.dpToPx(context, 36);
        Rect insets = padding == null ? new Rect() : padding;
        this.paddingLeft = insets.left;
        this.paddingTop = insets.top;
        this.paddingRight = insets.right;
        this.paddingBottom = insets.bottom;
        this.contentView = new View(context);
        this.thumbView = new View(context);
        contentView.setBackground(roundedShape());
        thumbView.setBackground(roundedShape());
        contentView.setAlpha(0f);
        thumbView.setAlpha(0f);
        ViewFadeSlideAnimator fadeSlide = new ViewFadeSlideAnimator(hostView);
        // Both views start hidden, so the first scroll fades them in.
        fadeSlide.isVisible = false;
        this.animator = fadeSlide;
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        updateColors();
        adapter.prepare();
        adapter.addScrollListener(new ScrollRunnable(this, 0));
        adapter.addTouchListener(new CompositeCallbackHolder(this));
        if (adapter instanceof RecyclerViewAdapter) {
            ((RecyclerViewAdapter) adapter).scrollHost = this;
        }
        refreshOverlay();
    }

    private GradientDrawable roundedShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(trackWidth);
        return shape;
    }

    /** The scroll listener's step: moves the thumb, shows the bar and schedules its hiding. */
    public void refreshScroll() {
        overScroll = 0;
        if (overlay == null) {
            refreshOverlay();
        }
        updateThumb(true);
        if (!enabled || !scrollBarShow || !(scrollBarEnabled || fastScrollBarEnabled)) {
            return;
        }
        if (adapter.getVerticalScrollRange2() <= adapter.getVerticalScrollExtent2()) {
            return;
        }
        show();
        if (!dragging) {
            scheduleHide();
        }
    }

    /** A RecyclerView scrolled by scrollDy; a zero step (a layout pass) only places the thumb. */
    public void prepare() {
        if (scrollDy != 0) {
            refreshScroll();
        } else {
            updateThumb(true);
        }
    }

    public void updateScrollState() {
        refreshScroll();
    }

    /** The content is pulled past an edge by amount pixels (negative at the bottom); the thumb shrinks. */
    public void updateOverScroll(int amount) {
        overScroll = amount;
        updateThumb(true);
    }

    public void refresh() {
        updateThumb(true);
    }

    public void handleConfigurationChanged() {
        updateColors();
        refreshOverlay();
    }

    /** Once the bar is idle and no drag holds it, it hides after the pause. */
    public void checkIdle() {
        if (!dragging) {
            scheduleHide();
        }
    }

    private void show() {
        hostView.removeCallbacks(hideRunnable);
        animator.fadeIn(thumbView);
        if (trackShown) {
            animator.fadeInWithUpdate(contentView);
        }
    }

    private void scheduleHide() {
        hostView.removeCallbacks(hideRunnable);
        hostView.postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    private void hideNow() {
        hostView.removeCallbacks(hideRunnable);
        hideRunnable.run();
    }

    /**
     * Places the thumb from the adapter's vertical range, extent and offset. While not expanded the
     * track bounds follow the host's size and layout direction; layoutTrack lays the track out at
     * the bounds too, unless a bounds animation is moving it.
     */
    public void updateThumb(boolean layoutTrack) {
        int width = hostView.getWidth();
        int height = hostView.getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        if (!expanded) {
            boundsTop = paddingTop;
            boundsBottom = height - paddingBottom;
            if (hostView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                boundsLeft = paddingLeft;
                boundsRight = boundsLeft + trackWidth;
            } else {
                boundsRight = width - paddingRight;
                boundsLeft = boundsRight - trackWidth;
            }
        }
        int trackLength = boundsBottom - boundsTop;
        if (trackLength <= 0) {
            return;
        }
        int range = adapter.getVerticalScrollRange2();
        int extent = adapter.getVerticalScrollExtent2();
        int offset = adapter.getVerticalScrollOffset2();
        int thumbHeight = range > 0 ? (int) ((long) trackLength * extent / range) : trackLength;
        thumbHeight = Math.min(trackLength, Math.max(minThumbHeight, thumbHeight));
        if (overScroll != 0) {
            thumbHeight = Math.max(minThumbHeight / 2, thumbHeight - Math.abs(overScroll));
        }
        int scrollable = range - extent;
        int thumbTop;
        if (overScroll < 0) {
            thumbTop = boundsBottom - thumbHeight;
        } else if (overScroll > 0 || scrollable <= 0) {
            thumbTop = boundsTop;
        } else {
            thumbTop = boundsTop + (int) ((long) (trackLength - thumbHeight) * Math.min(offset, scrollable) / scrollable);
        }
        if (layoutTrack && boundsAnimator == null) {
            contentView.layout(boundsLeft, boundsTop, boundsRight, boundsBottom);
        }
        thumbView.layout(boundsLeft, thumbTop, boundsRight, thumbTop + thumbHeight);
    }

    /** Moves the track to bounds, with a haptic tick as it starts; endAction runs when it arrives. */
    public void animateBounds(Rect bounds, final Runnable endAction) {
        cancelBoundsAnimation();
        ObjectAnimator move = ObjectAnimator.ofPropertyValuesHolder(contentView,
                PropertyValuesHolder.ofInt(new ViewEdgeProperty("left", 3), contentView.getLeft(), bounds.left),
                PropertyValuesHolder.ofInt(new ViewEdgeProperty("top", 0), contentView.getTop(), bounds.top),
                PropertyValuesHolder.ofInt(new ViewEdgeProperty("right", 1), contentView.getRight(), bounds.right),
                PropertyValuesHolder.ofInt(new ViewEdgeProperty("bottom", 2), contentView.getBottom(), bounds.bottom));
        move.setDuration(BOUNDS_DURATION_MS);
        move.setInterpolator(ViewFadeSlideAnimator.EMPHASIS_INTERPOLATOR);
        move.addListener(new AnimatorDispatcher(4, this));
        startBoundsAnimation(move, endAction);
    }

    private void startBoundsAnimation(final Animator animation, final Runnable endAction) {
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator finished) {
                if (boundsAnimator == finished) {
                    boundsAnimator = null;
                    if (endAction != null) {
                        endAction.run();
                    }
                }
            }
        });
        boundsAnimator = animation;
        animation.start();
    }

    private void cancelBoundsAnimation() {
        Animator running = boundsAnimator;
        boundsAnimator = null;
        if (running != null) {
            running.cancel();
        }
    }

    /** Narrows the widened track back to its resting edges. */
    private void collapse() {
        hostView.removeCallbacks(expandRunnable);
        if (!expanded) {
            return;
        }
        expanded = false;
        cancelBoundsAnimation();
        int fromLeft = contentView.getLeft();
        int fromRight = contentView.getRight();
        updateThumb(false);
        ValueAnimator left = ValueAnimator.ofInt(fromLeft, boundsLeft);
        left.addUpdateListener(new EdgeUpdateListener(this, 0));
        ValueAnimator right = ValueAnimator.ofInt(fromRight, boundsRight);
        right.addUpdateListener(new EdgeUpdateListener(this, 1));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(left, right);
        set.setDuration(BOUNDS_DURATION_MS);
        set.setInterpolator(ViewFadeSlideAnimator.EMPHASIS_INTERPOLATOR);
        startBoundsAnimation(set, null);
    }

    /**
     * Takes a touch on the thumb and the drag that follows, scrolling the content with it. Returns
     * true while it holds the gesture; touches elsewhere, or with the fast bar off, pass through.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (!enabled || !fastScrollBarEnabled || editingMode || thumbView.getAlpha() <= 0f) {
                    return false;
                }
                float x = event.getX();
                int slop = trackWidth * 2;
                if (x < boundsLeft - slop || x > boundsRight + slop || y < thumbView.getTop() || y > thumbView.getBottom()) {
                    return false;
                }
                dragging = true;
                dragOffset = y - thumbView.getTop();
                ViewParent parent = hostView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                show();
                hostView.post(expandRunnable);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) {
                    return false;
                }
                scrollToThumbTop(y - dragOffset);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!dragging) {
                    return false;
                }
                dragging = false;
                collapse();
                hostView.post(idleRunnable);
                return true;
            }
            default:
                return dragging;
        }
    }

    private void scrollToThumbTop(float thumbTop) {
        int range = adapter.getVerticalScrollRange2();
        int extent = adapter.getVerticalScrollExtent2();
        int scrollable = range - extent;
        int travel = boundsBottom - boundsTop - thumbView.getHeight();
        if (scrollable <= 0 || travel <= 0) {
            return;
        }
        float fraction = Math.max(0f, Math.min(1f, (thumbTop - boundsTop) / travel));
        int delta = Math.round(fraction * scrollable) - adapter.getVerticalScrollOffset2();
        if (delta != 0) {
            adapter.scrollBy2(delta);
        }
        updateThumb(false);
    }

    /** Puts the track and thumb into the overlay the adapter names now, leaving an old one. */
    public void refreshOverlay() {
        ViewGroupOverlay target = adapter.getOverlay2();
        if (target == overlay) {
            return;
        }
        removeFromOverlay();
        overlay = target;
        if (target != null) {
            target.add(contentView);
            target.add(thumbView);
        }
    }

    private void removeFromOverlay() {
        if (overlay != null) {
            overlay.remove(contentView);
            overlay.remove(thumbView);
            overlay = null;
        }
    }

    /** Stops pending steps and animations and takes the views out of the overlay. */
    public void release() {
        hostView.removeCallbacks(hideRunnable);
        hostView.removeCallbacks(idleRunnable);
        hostView.removeCallbacks(expandRunnable);
        cancelBoundsAnimation();
        dragging = false;
        expanded = false;
        removeFromOverlay();
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
        if (enable) {
            refreshOverlay();
        } else {
            release();
        }
    }

    public void setScrollBarEnabled(boolean enable) {
        scrollBarEnabled = enable;
        if (!enable && !fastScrollBarEnabled) {
            hideNow();
        }
    }

    public void setFastScrollBarEnabled(boolean enable) {
        fastScrollBarEnabled = enable;
        if (!enable) {
            dragging = false;
            collapse();
            if (!scrollBarEnabled) {
                hideNow();
            }
        }
    }

    public void setScrollBarShow(boolean show) {
        scrollBarShow = show;
        if (!show) {
            hideNow();
        }
    }

    /** Whether the track shows behind the thumb. */
    public void setFastScrollBarShow(boolean show) {
        trackShown = show;
        if (!show) {
            animator.fadeOut(contentView);
        }
    }

    /** A color the app sets wins over the day and night colors. */
    public void setScrollBarColor(int color) {
        customColor = true;
        thumbColor = color;
        ((GradientDrawable) thumbView.getBackground()).setColor(color);
    }

    /** The day or night colors of the thumb and track, following the configuration. */
    public void updateColors() {
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        if (!customColor) {
            thumbColor = night ? 0x80FFFFFF : 0x66000000;
            ((GradientDrawable) thumbView.getBackground()).setColor(thumbColor);
        }
        ((GradientDrawable) contentView.getBackground()).setColor(night ? 0x26FFFFFF : 0x1A000000);
    }

    /** The host moved by translationY; the bar, drawn in an overlay, moves with it. */
    public void onTranslationYChanged(float translationY) {
        contentView.setTranslationY(translationY);
        thumbView.setTranslationY(translationY);
    }
}
