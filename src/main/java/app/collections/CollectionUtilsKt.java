package app.collections;

import app.ui.text.CommonUtils;

import java.util.List;

public abstract class CollectionUtilsKt extends CommonUtils {
    public static int getLastIndex(List<?> lastIndex) {
        // Returns -1 for an empty list.
        return lastIndex.size() - 1;
    }

    public static List listOf(Object... elements) {
        // With no arguments, this returns the shared EmptyList instance rather than a new list.
        List asList = elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
        return asList;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
