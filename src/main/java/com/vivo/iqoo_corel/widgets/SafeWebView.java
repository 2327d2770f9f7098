package com.vivo.iqoo_corel.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebView;

public class SafeWebView extends WebView {
    public SafeWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Releasing Back steps back in history while there is one and consumes the
     * event.
     */
    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }
}
