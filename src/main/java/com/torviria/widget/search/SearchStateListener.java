/*
 * Empty type with no callbacks, taken by VSearchViewApi.setSearchListener.
 */
package com.torviria.widget.search;

public interface SearchStateListener {
}
