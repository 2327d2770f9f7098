package com.vivo.dramevia.widget.smart;

import util.ViewInflater;

import autorefresh.AutoRefreshRunnable;

import android.content.Context;
import android.util.AttributeSet;

import com.torviria.widget.smartrefresh.VSmartRefreshLayout;

import java.lang.reflect.Field;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class VivoSmartRefreshLayout extends VSmartRefreshLayout {
    public VivoSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts an auto refresh only when the reflected state and S0 are both None and t(B)
     * holds. Returns true if the refresh ran or was posted. A missing or inaccessible field
     * returns false at once. Any other exception keeps None and continues.
     */
    public final boolean autoRefreshDelayed() {
        boolean result = false;
        RefreshState mState = RefreshState.None;
        try {
            final Field field = VSmartRefreshLayout.class.getField("S0");
            field.setAccessible(true);
            mState = (RefreshState) field.get(this);
        } catch (NoSuchFieldException ignored) {
            return result;
        } catch (IllegalAccessException ignored) {
            return result;
        } catch (Exception e) {
        }
        if (mState == RefreshState.None) {
            final boolean isToRefresh = Y0;
            // A delay of 0 runs the refresh on this thread. Otherwise it is posted on Q0 to run
            // 400 ms later.
            final int delayed = isToRefresh ? 0 : 400;
            final StringBuilder message = ViewInflater.buildMessage(delayed, "autoRefresh  ,delayed : ", ", duration : ");
            final int duration = f_2;
            message.append(duration).append(", dragRate : ");
            final float dragRate = K0;
            ViewInflater.appendAndLog(message.append(dragRate).append(", animationOnly : false , mState : ").append(S0)
                    .append(" , mSpinner : "), b, "vsmartrefresh_6.1.0.1");
            if (S0 == RefreshState.None && t(B)) {
                final AutoRefreshRunnable runnable = new AutoRefreshRunnable(this, duration, dragRate);
                // The vice state becomes Refreshing before the runnable runs or is posted.
                setViceState(RefreshState.Refreshing);
                if (delayed > 0) {
                    Q0.postDelayed(runnable, delayed);
                } else {
                    runnable.run();
                }
                result = true;
            }
        }
        return result;
    }
}
