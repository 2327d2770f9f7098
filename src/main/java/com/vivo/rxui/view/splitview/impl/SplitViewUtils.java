/*
 * Empty abstract type with no members.
 */
package com.vivo.rxui.view.splitview.impl;

public abstract class SplitViewUtils {
}
