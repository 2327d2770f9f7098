/*
 * Runs a decaying fling frame by frame. It moves a refresh layout's spinner offset and, once that
 * offset reaches or crosses zero, hands the remaining velocity to the content view as a native
 * fling. One class serves two layout types, chosen through kind by the constructor used. A run
 * continues only while the layout still holds this runnable as its active fling and a flag on the
 * layout is clear. It reposts itself every 10 ms until a frame's step is 1 or less in magnitude.
 */
package app.refresh;

import app.anim.InterpolatorHolder;
import util.ViewInflater;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.appbar.DimenConstants;

import com.torviria.widget.smartrefresh.VSmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FlingRunnable implements Runnable {
    /**
     * Time of the previous applied frame; each step is the velocity multiplied by the seconds
     * elapsed since it.
     */
    public long lastTime;
    /**
     * Working copy of the layout's offset. It starts from the layout's b and is accumulated as an
     * int each frame.
     */
    public int spinner;
    /**
     * Both constructors set this to 0, so the decay exponent is measured from the animation
     * clock's zero.
     */
    public long startTime;
    /**
     * Current speed in units per second. It is decayed in place each frame, then negated when
     * handed to the content view.
     */
    public float velocity;
    public final ViewGroup layout;
    /**
     * 0 for VSmartRefreshLayout and 1 for SmartRefreshLayout; it selects which cast and fields run
     * uses.
     */
    public final int kind;

    public FlingRunnable(VSmartRefreshLayout vSmartRefreshLayout, float f) {
        kind = 0;
        layout = vSmartRefreshLayout;
        this.startTime = 0L;
        // lastTime starts at construction, so the first step also covers the delay before the
        // runnable first runs.
        this.lastTime = AnimationUtils.currentAnimationTimeMillis();
        this.velocity = f;
        this.spinner = vSmartRefreshLayout.b;
    }

    public FlingRunnable(SmartRefreshLayout smartRefreshLayout, float f) {
        kind = 1;
        layout = smartRefreshLayout;
        this.startTime = 0L;
        this.lastTime = AnimationUtils.currentAnimationTimeMillis();
        this.velocity = f;
        this.spinner = smartRefreshLayout.b;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VSmartRefreshLayout vSmartRefreshLayout = (VSmartRefreshLayout) layout;
                // Stops without doing anything if another runnable has replaced this one in i1, or
                // if S0.f is set.
                if (vSmartRefreshLayout.i1 == this && !vSmartRefreshLayout.S0.f) {
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    long j = currentAnimationTimeMillis - this.lastTime;
                    double d = this.velocity;
                    // damp the velocity, then move by the distance covered since the last frame
                    float pow = (float) (Math.pow(0.98f, ((float) (currentAnimationTimeMillis - this.startTime)) / (1000.0f / 10.0f)) * d);
                    this.velocity = pow;
                    // The step is elapsed seconds times the decayed velocity. For example, 16 ms
                    // at 2000 per second moves 32, while any step of magnitude 1 or less ends the
                    // fling by clearing i1.
                    float f2 = ((((float) j) * 1.0f) / 1000.0f) * pow;
                    if (!(Math.abs(f2) > 1.0f)) {
                        vSmartRefreshLayout.i1 = null;
                        return;
                    }
                    this.lastTime = currentAnimationTimeMillis;
                    // The cast truncates toward zero, so the fractional part of each step is
                    // dropped rather than carried over.
                    int i = (int) (this.spinner + f2);
                    this.spinner = i;
                    // A product of zero or less means the new offset is zero or has the opposite
                    // sign to the layout's b. For example, b 40 and offset -5 give -200, which
                    // ends the spinner phase.
                    if (vSmartRefreshLayout.b * i <= 0) {
                        vSmartRefreshLayout.i1 = null;
                        // The layout offset is reset to 0 before the leftover motion goes to the
                        // content.
                        vSmartRefreshLayout.R0.Z(0, true);
                        StringBuilder dfpBtnHeight = new StringBuilder("FlingRunnable fling Content, mVelocity : ");
                        dfpBtnHeight.append(this.velocity);
                        dfpBtnHeight.append(" , mSpinner : ");
                        ViewInflater.logWithValue(dfpBtnHeight, vSmartRefreshLayout.b, "vsmartrefresh_6.1.0.1");
                        View view = vSmartRefreshLayout.O0.c;
                        // The remaining velocity is negated and truncated to an int; for example,
                        // 800.7 becomes -800.
                        int dfpBtnHeight2 = (int) (-this.velocity);
                        PathInterpolator f4 = InterpolatorHolder.interpolator;
                        // Only these five content view types receive the fling; for any other view
                        // the motion just stops.
                        if (view instanceof ScrollView) {
                            ((ScrollView) view).fling(dfpBtnHeight2);
                        } else if (view instanceof AbsListView) {
                            ((AbsListView) view).fling(dfpBtnHeight2);
                        } else if (view instanceof WebView) {
                            ((WebView) view).flingScroll(0, dfpBtnHeight2);
                        } else if (view instanceof NestedScrollView) {
                            ((NestedScrollView) view).j(dfpBtnHeight2);
                        } else if (view instanceof RecyclerView) {
                            ((RecyclerView) view).fling(0, dfpBtnHeight2);
                        }
                        // Z0 is cleared only when this frame's step was positive.
                        if (vSmartRefreshLayout.Z0 && f2 > 0.0f) {
                            vSmartRefreshLayout.Z0 = false;
                            return;
                        }
                        return;
                    }
                    // Otherwise the new offset is applied and the next frame is posted 10 ms later
                    // through Q0.
                    vSmartRefreshLayout.R0.Z(i, true);
                    vSmartRefreshLayout.Q0.postDelayed(this, 10);
                    return;
                }
                return;
            default:
                // Uses the same algorithm for SmartRefreshLayout, without the log line. Y0, M0.f,
                // L0.d, I0.c, S0 and K0 take the places of i1, S0.f, R0.Z, O0.c, Z0 and Q0.
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) layout;
                if (smartRefreshLayout.Y0 == this && !smartRefreshLayout.M0.f) {
                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    long j2 = currentAnimationTimeMillis2 - this.lastTime;
                    double d2 = this.velocity;
                    float pow2 = (float) (Math.pow(0.98f, ((float) (currentAnimationTimeMillis2 - this.startTime)) / (1000.0f / 10.0f)) * d2);
                    this.velocity = pow2;
                    float f5 = ((((float) j2) * 1.0f) / 1000.0f) * pow2;
                    if (!(Math.abs(f5) > 1.0f)) {
                        smartRefreshLayout.Y0 = null;
                        return;
                    }
                    this.lastTime = currentAnimationTimeMillis2;
                    int i2 = (int) (this.spinner + f5);
                    this.spinner = i2;
                    if (smartRefreshLayout.b * i2 <= 0) {
                        smartRefreshLayout.Y0 = null;
                        smartRefreshLayout.L0.d(0, true);
                        View view2 = smartRefreshLayout.I0.c;
                        int dfpBtnHeight3 = (int) (-this.velocity);
                        float f6 = DimenConstants.value;
                        if (view2 instanceof ScrollView) {
                            ((ScrollView) view2).fling(dfpBtnHeight3);
                        } else if (view2 instanceof AbsListView) {
                            ((AbsListView) view2).fling(dfpBtnHeight3);
                        } else if (view2 instanceof WebView) {
                            ((WebView) view2).flingScroll(0, dfpBtnHeight3);
                        } else if (view2 instanceof NestedScrollView) {
                            ((NestedScrollView) view2).j(dfpBtnHeight3);
                        } else if (view2 instanceof RecyclerView) {
                            ((RecyclerView) view2).fling(0, dfpBtnHeight3);
                        }
                        if (smartRefreshLayout.S0 && f5 > 0.0f) {
                            smartRefreshLayout.S0 = false;
                            return;
                        }
                        return;
                    }
                    smartRefreshLayout.L0.d(i2, true);
                    smartRefreshLayout.K0.postDelayed(this, 10);
                    return;
                }
                return;
        }
    }
}
