package app.collections;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.ui.text.CommonUtils;

import java.util.List;

public abstract class CollectionUtilsKt extends CommonUtils {
    public static int getLastIndex(List<?> lastIndex) {
        // Returns -1 for an empty list.
        return lastIndex.size() - 1;
    }

    public static List listOf(Object... elements) {
        // With no arguments, this returns Kotlin's shared empty list rather than a new list.
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
