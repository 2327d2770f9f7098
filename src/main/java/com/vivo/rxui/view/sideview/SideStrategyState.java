/*
 * Empty abstract base type for side strategy state; it declares no members.
 */
package com.vivo.rxui.view.sideview;

public abstract class SideStrategyState {
}
