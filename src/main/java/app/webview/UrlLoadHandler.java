/*
 * Used by SimpleWebFragment.onLoadUrl. The action code is mapped through ActionCodeMap, and mapped
 * values 1 and 2 load the url in the same WebView. Value 3 swallows the link, and anything else,
 * including unmapped codes that read 0, returns false. A null url skips the switch and counts as
 * handled.
 */
package app.webview;

import android.webkit.WebView;

import app.action.PathBuilder;
import jump.JumpTarget;
import com.vivo.dramevia.utils.StringKeyAdapter;

public final class UrlLoadHandler extends StringKeyAdapter {

    public final WebView webView;

    public UrlLoadHandler(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean handleRequest(JumpTarget request) {
        boolean handled = true;
        String url = (String) request.value;
        if (url != null) {
            switch (ActionCodeMap.actionMap[PathBuilder.resolveAction(request.type)]) {
                case 1:
                    this.webView.loadUrl(url);
                    break;
                case 2:
                    this.webView.loadUrl(url);
                    break;
                case 3:
                    break;
                default:
                    handled = false;
                    break;
            }
        }
        return handled;
    }
}
