package com.bumptech.glide;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** value held within [min, max]. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
