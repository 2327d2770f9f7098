/*
 * Turns a URL string into a link target with UiUtils2.resolveLinkTarget and returns what
 * handleRequest answers for it.
 */
package com.vivo.dramevia.utils;

import app.ui.text.UiUtils2;

import com.vivo.iqoo_corel.utils.AppUtils;

public abstract class StringKeyAdapter extends AppUtils {
    @Override // com.vivo.iqoo_corel.utils.AppUtils
    public final boolean dispatchUrl(String url) {
        return handleRequest(UiUtils2.resolveLinkTarget(url));
    }
}
