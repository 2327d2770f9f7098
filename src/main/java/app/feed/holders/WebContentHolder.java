/*
 * Holds a WebView item for a parsed HTML element; the constructor only looks up the views, and
 * element is left for outside code to assign.
 */
package app.feed.holders;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.vivo.html_parser.HtmlElement;

public final class WebContentHolder extends BaseItemHolder {
public WebContentHolder(ViewGroup viewGroup) {

    super(2131558690, 0, viewGroup);
    ViewGroup container = (ViewGroup) findView(2131362991);
    webView = (WebView) findView(2131364646);
}

public HtmlElement element;

public final WebView webView;

}
