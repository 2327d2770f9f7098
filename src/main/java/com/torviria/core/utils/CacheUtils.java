package com.torviria.core.utils;

import java.util.HashMap;

/**
 * Process-wide cache map shared by the widgets.
 */
public final class CacheUtils {
    public static final HashMap cache = new HashMap();

    private CacheUtils() {
    }
}
