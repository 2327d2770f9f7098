/*
 * Empty abstract type that implements BridgeApi and adds no members of its own.
 */
package com.vivo.rxui.view.splitview.impl;

import sdk.BridgeApi;

public abstract class SplitStackBase implements BridgeApi {
}
