/*
 * Empty abstract type that implements BaseViewHolder and adds no members of its own.
 */
package com.vivo.rxui.view.splitview.impl;

import dimension.BaseViewHolder;

public abstract class SplitHolder implements BaseViewHolder {
}
