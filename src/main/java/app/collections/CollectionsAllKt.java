/*
 * Empty class that only extends the shared collection helpers chain.
 */
package app.collections;

public abstract class CollectionsAllKt extends CollectionsBaseKt {
}
