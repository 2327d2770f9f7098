package com.vivo.dramevia.utils;

import com.vivo.iqoo_corel.utils.AppUtils;

import action.CateActionListener;

public final class DefaultCheckAdapter extends AppUtils {
    @Override // com.vivo.iqoo_corel.utils.AppUtils
    public final boolean handleRequest(CateActionListener config) {
        return false;
    }
}
