package app.zoom;

import android.animation.ValueAnimator;

import refresh.RefreshComponent;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * What a refresh layout's header and footer ask of their layout while it is pulled: move the
 * spinner, animate it to an offset, change the refresh state, and tint a component's background.
 */
public interface ViewStateListener {
    void moveSpinner(int spinner, boolean isDragging);

    ValueAnimator animateToOffset(int offset);

    void setRefreshState(RefreshState state);

    void setComponentState(RefreshComponent component, int color);
}
