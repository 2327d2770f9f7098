package com.bumptech.glide;

import android.os.Bundle;

public final class BundleUtils {
    private BundleUtils() {
    }

    /** 0 when the bundle is null or lacks the key. */
    public static int getBundleInt(Bundle bundle, String key) {
        return bundle == null ? 0 : bundle.getInt(key);
    }
}
