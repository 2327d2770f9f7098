package app.crash;

import com.tencent.bugly.crashreport.CrashReport;
import com.vivo.base_lib.application.BaseApplication;
import com.vivo.iqoo_sp.sp.SpAgents;

import navigation.ActivityNavigator;

public abstract class CrashReportHelper {
    public static boolean initialized = false;

    /**
     * Runs only once the user has agreed to the protocol (system settings agent), and at most once: the flag is set
     * before setup, so a failing setup is not retried.
     */
    public static void init() {
        if (!SpAgents.getSystemSettingsAgent().isProtocolAgreed()) return;

        if (initialized) return;

        initialized = true;

        BaseApplication context = ActivityNavigator.appContext;

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);

        strategy.setAppChannel("channel_def");
        strategy.setEnableCatchAnrTrace(false);
        strategy.setEnableRecordAnrMainStack(false);

        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
        CrashReport.setAllThreadStackEnable(context, false, false);
    }
}
