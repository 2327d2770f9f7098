/*
 * Contract between a RefreshLayout and a header or footer it drives: the component is initialised
 * with its height and maximum drag height, then receives drag progress, release, animation start,
 * state changes and finish. It also exposes its view and spinner behaviour, and accepts colours, a
 * style and a no-more-data flag.
 */
package refresh;

import android.view.View;

import app.delegate.TypedDelegate;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import refresh.constant.SpinnerBehavior;

public interface RefreshComponent {
    SpinnerBehavior getSpinnerStyle();

    View getView();

    int onFinish(RefreshLayout refreshLayout, boolean success, boolean animate);

    void onInitialized(TypedDelegate typedDelegate, int height, int maxDragHeight);

    void onMoving(boolean dragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void setClassicsStyle(int style);

    boolean setNoMoreData(boolean noMoreData);

    void setPrimaryColors(int... colors);
}
