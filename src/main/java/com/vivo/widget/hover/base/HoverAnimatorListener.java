/*
 * Listener type with no methods, stored by AbsHoverView through setAnimatorListener.
 */
package com.vivo.widget.hover.base;

public interface HoverAnimatorListener {
}
