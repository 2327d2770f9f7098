/*
 * Keeps bitmaps in memory under string keys and evicts the least recently used ones once their
 * combined size passes an eighth of the maximum heap. Both the capacity and each entry's size are
 * counted in kilobytes.
 */
package com.vivo.base_lib.utils.imgeload;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache {
    public static final Companion Companion = new Companion(null);
    private final LruCache<String, Bitmap> cache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    private static final String TAG = "BitmapLruCache";

    public BitmapLruCache() {
        // an eighth of the maximum heap, measured in KB
        int cacheSize = ((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8;
        // A 1000x1000 ARGB_8888 bitmap takes 4,000,000 bytes, so it is counted as 3906 KB against
        // the limit. A null value counts as zero.
        this.cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            public int sizeOf(String key, Bitmap value) {
                if (value != null) {
                    return value.getByteCount() / 1024;
                }
                return 0;
            }
        };
    }

    public final void clearCache() {
        this.cache.evictAll();
    }


    public final Bitmap getBitmap(String name) {
        return this.cache.get(name);
    }

    public final void putBitmap(String name, Bitmap value) {
        this.cache.put(name, value);
    }
}
