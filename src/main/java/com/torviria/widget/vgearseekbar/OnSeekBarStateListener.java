package com.torviria.widget.vgearseekbar;

/**
 * Listener type that a seekbar style takes through its own overload of setOnSeekBarChangeListener.
 * The seekbars call none of its members, so it declares none.
 */
public interface OnSeekBarStateListener {
}
