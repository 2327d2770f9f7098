/*
 * Handles the outcome of opening a web fragment's own sourceUrl. Depending on the action code from
 * PathBuilder.resolveAction, it loads the returned url into the WebView, or opens club home after
 * a login check, or reopens the stored url through UiUtils2.openLink. The last two then finish the
 * activity. Mode 0 serves ToolbarWebFragment, mode 1 serves SimpleWebFragment and any other mode
 * serves HouseWebFragment. Every path returns true, so this handler never reports a request as
 * unhandled.
 */
package app.webview;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;

import app.action.PathBuilder;
import app.club.util.ClubUtils;
import jump.JumpTarget;
import app.ui.text.UiUtils2;
import com.vivo.dramevia.utils.StringKeyAdapter;

public final class UrlActionHandler extends StringKeyAdapter {

    public final BaseWebFragment fragment;
    public final String url;
    public final WebView webView;
    public final int mode;

    public UrlActionHandler(BaseWebFragment fragment, WebView webView, String url, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final boolean handleRequest(JumpTarget request) {
        switch (mode) {
            case 0: {
                String actionUrl = (String) request.value;
                int action = PathBuilder.resolveAction(request.type);
                WebView webView = this.webView;
                // Codes 0 and 7 both end in loading actionUrl, and code 0 syncs its cookies first.
                // Every other code finishes the activity.
                if (action != 0) {
                    if (action != 7) {
                        ToolbarWebFragment toolbarFragment = (ToolbarWebFragment) this.fragment;
                        if (action != 8) {
                            if (action != 9) {
                                // Code 9 finishes without reopening anything. Other unlisted codes
                                // reopen the stored url, not actionUrl, before finishing.
                                UiUtils2.openLink(toolbarFragment.getActivity(), url, null);
                            }
                        } else if (toolbarFragment.ensureLogin(true, null)) {
                            ClubUtils.openClubHome();
                        }
                        ActivityUtil.finishActivity(toolbarFragment.getActivity());
                        return true;
                    }
                } else {
                    ClubUtils.syncWebCookies(actionUrl);
                }
                webView.loadUrl(actionUrl);
                return true;
            }
            case 1: {
                String actionUrl = (String) request.value;
                // A null actionUrl skips everything but still returns true.
                if (actionUrl != null) {
                    // Only this mode maps the raw code through ActionCodeMap. For example, code 5
                    // maps to 1 and code 7 to 2, and both load actionUrl in place. Code 9 maps to
                    // 3 and only finishes, while any other code reads 0, reopens the stored url
                    // and then finishes.
                    int mapped = ActionCodeMap.actionMap[PathBuilder.resolveAction(request.type)];
                    WebView webView = this.webView;
                    switch (mapped) {
                        case 1:
                        case 2:
                            webView.loadUrl(actionUrl);
                            break;
                        default: {
                            Fragment simpleFragment = (SimpleWebFragment) this.fragment;
                            if (mapped != 3) {
                                UiUtils2.openLink(simpleFragment.getActivity(), url, null);
                            }
                            ActivityUtil.finishActivity(simpleFragment.getActivity());
                            break;
                        }
                    }
                }
                return true;
            }
            default: {
                String actionUrl = (String) request.value;
                int action = PathBuilder.resolveAction(request.type);
                WebView webView = this.webView;
                // Same shape as mode 0, except the cookie sync and in-place load use code 3
                // instead of 0; code 7 still loads directly.
                if (action != 3) {
                    if (action != 7) {
                        HouseWebFragment houseFragment = (HouseWebFragment) this.fragment;
                        if (action != 8) {
                            if (action != 9) {
                                UiUtils2.openLink(houseFragment.getActivity(), url, null);
                            }
                        } else if (houseFragment.ensureLogin(true, null)) {
                            ClubUtils.openClubHome();
                        }
                        ActivityUtil.finishActivity(houseFragment.getActivity());
                        return true;
                    }
                } else {
                    ClubUtils.syncWebCookies(actionUrl);
                }
                webView.loadUrl(actionUrl);
                return true;
            }
        }
    }

}
