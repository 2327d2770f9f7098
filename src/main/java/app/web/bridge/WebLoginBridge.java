/*
 * Exposes login and source calls to page JavaScript through @JavascriptInterface on a navigator
 * subclass.
 */
package app.web.bridge;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import navigation.ActivityNavigator;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;

public final class WebLoginBridge extends ActivityNavigator {

    @JavascriptInterface
    public void showSource(String source) {
    }

    @JavascriptInterface
    public void toLogin(boolean forceLogin) {
        // forceLogin is not read, and the check gets a null Fragment with any result left unused.
        ActivityUtil.isActivityFinishingOrFinished((Fragment) null);
    }
}
