/*
 * Fixes BaseWebFragment's three factory hooks as final. Each returns a FileChooserChromeClient, a
 * PageWebViewClient or a PageEventHandler bound to this fragment with a fixed mode argument.
 */
package app.webview;

import app.core.events.EventListener;
import splash.PageEventHandler;

public abstract class BaseWebFragment2 extends BaseWebFragment {

    @Override
    public final FileChooserChromeClient createChromeClient() {
        return new FileChooserChromeClient(this, 1);
    }

    @Override
    public final LoggingWebViewClient createWebViewClient() {
        return new PageWebViewClient(this, 1);
    }

    @Override
    public final EventListener createEventReceiver() {
        return new PageEventHandler(this, 17);
    }
}
