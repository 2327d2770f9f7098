/*
 * Estimates an iterable's size: a Collection gives its exact size, anything else 10.
 */
package app.collections;

import java.util.Collection;

public abstract class IterablesKt extends CollectionUtilsKt {
    public static int countOrDefault(Iterable collectionSizeOrDefault) {
        return collectionSizeOrDefault instanceof Collection ? ((Collection) collectionSizeOrDefault).size() : 10;
    }
}
