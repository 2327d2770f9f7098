/*
 * Decides what happens to a link once PathBuilder.resolveAction has turned its type into an action
 * code. The link is loaded in the same WebView, triggers club home after a login check, is
 * swallowed, or is reported unhandled by returning false. Mode 0 serves ToolbarWebFragment and any
 * other mode serves HouseWebFragment. The two differ only in the host cast and in which raw code,
 * 0 or 3, syncs cookies before loading. Codes are used raw here, not mapped through ActionCodeMap.
 */
package app.webview;

import android.webkit.WebView;

import app.action.PathBuilder;
import app.club.util.ClubUtils;
import jump.JumpTarget;
import com.vivo.dramevia.utils.StringKeyAdapter;

public final class UrlActionChecker extends StringKeyAdapter {

    public final WebFragment host;
    public final WebView webView;
    public final int mode;

    public UrlActionChecker(WebFragment host, WebView webView, int mode) {
        super();
        this.mode = mode;
        this.host = host;
        this.webView = webView;
    }

    @Override
    public final boolean handleRequest(JumpTarget request) {
        boolean result = true;
        String url = (String) request.value;
        switch (mode) {
            case 0:
                // A null url skips the switch, so the request still counts as handled and nothing
                // loads.
                if (url != null) {
                    switch (PathBuilder.resolveAction(request.type)) {
                        case 0:
                            // There is no break, so after the cookie sync control falls into the
                            // load of case 7.
                            ClubUtils.syncWebCookies(url);
                        case 7:
                            webView.loadUrl(url);
                            break;
                        case 8:
                            // This cast needs mode 0 to be built with a ToolbarWebFragment host;
                            // any other host throws ClassCastException here.
                            if (((ToolbarWebFragment) host).ensureLogin(true, null)) {
                                ClubUtils.openClubHome();
                            }
                            break;
                        case 9:
                            break;
                        default:
                            result = false;
                            break;
                    }
                }
                return result;
            default:
                if (url != null) {
                    switch (PathBuilder.resolveAction(request.type)) {
                        case 3:
                            // As in mode 0, control falls through from the cookie sync into the
                            // load, here for code 3.
                            ClubUtils.syncWebCookies(url);
                        case 7:
                            webView.loadUrl(url);
                            break;
                        case 8:
                            if (((HouseWebFragment) host).ensureLogin(true, null)) {
                                ClubUtils.openClubHome();
                            }
                            break;
                        case 9:
                            break;
                        default:
                            result = false;
                            break;
                    }
                }
                return result;
        }
    }

}
