/*
 * SmartRefreshLayout subclass whose only change is that autoRefresh runs just from the idle state.
 */
package com.vivo.dramevia.widget.smart;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IqooSmartRefreshLayout extends SmartRefreshLayout {
    public IqooSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean autoRefresh() {
        // Any other state makes this a no-op that returns false, without changing the state.
        if (mState == RefreshState.None) {
            return super.autoRefresh();
        }

        return false;
    }
}
