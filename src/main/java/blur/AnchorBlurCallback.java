package blur;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.e_2;
import com.torviria.core.blur.VBlurLinearLayout;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.widget.commonlayout.VCommonLayoutCoordinator;

import layout.BlurResultCallback;

import java.util.Objects;

/**
 * Keeps a view anchored to a blurred top or bottom bar of a VCommonLayoutCoordinator in step with
 * the bar (e_2.anchorToBar registers it on the bar): the view takes the bar's blur alpha, its background,
 * and, when the bar's own divider was hidden for it, the bar's divider alpha. The view shares the
 * bar's material group, so a change of the bar's blur state redraws the view's material too.
 * Callbacks for the same view and bar are equal, so a view is registered on a bar only once.
 */
public final class AnchorBlurCallback implements BlurResultCallback {
    public final View forView;
    public final boolean topResultAnchor;
    public final VCommonLayoutCoordinator layout;
    public final boolean enableBlurColorOpt;
    public final boolean top;
    public final boolean enableBlur;
    public final boolean hideDivide;
    public final boolean isRtl;
    public final VBlurLinearLayout bar;

    public AnchorBlurCallback(View forView, boolean topResultAnchor, VCommonLayoutCoordinator layout,
            boolean enableBlurColorOpt, boolean top, boolean enableBlur, boolean hideDivide, boolean isRtl,
            VBlurLinearLayout bar) {
        this.forView = forView;
        this.topResultAnchor = topResultAnchor;
        this.layout = layout;
        this.enableBlurColorOpt = enableBlurColorOpt;
        this.top = top;
        this.enableBlur = enableBlur;
        this.hideDivide = hideDivide;
        this.isRtl = isRtl;
        this.bar = bar;
    }

    /**
     * The divider goes on the view's edge away from the bar: the bottom edge under a top bar.
     */
    public void setDividerAlpha(float alpha) {
        if (hideDivide) {
            e_2.applyBarAlpha(forView, top, alpha, false, true);
        }
    }

    public void setBlurAlpha(float alpha) {
        e_2.applyBarAlpha(forView, top, alpha, true, false);
    }

    /**
     * The view's material is redrawn from the group it shares with the bar.
     */
    public void sync() {
        VBlurUtils.setMaterialForceUpdateBg(forView);
    }

    /**
     * The view gets its own copy of the bar's background (transparent while the bar is blurred).
     */
    public void setBackground(Drawable background) {
        Drawable.ConstantState state = background != null ? background.getConstantState() : null;
        forView.setBackground(state != null ? state.newDrawable(forView.getResources()).mutate() : background);
    }

    @Override
    public void onBlurStateChanged() {
        sync();
    }

    @Override
    public void onBackgroundChanged(Drawable background) {
        setBackground(background);
    }

    @Override
    public void onBlurAlphaChanged(float alpha) {
        setBlurAlpha(alpha);
    }

    @Override
    public void onDividerAlphaChanged(float alpha) {
        setDividerAlpha(alpha);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnchorBlurCallback)) {
            return false;
        }
        AnchorBlurCallback callback = (AnchorBlurCallback) other;
        return callback.forView == forView && callback.bar == bar;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(forView), System.identityHashCode(bar));
    }
}
