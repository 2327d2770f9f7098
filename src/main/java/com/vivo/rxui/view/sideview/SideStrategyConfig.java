/*
 * Empty abstract base for the configuration objects passed to side strategy methods.
 */
package com.vivo.rxui.view.sideview;

public abstract class SideStrategyConfig {
}
