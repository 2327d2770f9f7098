package com.torviria.widget.search;

/**
 * Listener type passed to {@link VSearchViewApi#setVSearchViewScreenListener(SearchScreenListener)}.
 */
public interface SearchScreenListener {

}
