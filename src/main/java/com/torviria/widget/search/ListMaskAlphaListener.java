/*
 * Marker type with no methods, taken by setListMaskAlphaAnimUpdateListener.
 */
package com.torviria.widget.search;

public interface ListMaskAlphaListener {
}
