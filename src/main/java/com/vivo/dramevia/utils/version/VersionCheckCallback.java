/*
 * Handles the Retrofit response of checkNeedUpdate. A zero response code unwraps a
 * VersionCheckResult, clears the stored remind time for forced updates and reports the result to
 * callback. It then either shows the reminder or, when no update exists and silentCheck is false,
 * a toast. A non-zero code shows the server's message, and errors are only passed to AppUtils
 * reporting.
 */
package com.vivo.dramevia.utils.version;

import android.app.Activity;

import app.club.util.ClubUtils;
import app.core.events.CollectionUtils;
import app.media.TypedHolder;
import navigation.ActivityNavigator;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Response;

public final class VersionCheckCallback extends AppUtils {

    public final Activity activity;
    public final RemindCallback callback;
    /**
     * Holds the constructor's isCheckByClick value. When it is true, non-forced reminders are
     * throttled by the stored remind time and the no-update toast is skipped.
     */
    public final boolean silentCheck;

    public VersionCheckCallback(Activity activity, boolean isCheckByClick, RemindCallback callback) {
        this.callback = callback;
        this.activity = activity;
        silentCheck = isCheckByClick;
    }

    @Override
    public final void onApiError(Throwable th) {
        AppUtils.isCanceledException(th);
        AppUtils.showErrorMessage(th);
    }

    @Override
    public final void onResponse(Response response) {
        Object body = response.body();
        if (ClubUtils.getResponseCode((IBaseResponse) body) == 0) {
            VivoVersionUtil.VersionCheckResult result = (VivoVersionUtil.VersionCheckResult) ClubUtils.getResultData((BaseResult) body);
            // Zeroing the remind time, together with the needForceUpdate test below that skips the
            // throttle, means a forced reminder is shown on every check.
            if (result.needForceUpdate()) {
                VivoVersionUtil.restVersionCheckTime();
            }
            if (null != callback) {
                callback.onResult(result);
            }
            if (result.isNeedUpdate()) {
                // A reminder is shown after more than 24 h, or after more than 2 h when the
                // calendar date differs. From 23:00 to 01:30 the next day is 2.5 h on a new date,
                // so it shows. From 09:00 to 12:00 on the same day it does not, and under 2 h it
                // never does. Math.abs also counts a clock moved backwards as elapsed time.
                if (!result.needForceUpdate() && silentCheck) {
                    long lastRemindTime = SpAgents.getSystemSettingsAgent().getLong("version_check_remind_time");
                    long now = ActivityNavigator.currentTimeMillis();
                    long delt = now - lastRemindTime;
                    boolean needRemind = false;
                    if (Math.abs(delt) > 24 * 60 * 60 * 1000) {
                        // 距离上次提示大于一天，提示
                        needRemind = true;
                    } else if (Math.abs(delt) > 2 * 60 * 60 * 1000) {
                        // 大于两个小时
                        Calendar oldC = Calendar.getInstance();
                        oldC.setTimeInMillis(lastRemindTime);
                        String oldDate = new SimpleDateFormat("yyyy.MM.dd").format(oldC.getTime());
                        Calendar currC = Calendar.getInstance();
                        currC.setTimeInMillis(now);
                        String currDate = new SimpleDateFormat("yyyy.MM.dd").format(currC.getTime());
                        needRemind = !CollectionUtils.isSameDay(oldDate, currDate);
                    }
                    if (!needRemind) {
                        return;
                    }
                }
                VivoVersionUtil.showUpdateRemind(activity, result, callback);
            } else if (!silentCheck) {
                TypedHolder.showToastByCode(2131886937);
            }
        } else {
            TypedHolder.showToastText(ClubUtils.getResponseMsg((IBaseResponse) body));
        }
    }
}
