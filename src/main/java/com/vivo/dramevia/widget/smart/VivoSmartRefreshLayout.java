package com.vivo.dramevia.widget.smart;

import android.content.Context;
import android.util.AttributeSet;

import com.torviria.widget.smartrefresh.VSmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class VivoSmartRefreshLayout extends VSmartRefreshLayout {
    public VivoSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts an auto refresh only from the idle state. Returns true if the refresh ran or was
     * posted. SmartRefreshLayout runs it at once when attached to a window and 400 ms later
     * otherwise, with its rebound duration and header drag rate.
     */
    public final boolean autoRefreshDelayed() {
        if (getState() != RefreshState.None) {
            return false;
        }
        return autoRefresh();
    }
}
