/*
 * Keeps a ResponsiveHost in step with the responsive state of its activity, or of its context when
 * there is no activity. attach stores the host, fetches a fresh state, copies its classification
 * fields into the held responsiveState and notifies the host. onConfigurationChanged first copies
 * the previous fresh state into responsiveState, then fetches a new one and hands it to
 * applyConfiguration.
 */
package responsive.grid;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.c_2;

public final class ResponsiveStateHolder {
    /**
     * Final object whose classification fields trail the fetched state; its size and grid layout
     * are never set here.
     */
    public final ResponsiveState responsiveState = new ResponsiveState();
    /**
     * Latest state fetched through c_2. It is null until a fetch happens, and it keeps its old
     * value when neither an activity nor a context is available.
     */
    public ResponsiveState responsiveState2;
    public ResponsiveHost host;

    public final void onConfigurationChanged(Configuration configuration) {
        // 状态变查前，取出状态
        if (responsiveState2 != null) {
            // Copying before the new fetch means that during applyConfiguration responsiveState
            // holds the values from before this change while newState holds the new ones.
            responsiveState.windowType = responsiveState2.windowType;
            responsiveState.deviceType = responsiveState2.deviceType;
            responsiveState.romType = responsiveState2.romType;
            responsiveState.category = responsiveState2.category;
            responsiveState.model = responsiveState2.model;
        }

        if ((host != null ? host.getResponsiveSubject() : null) != null) {
            responsiveState2 = c_2.getActivityResponsiveState(host != null ? host.getResponsiveSubject() : null);
        } else {
            final Context context = host != null ? host.getResponsiveContext() : null;
            if (context != null) {
                responsiveState2 = c_2.getContextResponsiveState(context);
            }
        }

        final ResponsiveState newState = responsiveState2;
        if (host != null) {
            if (newState != null &&
                    newState.windowType == responsiveState.windowType &&
                    newState.deviceType == responsiveState.deviceType &&
                    newState.romType == responsiveState.romType &&
                    newState.category == responsiveState.category){
                //不处理
            }
            // Runs on every configuration change once a host is set, and newState may be null if
            // no state was ever fetched.
            host.applyConfiguration(configuration,newState);
        }
    }

    public final void attach(final ResponsiveHost host) {
        this.host = host;
        final Activity activity = host != null ? host.getResponsiveSubject() : null;
        if (activity != null) {
            responsiveState2 = c_2.getActivityResponsiveState(activity);
        } else {
            final Context context = this.host != null ? this.host.getResponsiveContext() : null;
            if (context != null) {
                responsiveState2 = c_2.getContextResponsiveState(context);
            }
        }

        // After attach, the held state and the fetched state carry the same classification values.
        if (responsiveState2 != null) {
            responsiveState.windowType = responsiveState2.windowType;
            responsiveState.deviceType = responsiveState2.deviceType;
            responsiveState.romType = responsiveState2.romType;
            responsiveState.category = responsiveState2.category;
            responsiveState.model = responsiveState2.model;
        }

        if(this.host!=null){
            // The host receives the fetched state itself, which may be null, not the held copy.
            this.host.onResponsiveStateChanged(responsiveState2);
        }
    }
}
