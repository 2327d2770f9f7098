package com.vivo.dramevia.utils;

import com.vivo.iqoo_corel.utils.AppUtils;

import route.LinkTarget;

public final class DefaultCheckAdapter extends AppUtils {
    @Override // com.vivo.iqoo_corel.utils.AppUtils
    public final boolean handleRequest(LinkTarget config) {
        return false;
    }
}
