/*
 * Handles clicks on the splash screen, with the action code fixed when the listener is built.
 * Codes 0 and 1 go to the home screen, 2 closes the splash, and 3 records protocol agreement and
 * starts app setup. Any other code leaves only once the countdown allows it. Paths 0, 1 and the
 * countdown path clear the activity handler's pending messages before starting home, which keeps a
 * queued countdown message from also opening home.
 */
package splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.vivo.account.AccountReceiver;
import com.vivo.account.AccountHelper;
import com.vivo.club.Beans.AppLuanchParmsData;
import com.vivo.club.SplashMainActivity;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.utils.MachineUtil;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.pre_pages.utils.white_host.WhiteLinkUtil;

import app.callback.AnimatorHolder;
import app.core.events.CollectionUtils;
import navigation.ActivityNavigator;
import prefs.SharedPreferencesEditor;
import app.ui.text.CommonUtils;

public final class SplashClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SplashMainActivity activity;

    public SplashClickListener(SplashMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int initialIndex = SplashMainActivity.INITIAL_INDEX;
        SplashMainActivity splashMainActivity = this.activity;
        // Any code outside 0 to 3 goes to the countdown check in default.
        switch (action) {
            case 0:
                SplashMainActivity skipActivity = splashMainActivity;


                AppLuanchParmsData appLuanchParmsData = skipActivity.launchParams;

                // When launch parameters came from an ad page, their URL is passed to home under
                // ad_jump_key; otherwise home opens with no extras.
                if (appLuanchParmsData != null) {
                    skipActivity.getHandler().removeCallbacksAndMessages(null);
                    Bundle data = new Bundle();
                    //将从广告页带来的参数传到首页
                    data.putString("ad_jump_key", appLuanchParmsData.getUrl());
                    Intent intent = new Intent(skipActivity, MainHomeActivity.class);
                    intent.putExtras(data);
                    skipActivity.startActivity(intent);
                } else {
                    skipActivity.getHandler().removeCallbacksAndMessages(null);
                    skipActivity.startActivity(new Intent(skipActivity, MainHomeActivity.class));
                }
                // Finishing ends the splash activity after home has been started.
                skipActivity.finish();
                return;
            case 1:
                SplashMainActivity jumpActivity = splashMainActivity;
                AppLuanchParmsData appLuanchParmsData2 = jumpActivity.launchParams;
                // Same flow as code 0: clear queued messages, forward any ad URL, open home, then
                // finish.
                if (appLuanchParmsData2 != null) {
                    jumpActivity.getHandler().removeCallbacksAndMessages(null);
                    Bundle data2 = new Bundle();
                    data2.putString("ad_jump_key", appLuanchParmsData2.getUrl());
                    Intent intent2 = new Intent(jumpActivity, MainHomeActivity.class);
                    intent2.putExtras(data2);
                    jumpActivity.startActivity(intent2);
                } else {
                    jumpActivity.getHandler().removeCallbacksAndMessages(null);
                    jumpActivity.startActivity(new Intent(jumpActivity, MainHomeActivity.class));
                }
                jumpActivity.finish();
                return;
            case 2: {
                SplashMainActivity closingActivity = splashMainActivity;
                // Closes only the splash and does not open home.
                closingActivity.finish();
                return;
            }
            case 3: {
                SplashMainActivity agreedActivity = splashMainActivity;
                // Stores the agreement together with the current version code and protocol version
                // 2 before any setup call runs.
                SharedPreferencesEditor sp = SpAgents.getSystemSettingsAgent();
                int currentVersion = ActivityNavigator.getVersionCode();
                sp.putBoolean("agree_state", true);
                sp.putInt(currentVersion, "agree_version_code");
                sp.putInt(2, "agree_version_of_protocal");

                //注册账户变化监听广播
                AccountReceiver.registerReceivers(agreedActivity);
                //检查登录状态
                AccountHelper.checkLoginState();

                //获取资源白名单
                WhiteLinkUtil.requestServerWhiteHosts(true);

                //获取手机型号信息
                MachineUtil.getProducts();

                //预请求emoji相关信息
                EmojiDatasUtil.getEmojiGroups(true, false, null);

                // A URL from an outside launch takes priority over home and is opened only if it
                // is non-empty; finish runs in both cases.
                if (!TextUtils.isEmpty(agreedActivity.outsideOpenUrl)) {
                    //从外部调起
                    final String launchUrl = agreedActivity.outsideOpenUrl;
                    if (!CommonUtils.isNullOrEmpty(launchUrl)) {
                        Uri launchUri = Uri.parse(launchUrl);
                        CollectionUtils.openLaunchUri(agreedActivity, null, launchUri, new AnimatorHolder(launchUri));
                    }
                } else {
                    agreedActivity.startActivity(new Intent(agreedActivity, MainHomeActivity.class));
                }

                agreedActivity.finish();
                return;
            }
            default:
                SplashMainActivity countdownActivity = splashMainActivity;
                int countdownIndex = countdownActivity.countdownIndex;
                // Leaves only when countdownIndex is -1 or has reached countdownSeconds. For
                // example, index 2 with 5 seconds does nothing, so the click is ignored.
                if (countdownIndex == -1 || countdownIndex >= countdownActivity.countdownSeconds) {
                    countdownActivity.getHandler().removeCallbacksAndMessages(null);
                    Bundle data5 = new Bundle();
                    Intent intent5 = new Intent(countdownActivity, MainHomeActivity.class);
                    intent5.putExtras(data5);
                    countdownActivity.startActivity(intent5);
                    countdownActivity.finish();
                    return;
                }
        }
    }
}
