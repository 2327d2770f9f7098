/*
 * Moves views by a pull offset and scrolls a target view by animator-driven amounts.
 * findScrollTargetAt walks the view tree under a touch point to choose a scrollable child, and
 * updateTranslations shifts top, bottom, header and footer views or the root by an offset.
 * beginScroll checks that the target can still scroll in the offset's direction and records
 * lastOffset. onAnimationUpdate then reads and advances lastOffset on each frame, so the per-frame
 * deltas add up to the animator's total travel.
 */
package app.scroll2;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.AbsListView;

import scrollutil.InterpolatorHolder;

import com.bumptech.glide.manager.r_2;
import com.torviria.core.utils.TorviRiaLog;

public final class ScrollOffsetAnimator
implements ValueAnimator.AnimatorUpdateListener {

    public final r_2 scroller;
    public int lastOffset = 0;
    public final View rootView;
    public View headerView;
    public View footerView;
    public View scrollTarget;
    public View currentTarget;

    public ScrollOffsetAnimator(View view) {
        super();
        r_2 s = new r_2(2);
        s.b = true;
        this.scroller = s;
        this.rootView = scrollTarget = view;
        this.currentTarget = view;
    }

    /**
     * Children are tested from the last index down, so the topmost-drawn child under the point
     * wins and its siblings are not examined. A hit child that is a scroll target is returned at
     * once. A ViewGroup whose class name matches the container or wrapper name is never returned
     * at its own level, only descended into. Before recursing, point is offset by the values
     * isPointInChild wrote into p, and by their negation afterwards, so the caller's PointF ends
     * as it began. With no hit, or a view that is not a ViewGroup, fallback is returned unchanged.
     */
    public static View findScrollTargetAt(View view, PointF point, View fallback) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            PointF p = new PointF();
            for (int i = vg.getChildCount(); i > 0; --i) {
                View vi = vg.getChildAt(i - 1);
                if (InterpolatorHolder.isPointInChild(vg, vi, point.x, point.y, p)) {
                    if (!(vi instanceof ViewGroup) || !InterpolatorHolder.containerClassName.equals(vi.getClass().getName()))
                    {
                        if (!(vi instanceof ViewGroup) || !InterpolatorHolder.wrapperClassName.equals(vi.getClass().getName()))
                        {
                            if (InterpolatorHolder.isScrollTarget(vi)) {
                                fallback = vi;
                                return fallback;
                            }
                        }
                    }
                    point.offset(p.x, p.y);
                    fallback = ScrollOffsetAnimator.findScrollTargetAt(vi, point, fallback);
                    point.offset(-p.x, -p.y);
                    return fallback;
                }
            }
        }
        return fallback;
    }

    /**
     * Positive offsets go to the top view and negative ones to the bottom view, and a view on the
     * other side is reset if it was displaced in its own direction. With offset 30 and a top view
     * found, the top view moves to 30 and the root is pinned at 0. With offset 30 and topViewId
     * -1, the root moves to 30. An offset of 0 resets both views and the root. Header and footer
     * always get max(0, offset) and min(0, offset), whatever the root does.
     */
    public final void updateTranslations(int offset, int topViewId, int bottomViewId) {
        // Non-zero when a top or bottom child view took the offset instead of the root view
        int dispatched = 1;
        int topMoved;
        View root = rootView;

        if (topViewId != -1) {
            View v = root.findViewById(topViewId);
            if (v != null) {
                if (offset > 0) {
                    v.setTranslationY((float) offset);
                    topMoved = 1;
                } else {
                    if (v.getTranslationY() > 0.0f) {
                        v.setTranslationY(0.0f);
                    }
                    topMoved = 0;
                }
            } else {
                topMoved = 0;
            }
        } else {
            topMoved = 0;
        }
        if (bottomViewId != -1) {
            View v = root.findViewById(bottomViewId);
            if (v != null) {
                if (offset < 0) {
                    v.setTranslationY((float) offset);
                } else {
                    if (v.getTranslationY() < 0.0f) {
                        v.setTranslationY(0.0f);
                    }
                    // With a non-negative offset the bottom view stays put, so whether the root
                    // moves depends only on the top view.
                    dispatched = topMoved;
                }
            } else {
                dispatched = topMoved;
            }
        } else {
            dispatched = topMoved;
        }

        if (dispatched == 0) {
            root.setTranslationY((float) offset);
        } else {
            root.setTranslationY(0.0f);
        }

        View header = headerView;
        if (header != null) {
            header.setTranslationY((float) Math.max(0, offset));
        }
        View footer = footerView;
        if (footer != null) {
            footer.setTranslationY((float) Math.min(0, offset));
        }
    }

    /**
     * Returns this only when offset is non-zero and the target still has room in the needed
     * direction: a negative offset needs canScrollVertically(1), a positive one
     * canScrollVertically(-1). Otherwise it returns null and lastOffset keeps its previous value.
     */
    public final ScrollOffsetAnimator beginScroll(int offset) {
        View target = scrollTarget;
        if (target == null) return null;
        if (offset == 0) return null;
        if (offset < 0 && target.canScrollVertically(1)) {
            lastOffset = offset;
            return this;
        }
        if (offset > 0 && scrollTarget.canScrollVertically(-1)) {
            lastOffset = offset;
            return this;
        }
        return null;
    }

    /**
     * Each frame scrolls by the change since the previous value, scaled by the target's scaleY.
     * With lastOffset 10, an animated value of 25 and scaleY 1, it scrolls by 15. The int cast
     * truncates any fraction toward zero. The animated value must be an Integer, and that cast
     * sits outside the try.
     */
    public final void onAnimationUpdate(ValueAnimator animator) {
        int val = ((Integer) animator.getAnimatedValue());
        try {
            float delta = ((float) (val - lastOffset)) * scrollTarget.getScaleY();
            if (scrollTarget instanceof AbsListView) {
                PathInterpolator p = InterpolatorHolder.interpolator;
                ((AbsListView) scrollTarget).scrollListBy((int) delta);
            } else {
                scrollTarget.scrollBy(0, (int) delta);
            }
        } catch (Throwable e) {
            TorviRiaLog.logErrorTrace(e.getMessage());
        }
        // lastOffset advances even when the scroll threw, so a failed frame's distance is dropped
        // rather than retried.
        lastOffset = val;
    }
}
