/*
 * Implements a WebView value callback that casts the received value to Boolean and then discards
 * it, whatever its kind.
 */
package com.vivo.iqoo_corel.utils;

import android.webkit.ValueCallback;

public final class BooleanValueCallback implements ValueCallback {
    public final int kind;

    public BooleanValueCallback(int kind) {
        this.kind = kind;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // 两种回调都只接收结果，不做处理
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException for a non-Boolean value, while null passes
                // through.
                Boolean result = (Boolean) obj;
                return;
            }
            default: {
                Boolean result = (Boolean) obj;
                return;
            }
        }
    }
}
