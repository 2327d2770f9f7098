/*
 * Empty class that only extends the iterable helpers chain.
 */
package app.collections;

public abstract class CollectionsBaseKt extends IterablesKt {
}
