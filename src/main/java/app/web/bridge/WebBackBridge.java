/*
 * Exposes back and source calls to page JavaScript through @JavascriptInterface on a navigator
 * subclass.
 */
package app.web.bridge;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import navigation.ActivityNavigator;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;

public final class WebBackBridge extends ActivityNavigator {

    @JavascriptInterface
    public void onBackClick() {
        // The check gets a null Fragment and any result is not used.
        ActivityUtil.isActivityFinishingOrFinished((Fragment) null);
    }

    @JavascriptInterface
    public void showSource(String source) {
    }
}
