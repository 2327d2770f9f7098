/*
 * Enumerates two fixed constants, CIRCLE and LOADING, carrying no fields or behaviour of their
 * own.
 */
package app.smear;

public enum SmearLoadingMode {
    CIRCLE,
    LOADING,
}
