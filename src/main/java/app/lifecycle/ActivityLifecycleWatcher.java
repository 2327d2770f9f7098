/*
 * Reacts to activity resumes by recording the resumed activity as the navigator's current one.
 * When an app config is present, it also reconciles login state, except on a fixed set of login,
 * password, appeal, splash and entry screens. Creation callbacks do nothing.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import com.evmerel.account.base.passport.activity.BaseActivity;
import com.evmerel.account.base.passport.activity.LoginMsgVerifyActivity;
import com.vivo.account.AccountHelper;
import com.vivo.account.AccountHelper2;
import com.vivo.account.LoginSession;
import com.vivo.club.SplashMainActivity;
import com.vivo.club.wxapi.WXEntryActivity;
import com.vivo.dramevia.pages.VivoEnterActivity;

import activity.lifecycle.ActivityLifecycleAdapter;

import navigation.ActivityNavigator;

import shadow.RoundedCornerTreatment;

public final class ActivityLifecycleWatcher implements ActivityLifecycleAdapter {
    @Override // activity.lifecycle.ActivityLifecycleAdapter
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // activity.lifecycle.ActivityLifecycleAdapter
    public final void onActivityResumed(Activity activity) {
        // Set before the config check, so it updates even when appConfig is null.
        ActivityNavigator.currentActivity = activity;
        RoundedCornerTreatment appConfig = ActivityNavigator.appConfig;
        if (appConfig != null) {
            appConfig.getClass();
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Some excluded screens are matched by type and others by simple class name. Renaming
            // one of the name-matched classes silently changes which screens are skipped.
            if (!(activity instanceof LoginMsgVerifyActivity) && !(activity instanceof BaseActivity) && !activity.getClass().getSimpleName().equals("LoginMsgCommonActivity") && !activity.getClass().getSimpleName().equals("LoginActivityNewVersion") && !activity.getClass().getSimpleName().equals("FindPasswordActivity") && !activity.getClass().getSimpleName().equals("AccountAppealWebActivity") && !(activity instanceof SplashMainActivity) && !(activity instanceof VivoEnterActivity) && !(activity instanceof WXEntryActivity)) {
                // With an invalid token, a login in progress is reset when isLogin2 is false.
                // Otherwise a token is fetched only when isLogin2 and debugEnabled are both true.
                // With a valid token but isLogin2 false, the stored login info is cleared.
                if (!AccountHelper.isTokenValid()) {
                    if (LoginSession.loggingIn) {
                        if (!AccountHelper2.isLogin2()) {
                            LoginSession.reset();
                        }
                    } else if (AccountHelper2.isLogin2() && AccountHelper.debugEnabled) {
                        AccountHelper.fetchToken(activity);
                    }
                } else if (!AccountHelper2.isLogin2()) {
                    AccountHelper.clearLoginInfo();
                }
            }
        }
    }
}
