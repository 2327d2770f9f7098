package com.vivo.dramevia.utils;

import com.vivo.iqoo_corel.utils.AppUtils;

import jump.JumpTarget;

public final class DefaultCheckAdapter extends AppUtils {
    @Override // com.vivo.iqoo_corel.utils.AppUtils
    public final boolean handleRequest(JumpTarget config) {
        return false;
    }

    // A link handler sends no request, so there is no error to report.
    @Override // com.vivo.iqoo_corel.utils.AppUtils
    public final void onApiError(Throwable t) {
    }
}
