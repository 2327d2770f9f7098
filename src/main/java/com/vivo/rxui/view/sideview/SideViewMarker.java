/*
 * Empty marker interface with no methods, for side-view types.
 */
package com.vivo.rxui.view.sideview;

public interface SideViewMarker {
}
