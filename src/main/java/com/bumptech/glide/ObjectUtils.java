/*
 * The same null and bounds rules as in CompatUtils apply: a null collection has size 0, and a null
 * list or an out-of-range index gives null.
 */
package com.bumptech.glide;

import java.util.Collection;
import java.util.List;

/** Null-safe size and index access. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static int sizeOf(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static <T> T getListItemOrNull(int index, List<T> list) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }
}
