/*
 * Empty type with no callbacks, taken by VSearchView2.setSearchListener.
 */
package com.torviria.widget.search;

public interface SearchListener {
}
