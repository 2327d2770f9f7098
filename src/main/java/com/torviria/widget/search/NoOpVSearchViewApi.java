package com.torviria.widget.search;

/**
 * Fallback implementation that keeps every default of {@link VSearchViewApi}.
 */
public final class NoOpVSearchViewApi implements VSearchViewApi {
}
