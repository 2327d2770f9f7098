/*
 * Logs a view's focus changes through AppUtils.logStep, with mode choosing the message text; every
 * mode except 1 logs the same "onFocusChange hasFocus" line.
 */
package com.vivo.iqoo_corel.base.manager.fragment;

import android.view.View;

import com.vivo.iqoo_corel.utils.AppUtils;

public final class FocusLogListener implements View.OnFocusChangeListener {

    public final int mode;

    public FocusLogListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                AppUtils.logStep("onFocusChange hasFocus " + hasFocus);
                return;
            case 1:
                // Mode 1 uses a shorter text with no space before the value, giving for example
                // "hasFocustrue".
                AppUtils.logStep("hasFocus" + hasFocus);
                return;
            default:
                AppUtils.logStep("onFocusChange hasFocus " + hasFocus);
                return;
        }
    }
}
